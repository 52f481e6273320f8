/*
 * Dialog launcher that builds its target URI from an action name and a parameter bundle at
 * construction and stores it with setUri. The nested builder maps the action oauth to the
 * oauth/authorize path, and any other action to the value of com.facebook.g.w() followed by
 * /dialog/ and the action, on the configured dialog authority.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Bundle;

public final class FacebookDialog extends DialogLauncher {

    public static final UrlBuilder companion = new UrlBuilder();

    public FacebookDialog(String action, Bundle bundle2) {
        super(action, bundle2);
        // A null bundle is replaced with an empty one so the URL builder always gets parameters,
        // while the superclass still receives the original value.
        Bundle bundle = (bundle2 != null) ? bundle2 : new Bundle();
        Uri url = companion.buildUrl(action, bundle);
        setUri(url);
    }

    public static final class UrlBuilder {

        public UrlBuilder() {

        }

        public final Uri buildUrl(String action, Bundle bundle) {
            if (Checks2.areEqual(action, "oauth")) {
                return UriBuilder.buildUri(FacebookSettings.getDialogAuthority(), "oauth/authorize", bundle);
            }

            return UriBuilder.buildUri(FacebookSettings.getDialogAuthority(), com.facebook.g.w() + "/dialog/" + action, bundle);
        }



    }
}
