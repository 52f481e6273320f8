/*
 * Batches quads that sample two textures at once, each vertex holding a position, a packed color
 * and one texture coordinate pair per texture. Callers set a shader, call begin, queue quads with
 * draw and finish with end. draw writes into the vertices array at idx, and flush uploads that
 * array to the mesh and renders it with the current blend state. A change of texture pair, blend
 * function, blending switch, shader or matrix flushes first, so queued quads keep the state they
 * were drawn under.
 */
package mobi.sr.game.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.BlendFunc;
import com.badlogic.gdx.graphics.g2d.IBlendFunc;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.NumberUtils;
import com.badlogic.gdx.utils.Pools;

import java.nio.Buffer;

public class MultiTextureBatch implements IBlendFunc {

    /**
     * Floats per vertex: two for position, one for the packed color and two for each texture
     * coordinate set, so each quad takes 28 floats.
     */
    static final int VERTEX_SIZE = 3 + 2 + 2;

    private Texture lastTexture0;
    private Texture lastTexture1;

    /**
     * Tint as a packed float, copied into every vertex that draw writes.
     */
    float color;
    /**
     * Reused by getColor, so each call returns this same instance.
     */
    private Color tempColor;

    private final Matrix4 transformMatrix;
    private final Matrix4 projectionMatrix;
    private final Matrix4 combinedMatrix;

    boolean drawing;
    private Array<BlendFunc> blendFuncStack;

    private boolean blendingDisabled;
    private int blendSrcFunc;
    private int blendDstFunc;
    private int blendSrcFuncAlpha;
    private int blendDstFuncAlpha;

    /**
     * Largest number of quads rendered by one flush, starting at zero.
     */
    public int maxSpritesInBatch;
    private ShaderProgram shader;

    public MultiTextureBatch() {
        this(1000);
    }

    private Mesh mesh;

    /**
     * Max.number of sprites in a single batch: 5460
     */
    public MultiTextureBatch(int size) {
        drawing = false;

        transformMatrix = new Matrix4();
        projectionMatrix = new Matrix4();
        combinedMatrix = new Matrix4();

        blendingDisabled = false;
        blendSrcFunc = GL20.GL_SRC_ALPHA;
        blendDstFunc = GL20.GL_ONE_MINUS_SRC_ALPHA;
        blendSrcFuncAlpha = GL20.GL_SRC_ALPHA;
        blendDstFuncAlpha = GL20.GL_ONE_MINUS_SRC_ALPHA;

        // vertex - 2
        // color - 1
        // tex0 - 2
        // tex 1 - 2
        color = Color.WHITE.toFloatBits();
        tempColor = new Color(1, 1, 1, 1);

        // Sizes above 5460 are rejected; otherwise the mesh gets size * 4 vertices and size * 6
        // indices.
        if (size > 5460) {
            throw new IllegalArgumentException("Can't have more than 5460 tringles per batch: " + size);
        } else {
            maxSpritesInBatch = 0;
        }

        Mesh.VertexDataType vertexDataType = Mesh.VertexDataType.VertexArray;

        // With GL ES 3 available the mesh uses a vertex buffer with a vertex array object;
        // otherwise it uses plain vertex arrays.
        if (Gdx.gl30 != null) {
            vertexDataType = Mesh.VertexDataType.VertexBufferObjectWithVAO;
        }

        mesh = new Mesh(vertexDataType, false, size * 4, size * 6, new VertexAttribute(VertexAttributes.Usage.Position, 2,
                "a_position"), new VertexAttribute(VertexAttributes.Usage.ColorPacked, 4, "a_color"), new VertexAttribute(
                        VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"), new VertexAttribute(
                                VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord1"));
        // The default projection maps one unit to one pixel of the screen size read at
        // construction.
        projectionMatrix.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // Holds exactly size quads: the default 1000 gives 28000 floats.
        vertices = new float[size * 4 * VERTEX_SIZE];

        int len = size * 6;
        short[] indices = new short[len];
        short j = 0;

        // Each quad gets two triangles over its four vertices, 0-1-2 and 2-3-0, offset by 4 per
        // quad. This matches the corner order draw writes: bottom-left, top-left, top-right,
        // bottom-right.
        for (int i = 0; i < len; i += 6, j += 4) {
            indices[i] = j;
            indices[i + 1] = (short) (j + 1);
            indices[i + 2] = (short) (j + 2);
            indices[i + 3] = (short) (j + 2);
            indices[i + 4] = (short) (j + 3);
            indices[i + 5] = j;
        }

        mesh.setIndices(indices);
        mesh.setIndices(indices);
        shader = null;
        blendFuncStack = new Array<>();
    }

    private boolean checkAlphaFunc(int srcFunc, int srcFuncAlpha, int dstFunc, int dstFuncAlpha) {
        return blendSrcFunc == srcFunc && blendSrcFuncAlpha == srcFuncAlpha && blendDstFunc == dstFunc
                && blendDstFuncAlpha == dstFuncAlpha;
    }

    /**
     * Uploads projection times transform and points the two sampler uniforms at texture units 0
     * and 1, the units flush binds; the shader must already be begun.
     */
    private void setupMatrices() {
        combinedMatrix.set(projectionMatrix).mul(transformMatrix);
        shader.setUniformMatrix("u_projTrans", combinedMatrix);
        shader.setUniformi("u_texture0", 0);
        shader.setUniformi("u_texture1", 1);
    }

    /**
     * Requires a shader; depth writes stay off until end turns them back on.
     */
    public void begin() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        } else if (shader == null) {
            throw new IllegalStateException("shader is not set");
        } else {
            Gdx.gl.glDepthMask(false);

            shader.begin();
            setupMatrices();
            drawing = true;
        }
    }

