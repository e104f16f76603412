/*
 * Device admin receiver whose onReceive ignores every broadcast it is given.
 */
package com.weldator.iosapp.lockscreen.tools;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

public class Admin extends DeviceAdminReceiver
{
  public void onReceive(Context context, Intent intent)
  {
  }
}
