package com.weldator.iosapp.lockscreen;

/**
 * The steps of PasswordSetting's flows.
 */
enum PasswordState {
    VerifyCancel, VerifyReset, Inputing, Confirming
}
