/*
 * Robolectric tests that launch BoosterActivity from the package's launch intent and drive it
 * through clicks, the paused main-looper clock, and the shadow toast and notification records.
 * JUnit builds a new test instance per test method, so each test gets its own set-up activity and
 * notification shadow from the field initializers.
 */
package com.zendavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class BoosterActivityTest {
	/**
	 * setup() takes the activity through create, start and resume, so views and the menu can be
	 * read at once.
	 */
	private final ActivityController<BoosterActivity> controller = Robolectric.buildActivity(BoosterActivity.class,
			RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zendavio")).setup();
	private final BoosterActivity activity = controller.get();

	/**
	 * The shadow records what the activity posts, letting the tests count and read notifications.
	 */
	private final ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));

	@Test
	public void opensAsLauncherWithBannerAndMenu() {
		// The launch intent must resolve to this activity, which proves it is the launcher entry.
		assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
		assertEquals(BoosterActivity.class.getName(), activity.getIntent().getComponent().getClassName());
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		// A true return means the activity asks for its options menu to be shown.
		assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
	}

	@Test
	public void boostSwitchesButtonOnToastsAndStepsStatus() {
		ImageButton button = activity.findViewById(R.id.btPowerBoost);
		button.performClick();
		assertEquals(R.drawable.bt_on, shadowOf(button.getDrawable()).getCreatedFromResId());
		// One click must yield eight toasts, and only the last one's text is checked.
		assertEquals(8, ShadowToast.shownToastCount());
		assertEquals("Internet is Accelerated & files Saved Successfully!", ShadowToast.getTextOfLatestToast());
		TextView status = activity.findViewById(R.id.labelStatus);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// idleFor advances the paused main looper, running only the delayed posts due within that
		// time.
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals("Please Wait...", status.getText());
		assertEquals(Color.GREEN, status.getCurrentTextColor());
		// That makes 15 seconds since the click, with the label at its final state.
		looper.idleFor(Duration.ofSeconds(14));
		assertEquals("INTERNET ACCELERATED.", status.getText());
		// The second click comes at 15 seconds and the third 6 seconds later. Nine seconds after
		// the third, the label must read the memory step.
		button.performClick();
		looper.idleFor(Duration.ofSeconds(6));
		button.performClick();
		looper.idleFor(Duration.ofSeconds(9));
		assertEquals("Optimizing Memory...", status.getText());
		controller.destroy();
		// The label must stay unchanged for 6 seconds after destroy.
		looper.idleFor(Duration.ofSeconds(6));
		assertEquals("Optimizing Memory...", status.getText());
	}

	@Test
	public void boostPostsOneOngoingNotificationThatOpensTheApp() throws Exception {
		activity.findViewById(R.id.btPowerBoost).performClick();
		activity.findViewById(R.id.btPowerBoost).performClick();
		// Two clicks must still leave exactly one posted notification.
		assertEquals(1, notifications.size());
		Notification notification = notifications.getNotification(0);
		assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertEquals(activity.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(activity.getString(R.string.label_active), notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
		// Sending the content intent must start BoosterActivity again.
		notification.contentIntent.send();
		assertEquals(BoosterActivity.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void clickFromAnotherViewDoesNothing() {
		// An onClick from any view other than the boost button must leave no toast and no
		// notification.
		activity.onClick(activity.findViewById(R.id.adView));
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(0, notifications.size());
	}
}
