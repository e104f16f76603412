/*
 * Builds wallpaper grid thumbnails off the main thread. Each scaled thumbnail is cached in the
 * activity's thumbnails array, so later runs for the same position skip decoding, and the saved
 * wallpaper gets defaultBitmap drawn over a copy. The result goes to the ImageView only if that
 * view has not been collected.
 */
package com.weldator.iosapp.lockscreen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

final class WallpaperThumbLoader extends AsyncTask<Integer, Void, Bitmap> {
    final LockScreenWallpaperActivity activity;
    private int position = 0;
    /**
     * Weak reference so a pending task does not keep the view alive.
     */
    private final WeakReference<ImageView> imageViewRef;

    @Override
    protected final Bitmap doInBackground(Integer... params) {
        this.position = params[0];
        if (this.activity.thumbnails[this.position] == null) {
            InputStream stream = this.activity.getResources().openRawResource(
                    R.drawable.a_dummy_000 + this.position);
            BitmapDrawable drawable = new BitmapDrawable(stream);
            try {
                stream.close();
            } catch (IOException e) {
            }
            this.activity.thumbnails[this.position] = drawable.getBitmap();
            // Example: on a 720 by 1280 screen thumbnails are scaled to 237 by 317, a third of the
            // width and a quarter of the height, each less 3.
            this.activity.thumbnails[this.position] = ThumbnailUtils.extractThumbnail(
                    this.activity.thumbnails[this.position], this.activity.screenWidth / 3 - 3,
                    this.activity.screenHeight / 4 - 3);
        }
        Bitmap bitmap = this.activity.thumbnails[this.position];
        if (this.activity.savedWallpaper == this.position) {
            // Drawing on a cropped copy, one pixel smaller each way, leaves the cached thumbnail
            // unmarked; the mark goes at screenWidth/6 - 3, screenHeight/6 - 3, which is 117, 210
            // on a 720 by 1280 screen.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1,
                    bitmap.getHeight() - 1);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(this.activity.defaultBitmap, this.activity.screenWidth / 6 - 3,
                    this.activity.screenHeight / 6 - 3, null);
        }
        return bitmap;
    }

    public WallpaperThumbLoader(LockScreenWallpaperActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageViewRef = new WeakReference<ImageView>(imageView);
    }

    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        if ((this.imageViewRef != null) && (bitmap != null)) {
            ImageView imageView = this.imageViewRef.get();
            if (imageView != null)
                imageView.setImageBitmap(bitmap);
        }
    }
}
