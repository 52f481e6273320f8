/*
 * Queues triangles covering the overlap of two rectangles and renders them with the game's decal
 * shader from one mesh. Each draw or drawGradient call builds the clip rectangle and a scaled,
 * rotated quad, intersects them, triangulates the overlap, and writes 7 floats per vertex with a
 * coordinate in each of two texture regions. flush sends the queue to the GPU when the texture
 * pair, blend functions or a matrix changes, and at end. Calls go begin, then any number of draws,
 * then end, and they share texture0, texture1, bufferPos and the scratch polygons.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.utils.NumberUtils;
import com.badlogic.gdx.utils.ShortArray;

import java.nio.Buffer;

import mobi.briderix.graphics.GLUtils;

/** Batches polygons textured with two regions: the first spans a clip rectangle, the second a rotated, scaled quad.
 * Each vertex holds position (2), packed color (1) and two texture coordinates (2 + 2). */
public class PolygonBatch {
    /**
     * Textures of the queued triangles, bound to units 0 and 1 in flush; end sets them to null so
     * the first draw after the next begin switches in its own pair.
     */
    public Texture texture0;
    public Texture texture1;
    /**
     * Defaults to false, so dispose leaves the shader alone unless this is set.
     */
    public boolean ownsShader;
    /**
     * Counts queued floats, not vertices or triangles; one triangle takes 21 floats, 3 vertices of
     * 7.
     */
    public int bufferPos;
    /**
     * True between begin and end; the draw methods and end check it, and the matrix setters use it
     * to decide whether to flush and upload again.
     */
    public boolean drawing;
    public final Matrix4 transformMatrix;
    public final Matrix4 projectionMatrix;
    /**
     * projectionMatrix times transformMatrix, rebuilt by setupMatrices and uploaded as
     * u_projTrans.
     */
    public final Matrix4 combinedMatrix;
    /**
     * When true, flush disables GL blending instead of applying the four blend functions below.
     */
    public boolean blendingDisabled;
    public int srcFunc;
    public int dstFunc;
    public int srcFuncAlpha;
    public int dstFuncAlpha;
    /**
     * Tint for draw, packed with Color.toFloatBits; drawGradient ignores it and packs a color for
     * each vertex.
     */
    public float packedColor;
    /**
     * Largest triangle count sent in a single flush; it only grows.
     */
    public int maxTriangles;
    /**
     * Holds 3 vertices per allowed triangle, with identity indices set once in the constructor.
     */
    public Mesh mesh;
    /**
     * Interleaved vertex data: x, y, packed color, u0, v0, u1, v1 for each vertex.
     */
    public final float[] vertices;
    public final ShaderProgram shader;
    /**
     * Scratch corner arrays and polygons that each draw call overwrites, so their contents are
     * only valid within one call.
     */
    public final float[] clipVertices;
    public final float[] quadVertices;
    public final Polygon clipPolygon;
    public final Polygon quadPolygon;
    public final Polygon intersection;
    public final EarClippingTriangulator triangulator;
    /**
     * Scratch color that getColor returns and that drawGradient overwrites for every vertex.
     */
    public final Color tempColor;

    /**
     * Room for 1000 triangles.
     */
    public PolygonBatch () {
        this(1000);
    }

