/*
 * Draws the ground of a side-scrolling race track and answers camera-limit and track-position
 * queries by delegating to an ITrackGround. Builder.setTrack loads textures from a
 * TrackGroundInfo, then build creates the physics ground, wraps its polyline in
 * TexturePolylineDrawables and gets a concrete instance from newGroundInstance. It then writes
 * that instance's private fields and ends by placing road signs and road marks. Each frame
 * draw(PolygonBatch) must run before drawFront, because it stores cameraX and the batch's original
 * shader (lastShader), which drawFront then reads. Billboards, signs and the crowd are animated
 * inside the draw calls, not in update.
 */
package mobi.sr.game.ground;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.enums.TrackType;
import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.graphics.GameTexture;
import mobi.sr.game.ground.billboard.BillboardsGroup;
import mobi.sr.game.ground.crowd.Crowd;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.roadrules.RoadMarksParams;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.roadrules.RoadSingsTypes;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.ui.race.roadmarking.RoadMark;
import mobi.sr.game.ui.race.roadsigns.groundsigns.BaseGroundSign;
import mobi.sr.game.ui.race.roadsigns.groundsigns.GroundRoadSign;
import mobi.sr.game.ui.race.roadsigns.trafficlights.TrafficLight;
import mobi.sr.game.ui.utils.TexturePolylineDrawable;
import mobi.sr.game.ui.viewer.base.Ground;
import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.race.track.Track;

/**
 * Abstract base whose concrete instance comes only from Builder.newGroundInstance; Builder fills
 * its private fields directly after creating it.
 */
@Deprecated
public abstract class TrackGround extends Ground {

    private static final String TAG = TrackGround.class.getSimpleName();
    /**
     * World height given to the front-ground texture for loose track types in Builder.setTrack.
     */
    public static final float FRONT_GROUND_HEIGHT = 0.75f;
    /**
     * Added to the back start line position to give the right camera limit on flipped tracks; at
     * zero the camera stops exactly at that line.
     */
    public static final float BACK_POSITION = 0F;

    private TextureAtlas atlasRace;
    /**
     * Copy of every "crack" region in the Race atlas; entries are picked through cracksIndecies.
     */
    private Array<TextureRegion> cracks;
    /**
     * One entry per irregularity point, each a random index from 0 to 9 inclusive into cracks, so
     * cracks needs at least ten regions.
     */
    private Array<Integer> cracksIndecies;

    /**
     * backLine, startLine and finishLine share one height (finishLineY2 - finishLineY1); each
     * width is that height times its region's width-to-height ratio.
     */
    private TextureRegion backLine;
    private float backLineHeight;
    private float backLineWidth;
    private TextureRegion startLine;
    private float startLineHeight;
    private float startLineWidth;
    private TextureRegion finishLine;
    private List<RoadMark> roadMarks;
    private List<GroundRoadSign> signs;

    private float finishLineWidth;
    private float finishLineHeight;
    /**
     * Bottom y of all three line sprites, cracks and road marks: finishLineY1 plus the ground's
     * vertical offset.
     */
    private float finishLineY;
    /**
     * Left shift of the finish sprite from the finish position, taken from getFinishLineOffset
     * once the width is known.
     */
    private float finishLineOffset;

    private boolean crowdVisible;
    private Crowd crowd;

    private BillboardsGroup billboards;

    private Track track;

    private Array<BackgroundTexture> backgrounds;

    private TexturePolylineDrawable groundDrawable;
    private TexturePolylineDrawable frontGroundDrawable;
    private List<TexturePolylineDrawable> frontDrawables;
    /**
     * Points from the physics ground where crack sprites are drawn; read alongside cracksIndecies
     * by index.
     */
    private PointFloatArray irregularities;

    /**
     * Camera left edge stored at the start of draw(PolygonBatch) and reused by every visibility
     * test and by drawFront in the same frame.
     */
    private float cameraX = 0f;
    private float lastX = 0f;

    /**
     * x component sent to the blur shader as u_direction; the front drawables use 1.2 times this
     * value.
     */
    private float blur = 0f;
    private Vector2 u_blur = new Vector2();
    private boolean blurEffect;

    /**
     * Stays ASPHALT until Builder.build replaces it with the track's own type.
     */
    private TrackType trackType = TrackType.ASPHALT;

    ShaderProgram shaderAjpg;
    ShaderProgram shaderBlur;
    /**
     * Batch shader captured at the start of draw(PolygonBatch); every shader switch in this class
     * is undone by restoring it.
     */
    ShaderProgram lastShader;

