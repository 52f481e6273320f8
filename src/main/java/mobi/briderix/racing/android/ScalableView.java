/*
 * Sizes the fill image of a progress bar for a box and a fill fraction, along the axis chosen by
 * scaleVertically. When the style's bar image is a texture region, it also crops a private copy of
 * that region to the same fraction, so the texture is cut rather than squeezed. In both paths,
 * HIGH_TO_LOW direction rotates the image 180 degrees about the centre of the full box.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ScalableView {
	
	public ImageWidget item;
    public TextureRegion region = null;
    public int regionWidth = 0;
    public int regionHeight = 0;
    public boolean scaleVertically = false;
    public ProgressBar.Style model;
    
    public ScalableView(ProgressBar.Style model) {
        this.item = new ImageWidget(model.barImage);
        this.model = model;

        // Copies the region so later cropping never changes the region held by the style's shared
        // drawable; the widget made above is replaced by one that draws the copy, and the full
        // size is kept for the clamps.
        if (model.barImage instanceof TextureRegionDrawable) {
            this.region = new TextureRegion(((TextureRegionDrawable) model.barImage).getRegion());
            this.item = new ImageWidget(new TextureRegionDrawable(this.region));
            this.regionWidth = this.region.getRegionWidth();
            this.regionHeight = this.region.getRegionHeight();
        }
    }

    public void setScaleVertically(boolean scaleVertically) {
        this.scaleVertically = scaleVertically;
    }

    /**
     * Example: regionWidth 200 and enhanceValue 0.25 give a region 50 pixels wide and bounds 0.25
     * times width; 1.5 clamps to 200 and full width, and a negative value to 0.
     */
    public void applyScaleWithRegion(float x, float y, float width, float height, float enhanceValue) {
        Drawable drawable = item.getDrawable();

        if (region != null && drawable instanceof TextureRegionDrawable) {
            // This local region is the drawable's own region, which is the constructor's copy for
            // as long as item is not replaced.
            TextureRegion region = ((TextureRegionDrawable) drawable).getRegion();

            if (scaleVertically) {
                region.setRegionHeight((int) MathUtils.clamp(regionHeight * enhanceValue, 0, regionHeight));
                item.setBounds(x, y, width, MathUtils.clamp(enhanceValue, 0, 1) * height);
            } else {
                region.setRegionWidth((int) MathUtils.clamp(regionWidth * enhanceValue, 0, regionWidth));
                item.setBounds(x, y, MathUtils.clamp(enhanceValue, 0, 1) * width, height);
            }

            // The origin is the centre of the full box, not of the scaled bounds, so the
            // 180-degree turn flips the fill to the far side of the box.
            item.setOrigin(width * 0.5f, height * 0.5f);

            if (this.model.direction == ProgressBar.Direction.HIGH_TO_LOW) {
                item.setRotation(180);
            } else {
                item.setRotation(0);
            }
        } else {
            // Without a region copy only the bounds change, so the image is stretched to the
            // fraction instead of cropped.
            applyScale(x, y, width, height, enhanceValue);
        }
    }

    public void applyScale(float x, float y, float width, float height, float enhanceValue) {
        if (scaleVertically) {
            item.setBounds(x, y, width, MathUtils.clamp(enhanceValue, 0, 1) * height);
        } else {
            item.setBounds(x, y, MathUtils.clamp(enhanceValue, 0, 1) * width, height);
        }

        item.setOrigin(width * 0.5f, height * 0.5f);

        if (this.model.direction == ProgressBar.Direction.HIGH_TO_LOW) {
            item.setRotation(180);
        } else {
            item.setRotation(0);
        }
    }


    public Actor getActor() {
        return item;
    }

    public ProgressBar.Style getItem() {
        return model;
    }
}
