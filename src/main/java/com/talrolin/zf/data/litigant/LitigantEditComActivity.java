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

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.LitigantFactory;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.component.PhotoPicker;
import com.talrolin.zf.databinding.ActivityLitigantEditComBinding;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * 修改当事人：单位，extra "data" 为要修改的 Litigant
 */
public class LitigantEditComActivity extends BaseInputActivity {

    private ActivityLitigantEditComBinding bindView;

    private final Context context = this;

    private Litigant litigant;
    // 证件照片识别
    private int cardType = 0;
    private String personCard = "";
    private String companyCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantEditComBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        litigant = getIntent().getParcelableExtra("data");
        // 填入原数据
        cardType = litigant.card_type;
        bindView.companyName.setText(litigant.name);
        bindView.phone.setText(litigant.phone);
        bindView.address.setText(litigant.address);
        bindView.comPerson.setText(litigant.com_person);
        bindView.comIdNum.setText(litigant.com_id_num);
        personCard = litigant.person_card;
        companyCard = litigant.company_card;

        // 处理返回功能
        bindView.back.setOnClickListener(v -> finish());
        // 证件照片识别
        bindView.photo.setOnClickListener(v -> showCardTypeDialog());
        // 提交
        bindView.submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bindView.companyName.getText())) {
                ToastUtils.show(bindView.companyNameText.getText() + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            if (TextUtils.isEmpty(bindView.phone.getText())) {
                ToastUtils.show(bindView.phoneText.getText() + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            submitData();
        });
    }

    private void showCardTypeDialog() {
        SparseArray<String> cardTypeData = LitigantFactory.getCardTypeData(true);
        List<JDialogItem> dialogItems = new ArrayList<>();
        for (int i = 0; i < cardTypeData.size(); i++) {
            dialogItems.add(new JDialogItem(cardTypeData.valueAt(i)));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(dialogItems);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            cardType = cardTypeData.keyAt(position);
            PhotoPicker.choiceSingleNoCropPhoto(LitigantEditComActivity.this);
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
                    // 营业执照：单位名称、信用代码、负责人、单位地址；其他证件为负责人的证件
                    if (cardType == 11) {
                        companyCard = ocr.company_card;
                        fillText(bindView.companyName, ocr.name);
                        fillText(bindView.comIdNum, ocr.com_id_num);
                        fillText(bindView.comPerson, ocr.com_person);
                        fillText(bindView.address, ocr.address);
                    } else {
                        personCard = ocr.person_card;
                        fillText(bindView.comPerson, ocr.name);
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
                .add("type", 2)
                .add("name", bindView.companyName.getText().toString().trim())
                .add("phone", bindView.phone.getText().toString().trim())
                .add("address", bindView.address.getText().toString().trim())
                .add("com_person", bindView.comPerson.getText().toString().trim())
                .add("com_id_num", bindView.comIdNum.getText().toString().trim())
                .add("card_type", cardType)
                .add("person_card", personCard)
                .add("company_card", companyCard)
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
    }
}
