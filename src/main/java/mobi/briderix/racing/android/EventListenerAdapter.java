/*
 * Listener base whose callbacks for plain, tagged, coded, named and URI events, each with a Bundle
 * of values, all do nothing, so subclasses override only what they handle.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Bundle;

public class EventListenerAdapter {

    public void onEvent(Bundle eventValues) {
    }

    public void onTaggedEvent(String tag, Bundle eventValues) {
    }

    public void onCodeEvent(int code, Bundle eventValues) {
    }

    public void onNamedEvent(String name, Bundle eventValues) {
    }

    public void onUriEvent(int what, Uri data, boolean rel, Bundle eventValues) {
    }

}
