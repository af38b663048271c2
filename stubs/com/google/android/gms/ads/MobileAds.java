// Stands in for the Google Mobile Ads SDK's start-up call: with no ad network there is nothing to
// set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {}
}
