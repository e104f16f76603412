package com.weldator.iosapp.lockscreen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks to make this app a device admin. OK goes to the given listener; the cancel button cancels
 * the dialog, as the back key does, so its cancel listener runs.
 */
final class AdminRequestDialog extends AlertDialog implements DialogInterface.OnClickListener {

    AdminRequestDialog(Context context, DialogInterface.OnClickListener okListener) {
        super(context);
        setMessage(context.getText(R.string.admin_request));
        setCancelable(true);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), okListener);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        cancel();
    }
}
