/*
 * Lets the user turn dark mode and a larger font on or off, and stores both choices through
 * DBOption. Dark mode is applied at once through AppCompatDelegate. The font choice is stored, and
 * then the activity is recreated so the stored scale can take effect.
 */
package com.talrolin.zf.option;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.databinding.ActivityOptionGeneralBinding;

/**
 * 通用设置：深色模式、大字体
 */
public class OptionGeneralActivity extends BaseActivity {

    /**
     * Scale stored when large text is on; 1.15 makes text 15% larger than the normal 1f.
     */
    private static final float BIG_FONT_SCALE = 1.15f;

    private ActivityOptionGeneralBinding bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindView = ActivityOptionGeneralBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView();
    }

    private void initView() {
        bindView.back.setOnClickListener(v -> finish());

        // 开关初始状态取保存的设置
        bindView.darkThemeSwitch.setChecked(DBOption.getDayNight() == AppCompatDelegate.MODE_NIGHT_YES);
        // Any stored scale above 1 counts as on, not only exactly 1.15.
        bindView.bigFontSwitch.setChecked(DBOption.getFontScale() > 1f);

        // Both switches get their saved state before their listeners are attached, so restoring
        // them does not save anything or recreate the screen.
        bindView.darkThemeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int mode = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
            DBOption.setDayNight(mode);
            // The mode is stored before it is applied; setDefaultNightMode recreates running
            // AppCompat activities when the mode changes.
            AppCompatDelegate.setDefaultNightMode(mode);
        });
        bindView.bigFontSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            DBOption.setFontScale(isChecked ? BIG_FONT_SCALE : 1f);
            // Recreates this screen so the new scale can apply; the new instance reads the switch
            // state back from DBOption.
            recreate();
        });
    }
}
