/*
 * Holds the resource IDs of two XML resources, one per field.
 */
package com.weldator.iosapp.lockscreen;

public final class R$xml {
    	public static final int lockscreen_admin = 0x7f050000;
    	public static final int lockscreen_notifications_service_config = 0x7f050001;
}