    public PolygonBatch (int maxVertices) {
        bufferPos = 0;
        drawing = false;
        transformMatrix = new Matrix4();
        projectionMatrix = new Matrix4();
        combinedMatrix = new Matrix4();
        blendingDisabled = false;
        srcFunc = 770;
        dstFunc = 771;
        srcFuncAlpha = 770;
        dstFuncAlpha = 771;
        packedColor = Color.WHITE.toFloatBits();
        maxTriangles = 0;
        // maxVertices is treated as a triangle count: the mesh gets 3 vertices for each one and
        // vertices gets 21 floats for each one. At the limit of 5460 the largest identity index is
        // 16379, which still fits in a short.
        if (maxVertices > 5460)
            throw new IllegalArgumentException("Can't have more than 5460 tringles per batch: " + maxVertices);
        // GL 3.0 contexts get a vertex buffer object with a vertex array object; other contexts
        // use vertex arrays.
        Mesh.VertexDataType vertexDataType = Gdx.gl30 != null ? Mesh.VertexDataType.VertexBufferObjectWithVAO
                : Mesh.VertexDataType.VertexArray;
        int indexCount = maxVertices * 3;
        // The mesh holds indexCount vertices and indexCount indices. The color attribute declares
        // 4 components but is ColorPacked, so it takes one float and each vertex is 7 floats.
        mesh = new Mesh(vertexDataType, false, indexCount, indexCount,
                new VertexAttribute(Usage.Position, 2, "a_position"),
                new VertexAttribute(Usage.ColorPacked, 4, "a_color"),
                new VertexAttribute(Usage.TextureCoordinates, 2, "a_texCoord0"),
                new VertexAttribute(Usage.TextureCoordinates, 2, "a_texCoord1"));

        // Default projection covers the screen size at construction time; after a resize it only
        // changes through setProjectionMatrix.
        projectionMatrix.setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // maxVertices triangles times 3 vertices times 7 floats.
        this.vertices = new float[maxVertices * 21];
        short[] indices = new short[indexCount];
        // Triangles are written without shared vertices, so index i always names vertex i and
        // flush only has to limit the index buffer.
        for (int i = 0; i < indexCount; i++) {
            indices[i] = (short)i;
        }
        mesh.setIndices(indices);

        // The shader is obtained from GameApp rather than created here; see ownsShader.
        this.shader = GameApp.getInstance().getDecalShader();
        this.clipVertices = new float[8];
        this.quadVertices = new float[8];
        this.clipPolygon = new Polygon();
        this.quadPolygon = new Polygon();
        this.intersection = new Polygon();
        this.triangulator = new EarClippingTriangulator();
        this.tempColor = new Color();
    }

    public void begin () {
        if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");

        // Depth writes stay off while batching and are turned back on in end.
        Gdx.gl.glDepthMask(false);

        // The shader is bound before setupMatrices because uniforms can only be set on the bound
        // program.
        shader.begin();
        setupMatrices();

        drawing = true;
    }

    public void end () {
        if (!drawing) throw new IllegalStateException("begin must be called before end.");
        // Pending triangles are drawn before the textures are dropped, because flush binds
        // texture0 and texture1.
        if (bufferPos > 0) flush();

        texture0 = null;
        texture1 = null;

        // flush binds texture1 last, which leaves unit 1 active; this makes unit 0 active again.
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);

        drawing = false;

        GL20 gl = Gdx.gl;
        gl.glDepthMask(true);
        // Unless blending was disabled, flush left GL_BLEND enabled, so it is switched off here.
        if (isBlendingEnabled()) gl.glDisable(GL20.GL_BLEND);

