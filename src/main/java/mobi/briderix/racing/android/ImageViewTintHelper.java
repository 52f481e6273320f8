/*
 * Keeps the image tint of an ImageView in step with its drawable. It can take a tint list and tint
 * mode from XML attributes, from explicit setter calls, or from a tint set on the view itself.
 * applyImageTint picks which tint applies each time the drawable or tint changes. If internalTint
 * is set and the view carries a tint, that view tint wins. Otherwise an explicit imageTint comes
 * before internalTint. The drawable level is saved and can be applied again to a new drawable.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTintHelper {
    public final ImageView imageView;
    /**
     * Nothing in this class assigns it. While it is non-null, the view-level tint is checked first
     * in applyImageTint.
     */
    public TintState internalTint;
    public TintState imageTint;
    /**
     * A scratch state that is reused and reset on each applyThemeTint call, so tinting allocates
     * nothing after the first time.
     */
    public TintState tmpTint;
    public int level;

    public ImageViewTintHelper(ImageView imageView){
        level = 0;
        this.imageView = imageView;
    }

    /**
     * Copies the view's own tint list and mode into the scratch state. Returns false without
     * touching the drawable when neither is set, so the caller can fall back to other tint
     * sources.
     */
    public final boolean applyThemeTint(Drawable d) {
        if (tmpTint == null)
            tmpTint = new TintState();
        TintState state = tmpTint;
        state.reset();
        ColorStateList list = ImageTintCompat.getTint(imageView);
        if (list != null) {
            state.hasTint = true;
            state.tint = list;
        }
        PorterDuff.Mode mode = ImageTintCompat.getTintMode(imageView);
        if (mode != null) {
            state.hasBlend = true;
            state.tintMode = mode;
        }
        if (!state.hasTint && !state.hasBlend)
            return false;
        DrawableTinter.applyTint(d, state, imageView.getDrawableState());
        return true;
    }

    public void applyLevel() {
        if (imageView.getDrawable() != null)
            imageView.getDrawable().setLevel(level);
    }

    /**
     * Returns without tinting if there is no drawable. Because of the && short-circuit, the view
     * tint is only tried when internalTint exists, and if it applies nothing else does.
     */
    public void applyImageTint() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null)
            DrawableUtils2.prepare(drawable);
        if (drawable == null || hasInternalTint() && applyThemeTint(drawable))
            return;
        if (imageTint != null)
            DrawableTinter.applyTint(drawable, imageTint, imageView.getDrawableState());
        else if (internalTint != null)
            DrawableTinter.applyTint(drawable, internalTint, imageView.getDrawableState());
    }

    public ColorStateList getImageTintList() {
        return imageTint != null ? imageTint.tint : null;
    }

    public PorterDuff.Mode getImageTintMode() {
        return imageTint != null ? imageTint.tintMode : null;
    }

    public boolean isNotRipple() {
        return !(imageView.getBackground() instanceof RippleDrawable);
    }

    /**
     * Reads the image view attributes, defaulting to defStyleAttr. If the view has no drawable
     * yet, it loads the src resource, where -1 means the attribute is missing. Then it applies any
     * tint and tint mode attributes to the view. recycle runs in finally, so the styled attributes
     * are released even if loading fails.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = imageView.getContext();
        final int[] ids = AttrIds.imageView;
        StyledAttributes styled = StyledAttributes.obtainStyledWithDefaults(context, attrs, ids, defStyleAttr, 0);
        ViewHelper.saveAttributeData(imageView, imageView.getContext(), ids, attrs, styled.getTypedArray(), defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int srcAttr = AttrIds.imageViewSrc;
                int resId = styled.getResourceId(srcAttr, -1);
                if (resId != -1) {
                    drawable = ThemedResources.getDrawable(imageView.getContext(), resId);
                    if (drawable != null)
                        imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null)
                DrawableUtils2.prepare(drawable);
            int imageTintAttr = AttrIds.imageViewTint;
            if (styled.hasValue(imageTintAttr))
                ImageTintCompat.setTint(imageView, styled.getColorStateList(imageTintAttr));
            int imageTintModeAttr = AttrIds.imageViewTintMode;
            if (styled.hasValue(imageTintModeAttr)) {
                // An unrecognised mode value gives null from parseTintMode, and that null is
                // passed on to the view.
                PorterDuff.Mode mode = DrawableUtils2.parseTintMode(styled.getInt(imageTintModeAttr, -1), null);
                ImageTintCompat.setTintMode(imageView, mode);
            }
        } finally {
            styled.recycle();
        }
    }

    public void saveLevel(Drawable d) {
        level = d.getLevel();
    }

    /**
     * A resource id of 0 clears the drawable. The tint is reapplied in both cases so the new
     * drawable, if any, picks it up.
     */
    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable drawable = ThemedResources.getDrawable(imageView.getContext(), resId);
            if (drawable != null)
                DrawableUtils2.prepare(drawable);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * Creates the explicit tint state when first needed and marks it as having a tint. Because of
     * this, imageTint is then chosen over internalTint.
     */
    public void setImageTintList(ColorStateList list) {
        if (imageTint == null)
            imageTint = new TintState();
        TintState state = imageTint;
        state.tint = list;
        state.hasTint = true;
        applyImageTint();
    }

    public void setImageTintMode(PorterDuff.Mode mode) {
        if (imageTint == null)
            imageTint = new TintState();
        TintState state = imageTint;
        state.tintMode = mode;
        state.hasBlend = true;
        applyImageTint();
    }

    public final boolean hasInternalTint() {
        return internalTint != null;
    }
}
