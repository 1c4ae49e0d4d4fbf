/*
 * Add form for a sole-trader litigant, holding both the owner's personal fields and the trade name
 * and registration number. A business licence photo fills the trade fields, and any other card
 * fills the owner's personal fields. formFields returns the personal fields followed by work_name
 * and work_id_num.
 */
package com.talrolin.zf.data.litigant;

import android.os.Bundle;

import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.databinding.ActivityLitigantAddWorkBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 新增当事人：个体工商户
 */
public class LitigantAddWorkActivity extends LitigantFormActivity {

    private ActivityLitigantAddWorkBinding bindView;

    public LitigantAddWorkActivity() {
        // Type 1 is the middle entry of ADD_TYPES and the type buttons. As it is not 0, formParams
        // also sends company_card.
        super(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantAddWorkBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        initAdd(bindView.type0, bindView.type1, bindView.type2);
        initSex(bindView.sexBoy, bindView.sexGirl, bindView.birthday);
        initForm(bindView.back, bindView.photo, bindView.photoTip, bindView.submit,
                bindView.personName, bindView.personNameText, bindView.phone, bindView.phoneText);
    }

    @Override
    protected void fillOcr(Litigant ocr) {
        // 营业执照：字号名称、注册号、经营者、经营场所
        if (cardType == 11) {
            // The licence's name, com_id_num, com_person and address go into the trade name, the
            // registration number, the person name and the work place. fillText leaves a field
            // alone when recognition returned no text for it.
            fillText(bindView.workName, ocr.name);
            fillText(bindView.workIdNum, ocr.com_id_num);
            fillText(bindView.personName, ocr.com_person);
            fillText(bindView.workPlace, ocr.address);
        } else {
            fillPerson(ocr, bindView.personName, bindView.nation, bindView.address, bindView.idNum);
        }
    }

    @Override
    protected Map<String, Object> formFields() {
        Map<String, Object> fields = new LinkedHashMap<>();
        // The owner's name is sent as name, and the trade name is sent separately as work_name.
        fields.put("name", text(bindView.personName));
        fields.put("phone", text(bindView.phone));
        fields.put("address", text(bindView.address));
        fields.put("sex", sex);
        fields.put("nation", text(bindView.nation));
        fields.put("birthday", bindView.birthday.getText().toString());
        fields.put("id_num", text(bindView.idNum));
        fields.put("work_place", text(bindView.workPlace));
        fields.put("work_name", text(bindView.workName));
        fields.put("work_id_num", text(bindView.workIdNum));
        return fields;
    }
}
