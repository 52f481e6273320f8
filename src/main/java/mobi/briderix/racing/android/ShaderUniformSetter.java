package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Callback for setting shader uniform values.
 */
public interface ShaderUniformSetter {
    /**
     * The draw alpha, background rectangle and viewport width are passed as-is to the given
     * shader.
     */
    void setUniforms(ShaderProgram shader, float drawAlpha, float bgX, float bgY, float bgWidth, float bgHeight, float viewportWidth);
}
