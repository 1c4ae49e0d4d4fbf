/*
 * Shared base for the litigant add and edit forms. A subclass passes its type (0 individual, 1
 * sole trader, 2 company) and wires its views through initAdd or initEdit, optionally initSex, and
 * then initForm; it also supplies fillOcr and formFields. Choosing a card type and a photo uploads
 * the photo for recognition, stores the returned card value and lets the subclass fill its fields.
 * Submit checks name and phone, then posts a store request when litigant is null or an update
 * otherwise. Both requests carry the form fields followed by the card fields. Photo and date
 * picker results both arrive in onActivityResult.
 */
package com.talrolin.zf.data.litigant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.LitigantFactory;
import com.talrolin.zf.base.format.LitigantFormat;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.DateUtil;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.component.PhotoPicker;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rxhttp.RxHttp;

/**
 * 当事人表单（新增/修改：个人、个体工商户、单位）的公共部分
 */
public abstract class LitigantFormActivity extends BaseInputActivity {

    // 新增当事人的类型页面：个人 / 个体工商户 / 单位
    private static final Class<?>[] ADD_TYPES = {LitigantAddPersonActivity.class, LitigantAddWorkActivity.class, LitigantAddComActivity.class};

    protected final Context context = this;

    // 当事人类型：0 个人 / 1 个体工商户 / 2 单位
    private final int type;
    /**
     * Set only in initAdd and read only in the add branch of submitData, so edit forms leave it
     * null.
     */
    private MyApp app;
    // 执行操作(查看|选择)，选择时新增的当事人写入 app.litigant
    private int action = 0;
    // 修改时为要修改的 Litigant，新增时为 null
    protected Litigant litigant;
    /**
     * Stays "" until setSex is called from a sex button, from recognition or from an edit form.
     */
    protected String sex = "";
    // 证件照片识别
    protected int cardType = 0;
    protected String personCard = "";
    protected String companyCard = "";

    private TextView sexBoy;
    private TextView sexGirl;
    private TextView birthday;
    private TextView photoTip;

    /**
     * type is used as an index into ADD_TYPES and the type buttons, so it must be 0, 1 or 2.
     */
    protected LitigantFormActivity(int type) {
        this.type = type;
    }

    /**
     * 证件照片识别结果填入表单（营业执照时 companyCard、其他证件时 personCard 已记下）
     */
    protected abstract void fillOcr(Litigant ocr);

    /**
     * 提交的表单字段（name 至 work_id_num），按提交顺序放入 LinkedHashMap
     */
    protected abstract Map<String, Object> formFields();

    /**
     * 新增：读取 action，当事人类型按钮切换页面
     */
    protected void initAdd(TextView... types) {
        // app and action are read only here, so an add in choice mode depends on initAdd having
        // run.
        app = (MyApp) getApplication();
        action = getIntent().getIntExtra("action", 0);

        // 当事人类型：个人 / 个体工商户 / 单位
        types[type].setTextColor(ContextCompat.getColor(context, R.color.app_top_bar));
        // Buttons match ADD_TYPES by index. The current type is only highlighted, while each other
        // button opens its own page. cls is captured per loop step, so each lambda keeps its own
        // class.
        for (int i = 0; i < types.length; i++) {
            if (i != type) {
                Class<?> cls = ADD_TYPES[i];
                types[i].setOnClickListener(v -> changeType(cls));
            }
        }
    }

    /**
     * 修改：extra "data" 为要修改的 Litigant，先填入证件信息
     */
    protected void initEdit() {
        // The "data" extra is required. Its card fields are copied so that a resubmit without a
        // new photo sends the stored values.
        litigant = getIntent().getParcelableExtra("data");
        cardType = litigant.card_type;
        personCard = litigant.person_card;
        companyCard = litigant.company_card;
    }

    /**
     * 性别与出生日期（个人、个体工商户）
     */
    protected void initSex(TextView boy, TextView girl, TextView birthdayView) {
        // The views are kept for setSex, fillPerson and onActivityResult; forms that skip initSex
        // leave birthday null, and onActivityResult checks for that.
        sexBoy = boy;
        sexGirl = girl;
        birthday = birthdayView;
        // 性别
        sexBoy.setOnClickListener(v -> setSex("男"));
        sexGirl.setOnClickListener(v -> setSex("女"));
        // 出生日期
        birthday.setOnClickListener(v -> new DatePicker(this).setPickType(1).show());
    }

