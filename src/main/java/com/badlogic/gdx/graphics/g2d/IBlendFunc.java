/*
 * Declares blend control: reading and setting the four factors, toggling blending, and push and
 * pop operations.
 */
package com.badlogic.gdx.graphics.g2d;

public interface IBlendFunc {
    int getBlendSrcFunc();

    int getBlendDstFunc();

    int getBlendSrcFuncAlpha();

    int getBlendDstFuncAlpha();

    void setBlendFunction(BlendFunc blendFunc);

    /**
     * The order differs from the four-argument BlendFunc constructor: here both color factors come
     * first, then both alpha factors.
     */
    void setBlendFunction(int srcFuncColor, int dstFuncColor, int srcFuncAlpha, int dstFuncAlpha);

    boolean isBlendingEnabled();

    void enableBlending();

    void disableBlending();

    void pushBlendFunc();

    void popBlendFunc();
}
