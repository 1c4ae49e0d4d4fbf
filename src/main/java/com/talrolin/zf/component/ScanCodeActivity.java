/*
 * Scanner screen built on the ScanKit RemoteView, which watches a centred square of the camera
 * preview. Codes from the camera, or from a photo picked through PhotoPicker, pass through
 * verifyResult and then scanParse. verifyResult vibrates and pauses scanning. scanParse reads QR
 * text as JSON ScanData and then does one of three things: opens a document or supervision screen,
 * asks the user to confirm a login authorisation, or stores the data on MyApp and finishes.
 * Cancelling that authorisation or a failed request resumes scanning. Every activity lifecycle
 * call is forwarded to the RemoteView.
 */
package com.talrolin.zf.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.scankit.drawable.ScanDrawable;
import com.sytatec.plugin.jdialog.JConfirmDialog;
import com.sytatec.plugin.jdialog.listener.OnButtonClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talrolin.zf.MyApp;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.model.extra.ScanData;
import com.talrolin.zf.base.util.NetError;
import com.talrolin.zf.databinding.ActivityScanCodeBinding;
import com.talrolin.zf.doc.DocShowActivity;
import com.talrolin.zf.doc.supervise.SuperviseShowActivity;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.RxHttp;

/*
    扫码
 */
public class ScanCodeActivity extends BaseActivity implements OnResultCallback, OnLightVisibleCallBack {
    private final Context context = this;
    private ActivityScanCodeBinding bindView;
    protected MyApp app;
    /**
     * Orientation at creation; onConfigurationChanged compares against it to detect rotation.
     */
    protected int last_orientation;//当前屏幕方向
    /**
     * Only one confirmation dialog is kept; qrCodeAuthDialog closes the previous one before making
     * a new one.
     */
    protected JConfirmDialog jConfirmDialog;
    /**
     * 华为扫码组件相关
     */
    protected RemoteView remoteView;
    protected ScanDrawable scanDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView = ActivityScanCodeBinding.inflate(getLayoutInflater());
        setContentView(bindView.getRoot());

        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        last_orientation = getResources().getConfiguration().orientation;
        app = (MyApp) getApplication();
        // getRect limits scanning to a centred square; the view then fills scanLayout and receives
        // the callbacks and onCreate below.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(getRect()).setFormat(0).build();
        // 将自定义view加载到帧布局。
        bindView.scanLayout.addView(remoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // 绑定回调
        remoteView.setOnResultCallback(this);
        // 设置闪光灯可见时回调
        remoteView.setOnLightVisibleCallback(this);
        // 加载生命周期
        remoteView.onCreate(savedInstanceState);

        // 设置线型渐变效果
        scanDrawable = new ScanDrawable(getResources());
        bindView.scanLine.setImageDrawable(scanDrawable);

        bindView.back.setOnClickListener(v -> finish());
        // Uses the Activity overload, so the picked image comes back through onActivityResult
        // below.
        bindView.photoPick.setOnClickListener(v -> PhotoPicker.choiceSingleNoCropPhoto(this));
        bindView.flashlight.setOnClickListener(v -> {
            // Toggles the torch, then reads its new state to choose the icon.
            remoteView.switchLight();
            if (remoteView.getLightStatus()) {
                bindView.flashlight.setImageResource(R.drawable.ic_flashlight_on);
            } else {
                bindView.flashlight.setImageResource(R.drawable.ic_flashlight);
            }
        });
    }

