/*
 * Tests Photos opened as if from a template tap, checking the required-field check on Preview and
 * the extras passed on to Preview.
 */
package de.d3h.postkarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

	private Photos photos() {
		// These are the same extras VorlageWall sends: a template name and an empty file path.
		Intent intent = new Intent().putExtra("the_image_position", "g2").putExtra("fisier", "");
		return Robolectric.buildActivity(Photos.class, intent).setup().get();
	}

	@Test
	public void emptyFieldShowsToastAndStartsNothing() {
		Photos photos = photos();
		((EditText) photos.findViewById(R.id.editEmpfaengerName)).setText("Anna");
		((EditText) photos.findViewById(R.id.editTextMitteilung)).setText("Hallo");

		// The address field stays blank here, so the check must block the click.
		photos.findViewById(R.id.btnPreview).performClick();
		// The exact toast text is asserted, so any change to the message breaks this test.
		assertEquals("Alle Felder muss ausgef\u00fcllt werden!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(photos).getNextStartedActivity());
	}

	@Test
	public void filledFieldsOpenPreviewWithTheCard() {
		Photos photos = photos();
		((EditText) photos.findViewById(R.id.editEmpfaengerName)).setText("Anna");
		((EditText) photos.findViewById(R.id.editEmpfaengerAdresse)).setText("Hauptstr. 1");
		((EditText) photos.findViewById(R.id.editTextMitteilung)).setText("Hallo");

		photos.findViewById(R.id.btnPreview).performClick();
		Intent intent = shadowOf(photos).getNextStartedActivity();
		assertEquals(Preview.class.getName(), intent.getComponent().getClassName());
		assertEquals("Anna", intent.getStringExtra("name"));
		assertEquals("Hauptstr. 1", intent.getStringExtra("adress"));
		assertEquals("Hallo", intent.getStringExtra("text"));
		// The template name and the empty path are passed on unchanged, under new keys.
		assertEquals("g2", intent.getStringExtra("photoPosition"));
		assertEquals("", intent.getStringExtra("photoLocation"));
	}
}
