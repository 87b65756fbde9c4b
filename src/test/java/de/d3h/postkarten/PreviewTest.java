/*
 * Tests Preview with a template card and with an own photo. The order button sends an email
 * through a chooser. Only a template order then enables pay, which leads on to the payment page.
 */
package de.d3h.postkarten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

	/**
	 * Builds Preview with the extras that Photos passes on. The location decides between a
	 * template order and an own-photo order.
	 */
	private Preview preview(String location) {
		Intent intent = new Intent().putExtra("name", "Anna").putExtra("adress", "Hauptstr. 1")
				.putExtra("text", "Hallo").putExtra("photoPosition", "g7").putExtra("photoLocation", location);
		return Robolectric.buildActivity(Preview.class, intent).setup().get();
	}

	/**
	 * The send Intent is wrapped in a chooser, so it is unpacked from EXTRA_INTENT. The first
	 * recipient must be the shop's order address.
	 */
	private Intent sentEmail(Preview preview) {
		Intent chooser = shadowOf(preview).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("orders@shop.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		return send;
	}

	@Test
	public void templateOrderSendsEmailThenPayOpensThePaymentPage() {
		Preview preview = preview("");
		assertEquals("Anna", ((TextView) preview.findViewById(R.id.textNamePreview)).getText().toString());
		assertEquals("Hauptstr. 1", ((TextView) preview.findViewById(R.id.textAdressPreview)).getText().toString());
		assertEquals("Hallo", ((TextView) preview.findViewById(R.id.textTextPreview)).getText().toString());
		// Pay starts disabled and is only enabled by a template order.
		assertFalse(preview.btnPay.isEnabled());

		preview.btnOrder.performClick();
		// A template order names its picture at the end of the mail text, here "Vorlage g7". After
		// that, order is locked and pay is open.
		assertTrue(sentEmail(preview).getStringExtra(Intent.EXTRA_TEXT).endsWith("Vorlage g7"));
		assertTrue(preview.btnPay.isEnabled());
		assertFalse(preview.btnOrder.isEnabled());

		preview.btnPay.performClick();
		Intent pay = shadowOf(preview).getNextStartedActivity();
		assertEquals(Bezahlung.class.getName(), pay.getComponent().getClassName());
		// Bezahlung is built from the exact Intent Preview started, to check the URL it loads and
		// that JavaScript is on.
		Bezahlung bezahlung = Robolectric.buildActivity(Bezahlung.class, pay).setup().get();
		WebView web = (WebView) bezahlung.findViewById(R.id.web);
		assertEquals("https://shop.example/bezahlung", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void ownPhotoOrderAttachesTheFileAndKeepsTheButtons() {
		// A non-empty location makes this an own-photo order.
		Preview preview = preview("/sdcard/postkarte.jpg");

		preview.btnOrder.performClick();
		assertEquals(Uri.parse("file:///sdcard/postkarte.jpg"), sentEmail(preview).getParcelableExtra(Intent.EXTRA_STREAM));
		assertFalse(preview.btnPay.isEnabled());
		assertTrue(preview.btnOrder.isEnabled());
	}
}
