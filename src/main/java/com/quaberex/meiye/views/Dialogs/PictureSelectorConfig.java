package com.quaberex.meiye.views.Dialogs;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

    /**
     * Opens an image-only gallery. Both methods use request code 188, so onActivityResult cannot
     * tell single from multiple selection by code.
     */
    public class PictureSelectorConfig {
    
    //多张图片选择
    public static void initMultiConfig(Activity activity, int maxTotal) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)//图片最大选择量
                .minSelectNum(0)//最小选择数量
                .imageSpanCount(3)//每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选 PictureConfig.MULTIPLE or .SINGLE
                .previewImage(true)//是否可预览图片
                .previewVideo(false)//是否可预览视频
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .enableCrop(false)//是否裁剪
                .compress(true)//是否压缩
                .glideOverride(160, 160)//gide加载的图片大小
                .isGif(false)//是否可以预览gif
                .circleDimmedLayer(false)//是否头像显示
                .openClickSound(false)//是否开启点击声音
                .previewEggs(true)
                .forResult(188);
    }

    /**
     * Picks one image or a camera shot and crops it with a circular dimmed layer. The crop frame
     * and grid are hidden, and dragging the crop box is disabled.
     */
    public static void initSingleConfig(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大头像图片数
                .minSelectNum(0)//最小图片选择数量
                .imageSpanCount(3)//每行显示个数
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选 PictureConfig.MULTIPLE or .SINGLE
                .previewImage(true)//是否可预览图片
                .previewVideo(false)//是否可预览视频
                .enablePreviewAudio(false) //是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .enableCrop(true)//是否裁剪
                .compress(true)//是否压缩
                .glideOverride(130, 130)//gide加载的图片大小
                .hideBottomControls(true)//是否隐藏uCrop工具栏
                .isGif(false)//是否可以预览gif
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)//是否开启点击声音
                .previewEggs(true)
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);
    }

}
