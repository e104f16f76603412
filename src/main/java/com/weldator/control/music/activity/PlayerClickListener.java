package com.weldator.control.music.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a row of MusicPlayerSelector picks that player.
 */
final class PlayerClickListener implements AdapterView.OnItemClickListener {
	final MusicPlayerSelector selector;

	PlayerClickListener(MusicPlayerSelector selector) {
		this.selector = selector;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selector.select(position);
	}
}
