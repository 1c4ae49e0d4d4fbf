/*
 * Edits one type-6 note of the current document: start and end times, an address, two groups of s_
 * and w_ fields (name, card, ID, phone and address, plus s_person), a z_ name and address, and a
 * free "other" field. With a positive "note_id" extra, getData fetches the note and decodes its
 * JSON "info" into these seventeen fields; otherwise the form starts empty. Submit trims every
 * field, serialises them with Gson and posts them to the update or store URL depending on noteId.
 * The start and end fields share one date picker flow, with choice recording which field the
 * result belongs to.
 */
package com.talrolin.zf.doc.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.base.model.DocNote6;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocNote6TingZhengBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocNote6TingZhengActivity extends BaseInputActivity {

    private final Context context = this;
    private MyApp app;
    private ActivityDocNote6TingZhengBinding bindView;
    private int noteId;
    /**
     * 0 sends the next picker result to start, and 1 sends it to end.
     */
    private int choice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocNote6TingZhengBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        // A missing extra gives 0, which is the create case.
        noteId = getIntent().getIntExtra("note_id", 0);
        app = (MyApp) getApplication();

        if (noteId > 0) {
            getData();
        }

        bindView.back.setOnClickListener(v -> finish());
        bindView.start.setOnClickListener(v -> {
            // This is set before show so that the result, which arrives later in onActivityResult,
            // goes to start.
            choice = 0;
            new DatePicker(this).setPickType(2).show();
        });
        bindView.end.setOnClickListener(v -> {
            choice = 1;
            new DatePicker(this).setPickType(2).show();
        });

        bindView.submit.setOnClickListener(v -> {
            submitData();
        });
    }

    /**
     * 提交数据
     */
    public void submitData() {
        showLoading();
        DocNote6 docNote6 = new DocNote6();
        docNote6.start = bindView.start.getText().toString().trim();
        docNote6.end = bindView.end.getText().toString().trim();
        docNote6.address = bindView.address.getText().toString().trim();
        docNote6.s_name = bindView.sName.getText().toString().trim();
        docNote6.s_person = bindView.sPerson.getText().toString().trim();
        docNote6.s_card = bindView.sCard.getText().toString().trim();
        // View names and JSON keys differ here: sCardId, sCardPhone and sCardAddress are stored in
        // s_id, s_phone and s_address. The w group follows the same pattern, and getData must
        // mirror both mappings.
        docNote6.s_id = bindView.sCardId.getText().toString().trim();
        docNote6.s_phone = bindView.sCardPhone.getText().toString().trim();
        docNote6.s_address = bindView.sCardAddress.getText().toString().trim();
        docNote6.w_name = bindView.wName.getText().toString().trim();
        docNote6.w_card = bindView.wCard.getText().toString().trim();
        docNote6.w_id = bindView.wCardId.getText().toString().trim();
        docNote6.w_phone = bindView.wCardPhone.getText().toString().trim();
        docNote6.w_address = bindView.wCardAddress.getText().toString().trim();
        docNote6.z_name = bindView.zName.getText().toString().trim();
        docNote6.z_address = bindView.zAddress.getText().toString().trim();
        docNote6.other = bindView.other.getText().toString().trim();

        String text = new Gson().toJson(docNote6);
        // The same submit serves both modes; with noteId 0 the store URL is used and note_id is
        // posted as 0.
        String url = noteId > 0 ? Url.DOC_NOTE_UPDATE : Url.DOC_NOTE_STORE;
        RxHttp.postForm(url)
                .add("doc_id", app.docData.doc_id)
                .add("note_id", noteId)
                .add("type", 6)
                .add("info", text)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    hideLoading();

                    // New notes continue to DocNoteTextActivity with the server's res.id and type
                    // 6, while edits just close; startActivity precedes finish so the handoff
                    // happens before this screen goes away.
                    if (noteId == 0) {
                        Intent intent = new Intent(context, DocNoteTextActivity.class);
                        intent.putExtra("note_id", res.id);
                        intent.putExtra("type", 6);
                        startActivity(intent);

                    }

                    finish();
                }, err -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    private void getData() {
        RxHttp.postForm(Url.DOC_NOTE_SHOW)
                .add("id", noteId)
                .add("type", 0)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    Gson gson = new Gson();
                    try {
                        // A null or empty info parses to null and leaves the form blank; malformed
                        // JSON throws here and is caught before any field is set.
                        DocNote6 data = gson.fromJson(res.info, new TypeToken<DocNote6>() {
                        }.getType());
                        if (data == null) return;

                        // Each key read here must match the one written for the same view in
                        // submitData, or that value will appear blank when the note is reopened.
                        bindView.start.setText(data.start);
                        bindView.end.setText(data.end);
                        bindView.address.setText(data.address);
                        bindView.sName.setText(data.s_name);
                        bindView.sPerson.setText(data.s_person);
                        bindView.sCard.setText(data.s_card);
                        bindView.sCardId.setText(data.s_id);
                        bindView.sCardPhone.setText(data.s_phone);
                        bindView.sCardAddress.setText(data.s_address);
                        bindView.wName.setText(data.w_name);
                        bindView.wCard.setText(data.w_card);
                        bindView.wCardId.setText(data.w_id);
                        bindView.wCardPhone.setText(data.w_phone);
                        bindView.wCardAddress.setText(data.w_address);
                        bindView.zName.setText(data.z_name);
                        bindView.zAddress.setText(data.z_address);
                        bindView.other.setText(data.other);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, err -> {
                    NetError.showErrorMsg(context, err);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other result codes and null data are ignored, and any choice except 1 writes into start.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            String text = data.getStringExtra("date_text");
            if (choice == 1) {
                bindView.end.setText(text);
            } else {
                bindView.start.setText(text);
            }
        }
    }
}
