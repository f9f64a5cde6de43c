package com.quaberex.meiye.views.views;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.databinding.DialogScaleImageBinding;
import com.quaberex.meiye.databinding.ViewScaleImageBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer for a list of image URLs: one zoomable page per URL, opened at the given
 * index, with a "current/total" count, a close button and a save button. The images are fetched
 * as files through the caller's ImageDownloader, which blocks, so every download runs on a worker
 * thread and the result is shown on the main thread.
 */
public class CompleteImageView {
    private final Context mContext;
    private final ImageDownloader mDownloader;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<String> urls = new ArrayList<>();
    private int index;
    private Dialog dialog;
    private DialogScaleImageBinding inflate;

    public CompleteImageView(Context context, ImageDownloader downloader) {
        mContext = context;
        mDownloader = downloader;
    }

    /**
     * An index outside the list opens the nearest end.
     */
    public void setUrls(List<String> urls, int index) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        this.index = index;
    }

    /**
     * Builds the viewer and shows it. Nothing is shown for an empty list.
     */
    public void create() {
        if (urls.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, urls.size() - 1));
        inflate = DialogScaleImageBinding.inflate(LayoutInflater.from(mContext));
        dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(inflate.getRoot());

        // The viewer only shows images; it has nothing to delete.
        inflate.scaleImageDelete.setVisibility(View.GONE);
        inflate.scaleImageClose.setOnClickListener(v -> dialog.dismiss());
        inflate.scaleImageSave.setOnClickListener(v -> save(urls.get(inflate.scaleImageViewPager.getCurrentItem())));

        inflate.scaleImageViewPager.setAdapter(new ImagePagerAdapter());
        inflate.scaleImageViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        inflate.scaleImageViewPager.setCurrentItem(index, false);
        showCount(index);
        dialog.show();
    }

    private void showCount(int position) {
        inflate.scaleImageCount.setText((position + 1) + "/" + urls.size());
    }

    /**
     * Copies the downloaded file into the public Pictures folder and announces it to the media
     * scanner, so it shows up in the gallery.
     */
    private void save(String url) {
        new Thread(() -> {
            File file = mDownloader.downLoad(url, mContext);
            boolean saved = false;
            if (file != null && file.exists()) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                if (dir.exists() || dir.mkdirs()) {
                    try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        saved = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (saved) {
                    MediaScannerConnection.scanFile(mContext, new String[]{target.getAbsolutePath()}, null, null);
                }
            }
            final boolean result = saved;
            mHandler.post(() -> ToastUtil.show(mContext, result ? "图片已保存到相册" : "保存失败"));
        }).start();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewScaleImageBinding page = ViewScaleImageBinding.inflate(LayoutInflater.from(mContext), container, false);
            container.addView(page.getRoot());
            // A tap on the picture closes the viewer, like the close button.
            page.scaleImageView.setOnClickListener(v -> dialog.dismiss());
            String url = urls.get(position);
            new Thread(() -> {
                File file = mDownloader.downLoad(url, mContext);
                if (file != null) {
                    mHandler.post(() -> page.scaleImageView.setImage(ImageSource.uri(Uri.fromFile(file))));
                }
            }).start();
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
