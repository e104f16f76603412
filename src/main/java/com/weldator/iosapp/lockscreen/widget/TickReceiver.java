/*
 * Holds its LockScreenView and calls updateTime on every broadcast it receives. Which broadcasts
 * arrive depends on how it is registered.
 */
package com.weldator.iosapp.lockscreen.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the lock-screen clock on each minute tick.
 */
final class TickReceiver extends BroadcastReceiver
{
  final LockScreenView view;

  TickReceiver(LockScreenView view)
  {
    this.view = view;
  }

  public final void onReceive(Context context, Intent intent)
  {
    this.view.updateTime();
  }
}
