/*
 * Sets a view's tooltip text, using the platform tooltip from API 26 and TooltipPopupHelper on
 * older versions.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.view.View;

public class TooltipCompat {

    public static void setTooltip(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.setTooltip(view, tooltipText);
        } else {
            TooltipPopupHelper.setTooltip(view, tooltipText);
        }
    }

    /**
     * Keeps the API 26 call in its own class, which is reached only behind the version check.
     */
    public static class Api26Impl {

        public static void setTooltip(View view, CharSequence tooltipText) {
            view.setTooltipText(tooltipText);
        }
    }
}
