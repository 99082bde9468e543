/*
 * Lets the user type a caption, choose one of the bundled asset fonts from a horizontal gallery
 * and pick a colour, then returns all three to the calling activity as a result intent. The
 * gallery adapter and the click listener both index fontstyle_drawable by position, so that array
 * controls both what is shown and what is returned. The colour and typeface are kept in static
 * fields, so they carry over to the next time this screen opens.
 */
package com.quasalio.photoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends Activity {
	LinearLayout fint_style_lay;
	static EditText text_edt;
	static String edit_text_str;
	static Typeface externalFont;
	Gallery font_size_ga, font_style_ga;
	/**
	 * Static, so a colour chosen earlier stays in effect for later instances; it stays black until
	 * OK is pressed in the picker.
	 */
	static int textcolor = Color.BLACK;
	Button font_color_but, font_done_but;
	private InterstitialAd mInterstitial;

	/**
	 * Stays 0 when no font is tapped, so Done returns the first file name in the list.
	 */
	int fontIndex;

	String fontstyle_drawable[] = { "COOPBL.TTF", "molten.ttf", "murro.ttf",
			"Otaku Rant.ttf", "SamysBookifiedTuffy.ttf", "ZnikomitNo25.otf" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.textsyles);

		text_edt = (EditText) findViewById(R.id.text_edt);
		font_color_but = (Button) findViewById(R.id.font_color_but);
		font_done_but = (Button) findViewById(R.id.text_done_but);

		font_style_ga = (Gallery) findViewById(R.id.font_style_ga);
		font_style_ga.setAdapter(new FontStyleAdapter(TextActivity.this));

		font_style_ga.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position comes from the gallery, whose item count equals the array length,
				// so it is always a valid index; the font file is loaded from the app assets.
				externalFont = Typeface.createFromAsset(getAssets(),
						fontstyle_drawable[position]);
				text_edt.setTypeface(externalFont);
				fontIndex = position;

			}
		});

		font_color_but.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				colorpicker();

			}
		});

		font_done_but.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				edit_text_str = text_edt.getText().toString();

				Intent intent = new Intent();
				intent.putExtra("TEXT", edit_text_str);
				intent.putExtra("COLOR", textcolor);
				intent.putExtra("FOUNT", fontstyle_drawable[fontIndex]);
				// The caller reads extras "TEXT", "COLOR" and "FOUNT", so these keys must match.
				setResult(RESULT_OK, intent);
				finish();

			}
		});

	}

	public void colorpicker() {

		// The dialog always opens on green rather than the current text colour; cancelling leaves
		// both the stored colour and the text unchanged.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.GREEN,
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						textcolor = color;

						text_edt.setTextColor(color);

					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog) {

					}
				});
		dialog.show();
	}

	public class FontStyleAdapter extends BaseAdapter {

		Context ctx;

		public FontStyleAdapter(TextActivity activity) {

			ctx = activity;
		}

		@Override
		public int getCount() {

			return fontstyle_drawable.length;

		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Builds a new TextView for every item without reusing convertView, and each one shows
			// the sample word in the font at that position.
			TextView text1 = new TextView(ctx);

			text1.setText("Font");

			String fontPath = fontstyle_drawable[position];
			text1.setTextSize(20);
			text1.setPadding(5, 5, 5, 5);
			text1.setBackgroundColor(Color.WHITE);

			Typeface tf = Typeface.createFromAsset(ctx.getAssets(), fontPath);
			text1.setTypeface(tf);

			return text1;

		}

	}

}
