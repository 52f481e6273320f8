/*
 * Draws an animated cloud layer by rendering a noise texture through a dedicated shader. act adds
 * the elapsed seconds to time, and draw passes that value to the shader each frame, so the clouds
 * move only while the actor is being acted on. The actor draws nothing when the clouds-effects
 * setting is off.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;

public class CloudBackground extends BaseGroup {

    public Texture noiseTexture;
    public Vector2 offset = new Vector2();
    public Boolean defaultColor;

    public ShaderProgram cloudShader;
    public ShaderProgram previousShader;

    public float time;

    public CloudBackground(Boolean whiteColor) {
        defaultColor = whiteColor;
        cloudShader = GameApp.getInstance().getCloudsShader();
        noiseTexture = GameApp.getInstance().getTexture("images/map/cloud_noise.png");
        // Linear filtering and mirrored repeat let the shader sample past the texture edges
        // without hard seams.
        noiseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        noiseTexture.setWrap(Texture.TextureWrap.MirroredRepeat, Texture.TextureWrap.MirroredRepeat);
    }

    public void setOffset(float x, float y) {
        this.offset.set(x, y);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        time += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (GameApp.getInstance().getSettings().isCloudsEffects()) {
            // The batch's current shader is saved here and restored after the draw, so the actors
            // drawn afterwards use it again.
            previousShader = batch.getShader();
            batch.setShader(cloudShader);
            cloudShader.setUniformf("u_time", time);
            cloudShader.setUniformf("u_scale", 0.1f);
            cloudShader.setUniformf("u_timeScale", 3f);
            cloudShader.setUniformf("u_cover", 0.4f);
            Color clouds_color = new Color(1f, 1f, 1f, 1f);
            // Without the white default, the fixed tint set on the next line is used instead.
            if (!defaultColor) {
                clouds_color.set(0.388f, 0.584f, 0.729f, 1f);
            }
            cloudShader.setUniformf("clouds_color", clouds_color.r, clouds_color.g, clouds_color.b, clouds_color.a);
            // Dividing the offset by 7 moves the clouds more slowly than the offset itself, e.g.
            // an offset of (70, 14) shifts them by (-10, -2); the 1.2 factor makes the texture
            // larger than the actor.
            batch.draw(noiseTexture, -offset.x / 7f, -offset.y / 7f, getWidth() * 1.2f, getHeight() * 1.2f);
            batch.setShader(previousShader);
        }
    }
}
