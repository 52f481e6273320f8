/*
 * Static helpers that apply a tint list or tint mode to a CheckedTextView's check mark by
 * forwarding to the view's own setters through the nested TintApi class.
 */
package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckMarkCompat {
	@Deprecated
	public static Drawable checkMarkOf(CheckedTextView view) {
		return view.getCheckMarkDrawable();
	}

	public static void setCheckMarkTint(CheckedTextView view, ColorStateList list) {
		TintApi.setTintList(view, list);
	}

	public static void setCheckMarkTintMode(CheckedTextView view, PorterDuff.Mode mode) {
		TintApi.setTintMode(view, mode);
	}

	/**
	 * Holds the direct calls to the check-mark tint setters, which the platform provides from API
	 * level 21.
	 */
	public static class TintApi {
		public static void setTintList(CheckedTextView mark, ColorStateList list) {
			mark.setCheckMarkTintList(list);
		}

		public static void setTintMode(CheckedTextView mark, PorterDuff.Mode mode) {
			mark.setCheckMarkTintMode(mode);
		}
	}
}
