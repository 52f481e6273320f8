package mobi.briderix.racing.android;

import android.content.Intent;

/**
 * Outcome of an activity started for a result: whether it returned RESULT_OK, and the intent it
 * returned.
 */
public final class IntentResult {
    public final boolean success;
    public final Intent intent;

    private IntentResult(boolean success, Intent intent) {
        this.success = success;
        this.intent = intent;
    }

    public static IntentResult createSuccess(Intent intent) {
        return new IntentResult(true, intent);
    }

    public static IntentResult createFailure(Intent intent) {
        return new IntentResult(false, intent);
    }
}
