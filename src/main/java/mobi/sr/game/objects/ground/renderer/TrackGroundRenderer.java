/*
 * Renders a race track's ground for a GroundEntity. It draws a ground strip textured along the
 * entity's surface polyline, an optional front strip for loose track types, horizontally tiled
 * backgrounds, start, back and finish line markers, cracks at irregularity points, road marks,
 * road signs and billboards. The constructor loads shaders and crack regions, then the inner
 * TrackBuilder reads the track's ground info, builds the polyline drawables and line sizes, and
 * writes them into this renderer's fields before creating signs and marks. draw sends the back
 * layer to drawBack and the front layer to drawFront, while update turns camera motion into a
 * horizontal blur amount for the blur shader.
 */
package mobi.sr.game.objects.ground.renderer;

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
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.event.TrafficLightEvent;
import mobi.sr.game.graphics.GameTexture;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.ground.billboard.BillboardsGroup;
import mobi.sr.game.ground.crowd.Crowd;
import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.roadrules.RoadMarksParams;
import mobi.sr.game.roadrules.RoadSignsParams;
import mobi.sr.game.roadrules.RoadSingsTypes;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.race.roadmarking.RoadMark;
import mobi.sr.game.ui.race.roadsigns.groundsigns.BaseGroundSign;
import mobi.sr.game.ui.race.roadsigns.groundsigns.GroundRoadSign;
import mobi.sr.game.ui.race.roadsigns.trafficlights.TrafficLight;
import mobi.sr.game.ui.utils.TexturePolylineDrawable;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldCamera;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.listener.Handler;

/**
 * All drawing state below is filled by TrackBuilder.build inside the constructor, so it is in
 * place before the first update or draw call.
 */
public class TrackGroundRenderer extends GroundRenderer {

    private static final String TAG = "TrackGroundRenderer";
    private TextureAtlas atlasRace;

    public static final float BACK_POSITION = 0f;
    /**
     * World height given to the front ground texture in TrackBuilder.setTrackInfo.
     */
    public static final float FRONT_GROUND_HEIGHT = 0.75f;

    private TexturePolylineDrawable groundDrawable;
    /**
     * Regions named "crack" from the race atlas; cracksIndecies picks one of them for each
     * irregularity point.
     */
    private Array<TextureRegion> cracks;
    private TexturePolylineDrawable frontGroundDrawable;
    /**
     * One polyline drawable per background marked onFront, drawn by drawFront after the front
     * ground strip.
     */
    private List<TexturePolylineDrawable> frontDrawables;
    private Array<BackgroundTexture> backgrounds;
    /**
     * Each point's x is the centre of a crack, and its y is added to finishLineY to place the
     * crack's bottom edge.
     */
    private PointFloatArray irregularities;
    private TextureRegion finishLine;
    /**
     * Bottom y shared by the start, back and finish markers, the cracks and the road marks; it
     * equals finishLineY1 plus groundY.
     */
    private float finishLineY;
    private float finishLineHeight;
    private float finishLineWidth;
    /**
     * Horizontal shift of the finish texture relative to the finish x, taken from
     * getFinishLineOffset during build.
     */
    private float finishLineOffset;
    private TextureRegion startLine;
    private float startLineHeight;
    private float startLineWidth;
    private TextureRegion backLine;
    private float backLineHeight;
    private float backLineWidth;
    private List<RoadMark> roadMarks;

    // Road signs placed along the track
    private List<GroundRoadSign> signs;

    // Crowd
    private Crowd crowd;
    private boolean crowdVisible;

    // Billboards
    private BillboardsGroup billboards;

    // Cracks array indecies
    private Array<Integer> cracksIndecies;

    private TrackType trackType = TrackType.ASPHALT;

    // Track
    private Track track;

    /**
     * World x of the camera's left edge, refreshed at the start of drawBack and then read by the
     * visibility checks in draw and drawFront in the same frame.
     */
    private float cameraX = 0;

    /**
     * Shader that was on the batch when drawBack began; it is restored after each switch to the
     * blur or ajpg shader.
     */
    ShaderProgram lastShader;
    ShaderProgram shaderAjpg;
    ShaderProgram shaderBlur;
    private boolean blurEffect;

