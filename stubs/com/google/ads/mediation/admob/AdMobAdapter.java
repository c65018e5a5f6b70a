/*
 * Stand-in for Google's mobile ads SDK, which the registry does not serve: only the members
 * that the app calls. There is no ad server here, so every load reports a failure.
 */
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request carries network extras. */
public final class AdMobAdapter {
}
