package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * The batch of the game's stages: a SRPolygonSpriteBatch (blend function stack) that can switch
 * to libGDX's distance-field font shader for drawing DistanceFieldFont text and back to the
 * default shader.
 */
public class StageBatch extends SRPolygonSpriteBatch implements IDistanceFieldShaderConsumer {

    private ShaderProgram distanceFieldShader;

    public StageBatch() {
        super();
    }

    @Override
    public void setDistanceFieldShader() {
        if (distanceFieldShader == null) {
            distanceFieldShader = DistanceFieldFont.createDistanceFieldShader();
        }
        setShader(distanceFieldShader);
    }

    /**
     * Back to the batch's own default shader.
     */
    public void setDefaultShader() {
        setShader(null);
    }

    @Override
    public void dispose() {
        super.dispose();
        if (distanceFieldShader != null) {
            distanceFieldShader.dispose();
            distanceFieldShader = null;
        }
    }
}
