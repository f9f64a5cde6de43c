/*
 * Turns a content Uri into a smaller JPEG, returned either as a decoded Bitmap or as a file under
 * the app's external "Caches" directory, and can later delete that file. bitmapCompress and
 * deleteSingleFile must be given the same fileName to reach the same file, and both default to
 * "temp". Each compress path loads the full image through MediaStore, then lowers the JPEG quality
 * by 10 on each retry until a size limit is met or quality reaches 0. I/O errors are printed, not
 * rethrown. getImageContentUri goes the other way, finding or registering a MediaStore entry for a
 * file.
 */
package com.quaberex.meiye.Tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitMapTools {
    /**
     * Decodes the image, compresses it and returns the compressed bitmap. On a read failure the error is printed and null
     * is returned.
     */
    public static Bitmap bitmapCompressToBitmap(Uri image, Context context) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), image);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            // The first pass uses quality 30, but the retries start from 20, so they try 10 and
            // then 0. Because of integer division, the loop retries only from 205824 bytes upward.
            // Example: 500 KB at 30 is redone at 10, then at 0 if still too large, and the loop
            // then stops whatever the size.
            int options = 20;
            while (bos.toByteArray().length / 1024 > 200 && options > 0) {
                bos.reset();
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);
                int length = bos.toByteArray().length;
            }
            // The final bytes are decoded back into a Bitmap, so the returned image carries the
            // JPEG loss of the last quality tried.
            bitmap = BitmapFactory.decodeByteArray(bos.toByteArray(), 0, bos.size());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Uses the name "temp", the same default that deleteSingleFile(Context) removes, so each call
     * overwrites the previous file.
     */
    public static File bitmapCompress(Uri image, Context context) {
        return bitmapCompress(image, context, "temp");
    }

    public static File bitmapCompress(Uri image, Context context, String fileName) {
        File aimg = null;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), image);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            // The first pass is at quality 50 and the retries go 90, 80 and downward. Integer
            // division means retries happen only while the output is at least 2 MB, so 1.9 MB
            // passes as 1.
            int options = 100;
            while (baos.toByteArray().length / 1024 / 1024 > 1 && options > 0) {
                baos.reset();
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                int length = baos.toByteArray().length;
            }
            LG.i("fileName :" + fileName);
            // The .png suffix must match the one deleteSingleFile builds; the file's contents are
            // the JPEG bytes produced above.
            aimg = new File(context.getExternalFilesDir("Caches"), fileName + ".png");
            FileOutputStream fos = null;

            try {
                // An existing file with this name is overwritten. If writing fails, the error is
                // printed and the File is still returned, possibly empty or partial.
                fos = new FileOutputStream(aimg);
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the stream in finally releases it whether or not the write succeeded.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return aimg;
    }

    public static void deleteSingleFile(Context context) {
        deleteSingleFile(context, "temp");
    }

    public static void deleteSingleFile(Context context, String fileName) {
        File file = new File(context.getExternalFilesDir("Caches"), fileName + ".png");
        // The result of delete is ignored, and a missing file is a silent no-op.
        if (file.isFile() && file.exists()) {
            file.delete();
        }
    }

    /**
     * Looks up the file's absolute path in the MediaStore DATA column and builds a content Uri
     * from the _ID if a row is found. Otherwise it inserts a row when the file exists on disk and
     * returns the insert's Uri, or returns null when the file is absent.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // If several rows share the path, only the first is used.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            // The id becomes the last path segment, so id 42 gives the parsed base followed by the
            // segment 42.
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // The cursor is also closed when no row matched, so it is not left open on this path.
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
}