    /**
     * Pulls crack regions, both shaders and the blur flag from the SRGame singleton once, so a
     * later change of the blur setting does not affect an existing ground.
     */
    protected TrackGround(WorldViewer parent) {
        super(parent);

        atlasRace = SRGame.getInstance().getAtlasByName("Race");
        cracks = new Array<TextureRegion>();
        Array<TextureRegion> regions = new Array<TextureRegion>(atlasRace.findRegions("crack"));
        for (int i = 0; i < regions.size; i++) {
            cracks.add(regions.get(i));
        }

        roadMarks = new ArrayList<RoadMark>();
        signs = new ArrayList<GroundRoadSign>();
        crowd = new Crowd();

        billboards = new BillboardsGroup();

        shaderAjpg = SRGame.getInstance().getShaderAjpg();
        shaderBlur = SRGame.getInstance().getShaderBlur();
        blurEffect = SRGame.getInstance().isBlurEffect();
    }

    /**
     * Interval-overlap test between the finish sprite span [finish, finish + finishLineWidth] and
     * the camera span [cameraX, cameraX + width]. Example: finish 400, sprite width 2, camera at
     * 395 with width 10 gives 402 >= 395 and 400 <= 405, so it is visible.
     */
    boolean isFinishLineVisible() {
        float width = parent.getWorldCamera().getWorldWidth();

        return getTrackGround().getFinishLine() + finishLineWidth >= cameraX
                && getTrackGround().getFinishLine() <= (cameraX + width);
    }

    /**
     * Inclusive test of a single x against the current view with no margin; a sprite starting just
     * left of the view is reported hidden even if part of it shows.
     */
    boolean isPointVisible(float x) {
        float width = parent.getWorldCamera().getWorldWidth();
        return (x >= cameraX && x <= (cameraX + width));
    }

    /**
     * Returns the mean y of the polyline point found by findLeftNumber and the point after it, not
     * a value interpolated at x. Example: neighbours at y 1 and 3 give 2 for any x between them.
     * At the last point the index is clamped, so both reads hit the same point.
     */
    public float getHeightOfX(float x) {
        PointFloatArray polyline = getPolyline();
        int index1 = polyline.findLeftNumber(x);
        int index2 = index1 + 1;
        if (index2 >= polyline.getPointCount()) {
            index2 = polyline.getPointCount() - 1;
        }

        return (polyline.getY(index2) + polyline.getY(index1)) * 0.5f;
    }

    /**
     * Needs track, finishLineY and finishLineHeight already set, as Builder.build ensures by
     * calling it last. For each limit zone, the left-side params give a sign at the zone's start x
     * and the right-side params a sign at its end x.
     */
    private void initRoadSigns() {
        getDistance();
        for (ZenvoVex zone : ground.getLimitZones()) {
            float a = zone.getStartX();
            float b = zone.getEndX();

            RoadSignsParams left = zone.getRoadSignParams(true);
            RoadSignsParams right = zone.getRoadSignParams(false);

            if (left != null) {
                GroundRoadSign groundRoadSign = new GroundRoadSign();
                groundRoadSign.setRoadSignParams(left);

                groundRoadSign.setX(a);
                // Lifts the sign 0.2 above the top of the line sprites, measured from the local
                // ground height.
                groundRoadSign.setY(getHeightOfX(a) + (finishLineY + finishLineHeight) + 0.2f);

                signs.add(groundRoadSign);

                // Each side's params are freed once setRoadSignParams has received them.
                left.free();
            }
            if (right != null) {
                GroundRoadSign groundRoadSign = new GroundRoadSign();
                groundRoadSign.setRoadSignParams(right);

                groundRoadSign.setX(b);
                groundRoadSign.setY(getHeightOfX(b) + (finishLineY + finishLineHeight) + 0.2f);

                signs.add(groundRoadSign);

                right.free();
            }
        }
    }

    /**
     * Adds one road mark per limit zone that has mark params, centred on the zone. Example: a zone
     * from 100 to 140 puts the mark at x 120, at ground height there plus finishLineY.
     */
    public void initRoadMarks(float height) {
        for (ZenvoVex zone : ground.getLimitZones()) {
            float a = zone.getStartX();
            float b = zone.getEndX();

            RoadMarksParams params = zone.getRoadMarkParams();
            if (params == null) {
                continue;
            }

            params.getStartPercent();

            RoadMark roadMark = new RoadMark(params.getRegion());

            // The mark takes the line sprites' height as its road height, so it covers the same
            // vertical band as the start and finish lines.
            roadMark.setRoadHeight(this.finishLineHeight);

            float x = (a + b) * 0.5f;
            roadMark.setX(x);
            roadMark.setY(getHeightOfX(x) + this.finishLineY);

            roadMarks.add(roadMark);

            params.free();
        }
    }

