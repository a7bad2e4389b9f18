package com.eldetix.waterstationseller.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eldetix.waterstationseller.global.CommonConstant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks picked photos before upload: decode at a reduced size, re-encode as JPEG at falling
 * quality until the size limit is met, and save the result to a new file under PATH_SAVE.
 */
public class BitmapUtils {

    /** getimage scales the longer side down to about this many pixels. */
    private static final int MAX_SIDE = 800;
    /** getimage's size limit in KB. */
    private static final int MAX_KB = 100;

    private BitmapUtils() {
    }

    /** Decodes the file scaled to about 800 px on its longer side, then limits it to 100 KB. */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longer / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        return compressImage(srcPath, sampleSize, MAX_KB);
    }

    /**
     * Decodes the file with the given sample size (2 keeps every second pixel) and re-encodes it
     * until the JPEG is at most maxKb KB or the quality reaches 10.
     */
    public static Bitmap compressImage(String srcPath, int inSampleSize, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, inSampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode image: " + srcPath);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap compressed = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
        return compressed != null ? compressed : bitmap;
    }

    /** Saves the bitmap as a JPEG in a new file under PATH_SAVE and returns its path. */
    public static String saveBitmap(Bitmap bitmap) {
        File dir = new File(CommonConstant.PATH_SAVE, "image");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Unable to create directory: " + dir.getAbsolutePath());
        }
        FileOutputStream fos = null;
        try {
            File file = File.createTempFile("upload_", ".jpg", dir);
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to save image", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
