/*
 * Records a pass or reject decision for one verify item, together with a date and a free-text
 * result. The date is held in two forms. `createdAt` holds the server form "yyyy-MM-dd HH:mm:ss"
 * and is sent in the request. The label shows the same date in a year/month/day form. Both start
 * at the current time, and both are replaced when a `DatePicker` result arrives through
 * `onActivityResult`. A successful submit opens the parent document's display screen and closes
 * this one.
 */
package com.talrolin.zf.doc.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocVerifyShowBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rxhttp.RxHttp;

public class DocVerifyShowActivity extends BaseInputActivity {
    private final Context context = this;
    private ActivityDocVerifyShowBinding bindView;
    /**
     * Document and item ids read from the launching intent; either defaults to 0 when the extra is
     * absent.
     */
    private int docId;
    private int itemId;
    /**
     * Date string in `dateParse` form that is sent as "created_at"; it may become null if a picker
     * result lacks "date_start".
     */
    private String createdAt;
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // create view
        bindView = ActivityDocVerifyShowBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        // view
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);

        // `Locale.CHINA` fixes the digits and calendar used, so the text sent to the server does
        // not depend on the device locale.
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        // Both forms start from the current time, so a submit without opening the picker still
        // sends a date.
        createdAt = dateParse.format(new Date());
        bindView.createdAt.setText(dateFormat.format(new Date()));

        bindView.back.setOnClickListener(view -> finish());
        bindView.createdAt.setOnClickListener(view -> new DatePicker(this)
                .setPickType(1)
                .show());
        // Pass and reject run the same date check and differ only in the type they submit: 1 for
        // pass, 0 for reject.
        bindView.pass.setOnClickListener(view -> {
            if (createdAt == null || createdAt.equals("")) {
                ToastUtils.show(getResources().getString(R.string.doc_verify_date)
                        + getResources().getString(R.string.tip_must_have_text));
            } else {
                submitData(1);
            }
        });
        bindView.reject.setOnClickListener(view -> {
            if (createdAt == null || createdAt.equals("")) {
                ToastUtils.show(getResources().getString(R.string.doc_verify_date)
                        + getResources().getString(R.string.tip_must_have_text));
            } else {
                submitData(0);
            }
        });
    }

    /**
     * Sends the item id, date, typed result and pass/reject type, showing a loading state until
     * either callback hides it. On success it shows the server's message, opens the document
     * display for `docId` and finishes this screen, so back navigation does not return here. On
     * failure the screen stays open for another try.
     */
    public void submitData(int type) {
        showLoading();
        RxHttp.postForm(Url.DOC_VERIFY_UPDATE)
                .add("item_id", itemId)
                .add("created_at", createdAt)
                .add("result", bindView.result.getText().toString())
                .add("type", type)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    hideLoading();

                    ToastUtils.show(s);

                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results carrying the picker's own result code are handled; any other result, or a
        // missing intent, leaves the current date untouched.
        if (resultCode != DatePicker.RESULT_CODE) {
            return;
        }
        if (data == null) {
            return;
        }

        createdAt = data.getStringExtra("date_start");
        // If the returned string does not parse, the label becomes empty, but `createdAt` keeps
        // the raw string and is still what gets submitted.
        String createdAtText = parseDataText(createdAt);
        bindView.createdAt.setText(createdAtText);
    }

    /**
     * Converts a `dateParse`-form string into the display form, returning "" for null input,
     * unparseable input or a null parse result.
     */
    private String parseDataText(String date_text) {
        if (date_text == null) {
            return "";
        }
        try {
            Date date = dateParse.parse(date_text);
            if (date != null) {
                return dateFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
