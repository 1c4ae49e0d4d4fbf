/*
 * Main screen that pages between three fragments in a ViewPager2 and keeps the pager and the
 * bottom menu in step. onCreate inflates the binding, then initView builds the fragment map, then
 * initViewPager wires the adapter and the selection listeners in both directions. The order
 * matters because the adapter reads fragmentData. A date-picker result is stored on the
 * application object and posted on an event bus for listeners elsewhere.
 */
package com.talrolin.zf.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sytatec.plugin.jpicker.DatePicker;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.extra.PickDate;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityHomeBinding;

/**
 * 首页：执法 / 案件 / 我的
 */
public class HomeActivity extends BaseActivity {

    private ActivityHomeBinding bindView;
    private MyApp app;
    /**
     * Keyed 1 to 3, but read by index through valueAt, which follows ascending key order: key 1 is
     * page 0 and key 3 is page 2.
     */
    private SparseArray<Fragment> fragmentData;
    /**
     * Menu item ids in page order; the index of a matching id is the page to show.
     */
    private final int[] tabIds = {R.id.home_enforce, R.id.home_list, R.id.home_my};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
        initViewPager();
    }

    private void initView() {
        app = (MyApp) getApplication();

        fragmentData = new SparseArray<>();
        fragmentData.put(1, new HomeEnforceFragment());
        fragmentData.put(2, new HomeListFragment());
        fragmentData.put(3, new HomeMyFragment());
    }

    private void initViewPager() {
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragmentData.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentData.valueAt(position);
            }
        };
        bindView.homePager.setAdapter(pagerAdapter);

        // 页面与底部导航联动
        bindView.homePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Relies on the menu items being in the same order as the pages, so a swipe to
                // page 2 checks the third item.
                bindView.homeTab.getMenu().getItem(position).setChecked(true);
            }
        });
        bindView.homeTab.setOnItemSelectedListener(item -> {
            for (int i = 0; i < tabIds.length; i++) {
                if (tabIds[i] == item.getItemId()) {
                    // false skips the scroll animation, so tapping a distant tab jumps straight to
                    // its page.
                    bindView.homePager.setCurrentItem(i, false);
                }
            }
            // Returning true lets the tapped item display as selected.
            return true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 案件列表的日期筛选结果
        if (resultCode == DatePicker.RESULT_CODE && data != null) {
            app.pickDate = new PickDate(data.getStringExtra("date_text"), data.getStringExtra("date_start"), data.getStringExtra("date_end"));
            LiveEventBus.get(Url.EVENT_MESSAGE_PICKER).post(app.pickDate.date_text);
        }
    }
}
