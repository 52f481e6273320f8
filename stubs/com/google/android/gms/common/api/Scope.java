// Stand-in for com.google.android.gms.common.api.Scope (Google Play services base SDK): an OAuth
// scope URI with its parcel version. Only the members the project calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Scope implements Parcelable {

    public static final Parcelable.Creator CREATOR = new mobi.briderix.racing.android.ScopeCreator();

    private final int version;
    private final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof Scope && scopeUri.equals(((Scope) o).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two fields bare, whereas Play services wraps them in a safe-parcel header
        // with field ids 1 and 2.
        dest.writeInt(version);
        dest.writeString(scopeUri);
    }
}