    /**
     * Does nothing when blending is already off; otherwise it flushes so earlier quads still
     * render blended.
     */
    @Override
    public void disableBlending() {
        if (blendingDisabled) {
            return;
        }

        flush();
        blendingDisabled = true;
    }

    /**
     * Releases the mesh only; the shader and textures are not disposed here.
     */
    public void dispose() {
        mesh.dispose();
    }

    /**
     * A texture pair that differs from the batched one flushes and takes the new pair, and a full
     * buffer is flushed too. With 1000 quads, the 1001st draw first renders the first 1000.
     */
    public void draw(TextureRegion region0, TextureRegion region1, float x, float y, float width, float height) {
        if (!drawing) {
            throw new IllegalStateException("begin must be called before draw.");
        } else {
            float[] vertices = this.vertices;
            Texture texture0 = region0.getTexture();
            Texture texture1 = region1.getTexture();

            // On the first draw after begin both last textures are null, so this branch sets the
            // pair before anything is buffered.
            if (texture0 != lastTexture0 || texture1 != lastTexture1) { // switch textures. flush.
                switchTexture(texture0, texture1);
            } else if (idx == vertices.length) { // a spritebatch is full. flush it.
                flush();
            }

            float fx2 = x + width;
            float fy2 = y + height;

            // V coordinates are swapped so the region's top edge lands on the quad's upper side at
            // fy2.
            float u = region0.getU();
            float v = region0.getV2();
            float u2 = region0.getU2();
            float v2 = region0.getV();

            float u3 = region1.getU();
            float v3 = region1.getV2();
            float u4 = region1.getU2();
            float v4 = region1.getV();

            float currentColor = color;
            // Works on a local copy of the index and stores it back once all four vertices are
            // written.
            int idx = this.idx;

            vertices[idx++] = x;
            vertices[idx++] = y;
            vertices[idx++] = currentColor;
            vertices[idx++] = u;
            vertices[idx++] = v;
            vertices[idx++] = u3;
            vertices[idx++] = v3;

            vertices[idx++] = x;
            vertices[idx++] = fy2;
            vertices[idx++] = currentColor;
            vertices[idx++] = u;
            vertices[idx++] = v2;
            vertices[idx++] = u3;
            vertices[idx++] = v4;

            vertices[idx++] = fx2;
            vertices[idx++] = fy2;
            vertices[idx++] = currentColor;
            vertices[idx++] = u2;
            vertices[idx++] = v2;
            vertices[idx++] = u4;
            vertices[idx++] = v4;

            vertices[idx++] = fx2;
            vertices[idx++] = y;
            vertices[idx++] = currentColor;
            vertices[idx++] = u2;
            vertices[idx++] = v;
            vertices[idx++] = u4;
            vertices[idx++] = v3;

            this.idx = idx;
        }
    }

