// Stand-in for Google Mobile Ads' AdListener: no ad is ever shown here, so nothing calls it.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}
}