    /**
     * Only QR codes are read as JSON. Other formats go straight to scanSuccess with the raw text;
     * so does QR text that fails to parse or whose keys are not integers, because the catch falls
     * through to the last line. For example, a barcode reading 123 ends as new ScanData("123").
     */
    protected void scanParse(HmsScan hmsInfo) {
        if (hmsInfo.getScanType() == HmsScanBase.QRCODE_SCAN_TYPE) {
            //二维码解析
            Gson gson = new Gson();
            try {
                ScanData qrCode = gson.fromJson(hmsInfo.originalValue, ScanData.class);
                // Codes 1 and 2 open the same screen with the same extras. Integer.parseInt runs
                // before startActivity, so a non-numeric key throws before any screen is opened.
                if (qrCode.code == 1) { //收发文：文件，进入查阅（待办）
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", Integer.parseInt(qrCode.key));
                    intent.putExtra("item_id", Integer.parseInt(qrCode.key2));
                    startActivity(intent);
                    finish();
                } else if (qrCode.code == 2) {  //收发文：文件，进入查阅（已办）
                    Intent intent = new Intent(context, DocShowActivity.class);
                    intent.putExtra("doc_id", Integer.parseInt(qrCode.key));
                    intent.putExtra("item_id", Integer.parseInt(qrCode.key2));
                    startActivity(intent);
                    finish();
                } else if (qrCode.code == 3) {  //督查督办：主发单，进入详情（发起、跟办、已办）
                    Intent intent = new Intent(context, SuperviseShowActivity.class);
                    intent.putExtra("doc_id", Integer.parseInt(qrCode.key));
                    intent.putExtra("item_id", Integer.parseInt(qrCode.key2));
                    startActivity(intent);
                    finish();
                } else if (qrCode.code == 4) {  //督查督办：追加单，进入详情（督办）
                    Intent intent = new Intent(context, SuperviseShowActivity.class);
                    intent.putExtra("doc_id", Integer.parseInt(qrCode.key));
                    intent.putExtra("file_id", Integer.parseInt(qrCode.key2));
                    startActivity(intent);
                    finish();
                } else if (qrCode.code == 5) {  //督查督办：催办单，进入详情（发起、跟办、已办）
                    Intent intent = new Intent(context, SuperviseShowActivity.class);
                    intent.putExtra("doc_id", Integer.parseInt(qrCode.key));
                    intent.putExtra("note_id", Integer.parseInt(qrCode.key2));
                    startActivity(intent);
                    finish();
                } else if (qrCode.code == 11) { //平台授权：账户授权，登录协助
                    qrCodeAuthDialog(qrCode.key);
                }  else {//已识别但是暂未开放
                    scanSuccess(qrCode);
                }
                // Stops any parsed QR code, including unknown codes, from also reaching the
                // raw-text fallback.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        scanSuccess(new ScanData(hmsInfo.originalValue));
    }

    /**
     * The result is left on the MyApp instance rather than returned as an activity result, and the
     * screen then closes.
     */
    protected void scanSuccess(ScanData qrCode) {
        app.scanData = qrCode;
        finish();
    }

    /**
     * 二维码授权请求
     */
    private void qrCodeAuthDialog(String key) {
        // Closes any earlier dialog so two authorisation prompts never overlap.
        if (jConfirmDialog != null) {
            jConfirmDialog.closeDialog();
        }
        jConfirmDialog = new JConfirmDialog(context);
        jConfirmDialog.setTitle(getResources().getString(R.string.login_platform_scan));
        jConfirmDialog.setText(getResources().getString(R.string.login_platform_auth));
        jConfirmDialog.onButtonClick(new OnButtonClickListener() {
            @Override
            public void confirmClick() {
                qrCodeAuth(key);
            }

            @Override
            public void closeClick() {
                // verifyResult paused scanning before the dialog opened, so closing it restarts
                // scanning.
                remoteView.resumeContinuouslyScan();
            }
        });
        jConfirmDialog.show();
    }
    private void qrCodeAuth(String key) {
        // On success the server's text is shown as a toast and the screen closes. On failure the
        // error is shown and scanning resumes so the user can try again.
        RxHttp.postForm(Url.AUTH_QR_CODE)
                .add("key", key)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    ToastUtils.show(s);
                    finish();
                }, throwable -> {
                    NetError.showErrorMsg(context, throwable);
                    remoteView.resumeContinuouslyScan();
                });
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        // Only the first result is parsed, even when several codes were found in one frame.
        if (verifyResult(hmsScans))
            scanParse(hmsScans[0]);
    }
    /**
     * Returns false for a null or empty array, or for a first result with no text, and leaves
     * scanning running. On success it vibrates and pauses continuous scanning, so every later path
     * must either finish or call resumeContinuouslyScan.
     */
    private boolean verifyResult(HmsScan[] hmsScans) {
        if (hmsScans == null || hmsScans.length <= 0) {
            return false;
        }
        HmsScan hmsScan = hmsScans[0];
        if (hmsScan == null || TextUtils.isEmpty(hmsScan.originalValue)) {
            return false;
        }
        vibrate(); // 扫码成功时震动
        remoteView.pauseContinuouslyScan(); // 暂停扫码显示
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and the live scan carries on.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Starts empty so the fallback below runs when no compressed copy exists.
        String picturePath = "";
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() <= 0) {
                    return;
                }
                LocalMedia media = selectList.get(0);    // 图片选择结果回调
                // Uses the compressed file first. Otherwise it uses the sandbox copy from Android
                // Q on, which isAndroidQTransform makes, or the original path on older versions.
                if (media.isCompressed()) {
                    picturePath = media.getCompressPath();
                }
                if (picturePath.equals("")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        picturePath = media.getAndroidQToPath();
                    } else {
                        picturePath = media.getPath();
                    }
                }
                break;
            default:
                return;
        }

        // Photo mode accepts only a bitmap, so the file is first loaded and scaled down into one.
        Bitmap bitmap = ScanUtil.compressBitmap(context, picturePath); // 获取压缩后的图片
        /*
         * Note：setPhotoMode导入模式，默认为false（bitmap和路径均支持）,
         * photo mode: true（only bitmap）, false（bitmap和路径均支持）
         */
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);
        // Same check and parse as live results; a picture with no readable code leaves the screen
        // as it was.
        if (verifyResult(hmsScans))
            scanParse(hmsScans[0]);
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms only when the vibrator service is available.
        if (vibrator != null)
            vibrator.vibrate(200);
    }

    /**
     * 获取扫描视图的部分屏幕
     *
     * @return 扫描视图的部分屏幕
     */
    private Rect getRect() {
        // Real metrics cover the whole physical display, including system bar areas, so the square
        // is centred on the full screen.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // 适应屏幕的扫描区域
        Rect rect = new Rect();
        // The box is a square whose side is the shorter edge, centred along the longer one. For
        // example, a 1080x2340 portrait screen gives left 0, right 1080, top 630 and bottom 1710.
        if (width < height) {
            rect.left = 0;
            rect.right = width;
            rect.top = (height - width) / 2;
            rect.bottom = (height + width) / 2;
        } else {
            rect.top = 0;
            rect.bottom = height;
            rect.left = (width - height) / 2;
            rect.right = (width + height) / 2;
        }
        return rect;
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        // Shows the torch button when the callback reports true; a false value leaves it as it is.
        if (visible) {
            bindView.flashlight.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Replaces the base setup with light status-bar text only, whatever the day or night mode, and
     * sets no bar colour or window fitting.
     */
    @Override
    protected void setImmersionBar() {   //状态栏使用浅色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(false)  //指定当前页内容用【light|dark】样式
                .init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The scan box was sized for the first orientation, so rotation recreates the activity;
        // initView then records the new orientation and builds a new box.
        if (last_orientation != newConfig.orientation) {  //屏幕方向改变，重置界面
            ToastUtils.show(R.string.tip_orientation_change);
            recreate(); //重置界面
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // RemoteView is built in initView, and each lifecycle step is forwarded to it only when it
        // exists.
        if (remoteView != null) {
            remoteView.onStart();
        }
        // The scan-line animation runs only while the activity is started and stops again in
        // onStop.
        if (scanDrawable != null) {
            scanDrawable.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
        if (scanDrawable != null) {
            scanDrawable.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the RemoteView after the base class has dismissed any loading dialog.
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }
}
