/*
 * Shows the entered postcard data and sends the order by email. onCreate reads the five extras
 * that Photos put in, fills the three text views and greys out the pay button. orderKarte builds
 * the message body. An empty photo location means a template image: its key goes into the text,
 * and the pay button is swapped in for the order button. Otherwise the file is attached through a
 * file URI and the buttons stay as they are. payKarte opens Bezahlung.
 */
package de.d3h.postkarten;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Preview extends Activity {

	String theName, theAddress, theText, thePosition, theLocation;
	Button btnPay, btnOrder;	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview);
		
		theName=getIntent().getExtras().getString("name");		
		theAddress=getIntent().getExtras().getString("adress");
		theText=getIntent().getExtras().getString("text");
		thePosition=getIntent().getExtras().getString("photoPosition");
		theLocation=getIntent().getExtras().getString("photoLocation");
				
		final TextView tname=(TextView) findViewById(R.id.textNamePreview);
		final TextView tAdress=(TextView) findViewById(R.id.textAdressPreview);
		final TextView tText=(TextView) findViewById(R.id.textTextPreview);
		btnPay = (Button) findViewById(R.id.btnPay);
		btnOrder = (Button) findViewById(R.id.btnOrder);
		
		tname.setText(theName);
		tAdress.setText(theAddress);
		tText.setText(theText);

		// Pay starts disabled, and only the template branch of orderKarte enables it.
		btnPay.setEnabled(false);		
		btnPay.setTextColor(Color.GRAY);
		
	}
	
	public void orderKarte (View v){
		
		// For example, name "A", address "B" and text "C" give "Empfänger: A\nB\n\nInhalt:\nC".
		String msg="Empf\u00e4nger: "+theName+"\n";
		    msg+=theAddress+"\n\n";
		    msg+="Inhalt:\n"+theText;
		  		
		// The buttons switch as soon as the chooser is started, whether or not a mail is actually
		// sent.
		if("".equals(theLocation)) { 
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("message/rfc822");
			sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"orders@shop.example"});
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Postkarte Bestellung von App");
			sendIntent.putExtra(Intent.EXTRA_TEXT, msg+"\n\nBild aus Vorlage "+thePosition);
			startActivity(Intent.createChooser(sendIntent, "Email senden mit:"));
			btnPay.setEnabled(true);
			btnPay.setTextColor(Color.WHITE);
			btnOrder.setEnabled(false);
			btnOrder.setTextColor(Color.GRAY);
		} else { 
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("message/rfc822");
			sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"orders@shop.example"});
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Postkarte Bestellung von App");
			sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+theLocation));
			sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
			startActivity(Intent.createChooser(sendIntent, "Email senden mit:"));
		}
	}
	
	public void payKarte (View v){		
		  
		Intent webintent = new Intent(Preview.this, Bezahlung.class);
		
		startActivity(webintent);
		
	}

}
