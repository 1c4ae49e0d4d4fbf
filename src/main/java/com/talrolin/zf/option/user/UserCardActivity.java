/*
 * Shows the officer's stored card image and lets the user pick and upload a new photo. showCard
 * reads the image URL from DBUser and switches between the image with an upload button and a
 * placeholder with an add button. Both buttons open the same single-photo picker. Its result
 * arrives in onActivityResult, which chooses a file path and passes it to uploadFile; on success
 * the returned URL is stored and the view is redrawn.
 */
package com.talrolin.zf.option.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.util.GlideApp;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.PhotoPicker;
import com.talrolin.zf.databinding.ActivityUserCardBinding;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.List;

import rxhttp.RxHttp;

/**
 * 执法证件：出示、上传执法证照片
 */
public class UserCardActivity extends BaseActivity {

    private final Context context = this;
    private ActivityUserCardBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityUserCardBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        showCard();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        // The preview reads DBUser when tapped, so it shows the latest uploaded image.
        bindView.img.setOnClickListener(v -> PhotoPicker.previewPhoto(this, DBUser.getCardImage()));
        bindView.addCard.setOnClickListener(v -> PhotoPicker.choiceSingleNoCropPhoto(this));
        bindView.upload.setOnClickListener(v -> PhotoPicker.choiceSingleNoCropPhoto(this));
    }

    /**
     * 显示证件照片；没有照片时显示“添加证件”
     */
    private void showCard() {
        String card = DBUser.getCardImage();
        // An empty stored URL means no card has been uploaded yet.
        boolean hasCard = !card.equals("");

        GlideApp.with(context)
                .load(hasCard ? card : Url.IMAGE_NONE)
                .into(bindView.img);

        // Exactly one of addCard and upload is visible at a time.
        bindView.addCard.setVisibility(hasCard ? View.GONE : View.VISIBLE);
        bindView.upload.setVisibility(hasCard ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("CheckResult")
    private void uploadFile(File file) {
        showLoading();
        // Sends the photo as the multipart form field "file"; the String response is kept as the
        // card's image URL.
        RxHttp.postForm(Url.USER_CARD_UPLOAD)
                .addFile("file", file)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((url) -> {
                    hideLoading();
                    // The URL is stored before showCard, because showCard reads it back from
                    // DBUser.
                    DBUser.setCardImage(url);
                    ToastUtils.show("证件已上传");
                    showCard();
                }, (e) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from PictureSelector's CHOOSE_REQUEST is handled; cancelled picks
        // and other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns without uploading.
            if (selectData.size() <= 0) {
                return;
            }
            LocalMedia localMedia = selectData.get(0);
            // A compressed file is preferred. Otherwise API 29 and above use getAndroidQToPath,
            // and older versions use getPath; for example, an uncompressed pick on API 29 uploads
            // from getAndroidQToPath.
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : "";
            if (path.equals("")) {
                path = Build.VERSION.SDK_INT >= 29 ? localMedia.getAndroidQToPath() : localMedia.getPath();
            }
            uploadFile(new File(path));
        }
    }
}
