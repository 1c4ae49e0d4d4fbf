/*
 * Form for a type 2 note. Start and end dates come from DatePicker, an address is typed in, and a
 * Litigant object comes from LitigantChoiceActivity. All of them are serialized with Gson into
 * info and posted to the store or update endpoint. The chosen litigant comes back through
 * app.litigant, which onResume reads and then clears. A note_id above 0 loads the saved note into
 * the form for editing. A note_id of 0 creates a new note and then opens DocNoteTextActivity for
 * the returned id.
 */
package com.talrolin.zf.doc.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.base.model.DocNote2;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.data.litigant.LitigantChoiceActivity;
import com.talrolin.zf.databinding.ActivityDocNote2XunWenBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocNote2XunWenActivity extends BaseInputActivity{

    private final Context context = this;
    private int noteId;
    private MyApp app;

    // 永远不会为空，所以不检查空
    private ActivityDocNote2XunWenBinding bindView;

    // 选择时间
    private int choice = 0;

    /**
     * The selected litigant; it stays null until one is picked here or loaded from a saved note,
     * and submitData sends whatever it holds.
     */
    private Litigant litigant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_note2_xun_wen);
        bindView = ActivityDocNote2XunWenBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView(){
        noteId = getIntent().getIntExtra("note_id",0);
        app = (MyApp) getApplication();

        if(noteId>0){
            // Only an existing note is fetched; for a new note the fields start empty.
            getData();
        }

        bindView.back.setOnClickListener(v-> finish());
        bindView.start.setOnClickListener(v-> {
            // choice records which field the picker result belongs to, with 0 for start and 1 for
            // end; onActivityResult reads it.
            choice = 0;
            new DatePicker(this).setPickType(2).show();
        });
        bindView.end.setOnClickListener(v-> {
            choice = 1;
            new DatePicker(this).setPickType(2).show();
        });

        bindView.litigant.setOnClickListener(v->{
            Intent intent = new Intent(context, LitigantChoiceActivity.class);
            intent.putExtra("type",1);
            // No result is requested here; onResume instead picks up any litigant found in
            // app.litigant.
            startActivity(intent);
        });

        bindView.submit.setOnClickListener(v-> submitData());

    }

    public void submitData(){
        showLoading();

        DocNote2 docNote2 = new DocNote2();
        docNote2.start = bindView.start.getText().toString().trim();
        docNote2.end = bindView.end.getText().toString().trim();
        docNote2.address = bindView.address.getText().toString().trim();
        // The whole object is stored, not just its name, so getData can restore the selection from
        // info later.
        docNote2.litigant = litigant;
        String info = new Gson().toJson(docNote2);

        // note_id is sent as 0 when storing; only the URL chosen here separates create from
        // update.
        String post_url = noteId>0 ? Url.DOC_NOTE_UPDATE : Url.DOC_NOTE_STORE;

        RxHttp.postForm(post_url)
                .add("doc_id",app.docData.doc_id)
                .add("note_id",noteId)
                .add("type",2)
                .add("info",info)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(docNote -> {
                    hideLoading();
                    // Only a newly created note goes on to DocNoteTextActivity with the id from
                    // the response; an edit just closes the form.
                    if(noteId == 0){
                        Intent intent = new Intent(context, DocNoteTextActivity.class);
                        intent.putExtra("note_id",docNote.id);
                        intent.putExtra("type",2);
                        startActivity(intent);
                    }
                    finish();
                },throwable -> {
                    hideLoading();
                    NetError.showErrorMsg(context, throwable);
                });
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Clearing app.litigant after taking it means a selection is applied once and is not
        // applied again on a later resume.
        if(app.litigant != null){
            litigant = app.litigant;
            app.litigant = null;
            bindView.litigant.setText(litigant.name);
        }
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
                        // A null result returns early and leaves the fields blank. Malformed JSON
                        // throws into the catch below, where it is only logged.
                        DocNote2 docNote2 = gson.fromJson(docNote.info, new TypeToken<DocNote2>(){}.getType());
                        if(docNote2 == null){
                            return;
                        }
                        bindView.start.setText(docNote2.start);
                        bindView.end.setText(docNote2.end);
                        bindView.address.setText(docNote2.address);
                        // When info holds no litigant, the current selection and its label are
                        // left untouched.
                        if(docNote2.litigant != null){
                            litigant = docNote2.litigant;
                            bindView.litigant.setText(docNote2.litigant.name);
                        }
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
        // routes date_text: 1 sends it to end, and any other value sends it to start.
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
