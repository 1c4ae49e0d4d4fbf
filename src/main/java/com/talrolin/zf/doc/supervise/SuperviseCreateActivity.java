/*
 * Starts a new supervision document: the user picks officers and one litigant in separate chooser
 * screens, then submit posts them and opens the created document. Choices travel through fields on
 * the shared MyApp object; onResume takes any value found there, clears the field and shows it.
 * The officer button first puts the current list back into app.officers before opening the
 * chooser. Submit needs at least one officer and a litigant.
 */
package com.talrolin.zf.doc.supervise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.format.DocOfficerFormat;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.DocArchives;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.databinding.ActivitySuperviseCreateBinding;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;

import rxhttp.RxHttp;

public class SuperviseCreateActivity extends BaseActivity {

    private final Context context = this;
    private List<DocOfficer> officers;
    private Litigant litigant;
    private MyApp app;

    private ActivitySuperviseCreateBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivitySuperviseCreateBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        app = (MyApp) getApplication();

        bindView.back.setOnClickListener(view -> finish());

        bindView.officer.setOnClickListener(view -> {
            if (officers != null) {
                app.officers = officers;
            }
            startActivity(new Intent(context, DocOfficerChoiceActivity.class));
        });

        bindView.litigant.setOnClickListener(view -> startActivity(new Intent(context, LitigantChoiceActivity.class)));

        bindView.submit.setOnClickListener(view -> {
            if (officers == null || officers.size() == 0) {
                ToastUtils.show(R.string.supervise_create_officer_hint);
                return;
            }
            if (litigant == null) {
                ToastUtils.show(R.string.supervise_create_litigant_hint);
                return;
            }

            submitData();
        });
    }

    public void submitData() {
        showLoading();

        HashMap<String, String> officerMap = new HashMap<>();
        // Officers go out as indexed form keys in list order. For two officers with ids 5 and 8,
        // the form gets officer[0]=5 and officer[1]=8.
        for (int i = 0; i < officers.size(); i++) {
            officerMap.put("officer[" + i + "]", String.valueOf(officers.get(i).id));
        }

        RxHttp.postForm(Url.SUPERVISE_CREATE)
                .add("litigant_id", litigant.id)
                .addAll(officerMap)
                .asResponse(DocArchives.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    hideLoading();
                    // The response's id names the new document, which SuperviseShowActivity loads
                    // as doc_id. This screen then finishes, so back does not return to the
                    // filled-in form.
                    Intent intent = new Intent(context, SuperviseShowActivity.class);
                    intent.putExtra("doc_id", res.id);
                    startActivity(intent);
                    finish();
                }, t -> {
                    hideLoading();
                    NetError.showErrorMsg(context, t);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because of the else, only one hand-off is taken per resume. If both fields are set, the
        // litigant is taken now and the officers stay in app.officers until the next resume.
        if (app.litigant != null) {
            litigant = app.litigant;
            app.litigant = null;
            bindView.litigant.setText(LitigantFormat.getText(litigant));
        } else if (app.officers != null) {
            officers = app.officers;
            app.officers = null;
            bindView.officer.setText(DocOfficerFormat.getText(officers));
        }
    }
}
