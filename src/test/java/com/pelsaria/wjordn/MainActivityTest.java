/*
 * Robolectric tests that launch MainActivity with a simulated media player, then check the launch
 * effects, the sound toggle button, the store link and the exit button. Setup fakes media info,
 * starts the activity and grabs the button. The helpers read the private player by reflection and
 * check which drawable resource the button shows.
 */
package com.pelsaria.wjordn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ImageButton;
import com.google.android.gms.ads.AdView;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private ImageButton button;

	@Before
	public void launch() {
		// Every media source reports a 1000 ms duration and zero preparation delay, so playback
		// ends once the looper passes 1000 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.setupActivity(MainActivity.class);
		button = activity.findViewById(R.id.button);
	}

	private boolean playing() {
		// The field is read by name, so renaming it breaks these tests at run time.
		return ReflectionHelpers.<MediaPlayer>getField(activity, "mp_toot").isPlaying();
	}

	private void assertShows(int drawable) {
		assertEquals(drawable, shadowOf(button.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void launchVibratesAndAddsBanner() {
		assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is expected as the first child of the content view's second child.
		assertTrue(((ViewGroup) content.getChildAt(1)).getChildAt(0) instanceof AdView);
		assertShows(R.drawable.sector10);
	}

	@Test
	public void buttonTogglesSound() {
		MediaPlayer first = ReflectionHelpers.getField(activity, "mp_toot");
		button.performClick();
		// The first click releases the launch-time player (its shadow reaches END) and plays a new
		// one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(playing());
		assertShows(R.drawable.sector1);
		button.performClick();
		assertFalse(playing());
		assertShows(R.drawable.sector10);
		button.performClick();
		// Advancing 1500 ms runs past the 1000 ms clip, so playback completes without another
		// click.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertFalse(playing());
		button.performClick();
		assertTrue(playing());
	}

	@Test
	public void moreAppsOpensStorePage() {
		activity.findViewById(R.id.playg).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.pelsaria.polwifi", intent.getDataString());
	}

	@Test
	public void exitGoesHomeAndStopsSound() {
		button.performClick();
		activity.findViewById(R.id.exit).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertFalse(playing());
		// Exit starts the home screen but does not finish the activity.
		assertFalse(activity.isFinishing());
	}
}
