package com.quaberex.meiye;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.yanzhenjie.album.Album;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * The phone's gallery for the tests: pictures kept in the media store's Pictures folder, which the Album
 * stand-in is pointed at (stub.album.dir), so that the app finds each picked picture in the media store.
 */
public final class Gallery {
    private Gallery() {
    }

    /** Points the Album stand-in at the gallery's folder. */
    public static void open() {
        System.setProperty(Album.PROPERTY_DIR, new File(Environment.getExternalStorageDirectory(), "Pictures").getPath());
    }

    public static void close() {
        System.clearProperty(Album.PROPERTY_DIR);
    }

    /** A picture of width x height taken with the phone: its file, its media-store row, its content. */
    public static void picture(Context context, String name, int width, int height) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), png.toByteArray());
        shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
    }
}
