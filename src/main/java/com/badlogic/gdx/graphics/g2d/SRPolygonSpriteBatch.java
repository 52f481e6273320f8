package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

/**
 * PolygonSpriteBatch whose blend function can be saved with pushBlendFunc and restored with
 * popBlendFunc, so a renderer can change blending for one layer and put it back afterwards.
 */
public class SRPolygonSpriteBatch extends PolygonSpriteBatch implements IBlendFunc {
    public final Array<BlendFunc> blendFuncStack = new Array<BlendFunc>();

    public SRPolygonSpriteBatch() {
        super();
    }

    public SRPolygonSpriteBatch(int size) {
        super(size);
    }

    @Override
    public void setBlendFunction(BlendFunc blendFunc) {
        setBlendFunctionSeparate(blendFunc.srcFunc, blendFunc.dstFunc, blendFunc.srcFuncAlpha, blendFunc.dstFuncAlpha);
    }

    @Override
    public void setBlendFunction(int srcFuncColor, int dstFuncColor, int srcFuncAlpha, int dstFuncAlpha) {
        setBlendFunctionSeparate(srcFuncColor, dstFuncColor, srcFuncAlpha, dstFuncAlpha);
    }

    @Override
    public void pushBlendFunc() {
        BlendFunc blendFunc = Pools.obtain(BlendFunc.class);
        blendFunc.srcFunc = getBlendSrcFunc();
        blendFunc.srcFuncAlpha = getBlendSrcFuncAlpha();
        blendFunc.dstFunc = getBlendDstFunc();
        blendFunc.dstFuncAlpha = getBlendDstFuncAlpha();
        blendFuncStack.add(blendFunc);
    }

    @Override
    public void popBlendFunc() {
        BlendFunc blendFunc = blendFuncStack.pop();
        setBlendFunction(blendFunc);
        Pools.free(blendFunc);
    }
}
