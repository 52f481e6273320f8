/*
 * Holds a URL that is normalised once, in the constructor, so the accessor always returns the
 * adjusted form. A null or empty input is stored unchanged.
 */
package io.appmetrica.analytics.networktasks.impl;

import android.net.Uri;

import mobi.briderix.racing.android.Checks2;

public final class b {

    private final String a;

    public b(String url) {
        this.a = a(url);
    }

    public final String a() {
        return a;
    }

    // Plain http URLs are switched to https; anything else is returned unchanged.
    private static String a(String url) {
        // The scheme check is exact, so only a scheme that parses to exactly "http" is rewritten.
        if (url != null && url.length() != 0) {
            Uri uri = Uri.parse(url);
            if (Checks2.areEqual("http", uri.getScheme())) {
                url = uri.buildUpon().scheme("https").build().toString();
            }
        }
        return url;
    }
}