    /**
     * Flushes quads queued with blending off before turning it back on.
     */
    @Override
    public void enableBlending() {
        if (!blendingDisabled) {
            return;
        }

        flush();
        blendingDisabled = false;
    }

    /**
     * Flushes what is left and clears the texture pair so the next batch starts with a switch. It
     * then resets to unit 0, restores depth writes and turns GL blending off if it was in use.
     */
    public void end() {
        if (!drawing) {
            throw new IllegalStateException("begin must be called before end.");
        } else {
            if (idx > 0) {
                flush();
            }

            lastTexture0 = null;
            lastTexture1 = null;

            Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
            drawing = false;
            GL20 gl = Gdx.gl;

            gl.glDepthMask(true);

            if (isBlendingEnabled()) {
                gl.glDisable(GL20.GL_BLEND);
            }

            shader.end();
        }
    }

    /**
     * Renders the idx floats buffered so far: 280 floats are 10 quads and 60 indices. The index
     * buffer limit is cut to that count and blend state is applied on each flush. Binding relies
     * on draw having set both textures before buffering.
     */
    public void flush() {
        if (idx == 0) {
            return;
        }

        int spritesInBatch = idx / (VERTEX_SIZE * 4);

        if (spritesInBatch > maxSpritesInBatch) {
            maxSpritesInBatch = spritesInBatch;
        }

        int numIndices = spritesInBatch * 6;

        lastTexture0.bind(0);
        lastTexture1.bind(1);

        Mesh mesh = this.mesh;
        mesh.setVertices(vertices, 0, idx);

        Buffer indicesBuffer = mesh.getIndicesBuffer();
        indicesBuffer.position(0);
        indicesBuffer.limit(numIndices);

        if (blendingDisabled) {
            Gdx.gl.glDisable(GL20.GL_BLEND);
        } else {
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFuncSeparate(blendSrcFunc, blendDstFunc, blendSrcFuncAlpha, blendDstFuncAlpha);
        }

        mesh.render(shader, GL20.GL_TRIANGLES, 0, numIndices);
        idx = 0;
    }

    @Override
    public int getBlendDstFunc() {
        return blendDstFunc;
    }

    @Override
    public int getBlendDstFuncAlpha() {
        return blendDstFuncAlpha;
    }

    @Override
    public int getBlendSrcFunc() {
        return blendSrcFunc;
    }

    @Override
    public int getBlendSrcFuncAlpha() {
        return blendSrcFuncAlpha;
    }

    public Color getColor() {
        // Unpacks the bytes with red in the lowest into the shared tempColor; a caller that keeps
        // the result sees it change on the next call.
        int intBits = NumberUtils.floatToIntColor(color);
        Color color = this.tempColor;
        color.r = (intBits & 0xff) / 255f;
        color.g = ((intBits >>> 8) & 0xff) / 255f;
        color.b = ((intBits >>> 16) & 0xff) / 255f;
        color.a = ((intBits >>> 24) & 0xff) / 255f;
        return color;
    }

    public float getPackedColor() {
        return color;
    }

    public Matrix4 getProjectionMatrix() {
        return projectionMatrix;
    }

    public ShaderProgram getShader() {
        return shader;
    }

    public Matrix4 getTransformMatrix() {
        return transformMatrix;
    }

    @Override
    public boolean isBlendingEnabled() {
        return !blendingDisabled;
    }

    public boolean isDrawing() {
        return drawing;
    }

