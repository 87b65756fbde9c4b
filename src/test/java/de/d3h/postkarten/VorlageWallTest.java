/*
 * Taps a template in the grid and follows the resulting Intent into Photos, to check that the
 * matching drawable is shown.
 */
package de.d3h.postkarten;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VorlageWallTest {

	@Test
	public void tappedTemplateOpensPhotosShowingIt() {
		VorlageWall wall = Robolectric.buildActivity(VorlageWall.class).setup().get();
		GridView grid = (GridView) wall.findViewById(R.id.gridview);
		assertEquals(12, grid.getAdapter().getCount());

		// Position 4 is the fifth cell, so the expected name is "g5".
		grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
		Intent intent = shadowOf(wall).getNextStartedActivity();
		assertEquals(Photos.class.getName(), intent.getComponent().getClassName());
		assertEquals("g5", intent.getStringExtra("the_image_position"));
		assertEquals("", intent.getStringExtra("fisier"));

		Photos photos = Robolectric.buildActivity(Photos.class, intent).setup().get();
		ImageView image = (ImageView) photos.findViewById(R.id.imageKartePreview);
		// Photos must show R.drawable.g5, the resource that the name "g5" maps to.
		assertEquals(R.drawable.g5, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
