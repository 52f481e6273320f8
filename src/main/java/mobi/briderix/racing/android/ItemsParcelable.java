/*
 * Carries a bundle, an AppVersion array, an int code and car settings across an Android Parcel.
 * writeToParcel writes them as numbered fields 1 to 4 inside one header section, and the static
 * CREATOR is what Android uses to rebuild instances.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ItemsParcelable extends ParcelableBase {
  public static final Parcelable.Creator<ItemsParcelable> CREATOR = new ParcelableBundleCreator();
  public Bundle bundle;
  public AppVersion[] versions;
  public int code;
  public CarSettingsParcel settings;

  public ItemsParcelable(Bundle bundle, AppVersion[] versions, int code, CarSettingsParcel settings) {
    this.bundle = bundle;
    this.versions = versions;
    this.code = code;
    this.settings = settings;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value returned here must be passed to finishHeader after the last field, which closes
    // the section around all four fields.
    int header = ParcelWriter.beginHeader(parcel);
    ParcelWriter.writeBundle(parcel, 1, this.bundle, false);
    ParcelWriter.writeTypedArray(parcel, 2, this.versions, flags, false);
    ParcelWriter.writeInt(parcel, 3, this.code);
    ParcelWriter.writeParcelable(parcel, 4, this.settings, flags, false);
    ParcelWriter.finishHeader(parcel, header);
  }

  /**
   * Leaves every field null or zero.
   */
  public ItemsParcelable() {}
}
