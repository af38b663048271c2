// Stands in for the AdMob mediation adapter, which the app only names as the key of its ad request
// extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