    @Override
    public void popBlendFunc() {
        // Restores the functions saved by the matching push and returns the holder to the pool.
        BlendFunc blendFunc = blendFuncStack.pop();
        setBlendFunction(blendFunc.srcFunc, blendFunc.srcFuncAlpha, blendFunc.dstFunc, blendFunc.dstFuncAlpha);
        Pools.free(blendFunc);
    }

    @Override
    public void pushBlendFunc() {
        // Saves the current four functions in a pooled holder; pair each push with a popBlendFunc.
        BlendFunc blendFunc = Pools.obtain(BlendFunc.class);
        blendFunc.srcFunc = blendSrcFunc;
        blendFunc.srcFuncAlpha = blendSrcFuncAlpha;
        blendFunc.dstFunc = blendDstFunc;
        blendFunc.dstFuncAlpha = blendDstFuncAlpha;
        blendFuncStack.add(blendFunc);
    }

    @Override
    public void setBlendFunction(int srcFunc, int srcFuncAlpha, int dstFunc, int dstFuncAlpha) {
        // Unchanged functions return early and spare a flush. Parameters come in src, srcAlpha,
        // dst, dstAlpha order, while flush passes them to glBlendFuncSeparate in that call's own
        // order.
        if (checkAlphaFunc(srcFunc, srcFuncAlpha, dstFunc, dstFuncAlpha)) {
            return;
        }

        flush();
        this.blendSrcFunc = srcFunc;
        this.blendSrcFuncAlpha = srcFuncAlpha;
        this.blendDstFunc = dstFunc;
        this.blendDstFuncAlpha = dstFuncAlpha;
    }

    @Override
    public void setBlendFunction(BlendFunc blendFunc) {
        setBlendFunction(blendFunc.srcFunc, blendFunc.srcFuncAlpha, blendFunc.dstFunc, blendFunc.dstFuncAlpha);
    }

    public void setColor(Color tint) {
        color = tint.toFloatBits();
    }

    public void setColor(float r, float g, float b, float a) {
        // Packs each 0 to 1 channel into a byte with red lowest: r 1, g 0.5, b 0, a 1 gives 255,
        // 127, 0, 255.
        int intBits = (int) (255 * r) | ((int) (255 * g) << 8) | ((int) (255 * b) << 16) | ((int) (255 * a) << 24);
        color = NumberUtils.intToFloatColor(intBits);
    }

    public void setColor(float color) {
        this.color = color;
    }

    /**
     * Buffered quads are flushed under the old matrix; the new one is then copied in and, while
     * drawing, uploaded.
     */
    public void setProjectionMatrix(Matrix4 projection) {
        if (drawing) {
            flush();
        }

        projectionMatrix.set(projection);

        if (drawing) {
            setupMatrices();
        }
    }

    /**
     * While drawing, queued quads render with the old shader before it is ended, and the new one
     * is begun and given the matrices and sampler units.
     */
    public void setShader(ShaderProgram shader) {
        if (drawing) {
            flush();

            if (this.shader != null) {
                this.shader.end();
            }
        }

        this.shader = shader;

        if (drawing) {
            if (shader == null) {
                throw new IllegalArgumentException("shader cannot be null in drawing time");
            } else {
                shader.begin();
                setupMatrices();
            }
        }
    }

    /**
     * Same flush-then-upload order as setProjectionMatrix, applied to the transform.
     */
    public void setTransformMatrix(Matrix4 transform) {
        if (drawing) {
            flush();
        }

        transformMatrix.set(transform);

        if (drawing) {
            setupMatrices();
        }
    }

    /**
     * Sets the active texture for flushing using this batch.
     */
    public void switchTexture(Texture texture, Texture texture1) {
        // Flushing first keeps quads already queued bound to the previous pair.
        flush();
        lastTexture0 = texture;
        lastTexture1 = texture1;
    }

    /**
     * buffering
     */
    final float[] vertices;
    /** The current vertex index into the vertex array */
    int idx = 0;

}
