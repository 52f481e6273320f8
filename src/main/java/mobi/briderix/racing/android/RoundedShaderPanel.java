/*
 * Draws a rounded, 75%-opaque fill in colour 222631 through the game's hole shader. Each draw
 * swaps that shader into the batch, sets its position, size, radius and angle uniforms, draws,
 * then puts back the previous shader.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class RoundedShaderPanel extends ImageWidget {

    public ShaderProgram shaderProgram = GameApp.getInstance().getHoleShader();
    public float uniformX = 960;
    public float uniformY = 540;
    public float radius = 50;
    public float angle = 0;

    public RoundedShaderPanel() {
        Color color = Color.valueOf("222631");
        color.a = 0.75f;
        // Overrides the 960/540 field defaults, so every new panel starts with both uniforms at
        // 250.
        uniformX = 250f;
        uniformY = 250f;
        setDrawable(new ShaderDrawable(new RoundedColorDrawable(color)));
    }
    public float getRadius() {
        return radius;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    /**
     * The with- setters return this so calls chain, e.g. withRadius(20).withUniformX(100).
     */
    public RoundedShaderPanel withUniformX(float uniformX) {
        this.uniformX = uniformX;
        return this;
    }

    public RoundedShaderPanel withUniformY(float uniformY) {
        this.uniformY = uniformY;
        return this;
    }

    public RoundedShaderPanel withRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        // Saved so later widgets in the same batch draw with their own shader, not the hole
        // shader.
        ShaderProgram shader = batch.getShader();
        batch.setShader(shaderProgram);
        shaderProgram.setUniformf("x", uniformX );
        shaderProgram.setUniformf("y", uniformY );
        // Width and height are read on every draw, so a resize needs no extra call.
        shaderProgram.setUniformf("width", getWidth() );
        shaderProgram.setUniformf("height", getHeight());
        shaderProgram.setUniformf("radius", radius);
        shaderProgram.setUniformf("angle", angle);

        super.draw(batch, parentAlpha);

        batch.setShader(shader);

    }

}
