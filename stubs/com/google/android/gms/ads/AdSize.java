/*
 * Stand-in for Google's mobile ads SDK, which the registry does not serve: only the members
 * that the app calls. There is no ad server here, so every load reports a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;

    /**
     * Height is ignored, unlike the SDK.
     */
    public AdSize(int width, int height) {
        this.width = width;
    }

    /** An anchored adaptive banner is as wide as asked. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }
}
