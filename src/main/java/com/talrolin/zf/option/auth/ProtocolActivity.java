/*
 * Shows the protocol and permission screen, records display density, and lets the user choose
 * which runtime permissions to request before agreeing. Switches update four boolean flags.
 * confirmAction turns the set flags into one permission request, and intentAction then marks the
 * protocol as agreed and starts MainActivity in a fresh task. The exit button and the Back key
 * both end the process instead.
 */
package com.talrolin.zf.option.auth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.talrolin.zf.MainActivity;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.factory.DBOption;
import com.talrolin.zf.component.BaseActivity;
import com.talrolin.zf.component.BaseWebActivity;
import com.talrolin.zf.databinding.ActivityProtocolBinding;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ProtocolActivity extends BaseActivity {

    private final Context context = this;
    private ActivityProtocolBinding bindView;

    /**
     * camera, record and phone_state start true and follow their switches only after a change.
     * storage starts false and is set true only below Android Q, so the storage permission is
     * never requested on Q and later.
     */
    private boolean storage = false, camera = true, record = true, phone_state = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityProtocolBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());
        initView();
    }

    private void initView() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Density and scaled density are saved whenever this screen opens, before any permission
        // step.
        DBOption.setDensity(metrics.density);
        DBOption.setScaledDensity(metrics.scaledDensity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            bindView.protocolStorageView.setVisibility(View.VISIBLE);
            storage = true;
            bindView.storageButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                storage = isChecked;
            });
        }
        bindView.cameraButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            camera = isChecked;
        });
        bindView.recordButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            record = isChecked;
        });
        bindView.phoneButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            phone_state = isChecked;
        });
        bindView.protocolUser.setOnClickListener((v) -> {
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", Url.APP_PROTOCOL);
            startActivity(intent);
        });
        bindView.protocolPrivacy.setOnClickListener((v) -> {
            Intent intent = new Intent(context, BaseWebActivity.class);
            intent.putExtra("url", Url.APP_PRIVACY);
            startActivity(intent);
        });
        bindView.protocolExit.setOnClickListener((v) -> {
            finish();
            // finish closes this screen, and System.exit(0) then ends the whole process.
            System.exit(0);
        });
        bindView.protocolConfirm.setOnClickListener((v) -> confirmAction());
    }

    private void confirmAction() {
        List<String> permissionList = new ArrayList<>();
        if (storage) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (camera) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (record) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (phone_state) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // With every switch off, no request is made and the flow goes straight on.
        if (permissionList.size() == 0) {
            intentAction();
            return;
        }
        String[] permissions = new String[permissionList.size()];
        permissionList.toArray(permissions);
        // intentAction runs once the request emits, whatever the granted value, so declining a
        // permission does not block entry.
        new RxPermissions(this).request(permissions).subscribe((granted) -> {
            intentAction();
        });
    }

    private void intentAction() {
        // Agreement is recorded whatever was granted, and CLEAR_TASK removes this screen from the
        // back stack.
        DBOption.setAgreeProtocol();
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // System.exit does not return, so super.onKeyDown is reached only for keys other than
        // Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }

}
