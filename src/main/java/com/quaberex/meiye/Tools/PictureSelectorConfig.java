/*
 * Opens the PictureSelector gallery for still images in one of two preset modes. The result goes
 * back to the calling activity under the PictureConfig.CHOOSE_REQUEST request code, where that
 * activity's own result handler reads the selection.
 */
package com.quaberex.meiye.Tools;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorConfig {
    /**
     * Multi-select: up to maxIndex images with none required, three per row, a camera tile, no
     * cropping, compressed output, 160 by 160 thumbnails and GIFs excluded.
     */
    public static void initMultiConfig(Activity act, int maxIndex) {

        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxIndex)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single-select with a crop step: one image cropped in a fixed frame under a circular dimmed
     * overlay, with frame and grid hidden, rotation and scaling allowed, bottom controls hidden
     * and 130 by 130 thumbnails.
     */
    public static void initSingleConfig(Activity act) {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(130, 130)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
