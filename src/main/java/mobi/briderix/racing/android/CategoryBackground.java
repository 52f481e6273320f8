package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Background actor that fills its parent and draws its drawable past its own bounds by the pads
 * (for a frame or a shadow baked into the nine-patch). The four-pad constructor takes top, left,
 * right, bottom. A null drawable draws nothing.
 */
public class CategoryBackground extends Widget {
    public Drawable drawable;
    public float padTop;
    public float padLeft;
    public float padRight;
    public float padBottom;

    public CategoryBackground(Drawable drawable) {
        this(drawable, 0f, 0f, 0f, 0f);
    }

    public CategoryBackground(Drawable drawable, float pad) {
        this(drawable, pad, pad, pad, pad);
    }

    public CategoryBackground(Drawable drawable, float padTop, float padLeft, float padRight, float padBottom) {
        this.drawable = drawable;
        this.padTop = padTop;
        this.padLeft = padLeft;
        this.padRight = padRight;
        this.padBottom = padBottom;
        setFillParent(true);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public CategoryBackground padTop(float padTop) {
        this.padTop = padTop;
        return this;
    }

    public CategoryBackground padLeft(float padLeft) {
        this.padLeft = padLeft;
        return this;
    }

    public CategoryBackground padRight(float padRight) {
        this.padRight = padRight;
        return this;
    }

    public CategoryBackground padBottom(float padBottom) {
        this.padBottom = padBottom;
        return this;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (drawable == null) {
            return;
        }
        validate();
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        drawable.draw(batch, getX() - padLeft, getY() - padBottom,
                getWidth() + padLeft + padRight, getHeight() + padTop + padBottom);
    }
}
