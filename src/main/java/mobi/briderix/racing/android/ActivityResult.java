/*
 * Wraps an activity's result code and an optional Intent so the pair can travel in a Parcel.
 * writeToParcel writes the code, then a 0 or 1 presence flag, then the Intent only when it exists.
 * The Parcel constructor reads these back in the same order, and CREATOR builds new instances
 * through that constructor. Companion turns the two standard result codes into readable names for
 * toString.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

    public static final Companion Companion = new Companion(null);


    public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel it) {
            Checks2.checkNotNullParameter(it, "parcel");
            return new ActivityResult(it);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }


    public final Intent getData() {
        return this.data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + Companion.codeName(resultCode) + ", data=" + data + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Checks2.checkNotNullParameter(dest, "dest");
        dest.writeInt(resultCode);
        // The flag tells the reader whether Intent bytes follow, so a null data writes nothing
        // more and can still be read back as null.
        dest.writeInt(data == null ? 0 : 1);
        Intent intent = data;
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }

    public ActivityResult(Parcel parcel) {

        // Java evaluates arguments left to right, so the code is read before the flag, matching
        // the write order.
        this(
                parcel.readInt(),
                parcel.readInt() == 0 ? null
                        : Intent.CREATOR.createFromParcel(parcel)
        );

    }

    public static final class Companion {

        /**
         * The marker argument is ignored and only delegates to the no-argument constructor; the
         * static Companion field passes null here.
         */
        public Companion(EmptyHolderA2 marker) {
            this();
        }

        public final String codeName(int code) {
            // For example, RESULT_OK (-1) gives "RESULT_OK", RESULT_CANCELED (0) gives
            // "RESULT_CANCELED", and any other code such as 5 gives "5".
            switch (code) {
                case Activity.RESULT_OK:
                    return "RESULT_OK";
                case Activity.RESULT_CANCELED:
                    return "RESULT_CANCELED";
                default:
                    return String.valueOf(code);
            }
        }

        public Companion() {
        }

    }
}
