/*
 * Form for a type 1 note. Start and end dates are picked through DatePicker, address and litigant
 * are typed in, and all four are serialized with Gson into an info JSON string posted to the store
 * or update endpoint. A note_id above 0 opens the form in edit mode and first loads the saved info
 * into the fields. A note_id of 0 creates a new note, after which DocNoteTextActivity opens for
 * the returned note id. The doc_id always comes from app.docData on the shared application object.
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
import com.talrolin.zf.base.model.DocNote1;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocNote1XianChangBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocNote1XianChangActivity extends BaseInputActivity{
    private final Context context = this;
    private int noteId;
    private MyApp app;

    // 永远不会为空，所以不检查空
    private ActivityDocNote1XianChangBinding bindView;

    // 选择时间
    private int choice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocNote1XianChangBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView(){
        noteId = getIntent().getIntExtra("note_id",0);
        app = (MyApp) getApplication();

        // Only an existing note is fetched; for a new note the fields start empty.
        if(noteId>0){
            getData();
        }

        bindView.back.setOnClickListener(v-> finish());
        bindView.start.setOnClickListener(v-> {
            // choice records which field the picker result belongs to and is read in
            // onActivityResult; 0 means start and 1 means end.
            choice = 0;
            new DatePicker(this).setPickType(2).show();
        });
        bindView.end.setOnClickListener(v-> {
            choice = 1;
            new DatePicker(this).setPickType(2).show();
        });

        bindView.submit.setOnClickListener(v-> submitData());

    }

    public void submitData(){
        showLoading();

        DocNote1 docNote1 = new DocNote1();
        docNote1.start = bindView.start.getText().toString().trim();
        docNote1.end = bindView.end.getText().toString().trim();
        docNote1.address = bindView.address.getText().toString().trim();
        docNote1.litigant = bindView.litigant.getText().toString().trim();
        String info = new Gson().toJson(docNote1);

        // note_id is sent as 0 when storing; only the URL chosen here separates create from
        // update.
        String post_url = noteId>0 ? Url.DOC_NOTE_UPDATE : Url.DOC_NOTE_STORE;

        RxHttp.postForm(post_url)
                .add("doc_id",app.docData.doc_id)
                .add("note_id",noteId)
                .add("type",1)
                .add("info",info)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(docNote -> {
                    hideLoading();

                    // Only a newly created note goes on to DocNoteTextActivity, using the id from
                    // the response; an edit just closes the form.
                    if(noteId == 0){
                        Intent intent = new Intent(context,DocNoteTextActivity.class);
                        intent.putExtra("note_id",docNote.id);
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                    finish();
                },throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    private void getData(){
        RxHttp.postForm(Url.DOC_NOTE_SHOW)
                .add("id",noteId)
                .add("type",0)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(docNote -> {

                    Gson gson = new Gson();
                    try{
                        // A null result, as when info is null, returns early and leaves the fields
                        // blank. Malformed JSON throws into the catch below, where it is only
                        // logged.
                        DocNote1 docNote1 = gson.fromJson(docNote.info, new TypeToken<DocNote1>(){}.getType());
                        if(docNote1 == null){
                            return;
                        }
                        bindView.start.setText(docNote1.start);
                        bindView.end.setText(docNote1.end);
                        bindView.address.setText(docNote1.address);
                        bindView.litigant.setText(docNote1.litigant);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                },throwable -> NetError.showErrorMsg(context, throwable));
    }

    /**
     * 二级页面选择回传触发事件
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Only the DatePicker result code is handled. The choice set by the last tapped field
        // decides where date_text goes: 1 sends it to end, and any other value sends it to start.
        if(resultCode == DatePicker.RESULT_CODE){
            if(data == null){ return; }
            String date_text = data.getStringExtra("date_text");
            if(choice == 1){
                bindView.end.setText(date_text);
            }else{
                bindView.start.setText(date_text);
            }
        }
    }

}
