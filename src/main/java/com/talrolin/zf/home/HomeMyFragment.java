/*
 * Shows the signed-in user's avatar, name, phone and group on the "my" tab, together with
 * shortcuts that each open a screen. The profile values are read from `DBUser` on every resume.
 * Each value is compared with a cached copy, and a view is updated only when its value changed.
 * The caches are reset to empty when the view is destroyed, so a newly created view is filled
 * again on its next resume.
 */
package com.talrolin.zf.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.talrolin.zf.R;
import com.talrolin.zf.base.factory.DBUser;
import com.talrolin.zf.base.util.GlideApp;
import com.talrolin.zf.component.ScanCodeActivity;
import com.talrolin.zf.data.hint.check.HintCheckListActivity;
import com.talrolin.zf.data.hint.check.HintSuperviseListActivity;
import com.talrolin.zf.data.hint.doc.HintDocActivity;
import com.talrolin.zf.data.hint.note.HintNoteActivity;
import com.talrolin.zf.databinding.FragmentHomeMyBinding;
import com.talrolin.zf.option.AppOptionActivity;
import com.talrolin.zf.option.AppPlatformActivity;
import com.talrolin.zf.option.AppPrintHelpActivity;
import com.talrolin.zf.option.AppServiceActivity;
import com.talrolin.zf.option.user.UserCardActivity;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeMyFragment extends Fragment {
    private Context context;
    private FragmentHomeMyBinding bindView;

    /**
     * Cached last-shown values; they start empty so the first `setUserInfo` call binds every
     * field.
     */
    private String user_avatar = "";
    private String user_name = "";
    private String user_phone = "";
    private String user_group = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindView = FragmentHomeMyBinding.inflate(inflater, container, false);

        return bindView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        // sys menu
        bindView.userAvatar.setOnClickListener(view -> startActivity(new Intent(context, UserCardActivity.class)));

        bindView.scan.setOnClickListener(view -> startActivity(new Intent(context, ScanCodeActivity.class)));

        bindView.zfCheck.setOnClickListener(view -> startActivity(new Intent(context, HintCheckListActivity.class)));
        bindView.zfSupervise.setOnClickListener(view -> startActivity(new Intent(context, HintSuperviseListActivity.class)));

        bindView.zfDocHint.setOnClickListener(view -> startActivity(new Intent(context, HintDocActivity.class)));
        bindView.zfNoteHint.setOnClickListener(view -> startActivity(new Intent(context, HintNoteActivity.class)));

        bindView.appOption.setOnClickListener(view -> startActivity(new Intent(context, AppOptionActivity.class)));
        bindView.appPrint.setOnClickListener(view -> startActivity(new Intent(context, AppPrintHelpActivity.class)));
        bindView.appService.setOnClickListener(view -> startActivity(new Intent(context, AppServiceActivity.class)));
        bindView.appDataPlatform.setOnClickListener(view -> startActivity(new Intent(context, AppPlatformActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();

        setUserInfo();
    }

    /**
     * Each field is compared with its cache before binding, so an unchanged avatar does not
     * trigger a new Glide load on every resume.
     */
    private void setUserInfo() {
        String user_avatar = DBUser.getAvatar();
        if (!this.user_avatar.equals(user_avatar)) {
            this.user_avatar = user_avatar;
            // Loads the avatar with the launcher icon as placeholder, crops it to 200×200, then
            // rounds the corners with radius 8 and margin 0.
            GlideApp.with(context)
                    .load(this.user_avatar)
                    .placeholder(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CropTransformation(200, 200), new RoundedCornersTransformation(8, 0))))
                    .into(bindView.userAvatar);
        }

        String user_name = DBUser.getName();
        if (!this.user_name.equals(user_name)) {
            this.user_name = user_name;
            bindView.userName.setText(this.user_name);
        }

        String user_phone = DBUser.getPhone();
        if (!this.user_phone.equals(user_phone)) {
            this.user_phone = user_phone;
            bindView.userPhone.setText(this.user_phone);
        }

        String user_group = DBUser.getGroupName();
        if (!this.user_group.equals(user_group)) {
            this.user_group = user_group;
            bindView.userGroup.setText(this.user_group);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bindView = null;
        // Without this reset, a recreated view would match the old caches, get skipped in
        // `setUserInfo`, and show blank fields.
        user_avatar = user_name = user_phone = user_group = "";
    }
}
