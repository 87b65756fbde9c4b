/*
 * Checks that the menu buttons open VorlageWall and CameraGallery and that the menu item shows the
 * info dialog.
 */
package de.d3h.postkarten;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PostkartenMenuTest {

	@Test
	public void buttonsOpenTheirScreensAndInfoShowsTheDialog() {
		PostkartenMenu menu = Robolectric.buildActivity(PostkartenMenu.class).setup().get();

		menu.findViewById(R.id.BtnSifi2World).performClick();
		// Each click is checked right away, so the queue holds just the one start being checked.
		assertEquals(VorlageWall.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.BtnWelt2Sifi).performClick();
		assertEquals(CameraGallery.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		// The menu_settings item opens a dialog titled "Info...".
		shadowOf(menu).clickMenuItem(R.id.menu_settings);
		assertEquals("Info...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
