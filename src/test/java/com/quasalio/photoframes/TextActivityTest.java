/*
 * Robolectric tests for the text screen reached from SelectedImageActivity's text button.
 * writeText enters "Hello", picks the font at gallery position 2, confirms the colour dialog and
 * presses Done, then checks for RESULT_OK and returns the reply. openText keeps the starting
 * intent in request, because receiveResult needs it to route the reply back to
 * SelectedImageActivity's onActivityResult with the right request code.
 */
package com.quasalio.photoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

	/**
	 * Set by each openText call; it stays null until then.
	 */
	Intent request;

	ActivityController<TextActivity> openText(SelectedImageActivity selected) {
		selected.findViewById(R.id.iv_btn_text).performClick();
		// Takes the intent that the text button started for a result; its component must be
		// TextActivity.
		request = shadowOf(selected).getNextStartedActivityForResult().intent;
		assertEquals(TextActivity.class.getName(), request.getComponent().getClassName());
		return Robolectric.buildActivity(TextActivity.class, request).setup();
	}

	Intent writeText(SelectedImageActivity selected) {
		TextActivity text = openText(selected).get();
		// text_edt is reached directly as a field of TextActivity.
		text.text_edt.setText("Hello");
		Gallery fonts = (Gallery) text.findViewById(R.id.font_style_ga);
		// Gallery position 2 is the font the tests expect back as "murro.ttf".
		fonts.performItemClick(fonts.getAdapter().getView(2, null, fonts), 2, 0);
		text.findViewById(R.id.font_color_but).performClick();
		// OK confirms the dialog's colour with the hue bar untouched; the tests expect Color.GREEN
		// from it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog delivers button clicks as messages on the main looper, so idling runs the
		// colour listener before Done is pressed.
		shadowOf(text.getMainLooper()).idle();
		text.findViewById(R.id.text_done_but).performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
		return shadowOf(text).getResultIntent();
	}

	@Test
	public void doneReturnsTextColourAndFont() throws Exception {
		Intent result = writeText(MainActivityTest.pickFirstFrame(MainActivityTest.start()));

		assertEquals("Hello", result.getStringExtra("TEXT"));
		assertEquals(Color.GREEN, result.getIntExtra("COLOR", 0));
		assertEquals("murro.ttf", result.getStringExtra("FOUNT"));
	}

	@Test
	public void returnedTextShowsOverTheFrame() throws Exception {
		SelectedImageActivity selected = MainActivityTest.pickFirstFrame(MainActivityTest.start());
		Intent result = writeText(selected);
		// Passing the saved request makes the request code equal TEXT_REQUEST, so onActivityResult
		// applies the reply.
		shadowOf(selected).receiveResult(request,
				Activity.RESULT_OK, result);

		TextView text = (TextView) selected.findViewById(R.id.textImageView);
		assertEquals("Hello", text.getText().toString());
		assertEquals(Color.GREEN, text.getCurrentTextColor());
		// The shadow Typeface records the asset path it was created from as its family name.
		assertEquals("murro.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void backingOutOrCancellingTheColourChangesNothing() throws Exception {
		SelectedImageActivity selected = MainActivityTest.pickFirstFrame(MainActivityTest.start());
		ActivityController<TextActivity> controller = openText(selected);
		// textcolor is static, so it is set here after the screen opens and read afterwards to see
		// whether Cancel changed it.
		TextActivity.textcolor = Color.RED;
		controller.get().findViewById(R.id.font_color_but).performClick();
		// Cancel calls onCancel on the listener, never onOk, so the colour must stay red.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(selected.getMainLooper()).idle();
		assertEquals(Color.RED, TextActivity.textcolor);

		// The result code and intent held after back are passed on unchanged; anything other than
		// RESULT_OK must leave textImageView empty.
		controller.get().onBackPressed();
		shadowOf(selected).receiveResult(request,
				shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
		assertEquals("", ((TextView) selected.findViewById(R.id.textImageView)).getText().toString());
	}
}
