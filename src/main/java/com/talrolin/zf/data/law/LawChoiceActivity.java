/*
 * Reviews the laws collected in the app-wide app.laws SparseArray, lets the user drop entries, and
 * on confirm writes the remainder back and moves on to a screen picked by DBCache.getLawsChoice.
 * getData copies the array's values into the adapter, and removals only change the adapter until
 * confirm rebuilds the array from it. Pull-to-refresh re-reads app.laws, so removals not yet
 * confirmed come back.
 */
package com.talrolin.zf.data.law;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.adapter.LawChoiceAdapter;
import com.talrolin.zf.base.factory.DBCache;
import com.talrolin.zf.base.model.Laws;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.data.hint.check.HintCheckAddActivity;
import com.talrolin.zf.data.hint.check.HintCheckEditActivity;
import com.talrolin.zf.databinding.ActivityLawChoiceBinding;
import com.talrolin.zf.doc.option.DocPunishActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class LawChoiceActivity extends BaseActivity {

    private final Context context = this;
    private ActivityLawChoiceBinding bindView;
    private LawChoiceAdapter listAdapter;

    /**
     * The application object whose laws field is shared with the law browsing screens.
     */
    private MyApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityLawChoiceBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        bindAdapter();
        getData();
    }

    private void initView() {
        app = (MyApp) getApplication();

        bindView.back.setOnClickListener(v -> finish());

        bindView.confirm.setOnClickListener(v -> {
            // A new array is built from the rows still in the adapter, keyed by law id, so two
            // rows with the same id collapse into one, and it replaces app.laws as a whole.
            SparseArray<Laws> lawsArray = new SparseArray<>();
            for (Laws item : listAdapter.getData()) {
                lawsArray.put(item.id, item);
            }
            app.laws = lawsArray;
            jumpActivity();
        });

    }

    private void jumpActivity() {
        // 11 opens HintCheckAddActivity, 12 opens HintCheckEditActivity, 16 opens
        // DocPunishActivity, and any other value just closes this screen; every branch calls
        // finish so this screen does not stay on the back stack.
        int choiceType = DBCache.getLawsChoice();
        switch (choiceType) {
            case 11: {
                Intent intent = new Intent(context, HintCheckAddActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            case 12: {
                Intent intent = new Intent(context, HintCheckEditActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            case 16: {
                Intent intent = new Intent(context, DocPunishActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            default: {
                finish();
                break;
            }
        }
    }

    private void bindAdapter() {
        bindView.dataList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter = new LawChoiceAdapter();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_list, null));
        listAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_bottom, null));
        listAdapter.addChildClickViewIds(R.id.del);
        listAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.del) {
                // Removes the row from the adapter only; app.laws stays unchanged until confirm.
                listAdapter.removeAt(i);
            }
        });

        bindView.dataList.setAdapter(listAdapter);
        bindView.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        bindView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refreshing reloads from app.laws, discarding removals that were not confirmed.
            refreshLayout.finishRefresh(800);
            getData();
        });

    }

    private void getData() {
        /*
        已选法规
         */
        if (app.laws == null) {
            // Guards against a null array so the loop below always has something to read.
            app.laws = new SparseArray<>();
        }
        List<Laws> data = new ArrayList<>();
        // SparseArray keeps its keys in ascending order, so the rows come out sorted by law id,
        // for example ids 7, 3, 12 are listed as 3, 7, 12.
        for (int i = 0; i < app.laws.size(); ++i) {
            data.add(app.laws.valueAt(i));
        }
        listAdapter.setList(data);
    }

}
