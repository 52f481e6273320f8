/*
 * Normalizes the path into 0..1 positions whenever data is set, laid out or rendered, and keeps
 * one texture with the line in it. A dirty flag ties the setters to drawing: setters, refresh and
 * invalidate raise it, and getSprite clears it by redrawing. draw ends the batch, renders into the
 * frame buffer, then puts back the viewport and batch before drawing the sprite and the children.
 * The frame buffer, shape renderer and sprite are created together on the first render and dropped
 * together by dispose, after which the next draw builds them again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.Disposable;

import java.nio.IntBuffer;

/**
 * Chart line of a {@link PolylinePath}. The line is drawn into a texture of the size given to the
 * constructor and stretched over the widget; children (markers, legends) are drawn above it.
 * Between two points the line is split into {@code segments} pieces along a Catmull-Rom curve, so
 * 1 draws straight pieces.
 */
public class RopeSegment extends WidgetGroup implements Disposable {

    /**
     * Holds color and the starting line width; lineWidth is copied into the widget once at
     * construction, while color is read again on every render.
     */
    public static class RopeSegmentConfig {
        public Color color = new Color(Color.WHITE);
        /** Line width in texture pixels. */
        public float lineWidth = 3f;

        public static RopeSegmentConfig create() {
            return new RopeSegmentConfig();
        }
    }

    public final RopeSegmentConfig config;
    /**
     * The frame buffer is made once with this size, so changing the widget size only stretches the
     * texture.
     */
    public final int textureWidth;
    public final int textureHeight;

    public PolylinePath data;
    /** Point positions inside the padded area, 0..1 on both axes; null until there is data. */
    public Array<Vector2> positions;

    public int segments = 1;
    public float lineWidth;
    public float padLeft, padRight, padTop, padBottom;
    public float startOffset, endOffset;

    /**
     * These three are created together in renderLine and released by dispose; a null frameBuffer
     * means they must be built again.
     */
    public FrameBuffer frameBuffer;
    public ShapeRenderer shapes;
    public Sprite sprite;
    /**
     * Starts true so the first draw renders.
     */
    public boolean dirty = true;

    public RopeSegment(RopeSegmentConfig config, int textureWidth, int textureHeight) {
        this.config = config;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.lineWidth = config.lineWidth;
    }

    /**
     * Positions change right away, but the texture waits for the next draw.
     */
    public void setData(PolylinePath data) {
        this.data = data;
        refresh();
    }

    /**
     * setPoints, setPath and setPolyline all end in setData.
     */
    public void setPoints(PolylinePath points) {
        setData(points);
    }

    public void setPath(PolylinePath path) {
        setData(path);
    }

    public void setPolyline(PolylinePath polyline) {
        setData(polyline);
    }

    /**
     * Zero or a negative count becomes 1, which draws straight pieces; positions are kept, only
     * the texture is redrawn.
     */
    public void setSegments(int segments) {
        this.segments = Math.max(1, segments);
        this.dirty = true;
    }

    public void setSegmentCount(int segments) {
        setSegments(segments);
    }

    public void setColumns(int columns) {
        setSegments(columns);
    }

    /** The line width in texture pixels. */
    public void setStyle(int width) {
        this.lineWidth = width;
        this.dirty = true;
    }

    /** The same padding on all four sides. */
    public RopeSegment setInset(float inset) {
        // invalidate also raises dirty through the override below, so padding changes reach the
        // texture.
        padLeft = padRight = padTop = padBottom = inset;
        invalidate();
        return this;
    }

    public RopeSegment setTopOffset(float top) {
        padTop = top;
        invalidate();
        return this;
    }

    /** Room left free before the first point, inside the left padding. */
    public RopeSegment setStartOffset(float offset) {
        startOffset = offset;
        invalidate();
        return this;
    }

    /**
     * Mirrors setStartOffset on the right side, inside the right padding.
     */
    public RopeSegment setEndOffset(float offset) {
        endOffset = offset;
        invalidate();
        return this;
    }

    public float getPadLeft() {
        return padLeft;
    }

    public float getPadRight() {
        return padRight;
    }

    public float getPadTop() {
        return padTop;
    }

    public float getPadBottom() {
        return padBottom;
    }

    /**
     * The live array, null without data; updatePositions clears and refills the same instance, so
     * a held reference sees later values.
     */
    public Array<Vector2> getPositions() {
        return positions;
    }

    /** Recomputes the point positions; the texture is redrawn on the next getSprite. */
    public void refresh() {
        updatePositions();
        dirty = true;
    }

    /**
     * Example: x values 10, 20, 30 give 0, 0.5 and 1. Null or empty data sets positions to null,
     * which renderLine treats as nothing to draw.
     */
    public final void updatePositions() {
        if (data == null || data.pointCount() == 0) {
            positions = null;
            return;
        }
        if (positions == null) {
            positions = new Array<>();
        }
        positions.clear();
        float minX = data.minX();
        float minY = data.minY();
        float rangeX = data.maxX() - minX;
        float rangeY = data.maxY() - minY;
        for (int i = 0; i < data.pointCount(); i++) {
            // A flat range puts every point at the start of that axis.
            float x = rangeX != 0f ? (data.getX(i) - minX) / rangeX : 0f;
            float y = rangeY != 0f ? (data.getY(i) - minY) / rangeY : 0f;
            positions.add(new Vector2(x, y));
        }
    }

    /**
     * Redraws the texture when the data, size or style changed since the last call.
     */
    public Sprite getSprite() {
        // The null check also renders when no sprite exists yet, even with dirty false.
        if (dirty || sprite == null) {
            dirty = false;
            renderLine();
        }
        return sprite;
    }

