/*
 * Shows and edits the plain text of one note and offers a list of snippets to insert at the
 * cursor. The note id and type come from the starting intent. onCreate then starts two requests
 * that run independently. getData loads the text and turns the note's JSON info into snippets,
 * then adds the user's name and id. getHint adds the server-side tips for the type. Both write
 * into the shared hints list, so its order depends on which response arrives first. Submit posts
 * the trimmed text and closes the screen on success, and the edit button opens the structured form
 * for the same note.
 */
package com.talrolin.zf.doc.note;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.factory.DocNoteFactory;
import com.talrolin.zf.base.model.DocNote;
import com.talrolin.zf.base.model.DocNote1;
import com.talrolin.zf.base.model.DocNote2;
import com.talrolin.zf.base.model.DocNote3;
import com.talrolin.zf.base.model.DocNote4;
import com.talrolin.zf.base.model.DocNote5;
import com.talrolin.zf.base.model.DocNote6;
import com.talrolin.zf.base.model.NoteHint;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityDocNoteTextBinding;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class DocNoteTextActivity extends BaseInputActivity
{
    /**
     * The activity itself, used as the context for intents, dialogs and error messages.
     */
    private final Context context = this;

    private ActivityDocNoteTextBinding bindView;

    /**
     * Defaults to 0 when the intent has no "note_id".
     */
    private int noteId;        //笔记ID

    /**
     * Defaults to 1 when the intent has no "type"; it picks the form class and the tip query.
     */
    private int type;        //类型

    /**
     * Shared snippet list: getData and getHint only append to it, and showHintDialog reads it
     * whenever the dialog opens.
     */
    private List<String> hints;        //提示文本

    /**
     * Kept so the dialog shown before can be closed when a new one opens.
     */
    private JListDialog jDialog;          //对话框

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindView = ActivityDocNoteTextBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        // Must run before getData and getHint, which read noteId and type and append to hints,
        // which initView creates.
        initView();
        getData();
        getHint();
    }

    private void initView()
    {
        Intent intent = getIntent();
        noteId = intent.getIntExtra("note_id", 0);
        type = intent.getIntExtra("type", 1);

        hints = new ArrayList<>();

        bindView.back.setOnClickListener(v -> finish());
        bindView.hint.setOnClickListener(v -> showHintDialog());

        bindView.edit.setOnClickListener(v ->
        {
            // Opens the form activity for this type with the same note id and type; this screen
            // fetches the text only from onCreate.
            Intent intent1 = new Intent(context, DocNoteFactory.getIntent(type));
            intent1.putExtra("note_id", noteId);
            intent1.putExtra("type", type);
            startActivity(intent1);
        });

        bindView.submit.setOnClickListener(v -> submitData());
    }

    @SuppressLint("CheckResult")
    public void submitData()
    {
        showLoading();
        // The response body is ignored: success only closes the screen, and failure leaves the
        // typed text in place and shows the error.
        RxHttp.postForm(Url.DOC_NOTE_UPDATE)
                .add("note_id", noteId)
                .add("text", bindView.text.getText().toString().trim())
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(ignored ->
                {
                    hideLoading();
                    finish();
                }, e ->
                {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    @SuppressLint("CheckResult")
    private void getData()
    {
        //获取文书
        RxHttp.postForm(Url.DOC_NOTE_SHOW)
                .add("id", noteId)
                .add("type", 1)
                .asResponse(DocNote.class)
                .to(RxLife.toMain(this))
                .subscribe(res ->
                {
                    bindView.text.setText(res.text);        //文本内容
                    // Uses the type returned in the response, not the one from the intent, to
                    // choose how info is parsed.
                    addNoteInfoHint(res.type, res.info);    //提示词编辑
                    // Appended after the info snippets, even when parsing info added nothing or
                    // failed.
                    hints.add(DBUser.getName());        //执勤人员
                    hints.add(DBUser.getZfId());        //执勤人员
                }, e -> NetError.showErrorMsg(context, e));
    }

    @SuppressLint("CheckResult")
    private void getHint()
    {
        // Asks for the tips of the intent's type; each tip is appended in response order.
        RxHttp.postForm(Url.HINT_NOTE_INDEX)
                .add("type", type)
                .asResponseList(NoteHint.class)
                .to(RxLife.toMain(this))
                .subscribe(res ->
                {
                    for (NoteHint hint : res)
                    {
                        hints.add(hint.tip);
                    }
                }, e -> NetError.showErrorMsg(context, e));
    }

    private void showHintDialog()
    {
        // Rows come from hints as it stands when the dialog opens; later responses show up the
        // next time it opens.
        List<JDialogItem> data = new ArrayList<>();
        for (String i : hints)
        {
            JDialogItem temp = new JDialogItem(i);
            data.add(temp);
        }

        //销毁之前的对话框，从而防止多个弹框发生
        if (jDialog != null)
        {
            jDialog.closeDialog();
        }

        jDialog = new JListDialog(context);
        jDialog.setData(data);
        jDialog.setTextBold();
        jDialog.onItemClick(i ->
        {
            // The index stays valid even if a response arrives while the dialog is open, because
            // hints only grows at its end.
            String tip = hints.get(i);
            //在光标位置插入字符
            int pos = bindView.text.getSelectionStart();
            Editable et = bindView.text.getEditableText();
            // A negative start means there is no cursor. Here and when the cursor sits at the end
            // the tip is appended: with "abc" and cursor 3, "X" gives "abcX", while cursor 1 gives
            // "aXbc".
            if (pos < 0 || pos >= et.length())
            {
                et.append(tip);
            }
            else
            {
                et.insert(pos, tip);
            }
        });
        jDialog.show();
    }

    /**
     * Parses info into the model for the given type and appends each non-null, non-empty string
     * field to hints in a fixed order; a type outside 1 to 6 adds nothing. Example for type 1:
     * start "a", end "" and address "b", with no litigant, append "a" then "b".
     */
    private void addNoteInfoHint(int type, String info)
    {
        Gson gson = new Gson();

        try
        {
            switch (type)
            {
                case 1:
                    DocNote1 note1 = gson.fromJson(info, new TypeToken<DocNote1>() {}.getType());
                    // Gson returns null for null or empty JSON text, so no snippets are added
                    // here.
                    if (note1 == null) return;

                    if (note1.start != null && !note1.start.equals(""))
                    {
                        hints.add(note1.start);
                    }

                    if (note1.end != null && !note1.end.equals(""))
                    {
                        hints.add(note1.end);
                    }

                    if (note1.address != null && !note1.address.equals(""))
                    {
                        hints.add(note1.address);
                    }

                    if (note1.litigant != null && !note1.litigant.equals(""))
                    {
                        hints.add(note1.litigant);
                    }

                    break;
                case 2:
                    DocNote2 note2 = gson.fromJson(info, new TypeToken<DocNote2>() {}.getType());
                    if (note2 == null) return;

                    if (note2.start != null && !note2.start.equals(""))
                    {
                        hints.add(note2.start);
                    }

                    if (note2.end != null && !note2.end.equals(""))
                    {
                        hints.add(note2.end);
                    }

                    if (note2.address != null && !note2.address.equals(""))
                    {
                        hints.add(note2.address);
                    }

                    // In this type, litigant is a nested object; when it is null, all eight of its
                    // fields are skipped.
                    if (note2.litigant != null)
                    {
                        if (note2.litigant.name != null && !note2.litigant.name.equals(""))
                        {
                            hints.add(note2.litigant.name);
                        }

                        if (note2.litigant.phone != null && !note2.litigant.phone.equals(""))
                        {
                            hints.add(note2.litigant.phone);
                        }

                        if (note2.litigant.address != null && !note2.litigant.address.equals(""))
                        {
                            hints.add(note2.litigant.address);
                        }

                        if (note2.litigant.sex != null && !note2.litigant.sex.equals(""))
                        {
                            hints.add(note2.litigant.sex);
                        }

                        if (note2.litigant.nation != null && !note2.litigant.nation.equals(""))
                        {
                            hints.add(note2.litigant.nation);
                        }

                        if (note2.litigant.birthday != null && !note2.litigant.birthday.equals(""))
                        {
                            hints.add(note2.litigant.birthday);
                        }

                        if (note2.litigant.id_num != null && !note2.litigant.id_num.equals(""))
                        {
                            hints.add(note2.litigant.id_num);
                        }

                        if (note2.litigant.work_place != null && !note2.litigant.work_place.equals(""))
                        {
                            hints.add(note2.litigant.work_place);
                        }
                    }
                    break;
                case 3:
                    // Same four fields and order as type 1, read through DocNote3.
                    DocNote3 note3 = gson.fromJson(info, new TypeToken<DocNote3>() {}.getType());
                    if (note3 == null) return;

                    if (note3.start != null && !note3.start.equals(""))
                    {
                        hints.add(note3.start);
                    }

                    if (note3.end != null && !note3.end.equals(""))
                    {
                        hints.add(note3.end);
                    }

                    if (note3.address != null && !note3.address.equals(""))
                    {
                        hints.add(note3.address);
                    }

                    if (note3.litigant != null && !note3.litigant.equals(""))
                    {
                        hints.add(note3.litigant);
                    }
                    break;
                case 4:
                    // Appends doc_reason, litigant, date, address, zhuchi, huibao and chuxi in
                    // that order.
                    DocNote4 note4 = gson.fromJson(info, new TypeToken<DocNote4>() {}.getType());
                    if (note4 == null) return;

                    if (note4.doc_reason != null && !note4.doc_reason.equals(""))
                    {
                        hints.add(note4.doc_reason);
                    }

                    if (note4.litigant != null && !note4.litigant.equals(""))
                    {
                        hints.add(note4.litigant);
                    }

                    if (note4.date != null && !note4.date.equals(""))
                    {
                        hints.add(note4.date);
                    }

                    if (note4.address != null && !note4.address.equals(""))
                    {
                        hints.add(note4.address);
                    }

                    if (note4.zhuchi != null && !note4.zhuchi.equals(""))
                    {
                        hints.add(note4.zhuchi);
                    }

                    if (note4.huibao != null && !note4.huibao.equals(""))
                    {
                        hints.add(note4.huibao);
                    }

                    if (note4.chuxi != null && !note4.chuxi.equals(""))
                    {
                        hints.add(note4.chuxi);
                    }
                    break;
                case 5:
                    // Appends litigant, id_num, date and address in that order.
                    DocNote5 note5 = gson.fromJson(info, new TypeToken<DocNote5>() {}.getType());
                    if (note5 == null) return;

                    if (note5.litigant != null && !note5.litigant.equals(""))
                    {
                        hints.add(note5.litigant);
                    }

                    if (note5.id_num != null && !note5.id_num.equals(""))
                    {
                        hints.add(note5.id_num);
                    }

                    if (note5.date != null && !note5.date.equals(""))
                    {
                        hints.add(note5.date);
                    }

                    if (note5.address != null && !note5.address.equals(""))
                    {
                        hints.add(note5.address);
                    }
                    break;
                case 6:
                    // Appends start, end and address, then the s_ fields, then the w_ fields, then
                    // the z_ fields, and other last.
                    DocNote6 note6 = gson.fromJson(info, new TypeToken<DocNote6>() {}.getType());
                    if (note6 == null) return;

                    if (note6.start != null && !note6.start.equals(""))
                    {
                        hints.add(note6.start);
                    }

                    if (note6.end != null && !note6.end.equals(""))
                    {
                        hints.add(note6.end);
                    }

                    if (note6.address != null && !note6.address.equals(""))
                    {
                        hints.add(note6.address);
                    }

                    if (note6.s_name != null && !note6.s_name.equals(""))
                    {
                        hints.add(note6.s_name);
                    }

                    if (note6.s_person != null && !note6.s_person.equals(""))
                    {
                        hints.add(note6.s_person);
                    }

                    if (note6.s_card != null && !note6.s_card.equals(""))
                    {
                        hints.add(note6.s_card);
                    }

                    if (note6.s_id != null && !note6.s_id.equals(""))
                    {
                        hints.add(note6.s_id);
                    }

                    if (note6.s_phone != null && !note6.s_phone.equals(""))
                    {
                        hints.add(note6.s_phone);
                    }

                    if (note6.s_address != null && !note6.s_address.equals(""))
                    {
                        hints.add(note6.s_address);
                    }

                    if (note6.w_name != null && !note6.w_name.equals(""))
                    {
                        hints.add(note6.w_name);
                    }

                    if (note6.w_card != null && !note6.w_card.equals(""))
                    {
                        hints.add(note6.w_card);
                    }

                    if (note6.w_id != null && !note6.w_id.equals(""))
                    {
                        hints.add(note6.w_id);
                    }

                    if (note6.w_phone != null && !note6.w_phone.equals(""))
                    {
                        hints.add(note6.w_phone);
                    }

                    if (note6.w_address != null && !note6.w_address.equals(""))
                    {
                        hints.add(note6.w_address);
                    }

                    if (note6.z_name != null && !note6.z_name.equals(""))
                    {
                        hints.add(note6.z_name);
                    }

                    if (note6.z_address != null && !note6.z_address.equals(""))
                    {
                        hints.add(note6.z_address);
                    }

                    if (note6.other != null && !note6.other.equals(""))
                    {
                        hints.add(note6.other);
                    }
                    break;
            }
        } catch (Exception e)
        {
            // Malformed JSON makes fromJson throw before anything is added, so this call adds
            // nothing, and getData still goes on to add the name and id.
            e.printStackTrace();
        }
    }
}
