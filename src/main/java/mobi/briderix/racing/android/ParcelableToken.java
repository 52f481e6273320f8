/*
 * Parcelable holding a version, a binder, a ConnectionResult and two flags. writeToParcel writes
 * them as fields 1 to 5 between a header and its finish call, and CREATOR rebuilds the token from
 * that layout. Equality compares the options and the interface wrapped around the binder, while
 * the hash uses the options alone, so equal tokens hash alike.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableToken extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableToken> CREATOR =
      new HpParcelCreator();

  public final int version;
  public final IBinder binder;
  public final ConnectionResult options;
  public final boolean primaryFlag;
  public final boolean secondaryFlag;

  public ParcelableToken(int version, IBinder binder, ConnectionResult options, boolean primaryFlag,
                         boolean secondaryFlag) {
    this.version = version;
    this.binder = binder;
    this.options = options;
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
  }

  public final ConnectionResult getOptions() {
    return options;
  }

  public final AccountAccessor getCallback() {
    // With no binder there is no callback; otherwise the binder is wrapped through the stub.
    if (binder == null) {
      return null;
    }

    return AccountAccessor.Stub.asInterface(binder);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ParcelableToken)) {
      return false;
    }
    ParcelableToken parcelablecardtoken = (ParcelableToken) obj;
    if (options.equals(parcelablecardtoken.options)) {
      if (ObjectHelper.equalObjects(getCallback(), parcelablecardtoken.getCallback())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Null options hash to 0.
    return options == null ? 0 : options.hashCode();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value from writeHeader must be passed to finishHeader after the last field, and the
    // field numbers must match what CREATOR reads.
    int header = ParcelWriter.writeHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, version);
    ParcelWriter.writeBinder(parcel, 2, binder, false);
    ParcelWriter.writeParcelable(parcel, 3, options, flags, false);
    ParcelWriter.writeBoolean(parcel, 4, primaryFlag);
    ParcelWriter.writeBoolean(parcel, 5, secondaryFlag);
    ParcelWriter.finishHeader(parcel, header);
  }
}
