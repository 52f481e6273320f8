/*
 * Parcelable wrapper around an Intent carrying a push message. Its accessors read ids from the
 * intent's extras, and writeToParcel stores the intent as field 1 inside a ParcelWriter header.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PushMessage extends ParcelableBase {
    public static final Parcelable.Creator<PushMessage> CREATOR = new IntentHolderCreator();

    public final Intent intent;

    public PushMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getMessageId() {
        // Prefers the google.message_id extra and falls back to message_id. Returns null if
        // neither is present.
        String messageId = this.intent.getStringExtra("google.message_id");
        if (messageId == null) {
            messageId = this.intent.getStringExtra("message_id");
        }

        return messageId;
    }

    public final Integer getProductId() {
        // Returns null rather than 0 when the extra is absent, so callers can tell a missing id
        // from a zero one.
        if(intent.hasExtra("google.product_id")){
            return intent.getIntExtra("google.product_id",0);
        }

        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
        ParcelWriter.endHeader(parcel, header);
    }
}
