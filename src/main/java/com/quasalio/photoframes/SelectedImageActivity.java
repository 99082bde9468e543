/*
 * Shows a frame picked on another screen as a background image and lets the user put text over it.
 * The frame's drawable id arrives in the "img_id" int extra of the starting intent. The button
 * starts TextActivity for a result, and onActivityResult puts the returned text, colour and font
 * onto textImageView.
 */
package com.quasalio.photoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class SelectedImageActivity extends Activity {
	/**
	 * Request code passed to startActivityForResult and matched in onActivityResult to tell
	 * TextActivity's reply apart.
	 */
	static final int TEXT_REQUEST = 1;

	ImageView imageViewBackGround;
	TextView textImageView;
	Button iv_btn_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selected_image);

		imageViewBackGround = (ImageView) findViewById(R.id.imageViewBackGround);
		textImageView = (TextView) findViewById(R.id.textImageView);
		iv_btn_text = (Button) findViewById(R.id.iv_btn_text);

		// Without an "img_id" extra the default 0 is passed as the resource id.
		imageViewBackGround.setImageResource(getIntent().getIntExtra("img_id", 0));

		iv_btn_text.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(SelectedImageActivity.this,
						TextActivity.class), TEXT_REQUEST);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Anything but a RESULT_OK reply to TEXT_REQUEST, such as backing out, leaves the text
		// view as it was.
		if (requestCode == TEXT_REQUEST && resultCode == RESULT_OK) {
			textImageView.setText(data.getStringExtra("TEXT"));
			// Black is used when the reply carries no "COLOR" extra.
			textImageView.setTextColor(data.getIntExtra("COLOR", Color.BLACK));
			// "FOUNT" holds a path inside the app's assets, and a Typeface is loaded from it on
			// each reply.
			textImageView.setTypeface(Typeface.createFromAsset(getAssets(),
					data.getStringExtra("FOUNT")));
		}
	}
}
