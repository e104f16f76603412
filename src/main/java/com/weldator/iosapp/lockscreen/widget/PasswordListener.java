package com.weldator.iosapp.lockscreen.widget;

/**
 * Told by PinPadView when four digits are entered, or when delete is pressed with none.
 */
public abstract interface PasswordListener
{
  public abstract void onPasswordEntered(String password);

  public abstract void onCancel();
}
