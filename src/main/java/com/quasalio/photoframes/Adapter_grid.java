/*
 * Feeds a grid one ImageView per drawable resource id in the given array, in array order, with
 * each item's id equal to its position.
 */
package com.quasalio.photoframes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class Adapter_grid extends BaseAdapter {

	Context ctx;
	Integer[] frame_id;

	public Adapter_grid(Context context, Integer[] frame_id) {

		ctx = context;
		this.frame_id = frame_id;
	}

	@Override
	public int getCount() {

		return frame_id.length;
	}

	@Override
	public Object getItem(int position) {

		return frame_id[position];
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Builds a new ImageView on every call, whatever convertView holds.
		ImageView image = new ImageView(ctx);
		// Lets the view resize to keep the drawable's aspect ratio.
		image.setAdjustViewBounds(true);
		image.setImageResource(frame_id[position]);

		return image;
	}

}
