package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Listener that allow to set true shader to {@link Image}
 */
public interface DrawableShaderListener extends Image.ImageCustomShaderParams {

    /**
     * Called when need true shader
     * 
     * @param shader
     *            Shader instance
     * @param x
     *            Image x
     * @param y
     *            Image y
     * @param width
     *            Image width
     * @param height
     *            Image height
     */
    public void onSetCustomShader(ShaderProgram shader, float x, float y,
            float width, float height);
}
