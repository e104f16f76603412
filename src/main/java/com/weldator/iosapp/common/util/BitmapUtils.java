/*
 * Static bitmap helpers. decodeResourceSafely retries one resource decode after running out of
 * memory, and calculateInSampleSize turns a pixel budget into a decode sample factor. fitToScreen
 * gets a target size from fitPointToScreen and draws the bitmap into it, scaled to cover and
 * centered. The only shared state is the low-memory callback.
 */
package com.weldator.iosapp.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Point;
import android.os.Looper;
import android.util.DisplayMetrics;

public final class BitmapUtils
{
    /**
     * Optional hook for decodes that run out of memory; it runs only on the main thread, and null
     * skips it.
     */
    public static Runnable lowMemoryCallback;
    
    public static Bitmap decodeResourceSafely(Context c, int id, BitmapFactory.Options opts)
    {
        Bitmap bmp = null;
        try
        {
            bmp = BitmapFactory.decodeResource(c.getResources(), id, opts);
        }
        catch (OutOfMemoryError e)
        {
            if (lowMemoryCallback != null
                    && Looper.getMainLooper().getThread() == Thread.currentThread())
                lowMemoryCallback.run();

            // Collects and finalizes before a single retry; an OutOfMemoryError from the retry
            // reaches the caller.
            System.gc();
            System.runFinalization();
            bmp = BitmapFactory.decodeResource(c.getResources(), id, opts);
        }
        return bmp;
    }
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqSize)
    {
        final int width = options.outWidth;
        final int height = options.outHeight;
        int size = 1;
        double pixels = (double) width * height;
        double reqPixels = reqSize;
        // reqSize is a pixel budget, not a side length: 4000x3000 with a budget of 1,000,000 gives
        // ceil(sqrt(12)) = 4, and -1 means no downsampling.
        size = reqSize == -1 ? 1 : (int) Math.ceil(Math.sqrt(pixels / reqPixels));

        if (128 >= size && reqSize == -1)
            size = 1;

        // Factors up to 8 round up to a power of two (3 becomes 4); larger ones round up to a
        // multiple of 8 (10 becomes 16).
        if (size <= 8)
        {
            int sample = 1;
            while (sample < size)
                sample <<= 1;
            size = sample;
        }
        else
        {
            size = (size + 7) / 8 * 8;
        }

        return size;
    }
    public static Bitmap fitToScreen(Context context, Bitmap bmp, boolean useOriginal)
    {
        if (bmp == null || context == null)
            return null;
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();

        int fitWidth = screenWidth;
        int fitHeight = screenHeight;

        // useOriginal targets the plain screen size; otherwise the target is the aspect-kept size
        // from fitPointToScreen, which can exceed the screen.
        if (!useOriginal)
        {
            Point fitSize = fitPointToScreen(context, new Point(bmpWidth, bmpHeight));
            fitWidth = fitSize.x;
            fitHeight = fitSize.y;
        }

        Bitmap fit = null;
        Matrix matrix = new Matrix();
        if (bmp == null || bmp.isRecycled())
            return null;

        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Point size = new Point(w, h);
        // Returns the input itself when the sizes already match; otherwise it returns a new bitmap
        // and leaves the input unrecycled.
        if (size.equals(fitWidth, fitHeight))
            return bmp;

        float scale = 0;
        float tx = 0;
        float ty = 0;
        // Scales to cover the target: a relatively wider bitmap matches height and is cropped at
        // the sides, while a taller one matches width. For example, 200x100 into 100x100 gives
        // scale 1 and tx -50.
        if (w * fitHeight > fitWidth * h)
        {
            scale = (float) fitHeight / (float) h;
            tx = (fitWidth - (w * scale)) * 0.5f;
        }
        else
        {
            scale = (float) fitWidth / (float) w;
            ty = (fitHeight - (h * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (tx + 0.5f), (int) (ty + 0.5f));

        fit = Bitmap.createBitmap(fitWidth, fitHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fit);
        canvas.drawBitmap(bmp, matrix, null);
        return fit;
    }
    public static Point fitPointToScreen(Context context, Point size)
    {
        Point sSize = new Point();
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        sSize.x = screenWidth;
        sSize.y = screenHeight;

        if (size != null && size.x != 0 && size.y != 0)
        {
            // Mutates and returns the caller's Point. Height is fitted to the screen keeping
            // aspect, then width is grown to the screen if still short: on 1080x1920, 500x1000
            // becomes 960x1920, then 1080x2160. Null or a zero side gives the screen size.
            if (size.y != sSize.y)
                size.set((int) ((float) sSize.y / (float) size.y * (float) size.x + 0.5f), sSize.y);

            if (size.x < sSize.x)
                size.set(sSize.x, (int) ((float) sSize.x / (float) size.x * (float) size.y + 0.5f));

            return size;
        }
        return sSize;
    }
    /**
     * The bitmap a BitmapDrawable draws.
     */
    public static Bitmap toBitmap(BitmapDrawable drawable)
    {
        return drawable.getBitmap();
    }
}
