/*
 * Edit form for a sole-trader litigant. It loads the litigant, shows its personal and trade
 * fields, and reuses LitigantFormActivity for sex, birthday, recognition and the update request. A
 * business licence photo fills the trade fields, and other cards fill the owner's personal fields.
 */
package com.talrolin.zf.data.litigant;

import android.os.Bundle;

import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.DateUtil;
import com.talrolin.zf.databinding.ActivityLitigantEditWorkBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 修改当事人：个体工商户，extra "data" 为要修改的 Litigant
 */
public class LitigantEditWorkActivity extends LitigantFormActivity {

    private ActivityLitigantEditWorkBinding bindView;

    public LitigantEditWorkActivity() {
        // Type 1 selects the sole-trader entry, and because it is not 0, formParams also sends
        // company_card.
        super(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantEditWorkBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        // The order matters: initEdit sets litigant and the card fields that are read below, and
        // initSex stores the sex buttons that setSex recolours.
        initEdit();
        initSex(bindView.sexBoy, bindView.sexGirl, bindView.birthday);
        // 填入原数据
        bindView.personName.setText(litigant.name);
        bindView.phone.setText(litigant.phone);
        bindView.address.setText(litigant.address);
        setSex(litigant.sex);
        bindView.nation.setText(litigant.nation);
        // The stored birthday is passed through DateUtil.onlyDate, the same step used for picker
        // and recognition dates.
        bindView.birthday.setText(DateUtil.onlyDate(litigant.birthday));
        bindView.idNum.setText(litigant.id_num);
        bindView.workPlace.setText(litigant.work_place);
        bindView.workName.setText(litigant.work_name);
        bindView.workIdNum.setText(litigant.work_id_num);

        initForm(bindView.back, bindView.photo, bindView.photoTip, bindView.submit,
                bindView.personName, bindView.personNameText, bindView.phone, bindView.phoneText);
    }

    @Override
    protected void fillOcr(Litigant ocr) {
        // 营业执照：字号名称、注册号、经营者、经营场所
        if (cardType == 11) {
            // The licence holder goes into personName, which is later sent as name. Fields for
            // which recognition returned no text keep their current value.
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
        // Adds work_name and work_id_num after the personal fields, the same as the add form for
        // type 1; formParams then appends the card fields.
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
