/*
 * Holds one OpenGL blend setup: source and destination factors for color, and separately for
 * alpha. The no-argument constructor leaves all four at 0, which is GL_ZERO.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.GL20;

public class BlendFunc {

    public int srcFunc;
    public int srcFuncAlpha;
    public int dstFunc;
    public int dstFuncAlpha;

    /**
     * Adds the source to the destination scaled by one minus the source color: result = src + dst
     * * (1 - src).
     */
    public static final BlendFunc SCREEN = new BlendFunc(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_COLOR);

    public BlendFunc() {
    }

    /**
     * Reuses the color factors for alpha.
     */
    public BlendFunc(int srcFunc, int dstFunc) {
        this.srcFunc = srcFunc;
        this.srcFuncAlpha = srcFunc;
        this.dstFunc = dstFunc;
        this.dstFuncAlpha = dstFunc;
    }

    public BlendFunc(int srcFunc, int srcFuncAlpha, int dstFunc, int dstFuncAlpha) {
        this.srcFunc = srcFunc;
        this.srcFuncAlpha = srcFuncAlpha;
        this.dstFunc = dstFunc;
        this.dstFuncAlpha = dstFuncAlpha;
    }

}
