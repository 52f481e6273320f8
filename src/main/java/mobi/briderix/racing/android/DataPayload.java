/*
 * Parcelable value holding a version, a ConnectionResult payload and a token. It is written as a
 * headered parcel with field ids 1 to 3, and its CREATOR is a PartCreator.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataPayload extends ParcelableBase {
    public static final Parcelable.Creator<DataPayload> CREATOR = new PartCreator();
    public final int version;
    public final ConnectionResult payload;
    public final ParcelableToken metadata;

    public DataPayload(final int version, final ConnectionResult payload, final ParcelableToken metadata) {
        this.version = version;
        this.payload = payload;
        this.metadata = metadata;
    }

    public final ConnectionResult getPayload() {
        return this.payload;
    }

    public final ParcelableToken getMetadata() {
        return this.metadata;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int n) {
        // Each field is tagged with its id so it can be told apart when read back. The position
        // returned by beginHeader must be handed to finishHeader after the last field.
        final int beginHeader = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, this.version);
        ParcelWriter.writeParcelable(out, 2, this.payload, n, false);
        ParcelWriter.writeParcelable(out, 3, this.metadata, n, false);
        ParcelWriter.finishHeader(out, beginHeader);
    }
}
