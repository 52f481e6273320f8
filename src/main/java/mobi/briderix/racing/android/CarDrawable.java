/*
 * Bakes a car into an offscreen image once, then draws that cached image and some live overlay
 * sprites into any rectangle, as a scene2d TransformDrawable. setCar, setCarData and their
 * callback variants store the data, mark a bake as pending and call reloadAssets, which requests
 * the car atlas, the animation set and the decal textures. prepareRender runs on the GL thread and
 * waits until those are loaded and both buffers exist; it then runs renderCar and releases the
 * assets again. renderCar cuts a mask, paints the body in renderBase and layers details and decals
 * through renderDetails, using a shared buffer and this object's frameBuffer. It then adds wheels
 * and extras and stores anchors and bounds as fractions of the finished image. draw and drawCar do
 * nothing while a bake is pending and otherwise scale those fractions to the target size, so the
 * expected order is: set data, call prepareRender until it returns true, draw, and dispose at the
 * end.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TransformDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.List;

import mobi.sr.game.SRConfig;
import mobi.sr.game.graphics.CarAtlas;
import mobi.sr.game.graphics.MultiTextureBatch;
import mobi.sr.game.graphics.OnGLThread;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * CarDrawable is a class intended to render car sprites
 *
 */
public class CarDrawable implements TransformDrawable, Disposable, TextureCache2.LoadCallback {

    /**
     * Body rotation in degrees, set at the end of renderCar from the direction between the wheel
     * centres; drawCar gives the same angle to the hub, wheel, spoiler, charger and muffler
     * overlays so they tilt with the baked body.
     */
    public float rotation;
    /**
     * Atlas pixels per world unit, set by renderCar as the base region width divided by the atlas
     * world width (a 900-pixel base over 9 world units gives 100). applyAnchorOffset, drawCar and
     * drawTireOverlay read this field, so their results follow the most recent renderCar.
     */
    public float scale;
    /**
     * Width and height in atlas pixels of the bounding box baked by renderCar; drawCar divides the
     * target size by textureWidth / scale to get pixels per world unit for sizing overlays.
     */
    public float textureWidth;
    public float textureHeight;

    /**
     * Per-level pivot fractions for side mufflers, indexed by config.level - 1 in drawCar. The
     * first value is the share of the sprite width and the second the share of its height placed
     * left of and below the anchor point. Nine rows exist, so side-muffler levels are read as 1 to
     * 9.
     */
    public final float[][] mufflerOffsets =
    {
        { 0.5F       , 0.5F },
        { 0.5F       , 0.5F },
        { 0.5F       , 0.5F },
        { 0.5F       , 0.5F },
        { 0.4F       , 0.40983605F },
        { 0.55F      , 0.45901638F },
        { 0.09565217F, 0.8181818F },
        { 0.14347826F, 0.56060606F },
        { 0.33043477F, 0.24242425F }
    };

    /**
     * Tire images baked per render in renderCar, the front from the B radii and the rear from the
     * A radii, and disposed through disposeLayers, which runs before each rebake and inside
     * releaseAssets.
     */
    public WheelRenderer2 frontTireLayer;
    public WheelRenderer2 rearTireLayer;

    /**
     * Set only when blastModel.hasVent (front) or blastModel.hasCrater (rear) held at the last
     * bake; otherwise they stay null after disposeLayers.
     */
    public WheelRenderer frontBrakeLayer;
    public WheelRenderer rearBrakeLayer;

    /**
     * Ground sprites from the upgrade atlas, placed by shadowBounds, downBounds and upBounds.
     * downSprite and upSprite are null unless config.isOwned holds and a tyreName is set.
     */
    public Sprite shadowSprite;
    public Sprite downSprite;
    public Sprite upSprite;

    /**
     * Overlay sprites taken from the upgrade atlas in prepareRender after a bake; drawCar draws
     * them live around the cached body and skips any that are null.
     */
    public Sprite mufflerSprite;
    public Sprite spoilerSprite;
    public Sprite wheelHubSprite;
    public Sprite wheelSprite;
    public Sprite chargerSprite;

    /**
     * Owned by this drawable: disposed before a replacement is created in prepareRender, and again
     * in dispose.
     */
    public WheelImages wheelSpriteSet;

    /**
     * Unscaled sizes captured when the wheel set is laid out; drawCar multiplies these stored
     * values, not the sprites' current sizes, by pixels per world unit on every call.
     */
    public float wheelWidth;
    public float wheelHeight;
    public float hubWidth;

    /**
     * Runs once, at the start of the next prepareRender that bakes. It is cleared before it runs,
     * so a callback that assigns a new onReady keeps that one for the following bake.
     */
    public Runnable onReady;

    /**
     * Last x and y handed to drawCar, after the centring offset added by draw.
     */
    public Vector2 position = new Vector2();

    /**
     * Pixel size of the offscreen car image. Every level keeps an 8:3 ratio: 256x96, 512x192 and
     * 1024x384.
     */
    public enum RenderQuality {
        LOW(256, 96),
        MEDIUM(512, 192),
        HIGH(1024, 384);

        public final int width;
        public final int height;

        RenderQuality(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Returns a new array on each call, ordered from smallest to largest.
         */
        public static RenderQuality[] all() {
            return new RenderQuality[] { LOW, MEDIUM, HIGH };
        }

        /**
         * Height that keeps this level's ratio for a given width: MEDIUM.heightFor(100) is 100 /
         * 512 * 192 = 37.5.
         */
        public float heightFor(float forWidth) {
            return forWidth / width * height;
        }
    }

    /**
     * Chosen in the constructor. It sizes frameBuffer and the tire and brake layers; the mask
     * buffer ignores it.
     */
    public RenderQuality definition;

    // Models
    public UserCar car;
    /**
     * Data sources. When car is set, it wins over carModel in getConfig, getConfigData and
     * getSkin; setCarData clears car so that carModel alone drives the bake.
     */
    public CarModel carModel;

    // Buffers
    public FrameBuffer frameBuffer;
    /**
     * Sized for HIGH at every quality level; renderCar sets the viewport world to this buffer's
     * size, so one world unit maps to one mask pixel.
     */
    public FrameBuffer maskBuffer;
    /**
     * Batch owned by this drawable and used only for the mask pass in renderCar; disposed in
     * dispose.
     */
    public SpriteBatch spriteBatch;

    // Other
    public TextureCache2 carTextures;

    /**
     * Reconfigured several times per bake (864x328 in renderDetails, the mask buffer size for the
     * mask, 964 wide for the final passes) and left in its last state. Each viewport.project call
     * in renderCar uses whichever size was set just before it.
     */
    public Viewport viewport;

    /**
     * Handle into the model cache, null whenever no atlas is held. releaseAssets evicts it, so any
     * method that calls atlasRef.get() needs reloadAssets to have run since the last release.
     */
    public AssetCache.CachedAsset<CarAtlas> atlasRef;

    /**
     * Refreshed only for dirty configs; renderCar builds the flash animations from its primary
     * entry when config.isDirty holds.
     */
    public ItemLoader.Holder animationSet;

    /**
     * Flash effects built in renderCar when config.isDirty holds; secondFlashAnimation stays null
     * unless the atlas marks the SECOND_FLASH point visible.
     */
    public AnimatedActor2 flashAnimation;
    public AnimatedActor2 secondFlashAnimation;

    // Rendered data
    public Sprite renderedSprite = null;
    /**
     * Anchor points on the baked image. renderCar first computes them in atlas pixels and then
     * divides them by the image size, so after a bake they are fractions that drawCar multiplies
     * by the target width and height.
     */
    public Vector2 headlightPosition = new Vector2();
    public Vector2 mufflerPosition = new Vector2();
    public Vector2 chargerPosition = new Vector2();
    public Vector2 spoilerPosition = new Vector2();
    public Vector2 flashPosition = new Vector2();
    public Vector2 secondFlashPosition = new Vector2();
    public Vector2 wheelPosition = new Vector2();
    /**
     * Side muffler slots from the atlas info, kept after the bake because drawCar checks their
     * count before drawing side mufflers.
     */
    public Array<Vector2> mufflerPositions;

    /**
     * Baked size in world units (image pixels / scale). Both are 0 until the first bake, so
     * getMinWidth and getMinHeight fall back to baseWidth and baseHeight.
     */
    public float renderedWidth = 0.0f;
    public float renderedHeight = 0.0f;

    // Default drawable size
    public float baseWidth = 5.0f;
    /**
     * With baseWidth, this is the reference size that draw compares against: a car baked smaller
     * than 5 by 1.85 world units is drawn shrunk and centred instead of stretched.
     */
    public float baseHeight = 1.85f;

    // Shadow bounds
    public Rectangle shadowBounds = new Rectangle();
    /**
     * Like shadowBounds, these are set in renderCar in atlas pixels, shifted into the bake box,
     * then divided down to fractions of the baked image.
     */
    public Rectangle downBounds = new Rectangle();
    public Rectangle upBounds = new Rectangle();

