// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services base SDK).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
