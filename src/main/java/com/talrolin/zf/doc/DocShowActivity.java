/*
 * Loads one document by id from the server and shows it in four tabs. onCreate binds the layout,
 * then initView reads the doc_id extra and prepares the tab titles and fragment templates, and
 * getData posts the id. On success the response is stored on the application object before
 * initViewPager builds the pager, so the data is in place before any tab fragment is created.
 */
package com.talrolin.zf.doc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.DocData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityDocShowBinding;
import com.talrolin.zf.doc.file.DocFileFragment;
import com.talrolin.zf.doc.item.DocItemFragment;
import com.talrolin.zf.doc.note.DocNoteFragment;
import com.talrolin.zf.doc.option.DocOptionFragment;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class DocShowActivity extends BaseActivity {


    private final Context context = this;
    private ActivityDocShowBinding bindView;
    private MyApp app;
    private String[] tabArray;
    private SparseArray<Fragment> fragmentData;
    /**
     * Stays 0 when the launching intent carries no doc_id extra.
     */
    private int docId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityDocShowBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        getData();
    }


    private void initView() {

        Intent intent = getIntent();
        docId = intent.getIntExtra("doc_id", 0);

        app = (MyApp) getApplication();

        tabArray = new String[4];

        tabArray[0] = getResources().getString(R.string.doc_show_option);
        tabArray[1] = getResources().getString(R.string.doc_show_item);
        tabArray[2] = getResources().getString(R.string.doc_show_file);
        tabArray[3] = getResources().getString(R.string.doc_show_note);

        fragmentData = new SparseArray<>();
        // SparseArray keeps entries sorted by key, and the pager reads them by index through
        // valueAt. So position 0 maps to key 1 (DocOptionFragment), matching tabArray[0], and so
        // on through position 3.
        fragmentData.put(1, new DocOptionFragment());
        fragmentData.put(2, new DocItemFragment());
        fragmentData.put(3, new DocFileFragment());
        fragmentData.put(4, new DocNoteFragment());

        bindView.back.setOnClickListener(v -> {
            finish();
        });
    }


    private void getData() {
        showLoading();

        RxHttp.postForm(Url.DOC_SHOW)
                .add("doc_id", docId)
                .asResponse(DocData.class)
                .to(RxLife.toMain(this))
                .subscribe(mData -> {
                    hideLoading();
                    // Assigned before initViewPager runs, so the shared data exists by the time
                    // the pager creates fragments.
                    app.docData = mData;
                    initViewPager();

                }, error -> {
                    hideLoading();
                    NetError.showErrorMsg(context, error);
                });

    }


    private void initViewPager() {

        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentData.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // The stored instances serve only as class templates. Each call builds a fresh
                // instance of the same class through the fragment factory, without arguments.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), fragmentData.valueAt(position).getClass().getName());
            }
        };

        bindView.view.setAdapter(pagerAdapter);

        // Each tab takes its title from tabArray at the same position as its fragment.
        new TabLayoutMediator(bindView.tab, bindView.view, (tab, position) -> tab.setText(tabArray[position])).attach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reloading with the new id reaches initViewPager again, which attaches a new adapter and
        // mediator.
        docId = intent.getIntExtra("doc_id", 0);
        getData();
    }


}
