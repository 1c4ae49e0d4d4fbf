/*
 * Shows one litigant's details, loaded by the "id" extra, and offers edit and delete. getData runs
 * in onResume, so the details reload each time the screen returns to the front, including after an
 * edit screen closes. It also sets the litigant field that the edit button needs. Delete goes
 * through a confirm dialog to delData, which closes the screen on success.
 */
package com.talrolin.zf.data.litigant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.LitigantFactory;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLitigantShowBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class LitigantShowActivity extends BaseActivity {

    private ActivityLitigantShowBinding bindView;

    private final Context context = this;

    private JConfirmDialog jConfirmDialog;

    /**
     * Null until the first load succeeds; the edit handler returns early while it is null.
     */
    private Litigant litigant;
    private int litigantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantShowBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void initView() {
        // 0 when the extra is missing; that value is still sent to the server.
        litigantId = getIntent().getIntExtra("id", 0);

        // 处理返回功能
        bindView.back.setOnClickListener(v -> finish());
        // 修改数据
        bindView.edit.setOnClickListener(v -> {
            if (litigant == null) return;
            // The type picks the edit form: 0, 1 and 2 each open their own screen with the whole
            // Litigant as the "data" extra; any other type does nothing.
            if (litigant.type == 0) {
                Intent intent = new Intent(context, LitigantEditPersonActivity.class);
                intent.putExtra("data", litigant);
                startActivity(intent);
            } else if (litigant.type == 1) {
                Intent intent = new Intent(context, LitigantEditWorkActivity.class);
                intent.putExtra("data", litigant);
                startActivity(intent);
            } else if (litigant.type == 2) {
                Intent intent = new Intent(context, LitigantEditComActivity.class);
                intent.putExtra("data", litigant);
                startActivity(intent);
            }
        });
        // 删除数据
        bindView.del.setOnClickListener(v -> delDialog());
    }

    /**
     * Runs after every resume; a failed load only shows the error, so the previous data and button
     * state stay as they were.
     */
    private void getData() {
        RxHttp
                .postForm(Url.LITIGANT_SHOW)
                .add("litigant_id", litigantId)
                .asResponse(Litigant.class)
                .to(RxLife.toMain(this))
                .subscribe(
                    data -> {
                        litigant = data;
                        // 显示修改按钮
                        bindView.edit.setVisibility(View.VISIBLE);
                        bindView.del.setVisibility(View.VISIBLE);
                        // 渲染页面数据
                        bindView.title.setText(LitigantFactory.getTypeName(litigant.type));
                        bindView.info.setText(LitigantFormat.getText(litigant));
                    },
                    e -> NetError.showErrorMsg(context, e)
                );
    }

    private void delDialog() {
        // Closing any earlier dialog first keeps repeated delete taps from stacking several
        // confirm dialogs.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.dialog_del));
        jConfirmDialog.setText(getResources().getString(R.string.dialog_del_confirm));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void confirmClick() {
                // Deletes by litigantId rather than by the loaded litigant object.
                delData();
            }
            @Override
            public void closeClick() {}
        });
        jConfirmDialog.show();
    }

    private void delData() {
        // The loading indicator is hidden on both success and error, so every path through the
        // subscription clears it.
        showLoading();
        RxHttp
                .postForm(Url.LITIGANT_DESTROY)
                .add("litigant_id", litigantId)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(
                    msg -> {
                        hideLoading();
                        // The success body is the server's message string, shown as-is before the
                        // screen closes.
                        ToastUtils.show(msg);
                        finish();
                    },
                    e -> {
                        hideLoading();
                        NetError.showErrorMsg(context, e);
                    }
                );
    }

}
