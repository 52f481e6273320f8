/*
 * Builds a dialog URI from an action name and parameters and opens it in a custom browser tab. The
 * constructor picks one of two authorities: names matching a ContextAction label use the context
 * dialog authority, and every other name goes through Companion.buildUri. setUri and launch both
 * return early when ExceptionGuard marks the instance as ignored, and they report any other
 * throwable to it.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class DialogLauncher {
  public static final Companion companion = new Companion(null);
  public Uri uri;

  public DialogLauncher(String methodName, Bundle parameters) {
    Checks2.checkNotNullParameter(methodName, "action");

    // A null bundle becomes an empty one, so the URI builders always receive parameters.
    if (parameters == null) {
      parameters = new Bundle();
    }

    List<String> methodEnums = new ArrayList<>();

    for (ContextAction v : ContextAction.values()) {
      methodEnums.add(v.getLabel());
    }

    // An action equal to any ContextAction label gets the path "/dialog/" plus the name; any other
    // name gets the path built by buildUri.
    this.uri = methodEnums.contains(methodName)
        ? UriBuilder.build(FacebookSettings.getContextDialogAuthority(), "/dialog/" + methodName, parameters)
        : companion.buildUri(methodName, parameters);
  }

  public final void setUri(Uri uri) {

    if (ExceptionGuard.isIgnored(this)) {
      return;
    }

    try {
      Checks2.checkNotNullParameter(uri, "<set-?>");
      this.uri = uri;
    } catch (Throwable th) {
      ExceptionGuard.report(th, this);
    }
  }

  public final boolean launch(Activity activity, String chromePackageName) {
    if (ExceptionGuard.isIgnored(this)) {
      return false;
    }

    try {
      Checks2.checkNotNullParameter(activity, "activity");
      CustomTabSession customTabSession = SessionProvider.Companion.getSession();

      TabIntent customTabsIntent = new TabIntent.Builder(customTabSession).build();
      // Restricts the intent to the given browser package.
      customTabsIntent.intent.setPackage(chromePackageName);

      try {
        customTabsIntent.launchUrl(activity, uri);
        return true;
      } catch (ActivityNotFoundException e) {
        return false;
      }
    } catch (Throwable th) {
      ExceptionGuard.report(th, this);
      return false;
    }
  }

  public static final class Companion {
    public Companion() {}

    public Companion(EmptyHolderA2 defaults) {
      this();
    }


    public Uri buildUri(String methodName, Bundle parameters) {
      Checks2.checkNotNullParameter(methodName, "action");
      // The path is the value of com.facebook.g.w(), then "/dialog/", then the action name.
      return UriBuilder.build(FacebookSettings.getDialogAuthority(),
          com.facebook.g.w() + "/" + "dialog/" + methodName, parameters);
    }
  }
}
