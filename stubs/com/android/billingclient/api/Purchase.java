// Stands in for the Google Play Billing Library 1.x purchase, which the app only receives in a
// list.
package com.android.billingclient.api;

public class Purchase {}
