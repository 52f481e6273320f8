/*
 * Parcelable value that pairs a sign-in type with an optional result from a previous step. equals
 * and hashCode both use the two fields, so equal instances hash alike. writeToParcel writes the
 * fields under ids 1 and 2 inside an object header, and CREATOR's reader must match that layout.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResult extends ParcelableBase {
    public static final Parcelable.Creator<SignInResult> CREATOR = new IntItemCreator();
    public final int signInType;
    public final IntentResult2 previousResult;

    public SignInResult(int signInType, IntentResult2 previousResult) {
        this.signInType = signInType;
        this.previousResult = previousResult;
    }

    /**
     * No previous result is set, so hasNoResult returns true.
     */
    public static SignInResult forType(int type) {
        return new SignInResult(type, null);
    }

    public static SignInResult withResult(int type, IntentResult2 previousResult) {
        return new SignInResult(type, previousResult);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof SignInResult)) return false;

        SignInResult that = (SignInResult)other;
        // previousResult goes through ObjectHelper.equalObjects rather than equals, because it can
        // be null, as forType leaves it.
        return this.signInType == that.signInType
                && ObjectHelper.equalObjects(this.previousResult, that.previousResult);

    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(Integer.valueOf(this.signInType), this.previousResult);
    }

    public final int getSignInType() {
        return this.signInType;
    }

    @Override
    public final String toString() {
        return ObjectHelper.toStringHelper(this)
                .addField("signInType", Integer.valueOf(this.signInType))
                .addField("previousStepResolutionResult", this.previousResult)
                .toString();
    }

    public final boolean hasNoResult() {
        return this.previousResult == null;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns a mark that finishObjectHeader needs to close the same object,
        // so the two calls must bracket every field write.
        int beginMark = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, signInType);
        ParcelWriter.writeParcelable(out, 2, this.previousResult, flags, false);
        ParcelWriter.finishObjectHeader(out, beginMark);
    }
}
