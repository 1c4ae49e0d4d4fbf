/*
 * Static helpers that drive the PictureSelector library. The previewPhoto overloads wrap image
 * paths as LocalMedia entries and open the library's full-screen viewer, and previewVideo and
 * previewAudio pass a path to its player. The choice methods open its gallery so the user can pick
 * one image, video or audio item. Activity overloads deliver the pick to the caller's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST, and Fragment overloads hand it to the given
 * OnResultCallbackListener. Every gallery picker uses the same theme, the GlideEngine image loader
 * and the camera button.
 */
package com.talrolin.zf.component;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talrolin.zf.R;
import com.talrolin.zf.base.Url;
import com.talrolin.zf.base.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/*
    图片选用器
 */
public class PhotoPicker {
    /**
     * Wraps one path as a one-item list and opens the viewer at index 0. The MIME type is set to
     * image/jpeg whatever the path points to.
     */
    public static void previewPhoto(Activity activity, String img) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media=new LocalMedia();
        // A null, empty or CDN-root path becomes the placeholder image, so the viewer always has
        // an item to show.
        media.setPath(checkImgPath(img));
        media.setMimeType("image/jpeg");
        selectList.add(media);
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_WeChat_style)   //主题样式配置
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isNotPreviewDownload(true)                 //不允许外部预览图片下载保存
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList);
    }

    /**
     * Entries are added in list order and none are dropped, so position picks the same item in
     * selectList as in list. For example, a list of three paths with position 2 opens on the third
     * image.
     */
    public static void previewPhoto(Activity activity, List<String> list, int position) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media;
        for (String s : list) {
            media=new LocalMedia();
            media.setPath(checkImgPath(s));
            media.setMimeType("image/jpeg");
            selectList.add(media);
        }
        // An empty input list would leave the viewer with nothing to show, so a single placeholder
        // entry is added instead. In that case only index 0 exists.
        if (selectList.size() == 0) {
            media=new LocalMedia();
            media.setPath(Url.IMAGE_NONE);
            media.setMimeType("image/jpeg");
            selectList.add(media);
        }
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_WeChat_style)   //主题样式配置
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isNotPreviewDownload(true)                 //不允许外部预览图片下载保存
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);
    }
    
    /**
     * Same single-image preview as the Activity overload, but the viewer is opened from a Fragment
     * host.
     */
    public static void previewPhoto(Fragment fragment, String img) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media=new LocalMedia();
        media.setPath(checkImgPath(img));
        media.setMimeType("image/jpeg");
        selectList.add(media);
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_WeChat_style)   //主题样式配置
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isNotPreviewDownload(true)                 //不允许外部预览图片下载保存
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList);
    }

    /**
     * The path goes to the library's video player as given; unlike image paths, it is not checked
     * or replaced by checkImgPath.
     */
    public static void previewVideo(Fragment fragment, String path) {
        PictureSelector.create(fragment)
                .externalPictureVideo(path);
    }

    /**
     * Same as previewVideo, but the path goes to the audio player, also unchecked.
     */
    public static void previewAudio(Fragment fragment, String path) {
        PictureSelector.create(fragment)
                .externalPictureAudio(path);
    }

    /**
     * Returns Url.IMAGE_NONE for null, for "", or for a value equal to Url.HOST_CDN; any other
     * string comes back unchanged. For example, checkImgPath("") gives IMAGE_NONE.
     */
    private static String checkImgPath(String img) {
        return (img == null || img.equals("") || img.equals(Url.HOST_CDN)) ? Url.IMAGE_NONE : img;
    }

    /**
     * Opens the image gallery for one picture and returns as soon as it is tapped. The picture is
     * cropped in a fixed 1:1 frame and written at 900x900 with quality 90, then compressed if it
     * is 500 kB or more. The capture format string depends on the SDK: a MIME type from Android Q
     * on, a file extension before. The result reaches the calling activity's onActivityResult with
     * CHOOSE_REQUEST.
     */
    public static void choiceSingleCropPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)    //主题样式配置
                .imageEngine(GlideEngine.createGlideEngine())   // 外部传入图片加载引擎，必传项
                .selectionMode(1)    //单选
                .isSingleDirectReturn(true) //单选
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isCamera(true)                             //是否显示拍照按钮
                .isZoomAnim(false)                          //图片列表点击 缩放效果
                .imageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?"image/jpeg":".jpeg")          //拍照保存图片格式
                .isPreviewImage(true)               //是否可预览图片
                .isEnableCrop(true)                             // 是否裁剪
                .cropImageWideHigh(900, 900)             //裁剪后输出图片尺寸对应freeStyleCropEnabled(false)
                .withAspectRatio(1,1)   //1:1
                .cutOutQuality(90)  //裁剪输出质量
                .freeStyleCropEnabled(false) // 当为true时可自由调整裁剪框大小，拖动边框；否则只能拖动图片
                .showCropFrame(true)                         // 是否显示裁剪框
                .showCropGrid(true)                // 是否显示裁剪框网格
                .rotateEnabled(false)   //裁剪是否可旋转图片
                .scaleEnabled(true)     //裁剪是否可放大缩小图片
                .isDragFrame(false) //不是拖动裁剪框
                .hideBottomControls(true)   //是否隐藏uCrop工具栏
                .isCompress(true)   //压缩图片
                .minimumCompressSize( 500)  //小于500kB的图片不压缩 单位kB
                .synOrAsy( true)    //同步true或异步false 压缩
                .isReturnEmpty( true)   //未选择时可点击返回
                .isAndroidQTransform(true)  //Android Q版本下是否需要拷贝文件至应用沙盒内
                .setLanguage( 0)//设置语言
                .isAutomaticTitleRecyclerTop(true)//多选点击标题栏滑动到顶部
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Same crop, size and compression settings as the Activity version, but the result goes to
     * call, so the fragment does not handle onActivityResult.
     */
    public static void choiceSingleCropPhoto(Fragment fragment,OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)    //主题样式配置
                .imageEngine(GlideEngine.createGlideEngine())   // 外部传入图片加载引擎，必传项
                .selectionMode(1)    //单选
                .isSingleDirectReturn(true) //单选
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isCamera(true)                             //是否显示拍照按钮
                .isZoomAnim(false)                          //图片列表点击 缩放效果
                .imageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?"image/jpeg":".jpeg")          //拍照保存图片格式
                .isPreviewImage(true)               //是否可预览图片
                .isEnableCrop(true)                             // 是否裁剪
                .cropImageWideHigh(900, 900)             //裁剪后输出图片尺寸对应freeStyleCropEnabled(false)
                .withAspectRatio(1,1)   //1:1
                .cutOutQuality(90)  //裁剪输出质量
                .freeStyleCropEnabled(false) // 当为true时可自由调整裁剪框大小，拖动边框；否则只能拖动图片
                .showCropFrame(true)                         // 是否显示裁剪框
                .showCropGrid(true)                // 是否显示裁剪框网格
                .rotateEnabled(false)   //裁剪是否可旋转图片
                .scaleEnabled(true)     //裁剪是否可放大缩小图片
                .isDragFrame(false) //不是拖动裁剪框
                .hideBottomControls(true)   //是否隐藏uCrop工具栏
                .isCompress(true)   //压缩图片
                .minimumCompressSize( 500)  //小于500kB的图片不压缩 单位kB
                .synOrAsy( true)    //同步true或异步false 压缩
                .isReturnEmpty( true)   //未选择时可点击返回
                .isAndroidQTransform(true)  //Android Q版本下是否需要拷贝文件至应用沙盒内
                .setLanguage( 0)//设置语言
                .isAutomaticTitleRecyclerTop(true)//多选点击标题栏滑动到顶部
                .forResult(call);
    }

    /**
     * Like the cropping picker but with no crop step: the chosen or captured image is only
     * compressed when it is 500 kB or more. ScanCodeActivity uses this overload and reads the
     * result in its onActivityResult.
     */
    public static void choiceSingleNoCropPhoto(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)    //主题样式配置
                .imageEngine(GlideEngine.createGlideEngine())   // 外部传入图片加载引擎，必传项
                .selectionMode(1)    //单选
                .isSingleDirectReturn(true) //单选
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isCamera(true)                             //是否显示拍照按钮
                .isZoomAnim(false)                          //图片列表点击 缩放效果
                .imageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?"image/jpeg":".jpeg")          //拍照保存图片格式
                .isPreviewImage(true)               //是否可预览图片
                .isCompress(true)   //压缩图片
                .minimumCompressSize( 500)  //小于500kB的图片不压缩 单位kB
                .synOrAsy( true)    //同步true或异步false 压缩
                .isReturnEmpty( true)   //未选择时可点击返回
                .isAndroidQTransform(true)  //Android Q版本下是否需要拷贝文件至应用沙盒内
                .setLanguage( 0)//设置语言
                .isAutomaticTitleRecyclerTop(true)//多选点击标题栏滑动到顶部
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Callback form of the non-cropping picker; call receives the single selected image.
     */
    public static void choiceSingleNoCropPhoto(Fragment fragment,OnResultCallbackListener<LocalMedia> call) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)    //主题样式配置
                .imageEngine(GlideEngine.createGlideEngine())   // 外部传入图片加载引擎，必传项
                .selectionMode(1)    //单选
                .isSingleDirectReturn(true) //单选
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isCamera(true)                             //是否显示拍照按钮
                .isZoomAnim(false)                          //图片列表点击 缩放效果
                .imageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q?"image/jpeg":".jpeg")          //拍照保存图片格式
                .isPreviewImage(true)               //是否可预览图片
                .isCompress(true)   //压缩图片
                .minimumCompressSize( 500)  //小于500kB的图片不压缩 单位kB
                .synOrAsy( true)    //同步true或异步false 压缩
                .isReturnEmpty( true)   //未选择时可点击返回
                .isAndroidQTransform(true)  //Android Q版本下是否需要拷贝文件至应用沙盒内
                .setLanguage( 0)//设置语言
                .isAutomaticTitleRecyclerTop(true)//多选点击标题栏滑动到顶部
                .forResult(call);
    }

    /**
     * Video picker with both the minimum and maximum count set to one video and video preview
     * enabled. It returns through CHOOSE_REQUEST, so callers tell its result apart from an image
     * pick by their own request flow.
     */
    public static void choiceSingleVideo(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_WeChat_style)    //主题样式配置
                .imageEngine(GlideEngine.createGlideEngine())   // 外部传入图片加载引擎，必传项
                .selectionMode(1)
                .isSingleDirectReturn(true) //单选
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isCamera(true)                             //是否显示拍照按钮
                .isZoomAnim(false)                          //图片列表点击 缩放效果
                .maxVideoSelectNum(1)   //最大视频选择数
                .minVideoSelectNum(1)   //最小视频选择数
                .isPreviewVideo(true)   //是否预览视频
                .isCompress(true)   //压缩图片
                .minimumCompressSize( 500)  //小于500kB的图片不压缩 单位kB
                .synOrAsy( true)    //同步true或异步false 压缩
                .isReturnEmpty( true)   //未选择时可点击返回
                .isAndroidQTransform(true)  //Android Q版本下是否需要拷贝文件至应用沙盒内
                .setLanguage( 0)//设置语言
                .isAutomaticTitleRecyclerTop(true)//多选点击标题栏滑动到顶部
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Audio picker with playback preview enabled. Unlike the image and video pickers, it sets no
     * compression, no capture format and no zoom setting.
     */
    public static void choiceSingleAudio(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAudio())
                .theme(R.style.picture_WeChat_style)    //主题样式配置
                .imageEngine(GlideEngine.createGlideEngine())   // 外部传入图片加载引擎，必传项
                .selectionMode(1)
                .isSingleDirectReturn(true) //单选
                .isWeChatStyle(true)                        //是否开启微信图片选择风格
                .isCamera(true)                             //是否显示拍照按钮
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isReturnEmpty( true)   //未选择时可点击返回
                .isAndroidQTransform(true)  //Android Q版本下是否需要拷贝文件至应用沙盒内
                .setLanguage( 0)//设置语言
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
