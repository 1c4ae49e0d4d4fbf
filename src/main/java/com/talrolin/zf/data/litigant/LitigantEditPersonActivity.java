/*
 * Edit form for an individual litigant. It loads the litigant from the intent, shows its stored
 * values including sex and birthday, and reuses the shared recognition and submit logic, which
 * sends an update because litigant is set.
 */
package com.talrolin.zf.data.litigant;

import android.os.Bundle;

import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.DateUtil;
import com.talrolin.zf.databinding.ActivityLitigantEditPersonBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 修改当事人：个人，extra "data" 为要修改的 Litigant
 */
public class LitigantEditPersonActivity extends LitigantFormActivity {

    private ActivityLitigantEditPersonBinding bindView;

    public LitigantEditPersonActivity() {
        super(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantEditPersonBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        // The order matters: initEdit sets litigant, which is read below, and initSex stores the
        // sex buttons that setSex recolours.
        initEdit();
        initSex(bindView.sexBoy, bindView.sexGirl, bindView.birthday);
        // 填入原数据
        bindView.personName.setText(litigant.name);
        bindView.phone.setText(litigant.phone);
        bindView.address.setText(litigant.address);
        // A stored sex that matches neither button value leaves both buttons in text_main, but it
        // is still kept in sex and sent again.
        setSex(litigant.sex);
        bindView.nation.setText(litigant.nation);
        // The stored birthday goes through DateUtil.onlyDate before display, the same step used
        // for picker and recognition dates.
        bindView.birthday.setText(DateUtil.onlyDate(litigant.birthday));
        bindView.idNum.setText(litigant.id_num);
        bindView.workPlace.setText(litigant.work_place);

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
        fields.put("sex", sex);
        fields.put("nation", text(bindView.nation));
        // birthday is sent exactly as displayed, without trimming.
        fields.put("birthday", bindView.birthday.getText().toString());
        fields.put("id_num", text(bindView.idNum));
        fields.put("work_place", text(bindView.workPlace));
        return fields;
    }
}
