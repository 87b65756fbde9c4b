/*
 * Gets a postcard photo from the camera or the gallery, writes it to one JPEG file in the app's
 * external files folder, shows it and opens Photos with that file's path. Each button starts an
 * activity for a result under its own request code, and onActivityResult picks the decoding path
 * by that code. A cancelled or failed pick stops before any file is written.
 */
package de.d3h.postkarten;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes an own photo with the camera or chooses one from the gallery, saves it as a file and
 * opens Photos with that file.
 */
public class CameraGallery extends Activity {

	/**
	 * The request codes sent with startActivityForResult. onActivityResult tests only for KAMERA,
	 * so every other code takes the gallery branch.
	 */
	static final int KAMERA = 1;
	static final int GALERIE = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera_gallery);
	}

	/** ---- foto mit der kamera ------ */
	public void startKamera (View v) {

		// Without EXTRA_OUTPUT the camera returns the picture as the Bitmap extra "data"
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), KAMERA);
	}

	/** ---- foto aus der galerie ------ */
	public void startGalerie (View v) {

		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALERIE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel can come back with a null Intent, so this return must stay ahead of any use of
		// data.
		if (resultCode != RESULT_OK) return;

		try {
			Bitmap photo;
			if (requestCode == KAMERA) {
				// The camera case reads only the small Bitmap extra, so the saved file is as large
				// as that thumbnail.
				photo = (Bitmap) data.getExtras().get("data");
			} else {
				photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
			}

			// The name is fixed, so every new photo overwrites the previous postcard.jpg.
			File file = new File(getExternalFilesDir(null), "postkarte.jpg");
			FileOutputStream out = new FileOutputStream(file);
			photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();

			ImageView image = (ImageView) findViewById(R.id.imageViewCam);
			image.setImageBitmap(photo);

			Intent intent = new Intent(CameraGallery.this, Photos.class);
			// Only the absolute path is passed on. VorlageWall uses the same key with an empty
			// string for template cards.
			intent.putExtra("fisier", file.getAbsolutePath());
			startActivity(intent);
		} catch (IOException e) {
			Toast.makeText(getApplicationContext(), "Foto konnte nicht gespeichert werden!", Toast.LENGTH_SHORT).show();
		}
	}

}
