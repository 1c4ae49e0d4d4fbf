/*
 * Collects the time, place and opinion of an inspection for one document and posts them as a form
 * to the build endpoint, closing the screen on success. initView reads the document id and an
 * optional prefilled address from the launching intent, shows today's date and wires the buttons.
 * The date button opens a picker whose result comes back through onActivityResult, which reparses
 * it and rewrites the time field. Both date formats are created in initView and shared with
 * onActivityResult.
 */
package com.talrolin.zf.doc.supervise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivitySuperviseBuildBinding;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import rxhttp.RxHttp;

public class SuperviseBuildActivity extends BaseActivity {

    private final Context context = this;
    private int docId = 0;
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    private ActivitySuperviseBuildBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivitySuperviseBuildBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);

        String address = intent.getStringExtra("address");
        if (address != null) {
            bindView.address.setText(address);
        }

        // The picker returns a full timestamp in the first pattern. The field and the submitted
        // time use the second, date-only pattern, so any time of day is dropped once a pick is
        // shown.
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String time = dateFormat.format(new Date());
        bindView.time.setText(time);

        bindView.back.setOnClickListener(view -> finish());

        bindView.timePick.setOnClickListener(view -> new DatePicker(this).setPickType(1).show());

        // Time, address and result are checked in that order, and the first empty one stops the
        // submit with a toast, so one tap shows one message. Remark is not required.
        bindView.submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bindView.time.getText())) {
                ToastUtils.show("检查时间不可为空");
                return;
            }

            if (TextUtils.isEmpty(bindView.address.getText())) {
                ToastUtils.show("检查地点不可为空");
                return;
            }

            if (TextUtils.isEmpty(bindView.result.getText())) {
                ToastUtils.show("检查意见不可为空");
                return;
            }

            submitData();
        });
    }

    private void submitData() {
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        // Remark goes into the form only when filled in, so an empty remark leaves the key out
        // instead of sending an empty value.
        if (!TextUtils.isEmpty(bindView.remark.getText())) {
            map.put("remark", bindView.remark.getText().toString());
        }

        RxHttp.postForm(Url.SUPERVISE_BUILD)
                .add("doc_id", docId)
                .add("time", bindView.time.getText().toString())
                .add("address", bindView.address.getText().toString())
                .add("result", bindView.result.getText().toString())
                .addAll(map)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    // On success the server's reply string becomes the toast and the screen
                    // closes. On failure it stays open with its input, so the user can submit
                    // again.
                    hideLoading();
                    ToastUtils.show(res);
                    finish();
                }, throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 222 carries the date chosen in the date picker
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            String date = data.getStringExtra("date_start");
            if (date != null) {
                try {
                    // A string that does not match the timestamp pattern throws and is only
                    // logged, and a null result is skipped. Either way the previous date stays in
                    // the field.
                    Date dt = dateParse.parse(date);
                    if (dt != null) {
                        bindView.time.setText(dateFormat.format(dt));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
