/*
 * Handler that, on any message, blanks all four dots of the PinPadView it was built with and
 * relabels its delete button as cancel, leaving inputIndex and digits to PinPadView; built without
 * a Looper, it runs on the creating thread.
 */
package com.weldator.iosapp.lockscreen.widget;

import android.os.Handler;
import android.os.Message;

import com.weldator.iosapp.lockscreen.R;

final class PinResetHandler extends Handler
{
  final PinPadView pinPad;

  PinResetHandler(PinPadView pinPad)
  {
    this.pinPad = pinPad;
  }

  public final void handleMessage(Message message)
  {
    this.pinPad.dots[0].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.pinPad.dots[1].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.pinPad.dots[2].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.pinPad.dots[3].setImageResource(R.drawable.lockscreen_passwd_inputtext);
    this.pinPad.deleteButton.setText(R.string.lockscreen_cancel);
  }
}
