/*
 * Stand-in for Google's mobile ads SDK, which the registry does not serve: only the members
 * that the app calls. There is no ad server here, so every load reports a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
