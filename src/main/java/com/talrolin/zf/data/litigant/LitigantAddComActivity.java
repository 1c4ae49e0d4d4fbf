/*
 * Add form for a company litigant. It passes type 2 to LitigantFormActivity, wires the type
 * buttons and the shared form controls, puts recognised card data into its fields and returns the
 * company fields to submit. It never calls initSex, so sex and birthday are not part of this form.
 */
package com.talrolin.zf.data.litigant;

import android.os.Bundle;

import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.databinding.ActivityLitigantAddComBinding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 新增当事人：单位
 */
public class LitigantAddComActivity extends LitigantFormActivity {

    private ActivityLitigantAddComBinding bindView;

    public LitigantAddComActivity() {
        // Type 2 picks the third type button and ADD_TYPES entry. It also makes showCardTypeDialog
        // pass true to getCardTypeData and makes formParams send company_card.
        super(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantAddComBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        initAdd(bindView.type0, bindView.type1, bindView.type2);
        initForm(bindView.back, bindView.photo, bindView.photoTip, bindView.submit,
                bindView.companyName, bindView.companyNameText, bindView.phone, bindView.phoneText);
    }

    @Override
    protected void fillOcr(Litigant ocr) {
        // 营业执照：单位名称、信用代码、负责人、单位地址；其他证件为负责人的证件
        if (cardType == 11) {
            // With a licence, the recognised name becomes the company name; for any other card,
            // only the holder's name is used, and it goes in as the responsible person.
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
        fields.put("name", text(bindView.companyName));
        fields.put("phone", text(bindView.phone));
        fields.put("address", text(bindView.address));
        fields.put("com_person", text(bindView.comPerson));
        fields.put("com_id_num", text(bindView.comIdNum));
        return fields;
    }
}
