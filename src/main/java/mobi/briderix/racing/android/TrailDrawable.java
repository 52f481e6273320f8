/*
 * Builds a textured strip along a polyline of (x, y) keyframes as a flat array of quads, each
 * vertex taking 5 floats and each quad 4 vertices. The strip sits trailWidth above the polyline,
 * is one texture height tall, and repeats the texture every texture width along x. Without
 * clipping, the whole strip from keyframe startIndex to the last keyframe is built in the
 * constructor. With clipping it starts empty at origin; setUpperBound and setLowerBound widen it,
 * and rebuild continues from the quads already at each end. findRange keeps a window of quads that
 * moves with the camera, and drawRange sends only those to the polygon batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.graphics.GameTexture;

public class TrailDrawable extends BaseDrawable implements Disposable {

    public ColoredVertexArray vertices;
    public GameTexture texture;
    public FloatPairArray keyframes;
    /**
     * upperBound and lowerBound set the x range the strip should cover; with clipping they start
     * at origin and the setters only move them outward.
     */
    public float upperBound;
    public float lowerBound;
    /**
     * Added to each keyframe y to give the strip's bottom edge.
     */
    public final float offset;
    public final int startIndex;
    /**
     * Texture coordinate limits: the region's u and v when the texture has a region, otherwise 0
     * to 1.
     */
    public float minU = 0f, maxU = 1f;
    public float minV = 0f, maxV = 1f;
    public boolean clipped;
    /**
     * x where building starts: forward growth resumes from the rightmost vertex at or past it, and
     * backward growth from just left of it.
     */
    public float origin;
    public boolean cacheValid;
    public boolean hasRegion;

    /**
     * First quad and quad count from the last findRange call, kept so the next search starts near
     * the previous window.
     */
    public int cacheStart = 0;
    public int cacheCount = 1;
    /**
     * findRange hands back this same array each time as {first quad, quad count}, so a caller
     * holding it sees it change on the next call.
     */
    public int[] cachedIndices = new int[2];
    public Rectangle bounds = new Rectangle();

    public float lastKey = Float.NaN;

    public TrailDrawable(GameTexture texture, FloatPairArray keyframes,
            int startIndex, float trailWidth) {
        this(texture, keyframes, startIndex, trailWidth, false, 0f);
    }

    public TrailDrawable(GameTexture texture, FloatPairArray keyframes,
            int startIndex, float trailWidth, boolean clipped, float origin) {
        this.texture = texture;
        this.keyframes = keyframes;
        this.offset = trailWidth;
        this.startIndex = startIndex;
        this.clipped = clipped;
        this.origin = origin;
        this.upperBound = origin;
        this.lowerBound = origin;
        this.vertices = new ColoredVertexArray(keyframes.pairCount() - startIndex);

        // When there is no region the u and v limits keep their 0 to 1 defaults.
        this.hasRegion = this.texture.getTextureRegion() != null;

        if (this.hasRegion) {
            TextureRegion region = texture.getTextureRegion();
            minU = region.getU();
            maxU = region.getU2();
            minV = region.getV();
            maxV = region.getV2();
        }

        // Without clipping, origin and lowerBound move to keyframe startIndex and upperBound to
        // the last keyframe, and the strip is built at once.
        if (!clipped) {
            lowerBound = this.origin = keyframes.xAt(startIndex);
            upperBound = keyframes.lastX();
            rebuild();
        }
    }

    public GameTexture getTexture() {
        return texture;
    }

    public float getUpperBound() {
        // Never below origin, even before the first rebuild.
        return Math.max(upperBound, origin);
    }

    public TrailDrawable setUpperBound(float upperBound) {
        // Has effect only with clipping and only when the new value is larger; a trail never
        // shrinks this way.
        if (!clipped || !(upperBound > this.upperBound)) {
            return this;
        }

        // A value below origin is raised to origin.
        this.upperBound = upperBound < origin ? origin : upperBound;
        rebuild();
        return this;
    }

    public final ColoredVertexArray addSegment(float x, float y, float u, boolean required) {
        return addVertices(-1, x, y, u, required);
    }

    /**
     * Emits one vertical pair at x: the bottom edge is y + offset and the top edge is one texture
     * height higher. u is a distance into the pattern, mapped into the u range; with width 100 and
     * u 0 to 1, u 25 gives 0.25. A start pair (required true) goes bottom then top and an end pair
     * goes top then bottom, giving quads ordered bottom-left, top-left, top-right, bottom-right.
     * The indexed branch issues each pair in the opposite call order, so a pair written at one
     * index keeps that same order.
     */
    public final ColoredVertexArray addVertices(int index, float x, float y, float u, boolean required) {
        float y1 = y + offset;
        float y2 = y1 + texture.getWorldHeight();

        float endU = minU + (maxU - minU) * (u / texture.getWorldWidth());

        if (index >= 0) {
            vertices.addVertex(index, x, required ? y2 : y1, endU, required ? minV : maxV);
            vertices.addVertex(index, x, required ? y1 : y2, endU, required ? maxV : minV);
        } else {
            vertices.add(x, required ? y1 : y2, endU, required ? maxV : minV);
            vertices.add(x, required ? y2 : y1, endU, required ? minV : maxV);
        }
        return vertices;
    }

    public final void rebuild() {
        // A fresh clipped trail has both bounds at origin, so nothing is built until a setter
        // moves one of them.
        if (upperBound == origin && lowerBound == origin) {
            return;
        }

        final float patternWidth = texture.getWorldWidth();
        final float[] nodes = keyframes.items;
        final float lastNodeKey = keyframes.lastX();

        // The strip can't extend past the last keyframe.
        upperBound = Math.min(upperBound, lastNodeKey);

        float key = origin;
        int lowerSegment = 0;
        int index = 0;

        float k1;
        float k2;
        float v1;
        float v2;

        // Find the right-most vertex built so far.
        for (int i = 0; i < vertices.getVertexCount(); i++) {
            float x = vertices.getX(i);
            if (x >= key) {
                key = x;
                index = i;
            }
        }

        // findSegment gives the keyframe segment holding key; startIndex is added except when a
        // clipped trail resumes from a nonzero key. A result of -1 starts building at segment 0
        // and moves lowerBound to the first keyframe.
        int startSegment = keyframes.findSegment(key) + (key != 0f && clipped ? 0 : startIndex);
        if (startSegment == -1) {
            lowerBound = keyframes.first();
            startSegment = 0;
        }

        // Segments from startSegment up to, but not including, endSegment are filled.
        final int endSegment = keyframes.findIndexAt(upperBound);

        // Extend the trail forward up to the upper bound.
        if (endSegment - startSegment >= 0) {
            float frameOffset = 0f;
            for (int nodeIndex = startSegment; nodeIndex < endSegment; nodeIndex++) {
                k1 = nodes[nodeIndex * 2];
                k2 = nodes[nodeIndex * 2 + 2];
                v1 = nodes[nodeIndex * 2 + 1];
                v2 = nodes[nodeIndex * 2 + 3];

                // Only on the first segment (index is reset to 0 below) is the last quad checked:
                // index is its bottom-right vertex, and index-2 is its top-left vertex, whose u
                // tells where in the pattern the quad began.
                if (index > 1) {
                    float x = vertices.getX(index);
                    key = vertices.getX(index - 2);
                    float u = vertices.getColor(index - 2);
                    // A partial quad that doesn't end on this segment's end is deleted (floats
                    // (index-3)*5 through index*5+4) and rebuilt from its left edge, so the
                    // extension joins it without a seam. With pattern width 100 and a left u of
                    // 0.4 across the range, the rebuild restarts at offset 40.
                    if (x != k2 && Math.abs(key - x) < patternWidth) {
                        vertices.removeRange((index - 3) * 5,
                                index * 5 + 4
                        );

                        frameOffset = (u - minU) * patternWidth / (maxU - minU);
                    } else {
                        // A kept quad is resumed from its right end; a full-width quad ends on a
                        // pattern boundary.
                        frameOffset = Math.abs(key - x) < patternWidth
                                ? (vertices.getColor(index) - minU) * patternWidth / (maxU - minU)
                                : 0f;
                        key = x;
                    }
                    index = 0;
                }

                // Clamping to the bounds with interpolated y keeps both ends of the strip on the
                // polyline at exactly upperBound and lowerBound.
                if (k2 > upperBound) {
                    v2 = interpolate(upperBound, k1, v1, k2, v2);
                    k2 = upperBound;
                }
                if (k1 < lowerBound) {
                    v1 = interpolate(lowerBound, k1, v1, k2, v2);
                    k1 = lowerBound;
                }

                // Splits the segment into quads at pattern boundaries. With width 100, offset 30,
                // key 0 and k2 150: the first quad covers 0 to 70 with u 30 to 100, the second
                // covers 70 to 150 with u 0 to 80, and the offset stays at 80 for the next
                // segment.
                do {
                    float partKey = k2 - key;
                    float timeLeft = patternWidth - frameOffset;

                    if (partKey >= timeLeft) {
                        addSegment(key, interpolate(key, k1, v1, k2, v2), frameOffset, true);
                        key += timeLeft;
                        addSegment(key, interpolate(key, k1, v1, k2, v2), frameOffset + timeLeft, false);
                        frameOffset = 0f;
                    } else {
                        addSegment(key, interpolate(key, k1, v1, k2, v2), frameOffset, true);
                        key += partKey;
                        frameOffset += partKey;
                        addSegment(key, interpolate(key, k1, v1, k2, v2), frameOffset, false);
                    }
                } while (key < k2);
            }
        }

        // When lowerBound hasn't moved left of origin, no backward growth is needed.
        if (lowerBound >= origin) {
            return;
        }

        // Extend the trail backward down to the lower bound.
        float value = origin - 0.0002f;
        int headIndex;
        // Backward growth starts at origin minus 0.0002 unless the first vertex already lies at or
        // left of that point. In that case it resumes from that vertex, and headIndex 0 marks the
        // head quad for checking; a first vertex to the right keeps the start point and skips the
        // check.
        if (vertices.size > 0) {
            float firstX = vertices.getX(0);
            if (!(firstX <= value)) {
                headIndex = -1;
            } else {
                value = firstX;
                headIndex = 0;
            }
        } else {
            headIndex = 0;
        }

        // startIndex is added only when lowerBound is exactly 0; -1 moves lowerBound to the first
        // keyframe and keeps lowerSegment at 0.
        int segment = keyframes.findSegment(lowerBound) + (lowerBound == 0f ? startIndex : 0);
        if (segment == -1) {
            lowerBound = keyframes.first();
        } else {
            lowerSegment = segment;
        }

        // Segments are walked from the one holding the start point down to lowerSegment, filling
        // leftwards.
        int upperSegment = keyframes.findSegment(value);
        if (lowerBound == 0f && upperSegment <= lowerSegment) {
            upperSegment = keyframes.findSegment(startIndex);
        }

        if (upperSegment - lowerSegment >= 0) {
            float timeLeft = patternWidth;
            for (int nodeIndex2 = upperSegment; nodeIndex2 >= lowerSegment; nodeIndex2--) {
                k1 = nodes[nodeIndex2 * 2];
                k2 = nodes[nodeIndex2 * 2 + 2];
                v1 = nodes[nodeIndex2 * 2 + 1];
                v2 = nodes[nodeIndex2 * 2 + 3];

                // Mirrors the forward check on the first pass: vertex 0 is the head quad's
                // bottom-left corner and vertex 2 its top-right corner.
                if (headIndex == 0 && vertices.size > 0) {
                    float x = vertices.getX(headIndex);
                    value = vertices.getX(headIndex + 2);
                    float u = vertices.getColor(headIndex + 2);

                    // A partial head quad is deleted (vertices 0 to 3) and redone from its right
                    // edge, with timeLeft as the pattern width left of that edge: u 0.3 across the
                    // range with width 100 gives 30.
                    if (x != k1 && Math.abs(value - x) < patternWidth) {
                        vertices.removeRange(headIndex * 5, (headIndex + 3) * 5 + 4);
                        timeLeft = (u - minU) * patternWidth / (maxU - minU);
                    } else {
                        // A kept quad is resumed from its left end.
                        float headOffset = (vertices.getColor(headIndex) - minU) * patternWidth / (maxU - minU);
                        value = x;
                        timeLeft = headOffset > 0f ? headOffset : patternWidth;
                    }
                    headIndex = -1;
                }

                if (k2 > upperBound) {
                    v2 = interpolate(upperBound, k1, v1, k2, v2);
                    k2 = upperBound;
                }
                if (k1 < lowerBound) {
                    v1 = interpolate(lowerBound, k1, v1, k2, v2);
                    k1 = lowerBound;
                }

                // Walks left from value to k1. With width 100, timeLeft 100, value 50 and k1 -120:
                // a full quad covers -50 to 50 with u 0 to 100, then a partial one covers -120 to
                // -50 with u 30 to 100, leaving timeLeft 30.
                do {
                    float partKey = value - k1;

                    if (partKey >= timeLeft) {
                        // The end pair goes in first and the start pair after it at index 0, so
                        // the quad still reads left to right.
                        addVertices(0, value, interpolate(value, k1, v1, k2, v2), timeLeft, false);
                        value -= timeLeft;
                        timeLeft = patternWidth;
                        addVertices(0, value, interpolate(value, k1, v1, k2, v2), 0, true);
                    } else {
                        addVertices(0, value, interpolate(value, k1, v1, k2, v2), timeLeft, false);
                        value -= partKey;
                        timeLeft -= partKey;
                        addVertices(0, value, interpolate(value, k1, v1, k2, v2), timeLeft, true);
                    }
                } while (value > k1);
            }
        }
    }

    /**
     * y at x on the line through (px, py) and (nx, ny); (0, 10) to (100, 30) gives 15 at x 25.
     */
    public final float interpolate(float x, float px, float py, float nx, float ny) {
        return py + (ny - py) * (x - px) / (nx - px);
    }

    @Override
    public void dispose() {
        // Only drops references; later calls that use these fields fail.
        texture = null;
        keyframes = null;
        vertices = null;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // The plain Batch path isn't supported; drawing goes through drawRange or drawSegment with
        // the polygon batch.
        throw new UnsupportedOperationException();
    }

    public float getLowerBound() {
        return Math.min(lowerBound, origin);
    }

    public TrailDrawable setLowerBound(float lowerBound) {
        // Has effect only with clipping and only when the new value is smaller; values above
        // origin are lowered to origin.
        if (!clipped || !(this.lowerBound > lowerBound)) {
            return this;
        }

        this.lowerBound = lowerBound > origin ? origin : lowerBound;
        rebuild();
        return this;
    }

    public TrailDrawable setBounds(float bound) {
        // Only the side the value lies beyond moves: a value past upperBound is ignored by
        // setLowerBound, and one below lowerBound is ignored by setUpperBound.
        return setLowerBound(bound).setUpperBound(bound);
    }

    public TrailDrawable shift(float offset) {
        // Moves origin and both bounds, discards all geometry and rebuilds over the new range; the
        // keyframes themselves stay where they are.
        if (!clipped || offset == 0f) {
            return this;
        }

        origin += offset;
        lowerBound += offset;
        upperBound += offset;
        vertices.clear();
        rebuild();

        return this;
    }

    public int[] findRange(CameraController controller) {
        if (vertices.size == 0) {
            return cachedIndices;
        }

        float offsetLeft = controller.getOffsetX();
        float offsetRight = controller.getRight();
        if (lastKey == offsetLeft) {
            cacheValid = true;
            return cachedIndices;
        }

        cacheValid = false;
        float startX;

        // After a shift or clear the old start quad may no longer exist, so the search restarts at
        // quad 0.
        if (cacheStart * 4 >= vertices.getVertexCount()) {
            cacheStart = 0;
        }

        int numQuads = vertices.getVertexCount() / 4;

        // Walks forward or backward from the previous window to the last quad starting at or left
        // of the view's left edge, or to quad 0. A small camera move therefore costs only a few
        // steps.
        if ((startX = vertices.getX(cacheStart * 4)) < offsetLeft) {
            for (int quadIndex = cacheStart + 1; quadIndex < numQuads; quadIndex++) {
                if ((startX = vertices.getX(quadIndex * 4)) <= offsetLeft) {
                    cacheStart = quadIndex;
                } else {
                    break;
                }
            }
        } else {
            for (int quadIndex = cacheStart; quadIndex >= 0; quadIndex--) {
                startX = vertices.getX(quadIndex * 4);
                cacheStart = quadIndex;
                if (startX <= offsetLeft) {
                    break;
                }
            }
        }

        cachedIndices[0] = cacheStart;
        cacheCount = 1;
        // Adds quads while the last counted one ends at or before the right edge, so the quad
        // crossing that edge is included. With 10 quads each 100 wide from 0 and a view of 150 to
        // 320, the window is quad 1 with count 3, covering 100 to 400.
        while (cacheCount < numQuads - cacheStart
                && vertices.getX((cacheStart + cacheCount - 1) * 4 + 3) <= offsetRight) {
            cacheCount++;
        }
        cachedIndices[1] = cacheCount;

        return cachedIndices;
    }

    public void drawSegment(SRPolygonSpriteBatch batch, int start, int end) {
        // Each quad is 20 floats, so the quad start and count become a float offset and length.
        batch.draw(texture.getTexture(),
                vertices.items,
                start * 20,
                end * 20
        );
    }

    public Rectangle getBounds() {
        if (cacheValid) {
            return bounds;
        }

        // maxX and maxY collect the smallest coordinates and minX and minY the largest, so bounds
        // ends up as the box around the cached quads.
        float minX = -Float.MAX_VALUE, maxX = Integer.MAX_VALUE;
        float minY = -Float.MAX_VALUE, maxY = Integer.MAX_VALUE;
        float x, y;

        for (int i = 0; i < cacheCount * 4; i++) {
            x = vertices.getX(cacheStart * 4 + i);
            y = vertices.getY(cacheStart * 4 + i);

            maxX = Math.min(maxX, x);
            maxY = Math.min(maxY, y);

            minX = Math.max(minX, x);
            minY = Math.max(minY, y);
        }

        bounds.x = maxX;
        bounds.y = maxY;
        bounds.width = minX - maxX;
        bounds.height = minY - maxY;

        return bounds;
    }

    public void drawRange(SRPolygonSpriteBatch batch, CameraController controller) {
        int[] range = findRange(controller);
        drawSegment(batch, range[0], range[1]);
    }

    public void debugDraw(ShapeRenderer renderer, Color color, float left, float right) {
        // vertices.size counts floats here, so dividing by 4 and then 5 gives the number of quads.
        float[] vs = vertices.items;
        final int numSegments = vertices.size / 4 / 5;
        float x1, y1;
        float x2, y2;
        float x3, y3;
        float x4, y4;

        renderer.setColor(color);
        for (int i = 0; i < numSegments; i++) {
            int start = i * 4 * 5;
            x1 = vs[start];
            y1 = vs[start + 1];
            start += 5;
            x2 = vs[start];
            y2 = vs[start + 1];
            start += 5;
            x3 = vs[start];
            y3 = vs[start + 1];
            start += 5;
            x4 = vs[start];
            y4 = vs[start + 1];

            // Skips quads that lie wholly left or right of the given x range.
            if (x1 > right || x4 < left) {
                continue;
            }

            renderer.line(x1, y1, x2, y2);
            renderer.line(x2, y2, x3, y3);
            renderer.line(x3, y3, x4, y4);
            renderer.line(x4, y4, x1, y1);
            // Besides the outline, draws the diagonal from top-left to bottom-right that splits
            // each quad in two.
            renderer.line(x2, y2, x4, y4);
        }
    }
}
