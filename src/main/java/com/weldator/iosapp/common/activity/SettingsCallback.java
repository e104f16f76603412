/*
 * Public interface that declares no methods, so implementing it adds no behavior.
 */
package com.weldator.iosapp.common.activity;

public interface SettingsCallback
{
}
