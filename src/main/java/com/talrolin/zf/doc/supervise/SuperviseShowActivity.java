/*
 * Shows one supervision document loaded by doc_id and lets the user change its litigant, officers
 * or inspection item, void it, print it, or go on to record the inspection result. Changes are
 * chosen in other screens; on return, onResume reads any choice found on the shared MyApp object
 * and turns it into an update request. Every path ends in getData, which reloads the document and
 * redraws it through buildText. superviseData and checks are filled only by that load, so the
 * buttons that read them need a completed load.
 */
package com.talrolin.zf.doc.supervise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.JsonSuperviseData;
import com.talrolin.zf.base.model.SuperviseData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.PrintDocActivity;
import com.talrolin.zf.data.hint.check.HintSuperviseListActivity;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.databinding.ActivitySuperviseShowBinding;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.talrolin.zf.doc.option.DocDestroyActivity;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;

import rxhttp.RxHttp;

public class SuperviseShowActivity extends BaseActivity {

    private final Context context = this;
    private SuperviseData superviseData;
    private int docId = 0;
    private MyApp app;
    /**
     * Inspection items from the last parsed document info. The list is kept across reloads unless
     * a new non-null list replaces it, and the build button requires it to be non-empty.
     */
    private List<String> checks;

    private ActivitySuperviseShowBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivitySuperviseShowBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pending choices are checked in the order litigant, officers, inspection item, and only
        // the first one found is sent. Its field is cleared before the request, so the same choice
        // is not posted again on a later resume; any other pending field waits for the next
        // resume.
        if (app.litigant != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("litigant_id", String.valueOf(app.litigant.id));
            app.litigant = null;
            // updateData reloads the document after it succeeds, so this path does not call
            // getData itself.
            updateData(map);
            return;
        }

        if (app.officers != null) {
            HashMap<String, String> map = new HashMap<>();
            for (int i = 0; i < app.officers.size(); i++) {
                map.put("officer[" + i + "]", String.valueOf(app.officers.get(i).id));
            }
            app.officers = null;
            updateData(map);
            return;
        }

        if (app.checkHint != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("check_id", String.valueOf(app.checkHint.id));
            app.checkHint = null;
            updateData(map);
            return;
        }

        // With nothing pending the document is simply reloaded. This also gives the first display,
        // since onResume runs after onCreate.
        getData();
    }

    private void initView() {
        docId = getIntent().getIntExtra("doc_id", 0);

        app = (MyApp) getApplication();

        bindView.back.setOnClickListener(view -> finish());

        bindView.check.setOnClickListener(view -> {
            // Clearing the field before launching means only a choice made in the list screen is
            // applied when this screen resumes.
            app.checkHint = null;
            Intent intent = new Intent(context, HintSuperviseListActivity.class);
            intent.putExtra("action", 1);
            startActivity(intent);
        });

        bindView.officer.setOnClickListener(view -> {
            // Seeding app.officers with the current list means onResume posts an officer update on
            // return whenever the field is still set, even if the list is unchanged.
            if (superviseData.docOfficers != null) {
                app.officers = superviseData.docOfficers;
            }
            startActivity(new Intent(context, DocOfficerChoiceActivity.class));
        });

        bindView.litigant.setOnClickListener(view -> {
            app.litigant = null;
            startActivity(new Intent(context, LitigantChoiceActivity.class));
        });

        bindView.invalid.setOnClickListener(view -> {
            Intent intent = new Intent(context, DocDestroyActivity.class);
            intent.putExtra("doc_id", docId);
            startActivity(intent);
        });

        bindView.print.setOnClickListener(view -> {
            Intent intent = new Intent(context, PrintDocActivity.class);
            intent.putExtra("id", superviseData.docItems.id);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        // Recording a result needs at least one inspection item. The litigant's address is passed
        // along to prefill the place field.
        bindView.build.setOnClickListener(view -> {
            if (checks == null || checks.size() == 0) {
                ToastUtils.show(R.string.supervise_show_tip);
                return;
            }
            Intent intent = new Intent(context, SuperviseBuildActivity.class);
            intent.putExtra("doc_id", docId);
            intent.putExtra("address", superviseData.litigant.address);
            startActivity(intent);
        });
    }

    private void getData() {
        showLoading();
        RxHttp.postForm(Url.SUPERVISE_SHOW)
                .add("doc_id", docId)
                .asResponse(SuperviseData.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    hideLoading();
                    superviseData = res;
                    buildText();
                }, err -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    /**
     * Unlike getData, no loading indicator is shown here. On success the reply is ignored and the
     * document is reloaded; on failure only the error is shown.
     */
    private void updateData(HashMap<String, String> map) {
        RxHttp.postForm(Url.SUPERVISE_UPDATE)
                .add("doc_id", docId)
                .addAll(map)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> getData(), err -> NetError.showErrorMsg(context, err));
    }

    private void buildText() {
        // invalid and print are only ever made visible here, never hidden. groupOption is shown
        // below step 99 and hidden otherwise.
        if (superviseData.auth) {
            bindView.invalid.setVisibility(View.VISIBLE);
        }

        if (superviseData.docArchives.step < 99) {
            bindView.groupOption.setVisibility(View.VISIBLE);
        } else {
            bindView.groupOption.setVisibility(View.GONE);
        }

        if (superviseData.docItems != null && !superviseData.docItems.path.equals("")) {
            bindView.print.setVisibility(View.VISIBLE);
        }

        StringBuilder info = new StringBuilder("检查人员：");
        if (superviseData.docOfficers != null) {
            for (DocOfficer officer : superviseData.docOfficers) {
                info.append(officer.name).append(" ");
            }
        }
        info.append("\n\n");
        info.append("被检查单位/人员：\n").append(LitigantFormat.getText(superviseData.litigant));

        if (superviseData.docItems != null && superviseData.docItems.info != null) {
            Gson gson = new Gson();
            try {
                // If parsing throws, the exception is only logged and the info view keeps its
                // previous text. A null parse shows just the officer and litigant part.
                JsonSuperviseData itemInfo = gson.fromJson(superviseData.docItems.info, new TypeToken<JsonSuperviseData>(){}.getType());
                if (itemInfo == null) {
                    bindView.info.setText(info.toString());
                    return;
                }

                info.append("\n\n检查项目：\n");
                if (itemInfo.check != null) {
                    checks = itemInfo.check;
                }
                if (checks != null) {
                    // Items are numbered from 1, so a list of two items gives "1、first" and
                    // "2、second", each on its own line.
                    int i = 1;
                    for (String item : checks) {
                        info.append(i).append("、").append(item).append("\n");
                        i++;
                    }
                }

                if (itemInfo.time != null) {
                    info.append("\n检查时间：").append(itemInfo.time);
                }
                if (itemInfo.address != null) {
                    info.append("\n检查地点：").append(itemInfo.address);
                }
                if (itemInfo.result != null) {
                    info.append("\n检查意见：").append(itemInfo.result);
                }
                if (itemInfo.remark != null) {
                    info.append("\n检查备注：").append(itemInfo.remark);
                }
                bindView.info.setText(info.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bindView.info.setText(info.toString());
        }
    }
}