    /**
     * Walks every sub-sign of every ground sign and passes the state only to those tagged
     * TRAFFIC_LIGHT; the cast depends on that tag matching the TrafficLight class.
     */
    public void updateTrafficLights(TrafficLightState state) {
        for (GroundRoadSign sign : signs) {
            for (BaseGroundSign baseGroundSign : sign.getSigns()) {
                if (baseGroundSign.getType() != RoadSingsTypes.TRAFFIC_LIGHT) {
                    continue;
                }

                TrafficLight trafficLight = (TrafficLight) baseGroundSign;
                trafficLight.update(state);
            }
        }
    }

    /**
     * Empty because animation runs during drawing: crowd.act here and billboards.act and sign.act
     * in draw(batch, onFront).
     */
    @Override
    public void update(float delta) {
    }

    /**
     * Draws in back-to-front order: background layers, billboards and signs, then ground, start
     * and finish lines, crowd, road marks and cracks. Everything after the background pass uses
     * the blur shader when the effect is on.
     */
    @Override
    public void draw(PolygonBatch batch) {
        batch.setColor(Color.WHITE);
        // Must happen before any visibility test, and before drawFront in the same frame, which
        // reads this value.
        cameraX = parent.getWorldCamera().getWorldX();

        // Captured before draw(batch, false) because that pass switches to the Ajpg shader and
        // resets to this value.
        lastShader = batch.getShader();
        draw(batch, false);

        if (blurEffect) {
            batch.setShader(shaderBlur);
            u_blur.x = blur;
            shaderBlur.setUniformf("u_direction", u_blur);
        }

        groundDrawable.draw(batch, parent.getWorldCamera());

        float width = parent.getWorldCamera().getWorldWidth();
        parent.getWorldCamera().getWorldHeight();

        // Draw back start line
        if (isPointVisible(getTrackGround().getBackStartLinePosition())) {
            // On flipped tracks the roles of the two textures swap: the start-line texture is
            // drawn ending at the back start position (shifted left by its width), while unflipped
            // tracks draw the back-line texture starting there.
            if (isFlipped()) {
                batch.draw(startLine,
                        getTrackGround().getBackStartLinePosition() - startLineWidth,
                        finishLineY,
                        startLineWidth,
                        startLineHeight);
            } else {
                batch.draw(backLine,
                        getTrackGround().getBackStartLinePosition(),
                        finishLineY,
                        backLineWidth,
                        backLineHeight);
            }
        }

        // Draw start line
        if (isPointVisible(getTrackGround().getStartLine())) {
            // The visibility test uses the start line, but unflipped tracks draw the start texture
            // at the ready line minus 0.1; flipped tracks draw the back texture ending at the
            // start line.
            if (isFlipped()) {
                batch.draw(backLine,
                        getTrackGround().getStartLine() - backLineWidth,
                        finishLineY,
                        backLineWidth,
                        backLineHeight);
            } else {
                batch.draw(startLine,
                        getTrackGround().getReadyLine() - 0.1f,
                        finishLineY,
                        startLineWidth,
                        startLineHeight);
            }
        }

        // Draw finish line
        if (isFinishLineVisible()) {
            // Example with finish 500, width 3 and offset 0.5: flipped gives 500 - 2.5 = 497.5,
            // unflipped gives 500 - 0.5 = 499.5.
            float xPos = getTrackGround().getFinishLine() - (getTrackGround().isFlipped() ?
                    finishLineWidth - finishLineOffset : finishLineOffset);
            batch.draw(finishLine, xPos, finishLineY, finishLineWidth, finishLineHeight);
        }

        // Draw crowd
        crowd.setCrowdHeight(1);
        crowd.setCrowdX(1);
        // Crowd sits 0.1 above the top of the back line sprite.
        crowd.setCrowdY(finishLineY + backLineHeight + 0.1f);
        crowd.act();
        crowd.draw(batch, 1);

        // Draw roadmarks
        for (int i = 0; i < roadMarks.size(); i++) {
            RoadMark mark = roadMarks.get(i);
            // The mark's own width serves as the margin, so marks partly off-screen still draw.
            if (isObjectVisible(mark.getX(), cameraX, width, mark.getWidth())) {
                mark.draw(batch, batch.getColor().a);
            }
        }

        // Draw cracks
        for (int i = 0; i < irregularities.getPointCount(); i++) {
            // cracksIndecies must hold at least as many entries as there are irregularity points;
            // initCracksIndecies provides this.
            int idx = cracksIndecies.get(i);
            TextureRegion region = cracks.get(idx);
            // Crack width keeps the region's aspect at the line height. Example: a 64×32 region
            // with height 0.5 gives width 1.0.
            float cw = (float) region.getRegionWidth() / (float) region.getRegionHeight() * finishLineHeight;
            if (isObjectVisible(irregularities.getX(i), cameraX, width, cw)) {
                // Centres the crack on its point horizontally; its bottom sits at the point's y
                // plus finishLineY.
                float cx = irregularities.getX(i) - 0.5f * cw;
                float cy = finishLineY;
                batch.draw(region, cx, irregularities.getY(i) + cy, cw, finishLineHeight);
            }
        }

        batch.setShader(lastShader);
    }

