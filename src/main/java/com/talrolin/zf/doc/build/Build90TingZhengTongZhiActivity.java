/*
 * Builds or edits one document item of type 90 with a tag, a time, an address, zhu_chi and shu_ji
 * text, hui_date and date, and posts them to the build endpoint. initView reads doc_id and
 * item_id, seeds all three date fields with the current moment, and wires the fields. It then
 * loads either the stored item or a smart suggestion; both go through setInputText, which parses
 * DocItem90 JSON. The three date fields share one picker flow. Each click records which field is
 * being edited in choice, and onActivityResult routes the returned value by that choice. A
 * successful submit opens DocShowActivity and closes this screen.
 */
package com.talrolin.zf.doc.build;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.sytatec.plugin.jdialog.JDialogItem;
import com.sytatec.plugin.jdialog.JListDialog;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DocItemFactory;
import com.talrolin.zf.base.factory.GovFactory;
import com.talrolin.zf.base.model.DocItems;
import com.talrolin.zf.base.model.build.DocItem90;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseInputActivity;
import com.talrolin.zf.databinding.ActivityBuild90TingZhengTongZhiBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.rxjava.rxlife.RxLife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rxhttp.RxHttp;

/*
 * 听证通知
 * */
public class Build90TingZhengTongZhiActivity extends BaseInputActivity {

    private final Context context = this;
    /**
     * Item type code, appended to the build and smart URLs and used for the title.
     */
    private final int CODE = 90;

    private ActivityBuild90TingZhengTongZhiBinding bindView;

    private int docId;
    private int itemId;

    /**
     * Tag id posted with the form. It stays 0 until the dialog or a loaded item sets it.
     */
    private int tag = 0;
    private List<FilterData> tagData;
    /**
     * dateParse handles the wire format yyyy-MM-dd HH:mm:ss, and dateFormat gives the day-only
     * label. Both are built in initView before any request can use them.
     */
    private SimpleDateFormat dateParse;
    private SimpleDateFormat dateFormat;

    /**
     * time is shown and sent exactly as stored or as the picker's date_text. hui_date and date are
     * sent in wire format, but their labels show only the day.
     */
    private String time; // 听证日期
    private String hui_date;
    private String date;
    // 0: time, 1: date, 2: hui_date
    private int choice = 0;

    private void initView() {
        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);
        itemId = intent.getIntExtra("item_id", 0);
        dateParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        tagData = GovFactory.getTagData();

        // All three fields start at the same current moment, so a form submitted without picking
        // still posts complete values.
        String now = dateParse.format(new Date());
        time = now;
        hui_date = now;
        date = now;

        // A positive item_id loads an existing item. Otherwise a new item starts, and its time
        // label shows the full wire format while the two date labels show only the day.
        if (itemId > 0) {
            getItemData();
        } else {
            bindView.time.setText(dateParse.format(new Date()));
            bindView.huiDate.setText(dateFormat.format(new Date()));
            bindView.date.setText(dateFormat.format(new Date()));
            getSmartData();
        }

        bindView.title.setText(DocItemFactory.getTypeName(CODE));

