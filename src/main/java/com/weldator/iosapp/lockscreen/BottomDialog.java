/*
 * A dialog in the MyDialog style that sits at the bottom of the screen and closes when the user
 * touches outside it.
 */
package com.weldator.iosapp.lockscreen;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;

public class BottomDialog extends Dialog{
	private Context context;
	
	private Window window;
	
	public BottomDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context=context;
		setCanceledOnTouchOutside(true);
		
		window=getWindow();

		int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		// From API 11 the window also gets the AnimBottom animation and stretches to full width;
		// older versions keep it centred horizontally.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			window.setWindowAnimations(R.style.AnimBottom);
			gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
		}
		window.setGravity(gravity);  
	}
	
}
