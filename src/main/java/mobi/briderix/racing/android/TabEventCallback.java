package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Bundle;

/**
 * Receives the events of a custom tab session on the main thread. Every method does nothing by
 * default; subclasses override the events they want.
 */
public class TabEventCallback {

    /** A navigation event (started, finished, failed, aborted, shown, hidden). */
    public void onCodeEvent(int navigationEvent, Bundle extras) {
    }

    /** A message posted by the page. */
    public void onTaggedEvent(String message, Bundle extras) {
    }

    /** The message channel is ready. */
    public void onEvent(Bundle extras) {
    }

    /** An extra, browser-specific event. */
    public void onNamedEvent(String event, Bundle extras) {
    }

    /** The result of a relationship validation for an origin. */
    public void onUriEvent(int relation, Uri origin, boolean result, Bundle extras) {
    }
}
