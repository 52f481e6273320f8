/*
 * Draws decal textures onto a car texture as triangles collected in one batched mesh. For each
 * draw call the car is a rectangle from the origin to carWidth by carHeight, and the decal is a
 * scaled, rotated rectangle. The overlap of the two is clipped and ear-clip triangulated, and each
 * resulting vertex gets a car UV and a decal UV, which the shader samples on texture units 0 and
 * 1. Callers must run begin, then any number of draws, then end. Triangles accumulate in vertices
 * until the texture pair, blend state or matrices change, the buffer fills, or end calls flush.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.NumberUtils;
import com.badlogic.gdx.utils.ShortArray;

import java.nio.Buffer;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.RandomUtils;

public class DecalBatch {
    /**
     * Floats per vertex: 2 for position, 1 for packed color, 2 for the car UV and 2 for the decal
     * UV, matching the mesh attributes declared in the constructor.
     */
    static final int VERTEX_SIZE = (2 + 1 + 2 + 2);

    /**
     * Textures of the pair currently queued; any draw with a different pair flushes first. Both
     * are null between end and the next draw, so the first draw after begin always switches.
     */
    private Texture lastCarTexture;
    private Texture lastDecalTexture;

    private boolean ownsShader;

    /**
     * Write position in vertices, counted in floats; it is a multiple of VERTEX_SIZE after each
     * draw.
     */
    int idx = 0;
    boolean drawing = false;

    private final Matrix4 transformMatrix = new Matrix4();
    private final Matrix4 projectionMatrix = new Matrix4();
    private final Matrix4 combinedMatrix = new Matrix4();

    private boolean blendingDisabled = false;
    private int blendSrcFunc = GL20.GL_SRC_ALPHA;
    private int blendDstFunc = GL20.GL_ONE_MINUS_SRC_ALPHA;
    private int blendSrcFuncAlpha = GL20.GL_SRC_ALPHA;
    private int blendDstFuncAlpha = GL20.GL_ONE_MINUS_SRC_ALPHA;

    /**
     * Packed tint written into every vertex by the plain draw; the gradient draw ignores it.
     */
    float color = Color.WHITE.toFloatBits();
    /**
     * Largest triangle count seen in a single flush, kept only as a statistic.
     */
    public int maxSpritesInBatch = 0;
    private Mesh mesh;
    /**
     * Client-side copy of the queued vertices; flush uploads the filled prefix.
     */
    final float[] vertices;

    private final ShaderProgram shader;

    /**
     * Scratch arrays and polygons reused by both draw overloads, so a draw allocates no geometry
     * objects; their contents are only meaningful within one call.
     */
    private final float[] v1;
    private final float[] v2;
    private final Polygon polygon1;
    private final Polygon polygon2;
    private final Polygon overlap;

    private final EarClippingTriangulator triangulator;

    /**
     * tempColor is also the object returned by getColor, so callers must copy it before another
     * getColor or gradient draw overwrites it.
     */
    private final Color tempColor;
    private final Color tempColorA;
    private final Color tempColorB;

    /**
     * Room for 1000 triangles.
     */
    public DecalBatch() {
        this(1000);
    }

    /**
     * size counts triangles, not sprites; the vertex array holds size*3 vertices of VERTEX_SIZE
     * floats each.
     */
    public DecalBatch(int size) {
        this.idx = 0;
        this.drawing = false;

        this.blendingDisabled = false;
        this.blendSrcFunc = GL20.GL_SRC_ALPHA;
        this.blendDstFunc = GL20.GL_ONE_MINUS_SRC_ALPHA;
        this.blendSrcFuncAlpha = GL20.GL_SRC_ALPHA;
        this.blendDstFuncAlpha = GL20.GL_ONE_MINUS_SRC_ALPHA;

        this.color = Color.WHITE.toFloatBits();
        this.maxSpritesInBatch = 0;

        // Indices are shorts; the limit keeps size*3 inside the short range, for example 5460*3 =
        // 16380.
        if (size > 5460) throw new IllegalArgumentException("Can't have more than 5460 tringles per batch: " + size);

        Mesh.VertexDataType vertexDataType = Mesh.VertexDataType.VertexArray;
        // VAO-backed buffers need GL ES 3; without it, plain vertex arrays are used.
        if (Gdx.gl30 != null) {
            vertexDataType = Mesh.VertexDataType.VertexBufferObjectWithVAO;
        }

        this.mesh = new Mesh(vertexDataType, false, size * 3, size * 3, new VertexAttribute(
                VertexAttributes.Usage.Position, 2, "a_position"), new VertexAttribute(
                VertexAttributes.Usage.ColorPacked, 4, "a_color"), new VertexAttribute(
                VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"), new VertexAttribute(
                VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord1"));

        // The default projection maps one unit to one pixel of the current window; callers drawing
        // in other units must call setProjectionMatrix.
        this.projectionMatrix.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        this.vertices = new float[size * VERTEX_SIZE * 3];

        // Identity index list 0, 1, 2 and so on: no vertex is shared and every triangle owns three
        // consecutive vertices, so flush can render any prefix by limiting the index count.
        int len = size * 3;
        short[] indices = new short[len];
        short j = 0;
        for (int i = 0; i < len; i++) {
            indices[i] = j;
            j++;
        }
        mesh.setIndices(indices);

        // The shader comes from the game singleton; it must declare u_projTrans, u_texture0 and
        // u_texture1, which setupMatrices sets, and the four vertex attributes above.
        shader = SRGame.getInstance().getShaderDecal();

        v1 = new float[8];
        v2 = new float[8];
        polygon1 = new Polygon();
        polygon2 = new Polygon();
        overlap = new Polygon();

        triangulator = new EarClippingTriangulator();

        tempColor = new Color();
        tempColorA = new Color();
        tempColorB = new Color();
    }

    /**
     * Disables depth writes and binds the shader for the whole begin/end span; throws if already
     * drawing.
     */
    public void begin() {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");

        Gdx.gl.glDepthMask(false);
        shader.begin();
        setupMatrices();

        drawing = true;
    }

    /**
     * Flushes leftover triangles, then restores depth writes; GL_BLEND is disabled only when
     * blending is enabled, because that is the case where flush turned it on.
     */
    public void end() {
        if (!drawing) throw new IllegalStateException("begin must be called before end.");
        if (idx > 0) flush();

        lastCarTexture = null;
        lastDecalTexture = null;
        // flush bound unit 1 last, so switch back to unit 0 for later texture binds outside the
        // batch.
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
        drawing = false;

        GL20 gl = Gdx.gl;
        gl.glDepthMask(true);
        if (isBlendingEnabled()) gl.glDisable(GL20.GL_BLEND);

        shader.end();
    }

    public void setColor(Color tint) {
        color = tint.toFloatBits();
    }

    /**
     * Packs the components as ABGR bytes with alpha highest, so (1,0,0,1) gives 0xFF0000FF before
     * conversion; inputs outside 0..1 are not clamped.
     */
    public void setColor(float r, float g, float b, float a) {
        int intBits = (int) (255 * a) << 24 | (int) (255 * b) << 16 | (int) (255 * g) << 8
                | (int) (255 * r);
        color = NumberUtils.intToFloatColor(intBits);
    }

    public void setColor(float color) {
        this.color = color;
    }

    /**
     * Unpacks the ABGR bits into the shared tempColor rather than into a new Color.
     */
    public Color getColor() {
        int intBits = NumberUtils.floatToIntColor(color);
        Color color = tempColor;
        color.r = (intBits & 0xff) / 255f;
        color.g = ((intBits >>> 8) & 0xff) / 255f;
        color.b = ((intBits >>> 16) & 0xff) / 255f;
        color.a = ((intBits >>> 24) & 0xff) / 255f;
        return color;
    }

    public float getPackedColor() {
        return color;
    }

    /**
     * Queues the part of the decal that lies over the car. decalX and decalY are the bottom left
     * corner of the unscaled decal in car units. Scaling keeps the decal centre fixed, and
     * rotation is in degrees around that centre. Nothing is drawn if the clip reports no overlap.
     */
    public void draw(TextureRegion car, TextureRegion decal, float carWidth, float carHeight,
            float decalWidth, float decalHeight, float decalX, float decalY, float decalScale,
            float decalRotate) {
        if (!drawing) throw new IllegalStateException("begin must be called before draw.");

        Texture texture1 = car.getTexture();
        Texture texture2 = decal.getTexture();

        // A texture pair change flushes the old pair; otherwise a completely full buffer is
        // flushed here, and the size check after triangulation covers a partly full one.
        if (texture1 != lastCarTexture || texture2 != lastDecalTexture) {
            switchTexture(texture1, texture2);
        } else if (idx == vertices.length) flush();

        // car rectangle with its bottom left corner at the origin
        v1[0] = 0;
        v1[1] = 0;
        v1[2] = 0;
        v1[3] = carHeight;
        v1[4] = carWidth;
        v1[5] = carHeight;
        v1[6] = carWidth;
        v1[7] = 0;

        polygon1.setVertices(v1);
        // Scale grows the rectangle around its centre: with decalWidth 2 and scale 1.5, diffW is
        // 1, dfX is decalX - 0.5 and dfW is 3, so the centre stays at decalX + 1.
        final float diffW = decalWidth * decalScale - decalWidth;
        final float diffH = decalHeight * decalScale - decalHeight;

        final float dfX = decalX - diffW * 0.5f;
        final float dfY = decalY - diffH * 0.5f;
        final float dfW = decalWidth + diffW;
        final float dfH = decalHeight + diffH;
        // bottom left and top right corner points relative to the decal centre
        final float worldOriginX2 = dfX + dfW * 0.5f;
        final float worldOriginY2 = dfY + dfH * 0.5f;
        final float fx3 = dfX - worldOriginX2;
        final float fy3 = dfY - worldOriginY2;
        final float fx4 = dfX + dfW - worldOriginX2;
        final float fy4 = dfY + dfH - worldOriginY2;

        final float cos = (float) Math.cos(decalRotate * MathUtils.degreesToRadians);
        final float sin = (float) Math.sin(decalRotate * MathUtils.degreesToRadians);

        // decal corners rotated around the decal centre
        float x1 = cos * fx3 - sin * fy3 + worldOriginX2;
        float y1 = sin * fx3 + cos * fy3 + worldOriginY2;
        float x2 = cos * fx3 - sin * fy4 + worldOriginX2;
        float y2 = sin * fx3 + cos * fy4 + worldOriginY2;
        float x3 = cos * fx4 - sin * fy4 + worldOriginX2;
        float y3 = sin * fx4 + cos * fy4 + worldOriginY2;
        float x4 = cos * fx4 - sin * fy3 + worldOriginX2;
        float y4 = sin * fx4 + cos * fy3 + worldOriginY2;

        // Corner order is bottom left, top left, top right, bottom right, the same winding as the
        // car rectangle in v1.
        v2[0] = x1;
        v2[1] = y1;
        v2[2] = x2;
        v2[3] = y2;
        v2[4] = x3;
        v2[5] = y3;
        v2[6] = x4;
        v2[7] = y4;

        polygon2.setVertices(v2);

        final float u11 = car.getU();
        final float u21 = car.getU2();
        final float v21 = car.getV2();
        final float v11 = car.getV();

        // vHeight1 is V minus V2; y 0 maps to V2 and y carHeight maps to V, so car UVs follow y-up
        // model space.
        float uWidth1 = u21 - u11;
        float vHeight1 = v11 - v21;

        final float u12 = decal.getU();
        final float u22 = decal.getU2();
        final float v22 = decal.getV2();
        final float v12 = decal.getV();

        float uWidth2 = u22 - u12;
        float vHeight2 = v12 - v22;

        // The clipPolygon result gates drawing; when it succeeds, overlap holds the clipped region
        // whose transformed vertices are triangulated next.
        if (!RandomUtils.clipPolygon(polygon1, polygon2, overlap)) return;

        float[] overlapVertices = overlap.getTransformedVertices();

        // computeTriangles returns indices into overlapVertices, three per triangle, so
        // triangles.size is also the number of vertices this call emits.
        ShortArray triangles = triangulator.computeTriangles(overlapVertices);
        // Flushing before writing keeps this call's triangles together in one batch when they
        // would not fit after the ones already queued.
        if (this.idx + triangles.size * VERTEX_SIZE > this.vertices.length) flush();

        final float color = this.color;
        int idx = this.idx;
        // inverse rotation maps overlap vertices back into the unrotated decal rectangle
        float rotationCos = (float) Math.cos(-decalRotate * MathUtils.degreesToRadians);
        float rotationSin = (float) Math.sin(-decalRotate * MathUtils.degreesToRadians);

        float[] vertices = this.vertices;
        final int n = triangles.size;
        for (int i = 0; i < n; i++) {
            final int index = triangles.get(i);

            final float x0 = overlapVertices[index * 2];
            final float y0 = overlapVertices[index * 2 + 1];

            /// CAR TEXTURE
            // u and v are the texture coordinates of this vertex
            float px = (x0) / carWidth;
            float py = (y0) / carHeight;

            float u = u11 + px * uWidth1;
            float v = v21 + py * vHeight1;
            /// CAR TEXTURE

            /// DECAL TEXTURE
            // u and v are the texture coordinates of this vertex
            float rotX = rotationCos * (x0 - worldOriginX2) - rotationSin * (y0 - worldOriginY2)
                    + worldOriginX2;
            float rotY = rotationSin * (x0 - worldOriginX2) + rotationCos * (y0 - worldOriginY2)
                    + worldOriginY2;

            px = (rotX - dfX) / dfW;
            py = (rotY - dfY) / dfH;

            float u_ = u12 + px * uWidth2;
            float v_ = v22 + py * vHeight2;

            // Only the lower bound is clamped; coordinates that round slightly below zero at an
            // edge are pinned to 0.
            if (u_ < 0f) u_ = 0f;
            if (v_ < 0f) v_ = 0f;
            /// DECAL TEXTURE

            // model space
            vertices[idx++] = x0;
            vertices[idx++] = y0;

            // packed color
            vertices[idx++] = color;

            // texture coordinates
            vertices[idx++] = u;
            vertices[idx++] = v;

            // texture coordinates
            vertices[idx++] = u_;
            vertices[idx++] = v_;
        }
        // Stores back the local write position; the fields were cached in locals for the loop.
        this.idx = idx;
    }

    /**
     * Same geometry and UVs as the other overload, but each vertex color is blended from bottom to
     * top by its height in the decal instead of using the batch color.
     */
    public void draw(TextureRegion car, TextureRegion decal, float carWidth, float carHeight,
            float decalWidth, float decalHeight, float decalX, float decalY, float decalScale,
            float decalRotate, Color bottom, Color top) {
        if (!drawing) throw new IllegalStateException("begin must be called before draw.");

        Texture texture1 = car.getTexture();
        Texture texture2 = decal.getTexture();

        if (texture1 != lastCarTexture || texture2 != lastDecalTexture) {
            switchTexture(texture1, texture2);
        } else if (idx == vertices.length) flush();

        final float[] v1 = this.v1;
        final float[] v2 = this.v2;

        final Polygon polygon1 = this.polygon1;
        final Polygon polygon2 = this.polygon2;
        final Polygon overlap = this.overlap;

        final Color tempColorA = this.tempColorA;
        final Color tempColorB = this.tempColorB;
        final Color tempColor = this.tempColor;

        // car rectangle with its bottom left corner at the origin
        v1[0] = 0;
        v1[1] = 0;
        v1[2] = 0;
        v1[3] = carHeight;
        v1[4] = carWidth;
        v1[5] = carHeight;
        v1[6] = carWidth;
        v1[7] = 0;

        polygon1.setVertices(v1);

        final float diffW = decalWidth * decalScale - decalWidth;
        final float diffH = decalHeight * decalScale - decalHeight;

        final float dfX = decalX - diffW * 0.5f;
        final float dfY = decalY - diffH * 0.5f;
        final float dfW = decalWidth + diffW;
        final float dfH = decalHeight + diffH;
        // bottom left and top right corner points relative to the decal centre
        final float worldOriginX2 = dfX + dfW * 0.5f;
        final float worldOriginY2 = dfY + dfH * 0.5f;
        final float fx3 = dfX - worldOriginX2;
        final float fy3 = dfY - worldOriginY2;
        final float fx4 = dfX + dfW - worldOriginX2;
        final float fy4 = dfY + dfH - worldOriginY2;

        final float cos = (float) Math.cos(decalRotate * MathUtils.degreesToRadians);
        final float sin = (float) Math.sin(decalRotate * MathUtils.degreesToRadians);

        // decal corners rotated around the decal centre
        float x1 = cos * fx3 - sin * fy3 + worldOriginX2;
        float y1 = sin * fx3 + cos * fy3 + worldOriginY2;
        float x2 = cos * fx3 - sin * fy4 + worldOriginX2;
        float y2 = sin * fx3 + cos * fy4 + worldOriginY2;
        float x3 = cos * fx4 - sin * fy4 + worldOriginX2;
        float y3 = sin * fx4 + cos * fy4 + worldOriginY2;
        float x4 = cos * fx4 - sin * fy3 + worldOriginX2;
        float y4 = sin * fx4 + cos * fy3 + worldOriginY2;

        v2[0] = x1;
        v2[1] = y1;
        v2[2] = x2;
        v2[3] = y2;
        v2[4] = x3;
        v2[5] = y3;
        v2[6] = x4;
        v2[7] = y4;

        polygon2.setVertices(v2);

        final float u11 = car.getU();
        final float u21 = car.getU2();
        final float v21 = car.getV2();
        final float v11 = car.getV();

        float uWidth1 = u21 - u11;
        float vHeight1 = v11 - v21;

        final float u12 = decal.getU();
        final float u22 = decal.getU2();
        final float v22 = decal.getV2();
        final float v12 = decal.getV();

        float uWidth2 = u22 - u12;
        float vHeight2 = v12 - v22;

        if (!RandomUtils.clipPolygon(polygon1, polygon2, overlap)) return;

        float[] overlapVertices = overlap.getTransformedVertices();

        ShortArray triangles = triangulator.computeTriangles(overlapVertices);
        if (this.idx + triangles.size * VERTEX_SIZE > this.vertices.length) flush();

        int idx = this.idx;
        // inverse rotation maps overlap vertices back into the unrotated decal rectangle
        float rotationCos = (float) Math.cos(-decalRotate * MathUtils.degreesToRadians);
        float rotationSin = (float) Math.sin(-decalRotate * MathUtils.degreesToRadians);

        float[] vertices = this.vertices;
        final int n = triangles.size;
        for (int i = 0; i < n; i++) {
            final int index = triangles.get(i);

            final float x0 = overlapVertices[index * 2];
            final float y0 = overlapVertices[index * 2 + 1];

            /// CAR TEXTURE
            // u and v are the texture coordinates of this vertex
            float px = (x0) / carWidth;
            float py = (y0) / carHeight;

            float u = u11 + px * uWidth1;
            float v = v21 + py * vHeight1;
            /// CAR TEXTURE

            /// DECAL TEXTURE
            // u and v are the texture coordinates of this vertex
            float rotX = rotationCos * (x0 - worldOriginX2) - rotationSin * (y0 - worldOriginY2)
                    + worldOriginX2;
            float rotY = rotationSin * (x0 - worldOriginX2) + rotationCos * (y0 - worldOriginY2)
                    + worldOriginY2;

            px = (rotX - dfX) / dfW;
            py = (rotY - dfY) / dfH;

            float u_ = u12 + px * uWidth2;
            float v_ = v22 + py * vHeight2;

            if (u_ < 0f) u_ = 0f;
            if (v_ < 0f) v_ = 0f;

            // vertical gradient across the decal
            float r = v_ - v22;
            r /= vHeight2;

            // GLUtils.lerp writes its result into tempColor, which is packed right away because
            // the next vertex reuses it.
            GLUtils.lerp(tempColor, bottom, top, r);
            final float color = tempColor.toFloatBits();
            /// DECAL TEXTURE

            // model space
            vertices[idx++] = x0;
            vertices[idx++] = y0;

            // packed color
            vertices[idx++] = color;

            // texture coordinates
            vertices[idx++] = u;
            vertices[idx++] = v;

            // texture coordinates
            vertices[idx++] = u_;
            vertices[idx++] = v_;
        }
        this.idx = idx;
    }

    /**
     * Uploads the queued vertices and renders them as triangles with the current texture pair and
     * blend state, then empties the queue. lastCarTexture and lastDecalTexture are set whenever
     * idx is nonzero, since only draw adds vertices and it switches textures first.
     */
    public void flush() {
        if (idx == 0) return;

        // Counts triangles: 42 queued floats give 42 / 21 = 2 triangles and 6 indices.
        int spritesInBatch = idx / (VERTEX_SIZE * 3);
        if (spritesInBatch > maxSpritesInBatch) maxSpritesInBatch = spritesInBatch;
        int count = spritesInBatch * 3;

        lastCarTexture.bind(0);
        lastDecalTexture.bind(1);
        Mesh mesh = this.mesh;
        // Limiting the index buffer to count makes the render use only the filled prefix of the
        // identity indices.
        mesh.setVertices(vertices, 0, idx);
        ((Buffer) mesh.getIndicesBuffer()).position(0);
        ((Buffer) mesh.getIndicesBuffer()).limit(count);

        // Blend state is applied again on every flush, so GL blend changes made directly between
        // flushes are overwritten.
        if (blendingDisabled) {
            Gdx.gl.glDisable(GL20.GL_BLEND);
        } else {
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl
                    .glBlendFuncSeparate(blendSrcFunc, blendDstFunc, blendSrcFuncAlpha,
                            blendDstFuncAlpha);
        }

        mesh.render(shader, GL20.GL_TRIANGLES, 0, count);

        idx = 0;
    }

    /**
     * Flushes first so queued triangles render with the old setting; does nothing if blending is
     * already disabled.
     */
    public void disableBlending() {
        if (blendingDisabled) return;
        flush();
        blendingDisabled = true;
    }

    public void enableBlending() {
        if (!blendingDisabled) return;
        flush();
        blendingDisabled = false;
    }

    /**
     * Flushes only when one of the four factors changes, so repeated calls with the same values
     * keep the current batch.
     */
    public void setBlendFunction(int srcFunc, int dstFunc, int srcFuncAlpha, int dstFuncAlpha) {
        if (blendSrcFunc == srcFunc && blendDstFunc == dstFunc && blendSrcFuncAlpha == srcFuncAlpha
                && blendDstFuncAlpha == dstFuncAlpha) return;
        flush();
        blendSrcFunc = srcFunc;
        blendDstFunc = dstFunc;
        blendSrcFuncAlpha = srcFuncAlpha;
        blendDstFuncAlpha = dstFuncAlpha;
    }

    public int getBlendSrcFunc() {
        return blendSrcFunc;
    }

    public int getBlendDstFunc() {
        return blendDstFunc;
    }

    public int getBlendSrcFuncAlpha() {
        return blendSrcFuncAlpha;
    }

    public int getBlendDstFuncAlpha() {
        return blendDstFuncAlpha;
    }

    public void dispose() {
        mesh.dispose();
        if (ownsShader && shader != null) shader.dispose();
    }

    public Matrix4 getProjectionMatrix() {
        return projectionMatrix;
    }

    public Matrix4 getTransformMatrix() {
        return transformMatrix;
    }

    /**
     * Flushes queued triangles so they keep the old matrix, then re-uploads the combined matrix if
     * drawing; outside begin and end, the upload waits for begin.
     */
    public void setProjectionMatrix(Matrix4 projection) {
        if (drawing) flush();
        projectionMatrix.set(projection);
        if (drawing) setupMatrices();
    }

    public void setTransformMatrix(Matrix4 transform) {
        if (drawing) flush();
        transformMatrix.set(transform);
        if (drawing) setupMatrices();
    }

    /**
     * The combined matrix is projection times transform; sampler units 0 and 1 match the texture
     * binds in flush.
     */
    private void setupMatrices() {
        combinedMatrix.set(projectionMatrix).mul(transformMatrix);
        shader.setUniformMatrix("u_projTrans".intern(), combinedMatrix);
        shader.setUniformi("u_texture0".intern(), 0);
        shader.setUniformi("u_texture1".intern(), 1);
    }

    /**
     * Flushes the triangles of the previous pair before recording the new one; flush does nothing
     * when the queue is empty.
     */
    protected void switchTexture(Texture texture1, Texture texture2) {
        flush();
        this.lastCarTexture = texture1;
        this.lastDecalTexture = texture2;
    }

    public ShaderProgram getShader() {
        return shader;
    }

    public boolean isBlendingEnabled() {
        return !blendingDisabled;
    }

    public boolean isDrawing() {
        return drawing;
    }
}
