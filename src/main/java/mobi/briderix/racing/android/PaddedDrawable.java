/*
 * Wraps another scene2d Drawable and insets the area it is drawn in by four padding values. Every
 * layout size getter and setter is forwarded unchanged to the wrapped drawable. The padding fields
 * affect only draw, so getLeftWidth and the other accessors report the delegate's own values, and
 * layout never sees this padding. The padding setters return this for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PaddedDrawable implements Drawable{
    public float top;
    public float left;
    public float bottom;
    public float right;

    /**
     * Receives every size query and the actual drawing, so it must be non-null before draw or any
     * accessor is called.
     */
    public Drawable delegate;

    public PaddedDrawable(Drawable delegate) {
        this.delegate = delegate;
    }

    public PaddedDrawable setAllPadding(float top, float left, float bottom, float right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;

        return this;
    }

    public PaddedDrawable setTop(float top) {
        this.top = top;
        return this;
    }

    public PaddedDrawable setLeft(float left) {
        this.left = left;
        return this;
    }

    public PaddedDrawable setBottom(float bottom) {
        this.bottom = bottom;
        return this;
    }

    public PaddedDrawable setRight(float right) {
        this.right = right;
        return this;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // The rectangle moves by left and bottom because scene2d y grows upward, and it shrinks by
        // left+right in width and top+bottom in height. For x=0, y=0, 100x50 with every padding at
        // 5, the delegate draws at (5,5) sized 90x40. Padding larger than the size gives a
        // negative width or height.
        delegate.draw(batch, x + left, y + bottom, width - (left + right), height - (top + bottom));
    }

    @Override
    public float getLeftWidth() {
        return delegate.getLeftWidth();
    }

    @Override
    public void setLeftWidth(float leftWidth) {
        delegate.setLeftWidth(leftWidth);
    }

    @Override
    public float getRightWidth() {
        return delegate.getRightWidth();
    }

    @Override
    public void setRightWidth(float rightWidth) {
        delegate.setRightWidth(rightWidth);
    }

    @Override
    public float getTopHeight() {
        return delegate.getTopHeight();
    }

    @Override
    public void setTopHeight(float topHeight) {
        delegate.setTopHeight(topHeight);
    }

    @Override
    public float getBottomHeight() {
        return delegate.getBottomHeight();
    }

    @Override
    public void setBottomHeight(float bottomHeight) {
        delegate.setBottomHeight(bottomHeight);
    }

    @Override
    public float getMinWidth() {
        return delegate.getMinWidth();
    }

    @Override
    public void setMinWidth(float minWidth) {
        delegate.setMinWidth(minWidth);
    }

    @Override
    public float getMinHeight() {
        return delegate.getMinHeight();
    }

    @Override
    public void setMinHeight(float minHeight) {
        delegate.setMinHeight(minHeight);
    }

    public void setMinSize(float minWidth, float minHeight) {
        DrawableHelper.setMinSize(this, minWidth, minHeight);
    }

    /**
     * Unlike setAllPadding, this hands the values to DrawableHelper instead of assigning the top,
     * left, bottom and right fields here directly.
     */
    public void setPadding(float top, float left, float bottom, float right) {
        DrawableHelper.setPaddingValues(this, top, left, bottom, right);
    }

    public void setPadding(float topLeftAndBottomRight) {
        DrawableHelper.setUniformPadding(this, topLeftAndBottomRight);
    }

    public void setPadding(Drawable drawable) {
        DrawableHelper.copyPadding(this, drawable);
    }

}