    /**
     * Draws background layers whose onFront flag equals the argument, each tiled horizontally
     * across the view, then billboards and visible signs. Ajpg layers switch to the Ajpg shader
     * even when skipped and always switch back to lastShader. Non-Ajpg front layers are never
     * drawn here; drawFront draws them through frontDrawables.
     */
    public void draw(PolygonBatch batch, boolean onFront) {
        for (int i = 0, n = backgrounds.size; i < n; i++) {
            BackgroundTexture tex = backgrounds.get(i);
            if (tex.isAjpg()) {
                batch.setShader(shaderAjpg);
                if (tex.isOnFront() == onFront) {
                    // The y puts the layer's top edge at the camera top plus worldOffsetTop, so
                    // the layer hangs from the top of the view.
                    drawOnWindowHorizontalTile(batch,
                            tex.getTexture(),
                            parent.getWorldCamera().getWorldX(),
                            parent.getWorldCamera().getWorldWidth(),
                            parent.getWorldCamera().getWorldTop() - tex.getWorldHeight() + tex.getWorldOffsetTop(),
                            tex.getWorldWidth(),
                            tex.getWorldHeight(),
                            tex.getWorldOffsetXFactor());
                }

                batch.setShader(lastShader);
            } else {
                if (tex.isOnFront() == onFront) {
                    if (!onFront) {
                        drawOnWindowHorizontalTile(batch,
                                tex.getTexture(),
                                parent.getWorldCamera().getWorldX(),
                                parent.getWorldCamera().getWorldWidth(),
                                parent.getWorldCamera().getWorldTop() - tex.getWorldHeight() + tex.getWorldOffsetTop(),
                                tex.getWorldWidth(),
                                tex.getWorldHeight(),
                                tex.getWorldOffsetXFactor());
                    }
                }
            }
        }

        float width = parent.getWorldCamera().getWorldWidth();

        // Draw billboards
        billboards.setCameraPosition(cameraX, width);
        billboards.update();
        // Billboards stand just above the back line sprite's top.
        billboards.setY(finishLineY + backLineHeight + 0.01f);
        billboards.setAdsBoundsPercents(0.008f, 0.42f, 0.985f, 0.57f);
        billboards.act(Gdx.graphics.getDeltaTime());
        billboards.draw(batch, batch.getColor().a);

        for (GroundRoadSign sign : signs) {
            // Signs use a fixed margin of 1 and act only while visible, so off-screen signs do not
            // advance their animation.
            if (isObjectVisible(sign.getX(), cameraX, width, 1)) {
                sign.act(Gdx.graphics.getDeltaTime());
                sign.draw(batch, 1f);
            }
        }
    }

