package com.skateboard.zxinglib;

// Stand-in for the camera QR scanner: there is no camera on the host, so the "scanned" picture is
// the image file named by the Java system property stub.scan.image, decoded with zxing core.

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Scans a code and finishes: RESULT_OK with the decoded text in the KEY_DATA extra, or
 * RESULT_CANCELED when there is no picture or no code in it. Start it with
 * startActivityForResult.
 */
public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";
    /** Java system property naming the image file that stands for the camera picture. */
    public static final String PROPERTY_IMAGE = "stub.scan.image";
    private static final String TAG = "CaptureActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = scan(System.getProperty(PROPERTY_IMAGE));
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String scan(String imagePath) {
        if (imagePath == null || imagePath.isEmpty()) {
            Log.w(TAG, "no picture: " + PROPERTY_IMAGE + " is not set");
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(imagePath));
            if (image == null) {
                Log.w(TAG, "not a picture: " + imagePath);
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + imagePath, e);
            return null;
        } catch (NotFoundException e) {
            Log.w(TAG, "no code found in " + imagePath);
            return null;
        }
    }
}
