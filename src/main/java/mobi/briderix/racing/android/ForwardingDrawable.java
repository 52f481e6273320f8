/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint and filter calls to it, so the
 * wrapper can stand in wherever a Drawable is expected. It registers itself as the wrapped
 * drawable's callback. Invalidate and schedule requests from the inner drawable are therefore
 * re-raised on the wrapper and reach whatever callback the wrapper has. Bounds and level changes
 * on the wrapper are pushed down through onBoundsChange and onLevelChange. Most methods
 * dereference mDrawable directly, so they need a non-null wrapped drawable.
 */
package mobi.briderix.racing.android;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

/**
 * Drawable that forwards drawing and state calls to a wrapped {@link Drawable}.
 */
public class ForwardingDrawable extends Drawable implements Drawable.Callback {
  public Drawable mDrawable;

  public ForwardingDrawable(Drawable dr) {
    setWrapped(dr);
  }

  /**
   * The old drawable's callback is cleared before the swap so it stops invalidating this wrapper.
   * Passing null clears the wrapped drawable, after which forwarding methods throw
   * NullPointerException.
   */
  public void setWrapped(Drawable dr) {
    if (mDrawable != null) {
      mDrawable.setCallback(null);
    }
    mDrawable = dr;
    if (dr != null) {
      dr.setCallback(this);
    }
  }

  @Override public void draw(Canvas canvas) {
    // The inner drawable draws within its own bounds, which onBoundsChange keeps equal to the
    // wrapper's.
    mDrawable.draw(canvas);
  }

  @Override public int getChangingConfigurations() {
    return mDrawable.getChangingConfigurations();
  }

  @Override public Drawable getCurrent() {
    return mDrawable.getCurrent();
  }

  @Override public int getIntrinsicHeight() {
    return mDrawable.getIntrinsicHeight();
  }

  @Override public int getIntrinsicWidth() {
    return mDrawable.getIntrinsicWidth();
  }

  @Override public int getMinimumHeight() {
    return mDrawable.getMinimumHeight();
  }

  @Override public int getMinimumWidth() {
    return mDrawable.getMinimumWidth();
  }

  @Override public int getOpacity() {
    return mDrawable.getOpacity();
  }

  @Override public boolean getPadding(Rect padding) {
    return mDrawable.getPadding(padding);
  }

  @Override public int[] getState() {
    return mDrawable.getState();
  }

  @Override public Region getTransparentRegion() {
    return mDrawable.getTransparentRegion();
  }

  @Override public void invalidateDrawable(Drawable who) {
    // The who argument is ignored: any invalidation of the inner drawable becomes an invalidation
    // of the wrapper, which goes to the wrapper's own callback.
    invalidateSelf();
  }

  @Override public boolean isAutoMirrored() {

    return mDrawable.isAutoMirrored();
  }

  @Override public boolean isStateful() {
    return mDrawable.isStateful();
  }

  @Override public void jumpToCurrentState() {
    mDrawable.jumpToCurrentState();
  }

  @Override public void onBoundsChange(Rect bounds) {
    // Keeps the inner bounds in sync; without this the inner drawable would draw at its old or
    // empty bounds.
    mDrawable.setBounds(bounds);
  }

  @Override public boolean onLevelChange(int level) {
    // Returns the inner result so the framework knows whether the level change needs a redraw.
    return mDrawable.setLevel(level);
  }

  @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {
    // Routed through the wrapper's callback, since the host only knows the wrapper.
    scheduleSelf(what, when);
  }

  @Override public void setAlpha(int alpha) {
    mDrawable.setAlpha(alpha);
  }

  @Override public void setAutoMirrored(boolean mirrored) {

    mDrawable.setAutoMirrored(mirrored);
  }

  @Override public void setChangingConfigurations(int configs) {
    mDrawable.setChangingConfigurations(configs);
  }

  @Override public void setColorFilter(ColorFilter cf) {
    mDrawable.setColorFilter(cf);
  }

  @Override public void setDither(boolean dither) {
    mDrawable.setDither(dither);
  }

  @Override public void setFilterBitmap(boolean filter) {
    mDrawable.setFilterBitmap(filter);
  }

  @Override public void setHotspot(float x, float y) {

    mDrawable.setHotspot(x, y);
  }

  @Override public void setHotspotBounds(int left, int top, int right, int bottom) {

    mDrawable.setHotspotBounds(left, top, right, bottom);
  }

  @Override public boolean setState(int[] stateSet) {
    return mDrawable.setState(stateSet);
  }

  @Override public void setTint(int tintColor) {

    mDrawable.setTint(tintColor);
  }

  @Override public void setTintList(ColorStateList tint) {

    mDrawable.setTintList(tint);
  }

  @Override public void setTintMode(PorterDuff.Mode tintMode) {

    mDrawable.setTintMode(tintMode);
  }

  @Override public boolean setVisible(boolean visible, boolean restart) {
    return super.setVisible(visible, restart) || mDrawable.setVisible(visible, restart);
  }

  @Override public void unscheduleDrawable(Drawable who, Runnable what) {
    // Removes the scheduled runnable through the wrapper's callback, matching scheduleDrawable.
    unscheduleSelf(what);
  }
}