    /**
     * STATE_NONE means nothing is waiting to be baked. STATE_INVALIDATE means a bake is pending,
     * which makes isActive true and makes draw return early.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_INVALIDATE = 1;
    public int state = STATE_NONE;

    /**
     * Buffer creation failures are caught and leave that buffer null; prepareRender requires both
     * buffers and returns false while either is missing.
     */
    public CarDrawable(RenderQuality definition) {
        if(definition == null) {
            throw new IllegalArgumentException("definition cannot be null");
        }

        this.definition = definition;

        this.car = null;
        this.carModel = null;
        try {
            this.frameBuffer = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888,
                    definition.width, definition.height);
        } catch(Exception ex) {
            this.frameBuffer = null;
        }
        try {
            // The mask buffer takes the HIGH size whatever definition was passed.
            this.maskBuffer = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888,
                    RenderQuality.HIGH.width, RenderQuality.HIGH.height);
        } catch(Exception ex) {
            this.maskBuffer = null;
        }
        this.spriteBatch = new SpriteBatch();
        // Decal texture cache for the car; reloadAssets hands this drawable to it as the load
        // callback.
        this.carTextures = new TextureCache2(GameApp.getInstance().getModelCache());
        // Initial world size; renderDetails and renderCar set it again before each use.
        this.viewport = new StretchViewport(864.0f, 328.0f);
        this.atlasRef = null;
        this.animationSet = null;
    }

    /**
     * Returns the larger of the base size and the baked size, so the result is never below
     * baseWidth.
     */
    @Override
    public float getMinWidth() {
        return Math.max(baseWidth, renderedWidth);
    }

    @Override
    public float getMinHeight() {
        return Math.max(baseHeight, renderedHeight);
    }

    public Sprite getShadowSprite() {
        return shadowSprite;
    }

    public UserCar getCar() {
        return car;
    }

    /**
     * Minimum size and padding are derived rather than stored: each Drawable setter here throws,
     * and each padding getter returns 0.
     */
    @Override
    public void setMinWidth(float minWidth) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getLeftWidth() {
        return 0;
    }

    @Override
    public void setLeftWidth(float leftWidth) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getRightWidth() {
        return 0;
    }

    @Override
    public void setRightWidth(float rightWidth) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getTopHeight() {
        return 0;
    }

    @Override
    public void setTopHeight(float topHeight) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getBottomHeight() {
        return 0;
    }

    @Override
    public void setBottomHeight(float bottomHeight) {
        throw new UnsupportedOperationException();
    }

    public void setMinSize(float minWidth, float minHeight) {
        DrawableHelper.setMinSize(this, minWidth, minHeight);
    }

    @Override
    public void setMinHeight(float minHeight) {
        throw new UnsupportedOperationException();
    }

    public void setPadding(float padding) {
        DrawableHelper.setUniformPadding(this, padding);
    }

    public void setPadding(float top, float left, float bottom, float right) {
        DrawableHelper.setPaddingValues(this, top, left, bottom, right);
    }

    public void setPadding(Drawable from) {
        DrawableHelper.copyPadding(this, from);
    }

    /**
     * True while a bake is pending, that is, from a set call or markForReload until the
     * prepareRender that completes it.
     */
    public boolean isActive() {
        return this.state != STATE_NONE;
    }

    /**
     * Needs both the atlas and the decal cache to report loaded. The non-short-circuit & calls
     * carTextures.isLoaded() even when the atlas check already failed.
     */
    public boolean isReady() {
        return AssetCache.isLoaded(atlasRef, true) & this.carTextures.isLoaded();
    }

    /**
     * With no config or paint (no car and no model) everything is released and nothing loads.
     * Otherwise the atlas named by config.carDescription is reused or loaded, and the animation
     * set is refreshed only for dirty configs. Decal loading is queued only when a UserCar is set,
     * so a bare CarModel queues no decal loads here.
     */
    public final void reloadAssets() {
        final CarConfig config = getConfigData();
        final PaintConfig skin = getSkin();

        if(config == null || skin == null) {
            releaseAssets();
            return;
        }

        this.atlasRef = AssetCache.reuseOrLoad(
            GameApp.getInstance().getModelCache(), this.atlasRef, config.carDescription, CarAtlas.class);

        if(config.isDirty) {
            this.animationSet = ItemLoader.obtainWith(this.animationSet, config, true, false);
        }

        if(this.car != null) {
            this.carTextures.load(skin.getDecals(), this.car.getId(), this);
        }
    }

    /**
     * Reloads when a UserCar is currently set or the model changes; a repeated call with the same
     * model and no car does nothing. Clearing car makes getConfigData and getSkin read from the
     * model from then on.
     */
    public void setCarData(final CarModel model) {
        if(this.car != null || this.carModel != model) {
            this.car = null;
            this.carModel = model;
            this.state = STATE_INVALIDATE;
            reloadAssets();
        }
    }

    /**
     * Sets the pending state whether or not setCarData changed anything; the callback runs at the
     * start of the next prepareRender that bakes.
     */
    public void setCarDataWithCallback(final CarModel model, Runnable callback) {
        setCarData(model);

        this.onReady = callback;
        this.state = STATE_INVALIDATE;
    }

    /**
     * Detaches both data sources and releases assets. The state returns to none, and draw then
     * returns early because both sources are null.
     */
    public void clear() {
        this.car = null;
        this.carModel = null;
        this.state = STATE_NONE;
        releaseAssets();
    }

    /**
     * Reloads only when a different car instance arrives. carModel is read from the car, so the
     * argument is expected to be non-null while another car is set; clear() is the way to detach.
     */
    public void setCar(final UserCar car) {
        if(this.car != car) {
            this.car = car;
            this.carModel = car.getCarModel();
            this.state = STATE_INVALIDATE;
            reloadAssets();
        }
    }

    /**
     * Undoes reloadAssets: evicts the atlas from the model cache, unloads the decal textures and
     * disposes the tire and brake layers. prepareRender calls this right after each bake, so the
     * atlas is not held between bakes and markForReload must run before the next one.
     */
    private void releaseAssets() {
        AssetCache assetCache = GameApp.getInstance().getModelCache();
        if(this.atlasRef != null) {
            assetCache.evict(this.atlasRef);
            this.atlasRef = null;
        }

        this.carTextures.unloadAll();
        disposeLayers();
    }

    /**
     * Divides in place, turning a pixel rectangle into fractions of the image: x 200 and width 400
     * over an 800-pixel-wide image become 0.25 and 0.5.
     */
    public static void normalizeRectangle(Rectangle rect, float width, float height) {
        rect.x /= width;
        rect.y /= height;
        rect.width /= width;
        rect.height /= height;
    }

    /**
     * The same in-place division for a point.
     */
    public static void normalizeVector(Vector2 vec, float width, float height) {
        vec.x /= width;
        vec.y /= height;
    }

    /**
     * Shifts a position by the offset of the installed tuning piece of this type, scaled by the
     * scale field; with no such piece the position is unchanged. Because it reads scale, its
     * result is only meaningful after renderCar has set it.
     */
    public final void applyAnchorOffset(Vector2 position, TuningPart type, CarConfig config) {
        PieceView piece = config.partsById.get(type.getValue());
        if (piece != null) {
            position.x += piece.getX() * scale;
            position.y += piece.getY() * scale;
        }
    }

    /**
     * Draws sprite together with the matching area of a framebuffer texture. That area starts at
     * the sprite's atlas whitespace offset and takes the sprite's region size, both multiplied by
     * scaleX and scaleY: an offset of 10,20 at scale 0.5 starts the area at 5,10.
     */
    public static void drawFlippedSprite(
        MultiTextureBatch batch, Texture texture, Sprite sprite, float scaleX, float scaleY) {
        int width = sprite.getRegionWidth(), height = sprite.getRegionHeight();
        int originOffsetX = 0, originOffsetY = 0;

        // Only atlas sprites carry stripped-whitespace offsets; any other sprite takes its area
        // from the texture corner at 0,0.
        if(sprite instanceof TextureAtlas.AtlasSprite) {
            TextureAtlas.AtlasRegion region = ((TextureAtlas.AtlasSprite) sprite).getAtlasRegion();
            originOffsetX = (int) region.offsetX;
            originOffsetY = (int) region.offsetY;
        }

        TextureRegion newSrcRegion = new TextureRegion(
            texture, (int) (originOffsetX * scaleX), (int) (originOffsetY * scaleY),
            (int) (scaleX * width), (int) (height * scaleY));

        // Framebuffer colour textures are stored bottom-up, so the area is flipped vertically to
        // line up with the sprite region.
        newSrcRegion.flip(false, true);

        // renderDetails sets the inverse-mask shader on this batch before calling, so both regions
        // are drawn together under that shader.
        batch.draw(newSrcRegion, new TextureRegion(sprite),
           originOffsetX, originOffsetY, width, height);
    }

    /**
     * Fills maskBuffer with up to three mask regions, named after the kit, gearbox and engine plus
     * "_mask", and returns its colour texture. The batch must already be begun, and missing
     * regions are skipped. The returned texture is overwritten by the next call.
     */
    public final Texture renderMask(Batch batch) {
        CarAtlas atlas = this.atlasRef.get();
        CarConfig config = getConfigData();

        Sprite mask1 = atlas.createSprite(config.manufacturer.concat("_mask"));
        Sprite mask2 = atlas.createSprite(config.gearboxType.concat("_mask"));
        Sprite mask3 = atlas.createSprite(config.engineType.concat("_mask"));

        GameApp.getInstance().getFrameBufferStack().push(this.maskBuffer);

        // A transparent clear leaves alpha 0 wherever no mask region draws, so renderBase cuts
        // nothing there.
        ScreenUtils.clearScreenWith(0.0f, 0.0f, 0.0f, 0.0f);

        if(mask1 != null) {
            mask1.draw(batch);
        }

        if(mask2 != null) {
            mask2.draw(batch);
        }

        if(mask3 != null) {
            mask3.draw(batch);
        }

        // Pending vertices must reach the mask buffer before it is popped; without the flush they
        // would be drawn into whatever buffer is bound afterwards.
        batch.flush();

        GameApp.getInstance().getFrameBufferStack().pop();

        return this.maskBuffer.getColorBufferTexture();
    }

    /**
     * Renders base car body
     */
    public final void renderBase(ExtendedBatch batch, Texture texture) {
        // Setup config data
        final CarConfig config = getConfigData();
        // Paints the body into the currently bound buffer, with the batch already begun and
        // texture being the renderMask output. The order is: base region in the car colour, mask
        // cut-out, then the spoilers, engine, gearbox and kit in their own paint entries.
        // hasEngine, hasGearbox and hasKit hold config.isHidden, isFavorite and isLocked;
        // renderDetails uses the same flags to decide which parts go through its masked pass.
        final PaintConfig paint = getSkin();
        final CarAtlas atlas = this.atlasRef.get();

        // Setup visibility
        final boolean hasEngine = config.isHidden;
        final boolean hasGearbox = config.isFavorite;
        final boolean hasKit = config.isLocked;
        final boolean isSpoilerVisible = config.isTuned;

        // Obtain regions for components
        final TextureAtlas.AtlasRegion base = atlas.findRegion("base");
        final TextureAtlas.AtlasRegion engine = atlas.findRegion(config.engineType);
        final TextureAtlas.AtlasRegion gearbox = atlas.findRegion(config.gearboxType);
        final TextureAtlas.AtlasRegion kit = atlas.findRegion(config.manufacturer);
        // The first spoiler needs config.isNitro and an atlas that marks the SPOILER point
        // visible. It is baked here only when config.isTuned is set and config.isSelected is not.
        final boolean hasNitro = config.isNitro && atlas.getInfo().getPointsVisibility().
           get(CarPart.SPOILER).booleanValue();
        final TextureAtlas.AtlasRegion spoiler1 = atlas.findRegion(config.bodyKit);
        // The second spoiler region is looked up only when the model's hasFire is set.
        final TextureAtlas.AtlasRegion spoiler2 = getConfig().hasFire ? atlas.findRegion(config.spoiler) : null;

        // Mask sprite
        final Sprite sprite = new Sprite(texture);
        // The mask comes from a framebuffer and is stored upside down, so the sprite is flipped to
        // match the body.
        sprite.flip(false, true);

        // First pass base
        RegionRenderer.drawGradientRegion(batch, base, paint.getCarColorEntry(), false);

        // Second pass: cut out the masked areas
        batch.pushBlendFunc();
        // With source factor zero and destination factor one minus source alpha, each existing
        // pixel is scaled by (1 - mask alpha): mask alpha 1 clears the body at that pixel, and
        // alpha 0 keeps it.
        batch.setBlendFunction(GL20.GL_ZERO, GL20.GL_ONE_MINUS_SRC_ALPHA);
        sprite.draw(batch);
        // The previous blend is restored before the parts are painted back into the cut-out areas.
        batch.popBlendFunc();

        if(hasNitro && spoiler1 != null && isSpoilerVisible && !config.isSelected) {
            RegionRenderer.drawGradientRegion(batch, spoiler1, paint.getCarColorEntry(), false);
        }

        if(spoiler2 != null) {
            RegionRenderer.drawGradientRegion(batch, spoiler2, paint.getCarColorEntry(), false);
        }

        if(engine != null && hasEngine) {
            RegionRenderer.drawGradientRegion(batch, engine, paint.getRearBumperEntry(), false);
        }

        if(gearbox != null && hasGearbox) {
            RegionRenderer.drawGradientRegion(batch, gearbox, paint.getCenterBumperEntry(), false);
        }

        if(kit != null && hasKit) {
            RegionRenderer.drawGradientRegion(batch, kit, paint.getFrontBumperEntry(), false);
        }
    }

    /**
     * Checks the UserCar first, then carModel, and returns null when neither is set; getConfigData
     * and getSkin use the same order, so every bake step reads from one source.
     */
    public final BlastModel getConfig() {
        if(this.car != null) {
            return this.car.getConfig();
        } else if(this.carModel != null) {
            return this.carModel.getConfig();
        }

        return null;
    }

    private CarConfig getConfigData() {
        if(this.car != null) {
            return this.car.getEngineSettings();
        } else if(this.carModel != null) {
            return this.carModel.getSoundConfig();
        }

        return null;
    }

    private PaintConfig getSkin() {
        if(this.car != null) {
            return this.car.getPaint();
        } else if(this.carModel != null) {
            return this.carModel.getPaint();
        }

        return null;
    }

    /**
     * Draws a brake disc centred on each wheel and, for DISK brakes, a caliper beside it. The
     * positions are in baked-image pixels, and scale is pixels per world unit.
     */
    public final void drawWheels(
            ExtendedBatch batch, float rearX, float rearY, float frontX, float frontY, float scale) {

        final CarConfig config = getConfigData();
        final BlastModel blastModel = getConfig();
        final TextureAtlas atlas = GameApp.getInstance().getUpgradeAtlas();

        final Sprite rearBrake = atlas.createSprite(RegionRenderer.sanitizePath(config.steeringWheel));
        final Sprite frontBrake = atlas.createSprite(RegionRenderer.sanitizePath(config.dashboard));

        // Calipers are created only for DISK brakes; the draw conditions below repeat that type
        // check.
        final Sprite rearCaliper = blastModel.storage == BrakeType.DISK ?
                atlas.createSprite(RegionRenderer.sanitizePath(config.hood)) : null;
        final Sprite frontCaliper = blastModel.medium == BrakeType.DISK ?
                atlas.createSprite(RegionRenderer.sanitizePath(config.seat)) : null;

        // Rear wheel
        final float rearRadius = blastModel.surfaceB.getValue() * 0.001f * 0.5f * scale;
        // The rear disc radius is surfaceB / 1000 / 2 world units times scale: surfaceB 300 at
        // scale 100 gives a 15-pixel radius and a 30 by 30 sprite centred on the wheel.
        if(rearBrake != null) {
            final float size = rearRadius * 2.0f;
            rearBrake.setSize(size, size);
            rearBrake.setPosition(rearX - rearRadius, rearY - rearRadius);
            rearBrake.draw(batch);
        }

        if(blastModel.storage == BrakeType.DISK && rearCaliper != null) {
            // The caliper width becomes surfaceF / 1000 * 1.3 * 2 world units in pixels, and the
            // same factor scales its height, so its aspect ratio is kept.
            final float downScale = blastModel.surfaceF.getValue() * 0.001f * 1.3f * scale * 2.0f /
                    rearCaliper.getWidth();
            rearCaliper.setSize(rearCaliper.getWidth() * downScale, downScale * rearCaliper.getHeight());
            rearCaliper.setOrigin(rearCaliper.getWidth() * 0.5f, rearCaliper.getHeight() * 0.5f);

            // On the LEFT side, the caliper's left edge sits 0.3 caliper widths outside the disc's
            // left edge. Otherwise the caliper is mirrored, and its right edge sits 0.3 widths
            // outside the disc's right edge. Both cases centre it vertically on the axle.
            if(blastModel.side == Side.LEFT) {
                rearCaliper.setPosition(
                        rearX - rearRadius - rearCaliper.getWidth() * 0.3f,
                        rearY - rearCaliper.getHeight() * 0.5f);
            } else {
                rearCaliper.flip(true, false);
                rearCaliper.setPosition(
                        rearX + rearRadius - rearCaliper.getWidth() + rearCaliper.getWidth() * 0.3f,
                        rearY - rearCaliper.getHeight() * 0.5f);
            }

            rearCaliper.draw(batch);
        }

        // Front wheel
        final float frontRadius = blastModel.gasYield.getValue() * 0.001f * 0.5f * scale;
        // The front disc uses gasYield for its radius and gasD for its caliper, with the same
        // formulas as the rear; initialSide decides the mirroring.
        if(frontBrake != null) {
            final float size = frontRadius * 2.0f;
            frontBrake.setSize(size, size);
            frontBrake.setPosition(frontX - frontRadius, frontY - frontRadius);
            frontBrake.draw(batch);
        }

        if(blastModel.medium == BrakeType.DISK && frontCaliper != null) {
            final float downScale = blastModel.gasD.getValue() * 0.001f * 1.3f * scale * 2.0f /
                    frontCaliper.getWidth();
            frontCaliper.setSize(frontCaliper.getWidth() * downScale, frontCaliper.getHeight() * downScale);
            frontCaliper.setOrigin(frontCaliper.getWidth() * 0.5f, frontCaliper.getHeight() * 0.5f);

            if(blastModel.initialSide == Side.LEFT) {
                frontCaliper.setPosition(
                        frontX - frontRadius - frontCaliper.getWidth() * 0.3f,
                        frontY - frontCaliper.getHeight() * 0.5f);
            } else {
                frontCaliper.flip(true, false);
                frontCaliper.setPosition(
                        frontX + frontRadius - frontCaliper.getWidth() + frontCaliper.getWidth() * 0.3f,
                        frontY - frontCaliper.getHeight() * 0.5f);
            }

            frontCaliper.draw(batch);
        }
    }

    /**
     * Builds the detailed body in inputBuffer (the shared buffer) and uses inputBuffer2 (this
     * drawable's frameBuffer, holding the renderBase output) as scratch. First it copies the base
     * and draws back details, badge, glass tint and decals into inputBuffer. Next it redraws only
     * the flagged parts into inputBuffer2, then draws shadow, light and details through the
     * inverse-mask shader paired with those parts. Last it adds the lights-off images and the
     * unflagged parts. origRegWidth and origRegHeight give the base's pixel size inside
     * inputBuffer2.
     */
    public final void renderDetails(ExtendedBatch batch, PolygonBatch polyBatch,
            FrameBuffer inputBuffer, FrameBuffer inputBuffer2,
            int origRegWidth, int origRegHeight) {

        // Setup framebuffer
        this.viewport.setWorldSize(864f, 328f);
        // World 864 by 328 is stretched over the whole input buffer; centring the camera puts
        // world 0,0 at the lower-left corner.
        this.viewport.update(inputBuffer.getWidth(), inputBuffer.getHeight(), true);

        final Camera camera = this.viewport.getCamera();
        final FrameBufferStack frameBufferStack = GameApp.getInstance().getFrameBufferStack();

        // batch and polyBatch share one camera so that decals line up with the body.
        batch.setColor(Color.WHITE);
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);
        polyBatch.setProjectionMatrix(camera.projection);
        polyBatch.setTransformMatrix(camera.view);

        // Each push in this method has a matching pop further down, which restores the previous
        // target.
        frameBufferStack.push(inputBuffer);
        ScreenUtils.clearScreen();

        batch.begin();

        // Setup configs
        final CarConfig config = getConfigData();
        final PaintConfig paint = getSkin();
        final CarAtlas atlas = this.atlasRef.get();
        final CarAtlas.CarAtlasInfo info = atlas.getInfo();

        final float originX = info.getWorldOrigin().x;
        final float originY = info.getWorldOrigin().y;

        // Retrieving base region width/height
        final TextureAtlas.AtlasRegion baseRegion = atlas.findRegion("base");
        // originalWidth is the untrimmed atlas size, so world coordinates map onto the full base
        // frame, including any stripped whitespace.
        final float regionWidth = baseRegion.originalWidth;
        final float regionHeight = baseRegion.originalHeight;
        // Pixels per world unit, computed here the same way renderCar computes its scale field.
        final float scale = regionWidth / info.getWorldWidth();

        // Setup visibility for dirts
        final boolean hasEngine = config.isHidden;
        // The same flags as in renderBase: a set flag sends its part through the masked pass
        // below, and a cleared flag draws the part plain on top at the end.
        final boolean hasGearbox = config.isFavorite;
        final boolean hasKit = config.isLocked;
        final boolean isSpoilerVisible = config.isTuned;

        // First pass, renders
        final Sprite backDetails = atlas.createSprite("back_details");
        // createSprite returns null for names the atlas lacks, so the optional parts are
        // null-checked before they are drawn.
        final Sprite tint = atlas.createSprite("glass_tint");
        final TextureAtlas.AtlasRegion baseTint = atlas.findRegion("glass_tint_base");
        final Sprite lightSetting = atlas.createSprite("light");
        final Sprite shadowSetting = atlas.createSprite("shadow");
        final Sprite detailsSetting = atlas.createSprite("details");

        // Off state textures
        final Sprite parkingLightsOff = atlas.createSprite("parking_lights_off");
        final Sprite rearLightsOff = atlas.createSprite("rear_lights_off");
        final Sprite frontLightsOff = atlas.createSprite("front_lights_off");

        // Engine
        final TextureAtlas.AtlasRegion engine = atlas.findRegion(config.engineType);
        final Sprite engineLight = atlas.createSprite(config.engineType.concat("_light"));
        final Sprite engineShadow = atlas.createSprite(config.engineType.concat("_shadow"));

        // Gearboxes
        final TextureAtlas.AtlasRegion gearbox = atlas.findRegion(config.gearboxType);
        final Sprite gearboxLight = atlas.createSprite(config.gearboxType.concat("_light"));
        final Sprite gearboxShadow = atlas.createSprite(config.gearboxType.concat("_shadow"));

        // Kits
        final TextureAtlas.AtlasRegion kit = atlas.findRegion(config.manufacturer);
        final Sprite kitLight = atlas.createSprite(config.manufacturer.concat("_light"));
        final Sprite kitShadow = atlas.createSprite(config.manufacturer.concat("_shadow"));

        // Spoiler and nitro
        final boolean hasNitro = config.isNitro && atlas.getInfo().getPointsVisibility().
                get(CarPart.SPOILER).booleanValue();

        final TextureAtlas.AtlasRegion spoiler1 = atlas.findRegion(config.bodyKit);
        final Sprite spoiler1Light = atlas.createSprite(config.bodyKit.concat("_light"));
        final Sprite spoiler1Shadow = atlas.createSprite(config.bodyKit.concat("_shadow"));

        final TextureAtlas.AtlasRegion spoiler2;
        final Sprite spoiler2Light;
        final Sprite spoiler2Shadow;
        if(getConfig().hasFire) {
            spoiler2 = atlas.findRegion(config.spoiler);
            spoiler2Light = atlas.createSprite(config.spoiler.concat("_light"));
            spoiler2Shadow = atlas.createSprite(config.spoiler.concat("_shadow"));
        } else {
            spoiler2 = null;
            spoiler2Light = null;
            spoiler2Shadow = null;
        }

        // The badge comes from the upgrade atlas, not the car atlas, and is drawn only when
        // config.isDrift is set.
        final Sprite badge = GameApp.getInstance().getUpgradeAtlas().createSprite(config.badge);

        // Pass 1 - 2
        if(backDetails != null) {
            backDetails.draw(batch);
        }

        if(badge != null && config.isDrift) {
            // оригинальный размер большой, поэтому всегда его уменьшаем на размер машины
            badge.setSize(
                    badge.getWidth() / 250f * scale, badge.getHeight() / 250f * scale);
            // The badge is centred on the intercooler anchor: (intercooler + world origin) *
            // scale, then shifted by the installed INTERCOOLER piece. A 500-pixel-wide badge at
            // scale 100 is sized 500 / 250 * 100 = 200 pixels.
            Vector2 interOffset = new Vector2();
            interOffset.x = atlas.getInfo().getWorldOrigin().x;
            interOffset.y = atlas.getInfo().getWorldOrigin().y;

            Vector2 interPosition = new Vector2();
            interPosition.set(atlas.getInfo().getWorldIntercooler());
            interPosition.add(interOffset);
            interPosition.scl(scale);
            applyAnchorOffset(interPosition, TuningPart.INTERCOOLER, config);
            badge.setPosition(interPosition.x - badge.getWidth() * 0.5f,
                    interPosition.y - badge.getHeight() * 0.5f);
            badge.draw(batch);
        }

        batch.pushBlendFunc();
        // The tint blend is pushed here and popped after the tint sprite, so the base copy and the
        // decals use the earlier blend.
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

        if(baseTint != null) {
            // The glass tint uses the paint's tinting colour, evaluated for DayPeriod.DAY.
            RegionRenderer.drawGradientRegionTinted(batch, baseTint,
                paint.getTintingColorEntry(), true, DayPeriod.DAY);
        }

        // Pass 3
        if(tint != null) {
            tint.draw(batch);
        }

        batch.popBlendFunc();

        // Кадр с покрасками и прозрачной основой в виде белого квадрата на черном фоне
        final TextureRegion renderTexRegion = new TextureRegion(
                inputBuffer2.getColorBufferTexture(), 0, 0, origRegWidth, origRegHeight);
        // Flipped because inputBuffer2 is a framebuffer texture stored bottom-up.
        renderTexRegion.flip(false, true);

        // The base render is stretched back to atlas pixel size so it lines up with the details
        // drawn from the atlas.
        batch.draw(renderTexRegion, 0.0f, 0.0f, regionWidth, regionHeight);

        // Static scratch objects from CarRenderer; they are overwritten here, so nothing stored in
        // them earlier survives this call.
        final TextureRegion texReg = CarRenderer.helperRegion;
        final TextureRegion decalTexRegion = CarRenderer.srcTextureRegionTmpInv;

        final TextureRegion texRegH = CarRenderer.dstTextureRegionTmpInv;
        final Vector2 rotVec = CarRenderer.vecHelperTmp1;

        // Push polyBatch
        batch.end();
        // polyBatch's colour and all four blend factors are saved here and restored after the
        // decal pass.
        final Color bcolor = polyBatch.getColor();
        final int src = polyBatch.getBlendSrcFunc();
        final int dst = polyBatch.getBlendDstFunc();
        final int srcA = polyBatch.getBlendSrcFuncAlpha();
        final int dstA = polyBatch.getBlendDstFuncAlpha();

        polyBatch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ZERO, GL20.GL_ONE);

        polyBatch.begin();
        final List<DecalSettings> decals = paint.getDecals();
        if(!decals.isEmpty()) {
            // texReg points at the base render and is passed as the first region to every decal
            // draw, together with the base's pixel size.
            texReg.setRegion(renderTexRegion);

            // The time-of-day shader is set only when there are decals to draw.
            RegionRenderer.applyTimeOfDayShader(polyBatch, DayPeriod.DAY);

            for(final DecalSettings decal : decals) {
                // A decal without a material, or whose texture has not loaded yet, is skipped
                // rather than failing the bake.
                if(decal == null || decal.getMaterial() == null) {
                    continue;
                }

                final String texturePath = decal.getMaterial().getImage();
                final AssetCache.CachedAsset<Texture> loadedTex =
                        this.carTextures.getTexture(texturePath);

                if(loadedTex == null) {
                    continue;
                }

                decalTexRegion.setRegion(loadedTex.get());

                final float x = decal.getX() * scale;
                final float y = decal.getY() * scale;

                final float sx = decal.getScaleX();
                final float sy = decal.getScaleY();
                final float angle = decal.getRotation();

                // Decal size is texture pixels / 300 world units, times scale and the decal's own
                // scale: a 600-pixel texture at scale 100 with scaleX 1.5 becomes 2 * 100 * 1.5 =
                // 300 pixels wide.
                final float unitWidth = decalTexRegion.getRegionWidth() / 300f;
                final float unitHeight = decalTexRegion.getRegionHeight() / 300f;

                final float width = unitWidth * scale * sx;
                final float height = unitHeight * scale * sy;

                final float halfWidth = width * 0.5f;
                final float halfHeight = height * 0.5f;

                // A decal's x and y give its centre relative to the world origin; subtracting half
                // the size gives its lower-left corner in base pixels.
                final float nx = x - halfWidth + originX * scale;
                final float ny = y - halfHeight + originY * scale;

                if(decal.getMaterial().isPainted()) {
                    final List<BaseColorContainer.ColorItem> colors = decal.getColorEntry().getColors();
                    // n colours give n - 1 bands. A single colour draws nothing, and an empty list
                    // gives -1, so the loop does not run.
                    final int lastRenderIndex = colors.size() - 1;

                    // Each pair of neighbouring colors is drawn as a separate horizontal band
                    for(int i = 0; i < lastRenderIndex; i++) {
                        final BaseColorContainer.ColorItem startColor = colors.get(i);
                        final BaseColorContainer.ColorItem endColor = colors.get(i + 1);

                        final float startDelta = startColor.getDelta();
                        final float endDelta = endColor.getDelta();

                        // Each band spans the height between its two colour deltas: deltas 0, 0.5
                        // and 1 on a 200-pixel decal give two 100-pixel bands, starting at ny and
                        // at ny + 100.
                        final float iheight = (endDelta - startDelta) * height;
                        final float iny = ny + height * startDelta;

                        texRegH.setRegion(decalTexRegion);

                        float vST = texRegH.getV();
                        float vEND = texRegH.getV2();
                        float dV = Math.abs(texRegH.getV2() - texRegH.getV());

                        // A region with no vertical extent cannot be split into bands, so the band
                        // is skipped.
                        if(dV == 0) { continue; }

                        // The band's V range is measured back from vEND, so delta 0 samples at
                        // vEND; the two branches cover regions stored with V rising or falling.
                        // With V from 0 to 1 and deltas 0 to 0.5, the band samples V from 0.5 to
                        // 1.
                        if(vST < vEND) {
                            texRegH.setRegion(
                                    texRegH.getU(), vEND - endDelta * dV,
                                    texRegH.getU2(), vEND - dV * startDelta);
                        } else {
                            texRegH.setRegion(
                                    texRegH.getU(), vEND + endDelta * dV,
                                    texRegH.getU2(), vEND + dV * startDelta);
                        }

                        // The band's start and end colours are copied into shared scratch colours.
                        final Color sc = CarRenderer.colHelperTmp1;
                        sc.set(startColor.getColor());
                        final Color ec = CarRenderer.colHelperTmp3;
                        ec.set(endColor.getColor());

                        // The band centre is rotated about the whole decal's centre, and the
                        // resulting shift is added to the band's corner, so the bands stay stacked
                        // when the decal is rotated.
                        final float centerX = nx + halfWidth;
                        rotVec.x = centerX;
                        final float centerY = iny + iheight * 0.5f;
                        rotVec.y = centerY;
                        GameUtils.rotateAround(rotVec, angle, centerX, ny + halfHeight);

                        // drawGradient receives the band region and its two colours; the base
                        // region and base size travel with it.
                        polyBatch.drawGradient(texReg, texRegH, regionWidth, regionHeight,
                                nx + (rotVec.x - centerX), iny + (rotVec.y - centerY), width, iheight, 1.0f, angle,
                                sc, ec);
                    }
                } else {
                    // An unpainted decal is drawn in white with its whole texture.
                    polyBatch.setColor(Color.WHITE);
                    polyBatch.draw(texReg, decalTexRegion, regionWidth, regionHeight, nx, ny, width, height, 1.0f,
                            angle);
                }
            }
        }

        // polyBatch's colour and blend are restored before it ends.
        polyBatch.setColor(bcolor);
        polyBatch.setBlendFunctionSeparate(src, dst, srcA, dstA);

        // Pop polyBatch
        polyBatch.end();

        // The pass switches to inputBuffer2. Its renderBase contents were already copied into
        // inputBuffer, so clearing it here loses nothing still needed.
        frameBufferStack.pop();
        frameBufferStack.push(inputBuffer2);
        ScreenUtils.clearScreen();

        // Draw changes
        batch.setProjectionMatrix(camera.projection);
        // The batch matrices are set again before begin.
        batch.setTransformMatrix(camera.view);
        batch.begin();

        // Only flagged parts go into inputBuffer2; they become the second texture for the shader
        // pass below.
        if(spoiler2 != null) {
            RegionRenderer.drawAtlasRegion(batch, spoiler2);
        }

        if(hasNitro && spoiler1 != null && isSpoilerVisible && !config.isSelected) {
            RegionRenderer.drawAtlasRegion(batch, spoiler1);
        }

        if(engine != null && hasEngine) {
            RegionRenderer.drawAtlasRegion(batch, engine);
        }

        if(gearbox != null && hasGearbox) {
            RegionRenderer.drawAtlasRegion(batch, gearbox);
        }

        if(kit != null && hasKit) {
            RegionRenderer.drawAtlasRegion(batch, kit);
        }

        batch.end();

        frameBufferStack.pop();
        // Back to inputBuffer, to draw on top of the base, badge, tint and decals.
        frameBufferStack.push(inputBuffer);

        // Draw it to indexing texture
        final MultiTextureBatch multiTextureBatch = GameApp.getInstance().
            getMultiTextureBatch();
        final ShaderProgram shaderProgram = GameApp.getInstance().getInvMaskShader();

        multiTextureBatch.setProjectionMatrix(camera.projection);
        multiTextureBatch.setTransformMatrix(camera.view);

        // The current shader is saved and restored after the inverse-mask pass.
        final ShaderProgram previousShader = multiTextureBatch.getShader();

        multiTextureBatch.setShader(shaderProgram);
        multiTextureBatch.pushBlendFunc();
        multiTextureBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA,
            GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);
        multiTextureBatch.setColor(Color.WHITE);
        multiTextureBatch.begin();

        // Ratio of the two buffers' pixel sizes, used to find the same atlas area inside
        // inputBuffer2: 1024 against 2048 gives 0.5.
        final float scaleX = (float) inputBuffer2.getWidth() / inputBuffer.getWidth();
        final float scaleY = (float) inputBuffer2.getHeight() / inputBuffer.getHeight();

        // Shadow, light and details are drawn in that order, each paired with the parts render at
        // its own atlas offset.
        drawFlippedSprite(multiTextureBatch, inputBuffer2.getColorBufferTexture(),
            shadowSetting, scaleX, scaleY);
        drawFlippedSprite(multiTextureBatch, inputBuffer2.getColorBufferTexture(),
            lightSetting, scaleX, scaleY);
        drawFlippedSprite(multiTextureBatch, inputBuffer2.getColorBufferTexture(),
            detailsSetting, scaleX, scaleY);

        multiTextureBatch.end();
        multiTextureBatch.popBlendFunc();

        // Restoring the shader leaves the shared MultiTextureBatch as it was before this pass.
        multiTextureBatch.setShader(previousShader);

        // Draw changes
        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);
        // Final overlay pass: the lights-off images, then each part whose flag is cleared, drawn
        // plain. Each part's light and shadow sprites follow whether or not its flag is set.
        batch.begin();

        if(parkingLightsOff != null) {
            parkingLightsOff.draw(batch);
        }

        if(rearLightsOff != null) {
            rearLightsOff.draw(batch);
        }

        if(frontLightsOff != null) {
            frontLightsOff.draw(batch);
        }

        // The first spoiler is drawn here when isTuned is cleared; with isTuned set, it went
        // through the masked pass instead.
        if(hasNitro && spoiler1 != null && !isSpoilerVisible && !config.isSelected) {
            RegionRenderer.drawAtlasRegion(batch, spoiler1);
        }

        if(hasNitro && spoiler1Light != null && !config.isSelected) {
            spoiler1Light.draw(batch);
        }

        if(hasNitro && spoiler1Shadow != null && !config.isSelected) {
            spoiler1Shadow.draw(batch);
        }

        if(engine != null && !hasEngine) {
            RegionRenderer.drawAtlasRegion(batch, engine);
        }

        if(engineLight != null) {
            engineLight.draw(batch);
        }

        if(engineShadow != null) {
            engineShadow.draw(batch);
        }

        if(gearbox != null && !hasGearbox) {
            RegionRenderer.drawAtlasRegion(batch, gearbox);
        }

        if(gearboxLight != null) {
            gearboxLight.draw(batch);
        }

        if(gearboxShadow != null) {
            gearboxShadow.draw(batch);
        }

        if(kit != null && !hasKit) {
            RegionRenderer.drawAtlasRegion(batch, kit);
        }

        if(kitLight != null) {
            kitLight.draw(batch);
        }

        if(kitShadow != null) {
            kitShadow.draw(batch);
        }

        if(spoiler2Light != null) {
            spoiler2Light.draw(batch);
        }

        if(spoiler2Shadow != null) {
            spoiler2Shadow.draw(batch);
        }

        // Flush
        batch.end();

        // After this pop, inputBuffer2 holds only the flagged parts, not the base.
        frameBufferStack.pop();
    }

    /**
     * Bakes the whole car into frameBuffer and records where the overlays go. The caller's batch
     * must be begun: it is ended on entry and begun again on exit, with its matrices, blend and
     * scissor test restored. In order, it computes wheel geometry and body tilt, bakes the tire
     * layers, sizes the ground sprites and finds the bounding box. It then renders the mask,
     * paints the base, composites details, assembles arcs, cabin, cage, wheels and body, and
     * normalises the anchors.
     */
    public final void renderCar(ExtendedBatch batch, PolygonBatch polyBatch) {

        // Setup configs
        final CarConfig config = getConfigData();
        final BlastModel blastModel = getConfig();
        final RenderQuality quality = this.definition;

        // Setup camera
        final Camera camera = this.viewport.getCamera();

        // Setup transform
        final Vector2 rotPoint = new Vector2();

        // Setup framebuffers
        final FrameBuffer frameBufferX = GameApp.getInstance().getBufferX();
        final FrameBuffer frameBufferO = this.frameBuffer;
        final CarAtlas atlas = this.atlasRef.get();

        final CarAtlas.CarAtlasInfo info = atlas.getInfo();
        final TextureAtlas upgradeAtlas = GameApp.getInstance().getUpgradeAtlas();
        final Sprite base = atlas.createSprite("base");
        final int regWidth = (int) base.getWidth();
        final int regHeight = (int) base.getHeight();
        // Pixels per world unit, stored in the field for drawCar, applyAnchorOffset and
        // drawTireOverlay.
        scale = regWidth / info.getWorldWidth();

        final Sprite arcs = atlas.createSprite("arcs");
        final Sprite arcsShadow = atlas.createSprite("arcs_shadow");
        final Sprite cabin = atlas.createSprite("cabin");

        // Setup wheels data
        final float innerRadiusA = (blastModel.pressureBias.getValue() * 0.0254f + 0.01f) * 0.5f;
        final float innerRadiusAScaled = innerRadiusA * scale;
        // Rear wheel (A) radii in world units. The inner radius is (pressureBias * 0.0254 + 0.01)
        // / 2, so 17 gives 0.2209. The outer radius adds altitude / 1000 * temperature / 100 -
        // 0.01 when isGround is set (205 and 55 add 0.10275), else craterRadius when hasCrater is
        // set, else nothing.
        final float circleRadiusA = innerRadiusA + (blastModel.isGround ?
                blastModel.altitude.getValue() * 0.001f * (blastModel.temperature.getValue() * 0.01f) - 0.01f :
                blastModel.hasCrater ? blastModel.craterRadius.getValue() : 0.0f);
        final float circleRadiusAScaled = circleRadiusA * scale;

        // Front wheel (B) radii follow the same pattern with soilDepth, soilDensity and
        // soilHeight, or ventPressure when hasVent is set.
        final float innerRadiusB = (blastModel.soilDepth.getValue() * 0.0254f + 0.01f) * 0.5f;
        final float innerRadiusBScaled = innerRadiusB * scale;
        float plusCircleRadiusB;

        if(blastModel.isSurface) {
            plusCircleRadiusB = blastModel.soilDensity.getValue() * 0.01f *
                    (blastModel.soilHeight.getValue() * 0.001f) - 0.01f;
        } else {
            plusCircleRadiusB = blastModel.hasVent ? blastModel.ventPressure.getValue() : 0.0f;
        }

        final float circleRadiusB = innerRadiusB + plusCircleRadiusB;
        final float circleRadiusBScaled = circleRadiusB * scale;

        // Center
        final float originRotX = scale * info.getWorldOrigin().x;
        // Pivot of the body in pixels: the scaled atlas world origin. The atlas anchors are
        // measured from it.
        final float originRotY = scale * info.getWorldOrigin().y;

        // Aligments
        float rearDeltaX = this.car != null ? this.car.getRearWheelXValue() : 0.0f;
        // Per-car wheel offsets in world units; a model-only bake uses 0.
        float rearDeltaY = this.car != null ? this.car.getRearWheelYValue() : 0.0f;
        float frontDeltaX = this.car != null ? this.car.getFrontWheelXValue() : 0.0f;
        float frontDeltaY = this.car != null ? this.car.getFrontWheelYValue() : 0.0f;

        // Ignore displacements that are too far apart
        if(Math.abs(rearDeltaX - frontDeltaX) > 0.1f || Math.abs(rearDeltaY - frontDeltaY) > 0.3f) {
            // When the front and rear offsets differ by more than 0.1 horizontally or 0.3
            // vertically, all four are dropped. For example, rear X 0.05 and front X 0.2 differ by
            // 0.15, so the wheels return to their atlas positions.
            rearDeltaX = 0.0f;
            rearDeltaY = 0.0f;
            frontDeltaX = 0.0f;
            frontDeltaY = 0.0f;
        }

        // Apply displacement
        final float rearX = scale * info.getWorldRearWheel().x + originRotX + rearDeltaX * scale;
        // Each wheel centre is the scaled atlas point, plus the pivot, plus the scaled offset.
        final float rearY = scale * info.getWorldRearWheel().y + originRotY + rearDeltaY * scale;
        final float frontX = scale * info.getWorldFrontWheel().x + originRotX + frontDeltaX * scale;
        final float frontY = scale * info.getWorldFrontWheel().y + originRotY + frontDeltaY * scale;

        final Vector2 beg = new Vector2();
        beg.x = rearX;
        beg.y = rearY;

        final Vector2 end = new Vector2();
        end.x = frontX;
        end.y = frontY;

        final Vector2 dir = new Vector2();
        dir.set(end);
        dir.sub(beg);

        final float angle;

        // intersectRayRay returns infinity when the wheel axis is parallel to the Y axis,
        // including a zero-length axis, and the body then stays unrotated. Otherwise the angle is
        // the negated direction angle in degrees: a level axis gives 0, and one tilted just below
        // level gives about -358, which turns the same as +2.
        if(!Float.isInfinite(Intersector.intersectRayRay(beg, dir, Vector2.Zero, Vector2.Y))) {
            angle = - dir.angle();
        } else {
            angle = 0.0f;
        }

        // Average height of the two wheel centres; the ground line and the wheel draws use it.
        final float axleY = (rearY + frontY) * 0.5f;

        // The caller's batch is ended so its blend and matrices can be changed for offscreen
        // drawing; it is begun again at the end.
        batch.end();
        batch.pushBlendFunc();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);
        batch.setColor(Color.WHITE);

        // Disable scissors
        final boolean scissorsEnabled = Gdx.gl.glIsEnabled(GL20.GL_SCISSOR_TEST);

        // A scissor test left on would clip offscreen drawing to the caller's screen rectangle. It
        // is switched off here and switched back on at the end only if it was on.
        if(scissorsEnabled) {
            Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
        }

        // The caller's matrices are saved in static CarRenderer fields and restored at the end.
        CarRenderer.storedProjectionMatrix.set(batch.getProjectionMatrix());
        CarRenderer.storedTransformMatrix.set(batch.getTransformMatrix());

        // Tire and brake layers are baked, and wheels drawn later, only when blastModel.isVisible
        // is set.
        if(blastModel.isVisible) {
            final SRPolygonSpriteBatch spriteBatch = GameApp.getInstance().getSrSpriteBatch();
            spriteBatch.begin();
            // Layers from an earlier bake are disposed before new ones are created.
            disposeLayers();

            this.frontTireLayer = new WheelRenderer2(quality);
            // The front tire uses the B radii and the front paint entries; each entry contributes
            // its first colour.
            this.frontTireLayer.renderWheelSet(spriteBatch, innerRadiusB, circleRadiusB, blastModel.isSurface,
                    RegionRenderer.sanitizePath(config.frontDiskImage), RegionRenderer.sanitizePath(config.spoilerImage),
                    new Color(getSkin().getDiskColorFrontEntry().getColors().get(0).getColor()), getSourceScale());

            this.rearTireLayer = new WheelRenderer2(quality);
            this.rearTireLayer.renderWheelSet(spriteBatch, innerRadiusA, circleRadiusA, blastModel.isGround,
                    RegionRenderer.sanitizePath(config.rearDiskImage), RegionRenderer.sanitizePath(config.rim),
                    new Color(getSkin().getDiskColorEntry().getColors().get(0).getColor()), getSourceScale());

            // The front brake layer passes soilDepth truncated to an int, together with the vent
            // values.
            if(blastModel.hasVent) {
                this.frontBrakeLayer = new WheelRenderer(quality);
                this.frontBrakeLayer.drawWheelLayered(spriteBatch, innerRadiusB, circleRadiusB,
                        (int) blastModel.soilDepth.getValue(), blastModel.ventPressure.getValue(),
                        blastModel.ventDuration.getValue(), blastModel.isSurface, true,
                        getSkin().isRimPaintedFront(),
                        new Color(getSkin().getRimColorFrontEntry().getColors().get(0).getColor()));
            }

            if(blastModel.hasCrater) {
                this.rearBrakeLayer = new WheelRenderer(quality);
                this.rearBrakeLayer.drawWheelLayered(spriteBatch, innerRadiusA, circleRadiusA,
                        (int) blastModel.pressureBias.getValue(), blastModel.craterRadius.getValue(),
                        blastModel.craterDepth.getValue(), blastModel.isGround, false,
                        getSkin().isRimPainted(),
                        new Color(getSkin().getRimColorEntry().getColors().get(0).getColor()));
            }

            spriteBatch.end();
        }

        // Now rendering under car side
        this.shadowSprite = upgradeAtlas.createSprite("shadow_day");

        // Tyre ground sprites exist only for owned configs with a tyre name.
        if (config.isOwned && config.tyreName != null) {
            this.downSprite = upgradeAtlas.createSprite(RegionRenderer.sanitizePath(config.tyreName + "_down"));
            this.upSprite = upgradeAtlas.createSprite(RegionRenderer.sanitizePath(config.tyreName + "_up"));
        } else {
            this.downSprite = null;
            this.upSprite = null;
        }

        // Both animations share one SkeletonRenderer and start the non-looping "idle" animation.
        if (config.isDirty) {
            final SkeletonRenderer animationCallbacks = new SkeletonRenderer();
            this.flashAnimation = RenderFactory.createBatched(
                this.animationSet.getPrimary().newBundle(), animationCallbacks);
            this.flashAnimation.setAnimation(0, "idle", false);

            // The second flash exists only when the atlas marks the SECOND_FLASH point visible.
            if(atlas.getInfo().getPointsVisibility().get(CarPart.SECOND_FLASH).booleanValue()) {
                this.secondFlashAnimation = RenderFactory.createBatched(
                    this.animationSet.getPrimary().newBundle(), animationCallbacks);
                this.secondFlashAnimation.setAnimation(0, "idle", false);
            } else {
                this.secondFlashAnimation = null;
            }
        } else {
            this.flashAnimation = null;
            this.secondFlashAnimation = null;
        }

        // Update bounding boxes
        final float groundY = axleY - circleRadiusAScaled;

        // The shadow width depends only on the wheelbase: width = wheelbase / 0.44444445, so a
        // 400-pixel wheelbase gives 900 pixels, and the height keeps the sprite's aspect ratio.
        // The rectangle is centred between the wheels, with its bottom 0.2 of its height below the
        // ground line.
        if(this.shadowSprite != null) {
            final float originalWidth = this.shadowSprite.getWidth();
            final float originalHeight = this.shadowSprite.getHeight();

            final float diffXScale = 0.44444445f * originalWidth / (frontX - rearX);

            this.shadowBounds.width = originalWidth / diffXScale;
            this.shadowBounds.height = originalHeight / diffXScale;
            this.shadowBounds.x = (rearX + frontX) * 0.5f - shadowBounds.width * 0.5f;
            this.shadowBounds.y = groundY - shadowBounds.height * 0.2f;
        }

        if(this.downSprite != null) {
            final float originalWidth = this.downSprite.getWidth();
            final float originalHeight = this.downSprite.getHeight();

            // The same sizing with 0.54285717: a 380-pixel wheelbase gives 700 pixels. The
            // rectangle starts 0.435 of its height below the ground line.
            final float diffXScale = originalWidth * 0.54285717f / (frontX - rearX);

            this.downBounds.width = originalWidth / diffXScale;
            this.downBounds.height = originalHeight / diffXScale;
            this.downBounds.x = (rearX + frontX) * 0.5f - downBounds.width * 0.5f;
            this.downBounds.y = groundY - downBounds.height * 0.435f;
        }

        if(this.upSprite != null) {
            final float originalWidth = this.upSprite.getWidth();
            final float originalHeight = this.upSprite.getHeight();

            final float diffXScale = 0.54285717f * originalWidth / (frontX - rearX);

            this.upBounds.width = originalWidth / diffXScale;
            this.upBounds.height = originalHeight / diffXScale;
            this.upBounds.x = (rearX + frontX) * 0.5f - upBounds.width * 0.5f;
            this.upBounds.y = groundY - upBounds.height * 0.435f;
        }

        // Now find aligned
        final Array<Vector2> screenBox = new Array<Vector2>();

        // Points the baked image must contain: both wheel ground contacts, the four rotated
        // corners of the base, and each ground rectangle's left and right edge at a quarter of its
        // height.
        rotPoint.x = rearX;
        rotPoint.y = groundY;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = frontX;
        rotPoint.y = groundY;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = 0.0f;
        rotPoint.y = 0.0f;
        GameUtils.rotateAround(rotPoint, angle, originRotX, originRotY);
        screenBox.add(rotPoint.cpy());

        rotPoint.x = regWidth;
        rotPoint.y = 0.0f;
        GameUtils.rotateAround(rotPoint, angle, originRotX, originRotY);
        screenBox.add(rotPoint.cpy());

        rotPoint.x = regWidth;
        rotPoint.y = regHeight;
        GameUtils.rotateAround(rotPoint, angle, originRotX, originRotY);
        screenBox.add(rotPoint.cpy());

        rotPoint.x = 0.0f;
        rotPoint.y = regHeight;
        GameUtils.rotateAround(rotPoint, angle, originRotX, originRotY);
        screenBox.add(rotPoint.cpy());

        // Finalize bounds

        rotPoint.x = this.shadowBounds.getX();
        rotPoint.y = this.shadowBounds.getY() + this.shadowBounds.getHeight() * 0.25f;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = this.shadowBounds.getX() + this.shadowBounds.getWidth();
        rotPoint.y = this.shadowBounds.getY() + this.shadowBounds.getHeight() * 0.25f;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = downBounds.getX();
        rotPoint.y = downBounds.getY() + this.downBounds.getHeight() * 0.25f;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = downBounds.getX() + downBounds.getWidth();
        rotPoint.y = downBounds.getY() + this.downBounds.getHeight() * 0.25f;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = upBounds.getX();
        rotPoint.y = upBounds.getY() + this.upBounds.getHeight() * 0.25f;
        screenBox.add(rotPoint.cpy());

        rotPoint.x = upBounds.getX() + upBounds.getWidth();
        rotPoint.y = upBounds.getY() + this.upBounds.getHeight() * 0.25f;
        screenBox.add(rotPoint.cpy());

        // The box is seeded from the first point, so it is correct even when every coordinate is
        // negative.
        float minX = 0.0f;
        float minY = 0.0f;
        float maxX = 0.0f;
        float maxY = 0.0f;

        boolean boxLoaded = false;

        for(Vector2 p : screenBox) {
            if(!boxLoaded) {
                minX = p.x;
                minY = p.y;
                maxX = minX;
                maxY = minY;
                boxLoaded = true;
            } else {
                if(p.x < minX) minX = p.x;
                if(p.x > maxX) maxX = p.x;

                if(p.y < minY) minY = p.y;
                if(p.y > maxY) maxY = p.y;
            }
        }

        // Correct out of bounds

        final float dx = -minX, dy = -minY;

        // Everything is shifted by the negated minimum so the box starts at 0,0 inside the buffer:
        // a minimum X of -40 moves everything 40 pixels right.
        this.shadowBounds.x += dx;
        this.shadowBounds.y += dy;

        this.downBounds.x += dx;
        this.downBounds.y += dy;

        this.upBounds.x += dx;
        this.upBounds.y += dy;

        // Truncated to whole pixels.
        final int newRegHeight = (int) (maxY - minY);
        final int newRegWidth = (int) (maxX - minX);

        // Generate mask
        this.viewport.setWorldSize(this.maskBuffer.getWidth(), this.maskBuffer.getHeight());
        // The mask viewport matches the mask buffer one to one.
        this.viewport.update(this.maskBuffer.getWidth(), this.maskBuffer.getHeight(), true);

        this.spriteBatch.setProjectionMatrix(this.viewport.getCamera().projection);
        this.spriteBatch.setTransformMatrix(this.viewport.getCamera().view);
        this.spriteBatch.begin();
        // The mask is rendered before frameBufferO is bound for the base pass.
        final Texture indexTex = renderMask(this.spriteBatch);
        this.spriteBatch.end();

        // Change camera and initialize framebuffer
        this.viewport.setWorldSize(964.0f, (float) quality.height / quality.width * 864.0f);
        // For HIGH, the world is 964 by 324 (384 / 1024 * 864), stretched across the buffer's
        // pixels.
        this.viewport.update(quality.width, quality.height, true);

        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);
        polyBatch.setProjectionMatrix(camera.projection);
        polyBatch.setTransformMatrix(camera.view);

        // frameBuffer receives the base body; renderDetails then reads it as inputBuffer2.
        GameApp.getInstance().getFrameBufferStack().push(frameBufferO);
        ScreenUtils.clearScreen();

        batch.begin();

        // Render to buffer
        renderBase(batch, indexTex);

        batch.end();

        GameApp.getInstance().getFrameBufferStack().pop();

        // Setup project to calculate scale
        rotPoint.x = base.getWidth();
        // Converts the base's world size to pixels of the current viewport; renderDetails uses the
        // result to cut the base's area out of frameBufferO.
        rotPoint.y = base.getHeight();
        this.viewport.project(rotPoint);

        // After this call, the shared buffer holds the composited body, and frameBufferO holds
        // only the flagged parts.
        renderDetails(batch, polyBatch, frameBufferX, frameBufferO,
                (int) rotPoint.x, (int) rotPoint.y);

        // Flipped because the source is a framebuffer texture.
        final Sprite carSprite = new Sprite(frameBufferX.getColorBufferTexture(),
                0, 0, regWidth, regHeight);
        carSprite.flip(false, true);

        // Restore camera
        this.viewport.setWorldSize(964.0f, (float) quality.height / quality.width * 864.0f);
        // renderDetails changed the viewport, so the bake camera is set again.
        this.viewport.update(quality.width, quality.height, true);

        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);
        polyBatch.setProjectionMatrix(camera.projection);
        polyBatch.setTransformMatrix(camera.view);

        GameApp.getInstance().getFrameBufferStack().push(frameBufferO);
        // frameBufferO is cleared and reused for the final image.
        ScreenUtils.clearScreen();

        batch.begin();
        // The body rotates about the atlas pivot and moves by the bounding-box shift.
        carSprite.setOrigin(originRotX, originRotY);
        carSprite.setRotation(angle);
        carSprite.setX(carSprite.getX() + dx);
        carSprite.setY(carSprite.getY() + dy);

        // Drawing goes back to front: arcs, cabin, safety cage, wheels, arcs shadow, then the
        // body.
        if(arcs != null) {
            arcs.setX(carSprite.getX());
            arcs.setY(carSprite.getY());
            arcs.setOrigin(carSprite.getOriginX(), carSprite.getOriginY());
            arcs.setRotation(carSprite.getRotation());
            arcs.draw(batch);
        }

        if(cabin != null) {
            cabin.setX(carSprite.getX());
            cabin.setY(carSprite.getY());
            cabin.setOrigin(carSprite.getOriginX(), carSprite.getOriginY());
            cabin.setRotation(carSprite.getRotation());
            cabin.draw(batch);
        }

        // Safety cage render code
        final TextureAtlas selectAtlas = GameApp.getInstance().getCommonAtlas();

        final Sprite safetyCage;

        // An atlas cage id of -1 means no cage, 2 means the cabrio variant, and any other value
        // the standard cage.
        switch(info.getSafetyCageId()) {
            case -1: {
                safetyCage = null;
            } break;
            case 2: {
                safetyCage = selectAtlas.createSprite("safety_cage_cabrio");
            } break;
            default:
                safetyCage = selectAtlas.createSprite("safety_cage");
        }

        // The cage needs config.hasLights. It is sized like the badge (pixels / 250 * scale) and
        // centred on (cage point + origin) * scale plus the body shift.
        if(safetyCage != null && config.hasLights) {
            // оригинальный размер большой, поэтому всегда его уменьшаем на размер машины
            safetyCage.setSize(
                    safetyCage.getWidth() / 250f * scale, safetyCage.getHeight() / 250f * scale);
            Vector2 safetyOffset = new Vector2();
            safetyOffset.x = atlas.getInfo().getWorldOrigin().x;
            safetyOffset.y = atlas.getInfo().getWorldOrigin().y;

            Vector2 safetyPosition = new Vector2();
            safetyPosition.set(atlas.getInfo().getWorldSafetyCage());

            safetyCage.setPosition(
                    safetyPosition.x * scale + safetyOffset.x * scale - safetyCage.getWidth() * 0.5f + carSprite.getX(),
                    safetyPosition.y * scale + safetyOffset.y * scale - safetyCage.getHeight() * 0.5f + carSprite.getY());
            safetyCage.setRotation(angle); // Sprite angle
            safetyCage.draw(batch);
        }

        // Draw wheels
        if(blastModel.isVisible) {
            // Both wheels use the average axle height, shifted by the bounding box.
            final float wheelY = axleY + dy;
            final float frontWheelX = frontX + dx;
            final float rearWheelX = rearX + dx;

            drawWheels(batch, rearWheelX, wheelY, frontWheelX, wheelY, scale);

            // The A radii belong to the rear wheel and the B radii to the front.
            drawTireLayers(batch, rearWheelX, wheelY, frontWheelX, wheelY,
                    innerRadiusAScaled, circleRadiusAScaled, innerRadiusBScaled, circleRadiusBScaled);
        }

        if(arcsShadow != null) {
            arcsShadow.setX(carSprite.getX());
            arcsShadow.setY(carSprite.getY());
            arcsShadow.setOrigin(carSprite.getOriginX(), carSprite.getOriginY());
            arcsShadow.setRotation(carSprite.getRotation());
            arcsShadow.draw(batch);
        }

        carSprite.draw(batch);

        // Calculate offsets scaled
        headlightPosition.x = info.getWorldHeadlight().x * scale;
        headlightPosition.y = info.getWorldHeadlight().y * scale;
        applyAnchorOffset(headlightPosition, TuningPart.HEADLIGHT, config);
        // Rotating the pivot-relative point about 0,0, then adding the body's position and origin,
        // turns it together with the body.
        GameUtils.rotateAround(headlightPosition, angle, 0.0f, 0.0f);

        headlightPosition.x += carSprite.getX() + carSprite.getOriginX();
        headlightPosition.y += carSprite.getY() + carSprite.getOriginY();

        mufflerPositions = info.getWorldSideMufflers();

        // With side slots and a level above 0, the muffler uses slot level - 1 plus a quarter of
        // weight and power; otherwise it uses the single muffler point plus the full offsets.
        // Level 2 reads slot 1, so config.level must not exceed the slot count.
        if(mufflerPositions.size > 0 && config.level > 0) {
            mufflerPosition.x = (mufflerPositions.get(config.level - 1).x + config.weight / 4.0f) * scale;
            mufflerPosition.y = (mufflerPositions.get(config.level - 1).y + config.power / 4.0f) * scale;
        } else {
            mufflerPosition.x = (info.getWorldMuffler().x + config.weight) * scale;
            mufflerPosition.y = (info.getWorldMuffler().y + config.power) * scale;
        }

        GameUtils.rotateAround(mufflerPosition, angle, 0.0f, 0.0f);
        mufflerPosition.x += carSprite.getX() + carSprite.getOriginX();
        mufflerPosition.y += carSprite.getY() + carSprite.getOriginY();

        // Calculate charger offset
        chargerPosition.x = info.getWorldCharger().x * scale;
        chargerPosition.y = info.getWorldCharger().y * scale;
        applyAnchorOffset(chargerPosition, TuningPart.WESTGATE, config);
        GameUtils.rotateAround(chargerPosition, angle, 0.0f, 0.0f);
        chargerPosition.x += carSprite.getX() + carSprite.getOriginX();
        chargerPosition.y += carSprite.getY() + carSprite.getOriginY();

        // Calculate spoiler offsets
        spoilerPosition.x = info.getWorldSpoiler().x * scale;
        spoilerPosition.y = info.getWorldSpoiler().y * scale;
        applyAnchorOffset(spoilerPosition, TuningPart.SPOILER, config);
        GameUtils.rotateAround(spoilerPosition, angle, 0.0f, 0.0f);
        spoilerPosition.x += carSprite.getX() + carSprite.getOriginX();
        spoilerPosition.y += carSprite.getY() + carSprite.getOriginY();

        // Calculate first flash offsets
        flashPosition.x = info.getWorldFlash().x * scale;
        flashPosition.y = info.getWorldFlash().y * scale;
        GameUtils.rotateAround(flashPosition, angle, 0.0f, 0.0f);
        flashPosition.x += carSprite.getX() + carSprite.getOriginX();
        flashPosition.y += carSprite.getY() + carSprite.getOriginY();

        // Calculate second flash offsets
        secondFlashPosition.x = info.getWorldSecondFlash().x * scale;
        secondFlashPosition.y = info.getWorldSecondFlash().y * scale;
        GameUtils.rotateAround(secondFlashPosition, angle, 0.0f, 0.0f);
        secondFlashPosition.x += carSprite.getX() + carSprite.getOriginX();
        secondFlashPosition.y += carSprite.getY() + carSprite.getOriginY();

        // Calculate wheel offset
        wheelPosition.x = -blastModel.weightLimit.getValue() * 0.001f * scale * 0.5f -
                blastModel.timeStep.getValue() * 0.0254f * 0.5f * 1.5f * scale -
                blastModel.lockRatio.getValue() * scale;
        // The wheel point is set directly in pixels, left of the pivot, from weightLimit, timeStep
        // and lockRatio; unlike the other anchors it is not rotated. With 600, 15 and 0.2 at scale
        // 100, x is -30 - 28.575 - 20 = -78.575 and y is 5.
        wheelPosition.y = scale * 0.05f;
        wheelPosition.x += carSprite.getX() + carSprite.getOriginX();
        wheelPosition.y += carSprite.getY() + carSprite.getOriginY();

        batch.end();

        // Pop FrameBuffer
        GameApp.getInstance().getFrameBufferStack().pop();

        // Calculate screen dimensions
        rotPoint.x = newRegWidth;
        rotPoint.y = newRegHeight;
        // Box size in frameBuffer pixels, used to cut out the final image.
        this.viewport.project(rotPoint);

        // Now render
        renderedSprite = new Sprite(frameBufferO.getColorBufferTexture(), 0, 0,
                (int) (rotPoint.x), (int) (rotPoint.y));
        // This sets the filter on frameBufferO's colour texture.
        renderedSprite.getTexture().setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        // The sprite is sized in atlas pixels, so the normalisation below divides by the box size.
        renderedSprite.setSize(newRegWidth, newRegHeight);
        renderedSprite.flip(false, true);

        // Finalize paintings
        final float spriteWidth = renderedSprite.getWidth(),
            spriteHeight = renderedSprite.getHeight();
        this.textureWidth = newRegWidth;
        this.textureHeight = newRegHeight;

        // Converts anchors and bounds to fractions of the image: a headlight at 850 in a
        // 900-pixel-wide box becomes about 0.944, which lands at x + 283 when drawn 300 wide.
        normalizeVector(headlightPosition, spriteWidth, spriteHeight);
        normalizeVector(mufflerPosition, spriteWidth, spriteHeight);
        normalizeVector(spoilerPosition, spriteWidth, spriteHeight);
        normalizeVector(chargerPosition, spriteWidth, spriteHeight);

        normalizeRectangle(shadowBounds, spriteWidth, spriteHeight);
        normalizeRectangle(downBounds, spriteWidth, spriteHeight);
        normalizeRectangle(upBounds, spriteWidth, spriteHeight);
        normalizeVector(wheelPosition, spriteWidth, spriteHeight);

        // Flash data
        normalizeVector(flashPosition, spriteWidth, spriteHeight);
        normalizeVector(secondFlashPosition, spriteWidth, spriteHeight);

        // Calculate rotation data
        this.rotation = angle;

        // World-unit size of the image: 900 pixels at scale 100 gives 9.
        renderedWidth = spriteWidth / scale;
        renderedHeight = spriteHeight / scale;

        // Restore project matrix
        batch.setProjectionMatrix(CarRenderer.storedProjectionMatrix);
        batch.setTransformMatrix(CarRenderer.storedTransformMatrix);

        polyBatch.setProjectionMatrix(CarRenderer.storedProjectionMatrix);
        polyBatch.setTransformMatrix(CarRenderer.storedTransformMatrix);

        if(scissorsEnabled) {
            Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
        }

        // The blend is popped and the batch begun again, so the caller gets back a begun batch.
        batch.popBlendFunc();
        batch.begin();
    }

    /**
     * The UserCar counterpart of setCarDataWithCallback.
     */
    public void setCarWithCallback(final UserCar car, Runnable callback) {
        setCar(car);

        this.onReady = callback;
        this.state = STATE_INVALIDATE;
    }

    /**
     * Needed before any rebake, because prepareRender releases the assets after each bake.
     */
    public void markForReload() {
        this.state = STATE_INVALIDATE;
        reloadAssets();
    }

    /**
     * Dirtiness of the UserCar, or 0 for a model-only bake; it is passed to the tire layers.
     */
    private float getSourceScale() {
        return getCar() != null ? getCar().getDirtinessClamped() : 0.0f;
    }

    /**
     * Returns true when nothing is pending or a bake has just finished, and false while waiting
     * for assets or buffers. batch must be an ExtendedBatch and, because of renderCar, already
     * begun.
     */
    @OnGLThread
    public boolean prepareRender(Batch batch, PolygonBatch polyBatch) {
        if(this.state == STATE_NONE) {
            return true;
        } else if(this.state == STATE_INVALIDATE && this.isReady() &&
                this.frameBuffer != null && this.maskBuffer != null) {

            if(this.onReady != null) {
                final Runnable onLoaded = this.onReady;
                this.onReady = null;
                onLoaded.run();
            }

            // Render to framebuffer
            final CarConfig config = getConfigData();
            renderCar((ExtendedBatch) batch, polyBatch);
            // Read before releaseAssets, which nulls atlasRef.
            final boolean hasSpoiler = config.isNitro &&
                this.atlasRef.get().getInfo().getPointsVisibility().get(CarPart.SPOILER).booleanValue();
            // Assets are released right away; the baked image lives on in frameBuffer.
            releaseAssets();
            this.state = STATE_NONE;

            final TextureAtlas atlas = GameApp.getInstance().getUpgradeAtlas();
            // Overlay sprites are named from config: logo for the muffler, wheelSet for the
            // charger, and bodyKit for the spoiler when the spoiler point is visible.
            mufflerSprite = atlas.createSprite(config.logo);
            chargerSprite = atlas.createSprite(config.wheelSet);
            spoilerSprite = hasSpoiler ? atlas.createSprite(config.bodyKit) : null;

            // The wheel overlay exists only when the model's isLocked is set: a VillyBar with
            // width lockRatio and wheel size 0.09 is laid out, and its tire and hub sprites are
            // kept.
            if(getConfig().isLocked) {
                final CarStaticData.VillyBar villyBar = new CarStaticData.VillyBar();
                villyBar.width = getConfig().lockRatio.getValue();
                villyBar.isVillyBar = getConfig().isLocked;
                villyBar.wheelSize = 0.09f;
                if(this.wheelSpriteSet != null) {
                    this.wheelSpriteSet.dispose();
                }
                this.wheelSpriteSet = new WheelImages(config.colorName, "wheel");
                this.wheelSpriteSet.layout(villyBar, false);
                this.wheelSprite = wheelSpriteSet.getTireSprite();
                this.wheelHubSprite = wheelSpriteSet.getHubSprite();
                this.wheelWidth = wheelSprite.getWidth();
                this.wheelHeight = wheelSprite.getHeight();
                this.hubWidth = wheelHubSprite.getWidth();
            } else {
                this.wheelSprite = null;
                this.wheelHubSprite = null;
            }

            return true;
        }

        return false;
    }

    @Override
    public void dispose() {
        // Buffers go back to GameApp and the owned sprites and batch are disposed. releaseAssets
        // then runs before carTextures is disposed, because it calls carTextures.unloadAll.
        this.state = STATE_NONE;
        this.car = null;
        this.carModel = null;

        if(this.frameBuffer != null) {
            GameApp.getInstance().releaseFrameBuffer(this.frameBuffer);
            this.frameBuffer = null;
        }

        if(this.maskBuffer != null) {
            GameApp.getInstance().releaseFrameBuffer(this.maskBuffer);
            this.maskBuffer = null;
        }

        if(this.wheelSpriteSet != null) {
            this.wheelSpriteSet.dispose();
        }

        this.spriteBatch.dispose();
        this.spriteBatch = null;

        releaseAssets();

        if(this.carTextures != null) {
            this.carTextures.dispose();
            this.carTextures = null;
        }

        this.flashAnimation = null;
        this.secondFlashAnimation = null;
        this.animationSet = null;
    }

    @Override
    public void draw(
            Batch batch, float x, float y, float originX, float originY,
            float width, float height, float scaleX, float scaleY, float rotation) {
        // Origin, scale and rotation are ignored; the car is drawn into the unrotated rectangle.
        draw(batch, x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // Nothing is drawn without data or while a bake is pending.
        if((this.car == null && this.carModel == null) || isActive()) return;

        float adaptedWidth = width, adaptedHeight = height;
        float dx = 0.0f, dy = 0.0f;

        // A baked car narrower than baseWidth is shrunk by the ratio and centred: base 5, baked 4
        // and width 200 give 160 with dx 20. The height is handled the same way, independently.
        if(this.baseWidth > this.renderedWidth) {
            float targetWidthFactor = this.renderedWidth / this.baseWidth;
            adaptedWidth = targetWidthFactor * width;
            dx = (width - adaptedWidth) * 0.5f;
        }

        if(this.baseHeight > this.renderedHeight) {
            float targetHeightFactor = this.renderedHeight / this.baseHeight;
            adaptedHeight = targetHeightFactor * height;
            dy = (height - adaptedHeight) * 0.5f;
        }

        drawCar(batch, x + dx, y + dy, adaptedWidth, adaptedHeight);
    }

    /**
     * Draws the baked image and its overlays into x, y, width, height, placing each one at a
     * fraction from renderCar times width or height. The order, back to front, is: flashes,
     * shadow, down sprite, hub and wheel, spoiler, charger, rear muffler, body, up sprite, side
     * mufflers. Everything except the flashes, shadow and body requires an ExtendedBatch.
     */
    public final void drawCar(Batch batch, float x, float y, float width, float height) {
        this.position.set(x, y);

        // The batch's alpha is passed to every sprite and animation draw below.
        final float colorbtch = batch.getColor().a;
        if(width == 0.0f || height == 0.0f) { return; }

        final CarConfig config = getConfigData();
        if(config == null) { return; }

        final ExtendedBatch extBatch = batch instanceof ExtendedBatch ?
            (ExtendedBatch) batch : null;

        if(config.isDirty && this.flashAnimation != null) {
            this.flashAnimation.getSkeleton().getRootBone().setRotation(this.rotation);
            // The skeleton is scaled to 0.3 of the target-to-baked ratio and placed 5 units above
            // the flash point. act(1.0f) advances it by a fixed step per draw call, not by frame
            // time.
            this.flashAnimation.getSkeleton().setScale(
                width / this.textureWidth * 0.3f, height / this.textureHeight * 0.3f);
            this.flashAnimation.setPosition(
                x + this.flashPosition.x * width, y + this.flashPosition.y * height + 5.0f);
            this.flashAnimation.act(1.0f);
            this.flashAnimation.draw(batch, colorbtch);
        }

        if(config.isDirty && this.secondFlashAnimation != null) {
            this.secondFlashAnimation.getSkeleton().getRootBone().setRotation(this.rotation);
            this.secondFlashAnimation.getSkeleton().setScale(
                width / this.textureWidth * 0.3f, height / this.textureHeight * 0.3f);
            this.secondFlashAnimation.setPosition(
                x + this.secondFlashPosition.x * width, y + this.secondFlashPosition.y * height + 5.0f);
            this.secondFlashAnimation.act(1.0f);
            this.secondFlashAnimation.draw(batch, colorbtch);
        }

        // Shadow
        if(this.shadowSprite != null) {
            this.shadowSprite.setSize(this.shadowBounds.width * width,
                this.shadowBounds.height * height);
            this.shadowSprite.setPosition(
                x + this.shadowBounds.x * width, y + this.shadowBounds.y * height);
            this.shadowSprite.draw(batch, colorbtch);
        }

        if(extBatch != null) {
            if(downSprite != null) {
                this.downSprite.setSize(this.downBounds.width * width, this.downBounds.height * height);
                this.downSprite.setPosition(
                        x + this.downBounds.x * width, y + this.downBounds.y * height);
                this.downSprite.draw(batch, colorbtch);
            }
        }

        if(extBatch != null && this.wheelSprite != null) {
            // Pixels per world unit at this size: textureWidth 900 at scale 100 is 9 units, so
            // width 450 gives 50.
            float dx = width / (this.textureWidth / this.scale),
                    dy = height / (this.textureHeight / this.scale);

            if(this.wheelHubSprite != null) {
                // The hub is offset by half its width and a quarter of its height from the wheel
                // point.
                this.wheelHubSprite.setSize(this.hubWidth * dx, this.hubWidth * dy);
                this.wheelHubSprite.setPosition(
                        x + this.wheelPosition.x * width - this.wheelHubSprite.getWidth() * 0.5f,
                        y + this.wheelPosition.y * height - this.wheelHubSprite.getHeight() * 0.25f
                );
                this.wheelHubSprite.setRotation(this.rotation);
                this.wheelHubSprite.draw(batch, colorbtch);
            }

            if(this.wheelSprite != null) {
                this.wheelSprite.setSize(this.wheelWidth * dx, this.wheelHeight * dy);
                this.wheelSprite.setPosition(
                        x + this.wheelPosition.x * width - this.wheelSprite.getOriginX(),
                        y + this.wheelPosition.y * height - this.wheelSprite.getOriginY());
                this.wheelSprite.setRotation(this.rotation);
                this.wheelSprite.draw(batch, colorbtch);
            }
        }

        // The spoiler overlay is drawn only when config.isSelected is set, the case in which
        // renderBase and renderDetails left spoiler1 out of the bake. It measures region pixels /
        // 470 world units (940 pixels at 50 pixels per unit is 100), with its pivot at the
        // lower-right corner.
        if(extBatch != null && this.spoilerSprite != null && config.isSelected) {
            float dx = width / (this.textureWidth / this.scale),
                    dy = height / (this.textureHeight / this.scale);
            this.spoilerSprite.setSize(
                dx * (this.spoilerSprite.getRegionWidth() / 470f),
                dy * (this.spoilerSprite.getRegionHeight() / 470f));
            this.spoilerSprite.setOrigin(this.spoilerSprite.getWidth(), 0.0f);

            this.spoilerSprite.setPosition(
                x + this.spoilerPosition.x * width - this.spoilerSprite.getOriginX(),
                y + this.spoilerPosition.y * height - this.spoilerSprite.getOriginY());
            this.spoilerSprite.setRotation(this.rotation);
            this.spoilerSprite.draw(batch, colorbtch);
        }

        if(extBatch != null && this.chargerSprite != null) {
            float dx = width / (this.textureWidth / this.scale);
            float dy = height / (this.textureHeight / this.scale);
            // The charger measures region pixels / 240 world units, with its pivot at the bottom
            // centre.
            this.chargerSprite.setSize(
                dx * (this.chargerSprite.getRegionWidth() / 240.0f),
                dy * (this.chargerSprite.getRegionHeight() / 240.0f));

            this.chargerSprite.setOrigin(this.chargerSprite.getWidth() * 0.5f,
                this.chargerSprite.getHeight() * 0.0f);

            this.chargerSprite.setPosition(
                x + this.chargerPosition.x * width - this.chargerSprite.getOriginX(),
                y + this.chargerPosition.y * height - this.chargerSprite.getOriginY());
            this.chargerSprite.setRotation(this.rotation);
            this.chargerSprite.draw(batch, colorbtch);
        }

        // The rear muffler is drawn for level 0 at region pixels / 300 world units, with its pivot
        // at the left middle.
        if(extBatch != null && this.mufflerSprite != null && config.level == 0) {
            float dx = width / (this.textureWidth / this.scale);
            float dy = height / (this.textureHeight / this.scale);
            this.mufflerSprite.setSize(
                    dx * (this.mufflerSprite.getRegionWidth() / 300f),
                    dy * (this.mufflerSprite.getRegionHeight() / 300f));

            this.mufflerSprite.setOrigin(0.0f, this.mufflerSprite.getHeight() * 0.5f);

            this.mufflerSprite.setPosition(
                x + this.mufflerPosition.x * width - this.mufflerSprite.getOriginX(),
                            y + this.mufflerPosition.y * height - this.mufflerSprite.getOriginY());
            this.mufflerSprite.setRotation(this.rotation);
            this.mufflerSprite.draw(batch, colorbtch);
        }

        // Car it self
        renderedSprite.setPosition(x, y);
        // The body is stretched over the whole rectangle.
        renderedSprite.setSize(width, height);
        renderedSprite.draw(batch, colorbtch);

        if(extBatch != null && this.upSprite != null) {
            this.upSprite.setSize(this.upBounds.width * width,
                this.upBounds.height * height);
            this.upSprite.setPosition(
                x + this.upBounds.x * width, y + this.upBounds.y * height);
            this.upSprite.draw(batch, colorbtch);
        }

        // Side mufflers are drawn above the car body
        if(extBatch != null && this.mufflerSprite != null && config.level > 0 &&
                this.mufflerPositions.size > 0) {
            // A side muffler is placed by the mufflerOffsets row for its level instead of its
            // sprite origin; the level 1 row, 0.5 and 0.5, centres it on the anchor.
            float laX = width / (this.textureWidth / this.scale);
            float laY = height / (this.textureHeight / this.scale);

            this.mufflerSprite.setSize(this.mufflerSprite.getRegionWidth() / 300f * laX,
                this.mufflerSprite.getRegionHeight() / 300f * laY);
            this.mufflerSprite.setOrigin(0.0f, this.mufflerSprite.getHeight() * 0.5f);
            this.mufflerSprite.setPosition(
                x + this.mufflerPosition.x * width -
                    this.mufflerOffsets[config.level - 1][0] *
                            this.mufflerSprite.getWidth(),
                y + this.mufflerPosition.y * height -
                    this.mufflerOffsets[config.level - 1][1] *
                            this.mufflerSprite.getHeight());
            this.mufflerSprite.setRotation(this.rotation);
            this.mufflerSprite.draw(batch, colorbtch);
        }

    }

    /**
     * Disposes each baked layer and nulls it, so a repeated call finds nulls and does nothing.
     */
    public final void disposeLayers() {
        if(this.frontTireLayer != null) {
            this.frontTireLayer.dispose();
            this.frontTireLayer = null;
        }

        if(this.rearTireLayer != null) {
             this.rearTireLayer.dispose();
             this.rearTireLayer = null;
        }

        if(this.frontBrakeLayer != null) {
            this.frontBrakeLayer.dispose();
            this.frontBrakeLayer = null;
        }

        if(this.rearBrakeLayer != null) {
            this.rearBrakeLayer.dispose();
            this.rearBrakeLayer = null;
        }
    }

    /**
     * Draws each tire image as a square twice the outer radius wide, centred on its wheel, with
     * its overlay, then the brake layer over it; the front wheel is drawn before the rear.
     */
    public final void drawTireLayers(ExtendedBatch batch,
            // Wheel centers
            float rearX, float rearY, float frontX, float frontY,
            // Tire radius
            float rearInnerRadius, float rearRadius, float frontInnerRadius, float frontRadius) {

        if(this.frontTireLayer != null) {
            final Sprite sprite = this.frontTireLayer.getInnerSprite();

            if(sprite != null) {
                sprite.setSize(2 * frontRadius, 2 * frontRadius);
                sprite.setPosition(frontX - frontRadius, frontY - frontRadius);
                sprite.draw(batch);
                drawTireOverlay(batch, sprite, this.frontTireLayer);
            }
        }

        if(this.frontBrakeLayer != null){
            final Sprite sprite = this.frontBrakeLayer.getFrontSprite();

            if(sprite != null) {
                sprite.setSize(2 * frontRadius, 2 * frontRadius);
                sprite.setPosition(frontX - frontRadius, frontY - frontRadius);
                sprite.draw(batch);
            }
        }

        if(this.rearTireLayer != null){
            final Sprite sprite = this.rearTireLayer.getInnerSprite();

            if(sprite != null) {
                sprite.setSize(2 * rearRadius, 2 * rearRadius);
                sprite.setPosition(rearX - rearRadius, rearY - rearRadius);
                sprite.draw(batch);
                drawTireOverlay(batch, sprite, this.rearTireLayer);
            }
        }

        if(this.rearBrakeLayer != null){
            final Sprite sprite = this.rearBrakeLayer.getFrontSprite();

            if(sprite != null) {
                sprite.setSize(2 * rearRadius, 2 * rearRadius);
                sprite.setPosition(rearX - rearRadius, rearY - rearRadius);
                sprite.draw(batch);
            }
        }
    }

    /**
     * Centres the layer's overlay sprite on the tire after resizing it by the scale field.
     */
    public final void drawTireOverlay(ExtendedBatch batch, final Sprite source,
            final WheelRenderer2 layer) {
        final Sprite crc = layer.getCrcSprite();

        if(crc != null) {
            crc.setSize(
                crc.getWidth() * this.scale,
                crc.getHeight() * this.scale);

            crc.setCenter(
                source.getX() + source.getWidth() / 2f,
                source.getY() + source.getHeight() / 2f
            );

            crc.draw(batch);
        }
    }
}
