/*
 * Edits one type-3 note of the current document: a form with start and end times, an address and a
 * litigant. When launched with a positive "note_id" extra, getData fetches the saved note and
 * fills the form from its JSON "info" string; otherwise the form starts empty. Submit serialises
 * the four trimmed fields with Gson and posts them to the update URL for an existing note or the
 * store URL for a new one. The start and end fields open a date picker, and the shared choice flag
 * tells onActivityResult which field gets the picked text.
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
import com.talrolin.zf.base.model.DocNote3;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocNote3ChaFengBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocNote3ChaFengActivity extends BaseInputActivity {

    private final Context context = this;
    private MyApp app;
    private ActivityDocNote3ChaFengBinding bindView;
    private int noteId;
    /**
     * Which date field the open picker fills: 0 for start, 1 for end. It is set just before each
     * picker is shown.
     */
    private int choice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocNote3ChaFengBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        // A missing extra yields 0, which the rest of the class treats as a new note.
        noteId = getIntent().getIntExtra("note_id", 0);
        app = (MyApp) getApplication();

        if (noteId > 0) {
            getData();
        }

        bindView.back.setOnClickListener(v -> finish());
        bindView.start.setOnClickListener(v -> {
            // This must be set before show so that onActivityResult routes the result into start.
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
        DocNote3 docNote3 = new DocNote3();
        docNote3.start = bindView.start.getText().toString().trim();
        docNote3.end = bindView.end.getText().toString().trim();
        docNote3.address = bindView.address.getText().toString().trim();
        docNote3.litigant = bindView.litigant.getText().toString().trim();

        String text = new Gson().toJson(docNote3);
        // One form serves both create and edit; note_id is still posted, as 0, when creating.
        String url = noteId > 0 ? Url.DOC_NOTE_UPDATE : Url.DOC_NOTE_STORE;
        // The reply is parsed into a DocNote, and RxLife.toMain runs the callbacks on the main
        // thread, tied to this activity's lifecycle.
        RxHttp.postForm(url)
                .add("doc_id", app.docData.doc_id)
                .add("note_id", noteId)
                .add("type", 3)
                .add("info", text)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                    hideLoading();

                    // Only a newly created note moves on to DocNoteTextActivity, using the id the
                    // server returned in res.id; an edited note just closes. startActivity runs
                    // before finish so the next screen opens as this one closes.
                    if (noteId == 0) {
                        Intent intent = new Intent(context, DocNoteTextActivity.class);
                        intent.putExtra("note_id", res.id);
                        intent.putExtra("type", 3);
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
                        // Gson returns null for a null or empty info string, so the form stays
                        // blank; malformed JSON throws and is caught below before any field is
                        // set.
                        DocNote3 data = gson.fromJson(res.info, new TypeToken<DocNote3>() {
                        }.getType());
                        if (data == null) return;

                        bindView.start.setText(data.start);
                        bindView.end.setText(data.end);
                        bindView.address.setText(data.address);
                        bindView.litigant.setText(data.litigant);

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

        // Results with other codes, or with no data, are ignored, and any choice other than 1
        // writes to start.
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
