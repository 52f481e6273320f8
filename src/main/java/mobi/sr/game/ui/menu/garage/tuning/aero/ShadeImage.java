/*
 * Draws a translucent rectangle through a hole shader shared from SRGame. On every draw it passes
 * the hole centre, radius, angle and the image size as uniforms. The setters for hole position and
 * radius return this, so calls can be chained.
 */
package mobi.sr.game.ui.menu.garage.tuning.aero;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.DrawableWrapper;
import mobi.sr.game.ui.base.Image;

public class ShadeImage extends Image {

	private ShaderProgram shader;
	
	private float holeX = 960f;
	private float holeY = 540f;
	private float radius = 50f;
	private float angle = 0f;

	public ShadeImage() {
		super();
		
		this.shader = SRGame.getInstance().getShaderHole();
		
		Color shadeColor = Color.valueOf("222631");		
		// An alpha of 0.75 keeps the content under the shade partly visible.
		shadeColor.a = 0.75f;
		
		holeX = 250f;
		holeY = 250f;
		
		this.setDrawable(new DrawableWrapper(new RoundedColorDrawable(shadeColor)));
	}

	public float getHoleX() {
		return holeX;
	}

	public ShadeImage setHoleX(float holeX) {
		this.holeX = holeX;
		return this;
	}

	public float getHoleY() {
		return holeY;
	}

	public ShadeImage setHoleY(float holeY) {
		this.holeY = holeY;
		return this;
	}

	public float getRadius() {
		return radius;
	}

	public ShadeImage setRadius(float radius) {
		this.radius = radius;
		return this;
	}
	
	public float getAngle() {
		return angle;
	}
	
	public void setAngle(float angle) {
		this.angle = angle;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The previous shader is saved and put back after drawing, so actors drawn later are not
		// rendered with the hole shader.
		ShaderProgram lastShader = batch.getShader();
		
        batch.setShader(shader);
        // Uniforms are set after setShader so they reach the program the batch now uses. Width and
        // height are read on every draw, so a resize needs no extra call.
        shader.setUniformf("x", holeX);
        shader.setUniformf("y", holeY);
        shader.setUniformf("width", getWidth());
        shader.setUniformf("height", getHeight());
        shader.setUniformf("radius", radius);
        shader.setUniformf("angle", angle);
    	super.draw(batch, parentAlpha);
    	
        batch.setShader(lastShader);
	}
}
