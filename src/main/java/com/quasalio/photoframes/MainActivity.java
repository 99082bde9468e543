/*
 * Shows a grid of frame images and opens SelectedImageActivity for the tapped frame, passing its
 * drawable id as the "img_id" extra. An interstitial ad starts loading in onCreate and is shown as
 * soon as loading finishes. Show is also called on each grid tap, before the next screen starts.
 */
package com.quasalio.photoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	InterstitialAd interstitial;

	GridView grid;

	Adapter_grid adapter;
	/**
	 * Frame_id feeds the grid and Frame_id1 supplies the extra, and both are indexed by the same
	 * tap position, so the two arrays must stay the same length.
	 */
	Integer[] Frame_id = { R.drawable.frame_1 };

	AdRequest adRequest;
	Integer[] Frame_id1 = {R.drawable.frame_1};

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Window features must be requested before setContentView adds content, which is why this
		// call comes first.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.activity_main);

		AdRequest adRequest = new AdRequest.Builder().build();

		/**
		 * Starting Intstitial code
		 */
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.adUnitId_intersitial));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		grid = (GridView) findViewById(R.id.gridView1);

		adapter = new Adapter_grid(getApplicationContext(), Frame_id);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Log.i("You are click at...", Frame_id[position] + "");

				interstitial.show();

				Intent i1 = new Intent(MainActivity.this,
						SelectedImageActivity.class);
				i1.putExtra("img_id", Frame_id1[position]);
				startActivity(i1);

			}

		});

	}

	/**
	 * Shows the ad only once loading has finished; the onAdLoaded callback calls this.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