    /**
     * Draws the loose-ground front strip, redraws the line sprites clipped to that strip so they
     * appear in front of it, then draws the front background drawables with normal blending and
     * optional stronger blur.
     */
    @Override
    public void drawFront(PolygonBatch batch) {
        if (frontGroundDrawable != null) {
            frontGroundDrawable.draw(batch, parent.getWorldCamera());
            float width = parent.getWorldCamera().getWorldWidth();

            // Near the start (left edge of the view at most one view width) the start lines are
            // redrawn; otherwise the finish line is tried instead, so both are never clipped in
            // the same frame.
            if (cameraX <= width) {
                // Clip the start lines to the front ground, slightly lowered
                Rectangle r = frontGroundDrawable.computedRectangle();
                // Shrinks the clip rectangle by 0.1 in height, so the redrawn lines fill only part
                // of the front strip.
                r.height -= 0.1d;
                Rectangle scissors = new Rectangle();
                // Converts the world-space rectangle to screen scissors with the stage camera and
                // the batch transform.
                ScissorStack.calculateScissors(parent.getStage().getCamera(),
                        batch.getTransformMatrix(),
                        r,
                        scissors);
                // pushScissors returns false when the area is empty, and then nothing is drawn or
                // popped.
                if (ScissorStack.pushScissors(scissors)) {
                    if (isFlipped()) {
                        batch.draw(startLine,
                                getTrackGround().getBackStartLinePosition() - startLineWidth,
                                finishLineY,
                                startLineWidth,
                                startLineHeight);
                        batch.draw(backLine,
                                getTrackGround().getStartLine() - backLineWidth,
                                finishLineY,
                                backLineWidth,
                                backLineHeight);
                    } else {
                        batch.draw(backLine,
                                getTrackGround().getBackStartLinePosition(),
                                finishLineY,
                                backLineWidth,
                                backLineHeight);
                        batch.draw(startLine,
                                getTrackGround().getReadyLine() - 0.1f,
                                finishLineY,
                                startLineWidth,
                                startLineHeight);
                    }

                    // The flush must come before popScissors so the queued sprites are rendered
                    // while the scissor is still active.
                    batch.flush();
                    ScissorStack.popScissors();
                }
            }

            // Draw the finish line clipped to the front ground's rectangle
            else if (isFinishLineVisible()) {
                Rectangle r = frontGroundDrawable.computedRectangle();
                Rectangle scissors = new Rectangle();
                ScissorStack.calculateScissors(parent.getStage().getCamera(),
                        batch.getTransformMatrix(),
                        r,
                        scissors);
                if (ScissorStack.pushScissors(scissors)) {
                    batch.draw(finishLine,
                            getTrackGround().getFinishLine() - (getTrackGround().isFlipped() ?
                                    finishLineWidth - finishLineOffset : finishLineOffset),
                            finishLineY,
                            finishLineWidth,
                            finishLineHeight);

                    batch.flush();
                    ScissorStack.popScissors();
                }
            }
        }

        // Flushes before changing blending so earlier sprites keep the blend mode they were queued
        // with.
        batch.flush();

        // Saves the batch's blend factors and restores them at the end, so callers see the batch
        // unchanged.
        int blendDst = batch.getBlendDstFunc();
        int blendSrc = batch.getBlendSrcFunc();
        GameUtils.setNormalBlend(batch);

        for (TexturePolylineDrawable drawable : frontDrawables) {
            if (blurEffect) {
                batch.setShader(shaderBlur);
                // Front layers get 1.2 times the ground blur; the shader is reset after each
                // drawable.
                u_blur.x = blur * 1.2f;
                shaderBlur.setUniformf("u_direction", u_blur);
            }
            drawable.draw(batch, parent.getWorldCamera());
            if (blurEffect) {
                batch.setShader(lastShader);
            }
        }

        batch.setBlendFunction(blendSrc, blendDst);
    }

    /**
     * Draws the ground polylines over the visible x-range, outlines of the back and start sprites,
     * red circles at y 0 for the start, finish and stop positions, and a green dot at each
     * polyline point.
     */
    @Override
    public void drawDebug(ShapeRenderer shapes) {
        float startX = parent.getWorldCamera().getWorldX();
        float endX = parent.getWorldCamera().getWorldRight();

        if (groundDrawable != null) {
            groundDrawable.drawDebug(shapes, Color.PINK, startX, endX);
        }
        if (frontGroundDrawable != null) {
            frontGroundDrawable.drawDebug(shapes, Color.MAGENTA, startX, endX);
        }

        shapes.setColor(Color.BLACK);
        shapes.rect(getTrackGround().getBackStartLinePosition() - (isFlipped() ? backLineWidth : 0f),
                finishLineY,
                backLineWidth,
                backLineHeight);
        shapes.rect(getTrackGround().getStartLine() - (isFlipped() ? backLineWidth : 0f),
                finishLineY,
                startLineWidth,
                startLineHeight);

        shapes.setColor(Color.RED);
        shapes.circle(getTrackGround().getStartLine(), 0, 0.25f, 16);
        shapes.circle(getTrackGround().getFinishLine(), 0, 0.25f, 16);
        shapes.circle(getTrackGround().getStopLine(), 0, 0.25f, 16);

        shapes.setColor(Color.GREEN);
        for (int i = 0; i < getPolyline().getPointCount(); i++) {
            shapes.circle(getPolyline().getX(i), getPolyline().getY(i), 0.05f, 16);
        }
    }

