/*
 * Loads the editable text stored for one hint type from the server and saves the user's edits back
 * under the same type. onCreate builds the views, then requests the list of types for the filter
 * column and the text for the starting type 1. Tapping a filter entry stores its id in type,
 * highlights it and reloads the text. The submit button posts the current field contents under
 * that type. Loading and saving both read the shared type field, so an edit is filed under
 * whichever filter was chosen last.
 */
package com.talrolin.zf.data.hint.doc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.adapter.FilterAdapter;
import com.talrolin.zf.base.model.BuildHint;
import com.talrolin.zf.base.model.extra.FilterData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHintDocBinding;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class HintDocActivity extends BaseActivity {

    private final Context context = this;
    private ActivityHintDocBinding bindView;
    private FilterAdapter filterAdapter;
    /**
     * Starts at 1 and is sent as "type" on every load and save; a filter tap replaces it.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityHintDocBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        // The type list and the text are two independent requests, so their replies may arrive in
        // either order; RxLife.toMain delivers each on the main thread tied to this activity's
        // lifecycle.
        getTypeData();
        getData();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        bindView.submit.setOnClickListener(v -> {
            // An empty field shows a toast and sends nothing; text made only of spaces is not
            // empty for TextUtils.isEmpty and is still sent.
            if (TextUtils.isEmpty(bindView.text.getText())) {
                ToastUtils.show(R.string.hint_build_none);
                return;
            }
            updateData();
        });

        bindView.filterList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        filterAdapter = new FilterAdapter();
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterData data = ((FilterAdapter) adapter).getData().get(position);
            // type is set before getData runs so the reload asks for the newly chosen id.
            type = data.id;
            filterAdapter.selectItem(data.id);
            getData();
        });
        bindView.filterList.setAdapter(filterAdapter);

    }

    private void getData() {
        // A successful reply overwrites the field with data.text, dropping any unsaved edits; a
        // failure is reported through NetError and leaves the field as it was.
        RxHttp.postForm(Url.HINT_BUILD_INDEX)
                .add("type", type)
                .asResponse(BuildHint.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> bindView.text.setText(data.text),
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void updateData() {
        // The server's reply string is shown as a toast, and the keyboard is hidden only on
        // success.
        RxHttp.postForm(Url.HINT_BUILD_UPDATE)
                .add("type", type)
                .add("text", bindView.text.getText().toString())
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> {
                            ToastUtils.show(data);
                            hideInput();
                        },
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void getTypeData() {
        // The reply replaces the filter entries wholesale.
        RxHttp.postForm(Url.HINT_BUILD_TYPE)
                .asResponseList(FilterData.class)
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> filterAdapter.setList(data),
                        e -> NetError.showErrorMsg(context, e)
                );
    }

    private void hideInput() {
        // Focus is cleared first so the field stops taking input, then the keyboard is closed
        // through the field's window token; the null check skips that step if the service is
        // unavailable.
        bindView.text.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(bindView.text.getWindowToken(), 0);
        }
    }

}
