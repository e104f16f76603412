package com.weldator.iosapp.lockscreen.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Redraws the shining text; onDraw posts the next frame while animating.
 */
final class AnimHandler extends Handler
{
  final MaskedTextView textView;

  AnimHandler(MaskedTextView textView)
  {
    this.textView = textView;
  }

  public final void handleMessage(Message message)
  {
    this.textView.invalidate();
  }
}
