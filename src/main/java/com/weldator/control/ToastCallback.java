package com.weldator.control;

/**
 * Shows MusicPlayer's messages to the user.
 */
public interface ToastCallback {
	void showToast(String message);
}
