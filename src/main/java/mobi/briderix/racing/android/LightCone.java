/*
 * Simulates a vehicle headlight as a 2D cone cast onto the ground polyline, and draws the lit part
 * of the ground as textured strips. Each frame, update runs a fixed pipeline. It places the cone
 * from the car and finds where the cone outline crosses the ground. It lists the ground vertices
 * in between as ray targets and classifies each one as lit, grazed or blocked. It grades blocked
 * targets by how far they sit below the nearest light ray, then merges extra hit points into the
 * ordered list. drawBatch walks that list with drawLightStrip, and drawShapes draws it as a debug
 * overlay; the static colors, scratch vectors and intensities are shared by every instance and by
 * the static helpers.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ReflectionPool;

public class LightCone implements BatchRenderable {

    /**
     * Reused by drawLightStrip for the near and far vertex colors of each quad, so both are
     * overwritten on every draw call.
     */
    public static final Color nearShadeColor = new Color();
    public static final Color farShadeColor = new Color();
    /**
     * Shared scratch: intersectPolyline writes all three, and drawBatch, computeVisibleEdges and
     * update also use scratchVector1, so none of them holds a value across these calls.
     */
    public static final Vector2 scratchVector1 = new Vector2();
    public static final Vector2 scratchVector2 = new Vector2();
    public static final Vector2 scratchVector3 = new Vector2();

    /**
     * Alphas for the beam, headlight base and chrome strips; the constructor overwrites them per
     * environment, so the last LightCone built sets them for every instance.
     */
    public static float lightIntensity = 1f;
    public static float baseIntensity = 0.6f;
    public static float chromeIntensity = 0.7f;
    
    public PlayerSetup screen;
    public Vehicle vehicle;
    public TextureRegion lightTexture;

    public boolean hasHeadlights = false;
    public TextureRegion headlightBase;
    public TextureRegion headlightChrome;

    public Vector2 origin;
    public Vector2 rayEnd1;
    public Vector2 rayEnd2;
    public Vector2 rayEnd3;
    public Vector2[] rayEnds;
    /**
     * Angles are in degrees: rayEnd1 lies spreadAngle past heading, rayEnd2 lies on heading and
     * rayEnd3 lies edgeAngle before it, and rayLength is multiplied by the vehicle scale.
     */
    public float heading;
    public float spreadAngle;
    public float edgeAngle;
    public float rayLength;
    /**
     * Set by computeVisibleEdges; buildRayPath, collectRayHits, mergeHitsIntoRays and drawBatch do
     * nothing while it is false.
     */
    public boolean active;

    /**
     * Where the cone outline first meets the ground from each side; after computeVisibleEdges,
     * nearHit is the one closer in x to origin.
     */
    public Vector2 nearHit;
    public Vector2 farHit;
    /**
     * Ground point indices bounding the visible stretch, -1 until computeVisibleEdges sets them.
     */
    public int startIndex;
    public int endIndex;
    /**
     * rays is the ordered path along the lit ground (nearHit, ground vertices, farHit and merged
     * hits); hits holds extra points found each frame, and both take their entries from hitPool.
     */
    public Array<TypedVector> rays;
    public Array<TypedVector> hits;
    public ReflectionPool<TypedVector> hitPool;
    /**
     * Per-instance scratch for collectRayHits, kept apart from the static scratch vectors that
     * intersectPolyline overwrites.
     */
    public final Vector2 scratchA;
    public final Vector2 scratchB;
    public final Vector2 scratchC;

    public LightCone(PlayerSetup screen, Vehicle vehicle, TextureRegion textureRegion, CarConfig config) {
        this.screen = screen;
        this.vehicle = vehicle;
        // A new region over the same texture, so later changes to this region's bounds leave the
        // caller's region as it is.
        lightTexture = new TextureRegion(textureRegion);
        hasHeadlights = config.isDefault;
        // Headlight base and chrome overlays exist only for default car configs and are looked up
        // in the headlights atlas by skin name.
        if (hasHeadlights) {
            headlightBase = new TextureRegion(GameApp.getInstance().getAtlas("atlas/Headlights.pack").findRegion(config.skinName + "_base"));
            headlightChrome = new TextureRegion(GameApp.getInstance().getAtlas("atlas/Headlights.pack").findRegion(config.skinName + "_chr_ab"));
        }

        // In every case base is 0.6 and chrome 0.7 times lightIntensity, e.g. DAY: 0.35 × 0.6 =
        // 0.21 and 0.35 × 0.7 = 0.245; with no default branch, any other environment leaves the
        // statics as they were.
        switch (screen.getEnvironment()) {
            case DAY:
                lightIntensity = 0.35f;
                baseIntensity = 0.21f;
                chromeIntensity = 0.245f;
                break;
            case MORNING:
                lightIntensity = 0.5f;
                baseIntensity = 0.3f;
                chromeIntensity = 0.35f;
                break;
            case EVENING:
                lightIntensity = 0.7f;
                baseIntensity = 0.42f;
                chromeIntensity = 0.49f;
                break;
            case NIGHT:
                lightIntensity = 1f;
                baseIntensity = 0.6f;
                chromeIntensity = 0.7f;
                break;
        }

        origin = new Vector2();
        rayEnd1 = new Vector2();
        rayEnd2 = new Vector2();
        rayEnd3 = new Vector2();
        // The array aliases the same vector objects, so it always reflects the current origin and
        // ray ends.
        rayEnds = new Vector2[] {origin, rayEnd1, rayEnd2, rayEnd3};
        heading = 0;
        spreadAngle = 60;
        edgeAngle = 30;
        rayLength = 9;
        active = false;

        nearHit = new Vector2();
        farHit = new Vector2();
        startIndex = -1;
        endIndex = -1;
        rays = new Array<TypedVector>();
        hits = new Array<TypedVector>();
        hitPool = new ReflectionPool<TypedVector>(TypedVector.class);
        scratchA = new Vector2();
        scratchB = new Vector2();
        scratchC = new Vector2();
    }

    /**
     * Returns whether segment segStart–segEnd crosses the polyline segments from startIndex to
     * endIndex, and writes into intersection the crossing nearest segStart. A negative startIndex
     * is clamped to 0, and a segment is tested only when its end index is below the pair count
     * (source.size / 2). For example, crossings at squared distances 4 and 1 from segStart leave
     * the second one in intersection. When false is returned, intersection is untouched.
     */
    public static boolean intersectPolyline(
            FloatPairArray source,
            int startIndex,
            int endIndex,
            Vector2 segStart,
            Vector2 segEnd,
            Vector2 intersection
    ) {
        boolean found = false;
        int next;
        for (int index = startIndex; index <= endIndex; index = next) {
            if (index < 0) {
                index = 0;
            }
            next = index + 1;
            if (source.size / 2 > next) {
                scratchVector1.set(source.xAt(index), source.yAt(index));
                scratchVector2.set(source.xAt(next), source.yAt(next));
                if (Intersector.intersectSegments(
                        scratchVector1,
                        scratchVector2,
                        segStart,
                        segEnd,
                        scratchVector3
                )) {
                    if (!found) {
                        intersection.set(scratchVector3);
                        found = true;
                    } else if (Vector2.len2(
                            scratchVector3.x - segStart.x,
                            scratchVector3.y - segStart.y
                    ) < Vector2.len2(intersection.x - segStart.x, intersection.y - segStart.y)) {
                        intersection.set(scratchVector3);
                    }
                }
            }
        }
        return found;
    }

    /**
     * True when value lies strictly between the bounds in either order: bounds 5 and 2 accept 3
     * but reject 5, and equal bounds accept nothing.
     */
    public static boolean isIndexBetween(int value, int start, int end) {
        return (start < end && value > start && value < end) || (start > end && value > end && value < start);
    }

    /**
     * Inclusive test in either order, widened by 0.0001 on both sides; when min equals max neither
     * branch holds and the result is false.
     */
    public static boolean isBetweenEpsilon(float value, float min, float max) {
        return (min < max && value > min - 0.0001f && value < max + 0.0001f) || (min > max && value > max - 0.0001f && value < min + 0.0001f);
    }

    /**
     * Inclusive test in either order; equal bounds match only that exact value.
     */
    public static boolean isBetween(float value, float min, float max) {
        return (min <= max && value >= min && value <= max) || (min > max && value >= max && value <= min);
    }

    /**
     * Draws the beam along rays with additive blending, then the headlight base and chrome
     * overlays when present. The beam starts half a unit behind the first ray point in the facing
     * direction and spans the x distance to the last point. distToOrigin grades the first point's
     * distance from origin: a distance of 1.65 gives (1.65 − 0.4) / 2.5 = 0.5, so lightShade is
     * 0.5, scale is 2, the headlight width is 1.2 and headlightY is −0.38. Nearer ground thus gets
     * brighter, narrower strips.
     */
    @Override
    public void drawBatch(SRPolygonSpriteBatch b) {
        if (!active || lightTexture == null) {
            return;
        }
        // Saved so the additive blend set for the strips does not carry over to later draws; both
        // are restored at the end.
        int srcFactor = b.getBlendSrcFunc();
        int dstFactor = b.getBlendDstFunc();
        GameUtils.setAdditiveBlend(b);
        int direction = vehicle.isMirrored() ? -1 : 1;
        // rays is not empty here, because buildRayPath adds nearHit and farHit in the same update
        // that sets active.
        float start = rays.get(0).x - 0.5f * direction;
        float end = (rays.get(rays.size - 1).x - start) * direction;
        float headlightsStart = start + 1.5f * direction;
        // The overlays start 1.5 units further on and span 0.3 of the beam's length, measured from
        // the beam start.
        float headlightsEnd = (rays.get(rays.size - 1).x - start) * direction * 0.3f;
        float distToOrigin = (scratchVector1.set(rays.get(0)).sub(origin).len() - 0.4f)/ 2.5f;
        float lightShade = 1f - MathUtils.clamp(distToOrigin, 0, 1);
        float scale = MathUtils.clamp(distToOrigin, 0, 1) * 2 + 1f;
        float headlightWidth = 0.6f * scale;
        float headlightY = 0.22f - headlightWidth / 2;

        // The mirrored flag is passed as noScale, which makes the strip run toward decreasing x.
        drawRegionStrip(vehicle.isMirrored(), b, rays, lightTexture, start, 0.15f - scale, end, 2*scale, lightShade, lightIntensity);
        if (hasHeadlights) {
            drawRegionStrip(vehicle.isMirrored(), b, rays, headlightBase, headlightsStart, headlightY, headlightsEnd, headlightWidth, lightShade, baseIntensity);
            drawRegionStrip(vehicle.isMirrored(), b, rays, headlightChrome, headlightsStart, headlightY, headlightsEnd, headlightWidth, lightShade, chromeIntensity);
        }
        b.setBlendFunction(srcFactor, dstFactor);
    }

    /**
     * Unpacks the region's texture and its u and v bounds for drawLightStrip, passing getV2 as v2
     * and getV as v1.
     */
    public static void drawRegionStrip(boolean noScale, SRPolygonSpriteBatch batch, Array<TypedVector> path, TextureRegion textureRegion,
                                       float start, float offsetY, float length, float height, float fullShade, float alpha) {
        drawLightStrip(
                noScale,
                batch,
                path,
                textureRegion.getTexture(),
                start,
                offsetY,
                length,
                height,
                textureRegion.getU(),
                textureRegion.getU2(),
                textureRegion.getV2(),
                textureRegion.getV(),
                fullShade,
                alpha
        );
    }

    /**
     * Draws a textured band that follows path from x = start for length units in the facing
     * direction, one quad per path segment. The band's bottom sits at path y plus offsetY, with a
     * fixed height. Path points must be ordered in x along the facing direction. A start before
     * the first point begins at that point's y, and once the path runs out the band continues flat
     * at the last point's y. With start 0.5, length 4 and path x 0, 1, 3, 6, it draws the quads
     * 0.5–1, 1–3 and 3–4.5, with the last y taken halfway to x 6.
     */
    public static void drawLightStrip(
            boolean noScale,
            SRPolygonSpriteBatch b,
            Array<TypedVector> path,
            Texture texture,
            float start,
            float offsetY,
            float length,
            float height,
            float u1,
            float u2,
            float v2,
            float v1,
            float fullShade,
            float alpha
    ) {
        // At least one segment is needed.
        if (path == null || path.size < 2) {
            return;
        }
        // -1 makes every x step run toward decreasing x.
        int direction = noScale ? -1 : 1;
        int sourceSegment = -1;
        TypedVector firstPoint = path.get(0);
        TypedVector lastPoint = path.get(path.size - 1);
        float startX = firstPoint.x;
        float startY = firstPoint.y;
        float startShade = firstPoint.shading;
        float endX = lastPoint.x;
        float endY = lastPoint.y;
        float endShade = lastPoint.shading;

        // Picks the segment holding start: -1 when start is at or before the first point, the
        // matching segment when start lies inside the path, and the last segment when it is at or
        // past the last point.
        if ((!noScale && start <= startX) || (noScale && start >= startX)) {
            sourceSegment = -1;
        } else if ((noScale || start < endX) && (!noScale || start > endX)) {
            for (int i = 0; i < path.size - 1; i++) {
                Vector2 segmentStart = path.get(i);
                Vector2 segmentEnd = path.get(i + 1);
                if (isBetween(start, segmentStart.x, segmentEnd.x)) {
                    sourceSegment = i;
                    break;
                }
            }
        } else {
            sourceSegment = path.size - 2;
        }

        float currentX = start;
        float currentY = startY;
        float currentShade = startShade;
        if (sourceSegment != -1) {
            if (sourceSegment == path.size - 1) {
                currentX = start;
                currentY = endY;
                currentShade = endShade;
            } else {
                TypedVector a = path.get(sourceSegment);
                TypedVector aa = path.get(sourceSegment + 1);
                // t is clamped to 0..1, so a start past the last point takes that point's y and
                // shading.
                float t = (start - a.x) / (aa.x - a.x);
                t = t < 0f ? 0f : (t > 1f ? 1f : t);
                currentY = a.y + (aa.y - a.y) * t;
                currentShade = a.shading + (aa.shading - a.shading) * t;
            }
        }

        while (true) {
            float nextX;
            float nextY;
            float nextShade;
            // Once the last path point has been consumed, one flat quad finishes the band out to
            // its full length.
            if (sourceSegment == path.size - 1) {
                nextX = start + direction * length;
                nextY = endY;
                nextShade = endShade;
            } else {
                int segmentIndex = sourceSegment + 1;
                TypedVector next = path.get(segmentIndex);
                sourceSegment = segmentIndex;
                // The next vertex is used whole if it lies before the band's end; otherwise the
                // quad stops at start ± length, with y and shading interpolated toward that
                // vertex.
                if ((noScale || start + length > next.x) && (!noScale || start - length < next.x)) {
                    nextX = next.x;
                    nextY = next.y;
                    nextShade = next.shading;
                } else {
                    nextX = start + direction * length;
                    float t2 = (nextX - currentX) / (next.x - currentX);
                    nextY = currentY + (next.y - currentY) * t2;
                    nextShade = currentShade + (next.shading - currentShade) * t2;
                }
            }

            // Shading 0 gives the full fullShade brightness and shading 1 gives black.
            float c1 = (1f - currentShade) * fullShade;
            float c2 = (1f - nextShade) * fullShade;
            nearShadeColor.set(c1, c1, c1, alpha);
            farShadeColor.set(c2, c2, c2, alpha);
            // u runs from u1 at start to u2 at start ± length in proportion to the distance
            // covered; multiplying by direction keeps that fraction positive when mirrored.
            float uvRange = direction * (u2 - u1);
            b.draw(
                    texture,
                    currentX,
                    currentY + offsetY,
                    currentX,
                    currentY + offsetY + height,
                    nextX,
                    nextY + offsetY + height,
                    nextX,
                    nextY + offsetY,
                    u1 + uvRange * ((currentX - start) / length),
                    v2,
                    u1 + uvRange * ((nextX - start) / length),
                    v1,
                    nearShadeColor,
                    farShadeColor,
                    true
            );

            // Stops once the band's end x has been reached.
            boolean continuePath = !noScale ? nextX < start + length : nextX > start - length;
            if (!continuePath) {
                return;
            }
            currentX = nextX;
            currentY = nextY;
            currentShade = nextShade;
        }
    }

    /**
     * Debug overlay: origin as a yellow dot, the three edge lines and the far outline. When
     * active, it also draws each ray target and its line from origin, colored by type: red for
     * lit, blue for touching, violet for edge, and grey for shading, where darker means more
     * shaded.
     */
    @Override
    public void drawShapes(ShapeRenderer s) {
        s.setColor(Color.YELLOW);
        s.circle(origin.x, origin.y, 0.1f, 8);
        s.setColor(Color.ORANGE);
        s.line(origin, rayEnd1);
        s.setColor(Color.YELLOW);
        s.line(origin, rayEnd2);
        s.setColor(Color.PINK);
        s.line(origin, rayEnd3);
        s.line(rayEnd1, rayEnd2);
        s.line(rayEnd2, rayEnd3);

        if (active) {
            for (TypedVector r: rays) {
                if (r.type == TypedVector.VertexType.LIGHT) {
                    s.setColor(Color.RED);
                } else if (r.type == TypedVector.VertexType.TOUCH) {
                    s.setColor(Color.BLUE);
                } else if (r.type == TypedVector.VertexType.EDGE) {
                    s.setColor(Color.VIOLET);
                } else if (r.type == TypedVector.VertexType.SHADING) {
                    s.setColor(1f - r.shading, 1f - r.shading, 1f - r.shading, 1f);
                }
                s.circle(r.x, r.y, 0.1f, 8);
                s.line(origin, r);
            }
        }
    }

    /**
     * Inserts each non-EDGE hit before the first ray whose x is not before its own in the facing
     * direction, or at the end if there is none. Merged hits go back to hitPool with rays in the
     * next buildRayPath.
     */
    public final void mergeHitsIntoRays() {
        if (!active) {
            return;
        }
        int direction = vehicle.isMirrored() ? -1 : 1;
        for (int i = 0; i < hits.size; i++) {
            TypedVector hit = hits.get(i);
            if (hit.type == TypedVector.VertexType.EDGE) {
                continue;
            }
            int index = -1;
            for (int j = 0; j < rays.size; j++) {
                Vector2 ray = rays.get(j);
                // Multiplying both x values by direction turns the same comparison into a test on
                // reversed x order when mirrored.
                if (hit.x * direction <= ray.x * direction) {
                    index = j;
                    break;
                }
            }
            if (index != -1) {
                rays.insert(index, hit);
            } else {
                rays.add(hit);
            }
        }
    }

    /**
     * Classifies each ray target and records extra hit points in hits. A target is SHADING when
     * the segment from origin to it crosses a ground segment at a point other than itself, meaning
     * ground in between blocks it; otherwise it is LIGHT. A lit ground vertex whose two neighbors
     * lie on the same side of the ray's line becomes TOUCH, since the ray grazes it. The trace
     * then continues to the next ground segment the line meets and adds a TOUCH hit there, or adds
     * an EDGE hit on the cone's far outline if no ground is met. A TOUCH hit landing on a ground
     * vertex is tested again the same way.
     */
    public final void collectRayHits() {
        if (!active) {
            return;
        }

        FloatPairArray groundData = screen.getGround().getFirstChildDef();
        Vector2 a = scratchA;
        Vector2 b = scratchB;
        Vector2 hit = scratchC;
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        float epsilon = 0.0001f;
        // Empties hits for this frame; hitPool is not touched here.
        hits.size = 0;
        int direction = vehicle.isMirrored() ? -1 : 1;

        for (int rayIndex = 0; rayIndex < rays.size; rayIndex++) {
            TypedVector r = rays.get(rayIndex);

            boolean shadingContinue = false;
            // Walks the ground in the facing direction; mirrored walks stop before index 0 so that
            // groundIndex − 1 stays valid.
            for (int groundIndex = startIndex; direction > 0 && groundIndex <= endIndex || direction < 0 && groundIndex >= endIndex && groundIndex > 0; groundIndex += direction) {
                int next = groundIndex + direction;

                if (groundData.size / 2 <= next) {
                    continue;
                }

                a.set(groundData.xAt(groundIndex), groundData.yAt(groundIndex));
                b.set(groundData.xAt(next), groundData.yAt(next));

                // The epsilon test ignores the crossing at the target's own position, which any
                // target lying on the ground produces with its adjacent segments.
                if (Intersector.intersectSegments(origin, r, a, b, hit) && !r.epsilonEquals(hit, epsilon)) {
                    shadingContinue = true;
                    r.type = TypedVector.VertexType.SHADING;
                    break;
                }
            }
            if (shadingContinue) {
                continue;
            }

            r.type = TypedVector.VertexType.LIGHT;
            // after passing a touched vertex, the ray is traced on from the previous point
            Vector2 from = origin;
            boolean touchContinue;
            do {
                touchContinue = false;
                // Only ground vertices (index not -1) that lie strictly inside the visible range
                // and above index 0 are tested, so both neighbors can be read.
                if (r.index == -1 || !isIndexBetween(r.index, startIndex, endIndex) || r.index <= 0) {
                    break;
                }

                a.set(groundData.xAt(r.index - direction), groundData.yAt(r.index - direction));
                b.set(groundData.xAt(r.index + direction), groundData.yAt(r.index + direction));

                // If the ray's line meets the neighbors' line outside their x span, both neighbors
                // lie on one side of the ray and the ray only grazes the vertex; parallel lines
                // report no intersection and leave the target LIGHT.
                if (Intersector.intersectLines(origin, r, a, b, hit) && !isBetweenEpsilon(hit.x, a.x, b.x)) {
                    r.type = TypedVector.VertexType.TOUCH;
                    float deltaX = r.x - from.x;
                    // A vertical ray cannot be traced on by x.
                    if (deltaX == 0f) {
                        break;
                    }

                    int steps;
                    int startSearch;
                    int endSearch;
                    // Searches forward from the segment after the vertex when the ray heads toward
                    // increasing x; otherwise it searches backward, starting with the segment that
                    // ends one point before the vertex.
                    if (deltaX > 0f) {
                        startSearch = r.index + 1;
                        endSearch = endIndex;
                        steps = 1;
                    } else {
                        startSearch = r.index - 2;
                        endSearch = Math.min(startIndex, endIndex);
                        steps = -1;
                    }

                    boolean pointFound = false;
                    while ((endSearch - startSearch) * steps > 0) {
                        int next = startSearch + 1;
                        a.set(groundData.xAt(startSearch), groundData.yAt(startSearch));
                        b.set(groundData.xAt(next), groundData.yAt(next));

                        // The first segment whose x span holds the crossing with the ray's line
                        // gives the new hit.
                        if (Intersector.intersectLines(from, r, a, b, hit) && hit.x >= a.x && hit.x <= b.x) {
                            TypedVector newHit = hitPool.obtain();
                            newHit.x = hit.x;
                            newHit.y = hit.y;
                            newHit.type = TypedVector.VertexType.TOUCH;
                            // A hit on a segment end is itself a ground vertex: it takes that
                            // index and becomes the next target, and the previous target becomes
                            // the trace's start.
                            if (newHit.epsilonEquals(a, epsilon)) {
                                newHit.index = startSearch;
                                from = r;
                                r = newHit;
                            } else if (newHit.epsilonEquals(b, epsilon)) {
                                newHit.index = next;
                                from = r;
                                r = newHit;
                            } else {
                                newHit.index = -1;
                            }
                            touchContinue = newHit.index != -1;
                            hits.add(newHit);
                            pointFound = true;
                            break;
                        }
                        startSearch += steps;
                    }

                    // With no ground ahead, the ray ends on the cone's far outline: first against
                    // rayEnd1–rayEnd2, then rayEnd2–rayEnd3, with each pair ordered by x for the
                    // range check.
                    if (!pointFound && !touchContinue) {
                        Vector2 start = rayEnd1.x <= rayEnd2.x ? rayEnd1 : rayEnd2;
                        Vector2 end = start == rayEnd1 ? rayEnd2 : rayEnd1;
                        if (Intersector.intersectLines(from, r, start, end, hit) && hit.x >= start.x && hit.x <= end.x) {
                            TypedVector edgeHit = hitPool.obtain();
                            edgeHit.x = hit.x;
                            edgeHit.y = hit.y;
                            edgeHit.type = TypedVector.VertexType.EDGE;
                            edgeHit.index = -1;
                            hits.add(edgeHit);
                        } else {
                            start = rayEnd2.x <= rayEnd3.x ? rayEnd2 : rayEnd3;
                            end = start == rayEnd2 ? rayEnd3 : rayEnd2;
                            if (Intersector.intersectLines(from, r, start, end, hit) && hit.x >= start.x && hit.x <= end.x) {
                                TypedVector edgeHit = hitPool.obtain();
                                edgeHit.x = hit.x;
                                edgeHit.y = hit.y;
                                edgeHit.type = TypedVector.VertexType.EDGE;
                                edgeHit.index = -1;
                                hits.add(edgeHit);
                            }
                        }
                    }
                }
            } while (touchContinue);
        }
    }

    /**
     * Grades each SHADING target against the light lines above it. For every non-SHADING point in
     * rays and hits, the line from origin to that point is used if its x span covers the target.
     * If any such line passes at or below the target, the target is lit and gets shading 0.
     * Otherwise shading is the gap to the lowest covering line divided by 0.1 and clamped to 0..1,
     * so a target 0.05 below gets 0.5; with no covering line it gets 1. EDGE hits take part here
     * even though they never join rays.
     */
    public final void computeShading() {
        Vector2 origin = this.origin;
        int rayCount = rays.size;
        int hitCount = hits.size;

        rayLoop:
        for (int rayIndex = 0; rayIndex < rayCount; rayIndex++) {
            TypedVector r = rays.get(rayIndex);
            boolean shadingPoint = r.type == TypedVector.VertexType.SHADING;
            if (!shadingPoint) {
                continue;
            }

            boolean foundFilter = false;
            float minY = 0f;

            for (int pointIndex = 0; pointIndex < rayCount + hitCount; pointIndex++) {
                if (rayIndex == pointIndex) {
                    continue;
                }

                // Indexes rays first, then hits, so skipping rayIndex excludes only the target
                // itself.
                TypedVector point = pointIndex < rayCount ? rays.get(pointIndex) : hits.get(pointIndex - rayCount);
                if (point.type == TypedVector.VertexType.SHADING) {
                    continue;
                }

                // Orders origin and the point by x, so the span test and t work for rays pointing
                // either way.
                Vector2 start = point.x < origin.x ? point : origin;
                Vector2 end = start == point ? origin : point;
                if (r.x < start.x || r.x > end.x) {
                    continue;
                }

                float t = (r.x - start.x) / (end.x - start.x);
                float y = MathUtils.lerp(start.y, end.y, t);
                if (y <= r.y) {
                    r.shading = 0f;
                    continue rayLoop;
                }
                if (!foundFilter) {
                    minY = y;
                    foundFilter = true;
                } else {
                    minY = Math.min(minY, y);
                }
            }

            if (foundFilter) {
                float shade = MathUtils.clamp((minY - r.y) / 0.1f, 0f, 1f);
                r.shading = shade;
            } else {
                r.shading = 1f;
            }
        }
    }

    /**
     * Finds nearHit and farHit, where the cone outline first meets the ground from either side,
     * and the ground index range between them. Only ground segments within the cone's x range are
     * searched. nearHit comes from walking the outline origin → rayEnd1 → rayEnd2 → rayEnd3 →
     * origin and taking the first edge that crosses. farHit comes from walking from origin via
     * rayEnd3 toward rayEnd1. Each edge takes the crossing nearest its start point. active is true
     * only when nearHit was found, and false when there are no ground points.
     */
    public final void computeVisibleEdges() {
        FloatPairArray groundData = screen.getGround().getFirstChildDef();
        if (groundData.pairCount() == 0) {
            active = false;
            return;
        }

        float minX = rayEnds[0].x;
        float maxX = minX;
        for (int i = 1; i < rayEnds.length; i++) {
            float x = rayEnds[i].x;
            if (x < minX) {
                minX = x;
            }
            if (x > maxX) {
                maxX = x;
            }
        }

        int clampedStartIndex = groundData.findSegment(minX);
        int clampedEndIndex = groundData.findSegment(maxX);
        boolean found = intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, origin, rayEnd1, nearHit);
        if (!found) {
            found = intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, rayEnd1, rayEnd2, nearHit);
            if (!found) {
                found = intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, rayEnd2, rayEnd3, nearHit);
                if (!found) {
                    found = intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, rayEnd3, origin, nearHit);
                }
            }
        }
        if (found
                && !intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, origin, rayEnd3, farHit)
                && !intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, rayEnd3, rayEnd2, farHit)) {
            intersectPolyline(groundData, clampedStartIndex, clampedEndIndex, rayEnd2, rayEnd1, farHit);
        }

        // Orders the pair by x distance from origin: with origin x 10, nearHit x 16 and farHit x
        // 12, the two are swapped so that nearHit is at 12.
        if (Math.abs(nearHit.x - origin.x) > Math.abs(farHit.x - origin.x)) {
            scratchVector1.set(farHit);
            farHit.set(nearHit);
            nearHit.set(scratchVector1);
        }

        startIndex = indexAt(groundData, nearHit.x);
        endIndex = indexAt(groundData, farHit.x);
        active = found;
    }

    /**
     * Refills rays for this frame. Previous entries go back to hitPool, then the list takes
     * nearHit, each ground point after startIndex through endIndex in the facing direction, and
     * farHit. The two end points get index -1, which tells collectRayHits they are not ground
     * vertices. Whenever it runs, rays ends with at least two entries.
     */
    public final void buildRayPath() {
        if (!active) {
            return;
        }

        FloatPairArray groundData = screen.getGround().getFirstChildDef();
        hitPool.freeAll(rays);
        rays.size = 0;

        TypedVector start = hitPool.obtain();
        start.set(nearHit);
        start.index = -1;
        rays.add(start);
        int direction = vehicle.isMirrored() ? -1 : 1;
        for (int i = startIndex + direction; direction > 0 && i <= endIndex || direction < 0 && i >= endIndex; i += direction) {
            // Mirrored walks stop at index 0 so that no negative ground index is read.
            if (i < 0) {
                break;
            }

            TypedVector r = hitPool.obtain();
            r.set(groundData.xAt(i), groundData.yAt(i));
            r.index = i;
            rays.add(r);
        }

        TypedVector end = hitPool.obtain();
        end.set(farHit);
        end.index = -1;
        rays.add(end);
    }

    /**
     * Mirrored cones take the ground index from findIndexAt, the others from findSegment.
     */
    public final int indexAt(FloatPairArray groundData, float x) {
        return vehicle.isMirrored() ? groundData.findIndexAt(x) : groundData.findSegment(x);
    }

    /**
     * Places the three ray ends rayLength × vehicle scale away from origin: rayEnd1 at heading +
     * spreadAngle, rayEnd2 at heading and rayEnd3 at heading − edgeAngle, in degrees. When
     * mirrored, both the base vector and the angles are negated, which reflects the cone across
     * the vertical through origin. With heading 10, scale 1 and no mirroring, the ends lie 9 away
     * at 70°, 10° and −20°.
     */
    public final void updateEdgePoints() {
        int direction = vehicle.isMirrored() ? -1 : 1;
        rayEnd1.set(rayLength * direction * vehicle.getScale(), 0.0f);
        rayEnd1.rotate(heading * direction + spreadAngle * direction);
        rayEnd1.add(origin);
        rayEnd2.set(rayLength * direction * vehicle.getScale(), 0.0f);
        rayEnd2.rotate(heading * direction);
        rayEnd2.add(origin);
        rayEnd3.set(rayLength * direction * vehicle.getScale(), 0.0f);
        rayEnd3.rotate(heading * direction - direction * edgeAngle);
        rayEnd3.add(origin);
    }

    /**
     * Recomputes the whole cone each frame. The calls must stay in this order, since each step
     * reads what the previous one wrote: ray ends, then visible range and active flag, ray path,
     * hits and types, shading, and finally merged hits.
     */
    @Override
    public void update(float deltaTime) {
        CarRenderer car = vehicle.getRenderer();
        Vector2 carPos = car.getCarPosition();
        float angle = car.getAngleDegrees();
        Vector2 rearLight = car.getWorldLights();
        scratchVector1.x = rearLight.x;
        scratchVector1.y = rearLight.y;
        GameUtils.rotateAround(scratchVector1, angle, 0f, 0f);
        // The car's light offset, turned by the car angle through GameUtils.rotateAround, is added
        // to the car position to give the cone origin.
        origin.set(carPos.x + scratchVector1.x, carPos.y + scratchVector1.y);
        // The cone's center line is set 7 degrees less than the car angle.
        heading = angle - 7f;
        updateEdgePoints();
        computeVisibleEdges();
        buildRayPath();
        collectRayHits();
        computeShading();
        mergeHitsIntoRays();
    }
}
