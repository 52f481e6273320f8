/*
 * An image widget that draws the "color_item_base" atlas region through a gradient drawable, and
 * gives that drawable whatever color container setColor receives as its base color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.graphics.GradientTextureRegionDrawable;

public class ColorItemImage extends ImageWidget {
    public GradientTextureRegionDrawable gradient;
    public BaseColorContainer color;

    public ColorItemImage(TextureAtlas atlas) {
        super();

        setDrawable(gradient = new GradientTextureRegionDrawable(
            atlas.findRegion("color_item_base")));

        this.color = null;
    }

    /**
     * Stores the container and passes it straight to the gradient, so the stored field and the
     * drawn base color stay in step.
     */
    public void setColor(BaseColorContainer color) {
        this.color = color;
        this.gradient.setBaseColor(color);
    }

    public static ColorItemImage create(TextureAtlas atlas) {
        return new ColorItemImage(atlas);
    }
}
