/*
 * Adds a per-step marker drawable to the progress bar helper for a SeekBar. loadAttributes hands
 * any thumb drawable straight to the SeekBar, stores the tick-mark drawable in the thumb field and
 * records the tint list and mode. applyTint then wraps and tints that drawable. The view calls
 * drawTicks while drawing, and syncDrawableState or jumpToCurrentState when its state changes.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class SeekBarHelper extends ProgressBarHelper {
    /**
     * Each flag is set only when its attribute is present; with both false, applyTint leaves the
     * drawable untouched.
     */
    public boolean hasTint;
    public boolean hasTintMode;
    public final SeekBar seekBar;
    /**
     * Holds the drawable given to setThumbDrawable, not the SeekBar's own thumb.
     */
    public Drawable thumb;
    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;

    public SeekBarHelper(SeekBar view) {
        super(view);
        this.hasTint = false;
        this.hasTintMode = false;
        this.seekBar = view;
    }

    @Override
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadAttributes(attrs, defStyleAttr);
        Context ctx = this.seekBar.getContext();
        StyledAttributes v = StyledAttributes.obtainStyledWithDefaults(ctx, attrs, AttrIds.attrIdsSeekBar, defStyleAttr, 0);
        View view = this.seekBar;
        ViewStyleSupport.saveAttributeData(view, view.getContext(), AttrIds.attrIdsSeekBar, attrs, v.getTypedArray(), defStyleAttr, 0);
        Drawable drawable = v.getDrawableOrNull(AttrIds.attrIdsThumb);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        // This runs before the tint attributes are read, and the applyTint call at the end applies
        // them once they are known.
        setThumbDrawable(v.getDrawable(AttrIds.attrIdsTickMark));
        if (v.hasValue(AttrIds.attrIdsTintMode)) {
            this.thumbTintMode = DrawableUtils2.parseTintMode(v.getInt(AttrIds.attrIdsTintMode, -1), this.thumbTintMode);
            this.hasTintMode = true;
        }
        if (v.hasValue(AttrIds.attrIdsTintColor)) {
            this.thumbTintList = v.getColorStateList(AttrIds.attrIdsTintColor);
            this.hasTint = true;
        }
        // Recycled before applyTint, which only uses the fields copied out above.
        v.recycle();
        applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTint || this.hasTintMode)) {
            // The drawable is mutated before tinting so that state shared with other uses of the
            // same drawable is not tinted too.
            Drawable mutate = DrawableSupport.wrap(drawable.mutate());
            this.thumb = mutate;
            if (this.hasTint) {
                DrawableSupport.setTintList(mutate, this.thumbTintList);
            }
            if (this.hasTintMode) {
                DrawableSupport.setTintMode(this.thumb, this.thumbTintMode);
            }
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    // Draws the drawable once per step, spread evenly across the track
    public void drawTicks(Canvas canvas) {
        int tickCount;
        Drawable drawable = this.thumb;
        // Max must be above 1; with max 0 or 1 nothing is drawn.
        if (drawable != null && (tickCount = this.seekBar.getMax()) > 1) {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // A negative intrinsic size gives a half extent of 1, so the bounds are 2 pixels
            // across.
            int halfW = w >= 0 ? w / 2 : 1;
            int halfH = h >= 0 ? h / 2 : 1;
            drawable.setBounds(-halfW, -halfH, halfW, halfH);
            // Example: width 500, padding 20 on each side and max 4 give a spacing of 115, and the
            // loop draws 5 marks at x 20, 135, 250, 365 and 480.
            float spacing = ((float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight())) / ((float) tickCount);
            int saveCount = canvas.save();
            canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
            int i = 0;
            while (i <= tickCount) {
                drawable.draw(canvas);
                canvas.translate(spacing, 0.0f);
                i++;
            }
            canvas.restoreToCount(saveCount);
        }
    }

    public void syncDrawableState() {
        Drawable drawable = this.thumb;
        // Invalidates only when setState reports a change, so an unchanged state causes no redraw.
        if (drawable != null && drawable.isStateful() && this.thumb.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(this.thumb);
        }
    }

    public void jumpToCurrentState() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void setThumbDrawable(Drawable drawable) {
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            // The old drawable's callback is detached so it no longer invalidates the SeekBar.
            drawable2.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(this.seekBar);
            DrawableSupport.setLayoutDirection(drawable, this.seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(this.seekBar.getDrawableState());
            }
            applyTint();
        }
        this.seekBar.invalidate();
    }
}
