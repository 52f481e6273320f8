/*
 * Image widget that can draw with a screen or linear-dodge blend instead of the batch's current
 * blending. Every constructor calls the matching ImageWidget constructor and then init, so
 * blendMode starts as NONE. draw temporarily swaps the batch state, delegates to ImageWidget's
 * draw, and restores what it changed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

public class BlendedImage extends ImageWidget {
    public BlendMode blendMode;

    public BlendedImage() {
        init();
    }

    private void init() {
        this.blendMode = BlendMode.NONE;
    }

    public void setBlendMode(BlendMode mode) {
        // Null falls back to NONE, so draw never sees a null mode.
        this.blendMode = mode != null ? mode : BlendMode.NONE;
    }

    public void draw(Batch batch, float parentAlpha) {
        if (!isVisible()) {
            return;
        }

        // Screen: GL_ONE_MINUS_DST_COLOR with GL_ONE gives src times (1 minus dst) plus dst, which
        // lightens and never darkens; this branch also swaps in the app's screen shader.
        if (this.blendMode == BlendMode.SCREEN) {
            int lastSrc = batch.getBlendSrcFunc();
            int lastDst = batch.getBlendDstFunc();
            ShaderProgram prevShader = batch.getShader();

            batch.setBlendFunction(GL20.GL_ONE_MINUS_DST_COLOR, GL20.GL_ONE);
            batch.setShader(GameApp.getInstance().getScreenShader());
            super.draw(batch, parentAlpha);
            // Restoring both the blend functions and the shader keeps this mode from leaking into
            // actors drawn after this one in the same batch.
            batch.setBlendFunction(lastSrc, lastDst);
            batch.setShader(prevShader);
        } else if (this.blendMode == BlendMode.LINEAR_DODGE) {
            int lastSrc = batch.getBlendSrcFunc();
            int lastDst = batch.getBlendDstFunc();
            // Linear dodge: the alpha-weighted source is added onto the destination with no shader
            // change, so only the blend functions need restoring.
            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
            super.draw(batch, parentAlpha);
            batch.setBlendFunction(lastSrc, lastDst);
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    public BlendedImage(Drawable drawable) {
        super(drawable);
        init();
    }

    public BlendedImage(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
        init();
    }

    public BlendedImage(Drawable drawable, Scaling scaling) {
        super(drawable, scaling);
        init();
    }

    public BlendedImage(NinePatch patch) {
        super(patch);
        init();
    }

    public BlendedImage(Skin skin, String drawableName) {
        super(skin, drawableName);
        init();
    }

    public BlendedImage(Texture texture) {
        super(texture);
        init();
    }

    public BlendedImage(TextureRegion region) {
        super(region);
        init();
    }

    public BlendedImage(Sprite sprite) {
        super(sprite);
        init();
    }
}
