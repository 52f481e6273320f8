/*
 * Resolves colors from the current Android theme: plain colors, ColorStateLists, and a disabled
 * variant built either from a stateful list or from the theme's disabledAlpha. Both resolve
 * methods share one static single-element attribute array and write the requested attribute into
 * it before each lookup. TypedValue objects are cached per thread, and ready-made state sets are
 * exposed for color lookups.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ThemeColorUtils
{
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * A negative attribute in a state set means that state must be absent, so this set matches any
     * not-enabled state.
     */
    public static final int[] DISABLED_STATE_SET = { -android.R.attr.state_enabled };
    public static final int[] FOCUSED_STATE_SET = { android.R.attr.state_focused };
    public static final int[] ACTIVATED_STATE_SET = { android.R.attr.state_activated };
    public static final int[] PRESSED_STATE_SET = { android.R.attr.state_pressed };
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };
    public static final int[] SELECTED_STATE_SET = { android.R.attr.state_selected };
    public static final int[] UNPRESSED_UNFOCUSED_STATE_SET = {
            -android.R.attr.state_pressed,
            -android.R.attr.state_focused
    };
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] tempStateArray = new int[1];
    /**
     * Only logs an error when the AppCompat theme attribute is missing; it never throws, and the
     * attributes are recycled either way.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        final TypedArray a = context.obtainStyledAttributes(AttrIds.appCompatThemeAttrs);
        try {
            if (!a.hasValue(AttrIds.attrAppCompatTheme)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that"
                        + " can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int colorAttr) {
        int color;
        final ColorStateList csl = resolveColorStateList(context, colorAttr);
        // A stateful list answers for the disabled state itself and falls back to its default
        // color if no entry matches.
        if (csl != null && csl.isStateful()) {
            // If the CSL is stateful, we'll assume it has a disabled state and use it
            color = csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            // Else, we'll generate the color using disabledAlpha from the theme

            final TypedValue tv = getTypedValue();
            // Now retrieve the disabledAlpha value from the theme
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            // Example: a color with alpha 255 and a disabledAlpha of 0.5 gives getAlphaColor an
            // alpha of round(127.5) = 128.
            final float disabledAlpha = tv.getFloat();

            color = getAlphaColor(context, colorAttr, disabledAlpha);
        }
        return color;
    }

    public static int resolveColor(Context context, int resId) {
        tempStateArray[0] = resId;
        final StyledAttributes a = StyledAttributes.obtainStyledFromSet(context, null, tempStateArray);
        try {
            // Index 0 is the one attribute written above; 0 is returned if the theme does not set
            // it.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static int getAlphaColor(Context context, int colorAttr, float alpha) {
        final int baseColor = resolveColor(context, colorAttr);
        final int alphaBaseColor = Color.alpha(baseColor);
        final int newAlpha = Math.round(alphaBaseColor * alpha);
        // The base color and the scaled alpha go to ZO.f for the result.
        return ZO.f(baseColor, newAlpha);
    }

    public static ColorStateList resolveColorStateList(Context context, int resId) {
        tempStateArray[0] = resId;
        final StyledAttributes a = StyledAttributes.obtainStyledFromSet(context, null, tempStateArray);
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Reuses one TypedValue per thread and creates it on first use, so callers must not keep it
     * across calls.
     */
    public static TypedValue getTypedValue() {
        TypedValue tv = typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }
        return tv;
    }
}
