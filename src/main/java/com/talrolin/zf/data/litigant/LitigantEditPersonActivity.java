package com.talrolin.zf.data.litigant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.LitigantFactory;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.DateUtil;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.component.PhotoPicker;
import com.talrolin.zf.databinding.ActivityLitigantEditPersonBinding;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * 修改当事人：个人，extra "data" 为要修改的 Litigant
 */
public class LitigantEditPersonActivity extends BaseInputActivity {

    private ActivityLitigantEditPersonBinding bindView;

    private final Context context = this;

    private Litigant litigant;
    private String sex = "";
    // 证件照片识别
    private int cardType = 0;
    private String personCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantEditPersonBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        litigant = getIntent().getParcelableExtra("data");
        // 填入原数据
        cardType = litigant.card_type;
        bindView.personName.setText(litigant.name);
        bindView.phone.setText(litigant.phone);
        bindView.address.setText(litigant.address);
        setSex(litigant.sex);
        bindView.nation.setText(litigant.nation);
        bindView.birthday.setText(DateUtil.onlyDate(litigant.birthday));
        bindView.idNum.setText(litigant.id_num);
        bindView.workPlace.setText(litigant.work_place);
        personCard = litigant.person_card;

        // 处理返回功能
        bindView.back.setOnClickListener(v -> finish());
        // 性别
        bindView.sexBoy.setOnClickListener(v -> setSex("男"));
        bindView.sexGirl.setOnClickListener(v -> setSex("女"));
        // 出生日期
        bindView.birthday.setOnClickListener(v -> new DatePicker(LitigantEditPersonActivity.this).setPickType(1).show());
        // 证件照片识别
        bindView.photo.setOnClickListener(v -> showCardTypeDialog());
        // 提交
        bindView.submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bindView.personName.getText())) {
                ToastUtils.show(bindView.personNameText.getText() + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            if (TextUtils.isEmpty(bindView.phone.getText())) {
                ToastUtils.show(bindView.phoneText.getText() + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            submitData();
        });
    }

    private void setSex(String s) {
        sex = s;
        bindView.sexBoy.setTextColor(ContextCompat.getColor(context, "男".equals(s) ? R.color.app_top_bar : R.color.text_main));
        bindView.sexGirl.setTextColor(ContextCompat.getColor(context, "女".equals(s) ? R.color.app_top_bar : R.color.text_main));
    }

    private void showCardTypeDialog() {
        SparseArray<String> cardTypeData = LitigantFactory.getCardTypeData(false);
        List<JDialogItem> dialogItems = new ArrayList<>();
        for (int i = 0; i < cardTypeData.size(); i++) {
            dialogItems.add(new JDialogItem(cardTypeData.valueAt(i)));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(dialogItems);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            cardType = cardTypeData.keyAt(position);
            PhotoPicker.choiceSingleNoCropPhoto(LitigantEditPersonActivity.this);
        });
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void uploadPhoto(File file) {
        showLoading();
        RxHttp.postForm(Url.LITIGANT_OCR)
                .add("card_type", cardType)
                .addFile("file", file)
                .asResponse(Litigant.class)
                .to(RxLife.toMain(this))
                .subscribe(ocr -> {
                    hideLoading();
                    ocr.card_type = cardType;
                    personCard = ocr.person_card;
                    fillText(bindView.personName, ocr.name);
                    fillText(bindView.nation, ocr.nation);
                    fillText(bindView.birthday, DateUtil.onlyDate(ocr.birthday));
                    fillText(bindView.address, ocr.address);
                    fillText(bindView.idNum, ocr.id_num);
                    if (!TextUtils.isEmpty(ocr.sex)) {
                        setSex(ocr.sex);
                    }
                    bindView.photoTip.setText(LitigantFormat.getOcrText(ocr));
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    private void fillText(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    @SuppressLint("CheckResult")
    private void submitData() {
        showLoading();
        RxHttp.postForm(Url.LITIGANT_UPDATE)
                .add("litigant_id", litigant.id)
                .add("type", 0)
                .add("name", bindView.personName.getText().toString().trim())
                .add("phone", bindView.phone.getText().toString().trim())
                .add("address", bindView.address.getText().toString().trim())
                .add("sex", sex)
                .add("nation", bindView.nation.getText().toString().trim())
                .add("birthday", bindView.birthday.getText().toString())
                .add("id_num", bindView.idNum.getText().toString().trim())
                .add("work_place", bindView.workPlace.getText().toString().trim())
                .add("card_type", cardType)
                .add("person_card", personCard)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(msg -> {
                    hideLoading();
                    ToastUtils.show(msg);
                    finish();
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
            if (selectData.size() <= 0) {
                return;
            }
            LocalMedia localMedia = selectData.get(0);
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : "";
            if (path.equals("")) {
                path = Build.VERSION.SDK_INT >= 29 ? localMedia.getAndroidQToPath() : localMedia.getPath();
            }
            uploadPhoto(new File(path));
        }
        // 日期选择器返回的出生日期
        if (resultCode == 222 && data != null) {
            bindView.birthday.setText(DateUtil.onlyDate(data.getStringExtra("date_start")));
        }
    }
}
