/*
 * Tests CdLibMediaPlayerSmall under Robolectric. It plays one clip at a time, refuses a new
 * request while a clip plays, refuses negative resource ids, and releases its player when a clip
 * ends or on destroy. setUp gives every clip a fixed length and keeps the most recently created
 * player's shadow in lastPlayer, so the assertions inspect the player made last. A main activity
 * is registered with CdLibAaaGlobals before the player under test is built.
 */
package com.syvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.telnoto.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CdLibMediaPlayerSmallTest {

	private static final int CLIP_MILLISECONDS = 300;

	private ShadowMediaPlayer lastPlayer;
	private CdLibMediaPlayerSmall clPlayer;

	@Before
	public void setUp() {
		// Every data source reports 300 ms, so idling the main looper for 301 ms always runs a
		// clip to completion.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(CLIP_MILLISECONDS, 0));
		// Overwritten on each MediaPlayer creation, so after a refused play it still points at the
		// earlier player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
		CdLibAaaGlobals.staticSetGlobalMainActivityThis(Robolectric.buildActivity(Activity.class).create().get());
		clPlayer = new CdLibMediaPlayerSmall();
	}

	@Test
	public void refusesWhilePlayingAndNegativeIdsThenPlaysAfterCompletion() {
		assertTrue(clPlayer.playMediaFileUsingResourceId(R.raw.groovy));
		assertTrue(clPlayer.isMediaFilePlaying());
		assertFalse(clPlayer.playMediaFileUsingResourceId(R.raw.cool));
		// Because groovy is still playing, cool was refused and no new player replaced this one.
		assertEquals(R.raw.groovy, lastPlayer.getSourceResId());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MILLISECONDS + 1));
		assertFalse(clPlayer.isMediaFilePlaying());
		// END means the finished player was released, not just left idle.
		assertEquals(ShadowMediaPlayer.State.END, lastPlayer.getState());
		// A negative id is refused even when nothing is playing.
		assertFalse(clPlayer.playMediaFileUsingResourceId(-1));
		assertTrue(clPlayer.playMediaFileUsingResourceId(R.raw.cool));
		assertEquals(R.raw.cool, lastPlayer.getSourceResId());
	}

	@Test
	public void destroyStopsAndFreesThePlayer() {
		// Destroying before anything has played must be harmless, since the play right after still
		// succeeds.
		clPlayer.destroy();
		assertTrue(clPlayer.playMediaFileUsingResourceId(R.raw.groovy));
		clPlayer.destroy();
		assertEquals(ShadowMediaPlayer.State.END, lastPlayer.getState());
		assertFalse(clPlayer.isMediaFilePlaying());
		assertTrue(clPlayer.playMediaFileUsingResourceId(R.raw.cool));
	}
}
