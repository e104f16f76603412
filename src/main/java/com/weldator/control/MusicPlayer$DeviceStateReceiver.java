package com.weldator.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Moves the volume bar to the current stream volume whenever the system volume changes. Broadcasts
 * are ignored while the player has no callback.
 */
public class MusicPlayer$DeviceStateReceiver extends BroadcastReceiver {
    final MusicPlayer player;

    public MusicPlayer$DeviceStateReceiver(MusicPlayer player) {
            this.player = player;
    }

		@Override
		public void onReceive(Context paramContext, Intent paramIntent) {
			// Volume
			if (player.callback!=null)
			if ("android.media.VOLUME_CHANGED_ACTION"
					.equals(paramIntent.getAction())) {
				player.setVolumeProgress(player.getVolume());
			}


		}
}