        bindView.back.setOnClickListener(view -> finish());
        bindView.tag.setOnClickListener(view -> showTagDialog());
        // Each click sets choice before opening the picker. onActivityResult relies on this
        // because the result carries no field identifier. Pick type 2 is used only for time.
        bindView.time.setOnClickListener(v -> {
            choice = 0;
            new DatePicker(this).setPickType(2).show();
        });
        bindView.huiDate.setOnClickListener(v -> {
            choice = 2;
            new DatePicker(this).setPickType(1).show();
        });
        bindView.date.setOnClickListener(v -> {
            choice = 1;
            new DatePicker(this).setPickType(1).show();
        });
        bindView.submit.setOnClickListener(view -> submitData());
    }

    public void submitData() {
        showLoading();
        // Posts to DOC_BUILD followed by 90. The three typed fields are trimmed, and the three
        // dates are sent exactly as held.
        RxHttp.postForm(Url.DOC_BUILD + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .add("tag", tag)
                .add("time", time)
                .add("address", bindView.address.getText().toString().trim())
                .add("zhu_chi", bindView.zhuChi.getText().toString().trim())
                .add("shu_ji", bindView.shuJi.getText().toString().trim())
                .add("hui_date", hui_date)
                .add("date", date)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // The response body is ignored. Success opens the document view for docId and
                    // finishes this screen.
                    hideLoading();
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", docId);
                    startActivity(intent);
                    finish();
                }, e -> {
                    // On failure the inputs stay as entered, so the user can retry.
                    hideLoading();
                    NetError.showErrorMsg(context, e);
                });

    }

    private void setInputText(String info) {
        Gson gson = new Gson();
        try {
            // Null or empty info returns null and stops here. Malformed JSON throws into the catch
            // below, leaving all fields unchanged.
            DocItem90 data = gson.fromJson(info, new TypeToken<DocItem90>() {
            }.getType());
            if (data == null) return;
            // Each date-like field is replaced only when non-empty, so the current-moment defaults
            // survive missing values. time is shown raw, but the other two labels go through
            // parseDataText.
            if (data.time != null && !data.time.equals("")) {
                this.time = data.time;
                bindView.time.setText(data.time);
            }
            if (data.hui_date != null && !data.hui_date.equals("")) {
                this.hui_date = data.hui_date;
                String date = parseDataText(data.hui_date);
                bindView.huiDate.setText(date);
            }
            if (data.date != null && !data.date.equals("")) {
                this.date = data.date;
                String date = parseDataText(data.date);
                bindView.date.setText(date);
            }
            // The text fields are set even when the JSON omits them.
            bindView.address.setText(data.address);
            bindView.zhuChi.setText(data.zhu_chi);
            bindView.shuJi.setText(data.shu_ji);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取数据
    private void getItemData() {
        RxHttp.postForm(Url.DOC_ITEM_SHOW)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(docItems -> {
                    // The tag is taken from the wrapper, not from info.
                    this.tag = docItems.tag;
                    bindView.tag.setText(GovFactory.getTag(this.tag));
                    setInputText(docItems.info);
                }, e -> NetError.showErrorMsg(context, e));
    }

    // 获取智能建议
    private void getSmartData() {
        // url, docId, itemId
        RxHttp.postForm(Url.DOC_SMART + CODE)
                .add("doc_id", docId)
                .add("item_id", itemId)
                .asResponse(DocItems.class)
                .to(RxLife.toMain(this))
                .subscribe(docItems -> {
                    // Runs only on success. Suggestion failures are swallowed and the defaults
                    // stay. itemId here is always 0 or below.
                    ToastUtils.show(R.string.doc_item_smart_success);
                    setInputText(docItems.info);
                }, e -> {
                });
    }

    // 选择标签
    private void showTagDialog() {
        // 数据
        List<JDialogItem> data = new ArrayList<>();
        for (FilterData it : tagData) {
            JDialogItem item = new JDialogItem(it.text);
            data.add(item);
        }
        // 显示
        JListDialog dialog = new JListDialog(context);
        dialog.setData(data);
        dialog.setTextBold();
        dialog.onItemClick(position -> {
            // Rows follow tagData order, so position selects the matching entry.
            FilterData _item = tagData.get(position);
            tag = _item.id;
            bindView.tag.setText(_item.text);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. choice 0 takes the date_text extra for time, choice 2
        // takes date_start for hui_date, and any other value, in practice 1, updates date.
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            if (choice == 0) {
                time = data.getStringExtra("date_text");
                bindView.time.setText(time);
            } else if (choice == 2) {
                hui_date = data.getStringExtra("date_start");
                String parseDate = parseDataText(hui_date);
                bindView.huiDate.setText(parseDate);
            } else {
                date = data.getStringExtra("date_start");
                String parseDate = parseDataText(date);
                bindView.date.setText(parseDate);
            }
        }
    }

    // 日期字符串转换
    private String parseDataText(String date_start) {
        // Returns an empty string for null or non-matching input. A time value lacking seconds or
        // the date part fails dateParse, so it would yield an empty label.
        String date = "";
        if (date_start == null) return date;
        try {
            Date _date = dateParse.parse(date_start);
            if (_date == null) return date;
            date = dateFormat.format(_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initView, which reads and wires its views.
        bindView = ActivityBuild90TingZhengTongZhiBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

}
