// Stand-in for Google Mobile Ads' AdListener: the callback an interstitial calls once it has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
