/*
 * Single-method callback that takes a view and a ContentInfo and returns a ContentInfo.
 */
package mobi.briderix.racing.android;

import android.view.ContentInfo;
import android.view.View;

public interface InsetsListener {
    ContentInfo onApplyWindowInsets(View view, ContentInfo insets);
}
