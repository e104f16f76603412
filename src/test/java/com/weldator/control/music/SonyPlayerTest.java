/*
 * Robolectric tests for SonyPlayer and the IPlayback binder stub. The first test registers a fake
 * Playback for the player's bind intent and creates the player through PlayerFactory. It idles the
 * main looper so the bind and the first metadata callback complete, then checks reads, commands,
 * the media-button route for previous and the unbind on release. The second test calls the Stub
 * proxy directly, so every method is marshalled through a parcel and back.
 */
package com.weldator.control.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;

import com.g.playback.IPlayback;
import com.g.playback.Stub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SonyPlayer reads and commands the player through its bound IPlayback service. */
@RunWith(RobolectricTestRunner.class)
public class SonyPlayerTest {
	private static final String SONY = "com.sonyericsson.music";
	private final Application app = RuntimeEnvironment.getApplication();

	/** Stands for the player's service: each method answers a value of its own and logs commands. */
	static final class Playback extends Stub {
		/**
		 * Commands in call order; both tests compare this list against what they issued.
		 */
		final List<String> commands = new ArrayList<String>();
		/**
		 * Only play and pause change this, so isPlaying reports whichever of them ran last.
		 */
		boolean playing = true;

		public IBinder asBinder() { return this; }
		public int getCount() { return 12; }
		public int getIndex() { return 10; }
		public long getPosition() { return 7000L; }
		public int getStatus() { return 8; }
		/**
		 * The value is above the int range, so any narrowing of the long on the way through would
		 * fail the assertions.
		 */
		public long getDuration() { return 6000000000L; }
		public String getTrackTitle() { return "Title"; }
		public boolean isPlaying() { return playing; }
		public String getArtistName() { return "Artist"; }
		public String getAlbumTitle() { return "Album"; }
		public String getFilePath() { return "/music/a.mp3"; }
		public void play() { commands.add("play"); playing = true; }
		public void pause() { commands.add("pause"); playing = false; }
		public void stop() { commands.add("stop"); }
		public void next() { commands.add("next"); }
	}

	@Test
	public void readsAndCommandsThePlayerThroughItsBoundService() {
		Playback service = new Playback();
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
				new Intent("com.sonyericsson.music.IPlayback").setPackage(SONY),
				new ComponentName(SONY, SONY + ".PlaybackService"), service);
		final List<String> told = new ArrayList<String>();
		SonyPlayer player = (SonyPlayer) PlayerFactory.create(SONY);
		player.init(app, new PlaybackListener() {
			public void onTrackChanged() {}
			public void onMetadataChanged(String title, String artist) { told.add(title + "/" + artist); }
		}, SONY);
		// Binding and its connection callback are delivered on the main looper, so without this
		// idle, told would still be empty.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("Title/Artist"), told);
		assertFalse(player.isUnsupported());
		assertTrue(player.isPlaying());
		assertEquals(7000L, player.getPosition());
		assertEquals(6000000000L, player.getDuration());
		player.pause();
		assertFalse(player.isPlaying());
		player.play();
		player.next();
		// Shows that only these three calls reached the service, in this order; the reads before
		// them issued no commands.
		assertEquals(List.of("pause", "play", "next"), service.commands);
		// The service has no "previous": that goes as a media-button event.
		player.previous();
		// get(0) relies on previous being the first broadcast this application sent in the test.
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(SONY, sent.getPackage());
		assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, ((KeyEvent) sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
		player.release();
		// release must unbind exactly the one connection that init made.
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
	}

	@Test
	public void everyProxyCallMeetsItsStubCase() throws Exception {
		Playback service = new Playback();
		IPlayback remote = Stub.asInterface(service);
		// Expects asInterface to wrap the stub in a proxy instead of returning it, so each call
		// below goes through transact and onTransact.
		assertNotSame("calls go through the parcel path", service, remote);
		assertNull(Stub.asInterface(null));
		// Each expected value is the one Playback returns, so every reply, the long duration
		// included, must survive the parcel.
		assertEquals(12, remote.getCount());
		assertEquals(10, remote.getIndex());
		assertEquals(7000L, remote.getPosition());
		assertEquals(8, remote.getStatus());
		assertEquals(6000000000L, remote.getDuration());
		assertEquals("Title", remote.getTrackTitle());
		assertEquals("Artist", remote.getArtistName());
		assertEquals("Album", remote.getAlbumTitle());
		assertEquals("/music/a.mp3", remote.getFilePath());
		assertTrue(remote.isPlaying());
		remote.pause();
		assertFalse(remote.isPlaying());
		remote.play();
		remote.stop();
		remote.next();
		// The list includes stop, which the player test never sends.
		assertEquals(List.of("pause", "play", "stop", "next"), service.commands);
	}
}