    /**
     * Releases the drawables this ground owns; the two main drawables are nulled so their checks
     * elsewhere skip them.
     */
    @Override
    public void dispose() {
        super.dispose();

        if (groundDrawable != null) {
            groundDrawable.dispose();
            groundDrawable = null;
        }

        if (frontGroundDrawable != null) {
            frontGroundDrawable.dispose();
            frontGroundDrawable = null;
        }

        for (TexturePolylineDrawable drawable : frontDrawables) {
            drawable.dispose();
        }
    }

    /**
     * Flipped tracks let the camera go 10 units left of the stop line; unflipped tracks stop it at
     * x -20.
     */
    @Override
    public float getMinCameraX() {
        if (getTrackGround().isFlipped()) {
            return (getTrackGround().getStopLine() - 10f);
        } else {
            return (-20);
        }
    }

    ;

    /**
     * Flipped tracks cap the camera at the back start position plus BACK_POSITION; unflipped
     * tracks allow 10 units past the stop line.
     */
    @Override
    public float getMaxCameraX() {
        if (getTrackGround().isFlipped()) {
            return (getTrackGround().getBackStartLinePosition() + BACK_POSITION);
        } else {
            return (getTrackGround().getStopLine() + 10f);
        }
    }

    ;

    /**
     * Min and max y are both 0, so the camera does not move vertically.
     */
    @Override
    public float getMinCameraY() {
        return 0;
    }

    @Override
    public float getMaxCameraY() {
        return 0;
    }

    ;

    @Override
    public float getPrefCameraHeight() {
        return 7;
    }

    @Override
    public PointFloatArray getPolyline() {
        return ground.getPolyline();
    }

    public float getStart() {
        return getTrackGround().getStartLine();
    }

    public float getDistance() {
        return track.getDistance();
    }

    ;

    /**
     * The ground must implement ITrackGround; Builder.createGround requests a GROUND_TRACK ground
     * for that reason. Any other type throws ClassCastException here.
     */
    public ITrackGround getTrackGround() {
        return (ITrackGround) this.ground;
    }

    public float getFinishLine() {
        return getTrackGround().getFinishLine();
    }

    ;

    public boolean isFinished(CarObject car) {
        return getTrackGround().isFinished(car);
    }

    ;

    public float getStopLine() {
        return getTrackGround().getStopLine();
    }

    public boolean isStop(CarObject car) {
        return getTrackGround().isStop(car);
    }

    public boolean isFlipped() {
        return getTrackGround().isFlipped();
    }

    public TrackType getTrackType() {
        return trackType;
    }

    /**
     * Appends one random index from 0 to 9 (both ends inclusive) per irregularity point and
     * creates the list on first use. It reads irregularities, so that field must be set first.
     */
    public void initCracksIndecies() {
        if (cracksIndecies == null) {
            cracksIndecies = new Array<Integer>();
        }
        for (int i = 0; i < irregularities.getPointCount(); i++) {
            int idx = MathUtils.random(0, 9);
            cracksIndecies.add(idx);
        }
    }

    /**
     * Суброутина проверяет, лежит ли объект с левой кордой left и правой кордой right внутри интервала, обеспечивая некоторый запас margin.
     */
    public boolean isObjectVisible(float left, float cameraX, float width, float margin) {
        if (left < cameraX - margin) {
            return false;
        }
        float right = left;
        if (right > cameraX + width + margin) {
            return false;
        }
        return true;
    }

    /**
     * Returns null in this class; initRoadSigns and initRoadMarks read zones from the physics
     * ground instead.
     */
    public List<ZenvoVex> getLimitZones() {
        return null;
    }

    ;

    /**
     * Hook receiving the computed finish sprite width; the default 0 puts the sprite's left edge
     * at the finish position on unflipped tracks.
     */
    protected float getFinishLineOffset(float finishLineWidth) {
        return 0f;
    }

    /**
     * Background layer plus placement data: onFront picks the drawing pass, worldOffsetTop shifts
     * it vertically (also used as the offset of its front drawable), and worldOffsetXFactor is
     * passed to the horizontal tiling call.
     */
    public static class BackgroundTexture extends GameTexture {
        private boolean onFront = false;
        private float worldOffsetTop;
        private float worldOffsetXFactor;

        public boolean isOnFront() {
            return onFront;
        }

        public void setOnFront(boolean onFront) {
            this.onFront = onFront;
        }

        public float getWorldOffsetTop() {
            return worldOffsetTop;
        }

