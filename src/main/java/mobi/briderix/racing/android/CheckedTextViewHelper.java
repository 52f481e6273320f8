/*
 * Applies check mark styling to one CheckedTextView. loadFromAttributes reads the check mark
 * drawable, tint and tint mode from styled attributes. The tint values go through CheckMarkCompat,
 * while the tint setters here store values and then reapply them. applyCheckMarkTint mutates the
 * current check mark, tints it with whatever has been set, and assigns it back to the view.
 * applyGuarded alternates its flag so that only every other call reapplies the tint.
 */
package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class CheckedTextViewHelper {
    
    public final CheckedTextView checkedTextView;

    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    /**
     * The has-flags record that a setter ran, so a tint list or mode explicitly set to null still
     * triggers the tint step, while values never set are left alone.
     */
    public boolean hasCheckMarkTint = false;
    public boolean hasCheckMarkTintMode = false;
    /**
     * Flipped on each applyGuarded call, so in a call pair the first applies the tint and the
     * second only resets the flag to false.
     */
    public boolean applyingTint;

    public CheckedTextViewHelper(CheckedTextView tv) {
        checkedTextView = tv;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The attributes must be recycled once they have been read, which the finally block below
        // does.
        final StyledAttributes attributes = StyledAttributes.obtainStyledWithDefaults(
                checkedTextView.getContext(), attrs, AttrIds.CHECKED_TEXT_VIEW, defStyleAttr, 0);
        Pb2.G(checkedTextView, checkedTextView.getContext(), AttrIds.CHECKED_TEXT_VIEW,
                attrs, attributes.getTypedArray(), defStyleAttr, 0);

        try {
            boolean checkMarkSet = false;
            // The compat check mark is tried first; checkMarkSet stays false when its id is 0 or
            // the resource is missing, and the plain attribute is then used instead.
            if (attributes.hasValue(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK_COMPAT)) {
                final int id = attributes.getResourceId(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK_COMPAT, 0);
                if (id != 0) {
                    try {
                        checkedTextView.setCheckMarkDrawable(ThemedResources
                                .getDrawable(checkedTextView.getContext(), id));
                        checkMarkSet = true;
                    } catch (Resources.NotFoundException nfe) {
                        // Reference no longer exists, fall back to the plain check mark attribute
                    }
                }
            }
            if (!checkMarkSet && attributes.hasValue(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK)) {
                final int id = attributes.getResourceId(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK, 0);
                if (id != 0) {
                    checkedTextView.setCheckMarkDrawable(ThemedResources
                            .getDrawable(checkedTextView.getContext(), id));
                }
            }

            if (attributes.hasValue(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK_TINT)) {
                CheckMarkCompat.setCheckMarkTint(checkedTextView,
                        attributes.getColorStateList(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK_TINT));
            }

            if (attributes.hasValue(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK_TINT_MODE)) {
                CheckMarkCompat.setCheckMarkTintMode(checkedTextView,
                        DrawableUtils2.parseTintMode(attributes.getInt(AttrIds.CHECKED_TEXT_VIEW_CHECK_MARK_TINT_MODE, -1),
                                null));
            }
        } finally {
            // Recycling happens even when a lookup throws, for example a missing resource for the
            // plain check mark, which is not caught here.
            attributes.recycle();
        }
    }

    public void setCheckMarkTintList(ColorStateList tint) {
        checkMarkTintList = tint;
        hasCheckMarkTint = true;

        applyCheckMarkTint();
    }

    public ColorStateList getCheckMarkTintList() {
        return checkMarkTintList;
    }

    public void setCheckMarkTintMode(PorterDuff.Mode tintMode) {
        checkMarkTintMode = tintMode;
        hasCheckMarkTintMode = true;

        applyCheckMarkTint();
    }

    public PorterDuff.Mode getCheckMarkTintMode() {
        return checkMarkTintMode;
    }

    public void applyCheckMarkTint() {
        Drawable checkMarkDrawable = CheckMarkCompat.checkMarkOf(checkedTextView);
        if (checkMarkDrawable != null && (hasCheckMarkTint || hasCheckMarkTintMode)) {
            // mutate() keeps the tint from changing other drawables that share the same constant
            // state.
            checkMarkDrawable = M90.p(checkMarkDrawable).mutate();

            if (hasCheckMarkTint) {
                M90.n(checkMarkDrawable, checkMarkTintList);
            }

            if (hasCheckMarkTintMode) {
                M90.o(checkMarkDrawable, checkMarkTintMode);
            }

            // Copies the view's current state so that a stateful tint list resolves to the right
            // color straight away.
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(checkedTextView.getDrawableState());
            }

            checkedTextView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    public void applyGuarded() {
        // Setting the drawable re-enters here; skip that nested call
        if (applyingTint) {
            applyingTint = false;
        } else {
            applyingTint = true;
            applyCheckMarkTint();
        }
    }
}
