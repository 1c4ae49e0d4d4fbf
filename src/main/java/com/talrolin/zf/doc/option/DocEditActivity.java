/*
 * Edits a document's date, year, serial, litigant, officers and case type. Current values from
 * `app.docData` are shown only as hints, so untouched fields keep empty text. Only fields the user
 * changed are sent with doc_id. New values come from three places: the case-type dialog, the
 * DatePicker result in onActivityResult, and the litigant or officers left on the app object by
 * the choice screens, which onResume consumes. On success it opens the document view and closes.
 */
package com.talrolin.zf.doc.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.format.DocOfficerFormat;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.DocOfficer;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.databinding.ActivityDocEditBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.officer.DocOfficerChoiceActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rxhttp.RxHttp;

public class DocEditActivity extends BaseInputActivity {
    private final Context context = this;
    private ActivityDocEditBinding bindView;

    private MyApp app;
    private List<FilterData> docCaseData;
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    // 参数
    private int docId;
    private String createdAt;
    /**
     * -1 means no case type chosen; submitData sends doc_case only when this is 0 or more.
     */
    private int doc_case = -1;
    private Litigant litigant; // 诉讼人员
    private List<DocOfficer> officers; // 经办人员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocEditBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    // 初始化界面
    private void initView() {
        docId = getIntent().getIntExtra("doc_id", 0);
        app = (MyApp) getApplication();
        docCaseData = DocFactory.getDocCaseData();

        // Server timestamps in "yyyy-MM-dd HH:mm:ss" are shown as "yyyy年MM月dd日", dropping the time
        // of day.
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        if (app.docData!=null) {
            if (app.docData.auth) {
                bindView.submit.setVisibility(View.VISIBLE);
            }
            String timeText = parseDataText(app.docData.docArchives.created_at);
            // Setting hints rather than text keeps the fields empty, so submitData's emptiness
            // checks skip fields the user did not touch.
            bindView.createdAt.setHint(timeText);
            bindView.year.setHint(String.valueOf(app.docData.docArchives.year));
            bindView.serial.setHint(String.valueOf(app.docData.docArchives.serial));
            bindView.litigant.setHint(LitigantFormat.getText(app.docData.litigant));
            bindView.officer.setHint(DocOfficerFormat.getText(app.docData.docOfficers));
            bindView.docCase.setHint(DocFactory.getDocCase(app.docData.docArchives.doc_case));
        }

        // events
        bindView.back.setOnClickListener(v -> finish());

        bindView.createdAt.setOnClickListener(v -> {
            // The picked date comes back through onActivityResult as the "date_start" extra.
            DatePicker datePicker = new DatePicker(this);
            datePicker.setPickType(1);
            datePicker.show();
        });
        bindView.litigant.setOnClickListener(v -> startActivity(new Intent(context, LitigantChoiceActivity.class)));
        // 经办人选择是由原选择的经办人重新编辑
        bindView.officer.setOnClickListener(v -> {
            // Seeds `app.officers` with the document's current officers, so the choice screen
            // opens with them already selected.
            if (app.docData.docOfficers!=null) {
                app.officers = app.docData.docOfficers;
            }
            startActivity(new Intent(context, DocOfficerChoiceActivity.class));
        });
        bindView.docCase.setOnClickListener(v -> showDocCaseDialog());
        bindView.submit.setOnClickListener(v -> submitData());
    }
    // 显示选择案件类型
    private void showDocCaseDialog() {
        List<JDialogItem> dialogData = new ArrayList<>();
        for (FilterData vo:docCaseData) {
            dialogData.add(new JDialogItem(vo.text));
        }
        JListDialog dialog = new JListDialog(context);
        dialog.setData(dialogData);
        dialog.setTextBold();

        dialog.onItemClick(position -> {
            // Dialog positions match docCaseData indexes because the dialog items were built from
            // that list in order.
            doc_case = docCaseData.get(position).id;
            bindView.docCase.setText(docCaseData.get(position).text);
        });

        dialog.show();
    }

    // 提交修改数据
    public void submitData() {
        showLoading();
        Map<String, String> options = new HashMap<>();
        // createdAt is set only from the date picker, so the date is sent only after the user
        // picks one.
        if (createdAt!=null && !createdAt.equals("")) options.put("created_at", createdAt);
        if (!TextUtils.isEmpty(bindView.year.getText())) options.put("year", bindView.year.getText().toString().trim());
        if (!TextUtils.isEmpty(bindView.serial.getText())) options.put("serial", bindView.serial.getText().toString().trim());
        if (litigant!=null) options.put("litigant_id", String.valueOf(litigant.id));
        if (doc_case>=0) {
            options.put("doc_case", String.valueOf(doc_case));
        }
        // Officers are sent as indexed form fields; for example, ids 5 and 9 become officer[0]=5
        // and officer[1]=9.
        if (officers!=null && officers.size()>0) {
            for (int i=0; i<officers.size(); i++) {
                String name = "officer["+i+"]";
                options.put(name, String.valueOf(officers.get(i).id));
            }
        }

        RxHttp.postForm(Url.DOC_UPDATE)
                .add("doc_id", docId)
                .addAll(options)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    hideLoading();

                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only one shared value is consumed per resume: a pending litigant takes precedence, and
        // pending officers wait for the next onResume. Each is cleared after use so it is not
        // applied again.
        if (app.litigant!=null) {
            litigant = app.litigant;
            app.litigant = null;

            bindView.litigant.setText(LitigantFormat.getText(litigant));
        } else if (app.officers!=null) {
            officers = app.officers;
            app.officers = null;
            bindView.officer.setText(DocOfficerFormat.getText(officers));
        }
    }

    // 菜单选择时间返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying DatePicker's result code and non-null data update the date.
        if (resultCode==DatePicker.RESULT_CODE && data!=null) {
            createdAt = data.getStringExtra("date_start");
            String timeText = parseDataText(createdAt);
            bindView.createdAt.setText(timeText);
        }
    }

    // 日期解析
    private String parseDataText(String date_text) {
        // Null input and unparseable text both give an empty string; a parse failure also prints
        // its stack trace.
        if (date_text==null) return "";
        String result = "";
        try {
            Date parseDate = dateParse.parse(date_text);
            if (parseDate!=null) result = dateFormat.format(parseDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
