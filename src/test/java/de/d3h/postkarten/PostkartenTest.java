/*
 * Tests the splash screen. Once it starts, it must fill its progress bar to 100, open
 * PostkartenMenu and finish. If it is left early, it must open nothing.
 */
package de.d3h.postkarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PostkartenTest {

	@Test
	public void splashFillsTheBarThenOpensTheMenu() throws Exception {
		Postkarten splash = Robolectric.buildActivity(Postkarten.class).setup().get();

		// This polls at most 100 times 50 ms, or about 5 s, idling the main looper so posted UI
		// work runs. It stops as soon as the splash finishes.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBarSplash)).getProgress());
		assertEquals(PostkartenMenu.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashLeftWithBackOpensNoMenu() throws Exception {
		ActivityController<Postkarten> controller = Robolectric.buildActivity(Postkarten.class).setup();
		// The screen is finished and destroyed before its timer would end, as pressing Back would
		// do.
		controller.get().finish();
		controller.pause().stop().destroy();

		// Waiting 1.5 s and then idling gives any delayed start a chance to run. The assertion
		// then shows that none did.
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
