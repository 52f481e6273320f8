/*
 * Draws a texture region with its four corners cut to quarter ellipses by a fragment shader that
 * fades alpha outside each corner arc. One shader program is built statically and shared by every
 * instance. draw switches the batch to it, loads the region's size, radius and texture bounds as
 * uniforms, draws, and restores the previous shader. The drawable reports no padding and gives the
 * region's pixel size as its minimum size.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class RoundedRegionDrawable implements Drawable {
	
	private TextureRegion region;
	private float radius;
	/**
	 * The vertex stage passes colour, texture coordinates and position through, scaling alpha by
	 * 255/254. The fragment stage maps texture coordinates to 0..1 across the region from u1, v1,
	 * u2, v2 and turns radius into those units, e.g. a 100x50 region with radius 10 gives 0.1
	 * across and 0.2 up. Only pixels outside both central bands lie in a corner. There, a
	 * normalised distance above 1 from that corner's ellipse centre sets alpha to 2 - dist^20,
	 * which is 1 on the arc and near 0 by dist 1.035, giving a narrow soft edge.
	 */
	private static ShaderProgram shader = new ShaderProgram(
			"attribute vec4 a_position;\n" +
					"attribute vec4 a_color;\n" +
					"attribute vec2 a_texCoord0;\n" +
					"uniform mat4 u_projTrans;\n" +
					"varying vec4 v_color;\n" +
					"varying vec2 v_texCoords;\n" +
					"varying vec4 v_position;\n" +
					"void main() {\n" +
					"   v_color = a_color;\n" +
					"   v_color.a = v_color.a * (255.0 / 254.0);\n" +
					"   v_texCoords = a_texCoord0;\n" +
					"   v_position = a_position;\n" +
					"   gl_Position =  u_projTrans * a_position;\n" +
					"}",
			"#ifdef GL_ES\n"
					+ "precision mediump float;\n" + "#endif\n"
					+ "varying vec4 v_color;\n" +
					"uniform sampler2D u_texture;\n" +
					"varying vec2 v_texCoords;\n" +
					"uniform float height;\n" +
					"uniform float width;\n" +
					"uniform float radius;\n" +
					"uniform float u1;\n" +
					"uniform float v1;\n" +
					"uniform float u2;\n" +
					"uniform float v2;\n" +
					"void main() {\n" +
					"    vec4 color = vec4(1.0, 1.0, 1.0, 1.0);\n" +
					"    vec2 coords = vec2((v_texCoords.x - u1) / abs(u2 - u1), (v_texCoords.y - v1) / abs(v2 - v1));\n" +
					"    float uRadius = radius / width;\n" +
					"    float vRadius = radius / height;\n" +
					"    vec2 point1 = vec2(uRadius, vRadius);\n" +
					"    vec2 point2 = vec2(1.0 - uRadius, vRadius);\n" +
					"    vec2 point3 = vec2(uRadius, 1.0 - vRadius);\n" +
					"    vec2 point4 = vec2(1.0 - uRadius, 1.0 - vRadius);\n" +
					"    if (!((coords.x > uRadius && coords.x < 1.0 - uRadius) || (coords.y > vRadius && coords.y < 1.0 - vRadius))) {\n" +
					"        if (coords.x < uRadius && coords.y < vRadius) {\n" +
					"            float dist1x = abs((coords.x - point1.x) / uRadius);\n" +
					"            float dist1y = abs((coords.y - point1.y) / vRadius);\n" +
					"            float dist1 = sqrt(pow(dist1x, 2.0) + pow(dist1y, 2.0));\n" +
					"            if (dist1 > 1.0) {\n" +
					"                color.a = (2.0 - pow(dist1, 20.0));\n" +
					"            }\n" +
					"        }\n" +
					"        if (coords.x > 1.0 - uRadius && coords.y < vRadius) {\n" +
					"            float dist2x = abs((coords.x - point2.x) / uRadius);\n" +
					"            float dist2y = abs((coords.y - point2.y) / vRadius);\n" +
					"            float dist2 = sqrt(pow(dist2x, 2.0) + pow(dist2y, 2.0));\n" +
					"            if (dist2 > 1.0) {\n" +
					"                color.a = (2.0 - pow(dist2, 20.0));\n" +
					"            }\n" +
					"        }\n" +
					"        if (coords.x < uRadius && coords.y > 1.0 - vRadius) {\n" +
					"            float dist3x = abs((coords.x - point3.x) / uRadius);\n" +
					"            float dist3y = abs((coords.y - point3.y) / vRadius);\n" +
					"            float dist3 = sqrt(pow(dist3x, 2.0) + pow(dist3y, 2.0));\n" +
					"            if (dist3 > 1.0) {\n" +
					"                color.a = (2.0 - pow(dist3, 20.0));\n" +
					"            }\n" +
					"        }\n" +
					"        if (coords.x > 1.0 - uRadius && coords.y > 1.0 - vRadius) {\n" +
					"            float dist4x = abs((coords.x - point4.x) / uRadius);\n" +
					"            float dist4y = abs((coords.y - point4.y) / vRadius);\n" +
					"            float dist4 = sqrt(pow(dist4x, 2.0) + pow(dist4y, 2.0));\n" +
					"            if (dist4 > 1.0) {\n" +
					"                color.a = (2.0 - pow(dist4, 20.0));\n" +
					"            }\n" +
					"        }\n" +
					"    }\n" +
					"    gl_FragColor = v_color * color * texture2D(u_texture, v_texCoords);\n" +
					"}");
	
	public RoundedRegionDrawable(TextureRegion region, float radius) {
		this.region = region;
		this.radius = radius;
	}
	
	@Override
	public void draw(Batch batch, float x, float y, float width, float height) {
		if (region == null) {
			return;
		}
		// Keeps the caller's shader to put back after this quad.
		final ShaderProgram old = batch.getShader();
		// If the program failed to compile, the region is drawn with the current shader and square
		// corners.
		if (shader.isCompiled()) {
			batch.setShader(shader);
			// These are set after setShader so they reach this program. Width and height are the
			// region's pixel size, not the drawn size, so radius is in source pixels and scales
			// with the drawn quad.
			shader.setUniformf("width", region.getRegionWidth());
			shader.setUniformf("height", region.getRegionHeight());
			shader.setUniformf("radius", radius);
			shader.setUniformf("u1", region.getU());
			shader.setUniformf("v1", region.getV());
			shader.setUniformf("u2", region.getU2());
			shader.setUniformf("v2", region.getV2());
		}
		batch.draw(region, x, y, width, height);
		// With SpriteBatch, switching shaders flushes pending vertices, so each instance's
		// uniforms apply only to its own quad.
		batch.setShader(old);
	}

	public static ShaderProgram getShader() {
		return shader;
	}

	/**
	 * Padding is always zero and the setters ignore their input.
	 */
	@Override
	public float getLeftWidth() {
		return 0;
	}

	@Override
	public void setLeftWidth(float leftWidth) {
	}

	@Override
	public float getRightWidth() {
		return 0;
	}

	@Override
	public void setRightWidth(float rightWidth) {
	}

	@Override
	public float getTopHeight() {
		return 0;
	}

	@Override
	public void setTopHeight(float topHeight) {
	}

	@Override
	public float getBottomHeight() {
		return 0;
	}

	@Override
	public void setBottomHeight(float bottomHeight) {
	}

	/**
	 * Minimum size is the region's pixel size, or 0 with no region.
	 */
	@Override
	public float getMinWidth() {
		return region == null ? 0 : region.getRegionWidth();
	}

	@Override
	public void setMinWidth(float minWidth) {
	}

	@Override
	public float getMinHeight() {
		return region == null ? 0 : region.getRegionHeight();
	}

	@Override
	public void setMinHeight(float minHeight) {
	}

	public float getRadius() {
		return radius;
	}
	
	public void setRadius(float radius) {
		this.radius = radius;
	}
	
	public TextureRegion getRegion() {
		return region;
	}
	
	/**
	 * A null region makes draw do nothing.
	 */
	public void setRegion(TextureRegion region) {
		this.region = region;
	}

}
