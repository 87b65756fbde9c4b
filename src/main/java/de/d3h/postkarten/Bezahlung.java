/*
 * Payment screen: it inflates its layout and points the single WebView at the shop's fixed payment
 * URL with JavaScript on, keeping no state of its own.
 */
package de.d3h.postkarten;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the shop's payment page. The page is the shop's server; this screen only loads it.
 */
public class Bezahlung extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bezahlung);

		WebView web = (WebView) findViewById(R.id.web);

		// The payment form needs JavaScript
		web.getSettings().setJavaScriptEnabled(true);
		// The address is a constant, so nothing from the starting Intent changes which page loads.
		web.loadUrl("https://shop.example/bezahlung");
	}

}
