/*
 * Animation widget that can draw with a screen-style blend. For SCREEN it swaps the batch blend
 * function and the game's screen shader in, draws, then puts back the previous blend and shader.
 * Every constructor sets the effect to NONE and setEffectType turns null into NONE, so draw always
 * sees a value. LINEAR_DODGE has no branch here and draws like NONE.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.graphics.SpriteAnimation;
import mobi.sr.game.ui.base.AnimationWidget;
import mobi.sr.game.ui.base.BaseADrawable;

public class EffectAnimationWidget extends AnimationWidget {

    private EffectImageType effectType;

    public EffectAnimationWidget() {
        super();
        init();
    }

    public EffectAnimationWidget(BaseADrawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
        init();
    }

    public EffectAnimationWidget(BaseADrawable drawable, Scaling scaling) {
        super(drawable, scaling);
        init();
    }

    public EffectAnimationWidget(BaseADrawable drawable) {
        super(drawable);
        init();
    }

    public EffectAnimationWidget(Animation<TextureRegion> animation) {
        super(animation);
        init();
    }

    public EffectAnimationWidget(SpriteAnimation animation) {
        super(animation);
        init();
    }

    private void init() {
        effectType = EffectImageType.NONE;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (effectType == EffectImageType.SCREEN) {
            // The current blend and shader are saved so actors drawn later in the same batch keep
            // their own state.
            int src = batch.getBlendSrcFunc();
            int dst = batch.getBlendDstFunc();
            ShaderProgram shaderProgram = batch.getShader();

            // Per channel the result is src * (1 - dst) + dst. With src 0.5 and dst 0.5 that gives
            // 0.25 + 0.5 = 0.75, never darker than the destination.
            batch.setBlendFunction(GL20.GL_ONE_MINUS_DST_COLOR, GL20.GL_ONE);
            batch.setShader(SRGame.getInstance().getShaderScreen());
            super.draw(batch, parentAlpha);

            // Restored right after drawing, in the same order they were set.
            batch.setBlendFunction(src, dst);
            batch.setShader(shaderProgram);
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
