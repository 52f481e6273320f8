/*
 * Draws a deprecated circular experience indicator: a background image with a bar image rendered
 * through a radial-cut shader. Experience is turned into a sweep angle, u_angle = max_angle *
 * current / max. Each time the bar draws, the shader parameters pass the bar region's UV bounds,
 * the start angle and the start plus the sweep. The plenum is read back as the sweep divided by
 * max_angle, and the size is fixed at 94 by 94.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

@Deprecated
public class LevelButtonIcon extends Container implements LevelButton.ILevelScale {

    private float currentXp = 0.0f, maxXp = 10.0f;

    private Image bg, bar;

    private Vector2 u_vecUV, u_vecUV2;
    private float u_angle = 0.0f;
    /**
     * The sweep starts at 87 degrees and a full bar covers 354 degrees; both are stored in radians
     * for the shader.
     */
    private float u_start_angle = (float) Math.toRadians(87.0f);
    private float max_angle = (float) Math.toRadians(354.0f);

    /**
     * Called when the bar draws with its custom shader. u_angle is sent as an absolute end angle
     * by adding the start offset to the sweep.
     */
    private final Image.ImageCustomShaderParams shaderParams = new Image.ImageCustomShaderParams() {

        @Override
        public void onSetCustomShader(ShaderProgram shader) {
            shader.setUniformf("u_vecUV", u_vecUV);
            shader.setUniformf("u_vecUV2", u_vecUV2);
            shader.setUniformf("u_angle", u_start_angle + u_angle);
            shader.setUniformf("u_start_angle", u_start_angle);
        }
    };

    private LevelButton.OnFilledListener onFilledListener;

    LevelButtonIcon() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        bg = new Image(atlas.findRegion("button_level_empty"));

        TextureAtlas.AtlasRegion levelScaleFull = atlas.findRegion("level_scale_full");
        bar = new Image(levelScaleFull);
        bar.setCustomShader(SRGame.getInstance().getShaderRadialCutRich());

        addActor(bg);
        addActor(bar);

        // Captures the bar region's UV rectangle inside the atlas, which is handed to the shader
        // as u_vecUV and u_vecUV2.
        u_vecUV = new Vector2(levelScaleFull.getU(), levelScaleFull.getV());
        u_vecUV2 = new Vector2(levelScaleFull.getU2(), levelScaleFull.getV2());

        bar.setShaderParams(shaderParams);
    }

    @Override
    public void setValues(float currentXp, float maxXp) {
        this.currentXp = currentXp;
        this.maxXp = maxXp;

        // For example, 5 of 10 xp gives a sweep of 354 * 0.5 = 177 degrees, ending at 87 + 177 =
        // 264 degrees.
        u_angle = max_angle * (currentXp / maxXp);
    }

    @Override
    public void setValues(float currentXp) {
        // Uses the stored maxXp, which starts at 10 until a two-argument call or updateXp replaces
        // it.
        this.currentXp = currentXp;

        float r = currentXp / maxXp;

        u_angle = max_angle * r;
    }

    @Override
    public void updateXp(float xp, float maxXp) {
        // The new max is stored even when xp is unchanged, in which case the early return skips
        // the animation.
        this.maxXp = maxXp;

        if (xp == currentXp) {
            return;
        }
        this.currentXp = xp;

        addAction(
                Actions.sequence(
                        LevelButton.FillAction.newInstance(xp / maxXp, 1.0f, Interpolation.sine),
                        new Action() {

                            @Override
                            public boolean act(float delta) {
                                // Runs once, right after the fill action finishes, and calls the
                                // listener only if the plenum has reached 1.
                                if (getPlenum() >= 1f && onFilledListener != null) {
                                    onFilledListener.filled();
                                }
                                return true;
                            }
                        }));
    }

    @Override
    public void setOnFilledListener(LevelButton.OnFilledListener listener) {
        this.onFilledListener = listener;
    }

    @Override
    public float getPlenum() {
        return u_angle / max_angle;
    }

    @Override
    public void setPlenum(float plenum) {
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Width and height are fixed at 94, and the preferred size mirrors them whatever the parent
     * layout offers.
     */
    @Override
    public float getHeight() {
        return 94.0f;
    }

    @Override
    public float getWidth() {
        return 94.0f;
    }

}