        public void setWorldOffsetTop(float worldOffsetTop) {
            this.worldOffsetTop = worldOffsetTop;
        }

        public float getWorldOffsetXFactor() {
            return worldOffsetXFactor;
        }

        public void setWorldOffsetXFactor(float v) {
            this.worldOffsetXFactor = v;
        }
    }

    /**
     * Call setTrack before build; build rejects a track with no ground texture or a non-positive
     * distance. FRONT_GROUND_OFFSET is the y offset of the front-ground drawable.
     */
    public static class Builder extends GroundBuilder {
        public static final float FRONT_GROUND_OFFSET = -0.65f;

        private IGround ground;
        private float groundY;

        private GameTexture groundTexture;
        private GameTexture frontGroundTexture = null;
        private float finishLineY1;
        private float finishLineY2;

        private TexturePolylineDrawable groundDrawable;
        private TexturePolylineDrawable frontGroundDrawable;
        private float start = 8.7f;
        private Array<BackgroundTexture> backgrounds;
        private PointFloatArray irregularities;
        private float distanceStop = 10f;

        protected Track track;

        public Builder() {
        }

        /**
         * Texture names ending in ".a.jpg" in any letter case are flagged Ajpg. When the info has
         * no ground, groundTexture is null and build fails in checkParams. Loose track types also
         * get a front-ground texture when one is found. Backgrounds are rebuilt from scratch on
         * each call.
         */
        public void setTrack(TrackGroundInfo trackGroundInfo) {
            this.track = trackGroundInfo.getTrack();
            if (trackGroundInfo.isGroundExists()) {
                String textureName = trackGroundInfo.getFileNameGround();
                GameTexture groundTexture = new GameTexture();
                groundTexture.setTexture(SRGame.getInstance().getTexture(textureName));
                groundTexture.setAjpg(textureName.toLowerCase().endsWith(".a.jpg"));
                groundTexture.setWorldWidth(track.getGroundWidth());
                groundTexture.setWorldHeight(track.getGroundHeight());
                this.groundTexture = groundTexture;
                // The ground offset is negated, so a positive offset lowers the ground and,
                // through finishLineY, all the line sprites.
                groundY = -track.getGroundOffset();

                if (trackGroundInfo.getTrack().getType().isLoose()) {
                    textureName = trackGroundInfo.getFileNameFrontGround();
                    Texture tex = SRGame.getInstance().getTexture(textureName);
                    if (tex != null) {
                        GameTexture gt = new GameTexture();
                        gt.setTexture(tex);
                        gt.setAjpg(textureName.toLowerCase().endsWith(".a.jpg"));
                        gt.setWorldWidth(track.getGroundWidth());
                        gt.setWorldHeight(FRONT_GROUND_HEIGHT);
                        frontGroundTexture = gt;
                    } else
                        frontGroundTexture = null;
                }
            } else {
                groundTexture = null;
            }
            finishLineY1 = track.getFinishLineY1();
            finishLineY2 = track.getFinishLineY2();

            backgrounds = new Array<BackgroundTexture>();
            for (int i = 0, n = trackGroundInfo.getBackgroundsSize(); i < n; i++) {
                TrackGroundInfo.BackgroundInfo info = trackGroundInfo.getBackground(i);
                String textureName = info.getFileName();
                BackgroundTexture backgroundTexture = new BackgroundTexture();
                backgroundTexture.setTexture(SRGame.getInstance().getTexture(textureName));
                backgroundTexture.setAjpg(textureName.toLowerCase().endsWith(".a.jpg"));
                backgroundTexture.setWorldWidth(info.getWorldWidth());
                backgroundTexture.setWorldHeight(info.getWorldHeight());
                backgroundTexture.setWorldOffsetTop(info.getWorldOffsetTop());
                backgroundTexture.setWorldOffsetXFactor(info.getWorldOffsetXFactor());
                backgroundTexture.setOnFront(info.isOnFront());
                backgrounds.add(backgroundTexture);
            }
        }

        /**
         * Also dereferences track, so setTrack must have run first.
         */
        private void checkParams() {
            if (track.getDistance() <= 0) {
                throw new IllegalStateException("length must be > 0");
            }
            if (groundTexture == null) {
                throw new IllegalStateException("groundTexture cannot be null");
            }
        }

