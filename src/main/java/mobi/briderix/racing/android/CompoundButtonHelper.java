/*
 * Keeps the drawable and tint state for one CompoundButton. loadFromAttributes reads the button
 * drawable, tint list and tint mode from styled attributes. The setters store a value plus a
 * has-flag and reapply at once. applyButtonTint wraps the current button drawable, tints it with
 * whichever values are flagged and sets it back on the button.
 */
package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {

    public final CompoundButton button;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The has-flags, not null checks, decide whether a value is applied, so a null tint list set
     * through setButtonTintList still counts as set.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    /**
     * Flipped by toggleApply.
     */
    public boolean applying;

    public CompoundButtonHelper(CompoundButton button) {
        this.button = button;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        WW1 a =
                WW1.u(
                        button.getContext(),
                        attrs,
                        AttrIds.compoundButtonAttrs,
                        defStyleAttr,
                        0);
        Pb2.G(
                button,
                button.getContext(),
                AttrIds.compoundButtonAttrs,
                attrs,
                a.q(),
                defStyleAttr,
                0);
        // The attribute holder read above is released in the finally block, so it is freed even
        // when a drawable lookup throws.
        try {
            boolean buttonDrawableLoaded = false;
            // The compat button attribute takes priority. The plain one is used only if the compat
            // one is absent, is 0 or names a resource that cannot be found.
            if (a.r(AttrIds.buttonCompatAttr)) {
                int resourceId = a.m(AttrIds.buttonCompatAttr, 0);
                // A resource id of 0 means no drawable was given, so the button keeps its current
                // one.
                if (resourceId != 0) {
                    try {
                        button.setButtonDrawable(ThemedResources.getDrawable(button.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException e) {
                        // falls back to the plain button attribute below
                    }
                }
            }
            if (!buttonDrawableLoaded && a.r(AttrIds.buttonAttr)) {
                int id = a.m(AttrIds.buttonAttr, 0);
                if (id != 0) {
                    button.setButtonDrawable(
                            ThemedResources.getDrawable(button.getContext(), id));
                }
            }
            if (a.r(AttrIds.buttonTintAttr)) {
                hR.b(
                        button, a.c(AttrIds.buttonTintAttr));
            }
            if (a.r(AttrIds.buttonTintModeAttr)) {
                // The mode arrives as an int, with -1 when the attribute has no value, and is
                // turned into a PorterDuff.Mode by DrawableUtils2.parseTintMode with null as its
                // fallback.
                hR.c(
                        button,
                        DrawableUtils2.parseTintMode(
                                a.j(AttrIds.buttonTintModeAttr, -1), null /* default */));
            }
        } finally {
            a.w();
        }
    }

    /**
     * Tint is applied only on the false-to-true flip. The first call sets applying and applies,
     * the second clears it without applying, and the third applies again.
     */
    public void toggleApply() {
        if (applying) {
            applying = false;
        } else {
            applying = true;
            applyButtonTint();
        }
    }

    public void setButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        hasButtonTint = true;
        applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;
        applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = hR.a(button);
        // Does nothing without a drawable or when neither tint value was ever set, so a button
        // with only XML tint handling is left as is.
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables built from the same resource.
            buttonDrawable = M90.p(buttonDrawable).mutate();
            if (hasButtonTint) {
                M90.n(buttonDrawable, buttonTintList);
            }
            if (hasButtonTintMode) {
                M90.o(buttonDrawable, buttonTintMode);
            }
            // The drawable (or one of its children) may not have been
            // stateful before applying the tint, so let's try again.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }
            // The tinted drawable is set back on the button so the button draws the mutated copy.
            button.setButtonDrawable(buttonDrawable);
        }
    }
}