    /**
     * 返回、证件照片识别、提交（名称与电话必填）
     */
    protected void initForm(View back, View photo, TextView tip, View submit,
                            TextView name, TextView nameText, TextView phone, TextView phoneText) {
        // Kept so that uploadPhoto can show the recognition summary after a successful upload.
        photoTip = tip;
        // 处理返回功能
        back.setOnClickListener(v -> finish());
        // 证件照片识别
        photo.setOnClickListener(v -> showCardTypeDialog());
        // 提交
        submit.setOnClickListener(v -> {
            // Name is checked first, then phone. The toast joins the field's label with
            // tip_must_have_text, and the first empty field stops the submit.
            if (TextUtils.isEmpty(name.getText())) {
                ToastUtils.show(nameText.getText() + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            if (TextUtils.isEmpty(phone.getText())) {
                ToastUtils.show(phoneText.getText() + getResources().getString(R.string.tip_must_have_text));
                return;
            }
            submitData();
        });
    }

    private void changeType(Class<?> cls) {
        // Passing action on keeps an add in choice mode going after a type switch, and finish()
        // removes this form so that back does not return to it.
        Intent intent = new Intent(context, cls);
        intent.putExtra("action", action);
        startActivity(intent);
        finish();
    }

    protected void setSex(String s) {
        sex = s;
        // Each button turns app_top_bar only for its own value; any other string, such as "",
        // leaves both buttons in text_main.
        sexBoy.setTextColor(ContextCompat.getColor(context, "男".equals(s) ? R.color.app_top_bar : R.color.text_main));
        sexGirl.setTextColor(ContextCompat.getColor(context, "女".equals(s) ? R.color.app_top_bar : R.color.text_main));
    }

    private void showCardTypeDialog() {
        // 个人没有营业执照
        SparseArray<String> cardTypeData = LitigantFactory.getCardTypeData(type != 0);
        // Dialog items follow the SparseArray's index order, so a tapped position maps back to its
        // card type through keyAt.
        List<JDialogItem> dialogItems = new ArrayList<>();
        for (int i = 0; i < cardTypeData.size(); i++) {
            dialogItems.add(new JDialogItem(cardTypeData.valueAt(i)));
        }

        JListDialog dialog = new JListDialog(context);
        dialog.setData(dialogItems);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            // cardType is set before the photo is picked, so uploadPhoto sends the matching type
            // along with the image.
            cardType = cardTypeData.keyAt(position);
            PhotoPicker.choiceSingleNoCropPhoto(this);
        });
        dialog.show();
    }

    @SuppressLint("CheckResult")
    private void uploadPhoto(File file) {
        showLoading();
        // Posts card_type and the image. On success it stores the licence value (type 11) or the
        // personal card value, lets the subclass fill the fields, and shows LitigantFormat's
        // summary in the tip. The loading dialog is hidden on both success and error.
        RxHttp.postForm(Url.LITIGANT_OCR)
                .add("card_type", cardType)
                .addFile("file", file)
                .asResponse(Litigant.class)
                .to(RxLife.toMain(this))
                .subscribe(ocr -> {
                    hideLoading();
                    // The response's card_type is replaced with the type that was sent, so the
                    // summary from LitigantFormat is built for that type.
                    ocr.card_type = cardType;
                    if (cardType == 11) {
                        companyCard = ocr.company_card;
                    } else {
                        personCard = ocr.person_card;
                    }
                    fillOcr(ocr);
                    photoTip.setText(LitigantFormat.getOcrText(ocr));
                }, e -> {
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });
    }

    /**
     * 个人证件识别结果：姓名、民族、出生日期、住址、身份证号、性别
     */
    protected void fillPerson(Litigant ocr, TextView name, TextView nation, TextView address, TextView idNum) {
        // Only non-empty results overwrite fields, and sex changes only when it was recognised;
        // the birthday view must already have been stored by initSex.
        fillText(name, ocr.name);
        fillText(nation, ocr.nation);
        fillText(birthday, DateUtil.onlyDate(ocr.birthday));
        fillText(address, ocr.address);
        fillText(idNum, ocr.id_num);
        if (!TextUtils.isEmpty(ocr.sex)) {
            setSex(ocr.sex);
        }
    }

    protected void fillText(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    protected static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @SuppressLint("CheckResult")
    private void submitData() {
        showLoading();
        // Add forms post to LITIGANT_STORE and, when action is 1, hand the created litigant back
        // through app.litigant. Edit forms post to LITIGANT_UPDATE with litigant_id and show the
        // server's message as a toast.
        if (litigant == null) {
            RxHttp.postForm(Url.LITIGANT_STORE)
                    .add("type", type)
                    .addAll(formParams())
                    .asResponse(Litigant.class)
                    .to(RxLife.toMain(this))
                    .subscribe(added -> {
                        hideLoading();
                        ToastUtils.show("当事人已添加");
                        if (action == 1) {
                            app.litigant = added;
                        }
                        finish();
                    }, e -> {
                        hideLoading();
                        NetError.showErrorMsg(context, e);
                    });
        } else {
            RxHttp.postForm(Url.LITIGANT_UPDATE)
                    .add("litigant_id", litigant.id)
                    .add("type", type)
                    .addAll(formParams())
                    .asResponse(String.class)
                    .to(RxLife.toMain(this))
                    .subscribe(msg -> {
                        hideLoading();
                        ToastUtils.show(msg);
                        finish();
                    }, e -> {
                        hideLoading();
                        NetError.showErrorMsg(context, e);
                    });
        }
    }

    // 表单字段之后是证件信息，个人没有营业执照
    private Map<String, Object> formParams() {
        // Appends to the subclass's LinkedHashMap, so the card fields follow the form fields; type
        // 0 sends no company_card.
        Map<String, Object> params = formFields();
        params.put("card_type", cardType);
        params.put("person_card", personCard);
        if (type != 0) {
            params.put("company_card", companyCard);
        }
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a photo picker result, the first selected item is uploaded, using the compressed
        // path if there is one, otherwise the API 29+ copy path, otherwise the plain path.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectData = PictureSelector.obtainMultipleResult(data);
            if (selectData.size() <= 0) {
                return;
            }
            LocalMedia localMedia = selectData.get(0);
            String path = localMedia.isCompressed() ? localMedia.getCompressPath() : "";
            if (path.equals("")) {
                path = Build.VERSION.SDK_INT >= 29 ? localMedia.getAndroidQToPath() : localMedia.getPath();
            }
            uploadPhoto(new File(path));
        }
        // 日期选择器返回的出生日期
        if (birthday != null && resultCode == DatePicker.RESULT_CODE && data != null) {
            // A date picker result is applied only when initSex stored the birthday view;
            // date_start goes through DateUtil.onlyDate.
            birthday.setText(DateUtil.onlyDate(data.getStringExtra("date_start")));
        }
    }
}
