/*
 * Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3), not served by Maven Central:
 * only the members this app calls.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

/**
 * 运行时权限申请：通过 Activity 的 ActivityResultRegistry 向系统申请，发出“是否全部授予”。
 * 须在主线程订阅。
 */
public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** 申请权限，发出一次 true（全部授予）或 false 后结束；已全部授予时立即发出 true */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // With no permissions the loop finds nothing denied, so true is emitted here, whereas
            // RxPermissions throws IllegalArgumentException when asked for none.
            if (isAllGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                    "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        emitter.onNext(isAllGranted(permissions, result));
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(permissions);
        });
    }

    private boolean isAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isAllGranted(String[] permissions, Map<String, Boolean> result) {
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                return false;
            }
        }
        return true;
    }
}
