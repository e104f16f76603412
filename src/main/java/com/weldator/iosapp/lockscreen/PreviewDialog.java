package com.weldator.iosapp.lockscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.weldator.iosapp.common.util.BitmapUtils;
import com.weldator.iosapp.lockscreen.tools.SettingsPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a wallpaper before it is set: a built-in one (setWallpaper) or a picked image
 * (setImageUri). Set saves "_wallpaperbg": the built-in index, or 255 after the picked image is
 * copied to the private file "lockscreen_wp", which LockScreenActivity reads.
 */
public class PreviewDialog extends BottomDialog implements View.OnClickListener {
	private ImageView previewView;
	private Uri imageUri;
	private int position;

	public PreviewDialog(Context context) {
		super(context);
		setContentView(R.layout.lockscreen_wallpaper_preview);
		previewView = (ImageView) findViewById(R.id.wp_preview);
		findViewById(R.id.cancel).setOnClickListener(this);
		findViewById(R.id.set).setOnClickListener(this);
	}

	public void setWallpaper(int resId, int position) {
		this.position = position;
		previewView.setImageResource(resId);
	}

	public void setImageUri(Uri uri) {
		imageUri = uri;
		// Decoded with the same screen-sized pixel budget LockScreenActivity uses, so large photos
		// fit in memory.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		decode(opt);
		Point point = BitmapUtils.fitPointToScreen(getContext(), new Point());
		opt.inSampleSize = BitmapUtils.calculateInSampleSize(opt, point.x * point.y);
		opt.inJustDecodeBounds = false;
		previewView.setImageBitmap(decode(opt));
	}

	/**
	 * Null when the picked image cannot be read; the preview then stays empty.
	 */
	private Bitmap decode(BitmapFactory.Options opt) {
		try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
			return BitmapFactory.decodeStream(in, null, opt);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.set) {
			if (imageUri == null) {
				SettingsPrefs.putInt(getContext().getApplicationContext(), "_wallpaperbg", position);
			} else if (copyImage()) {
				SettingsPrefs.putInt(getContext().getApplicationContext(), "_wallpaperbg", 255);
			}
		}
		dismiss();
	}

	/**
	 * Copies the picked image's bytes to "lockscreen_wp"; false when it cannot be read or written,
	 * and the saved wallpaper then stays as it was.
	 */
	private boolean copyImage() {
		try (InputStream in = getContext().getContentResolver().openInputStream(imageUri);
				OutputStream out = getContext().openFileOutput("lockscreen_wp", Context.MODE_PRIVATE)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
