/*
 * Edits an existing document file record, passed in as the parcelable "data" extra, and posts the
 * edited fields with its id to the update endpoint. Current values are shown as hints rather than
 * text, so every input starts empty and submitData sends only the fields the user filled in. Media
 * picking, upload and date handling follow the same path as the add screen: a picker result in
 * onActivityResult triggers uploadFile, and submitData includes the returned url when there is
 * one. The record's own type decides which picker opens and whether the upload controls show.
 */
package com.talrolin.zf.doc.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sytatec.plugin.jpicker.DatePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocFactory;
import com.talrolin.zf.base.model.DocFile;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.component.PhotoPicker;
import com.talrolin.zf.databinding.ActivityDocFileEditBinding;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rxhttp.RxHttp;

public class DocFileEditActivity extends BaseInputActivity {
    private ActivityDocFileEditBinding bindView;
    private final Context context = this;
    private MyApp app;
    /**
     * Read once in initView, which requires the "data" extra because every hint reads from it; its
     * id names the record to update and its type drives the picker choice.
     */
    private DocFile docFile;
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;
    /**
     * The record's existing url is not loaded here, so this is null unless an upload on this
     * screen succeeds, and the file is sent only when it was replaced.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocFileEditBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        app = (MyApp) getApplication();
        docFile = getIntent().getParcelableExtra("data");

        // Hints leave the fields empty, which is what lets submitData tell untouched fields apart
        // from edited ones.
        bindView.provider.setHint(docFile.provider);
        bindView.uploadDate.setHint(docFile.upload_date);
        bindView.address.setHint(docFile.address);
        bindView.info.setHint(docFile.info);
        bindView.type.setText(DocFactory.getFileType(docFile.type));

        // Types above 3 have no picker branch in the upload listener, so the upload row is hidden.
        if (docFile.type > 3) {
            bindView.uploadText.setVisibility(View.GONE);
            bindView.upload.setVisibility(View.GONE);
        }
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        bindView.back.setOnClickListener(v -> finish());
        bindView.uploadDate.setOnClickListener(v -> new DatePicker(DocFileEditActivity.this).setPickType(1).show());
        bindView.upload.setOnClickListener(v -> {
            if (docFile.type == 1) {
                PhotoPicker.choiceSingleNoCropPhoto(DocFileEditActivity.this);
            } else if (docFile.type == 2) {
                PhotoPicker.choiceSingleVideo(DocFileEditActivity.this);
            } else if (docFile.type == 3) {
                PhotoPicker.choiceSingleAudio(DocFileEditActivity.this);
            }
        });
        // Unlike the add screen, nothing is checked before submitting; if every field is left
        // untouched, only the id is sent.
        bindView.submit.setOnClickListener(v -> {
            submitData();
        });
    }

    public void submitData() {
        showLoading();
        // Each field is added only when non-empty, so a blank input is omitted rather than sent as
        // an empty string and cannot clear a value from this screen.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bindView.provider.getText())) {
            map.put("provider", bindView.provider.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(bindView.uploadDate.getText())) {
            map.put("upload_date", bindView.uploadDate.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(bindView.address.getText())) {
            map.put("address", bindView.address.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(bindView.info.getText())) {
            map.put("info", bindView.info.getText().toString().trim());
        }
        if (url != null && !url.equals("")) {
            map.put("url", this.url);
        }
        // The record is identified by docFile.id, while uploadFile uses the doc_id held by the
        // application.
        RxHttp.postForm(Url.DOC_FILE_UPDATE)
                .add("id", docFile.id)
                .addAll(map)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((body) -> {
                    hideLoading();
                    // On success the screen closes, and DocFileFragment refetches the list in its
                    // onResume.
                    finish();
                }, (e) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    private void uploadFile(File file) {
        showLoading();
        // The response body is stored as url and is sent only when submitData runs.
        RxHttp.postForm(Url.DOC_FILE_UPLOAD)
                .add("doc_id", app.docData.doc_id)
                .addFile("file", file)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe((url) -> {
                    hideLoading();
                    this.url = url;
                    bindView.upload.setText(R.string.doc_file_upload_finish);
                }, (e) -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two result branches are tested independently because the media picker and the date
        // picker both report to this method.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
            if (selectData.size() <= 0) {
                return;
            }
            LocalMedia localMedia = selectData.get(0);
            // Uses the compressed copy first; otherwise it takes the API 29+ path or the original
            // path.
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : "";
            if (path.equals("")) {
                path = Build.VERSION.SDK_INT >= 29 ? localMedia.getAndroidQToPath() : localMedia.getPath();
            }
            File file = new File(path);
            uploadFile(file);
        }
        // result delivered by the date picker
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            String dateTarget = data.getStringExtra("date_start");
            // The reformatted text becomes the field text and so the submitted upload_date; a
            // missing or unparsable extra gives "", which submitData then omits.
            dateTarget = parseDataText(dateTarget);
            bindView.uploadDate.setText(dateTarget);
        }
    }

    /**
     * Does the same conversion as the add screen: "yyyy-MM-dd HH:mm:ss" in, "yyyy年MM月dd日" out, and
     * "" on null input or a parse failure.
     */
    private String parseDataText(String date_text) {
        String ret_text = "";
        if (date_text == null) {
            return ret_text;
        }
        try {
            Date date = dateParse.parse(date_text);
            if (date != null) {
                ret_text = dateFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret_text;
    }
}
