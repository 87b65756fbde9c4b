/*
 * Shows a postcard image and collects the recipient's name, address and message before handing
 * them on to Preview. onCreate reads a position key and a file path from the launching Intent. It
 * shows the decoded file when that file exists, and otherwise the bundled drawable for the key
 * "g1" to "g12". previewKarte copies the three fields and both image values into a new Intent. It
 * starts Preview only when no field is empty, and Preview later uses an empty path to tell a
 * template image from a file.
 */
package de.d3h.postkarten;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

@SuppressLint("NewApi")
public class Photos extends Activity {

	String thePosition;
	String theFisier;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photos);
		

		// Both extras must be present: getExtras returning null would throw here, and a null path
		// makes the File constructor throw a few lines below.
		thePosition=getIntent().getExtras().getString("the_image_position");		
		theFisier=getIntent().getExtras().getString("fisier");	
		
	    ImageView image = (ImageView) findViewById(R.id.imageKartePreview);
	    File imgFile = new  File(theFisier);

	    // An empty path fails exists(), so template images take the drawable branch. A key outside
	    // g1 to g12 leaves the ImageView showing whatever the layout set.
	    if(imgFile.exists()){
	      Bitmap myBitmap = BitmapFactory.decodeFile(theFisier);
	      image.setImageBitmap(myBitmap);
	    }else{
	      if("g1".equals(thePosition)) image.setImageResource(R.drawable.g1);
	      if("g2".equals(thePosition)) image.setImageResource(R.drawable.g2);
	      if("g3".equals(thePosition)) image.setImageResource(R.drawable.g3);
	      if("g4".equals(thePosition)) image.setImageResource(R.drawable.g4);
	      if("g5".equals(thePosition)) image.setImageResource(R.drawable.g5);
	      if("g6".equals(thePosition)) image.setImageResource(R.drawable.g6);
	      if("g7".equals(thePosition)) image.setImageResource(R.drawable.g7);
	      if("g8".equals(thePosition)) image.setImageResource(R.drawable.g8);
	      if("g9".equals(thePosition)) image.setImageResource(R.drawable.g9);
	      if("g10".equals(thePosition)) image.setImageResource(R.drawable.g10);
	      if("g11".equals(thePosition)) image.setImageResource(R.drawable.g11);
	      if("g12".equals(thePosition)) image.setImageResource(R.drawable.g12);
	    }

	}

	/** ----- cancel kartenseite ------ */
	public void discardKarte (View v) {

		finish();
		
	}
	
	/** ---- preview kartenseite ------ */
	public void previewKarte (View v) {
		
		final EditText tname=(EditText) findViewById(R.id.editEmpfaengerName);
		final EditText tAdress=(EditText) findViewById(R.id.editEmpfaengerAdresse);
		final EditText tText=(EditText) findViewById(R.id.editTextMitteilung);		

		Intent intent = new Intent(Photos.this, Preview.class);
		
		// The extras are filled before validation, but the Intent is only used in the final
		// branch, once every field has passed.
		intent.putExtra("name", tname.getText().toString());
		intent.putExtra("adress", tAdress.getText().toString());
		intent.putExtra("text", tText.getText().toString());
		intent.putExtra("photoPosition", thePosition);
		intent.putExtra("photoLocation", theFisier);			
		
		// matches("") is true only for the empty string, so a field holding just spaces passes.
		// The checks stop at the first empty field, and each one shows the same toast.
		if(tname.getText().toString().matches("")){
			   Toast.makeText(getApplicationContext(), "Alle Felder muss ausgef\u00fcllt werden!", Toast.LENGTH_SHORT).show();
		} else if (tAdress.getText().toString().matches("")){			
				Toast.makeText(getApplicationContext(), "Alle Felder muss ausgef\u00fcllt werden!", Toast.LENGTH_SHORT).show();
		} else if (tText.getText().toString().matches("")){			
				Toast.makeText(getApplicationContext(), "Alle Felder muss ausgef\u00fcllt werden!", Toast.LENGTH_SHORT).show();
		} else	{
			startActivity(intent);			
		}
	}


}