        /**
         * Builds in dependency order: physics ground, drawables, concrete instance, irregularities
         * before crack indices, line sizes, backgrounds, billboards, and then signs and marks,
         * which need the line fields and track. The logged build time does not include sign and
         * mark setup.
         */
        @Override
        protected Ground build(WorldViewer parent) {
            long t1 = java.lang.System.nanoTime();

            checkParams();

            ground = createGround();

            PointFloatArray polyline = ground.getPolyline();

            groundDrawable = new TexturePolylineDrawable(groundTexture, polyline, 1, groundY);
            groundDrawable.getTexture()
                    .getTexture()
                    .setFilter(SRConfig.GROUND_FILTER, SRConfig.GROUND_FILTER);
            if (track.getType().isLoose() && frontGroundTexture != null) {
                frontGroundDrawable = new TexturePolylineDrawable(frontGroundTexture, polyline, 1, FRONT_GROUND_OFFSET);

                frontGroundDrawable.getTexture()
                        .getTexture()
                        .setFilter(SRConfig.GROUND_FILTER, SRConfig.GROUND_FILTER);
            }
            irregularities = ground.getIrregularities();
            // Returns null unless a subclass overrides newGroundInstance; the fields are then
            // written directly through nested-class access.
            TrackGround result = newGroundInstance(parent);

            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Race.pack");

            TextureRegion finishLine = atlas.findRegion("finish_line");

            result.irregularities = irregularities;
            result.initCracksIndecies();

            result.finishLine = finishLine;
            result.finishLineY = finishLineY1 + groundY;
            // All three line sprites share this height. Example: Y1 0.2 and Y2 0.8 give 0.6, and a
            // 300×100 region then gets width 1.8.
            result.finishLineHeight = finishLineY2 - finishLineY1;
            result.finishLineWidth = result.finishLineHeight * ((float) finishLine.getRegionWidth() / (float) finishLine.getRegionHeight());
            // Must follow the width assignment because the hook receives the computed width.
            result.finishLineOffset = result.getFinishLineOffset(result.finishLineWidth);

            TextureRegion startLine = atlas.findRegion("start_line");

            result.startLine = startLine;
            result.startLineHeight = finishLineY2 - finishLineY1;
            result.startLineWidth = result.startLineHeight * ((float) startLine.getRegionWidth() / (float) startLine.getRegionHeight());
            TextureRegion backLine = atlas.findRegion("back_line");

            result.backLine = backLine;
            result.backLineHeight = finishLineY2 - finishLineY1;
            result.backLineWidth = result.backLineHeight * ((float) backLine.getRegionWidth() / (float) backLine.getRegionHeight());

            result.backgrounds = backgrounds;
            result.frontDrawables = new ArrayList<TexturePolylineDrawable>();
            // Each front background becomes a drawable that follows the ground polyline, offset by
            // the layer's worldOffsetTop, and drawFront draws it.
            for (BackgroundTexture bt : backgrounds) {
                if (bt.isOnFront()) {
                    TexturePolylineDrawable d = new TexturePolylineDrawable(bt, polyline, 0, bt.worldOffsetTop);
                    d.getTexture()
                            .getTexture()
                            .setFilter(SRConfig.GROUND_FILTER, SRConfig.GROUND_FILTER);
                    result.frontDrawables.add(d);
                }
            }

            result.groundDrawable = groundDrawable;
            result.frontGroundDrawable = frontGroundDrawable;

            result.track = track;

            // Billboards are hidden when the track's billboard count is 0 or less.
            result.billboards.setVisible(track.getBillboards() > 0);
            result.billboards.setBillboards(track.getBillboards());
            result.billboards.setGap(track.getBillboardsGap());
            result.billboards.setX(track.getBillboardX());
            result.billboards.setHeight(track.getBillboardHeight());
            result.billboards.setAds(track.getAdsID());
            result.billboards.update();

            // Converts by enum name, so every track type name must exist in TrackType or valueOf
            // throws IllegalArgumentException.
            result.trackType = TrackType.valueOf(track.getType().name());

            long t2 = java.lang.System.nanoTime();

            Gdx.app.debug(TAG, String.format("buildTime: %d ms (%d ns)", (t2 - t1) / 1000000L, t2 - t1));

            result.initRoadSigns();
            result.initRoadMarks(result.finishLineHeight);

            return result;
        }

        /**
         * Overridable factory; the default asks WorldManager for a GROUND_TRACK ground built from
         * the current track.
         */
        protected IGround createGround() {
            return WorldManager.getInstance().createGround(GroundType.GROUND_TRACK, track);
        }

        /**
         * Subclasses override this to supply the concrete ground that build fills in.
         */
        protected TrackGround newGroundInstance(WorldViewer parent) {
            return null;
        }
    }
}