        shader.end();
    }

    public void setColor (Color tint) {
        packedColor = tint.toFloatBits();
    }

    /** @return the rendering color of this batch. */
    public Color getColor () {
        // floatToIntColor turns the packed float back into an int with red in the low byte, then
        // green, blue and alpha; each byte is divided by 255, so packed white unpacks to 1 in
        // every channel.
        int intBits = NumberUtils.floatToIntColor(packedColor);
        // The returned Color is the shared tempColor, so the next getColor or drawGradient call
        // changes it; copy it to keep the values.
        Color color = tempColor;
        color.r = (intBits & 0xff) / 255f;
        color.g = ((intBits >>> 8) & 0xff) / 255f;
        color.b = ((intBits >>> 16) & 0xff) / 255f;
        color.a = ((intBits >>> 24) & 0xff) / 255f;
        return color;
    }

    /** Draws the intersection of the rectangle (0, 0, clipWidth, clipHeight), textured with the first region, and the
     * rectangle at x, y scaled around its center and rotated by the given degrees, textured with the second region. */
    public void draw (TextureRegion region0, TextureRegion region1, float clipWidth, float clipHeight, float x, float y,
            float width, float height, float scale, float rotation) {
        if (!drawing) throw new IllegalStateException("begin must be called before draw.");
        // A change in either texture flushes what was queued under the old pair, so a single flush
        // never mixes textures.
        if (region0.getTexture() != texture0 || region1.getTexture() != texture1) {
            switchTexture(region0.getTexture(), region1.getTexture());
        }

        float[] clipVertices = this.clipVertices;
        // Clip rectangle corners in the order bottom-left, top-left, top-right, bottom-right,
        // anchored at the origin.
        clipVertices[0] = 0;
        clipVertices[1] = 0;
        clipVertices[2] = 0;
        clipVertices[3] = clipHeight;
        clipVertices[4] = clipWidth;
        clipVertices[5] = clipHeight;
        clipVertices[6] = clipWidth;
        clipVertices[7] = 0;
        clipPolygon.setVertices(clipVertices);

        // Scaling is about the rectangle's center, with the extra size split evenly on both sides.
        // Example: x 10, y 20, width 100, height 50 and scale 2 give left -40, bottom -5, a scaled
        // size of 200 by 100, and center (60, 45).
        float extraWidth = width * scale - width;
        float extraHeight = height * scale - height;
        float left = x - extraWidth * 0.5f;
        float bottom = y - extraHeight * 0.5f;
        float scaledWidth = width + extraWidth;
        float scaledHeight = height + extraHeight;
        float halfWidth = scaledWidth * 0.5f;
        float centerX = left + halfWidth;
        float halfHeight = 0.5f * scaledHeight;
        float centerY = bottom + halfHeight;
        double radians = rotation * MathUtils.degreesToRadians;
        float cos = (float)Math.cos(radians);
        float sin = (float)Math.sin(radians);
        float[] quadVertices = this.quadVertices;
        // Each corner is its offset (ox, oy) from the center rotated by the angle: x = cx + ox*cos
        // - oy*sin, y = cy + ox*sin + oy*cos, in the same corner order as the clip rectangle. With
        // rotation 0 the example gives (-40, -5), (-40, 95), (160, 95), (160, -5).
        float leftOffset = left - centerX;
        float leftX = centerX + leftOffset * cos;
        float bottomOffset = bottom - centerY;
        float bottomSin = bottomOffset * sin;
        quadVertices[0] = leftX - bottomSin;
        float leftY = centerY + leftOffset * sin;
        float bottomCos = bottomOffset * cos;
        quadVertices[1] = leftY + bottomCos;
        float topOffset = bottom + scaledHeight - centerY;
        float topSin = topOffset * sin;
        quadVertices[2] = leftX - topSin;
        float topCos = topOffset * cos;
        quadVertices[3] = leftY + topCos;
        float rightOffset = left + scaledWidth - centerX;
        float rightX = centerX + cos * rightOffset;
        quadVertices[4] = rightX - topSin;
        float rightY = centerY + rightOffset * sin;
        quadVertices[5] = topCos + rightY;
        quadVertices[6] = rightX - bottomSin;
        quadVertices[7] = rightY + bottomCos;
        quadPolygon.setVertices(quadVertices);

        float u = region0.getU();
        float u2 = region0.getU2();
        float v2 = region0.getV2();
        float v = region0.getV();
        float uRange = u2 - u;
        // vRange runs from v2 to v, so y 0 of the clip rectangle maps to v2 and y clipHeight maps
        // to v.
        float vRange = v - v2;

        float maskU = region1.getU();
        float maskU2 = region1.getU2();
        float maskV2 = region1.getV2();
        float maskV = region1.getV();
        // Ranges of the second region, used for the coordinates relative to the quad below.
        float maskURange = maskU2 - maskU;
        float maskVRange = maskV - maskV2;

        // When the rectangles do not overlap nothing is queued; the texture switch above may still
        // have flushed.
        if (!Intersector.intersectPolygons(clipPolygon, quadPolygon, intersection)) return;
        // The overlap polygon's corners as x, y pairs. The triangulator returns corner indices,
        // three per triangle, so triangles.size is the number of vertices to write.
        float[] transformedVertices = intersection.getTransformedVertices();
        ShortArray triangles = triangulator.computeTriangles(transformedVertices);
        if (bufferPos + triangles.size * 7 > transformedVertices.length) flush();

        float packedColor = this.packedColor;
        int idx = bufferPos;
        // The inverse rotation takes overlap points back into the quad's unrotated frame.
        double inverseRadians = -rotation * MathUtils.degreesToRadians;
        float inverseCos = (float)Math.cos(inverseRadians);
        float inverseSin = (float)Math.sin(inverseRadians);
        float[] vertices = this.vertices;
        int size = triangles.size;
        for (int i = 0; i < size; i++) {
            int vertexIndex = triangles.get(i) * 2;
            float px = transformedVertices[vertexIndex];
            float py = transformedVertices[vertexIndex + 1];
            vertices[idx] = px;
            vertices[idx + 1] = py;
            vertices[idx + 2] = packedColor;
            // The first texture spans the clip rectangle linearly, so px = clipWidth / 2 gives the
            // midpoint between u and u2.
            vertices[idx + 3] = u + px / clipWidth * uRange;
            vertices[idx + 4] = v2 + py / clipHeight * vRange;
            // map the point back into the unrotated quad to get the second texture's coordinates
            float dx = px - centerX;
            float dy = py - centerY;
            // Adding half the size moves the origin to the unrotated quad's bottom-left corner,
            // and dividing by the scaled size gives 0 to 1 across it. With rotation 0 the example
            // corner (-40, -5) gives dx -100 and dy -50, which map to maskU and maskV2; the center
            // maps to the middle of both ranges.
            float maskX = maskU + (dx * inverseCos - dy * inverseSin + halfWidth) / scaledWidth * maskURange;
            float maskY = maskV2 + (dx * inverseSin + dy * inverseCos + halfHeight) / scaledHeight * maskVRange;
            // Only negative values are clamped, to 0; values past the region's upper bounds are
            // kept.
            if (maskX < 0) maskX = 0;
            if (maskY < 0) maskY = 0;
            vertices[idx + 5] = maskX;
            vertices[idx + 6] = maskY;
            // Seven floats per vertex, matching the mesh attributes.
            idx += 7;
        }
        bufferPos = idx;
    }

    /** Like {@link #draw(TextureRegion, TextureRegion, float, float, float, float, float, float, float, float)}, but
     * each vertex is tinted with a color between the two given colors along the second texture's v axis. */
    public void drawGradient (TextureRegion region0, TextureRegion region1, float clipWidth, float clipHeight, float x,
            float y, float width, float height, float scale, float rotation, Color colorStart, Color colorEnd) {
        // Same texture-switch rule as in draw: a changed pair flushes first.
        if (!drawing) throw new IllegalStateException("begin must be called before draw.");
        if (region0.getTexture() != texture0 || region1.getTexture() != texture1) {
            switchTexture(region0.getTexture(), region1.getTexture());
        }

        float[] clipVertices = this.clipVertices;
        float[] quadVertices = this.quadVertices;
        Polygon clipPolygon = this.clipPolygon;
        Polygon quadPolygon = this.quadPolygon;
        Color tempColor = this.tempColor;
        // The clip rectangle, quad and texture mapping are computed exactly as in draw; only the
        // vertex color differs.
        clipVertices[0] = 0;
        clipVertices[1] = 0;
        clipVertices[2] = 0;
        clipVertices[3] = clipHeight;
        clipVertices[4] = clipWidth;
        clipVertices[5] = clipHeight;
        clipVertices[6] = clipWidth;
        clipVertices[7] = 0;
        clipPolygon.setVertices(clipVertices);

        float extraWidth = width * scale - width;
        float extraHeight = height * scale - height;
        float left = x - extraWidth * 0.5f;
        float bottom = y - extraHeight * 0.5f;
        float scaledWidth = width + extraWidth;
        float scaledHeight = height + extraHeight;
        float halfWidth = scaledWidth * 0.5f;
        float centerX = left + halfWidth;
        float halfHeight = 0.5f * scaledHeight;
        float centerY = bottom + halfHeight;
        double radians = rotation * MathUtils.degreesToRadians;
        float cos = (float)Math.cos(radians);
        float sin = (float)Math.sin(radians);
        float leftOffset = left - centerX;
        float leftX = centerX + leftOffset * cos;
        float bottomOffset = bottom - centerY;
        float bottomSin = bottomOffset * sin;
        quadVertices[0] = leftX - bottomSin;
        float leftY = centerY + leftOffset * sin;
        float bottomCos = bottomOffset * cos;
        quadVertices[1] = leftY + bottomCos;
        float topOffset = bottom + scaledHeight - centerY;
        float topSin = topOffset * sin;
        quadVertices[2] = leftX - topSin;
        float topCos = topOffset * cos;
        quadVertices[3] = leftY + topCos;
        float rightOffset = left + scaledWidth - centerX;
        float rightX = centerX + cos * rightOffset;
        quadVertices[4] = rightX - topSin;
        float rightY = centerY + rightOffset * sin;
        quadVertices[5] = rightY + topCos;
        quadVertices[6] = rightX - bottomSin;
        quadVertices[7] = rightY + bottomCos;
        quadPolygon.setVertices(quadVertices);

        float u = region0.getU();
        float u2 = region0.getU2();
        float v2 = region0.getV2();
        float v = region0.getV();
        float uRange = u2 - u;
        float vRange = v - v2;

        float maskU = region1.getU();
        float maskU2 = region1.getU2();
        float maskV2 = region1.getV2();
        float maskV = region1.getV();
        float maskURange = maskU2 - maskU;
        float maskVRange = maskV - maskV2;

        // Returns without queuing anything when the rectangles do not overlap.
        if (!Intersector.intersectPolygons(this.clipPolygon, this.quadPolygon, intersection)) return;
        float[] transformedVertices = intersection.getTransformedVertices();
        ShortArray triangles = triangulator.computeTriangles(transformedVertices);
        if (bufferPos + triangles.size * 7 > transformedVertices.length) flush();

        int idx = bufferPos;
        double inverseRadians = -rotation * MathUtils.degreesToRadians;
        float inverseCos = (float)Math.cos(inverseRadians);
        float inverseSin = (float)Math.sin(inverseRadians);
        float[] vertices = this.vertices;
        int size = triangles.size;
        for (int i = 0; i < size; i++) {
            int vertexIndex = triangles.get(i) * 2;
            float px = transformedVertices[vertexIndex];
            float py = transformedVertices[vertexIndex + 1];
            float dx = px - centerX;
            float dy = py - centerY;
            // The coordinates relative to the quad come first here because the gradient position
            // is taken from maskY.
            float maskX = maskU + (dx * inverseCos - dy * inverseSin + halfWidth) / scaledWidth * maskURange;
            float maskY = maskV2 + (dx * inverseSin + dy * inverseCos + halfHeight) / scaledHeight * maskVRange;
            if (maskX < 0) maskX = 0;
            if (maskY < 0) maskY = 0;
            // The fraction is maskY's position within the second region's v range, 0 at maskV2 and
            // 1 at maskV. It goes to GLUtils.lerp with colorStart and colorEnd, and the color left
            // in tempColor is packed as this vertex's color, ignoring setColor.
            GLUtils.lerp(tempColor, colorStart, colorEnd, (maskY - maskV2) / maskVRange);
            float vertexColor = tempColor.toFloatBits();
            vertices[idx] = px;
            vertices[idx + 1] = py;
            vertices[idx + 2] = vertexColor;
            vertices[idx + 3] = u + px / clipWidth * uRange;
            vertices[idx + 4] = v2 + py / clipHeight * vRange;
            vertices[idx + 5] = maskX;
            vertices[idx + 6] = maskY;
            idx += 7;
        }
        bufferPos = idx;
    }

    public boolean isBlendingEnabled () {
        return !blendingDisabled;
    }

    /** Sets the blending function for the color and alpha components separately for to be used when rendering sprites.
     * @param srcFuncColor
     * @param dstFuncColor
     * @param srcFuncAlpha
     * @param dstFuncAlpha */
    public void setBlendFunctionSeparate (int srcFuncColor, int dstFuncColor, int srcFuncAlpha, int dstFuncAlpha) {
        // Unchanged functions return without flushing; a change flushes first, so triangles
        // already queued are drawn with the old functions.
        if (this.srcFunc == srcFuncColor && this.dstFunc == dstFuncColor && this.srcFuncAlpha == srcFuncAlpha
                && this.dstFuncAlpha == dstFuncAlpha) return;
        flush();
        this.srcFunc = srcFuncColor;
        this.dstFunc = dstFuncColor;
        this.srcFuncAlpha = srcFuncAlpha;
        this.dstFuncAlpha = dstFuncAlpha;
    }

    /** @return the blending source function for the color components used to render sprites. */
    public int getBlendSrcFunc () {
        return srcFunc;
    }

    /** @return the blending destination function for the color components used to render sprites. */
    public int getBlendDstFunc () {
        return dstFunc;
    }

    /** @return the blending source function for the alpha component used to render sprites. */
    public int getBlendSrcFuncAlpha () {
        return srcFuncAlpha;
    }

    /** @return the blending destination function for the alpha component used to render sprites. */
    public int getBlendDstFuncAlpha () {
        return dstFuncAlpha;
    }

    public ShaderProgram getShader () {
        return shader;
    }

    public void dispose () {
        mesh.dispose();
        // The shader is disposed only when ownsShader is set.
        if (ownsShader && shader != null) shader.dispose();
    }

    /** Sets the projection matrix to be used by this batch. If this is called inside a
     * {@link #begin()}/{@link #end()} block, the current batch is flushed to the gpu. */
    public void setProjectionMatrix (Matrix4 projection) {
        // Queued triangles are flushed under the old matrix before it changes, and the new product
        // is uploaded only while drawing, when the shader is bound.
        if (drawing) flush();
        projectionMatrix.set(projection);
        if (drawing) setupMatrices();
    }

    /** Sets the transform matrix to be used by this batch. If this is called inside a
     * {@link #begin()}/{@link #end()} block, the current batch is flushed to the gpu. */
    public void setTransformMatrix (Matrix4 transform) {
        // Same order as setProjectionMatrix: flush, replace, then upload while drawing.
        if (drawing) flush();
        transformMatrix.set(transform);
        if (drawing) setupMatrices();
    }

    /**
     * Must run while the shader is bound. It also points the samplers u_texture0 and u_texture1 at
     * units 0 and 1, matching the binds in flush.
     */
    public final void setupMatrices () {
        combinedMatrix.set(projectionMatrix).mul(transformMatrix);
        shader.setUniformMatrix("u_projTrans".intern(), combinedMatrix);
        shader.setUniformi("u_texture0".intern(), 0);
        shader.setUniformi("u_texture1".intern(), 1);
    }

    public void switchTexture (Texture texture0, Texture texture1) {
        // Flushes even when called with the current pair, then records the new pair for the next
        // flush.
        flush();
        this.texture0 = texture0;
        this.texture1 = texture1;
    }

    /** Flushes the batch, causing all pending triangles to be rendered. */
    public void flush () {
        int count = bufferPos;
        // An empty buffer returns at once, so flushing before any texture is set does nothing.
        if (count == 0) return;

        // bufferPos counts floats at 21 per triangle: 42 queued floats give 2 triangles and 6
        // indices.
        int triangleCount = count / 21;
        if (triangleCount > maxTriangles) maxTriangles = triangleCount;
        int indexCount = triangleCount * 3;

        // Units 0 and 1 match the sampler uniforms set in setupMatrices.
        texture0.bind(0);
        texture1.bind(1);

        Mesh mesh = this.mesh;
        // Only the queued floats are uploaded, and the index buffer is limited to the same vertex
        // count over the identity indices.
        mesh.setVertices(vertices, 0, bufferPos);
        Buffer indicesBuffer = mesh.getIndicesBuffer();
        indicesBuffer.position(0);
        indicesBuffer.limit(indexCount);

        // Blend state is applied on every flush, overriding any change made elsewhere between
        // flushes.
        if (blendingDisabled) {
            Gdx.gl.glDisable(GL20.GL_BLEND);
        } else {
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFuncSeparate(srcFunc, dstFunc, srcFuncAlpha, dstFuncAlpha);
        }

        mesh.render(shader, GL20.GL_TRIANGLES, 0, indexCount);

        // Reset so that the next draw writes from the start of vertices.
        bufferPos = 0;
    }

}
