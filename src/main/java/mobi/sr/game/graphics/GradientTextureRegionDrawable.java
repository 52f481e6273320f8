/*
 * Draws a texture region tinted with a multi-stop color gradient from a BaseColorContainer,
 * falling back to plain TextureRegionDrawable drawing when that is not possible. Each adjacent
 * pair of stops becomes one band of the drawn rectangle, stacked along its height, using the
 * matching slice of the region's V range and the batch's two-color draw. Scratch colors, region
 * and matrices are static and reused by every draw call of every instance.
 */
package mobi.sr.game.graphics;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

import mobi.briderix.racing.android.BaseColorContainer;
import mobi.sr.logic.car.base.BaseColor;

public class GradientTextureRegionDrawable extends TextureRegionDrawable {
    /**
     * Static scratch objects shared by all instances and overwritten on every draw, so drawing
     * allocates nothing; their contents only hold meaning within a single draw call.
     */
    private static final Color COLOR_A = new Color();
    private static final Color COLOR_B = new Color();
    private static final TextureRegion REGION = new TextureRegion();
    private static final Matrix4 OLD_TRANSFORM = new Matrix4();
    private static final Matrix4 TRANSFORM = new Matrix4();
    /**
     * May be null; with null or fewer than two colors both draw methods use the inherited plain
     * drawing.
     */
    private BaseColorContainer baseColor;

    public GradientTextureRegionDrawable(TextureRegion region, BaseColorContainer baseColor) {
        super(region);
        this.baseColor = baseColor;
    }

    public GradientTextureRegionDrawable() {
    }

    public GradientTextureRegionDrawable(TextureRegion region) {
        this(region, null);
    }

    public GradientTextureRegionDrawable(TextureRegionDrawable drawable, BaseColorContainer baseColor) {
        super(drawable);
        this.baseColor = baseColor;
    }

    public BaseColorContainer getBaseColor() {
        return this.baseColor;
    }

    public void setBaseColor(BaseColorContainer baseColor) {
        this.baseColor = baseColor;
    }

    /**
     * The rules' color, read through its message into the container this drawable draws (null
     * clears it).
     */
    public void setBaseColor(BaseColor baseColor) {
        BaseColorContainer container = null;
        if (baseColor != null) {
            // The container takes the rules' base id, then its colors come from loading the rules'
            // proto form.
            container = new BaseColorContainer(baseColor.getBaseId());
            container.loadProto(baseColor.toProto());
        }
        this.baseColor = container;
    }

    public void draw(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
        // A gradient needs at least two stops and an ExtendedBatch, the only batch type here
        // offering a two-color draw.
        if (this.baseColor == null || this.baseColor.getColors().size() < 2 || !(batch instanceof ExtendedBatch)) {
            super.draw(batch, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
        } else if (scaleX == 1.0f && scaleY == 1.0f && rotation == 0.0f) {
            drawGradient((ExtendedBatch) batch, x, y, width, height);
        } else {
            // Otherwise the batch transform is saved, extended by a translation to the pivot, a
            // rotation in degrees about z and a scale, then restored; e.g. x 10 and originX 5
            // translate to 15 and drawing starts at -5, which is 10 before rotation and scale.
            OLD_TRANSFORM.set(batch.getTransformMatrix());
            TRANSFORM.set(OLD_TRANSFORM).translate(x + originX, y + originY, 0.0f).rotate(0.0f, 0.0f, 1.0f, rotation).scale(scaleX, scaleY, 1.0f);
            batch.setTransformMatrix(TRANSFORM);
            drawGradient((ExtendedBatch) batch, -originX, -originY, width, height);
            batch.setTransformMatrix(OLD_TRANSFORM);
        }
    }

    public void draw(Batch batch, float x, float y, float width, float height) {
        if (this.baseColor == null || this.baseColor.getColors().size() < 2 || !(batch instanceof ExtendedBatch)) {
            super.draw(batch, x, y, width, height);
        } else {
            drawGradient((ExtendedBatch) batch, x, y, width, height);
        }
    }

    // Draws one vertical strip per pair of neighbouring color stops, using the matching slice of the region.
    private void drawGradient(ExtendedBatch batch, float x, float y, float width, float height) {
        List<BaseColorContainer.ColorItem> colors = this.baseColor.getColors();
        // Two stops give one band, three give two.
        int cycles = colors.size() - 1;
        for (int i = 0; i < cycles; i++) {
            BaseColorContainer.ColorItem ca = colors.get(i);
            BaseColorContainer.ColorItem cb = colors.get(i + 1);
            float da = ca.getDelta();
            float db = cb.getDelta();
            // Deltas are fractions of the height: with height 100, da 0.25 and db 0.75 the band
            // starts at y + 25 and is 50 tall.
            float h2 = height * (db - da);
            float y2 = y + (height * da);
            TextureRegion region = REGION;
            // Reset from the drawable's region on each pass because the previous pass cropped the
            // shared scratch region.
            region.setRegion(getRegion());
            float v = region.getV();
            float v2 = region.getV2();
            float rh = Math.abs(region.getV2() - region.getV());
            // A region with zero texture height has no slice to take, so that band is skipped.
            if (rh == 0.0f) {
                continue;
            } else {
                // Delta 0 maps to v2 in either orientation, moving toward v as the delta grows:
                // with v 0, v2 1, da 0.25 and db 0.75 the slice is V 0.25 to 0.75, and for a
                // flipped region with v 1, v2 0 it is V 0.75 to 0.25.
                if (v < v2) {
                    region.setRegion(region.getU(), v2 - (rh * db), region.getU2(), v2 - (rh * da));
                } else {
                    region.setRegion(region.getU(), v2 + (rh * db), region.getU2(), v2 + (rh * da));
                }
                COLOR_A.set(ca.getColor());
                COLOR_B.set(cb.getColor());
                batch.draw(region, x, y2, width, h2, COLOR_A, COLOR_B, false);
            }
        }
    }
}
