package de.d3h.postkarten;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PostkartenMenu extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_postkarten_menu);
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_postkarten_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The menu_settings item opens the info dialog, not a settings screen. Returning true
		// marks the item as handled.
		case R.id.menu_settings:
			infoAbout();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * It takes a single View so it can serve as a layout onClick handler, and such handlers must
	 * stay public with this signature.
	 */
	public void startVorlage (View v) {
		
		Intent intent = new Intent(this, VorlageWall.class);
		
	    // start your next activity
	    startActivity(intent);		
		
	}
	
	public void startWelt2Sifi (View v){
		
		Intent intent = new Intent(this, CameraGallery.class);

	    // start your next activity
	    startActivity(intent);	
	}
	
	/**
	 * The dialog has no buttons and closes with Back.
	 */
	public void infoAbout(){
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		// set title
		alertDialogBuilder.setTitle("Info...");
		// set dialog message
		alertDialogBuilder
			.setMessage("Created by Example Developer for Example Shop\n\nwww.developer.example");
 
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
			// show it
			alertDialog.show();
	}
	

}
