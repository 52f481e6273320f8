/*
 * Tracks and applies a tint to a view's background drawable from three sources: a tint looked up
 * from the background resource id, a tint set through the support setters, and the platform
 * background tint that ViewCompat reads back from the view. loadFromAttributes reads the styled
 * attributes once at inflation. After that, every setter updates its state and then calls
 * applyBackgroundTint to re-tint the current drawable. When a resource tint exists, applyTempTint
 * runs first, and a platform tint or mode set on the view wins. Otherwise the support tint is
 * preferred over the resource tint. tempTint is kept and reused as scratch state for each apply.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    public final DrawableTinter tintHelper;
    public TintState tempTint;
    public TintState backgroundTint;
    public TintState supportTint;
    /**
     * -1 means no known background resource. It is reset on onSetBackground because a drawable set
     * directly has no resource id.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
        tintHelper = DrawableTinter.getInstance();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = view.getContext();
        final int[] attrIds = AttrIds.attrIdsV3;
        StyledAttributes v = StyledAttributes.obtainStyledWithDefaults(context,
                attrs, attrIds, defStyleAttr, 0);
        ViewCompat.recordStyleable(view, view.getContext(),
                attrIds, attrs, v.getTypedArray(), defStyleAttr, 0);
        try {
            final int attrIdsBackground = AttrIds.attrIdsBackground;
            if (v.hasValue(attrIdsBackground)) {
                // The resource id is remembered and used to look up a tint list for it. A null
                // lookup skips the setter, so any resource tint already held stays.
                backgroundResId = v.getResourceId(attrIdsBackground, -1);
                ColorStateList tintList = tintHelper.getColorStateList(
                        view.getContext(), backgroundResId);
                if (tintList != null) {
                    setInternalBackgroundTintList(tintList);
                }
            }

            final int attrIdsBackgroundTint = AttrIds.attrIdsBackgroundTint;
            if (v.hasValue(attrIdsBackgroundTint)) {
                // The explicit tint attribute goes to the view's platform tint, which
                // applyTempTint reads back and which overrides the other tints whenever a resource
                // tint is also present.
                ViewCompat.setBackgroundTintList(view, v.getColorStateList(attrIdsBackgroundTint));
            }
            final int attrIdsBackgroundTintMode = AttrIds.attrIdsBackgroundTintMode;
            if (v.hasValue(attrIdsBackgroundTintMode)) {
                // The mode is read as an int with -1 when absent and parsed, with null as the
                // fallback mode.
                ViewCompat.setBackgroundTintMode(view, DrawableUtils2.parseTintMode(
                        v.getInt(attrIdsBackgroundTintMode, -1), null));
            }
        } finally {
            v.recycle();
        }
    }

    public void onSetBackground(Drawable background) {
        // A drawable set directly has no resource, so both the id and the resource tint are
        // dropped before re-tinting.
        backgroundResId = -1;
        setInternalBackgroundTintList(null);
        applyBackgroundTint();
    }

    public void setBackgroundResource(int resId) {
        backgroundResId = resId;
        // With no tinter, the resource tint is cleared rather than looked up.
        setInternalBackgroundTintList(tintHelper != null
                ? tintHelper.getColorStateList(view.getContext(), resId) : null);
        applyBackgroundTint();
    }

    public void setInternalBackgroundTintList(ColorStateList tint) {
        // A non-null tint goes into a reused TintState. Null discards the state entirely, which
        // makes hasBackgroundTint false and so skips the platform-tint path in
        // applyBackgroundTint.
        if (tint != null) {
            if (backgroundTint == null) {
                backgroundTint = new TintState();
            }
            backgroundTint.tint = tint;
            backgroundTint.hasTint = true;
        } else {
            backgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * The support tint outranks the resource tint, and only the tint fields are touched, so a mode
     * set earlier is kept.
     */
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (supportTint == null) {
            supportTint = new TintState();
        }
        supportTint.tint = tint;
        supportTint.hasTint = true;

        applyBackgroundTint();
    }


    public ColorStateList getSupportBackgroundTintList() {
        return supportTint != null ? supportTint.tint : null;
    }

    /**
     * This sets only the mode half of the support state, and a tint set earlier is kept.
     */
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (supportTint == null) {
            supportTint = new TintState();
        }
        supportTint.tintMode = tintMode;
        supportTint.hasBlend = true;

        applyBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return supportTint != null ? supportTint.tintMode : null;
    }

    /**
     * Example: with a resource tint held and the view's platform tint list non-null, applyTempTint
     * applies it and returns. With no platform tint or mode, the support tint is used if present,
     * else the resource tint. Without a resource tint the platform tint is not consulted here at
     * all.
     */
    public void applyBackgroundTint() {
        final Drawable background = view.getBackground();
        if (background != null) {
            if (hasBackgroundTint() && applyTempTint(background)) {
                return;
            }
            if (supportTint != null) {
                DrawableTinter.applyTint(background, supportTint, view.getDrawableState());
            } else if (backgroundTint != null) {
                DrawableTinter.applyTint(background, backgroundTint, view.getDrawableState());
            }
        }
    }

    public final boolean applyTempTint(Drawable d) {
        if (tempTint == null) {
            tempTint = new TintState();
        }
        final TintState info = tempTint;
        // Clearing the shared scratch state first keeps a tint or mode from an earlier call from
        // leaking into this one.
        info.reset();

        final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
        if (tintList != null) {
            info.hasTint = true;
            info.tint = tintList;
        }

        final PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(view);
        if (mode != null) {
            info.hasBlend = true;
            info.tintMode = mode;
        }

        // The method returns true only when the view has a platform tint or mode, which tells the
        // caller to stop.
        if (info.hasTint || info.hasBlend) {
            DrawableTinter.applyTint(d, info, view.getDrawableState());
            return true;
        }
        return false;
    }

    public final boolean hasBackgroundTint() {
        return backgroundTint != null;
    }
}
