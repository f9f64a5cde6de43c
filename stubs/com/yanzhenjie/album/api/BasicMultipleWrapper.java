package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * A gallery request. start() delivers, on the main thread, the matching files of the stub.album.dir
 * folder in name order, at most selectCount of them and none that filterSize leaves out, to
 * onResult; with no such folder or no matching file it calls onCancel instead. There is no screen,
 * so camera, columnCount, checkedList and widget do not change the outcome.
 */
public abstract class BasicMultipleWrapper<R extends BasicMultipleWrapper<R>> {
    protected final Context mContext;
    private Action<ArrayList<AlbumFile>> mResult;
    private Action<String> mCancel;
    private int mSelectCount = Integer.MAX_VALUE;
    private Filter<Long> mSizeFilter;

    protected BasicMultipleWrapper(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    /**
     * Whether the gallery screen offers a camera button.
     */
    public R camera(boolean hasCamera) {
        return self();
    }

    public R columnCount(int columnCount) {
        return self();
    }

    public R selectCount(int selectCount) {
        mSelectCount = selectCount;
        return self();
    }

    /**
     * Files ticked when the gallery screen opens.
     */
    public R checkedList(ArrayList<AlbumFile> checked) {
        return self();
    }

    /**
     * Leaves out files whose size in bytes the filter returns true for.
     */
    public R filterSize(Filter<Long> filter) {
        mSizeFilter = filter;
        return self();
    }

    public R widget(Widget widget) {
        return self();
    }

    public R onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return self();
    }

    public R onCancel(Action<String> cancel) {
        mCancel = cancel;
        return self();
    }

    /**
     * Whether a file of the folder is of the kind this request picks, by its name.
     */
    protected abstract boolean accepts(String lowerCaseName);

    public void start() {
        final ArrayList<AlbumFile> picked = new ArrayList<>();
        String dirPath = System.getProperty(Album.PROPERTY_DIR);
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (picked.size() >= mSelectCount) {
                    break;
                }
                if (!file.isFile() || !accepts(file.getName().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                if (mSizeFilter != null && mSizeFilter.filter(file.length())) {
                    continue;
                }
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(file.getAbsolutePath());
                albumFile.setBucketName(file.getParentFile().getName());
                picked.add(albumFile);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!picked.isEmpty()) {
                    if (mResult != null) mResult.onAction(picked);
                } else if (mCancel != null) {
                    mCancel.onAction("no file picked from " + Album.PROPERTY_DIR);
                }
            }
        });
    }

    static boolean endsWithAny(String name, String... extensions) {
        for (String extension : extensions) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
