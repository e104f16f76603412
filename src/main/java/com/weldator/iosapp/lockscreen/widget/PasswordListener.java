package com.weldator.iosapp.lockscreen.widget;

/**
 * Told by PinPadView when four digits are entered, or when delete is pressed with none.
 */
public interface PasswordListener
{
  void onPasswordEntered(String password);

  void onCancel();
}
