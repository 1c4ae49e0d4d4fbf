/*
 * Lets the user search litigants by keyword, then either pick one or open its detail screen.
 * initView wires up the list, the keyboard search action, the scroll listener and the clear
 * button. A search action calls searchData, which posts the word and replaces the adapter's list
 * with the response. The "action" extra decides what a tap does: with 1, the chosen litigant is
 * left in the application object's litigant field for the caller to read; any other value opens
 * LitigantShowActivity.
 */
package com.talrolin.zf.data.litigant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.LitigantAdapter;
import com.talrolin.zf.base.model.Litigant;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLitigantSearchBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class LitigantSearchActivity extends BaseActivity {

    private ActivityLitigantSearchBinding bindView;

    private final Context context = this;

    private MyApp app;
    private LitigantAdapter listAdapter;
    // 执行操作(查看|选择)
    private int action = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLitigantSearchBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        action = getIntent().getIntExtra("action", 0);
        app = (MyApp) getApplication();
        // Cleared on every start, so a caller that reads it after this screen closes sees null
        // unless the user actually picked an item.
        app.litigant = null;
        // 当前列表
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listAdapter = new LitigantAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Litigant litigant = (Litigant) adapter.getData().get(position);
            // Selection mode hands the litigant back through the shared application field instead
            // of an intent result, then closes.
            if (action == 1) {
                app.litigant = litigant;
                finish();
            } else {
                Intent intent = new Intent(context, LitigantShowActivity.class);
                intent.putExtra("id", litigant.id);
                startActivity(intent);
                // Finishing after starting the detail screen means back from the detail screen
                // skips these search results.
                finish();
            }
        });
        bindView.dataList.setAdapter(listAdapter);

        // 处理返回功能
        bindView.searchWordCancel.setOnClickListener(v -> finish());
        // 处理软键盘按下搜索事件
        bindView.searchWord.setOnEditorActionListener((v, actionId, event) -> {
            // Search, Done and Go all trigger a search, so it works whatever action label the
            // keyboard shows; other actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO
            ) {
                String searchWord = bindView.searchWord.getText().toString().trim();
                // A blank or all-space entry only shows a hint toast; returning true still
                // consumes the action, so nothing else reacts.
                if (searchWord.equals("")) {
                    ToastUtils.show(R.string.litigant_search_none);
                    return true;
                }
                searchData(searchWord);
                return true;
            }
            return false;
        });
        // 列表开始滚动事件
        bindView.dataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the list, so the results
                // are not covered.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    bindView.searchWord.clearFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(bindView.searchWord.getWindowToken(), 0);
                    }
                }

            }
        });

        // 点击清除列表
        bindView.searchWordClear.setOnClickListener(v -> {
            bindView.searchWord.setText("");
            // Clearing the word also empties the shown results, so the list never shows matches
            // for text that is gone.
            listAdapter.setList(null);
        });
    }

    /**
     * 搜索数据
     * @param searchWord String
     */
    private void searchData(String searchWord) {
        // Posts the word as form field "word" and parses a list of Litigant. RxLife.toMain
        // delivers on the main thread and ends with this activity, and each result replaces the
        // whole list rather than appending.
        RxHttp
                .postForm(Url.LITIGANT_SEARCH)
                .add("word", searchWord)
                .asResponseList(Litigant.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        list -> listAdapter.setList(list),
                        e -> NetError.showErrorMsg(context, e)
                );
    }
}
