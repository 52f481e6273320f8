package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

/**
 * PolygonSpriteBatch whose blend function can be saved with pushBlendFunc and restored with
 * popBlendFunc, so a renderer can change blending for one layer and put it back afterwards.
 * As an ExtendedBatch it also draws a region with a vertical two-colour gradient.
 */
public class SRPolygonSpriteBatch extends PolygonSpriteBatch implements ExtendedBatch {
    public final Array<BlendFunc> blendFuncStack = new Array<BlendFunc>();
    private final float[] gradientVertices = new float[20];
    private final Color gradientColor = new Color();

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

    /**
     * color tints the bottom edge and mix the top edge (yDown swaps them); both are multiplied by
     * the batch colour, so fading the batch fades the gradient too.
     */
    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height,
                     Color color, Color mix, boolean yDown) {
        final Color tint = getColor();
        final float bottom = gradientColor.set(yDown ? mix : color).mul(tint).toFloatBits();
        final float top = gradientColor.set(yDown ? color : mix).mul(tint).toFloatBits();
        final float x2 = x + width;
        final float y2 = y + height;
        final float u = region.getU();
        final float v = region.getV2();
        final float u2 = region.getU2();
        final float v2 = region.getV();
        final float[] vertices = gradientVertices;
        // bottom left, top left, top right, bottom right (x, y, colour, u, v each)
        vertices[0] = x;
        vertices[1] = y;
        vertices[2] = bottom;
        vertices[3] = u;
        vertices[4] = v;
        vertices[5] = x;
        vertices[6] = y2;
        vertices[7] = top;
        vertices[8] = u;
        vertices[9] = v2;
        vertices[10] = x2;
        vertices[11] = y2;
        vertices[12] = top;
        vertices[13] = u2;
        vertices[14] = v2;
        vertices[15] = x2;
        vertices[16] = y;
        vertices[17] = bottom;
        vertices[18] = u2;
        vertices[19] = v;
        draw(region.getTexture(), vertices, 0, 20);
    }

    /**
     * A quad given by its four corners (bottom left, top left, top right, bottom right) with the
     * texture span u..u2, v..v2, tinted by the batch colour only.
     */
    public void draw(Texture texture, float x1, float y1, float x2, float y2, float x3, float y3,
                     float x4, float y4, float u, float v, float u2, float v2) {
        draw(texture, x1, y1, x2, y2, x3, y3, x4, y4, u, v, u2, v2, Color.WHITE, Color.WHITE, true);
    }

    /**
     * A quad given by its four corners (x1,y1 ... x4,y4, in the order bottom left, top left, top
     * right, bottom right) with the texture span u..u2, v..v2. With horizontal, colorA tints the
     * first edge (corners 1 and 2) and colorB the last (corners 3 and 4); otherwise colorA tints
     * corners 1 and 4 and colorB corners 2 and 3. Both are multiplied by the batch colour.
     */
    public void draw(Texture texture, float x1, float y1, float x2, float y2, float x3, float y3,
                     float x4, float y4, float u, float v, float u2, float v2,
                     Color colorA, Color colorB, boolean horizontal) {
        final Color tint = getColor();
        final float a = gradientColor.set(colorA).mul(tint).toFloatBits();
        final float b = gradientColor.set(colorB).mul(tint).toFloatBits();
        final float[] vertices = gradientVertices;
        vertices[0] = x1;
        vertices[1] = y1;
        vertices[2] = a;
        vertices[3] = u;
        vertices[4] = v;
        vertices[5] = x2;
        vertices[6] = y2;
        vertices[7] = horizontal ? a : b;
        vertices[8] = u;
        vertices[9] = v2;
        vertices[10] = x3;
        vertices[11] = y3;
        vertices[12] = b;
        vertices[13] = u2;
        vertices[14] = v2;
        vertices[15] = x4;
        vertices[16] = y4;
        vertices[17] = horizontal ? b : a;
        vertices[18] = u2;
        vertices[19] = v;
        draw(texture, vertices, 0, 20);
    }
}
