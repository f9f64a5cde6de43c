package com.yanzhenjie.album.api;

// Stand-in for the on-device gallery and camera: instead of showing the phone's pictures, a
// request hands back the files of the folder named by the Java system property stub.album.dir.

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
                albumFile.setPath(published(file));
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

    /**
     * A phone's gallery lists the media store's files, and the app finds a picked path there again
     * (MediaStore _data); so the folder's file is copied into the media store and that copy's path
     * is handed back (the folder's own path if the store takes no copy).
     */
    private String published(File file) {
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        Uri uri = resolver.insert(ImageMultipleWrapper.isImage(file.getName().toLowerCase(Locale.ROOT))
                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return file.getAbsolutePath();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) return file.getAbsolutePath();
            File copy = new File(cursor.getString(0));
            copy.getParentFile().mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return file.getAbsolutePath();
        }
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
