/*
 * Draws an animated cloud layer by rendering a noise texture through the game's cloud shader. It
 * skips drawing entirely when cloud effects are switched off. act adds up time for the shader, and
 * setGroundPos shifts the texture by 7% of the given position. The shader is swapped in only for
 * this one draw and restored straight after.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;

public class CloudsWidget extends Container {

    private ShaderProgram lastShader;
    private Vector2 groundPos = new Vector2();
    private float time;

    private ShaderProgram clouds;
    private Texture sky;

    public CloudsWidget() {
        super();

        clouds = SRGame.getInstance().getShaderClouds();
        sky = SRGame.getInstance().getTexture("images/map/cloud_noise.png");
        sky.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Linear filtering smooths the scaled noise, and mirrored repeat handles coordinates
        // outside the 0 to 1 range.
        sky.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(SRGame.getInstance().isCloudsEffects()) {
            // store the current shader
            lastShader = batch.getShader();

            // use our shader
            batch.setShader(clouds);

            // time grows by delta on every act and is never reset.
            clouds.setUniformf("u_time", time);
            clouds.setUniformf("u_scale", 0.1f);
            clouds.setUniformf("u_timeScale", 3f);
            clouds.setUniformf("u_cover", 0.4f);

            // With groundPos at (1000, -500), the texture is drawn at (70, -35), at 1.2 times the
            // widget's size.
            batch.draw(
                    sky,
                    (groundPos.x * 0.07f) + 0f,
                    (groundPos.y * 0.07f) + 0f,
                    getWidth() * 1.2f,
                    getHeight() * 1.2f
            );

            // restore the previous shader
            batch.setShader(lastShader);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        time += delta;
    }

    public void setGroundPos(float x, float y){
        groundPos.set(x, y);
    }

}
