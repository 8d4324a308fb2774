/* Stand-in for the Google Mobile Ads SDK, which is an ad service and not served here: only the
 * members that the app calls, enough for its code to run. */
package com.google.android.gms.ads;

public class AdError {
}
