/*
 * Edits one type-4 note of the current document: a reason, litigant, date, address and three
 * further text fields, all typed in by hand. With a positive "note_id" extra, getData loads the
 * stored note and copies its JSON "info" into the form; without it the form starts empty and
 * submit creates a new note. submitData gathers the seven trimmed fields into a DocNote4 and posts
 * them as a JSON string. On success it either opens DocNoteTextActivity for a new note or just
 * closes.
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
import com.talrolin.zf.base.model.DocNote4;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocNote4TaoLunBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocNote4TaoLunActivity extends BaseInputActivity {

    private final Context context = this;
    private MyApp app;
    private ActivityDocNote4TaoLunBinding bindView;
    private int noteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocNote4TaoLunBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        // An absent extra gives 0, meaning create.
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
        // The loading indicator is cleared in both the success and the error callback.
        showLoading();
        DocNote4 docNote4 = new DocNote4();
        docNote4.doc_reason = bindView.docReason.getText().toString().trim();
        docNote4.litigant = bindView.litigant.getText().toString().trim();
        docNote4.date = bindView.date.getText().toString().trim();
        docNote4.address = bindView.address.getText().toString().trim();
        docNote4.zhuchi = bindView.zhuChi.getText().toString().trim();
        docNote4.huibao = bindView.huiBao.getText().toString().trim();
        docNote4.chuxi = bindView.chuXi.getText().toString().trim();

        // Each field is a trimmed non-null string, so these seven keys are always present in the
        // JSON; for example, an address typed as "  Hall 2 " is sent as "Hall 2".
        String text = new Gson().toJson(docNote4);
        String url = noteId > 0 ? Url.DOC_NOTE_UPDATE : Url.DOC_NOTE_STORE;
        RxHttp.postForm(url)
                .add("doc_id", app.docData.doc_id)
                .add("note_id", noteId)
                .add("type", 4)
                .add("info", text)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    hideLoading();

                    // The server-assigned res.id becomes the note_id of the follow-up screen;
                    // edits skip this step and only finish.
                    if (noteId == 0) {
                        Intent intent = new Intent(context, DocNoteTextActivity.class);
                        intent.putExtra("note_id", res.id);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    }

                    finish();
                }, err -> {
                    hideLoading();
                    NetError.showErrorMsg(context, err);
                });
    }

    private void getData() {
        // No loading indicator is shown for this load, so neither callback hides one.
        RxHttp.postForm(Url.DOC_NOTE_SHOW)
                .add("id", noteId)
                .add("type", 0)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    Gson gson = new Gson();
                    try {
                        // A null or empty info string parses to null and leaves the form blank;
                        // malformed JSON is caught and printed before any field changes.
                        DocNote4 data = gson.fromJson(res.info, new TypeToken<DocNote4>() {
                        }.getType());
                        if (data == null) return;

                        bindView.docReason.setText(data.doc_reason);
                        bindView.litigant.setText(data.litigant);
                        bindView.date.setText(data.date);
                        bindView.address.setText(data.address);
                        // The JSON keys read here must match those written in submitData, or a
                        // saved value will not come back when the note is edited.
                        bindView.zhuChi.setText(data.zhuchi);
                        bindView.huiBao.setText(data.huibao);
                        bindView.chuXi.setText(data.chuxi);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, err -> {
                    NetError.showErrorMsg(context, err);
                });
    }
}