    public final void renderLine() {
        if (frameBuffer == null) {
            frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, textureWidth, textureHeight, false);
            shapes = new ShapeRenderer();
            TextureRegion region = new TextureRegion(frameBuffer.getColorBufferTexture());
            // A frame buffer texture is stored bottom-up, so the region is flipped vertically to
            // show the line the right way up.
            region.flip(false, true);
            sprite = new Sprite(region);
        }
        // Recomputed here so the texture always follows the current data and size.
        updatePositions();

        // The widget's padding is in widget units; the texture covers the whole widget.
        float w = getWidth() > 0f ? getWidth() : textureWidth;
        float h = getHeight() > 0f ? getHeight() : textureHeight;
        // Example: a widget 200 wide over a 400-pixel texture gives sx 2, so padLeft 10 plus
        // startOffset 5 becomes left 30 texture pixels.
        float sx = textureWidth / w;
        float sy = textureHeight / h;
        float left = (padLeft + startOffset) * sx;
        float right = (w - padRight - endOffset) * sx;
        float bottom = padBottom * sy;
        float top = (h - padTop) * sy;

        frameBuffer.begin();
        // Cleared to transparent so the previous line is gone; with fewer than two points the
        // texture stays empty.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (positions != null && positions.size > 1) {
            // Maps drawing units to texture pixels, so lineWidth and the bounds above are in
            // pixels.
            shapes.getProjectionMatrix().setToOrtho2D(0f, 0f, textureWidth, textureHeight);
            shapes.updateMatrices();
            shapes.begin(ShapeRenderer.ShapeType.Filled);
            shapes.setColor(config.color);
            Vector2 prev = new Vector2();
            Vector2 next = new Vector2();
            for (int i = 0; i < positions.size - 1; i++) {
                // At the ends the first or last point is repeated as p0 or p3, so the curve still
                // starts at the first point and ends at the last.
                Vector2 p0 = positions.get(Math.max(0, i - 1));
                Vector2 p1 = positions.get(i);
                Vector2 p2 = positions.get(i + 1);
                Vector2 p3 = positions.get(Math.min(positions.size - 1, i + 2));
                prev.set(p1);
                // Each piece runs from prev to the curve point at s/segments; the last one, at t =
                // 1, lands exactly on p2.
                for (int s = 1; s <= segments; s++) {
                    catmullRom(next, p0, p1, p2, p3, (float) s / segments);
                    // Maps 0..1 into the padded box: with left 30 and right 370, x 0.5 becomes
                    // 200.
                    shapes.rectLine(left + prev.x * (right - left), bottom + prev.y * (top - bottom),
                            left + next.x * (right - left), bottom + next.y * (top - bottom), lineWidth);
                    prev.set(next);
                }
            }
            shapes.end();
        }
        frameBuffer.end();
    }

    /**
     * Uniform Catmull-Rom: t = 0 gives p1 and t = 1 gives p2; the result is written into out and
     * returned, so the loop reuses one vector.
     */
    public static Vector2 catmullRom(Vector2 out, Vector2 p0, Vector2 p1, Vector2 p2, Vector2 p3, float t) {
        float t2 = t * t;
        float t3 = t2 * t;
        out.x = 0.5f * (2f * p1.x + (p2.x - p0.x) * t + (2f * p0.x - 5f * p1.x + 4f * p2.x - p3.x) * t2
                + (3f * p1.x - p0.x - 3f * p2.x + p3.x) * t3);
        out.y = 0.5f * (2f * p1.y + (p2.y - p0.y) * t + (2f * p0.y - 5f * p1.y + 4f * p2.y - p3.y) * t2
                + (3f * p1.y - p0.y - 3f * p2.y + p3.y) * t3);
        return out;
    }

    @Override
    public void layout() {
        super.layout();
        // Layout only refreshes positions; the redraw comes from invalidate raising dirty.
        updatePositions();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        dirty = true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Validated first so a pending layout, and the dirty flag it may raise, are settled before
        // the check.
        validate();
        if (dirty) {
            // The line is drawn into its texture now; the batch is ended around it and the viewport kept.
            batch.end();
            // glGetIntegerv writes into an int buffer; the viewport uses the first four values: x,
            // y, width and height.
            IntBuffer viewport = BufferUtils.newIntBuffer(16);
            Gdx.gl.glGetIntegerv(GL20.GL_VIEWPORT, viewport);
            getSprite();
            // Rendering into the frame buffer changes the viewport, so the saved one is restored
            // before the batch resumes.
            Gdx.gl.glViewport(viewport.get(0), viewport.get(1), viewport.get(2), viewport.get(3));
            batch.begin();
        }
        // dirty was cleared above, so this call normally returns the cached sprite without
        // rendering.
        Sprite s = getSprite();
        if (s != null) {
            // Stretched over the widget's bounds and tinted with the actor's color.
            s.setBounds(getX(), getY(), getWidth(), getHeight());
            s.setColor(getColor());
            s.draw(batch, parentAlpha);
        }
        // Children are drawn after the sprite, so they appear above the line.
        super.draw(batch, parentAlpha);
    }

    @Override
    public void dispose() {
        if (frameBuffer != null) {
            frameBuffer.dispose();
            frameBuffer = null;
        }
        if (shapes != null) {
            shapes.dispose();
            shapes = null;
        }
        sprite = null;
        // dirty and the null frameBuffer make the next draw rebuild the texture, so the widget
        // stays usable after dispose.
        dirty = true;
    }
}
