/*
 * Declares get and set access to a ShaderProgram, plus a call that selects a distance-field
 * shader.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public interface IDistanceFieldShaderConsumer {
    void setShader(ShaderProgram shader);

    ShaderProgram getShader();

    void setDistanceFieldShader();
}
