/*
 * Edit form for a company litigant. It reads the litigant from the intent, fills the company
 * fields with the stored values, and shares recognition and submission with LitigantFormActivity,
 * which sends an update because litigant is set.
 */
package com.talrolin.zf.data.litigant;

import android.os.Bundle;

import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.databinding.ActivityLitigantEditComBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 修改当事人：单位，extra "data" 为要修改的 Litigant
 */
public class LitigantEditComActivity extends LitigantFormActivity {

    private ActivityLitigantEditComBinding bindView;

    public LitigantEditComActivity() {
        super(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantEditComBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        // initEdit must run first. It sets litigant, which is read just below, and copies the
        // stored card type and card values, so a resubmit without a new photo sends them
        // unchanged.
        initEdit();
        // 填入原数据
        bindView.companyName.setText(litigant.name);
        bindView.phone.setText(litigant.phone);
        bindView.address.setText(litigant.address);
        bindView.comPerson.setText(litigant.com_person);
        bindView.comIdNum.setText(litigant.com_id_num);

        initForm(bindView.back, bindView.photo, bindView.photoTip, bindView.submit,
                bindView.companyName, bindView.companyNameText, bindView.phone, bindView.phoneText);
    }

    @Override
    protected void fillOcr(Litigant ocr) {
        // 营业执照：单位名称、信用代码、负责人、单位地址；其他证件为负责人的证件
        if (cardType == 11) {
            // A licence overwrites only the fields for which recognition returned text, because
            // fillText skips empty values.
            fillText(bindView.companyName, ocr.name);
            fillText(bindView.comIdNum, ocr.com_id_num);
            fillText(bindView.comPerson, ocr.com_person);
            fillText(bindView.address, ocr.address);
        } else {
            fillText(bindView.comPerson, ocr.name);
        }
    }

    @Override
    protected Map<String, Object> formFields() {
        Map<String, Object> fields = new LinkedHashMap<>();
        // Uses the same keys in the same order as the add form; formParams then appends the card
        // fields.
        fields.put("name", text(bindView.companyName));
        fields.put("phone", text(bindView.phone));
        fields.put("address", text(bindView.address));
        fields.put("com_person", text(bindView.comPerson));
        fields.put("com_id_num", text(bindView.comIdNum));
        return fields;
    }
}
