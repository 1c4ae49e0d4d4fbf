/*
 * Searches laws by keyword and lists the results. In choice mode (DBCache.isLawsChoice()), a
 * counter button opens LawChoiceActivity. Tapping a level-0 item toggles it by id in the shared
 * app.laws selection, and deeper items open LawIndexActivity. Because other pages can change
 * app.laws, onResume redraws the list and the counter whenever choice mode is on. The keyboard
 * closes as soon as the list starts being dragged.
 */
package com.talrolin.zf.data.law;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.LawIndexAdapter;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityLawSearchBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

/**
 * 搜索法律法规，选择模式下可勾选条款
 */
public class LawSearchActivity extends BaseActivity {

    private final Context context = this;
    private ActivityLawSearchBinding bindView;
    private LawIndexAdapter listAdapter;

    private MyApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityLawSearchBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        bindAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The selection may have changed in LawIndexActivity or LawChoiceActivity while this page
        // was hidden. This also runs once right after onCreate.
        if (DBCache.isLawsChoice()) {
            listAdapter.notifyDataSetChanged();
            refreshChoice();
        }
    }

    private void initView() {
        app = (MyApp) getApplication();

        // 处理返回功能
        bindView.searchWordCancel.setOnClickListener(v -> finish());
        // 处理软键盘按下搜索事件
        bindView.searchWord.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search, done and go IME actions start a search; returning false for any
            // other action leaves it to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO
            ) {
                String searchWord = bindView.searchWord.getText().toString().trim();
                // The input is trimmed first, so a word of only spaces counts as empty and shows a
                // toast without a request; returning true still consumes the action.
                if (searchWord.equals("")) {
                    ToastUtils.show(R.string.litigant_search_none);
                    return true;
                }
                searchData(searchWord);
                return true;
            }
            return false;
        });
        // 点击清除列表
        bindView.searchWordClear.setOnClickListener(v -> {
            // Clears the input and the result list but keeps the choices in app.laws.
            bindView.searchWord.setText("");
            listAdapter.setList(null);
        });

        // The counter button is shown and wired only in choice mode.
        if (DBCache.isLawsChoice()) {
            bindView.choice.setVisibility(View.VISIBLE);
            bindView.choice.setOnClickListener(v -> {
                Intent intent = new Intent(context, LawChoiceActivity.class);
                startActivity(intent);
            });

            refreshChoice();
        }
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter gets app.laws, the same selection object that the click handler below
        // toggles.
        listAdapter = new LawIndexAdapter(app.laws);
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));

        listAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Laws data = ((LawIndexAdapter) baseQuickAdapter).getData().get(i);
            // 结束往下递归
            if (data.level == 0) {
                // Toggles by id: tapping a law that is already chosen removes it. The list and the
                // counter are then redrawn, and return stops the navigation below.
                if (app.laws.indexOfKey(data.id) >= 0) {
                    app.laws.delete(data.id);
                } else {
                    app.laws.put(data.id, data);
                }
                listAdapter.notifyDataSetChanged();
                refreshChoice();
                return;
            }
            Intent intent = new Intent(context, LawIndexActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });

        bindView.dataList.setAdapter(listAdapter);
        // 列表开始滚动时收起软键盘
        bindView.dataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag hides the keyboard; settling and idle states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    bindView.searchWord.clearFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(bindView.searchWord.getWindowToken(), 0);
                    }
                }
            }
        });
    }

    /**
     * 搜索数据
     * @param searchWord String
     */
    @SuppressLint("CheckResult")
    private void searchData(String searchWord) {
        // Posts the word as the "word" form field and replaces the list with the results.
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // activity's lifecycle, and errors go to NetError.
        RxHttp.postForm(Url.LAWS_SEARCH)
                .add("word", searchWord)
                .asResponseList(Laws.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> listAdapter.setList(data),
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void refreshChoice() {
        // The count falls back to 0 when app.laws is null; with 3 chosen laws the button shows the
        // law_choice_confirm text followed by " ( 3 )".
        int count = 0;
        if (app.laws != null) {
            count = app.laws.size();
        }
        String confirmMsg = getResources().getString(R.string.law_choice_confirm) + " ( " + count + " )";
        bindView.choice.setText(confirmMsg);
    }

}
