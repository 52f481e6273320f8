/*
 * Draws a semicircular gauge from three atlas images stacked back to front: background, fill,
 * outline. The fill is drawn with a radial-cut shader whose uniforms are set on every draw from
 * the angle field, so setProgress takes effect at the next draw. The bar always reports a fixed
 * 418 by 213 size, matching the outline.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class PsiAdjustmentBar
        extends BaseGroup
{
    public final ImageWidget outline;
    public final ImageWidget background;
    public final ImageWidget fill;

    public PsiAdjustmentBar() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Psiadjustment.pack");
        outline = new ImageWidget(atlas.findRegion("bar_outline"));
        outline.setSize(418.0f, 213.0f);
        background = new ImageWidget(atlas.findRegion("bar_bg"));
        background.setSize(410.0f, 205.0f);

        outline.setFillParent(true);

        TextureRegion fillRegion = atlas.findRegion("bar_fill");
        fill = new ImageWidget(fillRegion);
        fill.setSize(410.0f, 410.0f);
        // The region's UV bounds are passed to the shader so it can work inside this region's part
        // of the shared atlas texture.
        final Vector2 vecUV = new Vector2(fillRegion.getU(), fillRegion.getV());
        final Vector2 vecUV2 = new Vector2(fillRegion.getU2(), fillRegion.getV2());
        fill.setShader(app.getRadialCutNormalShader());
        // The effect reads the angle field at draw time, not a value captured when the lambda was
        // created.
        fill.setEffect((shader, renderable, batch, node, camera, target, combinedColor) -> {
            shader.setUniformf("u_vecUV", vecUV);
            shader.setUniformf("u_vecUV2", vecUV2);
            shader.setUniformf("u_start_angle", MathUtils.PI);
            shader.setUniformf("u_end_angle", angle);
        });

        this.addActor(background);
        this.addActor(fill);
        this.addActor(outline);
    }

    /**
     * Holds the end angle in radians. It starts at PI, the same as the start angle, which matches
     * a progress of 0.
     */
    public float angle = MathUtils.PI;

    public void setProgress(float progress) {
        // Maps progress to an end angle counting down from PI. For example, 0 gives PI, 0.5 gives
        // PI/2 and 1 gives 0. Values outside 0..1 are not clamped.
        this.angle = MathUtils.PI - MathUtils.PI * progress;
    }

    @Override
    public float getHeight() {
        return 213;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 418.0f;
    }

    @Override
    public void layout() {
        super.layout();
        background.setPosition(4.0f, 4.0f);
        // The fill square is 410 high, so placing it at y = -201 puts its vertical center at 4,
        // the bottom edge of the background. The cut is therefore centered on the base of the
        // half-height bar.
        fill.setPosition(4.0f, -201.0f);
    }
}
