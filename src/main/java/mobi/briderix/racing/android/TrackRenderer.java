/*
 * Builds and draws the track scene layer: the constructor loads atlas regions and shaders, then
 * load() turns the screen's track data into a ground strip, an optional loose-ground overlay, line
 * markers, cracks, image frames, traffic signs and limit signs. render() sends the BACK_GROUND
 * pass to drawBackground and the FRONT_GROUND pass to drawForeground, and drawForeground reads
 * cameraX and savedShader as drawBackground last set them. update() follows the camera centre to
 * derive the horizontal motion-blur amount fed to the blur shader's u_direction uniform. Traffic
 * light events arrive through an event handler and are posted to the render thread before the
 * light sprites change.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ground.physics.GroundSurfaceConfiguration;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRConfig;
import mobi.sr.game.graphics.GameTexture;

import net.engio.mbassy.listener.Handler;

public class TrackRenderer extends SceneLayer2 {

    public Track track;
    /**
     * Finish line Y1 plus the ground offset, set in load(); finish line, signs, cracks and puddles
     * add it to the terrain height from heightAt.
     */
    public float baseY;
    /**
     * The batch's shader as found at the start of drawBackground; AJPG frames and motion-blur
     * passes restore it when done.
     */
    public ShaderProgram savedShader;

    /**
     * One entry per image frame from load(), tiled across the view in drawObjects.
     */
    public Array<TrackTexture> trackTextures;

    /**
     * Road strip that follows the surface profile; load() always creates it, and drawBackground
     * draws it without a null check.
     */
    public TrailDrawable groundLayer;

    /**
     * Created only for loose ground when the alternate texture exists, so every use checks for
     * null.
     */
    public TrailDrawable overlayLayer;

    /**
     * Set only for loose ground types; drawBackground draws puddles only when it is non-null.
     */
    public TextureRegion puddleRegion;

    /**
     * Drawable strips for frames flagged transparent; drawForeground draws them with normal
     * blending.
     */
    public Array<TrailDrawable> imageLayers;

    /**
     * Irregularity points from the biome: x places a crack, y adds to the crack's height above the
     * terrain.
     */
    public FloatPairArray terrainCurve;

    public SurfaceType surfaceType = SurfaceType.ASPHALT;

    /**
     * Left edge of the view, captured at the start of each drawBackground and reused by later
     * draws in the frame.
     */
    public float cameraX = 0;
    public float prevX = 0;
    /**
     * Half of the camera centre's move since the previous update; only changes while motionBlur is
     * on.
     */
    public float delta = 0;
    public Vector2 direction = new Vector2();

    public TextureAtlas atlas;

    /**
     * Every atlas region named "crack"; crackIndices holds values from 0 to 9, so the atlas must
     * provide at least ten.
     */
    public Array<TextureRegion> crackRegions;
    public Array<RaceSprite> signs;
    
    /**
     * Traffic sign renderers at the edges of limit zones; applyTrafficLight updates the traffic
     * lights among their items.
     */
    public Array<TrafficSignRenderer> riders;

    public Array<Integer> crackIndices;
    public ObjectPool pool;

    /**
     * Billboard group: load() sets its count, spacing, start and alpha, and drawObjects
     * repositions and draws it each frame.
     */
    public BatchGroup shadow;

    /**
     * Shader for AJPG frames; directionShader is the blur shader that takes the u_direction
     * uniform.
     */
    public ShaderProgram normalShader;
    public ShaderProgram directionShader;

    /**
     * Read once from settings at construction; changing the setting later has no effect on this
     * renderer.
     */
    public boolean motionBlur;

    /**
     * Placement of one line image in world units; load() derives its width from height times the
     * region's aspect ratio.
     */
    public class Marker {
        public TextureRegion region;
        public float y;
        public float width;
        /**
         * Horizontal shift for the finish line only, taken from computeFinishPadding.
         */
        public float height;
        public float offset;
    }

    public Marker finishLine;
    public Marker startLine;
    public Marker backLine;

    public TrackRenderer(GroundController parent) {
        super(parent);

        atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        this.crackRegions = new Array<TextureRegion>();
        Array<TextureAtlas.AtlasRegion> regions = atlas.findRegions("crack");

        for (int i = 0; i < regions.size; i++) {
            crackRegions.add(regions.get(i));
        }

        signs = new Array<RaceSprite>();
        riders = new Array<TrafficSignRenderer>();

        crackIndices = new Array<Integer>();

        pool = new ObjectPool();
        shadow = new BatchGroup();

        normalShader = GameApp.getInstance().getAjpgShader();
        directionShader = GameApp.getInstance().getBlurShader();

        motionBlur = GameApp.getInstance().getSettings().isBlurEffect();

        finishLine = new Marker();
        startLine = new Marker();
        backLine = new Marker();

        // load() uses crackIndices, shadow and the three markers, so it must run after they are
        // created.
        load();
    }

    /**
     * True when checkX lies in the closed range from x - extras to x + width + extras; with x = 0,
     * width = 10, extras = 2, checkX = 12 passes and 12.1 does not.
     */
    public boolean overlaps(float checkX, float x, float width, float extras) {
        if (checkX < x - extras) {
            return false;
        }

        if (checkX > x + width + extras) {
            return false;
        }

        return true;
    }

    /**
     * Runs on the render thread via onTrafficLightEvent; items whose type is not TRAFFIC_LIGHT are
     * left untouched.
     */
    public void applyTrafficLight(TrafficLightState lightState) {
        for (TrafficSignRenderer light : this.riders) {
            for (BaseSprite spr : light.getItems()) {
                if (spr.getType() != SignType.TRAFFIC_LIGHT) {
                    continue;
                }

                TrafficLight2 tl = (TrafficLight2) spr;
                tl.setState(lightState);
            }
        }
    }

    @Override
    public void reset() {
        // Nulling the two layers lets the null checks in update, drawShapes and drawForeground
        // skip them afterwards.
        if (groundLayer != null) {
            groundLayer.dispose();
            groundLayer = null;
        }

        if (overlayLayer != null) {
            overlayLayer.dispose();
            overlayLayer = null;
        }

        for (TrailDrawable bgl : imageLayers) {
            bgl.dispose();
        }
    }

    @Override
    public void render(RenderLayer layer, SRPolygonSpriteBatch batch) {
        // Only the two ground layers are drawn here; any other RenderLayer value does nothing.
        switch (layer) {
            case BACK_GROUND:
                drawBackground(batch);
                break;
            case FRONT_GROUND:
                drawForeground(batch);
                break;
        }
    }

    @Override
    public void drawShapes(ShapeRenderer shapeRenderer) {
        float left = getMetrics().getOffsetX();
        float right = getMetrics().getRight();

        if (groundLayer != null) {
            groundLayer.debugDraw(shapeRenderer, Color.PINK, left, right);
        }

        if (overlayLayer != null) {
            overlayLayer.debugDraw(shapeRenderer, Color.MAGENTA, left, right);
        }

        shapeRenderer.setColor(Color.BLACK);
        float pad = 0;
        // On a flipped track the lines extend left of their anchor, so the rectangles are shifted
        // left by the back line width.
        if (isTrackFlipped()) {
            pad = backLine.width;
        }

        shapeRenderer.rect(getLeftEdge() - pad, backLine.y,
                backLine.width, backLine.height);

        shapeRenderer.rect(getRaceStart() - pad, startLine.y,
                startLine.width, startLine.height);

        shapeRenderer.setColor(Color.RED);
        shapeRenderer.circle(getRaceStart(), 0.0f, 0.25f, 16);
        shapeRenderer.circle(getFinishX(), 0.0f, 0.25f, 16);
        shapeRenderer.circle(getBackEdge(), 0.0f, 0.25f, 16);

        shapeRenderer.setColor(Color.GREEN);
        for (int i = 0; i < this.getProfile().pairCount(); i++) {
            float x = getProfile().xAt(i);
            float y = getProfile().yAt(i);
            shapeRenderer.circle(x, y, 0.05f, 16);
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);

        // Camera centre in world units, computed from the view's left offset plus half its width.
        float cx = getMetrics().getOffsetX() + getMetrics().getViewWidth() / 2.0f;

        if (motionBlur) {
            // Halving the displacement softens the blur; a centre move from 100 to 104 gives delta
            // 2. prevX only advances while blur is on.
            this.delta = (cx - prevX) * 0.5f;
            this.prevX = cx;

            direction.x = this.delta;
        }

        // The overlay's bounds follow the camera centre; an exact zero centre skips the update.
        if (cx != 0.0f) {
            if (overlayLayer != null) {
                overlayLayer.setBounds(cx);
            }
        }
    }

    public void addSigns(float finishHeight) {
        // One sign per limit zone that has limit info; zones without it are skipped.
        for (AbstractZenvoVex zone : screen.getBiome().getTrack().getLimitZones()) {
            float start = zone.getStart();
            float end = zone.getEnd();

            SignSource sign = zone.getLimitInfo();
            if (sign == null) {
                continue;
            }

            sign.getId();

            RaceSprite parent = new RaceSprite(sign.getImage());
            parent.setHeight(finishLine.height);
            // The sign sits at the zone midpoint: a zone from 100 to 140 puts it at x = 120,
            // resting on baseY plus the terrain height there.
            float center = (start + end) * 0.5f;
            parent.setX(center);
            parent.setY(heightAt(center) + baseY);
            signs.add(parent);
            // The source is released once its image has been handed to the sprite.
            sign.release();
        }
    }
    
    /**
     * Adds up to two traffic sign renderers per limit zone, one for each side widget that exists:
     * the left at the zone start, the right at its end.
     */
    public final void addRiders() {
        for (AbstractZenvoVex zone : screen.getBiome().getTrack().getLimitZones()) {
            float start = zone.getStart();
            float end = zone.getEnd();
            
            PoolableTransform widgetLeft = zone.createWidget(true);
            PoolableTransform widgetRight = zone.createWidget(false);
            
            if (widgetLeft != null) {
                TrafficSignRenderer rider = new TrafficSignRenderer();
                rider.configure(widgetLeft);
                rider.setX(start);
                // Placed 0.2 above the top of the finish line at that x; with heightAt = 1, baseY
                // = -0.5 and height 2 this gives y = 2.7.
                rider.setY(heightAt(start) + (baseY + finishLine.height) + 0.2f);
                riders.add(rider);
                
                widgetLeft.release();
            }
            
            if (widgetRight != null) {
                TrafficSignRenderer rider = new TrafficSignRenderer();
                rider.configure(widgetRight);
                rider.setX(end);
                rider.setY(heightAt(end) + (baseY + finishLine.height) + 0.2f);
                riders.add(rider);
                
                widgetRight.release();
            }
        }
    }

    /**
     * Draws the tiled background frames, the billboards and the visible traffic signs; topLayer
     * selects frames by their transparent flag.
     */
    public void drawObjects(SRPolygonSpriteBatch batch, boolean topLayer) {
        /* Задники */
        for (int i = 0, n = trackTextures.size; i < n; i++) {
            TrackTexture tex = trackTextures.get(i);

            // AJPG frames always switch to normalShader and back to savedShader, even when the
            // transparency test skips the draw.
            if (tex.isAjpg()) {
                batch.setShader(normalShader);
                if (tex.isTransparent() == topLayer) {
                    // Tiles across the view; y is the view bottom minus the frame height plus
                    // offsetY, so an offsetY equal to the height puts the frame's bottom at the
                    // view bottom.
                    drawTiled(batch, tex.getTexture(), getMetrics().getOffsetX(),
                            getMetrics().getViewWidth(), getMetrics().getBottom() - tex.getWorldHeight() +
                                    tex.getOffsetY(), tex.getWorldWidth(), tex.getWorldHeight(),
                            tex.getOffsetX());
                }
                batch.setShader(savedShader);
            } else {
                if (tex.isTransparent() == topLayer) {
                    // Non-AJPG frames are drawn only on the non-top pass and only when not
                    // transparent; transparent ones are drawn through imageLayers instead.
                    if (!topLayer) {
                        drawTiled(batch, tex.getTexture(), getMetrics().getOffsetX(),
                                getMetrics().getViewWidth(), getMetrics().getBottom() - tex.getWorldHeight() +
                                        tex.getOffsetY(), tex.getWorldWidth(), tex.getWorldHeight(),
                                tex.getOffsetX());
                    }
                }
            }
        }

        /* Рекламные щиты */
        float cameraWidth = getMetrics().getViewWidth();
        // The billboard group is laid out again each frame against the current view start and
        // width.
        shadow.setPosition(cameraX, cameraWidth);
        shadow.layout();
        shadow.setZoom(startLine.y + backLine.height + 0.01f);
        shadow.setBounds(0.008f, 0.42f, 0.985f, 0.57f);
        shadow.draw(batch, batch.getColor().a);
        
        /* Дорожные знаки */
        for (TrafficSignRenderer sign : riders) {
            // Signs outside the view plus a one-unit margin are neither updated nor drawn, so
            // their animation only advances while visible.
            if (overlaps(sign.getX(), cameraX, cameraWidth, 1.0f)) {
                sign.update(Gdx.graphics.getDeltaTime());
                sign.render(batch, 1.0f);
            }
        }
    }

    /**
     * Order matters: cameraX and savedShader are set first for drawObjects and drawForeground,
     * then objects, ground, lines, finish, puddles, limit signs and cracks are drawn, and the
     * shader is restored last.
     */
    public void drawBackground(SRPolygonSpriteBatch batch) {
        batch.setColor(Color.WHITE);
        this.cameraX = getMetrics().getOffsetX();
        this.savedShader = batch.getShader();

        drawObjects(batch, false);

        // With blur on, the blur shader stays bound for every draw up to the final restore, not
        // just the ground strip.
        if (motionBlur) {
            batch.setShader(directionShader);
            direction.x = delta;
            directionShader.setUniformf("u_direction", direction);
        }

        groundLayer.drawRange(batch, getMetrics());

        /* Линии */
        float cameraWidth = getMetrics().getViewWidth();
        float cameraHeight = getMetrics().getViewHeight();

        float marker1X, marker2X;

        Marker marker1, marker2;

        if (isTrackFlipped()) {
            marker1 = this.startLine;
            marker2 = this.backLine;

            marker1X = getLeftEdge() - marker1.width;
            marker2X = getRaceStart() - marker2.width;
        } else {
            marker1 = this.backLine;
            marker2 = this.startLine;

            marker1X = getLeftEdge();
            marker2X = getTrackEnd() - 0.1f;
        }

        if (isVisible(marker1X, marker1.width)) {
            batch.draw(marker1.region, marker1X, marker1.y, marker1.width, marker1.height);
        }

        if (isVisible(marker2X, marker2.width)) {
            batch.draw(marker2.region, marker2X, marker2.y, marker2.width, marker2.height);
        }

        // The finish shifts left by its offset, or by width minus offset when flipped; with offset
        // 0, width 3 and finish at 500, a flipped track draws from 497 so the image ends at the
        // finish.
        if (isVisible(getFinishX(), this.finishLine.width)) {
            float finishX = getFinishX();
            float offset = 0.0f;
            if (isTrackFlipped()) {
                offset = this.finishLine.width - this.finishLine.offset;
            } else {
                offset = this.finishLine.offset;
            }

            float x = finishX - offset;
            // Height is sampled at the drawn left edge x, not at the finish position.
            float y = baseY + heightAt(x);
            batch.draw(finishLine.region, x, y,
                    finishLine.width, finishLine.height);
        }

        if (puddleRegion != null) {
            drawPuddles(batch, false);
        }

        for (int i = 0, n = signs.size; i < n; i++) {
            RaceSprite sign = signs.get(i);

            // Culling uses the sign's own width as the margin on both sides of the view.
            if (overlaps(sign.getX(), cameraX, cameraWidth, sign.getWidth())) {
                sign.draw(batch, batch.getColor().a);
            }
        }
        
        // One crack per irregularity point, chosen by the random index stored for the same
        // position in crackIndices.
        for (int i = 0, n = terrainCurve.pairCount(); i < n; i++) {
            int ci = crackIndices.get(i);

            TextureRegion crack = crackRegions.get(ci);
            float aspect = (float) crack.getRegionWidth() / (float) crack.getRegionHeight();
            float crackHeight = finishLine.height;
            // Width keeps the region's aspect at the finish line height: a 64x32 region with
            // height 2 is 4 wide, so a point at x = 50 draws from 48 to 52.
            float crackWidth = aspect * crackHeight;

            if (overlaps(terrainCurve.xAt(i), cameraX, cameraWidth, crackWidth)) {
                float x = terrainCurve.xAt(i) - 0.5f * crackWidth;
                float y = baseY + heightAt(x) + terrainCurve.yAt(i);
                batch.draw(crack, x, y, crackWidth, crackHeight);
            }
        }

        batch.setShader(savedShader);
    }

    /**
     * Draws the overlay and either the start-area lines or the finish clipped to the overlay
     * bounds, then the transparent image layers with normal blending.
     */
    public void drawForeground(SRPolygonSpriteBatch batch) {
        if (overlayLayer != null) {
            overlayLayer.drawRange(batch, getMetrics());
            // Flushing sends queued overlay draws before the scissor changes.
            batch.flush();

            float cameraWidth = getMetrics().getViewWidth();

            // True while the view's left edge, as last set by drawBackground, is within one view
            // width of x = 0, near the start area lines.
            if (cameraX <= cameraWidth) {
                // Отрисовка линий
                Rectangle bounds = overlayLayer.getBounds();
                // The clip area is 0.1 shorter than the overlay bounds.
                bounds.height = (float) (bounds.height - 0.1);

                Rectangle scissors = new Rectangle();

                // Try to get a scissor rectangle for the actor for our overlay. Don't render outside these bounds.
                ScissorStack.calculateScissors(getWorld().getStage().getCamera(), batch.getTransformMatrix(), bounds,
                        scissors);

                // pushScissors returns false for a zero-area rectangle, in which case nothing is
                // drawn and nothing needs popping.
                if (ScissorStack.pushScissors(scissors)) {
                    if (isTrackFlipped()) {
                        batch.draw(startLine.region, getLeftEdge() - startLine.width, startLine.y,
                                startLine.width, startLine.height);

                        batch.draw(backLine.region, getRaceStart() - backLine.width, backLine.y,
                                backLine.width, backLine.height);
                    } else {
                        batch.draw(backLine.region, getLeftEdge(), backLine.y,
                                backLine.width, backLine.height);

                        batch.draw(startLine.region, getTrackEnd() - 0.1f, startLine.y,
                                startLine.width, startLine.height);
                    }
                    // Queued draws must be flushed while the scissor is active, or they would
                    // render unclipped after the pop.
                    batch.flush();
                    ScissorStack.popScissors();
                }
            } else {
                if (isFinishVisible()) {
                    // Отрисовка финиша
                    Rectangle bounds = overlayLayer.getBounds();
                    Rectangle scissors = new Rectangle();

                    // Try to get a scissor rectangle for the actor for our overlay. Don't render outside these bounds.
                    ScissorStack.calculateScissors(getWorld().getStage().getCamera(), batch.getTransformMatrix(), bounds,
                            scissors);

                    if (ScissorStack.pushScissors(scissors)) {
                        float finishX = getFinishX();
                        if (isTrackFlipped()) {
                            // Same left shift as in drawBackground, so both passes place the
                            // finish image at the same x.
                            finishX -= finishLine.width - finishLine.offset;
                        } else {
                            finishX -= finishLine.offset;
                        }
                        batch.draw(finishLine.region, finishX,
                                baseY + heightAt(finishX),
                                finishLine.width,
                                finishLine.height);
                        batch.flush();
                        ScissorStack.popScissors();
                    }
                }
            }
        }

        // Pending draws are flushed before the blend function changes, so they keep the blending
        // they were queued with.
        batch.flush();

        // The current blend functions are saved so the image layers can use normal blending and
        // the batch is restored afterwards.
        int blendDstFunc = batch.getBlendDstFunc();
        int blendSrcFunc = batch.getBlendSrcFunc();
        GameUtils.setNormalBlend(batch);

        for (TrailDrawable bgl : imageLayers) {
            if (motionBlur) {
                batch.setShader(directionShader);
                // Foreground layers blur 1.2 times as strongly as the ground; a delta of 2 becomes
                // 2.4.
                direction.x = delta * 1.2f;
                directionShader.setUniformf("u_direction", direction);
            }

            bgl.drawRange(batch, getMetrics());

            if (motionBlur) {
                batch.setShader(savedShader);
            }
        }

        batch.setBlendFunction(blendSrcFunc, blendDstFunc);
    }

    /**
     * Draws each ground surface in view as a puddle at baseY with finish line height, one unit
     * wider on each side; a surface starting at 30 with width 10 spans 29 to 41.
     */
    public final void drawPuddles(SRPolygonSpriteBatch batch, boolean overlay) {
        for (Object surface : track.getSurfaces()) {
            // Every surface in the track's list is cast to GroundSurfaceConfiguration, so the list
            // must hold only those.
            GroundSurfaceConfiguration puddle = (GroundSurfaceConfiguration) surface;

            float cameraW = getWorld().getCamera().getViewWidth();

            float cameraX = getWorld().getCamera().getOffsetX();

            float left = puddle.getStartX();

            float width = puddle.getWidth();

            // The surface width serves as the culling margin on both sides of the view.
            boolean intersect = overlaps(left, cameraX, cameraW, width);

            if (!intersect) {
                continue;
            }

            float height = finishLine.height;
            float y = baseY;

            // The overlay variant clips to the overlay bounds, shortened by 0.1, like the
            // start-area lines.
            if (overlay) {
                // Отрисовка лужи
                Rectangle bounds = overlayLayer.getBounds();
                bounds.height = (float) (bounds.height - 0.1);

                Rectangle scissors = new Rectangle();

                // Try to get a scissor rectangle for the actor for our overlay. Don't render outside these bounds.
                ScissorStack.calculateScissors(getWorld().getStage().getCamera(), batch.getTransformMatrix(), bounds,
                        scissors);

                if (ScissorStack.pushScissors(scissors)) {
                    batch.draw(puddleRegion, left - 1.0f, y, width + 2.0f, height);
                    batch.flush();
                    ScissorStack.popScissors();
                }
            } else {
                batch.draw(puddleRegion, left - 1.0f, y, width + 2.0f, height);
            }
        }
    }

    /**
     * Builds every drawable from the screen's track data; it throws IllegalStateException before
     * creating any layer when the ground image is missing or the distance is not positive.
     */
    public final void load() {
        /* Сначала собираем все данные */
        TrackInfo info = TrackInfo.fromTrack(screen.getBiome().getTrack());

        this.track = info.getTrack();

        this.surfaceType = track.getGroundType();
        // The ground offset is negated; it becomes the ground layer's vertical offset and part of
        // baseY and the line heights.
        float groundOffset = -track.getGroundOffset();

        if (!info.hasImage()) {
            throw new IllegalStateException("Ground must always exist");
        }

        if (track.getDistance() <= 0) {
            throw new IllegalStateException("Track length must be more than 0");
        }

        /* Создаем щиты */
        shadow.setVisible(track.getBillboards() > 0);
        shadow.populateItems(track.getBillboards());
        shadow.setItemSpacing(track.getBillboardGap());
        shadow.setStartOffset(track.getBillboardX());
        shadow.setAlpha(track.getBillboardHeight());

        shadow.update(track.getAdsId());
        shadow.layout();

        /* Создаем фон */
        String fullPath = info.getImagePath();
        GameTexture texture = new GameTexture();
        texture.setTexture(GameApp.getInstance().getTexture(fullPath));
        // Frames whose lowercased path ends in ".a.jpg" are flagged AJPG and later drawn with
        // normalShader.
        texture.setAjpg(StringUtils.toLowerCaseLocale(fullPath).endsWith(".a.jpg"));
        texture.setWorldWidth(track.getGroundWidth());
        texture.setWorldHeight(track.getGroundHeight());
        /* фон создан */

        /* Тикающее время */
        long startTime = System.nanoTime();

        FloatPairArray profile = getProfile();

        /* Создаем слой с дорогой */
        groundLayer = new TrailDrawable(texture, profile, 1, groundOffset);
        GLTexture groundTexture = groundLayer.getTexture().getTexture();
        Texture.TextureFilter filter = SRConfig.TEXTURE_FILTER;
        groundTexture.setFilter(filter, filter);
        /* Создали и настраиваем результат */

        if (track.getGroundType().isLoose()) {
            String fullAltPath = info.getAltImagePath();
            Texture altTexture = GameApp.getInstance().getTexture(fullAltPath);

            if (altTexture != null) {
                // Alternate width scales the ground width by the texture's pixel width over 1024:
                // a ground width of 8 and a 512-pixel texture give 4.
                float altWorldWidth = track.getGroundWidth() * altTexture.getWidth() / 1024.0f;

                GameTexture gtexture = new GameTexture();
                gtexture.setTexture(altTexture);
                gtexture.setAjpg(StringUtils.toLowerCaseLocale(fullAltPath).endsWith(".a.jpg"));
                gtexture.setWorldWidth(altWorldWidth);
                gtexture.setWorldHeight(0.75f);

                float altOffset = -0.65f;
                overlayLayer = new TrailDrawable(gtexture, profile, 1, altOffset);
                groundTexture = overlayLayer.getTexture().getTexture();
                groundTexture.setFilter(filter, filter);
            }

            puddleRegion = GameApp.getInstance().getAtlas("atlas/Race.pack").findRegion("puddle");
        }

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        /* Линия финиша */
        finishLine.region = atlas.findRegion("finish_line");
        // baseY must be set before finishLine.y, which adds the terrain height at the finish.
        baseY = track.getFinishLineY1Local() + groundOffset;
        finishLine.y = baseY + heightAt(getFinishX());
        // Height is Y2 minus Y1; width follows the region's aspect, so a 32x128 region at height 2
        // is 0.5 wide.
        finishLine.height = track.getFinishLineY2() - track.getFinishLineY1();
        float aspectStart = (float) finishLine.region.getRegionWidth() /
                (float) finishLine.region.getRegionHeight();
        finishLine.width = finishLine.height * aspectStart;
        finishLine.offset = computeFinishPadding(finishLine.width);
        /* Настройка финиша */

        /* Линия старта */
        startLine.region = atlas.findRegion("start_line");
        // Start and back lines share the finish line's base Y and height and differ only in width,
        // from their own region aspect.
        startLine.y = track.getFinishLineY1Local() + groundOffset;
        startLine.height = track.getFinishLineY2() - track.getFinishLineY1();
        float aspectFinish = (float) startLine.region.getRegionWidth() /
                (float) startLine.region.getRegionHeight();
        startLine.width = startLine.height * aspectFinish;
        /* Настройка старта */

        /* Линия дальняя */
        backLine.region = atlas.findRegion("back_line");
        backLine.y = track.getFinishLineY1Local() + groundOffset;
        backLine.height = track.getFinishLineY2() - track.getFinishLineY1();
        float aspectBack = (float) backLine.region.getRegionWidth() /
                (float) backLine.region.getRegionHeight();
        backLine.width = backLine.height * aspectBack;
        /* Настройка дальней */


        terrainCurve = screen.getBiome().getIrregularities();

        for (int i = 0; i < terrainCurve.pairCount(); i++) {
            // MathUtils.random(0, 9) is inclusive, and each point's crack is chosen once and kept
            // for the renderer's lifetime.
            int crackId = MathUtils.random(0, 9);
            crackIndices.add(crackId);
        }

        trackTextures = new Array<TrackTexture>();
        imageLayers = new Array<TrailDrawable>();

        int frameCount = info.getFrameCount();

        // Each frame becomes a TrackTexture; flipped frames are marked transparent and also get
        // their own strip using offsetY as the offset.
        for (int i = 0; i < frameCount; i++) {
            TrackInfo.ImageFrame frame = info.getFrame(i);

            String roadPath = frame.getPath();
            TrackTexture roadTexture = new TrackTexture();
            roadTexture.setTexture(GameApp.getInstance().getTexture(roadPath));
            roadTexture.setAjpg(StringUtils.toLowerCaseLocale(roadPath).endsWith(".a.jpg"));
            roadTexture.setWorldWidth(frame.getWidth());
            roadTexture.setWorldHeight(frame.getHeight());
            roadTexture.setOffsetY(frame.getOffsetY());
            roadTexture.setOffsetX(frame.getOffsetX());
            // Transparent comes from frame.isFlipped(). Those frames also get their own TrailDrawable
            // in imageLayers, drawn in the foreground.
            roadTexture.setTransparent(frame.isFlipped());

            trackTextures.add(roadTexture);

            if (roadTexture.isTransparent()) {
                TrailDrawable layer = new TrailDrawable(roadTexture, profile, 0,
                        TrackTexture.offsetOf(roadTexture));
                GLTexture roadBounds = layer.getTexture().getTexture();
                roadBounds.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
                imageLayers.add(layer);
            }
        }

        long endTime = System.nanoTime();
        long delta = endTime - startTime;

        String debugString = String.format("buildTime: %d ms (%d ns)", delta / 1000000L, delta);

        // Both use baseY and finishLine.height, so they must run after the markers are set up.
        addRiders();
        addSigns(finishLine.height);
    }

    /**
     * Closed-interval overlap between the finish image and the view, using cameraX from the last
     * drawBackground.
     */
    public boolean isFinishVisible() {
        float width = getWorld().getCamera().getViewWidth();

        float left = getFinishX();
        float right = left + finishLine.width;

        return right >= cameraX && left <= cameraX + width;
    }

    /**
     * Returns zero for any width, so the finish is drawn without a shift unless a subclass
     * overrides this.
     */
    public float computeFinishPadding(float width) {
        return 0.0f;
    }

    public final boolean isTrackFlipped() {
        return screen.isFlipped();
    }

    /**
     * Averages y at the segment found for x and the next vertex, clamped to the last vertex; y
     * values 1.0 and 1.4 give 1.2 anywhere in that segment.
     */
    public float heightAt(float x) {
        FloatPairArray profile = getProfile();
        int ndx = profile.findSegment(x);
        int next = ndx + 1;
        int count = profile.pairCount();

        float temp = profile.yAt(next >= count ? count - 1 : next);

        return 0.5f * (temp + profile.yAt(ndx));
    }

    /**
     * Passes the object width as the margin to overlaps, so anything within one width of either
     * view edge also counts as visible.
     */
    public boolean isVisible(float x, float width) {
        float cameraWidth = getWorld().getCamera().getViewWidth();
        return overlaps(x, getWorld().getCamera().getOffsetX(), cameraWidth, width);
    }

    public FloatPairArray getProfile() {
        return screen.getBiome().getSurface();
    }

    /**
     * These line getters read the positions from the screen's component data on each call rather
     * than caching them.
     */
    public final float getLeftEdge() {
        return screen.getComponent().getData().getBackStartLine();
    }

    public final float getTrackEnd() {
        return screen.getComponent().getData().getReadyLine();
    }

    public final float getFinishX() {
        return screen.getComponent().getData().getFinishLine();
    }

    public final float getRaceStart() {
        return screen.getComponent().getData().getStartLine();
    }

    public final float getBackEdge() {
        return screen.getComponent().getData().getStopLine();
    }

    public final CameraController getMetrics() {
        return getWorld().getCamera();
    }

    /**
     * A GameTexture with tiling offsets and a transparent flag; offsetOf returns offsetY, the
     * vertical offset of a frame's strip.
     */
    public static class TrackTexture extends GameTexture {
        public float offsetX;
        public float offsetY;
        public boolean transparent = false;

        public float getOffsetX() {
            return offsetX;
        }

        public float getOffsetY() {
            return offsetY;
        }

        public boolean isTransparent() {
            return transparent;
        }

        public void setTransparent(boolean transparent) {
            this.transparent = transparent;
        }

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        public static float offsetOf(TrackTexture t) {
            return t.offsetY;
        }
    }

    /**
     * Posting to Gdx.app.postRunnable applies the state on the render thread instead of whatever
     * thread the event bus delivers on.
     */
    @Handler
    public void onTrafficLightEvent(TrafficLightEvent event) {
        final TrafficLightState state = event.getState();
        final TrackRenderer me = this;
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                me.applyTrafficLight(state);
            }
        });

    }
}
