/*
 * Image that can draw with a screen-style blend or an additive blend. SCREEN swaps both the blend
 * function and the game's screen shader; LINEAR_DODGE changes only the blend function. Either way,
 * the previous batch state is restored right after the image is drawn. Every constructor starts at
 * NONE and setEffectType turns null into NONE.
 */
package mobi.sr.game.ui;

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

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class EffectImage extends Image {

    private EffectImageType effectType;

    public EffectImage() {
        super();
        init();
    }

    public EffectImage(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
        init();
    }

    public EffectImage(Drawable drawable, Scaling scaling) {
        super(drawable, scaling);
        init();
    }

    public EffectImage(Drawable drawable) {
        super(drawable);
        init();
    }

    public EffectImage(NinePatch patch) {
        super(patch);
        init();
    }

    public EffectImage(Skin skin, String drawableName) {
        super(skin, drawableName);
        init();
    }

    public EffectImage(Texture texture) {
        super(texture);
        init();
    }

    public EffectImage(TextureRegion region) {
        super(region);
        init();
    }

    public EffectImage(Sprite sprite) {
        super(sprite);
        init();
    }

    private void init() {
        effectType = EffectImageType.NONE;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Hidden images return before touching the batch state.
        if (!isVisible()) return;
        if (effectType == EffectImageType.SCREEN) {
            // The current blend and shader are saved so later actors in the batch are unaffected.
            int src = batch.getBlendSrcFunc();
            int dst = batch.getBlendDstFunc();
            ShaderProgram shaderProgram = batch.getShader();

            // Screen blend, per channel src * (1 - dst) + dst. With src 0.5 and dst 0.5 the result
            // is 0.75.
            int blendSrc = GL20.GL_ONE_MINUS_DST_COLOR;
            int blendDst = GL20.GL_ONE;

            batch.setBlendFunction(blendSrc, blendDst);
            batch.setShader(SRGame.getInstance().getShaderScreen());
            super.draw(batch, parentAlpha);

            batch.setBlendFunction(src, dst);
            batch.setShader(shaderProgram);
        } else if (effectType == EffectImageType.LINEAR_DODGE) {
            int src = batch.getBlendSrcFunc();
            int dst = batch.getBlendDstFunc();

            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
            super.draw(batch, parentAlpha);

            batch.setBlendFunction(src, dst);
        } else {
            super.draw(batch, parentAlpha);
        }

    }

    public EffectImageType getEffectType() {
        return effectType;
    }

    public void setEffectType(EffectImageType effectType) {
        this.effectType = effectType == null ? EffectImageType.NONE : effectType;
    }
}
