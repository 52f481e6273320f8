/*
 * Turns an IntentSenderRequest into a launchable Intent, and turns the launch's result code and
 * returned Intent back into an ActivityResult. createIntent checks both arguments, packs the
 * request as an extra under a fixed action and checks the built Intent. parseResult wraps its
 * inputs unchanged.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.Intent;

/**
 * Contract that launches an {@link IntentSenderRequest} and returns an {@link ActivityResult}.
 */
public final class IntentSenderContract extends IntentResultContract<IntentSenderRequest, ActivityResult> {

    // --- Companion object ---
    public static final Companion companion = new Companion(null);

    @Override
    public Intent createIntent(Context context, IntentSenderRequest input) {
        Checks2.checkParameter(context, "context");
        Checks2.checkParameter(input, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        Checks2.checkValue(intent, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return intent;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // resultCode is not checked: every code, and the Intent as given, goes into the
        // ActivityResult.
        return new ActivityResult(resultCode, intent);
    }

    // --- Companion ---
    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes an unused marker argument and just runs the no-argument constructor.
         */
        public Companion(EmptyHolderA2 marker) {
            this();
        }
    }
}
