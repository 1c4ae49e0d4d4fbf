/*
 * Edits one type-5 note of the current document, holding a litigant, an ID number, a date and an
 * address. A positive "note_id" extra marks edit mode: getData fetches the note and decodes its
 * JSON "info" into the form. submitData trims the four fields, serialises them with Gson and posts
 * them with the document id from the application object. It chooses the update URL for an existing
 * note and the store URL otherwise.
 */
package com.talrolin.zf.doc.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.base.model.DocNote5;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocNote5ShenBianBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocNote5ShenBianActivity extends BaseInputActivity {

    private final Context context = this;
    private MyApp app;
    private ActivityDocNote5ShenBianBinding bindView;
    private int noteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocNote5ShenBianBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        // This is 0 when the extra is missing, and that value selects create mode in submitData.
        noteId = getIntent().getIntExtra("note_id", 0);
        app = (MyApp) getApplication();

        if (noteId > 0) {
            getData();
        }

        bindView.back.setOnClickListener(v -> finish());

        bindView.submit.setOnClickListener(v -> {
            submitData();
        });
    }

    /**
     * 提交数据
     */
    public void submitData() {
        showLoading();
        // Fields are read at submit time, so what is sent is what is on screen, including anything
        // getData filled in.
        DocNote5 docNote5 = new DocNote5();
        docNote5.litigant = bindView.litigant.getText().toString().trim();
        docNote5.id_num = bindView.idNum.getText().toString().trim();
        docNote5.date = bindView.date.getText().toString().trim();
        docNote5.address = bindView.address.getText().toString().trim();

        String text = new Gson().toJson(docNote5);
        String url = noteId > 0 ? Url.DOC_NOTE_UPDATE : Url.DOC_NOTE_STORE;
        // Posts doc_id from app.docData, note_id (0 when new), type 5, and info as the JSON text.
        RxHttp.postForm(url)
                .add("doc_id", app.docData.doc_id)
                .add("note_id", noteId)
                .add("type", 5)
                .add("info", text)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    hideLoading();

                    // Only a new note goes on to DocNoteTextActivity, with the returned id and
                    // type 5; both paths then finish.
                    if (noteId == 0) {
                        Intent intent = new Intent(context, DocNoteTextActivity.class);
                        intent.putExtra("note_id", res.id);
                        intent.putExtra("type", 5);
                        startActivity(intent);
                    }

                    finish();
                }, err -> {
                    // Loading is hidden before the error message is shown, so the screen stays
                    // usable.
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
                        // Gson yields null for a null or empty info, leaving the form empty;
                        // malformed JSON is caught and logged, and leaves all four fields
                        // unchanged.
                        DocNote5 data = gson.fromJson(res.info, new TypeToken<DocNote5>() {
                        }.getType());
                        if (data == null) return;

                        bindView.litigant.setText(data.litigant);
                        // The id_num key maps to the idNum view; renaming either side without the
                        // matching line in submitData breaks the round trip.
                        bindView.idNum.setText(data.id_num);
                        bindView.date.setText(data.date);
                        bindView.address.setText(data.address);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, err -> {
                    NetError.showErrorMsg(context, err);
                });
    }
}
