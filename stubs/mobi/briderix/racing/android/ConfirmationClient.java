// Stand-in for Play Core's in-app review service client (the part of
// com.google.android.play.core.review's ReviewManager that binds the Play Store's review service).
// No Play Store is bound here, so asking for a review flow always fails.
package mobi.briderix.racing.android;

import android.content.Context;

public class ConfirmationClient {

    public final Context context;

    public ConfirmationClient(Context context) {
        this.context = context;
    }

    public Flow<ConfirmRequest> fetchConfirmation() {
        return Tasks2.forException(new IllegalStateException("The Play Store review service is not available"));
    }
}