    /**
     * lastX is the camera centre from the previous update; blur is half of the centre's movement
     * since then.
     */
    private float lastX = 0;
    private float blur = 0;
    /**
     * Sent as the u_direction uniform of the blur shader; only x is ever written, so y stays 0 and
     * the blur is horizontal.
     */
    private Vector2 u_blur = new Vector2();

    public TrackGroundRenderer(GroundEntity entity) {
        super(entity);

        atlasRace = SRGame.getInstance().getAtlasByName("Race");
        this.cracks = new Array<TextureRegion>();

        // Every region named "crack" is copied in atlas order into cracks.
        Array<TextureRegion> cracksArray = new Array<TextureRegion>(atlasRace.findRegions("crack"));
        for (int i = 0; i < cracksArray.size; i++) {
            cracks.add(cracksArray.get(i));
        }

        this.roadMarks = new ArrayList<RoadMark>();
        this.signs = new ArrayList<GroundRoadSign>();

        this.crowd = new Crowd();
        this.billboards = new BillboardsGroup();
        this.shaderAjpg = SRGame.getInstance().getShaderAjpg();
        this.shaderBlur = SRGame.getInstance().getShaderBlur();
        this.blurEffect = SRGame.getInstance().isBlurEffect();

        // The builder later replaces this field with the track taken from TrackGroundInfo.
        this.track = entity.getCurrentBiome().getTrack();

        // The builder is an inner class and writes its results straight into this renderer; it
        // ends by creating road signs and marks, which need the line heights it sets first.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.setTrackInfo(TrackGroundInfo.create(track));
        trackBuilder.build();
    }

    private WorldCamera getWorldCamera() {
        return getWorldViewer().getWorldCamera();
    }

