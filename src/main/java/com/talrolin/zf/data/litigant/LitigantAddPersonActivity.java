/*
 * Add form for an individual litigant. It passes type 0, wires the type buttons, the sex and
 * birthday controls and the shared form controls, fills recognised ID data through fillPerson, and
 * returns the personal fields to submit.
 */
package com.talrolin.zf.data.litigant;

import android.os.Bundle;

import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.databinding.ActivityLitigantAddPersonBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 新增当事人：个人
 */
public class LitigantAddPersonActivity extends LitigantFormActivity {

    private ActivityLitigantAddPersonBinding bindView;

    public LitigantAddPersonActivity() {
        super(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantAddPersonBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        initAdd(bindView.type0, bindView.type1, bindView.type2);
        // initSex has to run before any recognition result arrives, because fillPerson writes to
        // the birthday view and setSex recolours the sex buttons that initSex stores.
        initSex(bindView.sexBoy, bindView.sexGirl, bindView.birthday);
        initForm(bindView.back, bindView.photo, bindView.photoTip, bindView.submit,
                bindView.personName, bindView.personNameText, bindView.phone, bindView.phoneText);
    }

    @Override
    protected void fillOcr(Litigant ocr) {
        fillPerson(ocr, bindView.personName, bindView.nation, bindView.address, bindView.idNum);
    }

    @Override
    protected Map<String, Object> formFields() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("name", text(bindView.personName));
        fields.put("phone", text(bindView.phone));
        fields.put("address", text(bindView.address));
        // sex stays "" until a button is tapped or recognition supplies a value; birthday is sent
        // as displayed, without trimming.
        fields.put("sex", sex);
        fields.put("nation", text(bindView.nation));
        fields.put("birthday", bindView.birthday.getText().toString());
        fields.put("id_num", text(bindView.idNum));
        fields.put("work_place", text(bindView.workPlace));
        return fields;
    }
}
