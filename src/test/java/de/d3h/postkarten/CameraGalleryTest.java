/*
 * Robolectric tests for CameraGallery. Each test clicks a button, checks the Intent it started,
 * feeds back a faked result and reads the photo file path handed to Photos. Decoding the saved
 * file and comparing its width shows that the right picture was written.
 */
package de.d3h.postkarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraGalleryTest {

	/**
	 * JUnit builds a new test instance for each test, so every test gets a fresh activity with an
	 * empty queue of started activities.
	 */
	private final CameraGallery screen = Robolectric.buildActivity(CameraGallery.class).setup().get();

	/** Clicks the button, answers its request with the result and returns the photo file handed to Photos. */
	private File answer(int button, String action, int resultCode, Intent result) {
		screen.findViewById(button).performClick();
		// Takes the request from the queue, so the next poll sees only what the result triggered.
		Intent request = shadowOf(screen).getNextStartedActivity();
		assertEquals(action, request.getAction());
		shadowOf(screen).receiveResult(request, resultCode, result);
		Intent photos = shadowOf(screen).getNextStartedActivity();
		// Null means the result started nothing, which the cancel test relies on.
		if (photos == null) return null;
		assertEquals(Photos.class.getName(), photos.getComponent().getClassName());
		return new File(photos.getStringExtra("fisier"));
	}

	@Test
	public void cameraPictureIsSavedAndOpensPhotos() {
		Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// The 40x30 bitmap goes in the "data" extra, as a camera reply without EXTRA_OUTPUT would.
		// Width 40 must survive the JPEG round trip.
		File file = answer(R.id.btnPhotoAuswahl, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK,
				new Intent().putExtra("data", picture));

		assertEquals(40, BitmapFactory.decodeFile(file.getPath()).getWidth());
	}

	@Test
	public void galleryPictureIsSavedAndOpensPhotos() throws Exception {
		// A real PNG file stands for the gallery item. Its file URI lets
		// getContentResolver().openInputStream read it.
		File chosen = File.createTempFile("galerie", ".png");
		FileOutputStream out = new FileOutputStream(chosen);
		Bitmap.createBitmap(25, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		File file = answer(R.id.btnNewChoose, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

		assertEquals(25, BitmapFactory.decodeFile(file.getPath()).getWidth());
	}

	@Test
	public void cancelledCameraStartsNothing() {
		// With RESULT_CANCELED and a null Intent, the early return must start nothing and must not
		// touch the null data.
		assertNull(answer(R.id.btnPhotoAuswahl, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED, null));
	}
}