    @Override
    public void draw(RenderLayer renderLayer, PolygonBatch batch) {
        // Layers other than the back and front ground draw nothing here.
        switch (renderLayer) {
            case BACK_GROUND:
                drawBack(batch);
                break;
            case FRONT_GROUND:
                drawFront(batch);
                break;
            default:
                break;
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // x is the world x of the camera's centre.
        float x = getWorldCamera().getWorldX() + getWorldCamera().getWorldWidth() / 2f;

        if (blurEffect) {
            // For example, a centre moving from 10.0 to 10.4 in one update gives a blur of 0.2.
            // This runs before the zero check, so lastX still follows the camera when it sits at
            // the origin.
            blur = (x - lastX) * 0.5f;
            lastX = x;
            u_blur.x = blur;
        }

        // A centre exactly at 0 leaves the front ground strip unshifted.
        if (x == 0f) {
            return;
        }

        if (frontGroundDrawable != null) {
            frontGroundDrawable.updateX(x);
        }
    }

    /**
     * True when the finish texture, spanning x to x plus finishLineWidth, overlaps the camera
     * span. For example, with cameraX 100, width 20 and a finish at 95 of width 6, 101 >= 100 so
     * it is visible.
     */
    boolean isFinishLineVisible() {
        float cameraWidth = getWorldViewer().getWorldCamera().getWorldWidth();

        float x = getFinishLine();
        return (x + finishLineWidth >= cameraX) && (x <= cameraX + cameraWidth);
    }

    /**
     * Inclusive test against the camera span, using the cameraX cached by drawBack.
     */
    boolean isPointVisible(float x) {
        float cameraWidth = getWorldViewer().getWorldCamera().getWorldWidth();
        return (x >= cameraX) && (x <= cameraX + cameraWidth);
    }

    /**
     * Averages the y of the polyline point returned by findLeftNumber and of the next point,
     * clamped to the last index; it does not interpolate by x. Neighbours at 1.0 and 1.4 give 1.2
     * for any x between them.
     */
    public float getHeightOfX(float x) {
        PointFloatArray ppf = getPolyline();
        int left = ppf.findLeftNumber(x);
        int right = left + 1 >= ppf.getPointCount() ? ppf.getPointCount() - 1 : left + 1;
        return 0.5f * (ppf.getY(left) + ppf.getY(right));
    }

    /**
     * For each limit zone, adds a sign group at the zone's start x and/or end x when it has params
     * for that end. Each group sits 0.2 above the top of the line markers, measured from the
     * surface height at its x.
     */
    private void initRoadSigns() {
        float currentPosition = entity.getDistance();
        List<ZenvoVex> zones = entity.getCurrentBiome()
                .getTrack().getLimitZones();

        for (ZenvoVex zone : zones) {
            float startX = zone.getStartX();
            float endX = zone.getEndX();

            RoadSignsParams startParams = zone.getRoadSignParams(true);
            RoadSignsParams endParams = zone.getRoadSignParams(false);

            if (startParams != null) {
                GroundRoadSign signs = new GroundRoadSign();
                signs.setRoadSignParams(startParams);
                signs.setX(startX);
                // Height is surface height plus finishLineY plus finishLineHeight plus 0.2, so the
                // sign stands just above the marker strip.
                signs.setY(getHeightOfX(startX) + (this.finishLineY
                        + this.finishLineHeight) + 0.2f);
                this.signs.add(signs);

                // The params are freed right after being set on the sign.
                startParams.free();
            }

            if (endParams != null) {
                GroundRoadSign signs = new GroundRoadSign();
                signs.setRoadSignParams(endParams);
                signs.setX(endX);
                signs.setY(getHeightOfX(endX) + (this.finishLineY
                        + this.finishLineHeight) + 0.2f);
                this.signs.add(signs);

                endParams.free();
            }
        }
    }

    /**
     * Adds one road mark per limit zone that has mark params, centred at the zone's midpoint. For
     * example, a zone from 100 to 140 puts the mark at x 120, at the surface height there plus
     * finishLineY, with finishLineHeight as its road height.
     */
    public void initRoadMarks(float roadWidth) {
        List<ZenvoVex> zones = entity.getCurrentBiome()
                .getTrack().getLimitZones();

        for (ZenvoVex zone : zones) {
            float start = zone.getStartX();
            float stop = zone.getEndX();

            RoadMarksParams params = zone.getRoadMarkParams();
            if (params == null) continue;

            float startPercent = params.getStartPercent();

            RoadMark mark = new RoadMark(params.getRegion());
            mark.setRoadHeight(finishLineHeight);
            float centerX = 0.5f * (start + stop);
            mark.setX(centerX);
            mark.setY(getHeightOfX(centerX) + finishLineY);

            this.roadMarks.add(mark);
            params.free();
        }
    }

    /**
     * Walks every sign group and forwards the state only to signs whose type is TRAFFIC_LIGHT,
     * which are cast to TrafficLight.
     */
    public void updateTrafficLights(TrafficLightState state) {
        for (GroundRoadSign currentSigns : signs) {
            for (BaseGroundSign sign : currentSigns.getSigns()) {
                if (sign.getType() != RoadSingsTypes.TRAFFIC_LIGHT) {
                    continue;
                } else {
                    TrafficLight light = (TrafficLight) sign;
                    light.update(state);
                }
            }
        }
    }

    /**
     * Draw order is the non-front backgrounds, billboards and signs, then the ground strip, then
     * the line markers, road marks and cracks, and finally the shader is restored.
     */
    public void drawBack(PolygonBatch batch) {
        batch.setColor(Color.WHITE);

        cameraX = getWorldCamera().getWorldX();
        // Captured before draw(batch, false), which restores this shader after each ajpg
        // background.
        lastShader = batch.getShader();

        draw(batch, false);

        // Draw back ground
        if (blurEffect) {
            // The blur shader stays set for the ground and for everything after it in this method
            // until the restore at the end.
            batch.setShader(shaderBlur);
            u_blur.x = blur;
            shaderBlur.setUniformf("u_direction", u_blur);
        }
        groundDrawable.draw(batch, getWorldCamera());

        // Draw line
        float cameraWidth = getWorldCamera().getWorldWidth();
        float cameraHeight = getWorldCamera().getWorldHeight();

        // Draw start position marker
        if (isPointVisible(getBackStartLinePosition())) {
            // When flipped, the start line texture ends at the back start position; otherwise the
            // back line texture starts there.
            if (isFlipped()) {
                batch.draw(startLine, getBackStartLinePosition()
                        - startLineWidth, finishLineY, startLineWidth,
                        startLineHeight);
            } else {
                batch.draw(backLine, getBackStartLinePosition(), finishLineY,
                        backLineWidth, backLineHeight);
            }
        }

        // Draw ready position
        if (isPointVisible(getStartLine())) {
            if (isFlipped()) {
                batch.draw(backLine, getStartLine() - backLineWidth, finishLineY,
                        backLineWidth, backLineHeight);
            } else {
                // Visibility is tested at the start line, but the texture is drawn 0.1 to the left
                // of the ready line.
                batch.draw(startLine, getReadyLine() - 0.1f,
                        finishLineY, startLineWidth, startLineHeight);
            }
        }

        // Draw finish line
        if (isFinishLineVisible()) {
            // Unflipped, the texture starts offset units left of the finish; flipped, it ends
            // offset units right of it. With offset 0, width 2 and a finish at 500, the unflipped
            // span is 500 to 502 and the flipped span is 498 to 500.
            float x = getFinishLine() - (isFlipped() ? (finishLineWidth
                    - finishLineOffset) : finishLineOffset);
            batch.draw(finishLine, x, finishLineY, finishLineWidth,
                    finishLineHeight);
        }

        // Draw road marks
        for (int i = 0; i < roadMarks.size(); i++) {
            RoadMark mark = roadMarks.get(i);
            // Visibility is padded by the mark's width on both sides of the camera span.
            if (isObjectVisible(mark.getX(), cameraX, cameraWidth, mark.getWidth())) {
                mark.draw(batch, batch.getColor().a);
            }
        }

        // Draw cracks
        for (int i = 0; i < irregularities.getPointCount(); i++) {
            int index = cracksIndecies.get(i);
            TextureRegion region = cracks.get(index);

            // Width keeps the region's aspect ratio at finishLineHeight. A 64x32 region at height
            // 0.5 gives width 1.0, which is centred on the irregularity x.
            float width = (float) region.getRegionWidth()
                    / region.getRegionHeight() * finishLineHeight;
            if (isObjectVisible(irregularities.getX(i), cameraX, cameraWidth, width)) {
                float x = irregularities.getX(i) - 0.5f * width;
                float y = finishLineY;

                batch.draw(region, x, irregularities.getY(i) + y, width, finishLineHeight);
            }
        }

        // Puts back the shader captured at the start of drawBack.
        batch.setShader(lastShader);
    }

    /**
     * Tiles each background whose onFront flag equals front across the camera width, top aligned
     * to the camera, then draws billboards and signs. Ajpg textures switch to shaderAjpg, and
     * non-ajpg ones are drawn only when front is false.
     */
    public void draw(PolygonBatch batch, boolean front) {
        int bkSize = backgrounds.size;

        // Draw all backgrounds in .a.jpg and .jpg
        for (int i = 0; i < bkSize; i++) {
            BackgroundTexture texture = backgrounds.get(i);
            if (texture.isAjpg()) {
                batch.setShader(shaderAjpg);
                if (texture.isOnFront() == front) {
                    // The bottom edge is the camera top minus the texture height plus its top
                    // offset. For example, top 10, height 4 and offset 0.5 give 6.5.
                    drawOnWindowHorizontalTile(batch, texture.getTexture(),
                            getWorldCamera().getWorldX(), getWorldCamera().getWorldWidth(),
                            getWorldCamera().getWorldTop() - texture.getWorldHeight()
                                    + texture.getWorldOffsetTop(),
                            texture.getWorldWidth(), texture.getWorldHeight(),
                            texture.getWorldOffsetXFactor());
                }
                // Restores lastShader after each ajpg entry, whether or not it was drawn.
                batch.setShader(lastShader);
            } else {
                if (texture.isOnFront() == front) {
                    if (!front) {
                        drawOnWindowHorizontalTile(batch, texture.getTexture(),
                                getWorldCamera().getWorldX(), getWorldCamera().getWorldWidth(),
                                getWorldCamera().getWorldTop() - texture.getWorldHeight()
                                        + texture.getWorldOffsetTop(),
                                texture.getWorldWidth(), texture.getWorldHeight(),
                                texture.getWorldOffsetXFactor());
                    }
                }
            }
        }

        float cameraWidth = getWorldCamera().getWorldWidth();

        // Draw billboards
        billboards.setCameraPosition(cameraX, cameraWidth);
        billboards.update();
        // Billboards sit 0.01 above the top of the back line marker.
        billboards.setY(finishLineY + backLineHeight + 0.01f);
        // Fixed fractions passed as the ad area bounds within each billboard.
        billboards.setAdsBoundsPercents(0.008f, 0.42f, 0.985f, 0.57f);
        billboards.act(Gdx.graphics.getDeltaTime());
        billboards.draw(batch, batch.getColor().a);

        // Draw signs
        for (GroundRoadSign ss : signs) {
            // Signs use a width of 1 for the visibility test, and only visible signs are advanced
            // by act.
            if (isObjectVisible(ss.getX(), cameraX, cameraWidth, 1)) {
                ss.act(Gdx.graphics.getDeltaTime());
                ss.draw(batch, 1f);
            }
        }
    }

    /**
     * Draws the front ground strip, then redraws the line markers clipped to that strip's
     * rectangle: the start markers while cameraX <= camera width, otherwise the finish line when
     * it is visible. Then it draws the front backgrounds with normal blending and a stronger blur.
     */
    public void drawFront(PolygonBatch batch) {
        if (frontGroundDrawable != null) {
            frontGroundDrawable.draw(batch, getWorldCamera());

            float cameraWidth = getWorldCamera().getWorldWidth();

            if (cameraX <= cameraWidth) {
                // Clipping start position
                Rectangle clipBounds = frontGroundDrawable.computedRectangle();
                // Trims 0.1 off the clip rectangle's height for the start markers only.
                clipBounds.height -= 0.1d;

                Rectangle scissors = new Rectangle();

                // Converts the world rectangle to screen scissors using the stage camera and the
                // batch's transform.
                ScissorStack.calculateScissors(getWorldViewer().getStage().getCamera(),
                        batch.getTransformMatrix(), clipBounds, scissors);

                // pushScissors returns false for an empty area, and then nothing is drawn or
                // popped.
                if (ScissorStack.pushScissors(scissors)) {
                    if (isFlipped()) {
                        batch.draw(startLine, getBackStartLinePosition() - startLineWidth,
                                finishLineY, startLineWidth, startLineHeight);
                        batch.draw(backLine, getStartLine() - backLineWidth, finishLineY,
                                backLineWidth, backLineHeight);
                    } else {
                        batch.draw(backLine, getBackStartLinePosition(), finishLineY,
                                backLineWidth, backLineHeight);
                        batch.draw(startLine, getReadyLine() - 0.1f,
                                finishLineY, startLineWidth, startLineHeight);
                    }

                    // Flush before popping, so the queued markers are drawn while the scissors are
                    // still active.
                    batch.flush();
                    ScissorStack.popScissors();
                }
            } else if (isFinishLineVisible()) {
                // Clipping finish position
                Rectangle clipBounds = frontGroundDrawable.computedRectangle();

                Rectangle scissors = new Rectangle();

                ScissorStack.calculateScissors(getWorldViewer().getStage().getCamera(),
                        batch.getTransformMatrix(), clipBounds, scissors);

                if (ScissorStack.pushScissors(scissors)) {
                    float x = getFinishLine() - (isFlipped() ? (finishLineWidth
                            - finishLineOffset) : finishLineOffset);
                    batch.draw(finishLine, x, finishLineY, finishLineWidth,
                            finishLineHeight);

                    batch.flush();
                    ScissorStack.popScissors();
                }
            }

        }

        // Draw front layers
        batch.flush();
        // Blend functions are saved here and restored after the front drawables.
        int dstBlend = batch.getBlendDstFunc();
        int srcBlend = batch.getBlendSrcFunc();

        GameUtils.setNormalBlend(batch);
        for (TexturePolylineDrawable drawable : frontDrawables) {
            if (blurEffect) {
                batch.setShader(shaderBlur);
                // Front layers are blurred 1.2 times as much as the ground.
                u_blur.x = blur * 1.2f;
                shaderBlur.setUniformf("u_direction", u_blur);
            }
            drawable.draw(batch, getWorldCamera());
            if (blurEffect) {
                batch.setShader(lastShader);
            }
        }
        // Restores the blend the batch had before the front layers.
        batch.setBlendFunction(srcBlend, dstBlend);
    }

    /**
     * Outlines the ground and front polylines within the camera bounds, the back and start marker
     * rectangles in black, red circles at y 0 for the start, finish and stop x, and a green dot on
     * every polyline point.
     */
    @Override
    public void drawDebug(ShapeRenderer renderer) {
        float leftBound = getWorldCamera().getWorldX();
        float rightBound = getWorldCamera().getWorldRight();

        if (groundDrawable != null) {
            groundDrawable.drawDebug(renderer, Color.PINK, leftBound, rightBound);
        }

        if (frontGroundDrawable != null) {
            frontGroundDrawable.drawDebug(renderer, Color.MAGENTA, leftBound, rightBound);
        }

        //draw lines
        renderer.setColor(Color.BLACK);
        // When flipped, both rectangles shift left by backLineWidth, including the start
        // rectangle.
        renderer.rect(getBackStartLinePosition() - (isFlipped() ? backLineWidth : 0f),
                finishLineY, backLineWidth, backLineHeight);
        renderer.rect(getStartLine() - (isFlipped() ? backLineWidth : 0f),
                finishLineY, startLineWidth, startLineHeight);

        //draw markers
        renderer.setColor(Color.RED);
        renderer.circle(getStartLine(), 0, 0.25f, 16);
        renderer.circle(getFinishLine(), 0, 0.25f, 16);
        renderer.circle(getStopLine(), 0, 0.25f, 16);

        renderer.setColor(Color.GREEN);
        for (int i = 0; i < getPolyline().getPointCount(); i++) {
            renderer.circle(getPolyline().getX(i), getPolyline().getY(i), 0.05f, 16);
        }
    }

    @Override
    public PointFloatArray getPolyline() {
        return entity.getSurface();
    }

    private boolean isFlipped() {
        return entity.getParams().getTrack().isFlipped();
    }

    private float getStartLine() {
        // Line positions are read from the world object's data on every call and are not cached.
        return entity.getWorldObject().getData().getStartLine();
    }

    private float getFinishLine() {
        return entity.getWorldObject().getData().getFinishLine();
    }

    private float getStopLine() {
        return entity.getWorldObject().getData().getStopLine();
    }

    private float getBackStartLinePosition() {
        return entity.getWorldObject().getData().getBackStartLine();
    }

    private float getReadyLine() {
        return entity.getWorldObject().getData().getReadyLine();
    }

    /**
     * Setting the strips to null makes a second dispose skip them; the front drawables are
     * disposed but kept in their list.
     */
    @Override
    public void dispose() {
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
     * Message bus handler that forwards each traffic light event's state to the traffic light
     * signs.
     */
    @Handler
    @SuppressWarnings("unused")
    public void onTrafficLightEvent(TrafficLightEvent event) {
        updateTrafficLights(event.getState());
    }

    /**
     * Called once during build with the finish texture width; it returns 0 here, so the finish
     * texture starts at the finish x.
     */
    protected float getFinishLineOffset(float cachedWidth) {
        return 0f;
    }

    /**
     * Must be used as setTrackInfo followed by build; build reads the textures and line heights
     * that setTrackInfo stores.
     */
    private class TrackBuilder {

        /**
         * Y offset given to the front ground polyline drawable.
         */
        public static final float FRONT_GROUND_OFFSET = -0.65f;

        protected Track track;

        private float finishLineY1;
        private float finishLineY2;

        private float groundY;

        private GameTexture groundTexture;
        private TexturePolylineDrawable groundDrawable;

        private GameTexture frontGroundTexture = null;
        private TexturePolylineDrawable frontGroundDrawable;

        private Array<BackgroundTexture> backgrounds;

        private PointFloatArray irregularities;

        public TrackBuilder() {

        }

        /**
         * Loads the ground, optional front ground and background textures for the track, marking a
         * texture as ajpg when its file name ends with ".a.jpg" in any letter case.
         */
        public void setTrackInfo(TrackGroundInfo trackGroundInfo) {
            this.track = trackGroundInfo.getTrack();

            if (!trackGroundInfo.isGroundExists()) {
                this.groundTexture = null;
            } else {
                String fileNameGround = trackGroundInfo.getFileNameGround();

                GameTexture gameTexture = new GameTexture();
                gameTexture.setTexture(SRGame.getInstance()
                        .getTexture(fileNameGround));
                gameTexture.setAjpg(fileNameGround.toLowerCase().endsWith(
                        ".a.jpg"));
                gameTexture.setWorldWidth(track.getGroundWidth());
                gameTexture.setWorldHeight(track.getGroundHeight());

                this.groundTexture = gameTexture;
                // The ground strip is lowered by the track's ground offset.
                this.groundY = -track.getGroundOffset();

                // A front texture is set up only for loose track types, and only when the texture
                // lookup returns non-null.
                if (trackGroundInfo.getTrack().getType().isLoose()) {
                    String fileNameFrontGround = trackGroundInfo
                            .getFileNameFrontGround();
                    Texture frontTexture = SRGame.getInstance()
                            .getTexture(fileNameFrontGround);
                    if (frontTexture != null) {
                        GameTexture gametexture = new GameTexture();
                        gametexture.setTexture(frontTexture);
                        gametexture.setAjpg(fileNameFrontGround.toLowerCase()
                                .endsWith(".a.jpg"));
                        gametexture.setWorldWidth(track.getGroundWidth());
                        gametexture.setWorldHeight(FRONT_GROUND_HEIGHT);
                        this.frontGroundTexture = gametexture;
                    } else {
                        this.frontGroundTexture = null;
                    }
                }
            }

            // The finish y pair sets both the markers' vertical position and their height.
            this.finishLineY1 = track.getFinishLineY1();
            this.finishLineY2 = track.getFinishLineY2();

            this.backgrounds = new Array<BackgroundTexture>();

            final int len = trackGroundInfo.getBackgroundsSize();
            for (int i = 0; i < len; i++) {
                TrackGroundInfo.BackgroundInfo info = trackGroundInfo
                        .getBackground(i);

                String fileName = info.getFileName();
                BackgroundTexture texture = new BackgroundTexture();
                texture.setTexture(SRGame.getInstance().getTexture(fileName));
                texture.setAjpg(fileName.toLowerCase().endsWith(".a.jpg"));
                texture.setWorldWidth(info.getWorldWidth());
                texture.setWorldHeight(info.getWorldHeight());
                texture.setWorldOffsetTop(info.getWorldOffsetTop());
                texture.setWorldOffsetXFactor(info.getWorldOffsetXFactor());
                texture.setOnFront(info.isOnFront());

                this.backgrounds.add(texture);
            }
        }

        /**
         * Throws IllegalStateException when the track distance is not positive or no ground
         * texture was set, which aborts construction of the renderer.
         */
        private void checkParams() {
            if (track.getDistance() <= 0) {
                throw new IllegalStateException("length must be > 0");
            }

            if (groundTexture == null) {
                throw new IllegalStateException("groundTexture cannot be null");
            }
        }

        private void build() {
            final long startNanos = System.nanoTime();
            checkParams();

            PointFloatArray ppf = getPolyline();

            // Ground strip textured along the surface polyline and shifted vertically by groundY;
            // both strips get SRConfig.GROUND_FILTER.
            this.groundDrawable = new TexturePolylineDrawable(groundTexture,
                    ppf, 1, groundY);
            this.groundDrawable.getTexture().getTexture()
                    .setFilter(SRConfig.GROUND_FILTER, SRConfig.GROUND_FILTER);

            // The front strip is built only when the track is loose and a front texture was found;
            // otherwise it stays null and drawFront draws only the front backgrounds.
            if (track.getType().isLoose() && frontGroundTexture != null) {
                this.frontGroundDrawable = new TexturePolylineDrawable(
                        frontGroundTexture, ppf, 1, FRONT_GROUND_OFFSET);

                this.frontGroundDrawable.getTexture().getTexture()
                        .setFilter(SRConfig.GROUND_FILTER, SRConfig.GROUND_FILTER);
            }

            // Track irregularities
            PointFloatArray irregularities = entity.getWorldObject().getData()
                    .getCurrentBiome().getIrregularities();

            // Build final ground settings
            final TrackGroundRenderer trackDrawable = TrackGroundRenderer.this;
            TextureAtlas atlas = SRGame.getInstance().getAtlas(
                    "atlas/Race.pack");

            // Finish line
            TextureRegion reg = atlas.findRegion("finish_line");
            trackDrawable.irregularities = irregularities;
            // Created lazily, then gets one index per irregularity point; MathUtils.random(0, 9)
            // is inclusive, so each index is 0 through 9.
            if (cracksIndecies == null) {
                cracksIndecies = new Array<Integer>();
            }

            for (int i = 0; i < irregularities.getPointCount(); i++) {
                int index = MathUtils.random(0, 9);
                cracksIndecies.add(index);
            }

            trackDrawable.finishLine = reg;
            // For example, finishLineY1 0.3, finishLineY2 0.7 and a ground offset of 0.5 give
            // finishLineY -0.2 and a height of 0.4.
            trackDrawable.finishLineY = finishLineY1 + groundY;
            trackDrawable.finishLineHeight = finishLineY2 - finishLineY1;
            // Width keeps the region's aspect ratio: at a height of 0.4, a 128x64 region is 0.8
            // wide. The start and back lines below use the same rule.
            trackDrawable.finishLineWidth = trackDrawable.finishLineHeight
                    * ((float) reg.getRegionWidth() / reg.getRegionHeight());
            trackDrawable.finishLineOffset = trackDrawable
                    .getFinishLineOffset(trackDrawable.finishLineWidth);

            // Start line
            reg = atlas.findRegion("start_line");
            trackDrawable.startLine = reg;
            trackDrawable.startLineHeight = finishLineY2 - finishLineY1;
            trackDrawable.startLineWidth = trackDrawable.startLineHeight
                    * ((float) reg.getRegionWidth() / reg.getRegionHeight());

            // Back line
            reg = atlas.findRegion("back_line");
            trackDrawable.backLine = reg;
            trackDrawable.backLineHeight = finishLineY2 - finishLineY1;
            trackDrawable.backLineWidth = trackDrawable.backLineHeight
                    * ((float) reg.getRegionWidth() / reg.getRegionHeight());

            // The renderer shares this list with the builder rather than a copy.
            trackDrawable.backgrounds = this.backgrounds;
            trackDrawable.frontDrawables = new ArrayList<TexturePolylineDrawable>();

            // Each onFront background also becomes a polyline drawable, using its top offset as
            // the y offset.
            for (BackgroundTexture texture : backgrounds) {
                if (texture.isOnFront()) {
                    TexturePolylineDrawable drawable = new TexturePolylineDrawable(
                            texture, ppf, 0, texture.worldOffsetTop);
                    drawable.getTexture().getTexture()
                            .setFilter(SRConfig.GROUND_FILTER, SRConfig.GROUND_FILTER);

                    trackDrawable.frontDrawables.add(drawable);
                }
            }

            trackDrawable.groundDrawable = this.groundDrawable;
            trackDrawable.frontGroundDrawable = this.frontGroundDrawable;
            trackDrawable.track = track;

            // Set up billboards
            trackDrawable.billboards.setVisible(track.getBillboards() > 0);

            trackDrawable.billboards.setBillboards(track.getBillboards());
            trackDrawable.billboards.setGap(track.getBillboardsGap());
            trackDrawable.billboards.setX(this.track.getBillboardX());
            trackDrawable.billboards.setHeight(this.track.getBillboardHeight());
            trackDrawable.billboards.setAds(track.getAdsID());
            trackDrawable.billboards.update();

            // Converts between the two enums by constant name; valueOf throws
            // IllegalArgumentException if no constant of that name exists.
            trackDrawable.trackType = TrackType.valueOf(track.getType().name());

            final long endNanos = System.nanoTime();
            // Logs the build time in milliseconds and nanoseconds at debug level.
            Gdx.app.debug(TAG,
                    String.format("buildTime: %d ms (%d ns)",
                            ((endNanos - startNanos) / 1000000),
                            (endNanos - startNanos)));

            // Create road signs
            trackDrawable.initRoadSigns();

            // Create road marks
            trackDrawable.initRoadMarks(trackDrawable.finishLineHeight);
        }
    }

    /**
     * GameTexture with a top offset, a horizontal offset factor and a flag that moves it to the
     * front layer.
     */
    public static class BackgroundTexture extends GameTexture {

        /**
         * Added to the top-aligned y in draw, and used as the y offset of front layer drawables.
         */
        private float worldOffsetTop;
        /**
         * Passed unchanged to drawOnWindowHorizontalTile.
         */
        private float worldOffsetXFactor;
        private boolean onFront = false;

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

        public void setWorldOffsetXFactor(float worldOffsetXFactor) {
            this.worldOffsetXFactor = worldOffsetXFactor;
        }

    }

    /**
     * Visible when position1 lies within the camera span widened by objectWidth on both sides. For
     * example, with cameraX 50, width 20 and object width 1, positions from 49 to 71 count as
     * visible.
     */
    public boolean isObjectVisible(float position1, float position2,
            float cameraWidth, float objectWidth) {
        if (position1 < position2 - objectWidth) {
            return false;
        }

        if (position1 > position2 + cameraWidth + objectWidth) {
            return false;
        }

        return true;
    }

}
