/*
 * Draws one racing car with libGDX by pre-composing its painted body, part overlays, decals,
 * glass, interior and dirt into off-screen frame buffers, then drawing those cached sprites each
 * frame with wheels, lights and effects on top. Rebuilds are driven by needsRebuild and
 * needsRebuildFlag: setters and invalidate raise them, renderCar calls loadAtlasParts while either
 * is set, and loadAtlasParts reloads textures, recomputes the world anchor points and runs
 * renderBodyPass and renderBackPass. Those passes swap both batches to the static carCamera
 * through beginPass, restore them through restoreMatrices, and end and re-begin the caller's
 * batch, so they expect a batch that is already begun. The inner CarLayers class looks up the part
 * regions for the current config and draws them layer by layer into the buffers. update advances
 * light and effect timers every frame and can itself request a rebuild when the headlight effect
 * is missing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.game.graphics.CarAtlas;
import mobi.sr.game.graphics.MultiTextureBatch;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.SRConfig;

/**
 * Renders a car: the body and its parts are composed into frame buffers once per rebuild
 * and then drawn each frame together with lights, wheels and effects.
 */
public class CarRenderer implements Disposable, Measurable2 {
    /** Logging tag. */
    public static final String TAG;

    /**
     * Camera shared by every renderer. Its viewport equals the 864 by 328 frame buffer size, and
     * its position is the viewport centre, so one camera unit is one buffer pixel and (0,0) is the
     * bottom-left corner of each buffer.
     */
    public static final OrthographicCamera carCamera;
    /**
     * Hold the caller's matrices between beginPass and restoreMatrices. They are static, so passes
     * from different renderers must run one after another, never nested, or the saved matrices are
     * overwritten.
     */
    public static final Matrix4 storedProjectionMatrix;
    public static final Matrix4 storedTransformMatrix;

    /**
     * Scratch regions reused by drawLightsLayer for every decal: helperRegion holds the flipped
     * mask region, the other two hold the decal texture and the slice cut from it. Their contents
     * are only meaningful during one call.
     */
    public static final TextureRegion helperRegion;
    public static final TextureRegion srcTextureRegionTmpInv;
    public static final TextureRegion dstTextureRegionTmpInv;

    /**
     * Scratch colours; drawLightsLayer loads the first and third with the two stop colours of each
     * gradient slice.
     */
    public static final Color colHelperTmp1;
    public static final Color colHelperTmp2;
    public static final Color colHelperTmp3;
    public static final Color colHelperTmp4;
    /**
     * Scratch vector drawLightsLayer uses to rotate each gradient slice centre.
     */
    public static final Vector2 vecHelperTmp1;

    public static final BaseColorContainer baseDirectionDummy;

    /** Dirt texture keys and their asset paths. */
    public static Map<String, String> tintKeyMap1;
    /** Muffler dirt texture keys and their asset paths. */
    public static Map<String, String> tintKeyMap2;

    static {
        TAG = "Tz";
        carCamera = new OrthographicCamera(864f, 328f);
        final float halfW = carCamera.viewportWidth * .5f;
        final float halfH = carCamera.viewportHeight * .5f;
        carCamera.position.set(halfW, halfH, 0);
        carCamera.update();

        storedProjectionMatrix = new Matrix4();
        storedTransformMatrix = new Matrix4();
        helperRegion = new TextureRegion();
        srcTextureRegionTmpInv = new TextureRegion();
        dstTextureRegionTmpInv = new TextureRegion();
        colHelperTmp1 = new Color();
        colHelperTmp2 = new Color();
        colHelperTmp3 = new Color();
        colHelperTmp4 = new Color();
        vecHelperTmp1 = new Vector2();

        // Three-stop gradient container with stops at delta 0, 0.5 and 1, built once at class
        // load.
        baseDirectionDummy = new BaseColorContainer(1);
        baseDirectionDummy.setColors(Arrays.asList(
                BaseColorContainer.ColorItem.of(-16776961, 0f),
                BaseColorContainer.ColorItem.of(16711935, .5f),
                BaseColorContainer.ColorItem.of(65535, 1f)));

        // drawGlowPass builds its keys as the level number plus "lvl_mid", "lvl_back" or
        // "lvl_front" for levels 1 to 3, plus "dust". loadAtlasParts requests any key not yet
        // present in mainAtlasSprites.
        tintKeyMap1 = new HashMap<>();
        tintKeyMap1.put("1lvl_mid", "images/dirt/lvl1/mid.png");
        tintKeyMap1.put("1lvl_back", "images/dirt/lvl1/back.png");
        tintKeyMap1.put("1lvl_front", "images/dirt/lvl1/front.png");
        tintKeyMap1.put("2lvl_mid", "images/dirt/lvl2/mid.png");
        tintKeyMap1.put("2lvl_back", "images/dirt/lvl2/back.png");
        tintKeyMap1.put("2lvl_front", "images/dirt/lvl2/front.png");
        tintKeyMap1.put("3lvl_mid", "images/dirt/lvl3/mid.png");
        tintKeyMap1.put("3lvl_back", "images/dirt/lvl3/back.png");
        tintKeyMap1.put("3lvl_front", "images/dirt/lvl3/front.png");
        tintKeyMap1.put("dust", "images/dirt/dust.png");

        // Loaded into the same mainAtlasSprites map as tintKeyMap1, so the two maps' keys must
        // stay distinct or one texture would shadow the other.
        tintKeyMap2 = new HashMap<>();
        tintKeyMap2.put("1lvl_muffler", "images/dirt/mufflers/lvl1.png");
        tintKeyMap2.put("2lvl_muffler", "images/dirt/mufflers/lvl2.png");
        tintKeyMap2.put("3lvl_muffler", "images/dirt/mufflers/lvl3.png");
    }

    /**
     * Car-atlas sprite drawn by drawWheelLayer into the back buffer with its x set to the padding
     * offset.
     */
    public Sprite arcsSprite;
    /**
     * Logo sprite from the common atlas, sized at 300 pixels per world unit.
     */
    public Sprite shadowFrame;
    /**
     * Built from the rear suspension data and drawn only when vehicleConfig.isVisible2;
     * mainLightGroup comes from the front suspension and is drawn only when isVisible.
     */
    public LightGroup reverseLightsGroup;
    public LightGroup mainLightGroup;
    /**
     * Flash markers, only created when vehicleConfig.isDirty and the atlas marks the matching
     * flash point visible; update switches them with antilagActive.
     */
    public MovingSpriteActor lightMarker;
    public Sprite headlightSprite;
    public MovingSpriteActor lightMarkerEvent;
    public Sprite stopLightsSprite;
    /**
     * Created only when vehicleConfig.isNew; update enables it from brakesVisible and renderStrobo
     * and updateStrobo draw its two passes.
     */
    public AnchoredSprite lightEvent;
    /**
     * Built from rear brake data and drawn with reverseLightsGroup; antilagShadowSpriteAlt uses
     * front brake data and is drawn with mainLightGroup.
     */
    public RacerSprites antilagShadowSprite;
    /**
     * Drives the time-of-day tint of body colours, decals and light sprites; setTimeOfDay requests
     * a rebuild when it changes.
     */
    public DayPeriod timeOfDay;
    public RacerSprites antilagShadowSpriteAlt;
    /**
     * ORed with carState.isFlasherOn() in update to give antilagActive, which turns the flash
     * markers on.
     */
    public boolean forcePaused;
    /**
     * Rear and front wheel disk renderers, disposed and recreated on every rebuild and skipped in
     * renderCar while the wheel is removed.
     */
    public SpriteRenderer diskRear;
    /**
     * ORed with carState.isStroboscopeOn() in update to give brakesVisible, which enables
     * lightEvent.
     */
    public boolean brakes;
    public SpriteRenderer diskFront;
    /**
     * ORed with carState.isHeadlightOn(): when either holds at rebuild time the headlight sprite
     * and effect are created, and update keeps glowActive set.
     */
    public boolean reverseLights;
    /**
     * Rim markers for the rear and front wheel, recreated on every rebuild with the time-of-day
     * tinted rim colour.
     */
    public SpriteMarker baseOffsetMarker;
    public SpriteMarker baseDirectionOffsetRenderer;
    /**
     * Villy bar wheel model, only present when the static data has a villy bar and the vehicle
     * does not disable it.
     */
    public MuddyWheels shadowModel;
    /**
     * Support renderer, created on rebuild unless vehicleConfig.isLocked2.
     */
    public SupportRenderer engineSprite;
    public CarConfig vehicleConfig;
    public PaintConfig carPartsSource;
    /**
     * Headlight effect drawn by renderExhaust and renderShapes; null when the lights were off at
     * the last rebuild.
     */
    public BatchRenderable batchEffect;
    /**
     * Asynchronously requested car atlas. releaseTextures sets it to null, so every method that
     * calls atlasRef.get() needs a completed loadTextures first.
     */
    public AssetCache.CachedAsset<CarAtlas> atlasRef;
    public ItemLoader.Holder mainDirection;

    /** Non-zero when the cached layers must be rebuilt. */
    public int needsRebuild = 1;
    /** Set when the car parts changed and the layers must be rebuilt. */
    public boolean needsRebuildFlag = true;
    /**
     * Ids passed to the game session's release and then cleared by releaseTextures; the
     * constructor also starts it empty.
     */
    public IntArray victimSubReleaseBuffer = new IntArray();

    /** Anchor of the side muffler sprite (relative to its size), per side muffler index. */
    public final float[][] wheelSizeRatios = {{0.5F, 0.5F}, {0.5F, 0.5F}, {0.5F, 0.5F}, {0.5F, 0.5F},
            {0.4F, 0.40983605F}, {0.55F, 0.45901638F}, {0.09565217F, 0.8181818F}, {0.14347826F, 0.56060606F},
            {0.33043477F, 0.24242425F}};

    /**
     * Composed body sprite from renderBodyPass; while it is null renderCar draws only shadows and
     * the rear blinker.
     */
    public Sprite spriteBody = null;
    public Sprite spriteBackBody = null;
    /**
     * The 64-pixel padding of the back buffer in world units; renderCar moves the back sprite by
     * this amount so its pixels line up with the body.
     */
    public float layerOffsetX = 0.0F;
    /**
     * Copied from the wanted headlight state at the end of update, after the rebuild check; gates
     * the headlight glow in renderCar and the effect in renderExhaust and renderShapes.
     */
    public boolean glowActive = false;
    public boolean antilagActive = false;
    public boolean brakesVisible = false;

    /**
     * The vehicle's world, handed to the headlight effect factory.
     */
    public final PlayerSetup board;
    public final Vehicle vehicle;
    public CarStateView carState;
    public CarControls vehicleControls;
    /**
     * Last seen value of vehicle.isPlayer(); renderCar compares it every frame and requests a
     * rebuild when it changes.
     */
    public boolean carDamage;

    /**
     * Three 864 by 328 RGBA buffers: carFrame holds the composed body, carFrame2 the side muffler
     * layer before it is merged into carFrame, and carFrame3 the parts drawn behind the body. If
     * allocation fails all three stay null and both passes return at once, so the body is never
     * drawn.
     */
    public FrameBuffer carFrame;
    public FrameBuffer carFrame2;
    public FrameBuffer carFrame3;

    /**
     * World size of the car body from the atlas info; zero until the first rebuild.
     */
    public float worldWidth;
    public float worldHeight;
    /**
     * Anchor points copied from the atlas info on each rebuild; several are then shifted by the x
     * and y of the matching tuning part in vehicleConfig.partsById.
     */
    public Vector2 worldOrigin;
    public Vector2 worldMuffler;
    public Vector2 rearWheels;
    public Vector2 frontWheels;
    public Vector2 worldLights;
    public Vector2 worldDriver;
    public Vector2 worldHintWeight;
    public Vector2 worldHintHp;
    public Vector2 worldIntercooler;
    public Vector2 worldSaveback;
    /**
     * Scratch vector renderCar overwrites with the rotated headlight offset every frame it draws
     * the glow.
     */
    public Vector2 rotatedLights;

    /** Decal textures by path. */
    public HashMap<String, AssetCache.CachedAsset<Texture>> microAtlasSprites;
    /** Dirt textures by key. */
    public HashMap<String, AssetCache.CachedAsset<Texture>> mainAtlasSprites;
    /**
     * One AtlasFrameRef per decal whose texture was requested, in decal order; findPartByIndex
     * searches it.
     */
    public Array<AtlasFrameRef> atlasSprites;

    /**
     * Upgrade-atlas sprites for the tyre name with "_up" and "_down"; blinker3 is drawn before the
     * body and blinker4 after it. Both are null unless vehicleConfig.isOwned and the region
     * exists.
     */
    public AngledSprite blinker4;
    public AngledSprite blinker3;
    /**
     * Shadow renderer replaced by setTimeOfDay; drawn first in renderCar, with its flag set to the
     * opposite of isNight.
     */
    public ShadowRenderer shadowLight;
    /**
     * Villy bar shadow; null unless the villy bar is present and enabled.
     */
    public TrailSprite wheelShadowSprite;

    /**
     * Spoiler point from the atlas plus the spoiler tuning offset; drawWheelLayer aligns the body
     * kit's right edge to it.
     */
    public Vector2 spoilerPos;
    public Vector2 worldCharger;
    public Vector2 worldFlash;
    /**
     * Side muffler points from the atlas, indexed by vehicleConfig.level - 1 when
     * hasSideMufflerLayout is true.
     */
    public Array<Vector2> worldSideMufflers;
    /**
     * Tuning offset (config weight and power) recorded at rebuild; the side muffler uses a quarter
     * of it and the muffler dirt uses it as its position.
     */
    public Vector2 lastTuneCamera;

    public CarEffectRenderer trailRenderer;
    public AntilagEffect antilagEffects;
    /**
     * Night flag from the renderer config; the shadow and villy shadow receive its negation.
     */
    public boolean isNight;
    public boolean hasDriver;

    /**
     * Class badge regions, all null unless the carClassBadges build flag is on; renderClassBadges
     * draws them and so needs the flag on.
     */
    public final TextureRegion classABadge;
    public final TextureRegion classBBadge;
    public final TextureRegion classCBadge;
    public final TextureRegion classDBadge;
    public final NitroEffects nitroEffects;

    /**
     * Binds the renderer to one vehicle and throws IllegalArgumentException for a null car. It
     * allocates the frame buffers and subscribes to the event bus, so dispose must be called to
     * release the buffers and unsubscribe. No texture loading happens here; the first renderCar
     * does it.
     */
    public CarRenderer(Vehicle car, CarConfig carData, PaintConfig partsProvider, CarRendererConfig config) {
        if (car == null) {
            throw new IllegalArgumentException("parent cannot be null");
        }
        board = car.getWorld();
        vehicle = car;
        victimSubReleaseBuffer.clear();
        carState = car.getCarState();
        vehicleControls = car.getControls();
        carDamage = car.isPlayer();
        // Starts dirty so the first renderCar runs loadAtlasParts.
        needsRebuild = 1;
        try {
            // Each buffer matches the carCamera viewport, so pass coordinates are buffer pixels.
            carFrame = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
            carFrame2 = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
            carFrame3 = GameApp.getInstance().createFrameBuffer(Pixmap.Format.RGBA8888, 864, 328);
        } catch (Exception e) {
            // On failure the exception is reported, buffers created so far are released where the
            // code checks them, and all three references are nulled so the passes skip drawing.
            AnalyticsReporter.reportException(e);
            if (carFrame != null) {
                GameApp.getInstance().releaseFrameBuffer(carFrame);
            }
            if (carFrame2 != null) {
                GameApp.getInstance().releaseFrameBuffer(carFrame2);
            }
            carFrame = null;
            carFrame3 = null;
            carFrame2 = null;
        }
        worldWidth = 0;
        worldHeight = 0;
        worldOrigin = new Vector2();
        worldMuffler = new Vector2();
        rearWheels = new Vector2();
        frontWheels = new Vector2();
        worldLights = new Vector2();
        worldDriver = new Vector2();
        worldHintWeight = new Vector2();
        worldHintHp = new Vector2();
        worldIntercooler = new Vector2();
        worldSaveback = new Vector2();
        rotatedLights = new Vector2();
        microAtlasSprites = new HashMap<>();
        mainAtlasSprites = new HashMap<>();
        atlasSprites = new Array<>();
        blinker4 = null;
        blinker3 = null;
        shadowLight = null;
        wheelShadowSprite = null;
        spoilerPos = new Vector2();
        worldCharger = new Vector2();
        worldFlash = new Vector2();
        worldSideMufflers = new Array<>();
        lastTuneCamera = new Vector2();
        // Stores config and paint source and marks the renderer dirty; the atlas is read later in
        // loadAtlasParts.
        setCarData(carData, partsProvider);
        trailRenderer = new CarEffectRenderer();
        // The antilag effect keeps this renderer and gets the vehicle's world as its body.
        antilagEffects = new AntilagEffect(this);
        antilagEffects.setBody(car.getWorld());
        isNight = config.isNight();
        hasDriver = config.isHasDriver();

        // Badge regions are looked up in the common atlas; findRegion returns null for a missing
        // name.
        if (BuildFlags.carClassBadges.isEnabled()) {
            TextureAtlas atlasItem = GameApp.getInstance().getCommonAtlas();

            classABadge = atlasItem.findRegion("car_class_a");
            classBBadge = atlasItem.findRegion("car_class_b");
            classCBadge = atlasItem.findRegion("car_class_c");
            classDBadge = atlasItem.findRegion("car_class_d");
        } else {
            classABadge = null;
            classBBadge = null;
            classCBadge = null;
            classDBadge = null;
        }

        nitroEffects = new NitroEffects(car);
        // Registers the @Handler methods handleCarEvent and onNitroBlowEvent with the event bus.
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    /**
     * Dirtiness of the user car, or 0 when the vehicle has no user car; it sets how strongly the
     * three dirt levels and the wheel dirt are drawn.
     */
    private float getHintHeight() {
        if (getParentCar() != null && getParentCar().getUserCar() != null) {
            return getParentCar().getUserCar().getDirtinessClamped();
        }
        return 0.0F;
    }

    /**
     * Dustiness of the user car, or 0 without one; it sets the dust alpha and half of it counts
     * toward wheel dirt.
     */
    private float getHintWeight() {
        if (getParentCar() != null && getParentCar().getUserCar() != null) {
            return getParentCar().getUserCar().getDustinessClamped();
        }
        return 0.0F;
    }

    /**
     * Requests the car atlas named by the config's carDescription and updates the item holder,
     * passing the previous holder in. loadAtlasParts calls get() on the returned asset right after
     * this.
     */
    private void loadTextures() {
        atlasRef = GameApp.getInstance().getModelCache().loadAsync(vehicleConfig.carDescription, CarAtlas.class);
        mainDirection = ItemLoader.obtain(mainDirection, vehicleConfig);
    }

    /**
     * Does nothing for the same period. Otherwise the shadow renderer is replaced and a rebuild is
     * requested, because tinted colours and getLayerTint depend on timeOfDay.
     */
    public void setTimeOfDay(final DayPeriod dayPeriod) {
        if (dayPeriod == timeOfDay) return;
        timeOfDay = dayPeriod;
        if (dayPeriod == DayPeriod.DAY) {
            createShadowLayer();
        } else {
            createNightShadow();
        }
        needsRebuild = 1;
    }

    /**
     * Saves the caller's matrices into the static fields, then points both batches at carCamera so
     * drawing coordinates are buffer pixels. The colour is reset to white so a tint left by
     * earlier drawing does not leak into the buffers. Each call must be followed by
     * restoreMatrices.
     */
    public final void beginPass(SRPolygonSpriteBatch spriteBatch, PolygonBatch polygonSpriteBatch) {
        final Camera cam = carCamera;

        storedProjectionMatrix.set(spriteBatch.getProjectionMatrix());
        storedTransformMatrix.set(spriteBatch.getTransformMatrix());

        spriteBatch.setProjectionMatrix(cam.projection);
        spriteBatch.setTransformMatrix(cam.view);
        spriteBatch.setColor(Color.WHITE);

        polygonSpriteBatch.setProjectionMatrix(cam.projection);
        polygonSpriteBatch.setTransformMatrix(cam.view);
    }

    // ----------------------------- Asset loading -----------------------------
    public final boolean loadAtlasParts(SRPolygonSpriteBatch spriteBatch, PolygonBatch polygonSpriteBatch) {
        // Abort if we lack minimal data
        if (vehicleConfig == null || carPartsSource == null) {
            // Missing config or paint source leaves everything as it is and returns false;
            // renderCar then skips the frame, and needsRebuild stays set so the rebuild is retried
            // next frame.
            return false;
        }

        // Only execute when reconstruction is requested
        if (needsRebuild == 0 && !needsRebuildFlag) {
            // Returning true with no work when neither rebuild marker is set makes this call cheap
            // every frame.
            return true;
        }
        // ---- Release previous dynamic assets ----
        releaseTextures(false);
        // Releases the old atlas and decal textures but keeps the dirt textures, requests the
        // atlas again, then recomputes every anchor, reloads decals, draws the body and back
        // passes into the buffers and rebuilds the part, wheel and light objects, in that order.
        loadTextures();
        CarAtlas spriteAtlas = this.atlasRef.get();
        // cpy gives a separate vector, so the fallback set below does not write into the atlas
        // info; a zero nitro point makes the nozzle use the muffler point.
        Vector2 launchVector = spriteAtlas.getInfo().getWorldNitro().cpy();
        if (launchVector.isZero()) {
            launchVector.set(spriteAtlas.getInfo().getWorldMuffler());
        }

        nitroEffects.setNozzle(launchVector);

        worldWidth = spriteAtlas.getInfo().getWorldWidth();
        worldHeight = spriteAtlas.getInfo().getWorldHeight();
        worldOrigin.x = spriteAtlas.getInfo().getWorldOrigin().x;
        worldOrigin.y = spriteAtlas.getInfo().getWorldOrigin().y;
        worldMuffler.set(spriteAtlas.getInfo().getWorldMuffler());

        // apply config muffler offsets
        worldMuffler.x += vehicleConfig.weight;
        worldMuffler.y += vehicleConfig.power;

        // The same weight and power offsets are kept here for later use. Example: weight 0.2 and
        // power -0.1 move the muffler 0.2 units right and 0.1 down, and lastTuneCamera becomes
        // (0.2, -0.1).
        lastTuneCamera.x = vehicleConfig.weight;
        lastTuneCamera.y = vehicleConfig.power;

        spoilerPos.set(spriteAtlas.getInfo().getWorldSpoiler());
        // A tuning piece, when the config has one for this part, shifts the atlas point by its x
        // and y; without a piece the atlas point is used unchanged.
        PieceView offsetData = vehicleConfig.partsById.get(TuningPart.SPOILER.getValue());

        if (offsetData != null) {
            spoilerPos.x += offsetData.getX();
            spoilerPos.y += offsetData.getY();
        }

        rearWheels.set(spriteAtlas.getInfo().getWorldRearWheel());
        frontWheels.set(spriteAtlas.getInfo().getWorldFrontWheel());

        // SETUP HEADLIGHT
        worldLights.set(spriteAtlas.getInfo().getWorldHeadlight());
        offsetData = vehicleConfig.partsById.get(TuningPart.HEADLIGHT.getValue());

        if (offsetData != null) {
            worldLights.x += offsetData.getX();
            worldLights.y += offsetData.getY();
        }

        // SETUP DRIVER
        worldDriver.set(spriteAtlas.getInfo().getWorldDriver());

        worldHintWeight.set(spriteAtlas.getInfo().getWorldHintWeight());
        worldHintHp.set(spriteAtlas.getInfo().getWorldHintHp());
        worldIntercooler.set(spriteAtlas.getInfo().getWorldIntercooler());
        offsetData = vehicleConfig.partsById.get(TuningPart.INTERCOOLER.getValue());

        if (offsetData != null) {
            worldIntercooler.x += offsetData.getX();
            worldIntercooler.y += offsetData.getY();
        }

        worldSaveback.set(spriteAtlas.getInfo().getWorldSafetyCage());
        worldCharger.set(spriteAtlas.getInfo().getWorldCharger());
        offsetData = vehicleConfig.partsById.get(TuningPart.WESTGATE.getValue());

        if (offsetData != null) {
            worldCharger.x += offsetData.getX();
            worldCharger.y += offsetData.getY();
        }

        // Filled only while empty, so later rebuilds keep the points already in the list.
        if (worldSideMufflers.size == 0) {
            worldSideMufflers.addAll(spriteAtlas.getInfo().getWorldSideMufflers());
        }

        arcsSprite = spriteAtlas.createSprite("arcs");

        stopLightsSprite = spriteAtlas.createSprite("rear_lights_stop");

        // The stop lights cover the whole body; a mirrored car gets a negative width, which draws
        // the sprite flipped horizontally, and its origin x is negated to match.
        if (stopLightsSprite != null) {
            final int flipDirection = getParentCar().isMirrored() ? -1 : 1;
            stopLightsSprite.setSize(worldWidth * flipDirection, worldHeight);
            stopLightsSprite.setOrigin(flipDirection * worldOrigin.x, worldOrigin.y);
        }

        AssetCache assetCache = GameApp.getInstance().getModelCache();
        // Decal textures still held are evicted and the lookup map and decal list cleared before
        // the decal list is built again.
        for (AssetCache.CachedAsset<Texture> tex : microAtlasSprites.values()) {
            assetCache.evict(tex);
        }
        microAtlasSprites.clear();
        atlasSprites.clear();
        // Build decal sprite list from the provided decals
        for (DecalSettings subPart : carPartsSource.getDecals()) {
            if (subPart == null) {
                continue;
            }
            final BaseDecal typeRef = subPart.getMaterial();
            if (typeRef == null) {
                continue;
            }
            String tex = typeRef.getImage();
            AssetCache.CachedAsset<Texture> texTmp = microAtlasSprites.get(tex);
            if (texTmp == null) {
                texTmp = assetCache.loadAsync(RegionRenderer.localize(tex), Texture.class);
                microAtlasSprites.put(tex, texTmp);
            }
            if (texTmp == null) {
                continue;
            }
            AtlasFrameRef s = new AtlasFrameRef(carPartsSource, subPart.getId(), texTmp);
            atlasSprites.add(s);
        }
        // ---- Load dirt/muffler textures that are not loaded yet ----
        for (Map.Entry<String, String> entry : tintKeyMap1.entrySet()) {
            if (mainAtlasSprites.containsKey(entry.getKey())) {
                continue;
            }
            mainAtlasSprites.put(entry.getKey(), assetCache.loadAsync(entry.getValue(), Texture.class));
        }
        for (Map.Entry<String, String> entry : tintKeyMap2.entrySet()) {
            if (mainAtlasSprites.containsKey(entry.getKey())) {
                continue;
            }
            mainAtlasSprites.put(entry.getKey(), assetCache.loadAsync(entry.getValue(), Texture.class));
        }

        // The body pass runs before the back pass. Both clear and use the shared buffer returned
        // by getBufferY, so neither relies on what the other left in it.
        renderBodyPass(spriteBatch, polygonSpriteBatch);
        renderBackPass(spriteBatch, polygonSpriteBatch);
        TextureAtlas commonAtlas = GameApp.getInstance().getUpgradeAtlas();
        // Blinkers come from the upgrade atlas only for owned cars; a missing region leaves that
        // blinker null.
        if (vehicleConfig.isOwned) {
            TextureAtlas.AtlasRegion upperBlinker = commonAtlas.findRegion(RegionRenderer.sanitizePath(vehicleConfig.tyreName + "_up"));
            blinker4 = upperBlinker != null ? new AngledSprite(vehicle.getWorld(), this, upperBlinker) : null;
            TextureAtlas.AtlasRegion lowerBlinker = commonAtlas.findRegion(RegionRenderer.sanitizePath(vehicleConfig.tyreName + "_down"));
            blinker3 = lowerBlinker != null ? new AngledSprite(vehicle.getWorld(), this, lowerBlinker) : null;
        } else {
            blinker4 = null;
            blinker3 = null;
        }

        // Light group for the front suspension, built from four common-atlas sprites named by the
        // config; createSprite gives null for a missing name.
        mainLightGroup = new LightGroup(
                carState.getStaticData().getFrontSuspension()
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.suspension))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.exhaust))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.intake))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.turbo))
        );
        // Flash markers are updated only for points the atlas marks visible; the first flash point
        // also gets the FLASHERS tuning offset. The previous marker is passed in to the factory.
        if (vehicleConfig.isDirty) {
            var visiblePoints = spriteAtlas.getInfo().getPointsVisibility();

            if (visiblePoints.get(CarPart.FLASH)) {
                worldFlash.set(spriteAtlas.getInfo().getWorldFlash());

                PieceView flashOffset = vehicleConfig.partsById.get(TuningPart.FLASHERS.getValue());

                if (flashOffset != null) {
                    worldFlash.add(flashOffset.getX(), flashOffset.getY());
                }

                lightMarker = ConnectorFactory.update(lightMarker, mainDirection, carState, worldFlash);
            }

            if (visiblePoints.get(CarPart.SECOND_FLASH)) {
                Vector2 worldFlashEvent = spriteAtlas.getInfo().getWorldSecondFlash();
                lightMarkerEvent = ConnectorFactory.update(lightMarkerEvent, mainDirection, carState, worldFlashEvent);
            }
        }
        // The strobe sprite is recreated on every rebuild for isNew configs.
        if (vehicleConfig.isNew) {
            Vector2 strobeSettings = spriteAtlas.getInfo().getWorldStrobo();
            lightEvent = new AnchoredSprite(mainDirection, carState, strobeSettings);
        }
        reverseLightsGroup = new LightGroup(
                carState.getStaticData().getRearSuspension()
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.suspension))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.paint))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.decal))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.interior)));
        antilagShadowSprite = new RacerSprites(
                carState.getStaticData().getRearBrake()
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.steeringWheel))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.hood))
                , getParentCar().isMirrored());

        antilagShadowSpriteAlt = new RacerSprites(
                carState.getStaticData().getFrontBrake()
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.dashboard))
                , commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.seat))
                , getParentCar().isMirrored());
        // The villy bar model is disposed before a possible replacement so the old one is not left
        // undisposed.
        if (shadowModel != null) {
            shadowModel.dispose();
            shadowModel = null;
        }
        if (carState.getStaticData().getVillyBar().isVillyBar && !vehicle.getParams().isDisableVillyBar()) {
            wheelShadowSprite = new TrailSprite(vehicle.getWorld(), this, GameApp.getInstance().getUpgradeAtlas().findRegion("shadow_villy"));
            shadowModel = new MuddyWheels(carState.getStaticData().getVillyBar(), vehicleConfig.colorName, "wheel", getParentCar().isMirrored());
        } else {
            wheelShadowSprite = null;
        }

        if (engineSprite != null) {
            engineSprite.dispose();
            engineSprite = null;
        }

        // The support renderer is recreated after disposal unless the config is isLocked2.
        if (!vehicleConfig.isLocked2) {
            engineSprite = new SupportRenderer();
        }

        // Logo regions are sized at 300 pixels per world unit: a 150 by 90 pixel region becomes
        // 0.5 by 0.3 units.
        shadowFrame = commonAtlas.createSprite(vehicleConfig.logo);
        if (shadowFrame != null) {
            shadowFrame.setSize(shadowFrame.getWidth() / 300f, shadowFrame.getHeight() / 300f);
        }

        // Uses the first stop of each disk and rim colour entry, so every one of these colour
        // lists needs at least one entry.
        Color diskRearColor = new Color(carPartsSource.getDiskColorEntry().getColors().get(0).getColor());
        Color rimColorEntryColor = new Color(carPartsSource.getRimColorEntry().getColors().get(0).getColor());
        Color diskFrontColor = new Color(carPartsSource.getDiskColorFrontEntry().getColors().get(0).getColor());
        Color rimColorEntryColorFront = new Color(carPartsSource.getRimColorFrontEntry().getColors().get(0).getColor());

        //*******************************************************
        //** Setup disk and rim models ***
        //*******************************************************
        if (diskRear != null) {
            diskRear.dispose();
            diskRear = null;
        }
        // Wheel dirt is the larger of dirtiness and half the dustiness: dirtiness 0.3 and
        // dustiness 0.8 give max(0.3, 0.4) = 0.4.
        diskRear = new SpriteRenderer(spriteBatch, carState.getStaticData().getRearWheel(), RegionRenderer.sanitizePath(vehicleConfig.rearDiskImage), RegionRenderer.sanitizePath(vehicleConfig.rim), RegionRenderer.applyTimeOfDayTint(diskRearColor, timeOfDay), Math.max(getHintHeight(), getHintWeight() * .5f));

        if (baseOffsetMarker != null) {
            baseOffsetMarker.dispose();
            baseOffsetMarker = null;
        }
        // Rear rim marker, flagged by isBanned and whether the rear rim is painted, with the
        // tinted rim colour.
        baseOffsetMarker = new SpriteMarker(spriteBatch, carState.getStaticData().getRearWheel(), vehicleConfig.isBanned, false, carPartsSource.isRimPainted(), RegionRenderer.applyTimeOfDayTint(rimColorEntryColor, timeOfDay));

        if (diskFront != null) {
            diskFront.dispose();
            diskFront = null;
        }
        diskFront = new SpriteRenderer(spriteBatch, carState.getStaticData().getFrontWheel(), RegionRenderer.sanitizePath(vehicleConfig.frontDiskImage), RegionRenderer.sanitizePath(vehicleConfig.spoilerImage), RegionRenderer.applyTimeOfDayTint(diskFrontColor, timeOfDay), Math.max(getHintHeight(), getHintWeight() * .5f));

        if (baseDirectionOffsetRenderer != null) {
            baseDirectionOffsetRenderer.dispose();
            baseDirectionOffsetRenderer = null;
        }
        // Front rim marker, flagged by isRace and whether the front rim is painted.
        baseDirectionOffsetRenderer = new SpriteMarker(spriteBatch, carState.getStaticData().getFrontWheel(), vehicleConfig.isRace, true, carPartsSource.isRimPaintedFront(), RegionRenderer.applyTimeOfDayTint(rimColorEntryColorFront, timeOfDay));

        // Mark as loaded
        needsRebuildFlag = false;

        // Load the headlight sprite when the lights are on
        if (!reverseLights && !carState.isHeadlightOn()) {
            // Headlight sprite and effect exist only when the lights were wanted at rebuild time;
            // update asks for another rebuild if they turn on while batchEffect is null.
            headlightSprite = null;
            batchEffect = null;
        } else {
            headlightSprite = commonAtlas.createSprite(RegionRenderer.sanitizePath(vehicleConfig.skinName));
            if (headlightSprite != null) {
                final int flipDirection = !getParentCar().isMirrored() ? 1 : -1;
                // 300 pixels per world unit, with a negative width for a mirrored car.
                headlightSprite.setSize(flipDirection * headlightSprite.getWidth() / 300f, headlightSprite.getHeight() / 300f);
            }
            TextureAtlas headlightAtlas = GameApp.getInstance().getAtlas("atlas/Headlights.pack");
            // With a blank skin name batchEffect is not assigned in this branch and keeps its
            // earlier value.
            if (!GameUtils.isBlank(vehicleConfig.skinName)) {
                batchEffect = ActorFactory2.create(board, vehicle, headlightAtlas.findRegion(RegionRenderer.sanitizePath(vehicleConfig.skinName)), vehicleConfig);
            }
        }
        // Clearing needsRebuild is left to renderCar, which does it after this returns true.
        return true;
    }

    /**
     * Updates the car data and re-applies the muffler position from the atlas.
     *
     * @param carData new CarData object to use
     */
    public void updateCarData(CarConfig carData) {
        // Recomputes the muffler from the atlas and the new offsets without touching
        // lastTuneCamera. atlasRef must be set, which holds only after a rebuild has run.
        this.vehicleConfig = carData;
        CarAtlas atlas = this.atlasRef.get();
        worldMuffler.set(atlas.getInfo().getWorldMuffler());
        worldMuffler.x += carData.weight;
        worldMuffler.y += carData.power;
        needsRebuild = 1;
    }

    /**
     * Replaces both config and paint source; the change shows after the next rebuild.
     */
    public void setCarData(CarConfig carData, PaintConfig partsProvider) {
        vehicleConfig = carData;
        carPartsSource = partsProvider;
        this.needsRebuild = 1;
    }

    public void setCarPartsSource(PaintConfig partsProvider) {
        this.carPartsSource = partsProvider;
        this.needsRebuild = 1;
    }

    /**
     * Linear scan returning the first decal with that part id, or null when none matches.
     */
    public AtlasFrameRef findPartByIndex(int type) {
        for (AtlasFrameRef atlasSprite : atlasSprites) {
            if (atlasSprite.getPartId() == type) {
                return atlasSprite;
            }
        }
        return null;
    }

    /**
     * Sets the provided car data and requests a rebuild.
     *
     * @param carData new CarData object.
     */
    public void setCarDataNoReset(CarConfig carData) {
        vehicleConfig = carData;
        needsRebuild = 1;
    }

    /**
     * Number of effects currently in the car state's effect list.
     */
    public int getFixtureCount() {
        return carState.getEffectList().size;
    }

    public Vehicle getParentCar() {
        return vehicle;
    }

    public float getSpoilerX() {
        return spoilerPos.x;
    }

    public float getSpoilerY() {
        return spoilerPos.y;
    }

    public float getFrontWheelX() {
        return frontWheels.x;
    }

    public float getFrontWheelY() {
        return frontWheels.y;
    }

    /**
     * Returns the headlight position, mirrored horizontally for a mirrored car.
     */
    public Vector2 getWorldLights() {
        // A mirrored car gets a new vector with x negated on every call; otherwise the internal
        // field itself is returned, so callers must not change it.
        if (vehicle.isMirrored()) {
            final Vector2 reversedPos = new Vector2();
            reversedPos.x = -worldLights.x;
            reversedPos.y = worldLights.y;

            return reversedPos;
        }
        return worldLights;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public Vector2 getWorldHintHp() {
        return worldHintHp;
    }

    public Vector2 getWorldHintWeight() {
        return worldHintWeight;
    }

    /**
     * Without a side muffler layout the main muffler x is used; otherwise the side point at level
     * - 1, so level 2 reads the second point. Mirroring negates only x.
     */
    public float getMufflerX() {
        if (!hasSideMufflerLayout()) {
            if (getParentCar().isMirrored()) {
                return -worldMuffler.x;
            }
            return worldMuffler.x;
        }
        if (getParentCar().isMirrored()) {
            return -worldSideMufflers.get(vehicleConfig.level - 1).x;
        }
        return worldSideMufflers.get(vehicleConfig.level - 1).x;
    }

    /**
     * Same point selection as getMufflerX; y is not mirrored.
     */
    public float getMufflerY() {
        if (!hasSideMufflerLayout()) {
            return worldMuffler.y;
        }
        return worldSideMufflers.get(vehicleConfig.level - 1).y;
    }

    @Override
    public float getPositionY() {
        // Vertical position of the chassis body from the car state.
        return carState.getChassisBodyPosition().y;
    }

    public float getWorldOriginX() {
        return worldOrigin.x;
    }

    @Override
    public float getPositionX() {
        return carState.getChassisBodyPosition().x;
    }

    /**
     * Draws the parts behind the body (charger, spoiler, muffler, arcs) into their own frame buffer.
     */
    public final void renderBackPass(SRPolygonSpriteBatch spriteBatch, PolygonBatch polygonSpriteBatch) {
        // Without the back buffer, or when the car atlas has no "base" region, this returns early
        // and spriteBackBody keeps its previous value.
        if (carFrame3 == null) {
            return;
        }
        final FrameBufferStack bufferStack = GameApp.getInstance().getFrameBufferStack();
        CarAtlas spriteAtlas = this.atlasRef.get();

        final TextureAtlas.AtlasRegion baseRegion = spriteAtlas.findRegion("base");
        if (baseRegion == null) {
            return;
        }

        final int originalWidth = baseRegion.originalWidth;
        // Pixels per world unit: a base region 640 pixels wide for a 4-unit world width gives 160.
        final float atlasScale = originalWidth / spriteAtlas.getInfo().getWorldWidth();
        final CarLayers carLayers = new CarLayers();
        carLayers.setupLayers();

        // Shared scratch buffer, cleared before use here and reused as the dirt mask below.
        final FrameBuffer outlineBuffer = GameApp.getInstance().getBufferY();
        // The caller's batch is ended before switching buffers; the blend mode is pushed so
        // popBlendFunc restores it at the end.
        spriteBatch.end();
        spriteBatch.pushBlendFunc();
        spriteBatch.setBlendFunction(770, 770, 771, 1);

        beginPass(spriteBatch, polygonSpriteBatch);
        // Back parts are drawn with a 64-pixel offset, leaving room at the left of the buffer for
        // parts reaching behind the body.
        bufferStack.push(carFrame3);
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        Boolean chargerVisible = spriteAtlas.getInfo().getPointsVisibility().get(CarPart.CHARGER);
        // A missing CHARGER visibility entry counts as visible.
        carLayers.drawSpoilerLayer(spriteBatch, atlasScale, 64.0F, chargerVisible == null ? Boolean.TRUE : chargerVisible);
        carLayers.drawWheelLayer(spriteBatch, atlasScale, 64.0F, true);
        spriteBatch.end();
        bufferStack.pop();

        // outline used as the dirt mask
        bufferStack.push(outlineBuffer);
        // Only the wheel layer goes into the mask, so the dirt drawn next lands only on those
        // pixels.
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        carLayers.drawWheelLayer(spriteBatch, atlasScale, 64.0F, true);
        spriteBatch.end();
        bufferStack.pop();

        bufferStack.push(carFrame3);
        // Dirt is drawn onto the back buffer at 0.8 of its strength and only when there is any
        // dirt or dust.
        if (getHintWeight() > 0f || getHintHeight() > 0f) {
            drawGlowPass(spriteBatch, outlineBuffer.getColorBufferTexture(), atlasScale, spriteAtlas, .8f);
        }

        bufferStack.pop();

        final float flip = this.getParentCar().isMirrored() ? -1 : 1;
        // Padding in world units: with 160 pixels per unit it is 0.4.
        layerOffsetX = 64.0F / atlasScale;
        final int leftOffset = originalWidth + 64;
        // The sprite covers the base width plus the padding and the full buffer height; the y flip
        // is needed because frame buffer textures are stored upside down.
        spriteBackBody = new Sprite(carFrame3.getColorBufferTexture(), 0, 0, leftOffset, 328);
        spriteBackBody.flip(false, true);
        // Pixel sizes are divided by the scale to get world units, and a mirrored car gets a
        // negative width.
        spriteBackBody.setSize(leftOffset * flip / atlasScale, 328.0F / atlasScale);
        // The origin is moved by the padding so the back sprite rotates about the same world point
        // as the body.
        spriteBackBody.setOrigin(flip * (worldOrigin.x + layerOffsetX), worldOrigin.y);
        restoreMatrices(spriteBatch, polygonSpriteBatch);
        spriteBatch.popBlendFunc();

        // Re-begins the caller's batch so it can keep drawing after the pass.
        spriteBatch.begin();
    }

    public float getWorldOriginY() {
        return worldOrigin.y;
    }

    @Override
    public boolean isVisible() {
        // Reports visibility as whether the vehicle is the player's.
        return getParentCar().isPlayer();
    }

    /**
     * Composes the car body with its painted parts, decals, lights and dirt into the body frame buffer.
     */
    public final void renderBodyPass(SRPolygonSpriteBatch spriteBatch, PolygonBatch polygonSpriteBatch) {
        // Without the body buffer, or without a "base" region, the pass returns and the previous
        // spriteBody is kept.
        if (carFrame == null) {
            return;
        }

        final FrameBufferStack bufferStack = GameApp.getInstance().getFrameBufferStack();
        CarAtlas spriteAtlas = this.atlasRef.get();
        final TextureAtlas.AtlasRegion baseRegion = spriteAtlas.findRegion("base");
        if (baseRegion == null) {
            return;
        }

        final int originalWidth = baseRegion.originalWidth;
        final int originalHeight = baseRegion.originalHeight;
        final float width = originalWidth;
        // Pixels per world unit, computed as in renderBackPass.
        final float layerScale = width / spriteAtlas.getInfo().getWorldWidth();

        final CarLayers carLayers = new CarLayers();
        carLayers.setupLayers();
        spriteBatch.end();
        spriteBatch.pushBlendFunc();
        spriteBatch.setBlendFunction(770, 770, 771, 1);

        beginPass(spriteBatch, polygonSpriteBatch);
        // Shared scratch buffers from the app; their contents are only meaningful inside this
        // pass.
        final FrameBuffer maskBuffer = GameApp.getInstance().getBufferX();
        final FrameBuffer headlightTmp = GameApp.getInstance().getBufferY();
        // First the bumper and hood masks are drawn into the scratch buffer; the reflection copies
        // below read it.
        bufferStack.push(headlightTmp);
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        if (carLayers.rearBumperMask != null) {
            RegionRenderer.drawAtlasRegion(spriteBatch, carLayers.rearBumperMask);
        }
        if (carLayers.centerBumperMask != null) {
            RegionRenderer.drawAtlasRegion(spriteBatch, carLayers.centerBumperMask);
        }
        if (carLayers.frontBumperMask != null) {
            RegionRenderer.drawAtlasRegion(spriteBatch, carLayers.frontBumperMask);
        }
        if (carLayers.hoodMask != null) {
            RegionRenderer.drawAtlasRegion(spriteBatch, carLayers.hoodMask);
        }
        spriteBatch.end();
        bufferStack.pop();

        // The base colour and the overlay parts are painted with their colour entries. Parts whose
        // overlay flag is false are drawn unpainted later in drawOverlayLayers.
        bufferStack.push(carFrame);
        ScreenUtils.clearScreen();
        spriteBatch.begin();

        RegionRenderer.drawGradientRegionTinted(spriteBatch, baseRegion, carPartsSource.getCarColorEntry(), false, timeOfDay);

        // When isSelected the spoiler comes from the upgrade atlas in drawWheelLayer instead of
        // this region.
        if (carLayers.spoilerVisible && carLayers.spoilerRegion != null && carLayers.spoilerOverlay && !vehicleConfig.isSelected) {
            RegionRenderer.drawGradientRegionTinted(spriteBatch, carLayers.spoilerRegion, carPartsSource.getCarColorEntry(), false, timeOfDay);
        }

        if (carLayers.rearBumperRegion != null && carLayers.rearBumperOverlay) {
            RegionRenderer.drawGradientRegionTinted(spriteBatch, carLayers.rearBumperRegion, carPartsSource.getRearBumperEntry(), false, timeOfDay);
        }

        if (carLayers.centerBumperRegion != null && carLayers.centerBumperOverlay) {
            RegionRenderer.drawGradientRegionTinted(spriteBatch, carLayers.centerBumperRegion, carPartsSource.getCenterBumperEntry(), false, timeOfDay);
        }

        if (carLayers.frontBumperRegion != null && carLayers.frontBumperOverlay) {
            RegionRenderer.drawGradientRegionTinted(spriteBatch, carLayers.frontBumperRegion, carPartsSource.getFrontBumperEntry(), false, timeOfDay);
        }

        if (carLayers.hoodRegion != null) {
            RegionRenderer.drawGradientRegionTinted(spriteBatch, carLayers.hoodRegion, carPartsSource.getCarColorEntry(), false, timeOfDay);
        }

        spriteBatch.end();
        // Temporary sprite over the painted body, used as the source for the two masked copies
        // below and replaced at the end of the pass.
        spriteBody = new Sprite(carFrame.getColorBufferTexture(), 0, 0, originalWidth, originalHeight);
        spriteBody.flip(false, true);
        spriteBody.setSize(worldWidth, worldHeight);
        spriteBody.setOrigin(worldOrigin.x, worldOrigin.y);

        bufferStack.pop();

        // The painted body is copied through the mask shader, masked by the part masks, into two
        // buffers: one is drawn into the body now and one is used for the glass layer.
        bufferStack.push(maskBuffer);
        ScreenUtils.clearScreen();
        carLayers.drawReflectionLayer(spriteBatch, headlightTmp.getColorBufferTexture(), spriteBody);
        bufferStack.pop();

        final FrameBuffer secondaryMask = GameApp.getInstance().getBufferZ();
        bufferStack.push(secondaryMask);
        ScreenUtils.clearScreen();
        carLayers.drawReflectionLayer(spriteBatch, headlightTmp.getColorBufferTexture(), spriteBody);
        bufferStack.pop();

        // The scratch buffer is cleared and reused for intercooler and glass tint, then the second
        // masked copy is drawn over it with the white shader.
        bufferStack.push(headlightTmp);
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        carLayers.drawIntercoolerLayer(spriteBatch, layerScale);
        carLayers.drawGlassTintLayer(spriteBatch);
        spriteBatch.end();
        carLayers.drawShaderLayer(spriteBatch, secondaryMask.getColorBufferTexture(), GameApp.getInstance().getWhiteShader());
        bufferStack.pop();

        // The body buffer is cleared here, so the painted body drawn earlier only survives through
        // the masked copy drawn after the interior and glass.
        bufferStack.push(carFrame);
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        carLayers.drawInteriorLayer(spriteBatch, layerScale);
        carLayers.drawGlassLayer(spriteBatch);

        // The masked copy is drawn at full buffer size with its v flipped, since buffer textures
        // are upside down.
        spriteBatch.draw(maskBuffer.getColorBufferTexture(), 0, 0, width, originalHeight, 0, 0, originalWidth, originalHeight, false, true);
        spriteBatch.setColor(Color.WHITE);
        // Decals are drawn after the body, masked by the same masked copy so they appear only on
        // painted pixels.
        carLayers.drawLightsLayer(spriteBatch, polygonSpriteBatch, maskBuffer.getColorBufferTexture(), originalWidth, originalHeight, layerScale);
        spriteBatch.end();
        bufferStack.pop();

        // The mask buffer is reused for the overlay part regions and masks, which drawShadowLayer
        // then takes as its mask.
        bufferStack.push(maskBuffer);
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        carLayers.drawMaskLayers(spriteBatch);
        spriteBatch.end();
        bufferStack.pop();

        // Shadow, light and details plus the unpainted overlays go into both the body buffer and
        // the scratch buffer; the scratch version becomes the dirt mask.
        bufferStack.push(carFrame);
        carLayers.drawShadowLayer(spriteBatch, maskBuffer.getColorBufferTexture());
        carLayers.drawOverlayLayers(spriteBatch);
        bufferStack.pop();

        bufferStack.push(headlightTmp);
        carLayers.drawShadowLayer(spriteBatch, maskBuffer.getColorBufferTexture());
        carLayers.drawOverlayLayers(spriteBatch);
        bufferStack.pop();

        bufferStack.push(carFrame);
        // Dirt goes onto the body at full strength, masked by the scratch buffer's copy of the
        // car.
        if (getHintWeight() > 0f || getHintHeight() > 0f) {
            drawGlowPass(spriteBatch, headlightTmp.getColorBufferTexture(), layerScale, spriteAtlas, 1f);
        }

        bufferStack.pop();
        // The side muffler is drawn alone into its own buffer so its dirt can be masked to it.
        bufferStack.push(carFrame2);
        ScreenUtils.clearScreen();
        spriteBatch.begin();
        carLayers.drawSpriteLayerScaled(spriteBatch, layerScale, 64.0F);
        spriteBatch.end();

        bufferStack.pop();
        // side muffler layer with muffler dirt
        bufferStack.push(carFrame);

        // The shader is saved because the muffler dirt needs the dirt shader; the side muffler
        // layer is drawn first, then its dirt with the muffler layer texture as mask.
        final ShaderProgram prevProgram = spriteBatch.getShader();
        spriteBatch.begin();
        Texture frameTex = carFrame2.getColorBufferTexture();
        Sprite tmpSprite = new Sprite(frameTex);
        tmpSprite.setFlip(false, true);
        tmpSprite.draw(spriteBatch);

        spriteBatch.setShader(GameApp.getInstance().getDirtShader());
        // Muffler dirt uses the dirtiness as alpha, half scale and lastTuneCamera as its position,
        // shifted by -0.1 of its width.
        drawGlowSprite(spriteBatch, frameTex, "3lvl_muffler", 0, 1, layerScale, new Vector2(lastTuneCamera.x, lastTuneCamera.y), spriteAtlas.getInfo().getWorldOrigin(), new Vector2(-.1f, 0), getHintHeight(), 0.5f, SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).getTintColor());
        spriteBatch.end();

        spriteBatch.setShader(prevProgram);
        bufferStack.pop();

        // The final body sprite is sized in world units, with negative width and negated origin x
        // for a mirrored car.
        final float flip = this.getParentCar().isMirrored() ? -1 : 1;
        spriteBody = new Sprite(carFrame.getColorBufferTexture(), 0, 0, originalWidth, originalHeight);
        Texture bodyTexture = spriteBody.getTexture();
        // The texture filter is set on the body buffer's texture each rebuild.
        bodyTexture.setFilter(SRConfig.TEXTURE_FILTER, SRConfig.TEXTURE_FILTER);
        spriteBody.flip(false, true);
        spriteBody.setSize(worldWidth * flip, worldHeight);
        spriteBody.setOrigin(flip * worldOrigin.x, worldOrigin.y);

        // Matrices and blend are restored in reverse order of setup, and the caller's batch is
        // re-begun.
        restoreMatrices(spriteBatch, polygonSpriteBatch);
        spriteBatch.popBlendFunc();
        spriteBatch.begin();
    }

    /**
     * Returns the car position.
     */
    public Vector2 getCarPosition() {
        // Returns the car state's vector itself, not a copy.
        return carState.getChassisBodyPosition();
    }

    @Override
    public void dispose() {
        // Releases every texture including the dirt textures, unsubscribes from the event bus and
        // frees the buffers and wheel, villy and support objects; each field is nulled after
        // release.
        releaseTextures(true);
        GameApp.getInstance().getEventBus().unsubscribe(this);
        nitroEffects.dispose();
        if (carFrame != null) {
            GameApp.getInstance().releaseFrameBuffer(carFrame);
            carFrame = null;
        }
        if (carFrame3 != null) {
            GameApp.getInstance().releaseFrameBuffer(carFrame3);
            carFrame3 = null;
        }
        if (carFrame2 != null) {
            GameApp.getInstance().releaseFrameBuffer(carFrame2);
            carFrame2 = null;
        }
        if (diskRear != null) {
            diskRear.dispose();
            diskRear = null;
        }
        if (diskFront != null) {
            diskFront.dispose();
            diskFront = null;
        }
        if (baseOffsetMarker != null) {
            baseOffsetMarker.dispose();
            baseOffsetMarker = null;
        }
        if (baseDirectionOffsetRenderer != null) {
            baseDirectionOffsetRenderer.dispose();
            baseDirectionOffsetRenderer = null;
        }
        if (shadowModel != null) {
            shadowModel.dispose();
            shadowModel = null;
        }
        if (engineSprite != null) {
            engineSprite.dispose();
            engineSprite = null;
        }
    }

    /**
     * Only marks the renderer dirty; the work happens in the next renderCar.
     */
    public void invalidate() {
        this.needsRebuild = 1;
    }

    public float getRearWheelPositionX() {
        return rearWheels.x;
    }

    @Override
    public float getScale() {
        // Measurable2 value taken from the chassis vertical velocity.
        return carState.getChassisLinearVelocity().y;
    }

    /**
     * Per-frame draw. It first makes sure the cached layers are current, then draws in a fixed
     * back-to-front order: shadows, rear blinker, trails behind, villy wheels, flash markers, back
     * parts, light groups, wheels, supports, body, stop lights and glow, front blinker, antilag,
     * trails in front and nitro.
     */
    public void renderCar(SRPolygonSpriteBatch spriteBatch, PolygonBatch polygonSpriteBatch) {
        // The exclusive or is true only when player status changed since the last check, which
        // forces a rebuild.
        if (carDamage ^ vehicle.isPlayer()) {
            carDamage = vehicle.isPlayer();
            invalidate();
        }
        if (needsRebuild != 0 || needsRebuildFlag) {
            // A false result means the config is missing; nothing is drawn and needsRebuild stays
            // set for the next frame.
            boolean rebuilt = loadAtlasParts(spriteBatch, polygonSpriteBatch);
            if (!rebuilt) {
                return;
            }
            needsRebuild = 0;
        }

        // A pending static-data update is turned into a rebuild on the next frame; this frame is
        // still drawn with the old layers.
        if (carState.getStaticData().consumeUpdateRender()) {
            needsRebuildFlag = true;
        }
        // === Main render ===
        final Vector2 carPos = carState.getChassisBodyPosition();
        final int flipX = getParentCar().isMirrored() ? -1 : 1;
        final float rotationDegrees = carState.getChassisBodyRotation() * MathUtils.radiansToDegrees;
        // Bottom-left corner of the body sprite. With position x 10 and origin x 2 it is 8;
        // mirrored, flipX is -1 and it becomes 12, from which the negative-width sprite extends
        // left.
        final float carX = carPos.x - worldOrigin.x * flipX;
        final float carY = carPos.y - worldOrigin.y;

        if (shadowLight != null) {
            shadowLight.draw(spriteBatch, !isNight);
        }
        if (wheelShadowSprite != null) {
            wheelShadowSprite.drawDefault(spriteBatch, !isNight);
        }
        if (blinker3 != null) {
            blinker3.drawFacing(spriteBatch);
        }
        // Everything below needs the composed body, so before the first successful rebuild only
        // the shadows and rear blinker appear.
        if (spriteBody != null) {
            trailRenderer.renderBehindCar(spriteBatch, carState.getEffectList());
            if (carState.getStaticData().getVillyBar().isVillyBar) {
                if (shadowModel != null) {
                    shadowModel.update(carState);
                    shadowModel.draw(spriteBatch);
                }
            }

            final Vector2 lightsOffset = rotatedLights;

            if (vehicleConfig.isDirty) {
                if (lightMarker != null) {
                    lightMarker.draw(spriteBatch);
                }
                if (lightMarkerEvent != null) {
                    lightMarkerEvent.draw(spriteBatch);
                }
            }

            if (spriteBackBody != null) {
                // The back sprite is shifted by the padding, left for a normal car and right for a
                // mirrored one.
                spriteBackBody.setPosition(carX - layerOffsetX * flipX, carY);
                spriteBackBody.setRotation(rotationDegrees);
                spriteBackBody.draw(spriteBatch);
            }
            if (vehicleConfig.isVisible2) {
                reverseLightsGroup.applyState(carState, false);
                reverseLightsGroup.draw(spriteBatch);
                antilagShadowSprite.applyState(carState, false);
                antilagShadowSprite.draw(spriteBatch);
            }
            if (vehicleConfig.isVisible) {
                mainLightGroup.applyState(carState, true);
                mainLightGroup.draw(spriteBatch);
                antilagShadowSpriteAlt.applyState(carState, true);
                antilagShadowSpriteAlt.draw(spriteBatch);
            }

            // Disks and rims
            if (vehicleConfig.isVisible2 && !carState.isRearWheelRemoved()) {
                diskRear.loadState(carState, false);
                diskRear.render(spriteBatch);
                baseOffsetMarker.update(carState, false);
                baseOffsetMarker.draw(spriteBatch);
            }
            if (vehicleConfig.isVisible && !carState.isFrontWheelRemoved()) {
                diskFront.loadState(carState, true);
                diskFront.render(spriteBatch);
                baseDirectionOffsetRenderer.update(carState, true);
                baseDirectionOffsetRenderer.draw(spriteBatch);
            }
            if (!vehicleConfig.isLocked2) {
                if (engineSprite != null) {
                    engineSprite.updateFrom(carState);
                    engineSprite.drawSupports(spriteBatch);
                }
            }
            // Main car body
            if (spriteBody != null) {
                spriteBody.setPosition(carX, carY);
                spriteBody.setRotation(rotationDegrees);
                spriteBody.draw(spriteBatch);
            }

            // The blend mode is switched only when stop lights or headlight glow are drawn, and
            // restored from the saved source and destination factors.
            if (carState.isFrontBraking() || carState.isRearBraking() || headlightSprite != null) {
                final int oldSrcBlend = spriteBatch.getBlendSrcFunc();
                final int oldDstBlend = spriteBatch.getBlendDstFunc();

                spriteBatch.setBlendFunction(1, 769);

                // Stop lights
                if (carState.isFrontBraking() || carState.isRearBraking()) {
                    if (stopLightsSprite != null) {
                        stopLightsSprite.setPosition(carX, carY);
                        stopLightsSprite.setRotation(rotationDegrees);
                        stopLightsSprite.draw(spriteBatch);
                    }
                }

                // Headlight glow
                if (headlightSprite != null && glowActive) {
                    // lightsOffset is the rotatedLights field, so this overwrites it each frame.
                    // The offset is rotated by the mirrored angle about the origin and its x is
                    // multiplied by flipX again when placed.
                    lightsOffset.x = worldLights.x;
                    lightsOffset.y = worldLights.y;
                    final float angle = rotationDegrees * flipX;
                    GameUtils.rotateAround(lightsOffset, angle, 0, 0);

                    // The glow sprite is centred on the rotated headlight point.
                    headlightSprite.setPosition(carPos.x + flipX * lightsOffset.x - headlightSprite.getWidth() * 0.5f, carPos.y + lightsOffset.y - headlightSprite.getHeight() * 0.5f);
                    headlightSprite.setOrigin(headlightSprite.getWidth() * 0.5f, headlightSprite.getHeight() * 0.5f);
                    headlightSprite.setRotation(angle);
                    headlightSprite.draw(spriteBatch);
                }

                spriteBatch.setBlendFunction(oldSrcBlend, oldDstBlend);
            }

            if (blinker4 != null) {
                blinker4.drawFacing(spriteBatch);
            }
            antilagEffects.draw3(spriteBatch);

            trailRenderer.renderInFrontOfCar(spriteBatch, carState.getEffectList());
            nitroEffects.draw(spriteBatch);
        }
    }

    public float getRearWheelPositionY() {
        return rearWheels.y;
    }

    @Override
    public float getX2() {
        return carState.getChassisLinearVelocity().x;
    }

    @Handler
    public void handleCarEvent(CarWorldEvent event) {
        // Gdx.app.postRunnable defers the event to the rendering thread before the next frame, so
        // the antilag effect changes only on that thread.
        Gdx.app.postRunnable(() -> antilagEffects.handleEvent(event));
    }

    public float getAngleDegrees() {
        // Chassis rotation converted from radians to degrees.
        return carState.getChassisBodyRotation() * MathUtils.radiansToDegrees;
    }

    @Override
    public float getY2() {
        // Chassis rotation in radians.
        return carState.getChassisBodyRotation();
    }

    /**
     * Draws dust and the three dirt levels over the given mask texture.
     */
    public final void drawGlowPass(SRPolygonSpriteBatch spriteBatch, Texture frameTex, float layerScale, CarAtlas spriteAtlas, float maskAlpha) {
        // The dirt shader is set before begin and the previous shader restored after end;
        // drawGlowSprite sets its uniforms on this shader.
        final ShaderProgram prevProgram = spriteBatch.getShader();
        spriteBatch.setShader(GameApp.getInstance().getDirtShader());
        spriteBatch.begin();

        final float hintHeight = getHintHeight();
        final float hintWeight = getHintWeight();

        final Vector2 origin = spriteAtlas.getInfo().getWorldOrigin();

        final Vector2 mufflerOffset = new Vector2(.5f, .3f);
        final Vector2 wheelOffset = new Vector2(.5f, .5f);

        // Ride height value from the user car, else the base car, else 80. At 50 or above the rear
        // wheel gets the back dirt mask and the front wheel the front one; below 50 they swap.
        float car;
        if (getParentCar().getUserCar() != null) {
            car = getParentCar().getUserCar().getConfig().heightB.getValue();
        } else if (getParentCar().getBaseCar() != null) {
            car = getParentCar().getBaseCar().getConfig().heightB.getValue();
        } else {
            car = 80;
        }

        if (hintWeight > 0) {
            // Dust is drawn at double size at x 0 and the rear wheel's height, anchored at 0.5 and
            // 0.3 of its size, with alpha dustiness times maskAlpha.
            drawGlowSprite(spriteBatch, frameTex, "dust", 0f, .5f, layerScale, new Vector2(0, spriteAtlas.getInfo().getWorldRearWheel().y), origin, mufflerOffset, hintWeight * maskAlpha, 2f, SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).getTintColor());
        }
        if (hintHeight > 0) {
            String world, rearMask, frontMask;
            float dirt_alpha;
            for (int i = 1; i <= 3; i++) {
                world = i + "lvl_mid";
                rearMask = i + "lvl_back";
                frontMask = i + "lvl_front";

                // Each level's alpha is min(3 / i * dirtiness, 1) * maskAlpha. For dirtiness 0.2
                // the three levels get 0.6, 0.3 and 0.2; for 0.5 they get 1, 0.75 and 0.5, so
                // higher levels fade in later.
                dirt_alpha = Math.min(3f / i * hintHeight, 1) * maskAlpha;

                drawGlowSprite(spriteBatch, frameTex, world, 0f, 1f, layerScale, new Vector2(0, spriteAtlas.getInfo().getWorldRearWheel().y), origin, mufflerOffset, dirt_alpha, 2f, SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).getTintColor());

                if (car >= 50) {
                    world = rearMask;
                } else {
                    world = frontMask;
                }
                drawGlowSprite(spriteBatch, frameTex, world, 0f, 1f, layerScale, spriteAtlas.getInfo().getWorldRearWheel(), origin, wheelOffset, dirt_alpha, 1f, SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).getTintColor());

                if (car < 50) {
                    world = rearMask;
                } else {
                    world = frontMask;
                }
                drawGlowSprite(spriteBatch, frameTex, world, 0f, 1f, layerScale, spriteAtlas.getInfo().getWorldFrontWheel(), origin, wheelOffset, dirt_alpha, 1f, SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).getTintColor());
            }
        }

        spriteBatch.end();
        spriteBatch.setShader(prevProgram);
    }

    /**
     * Draws one dirt texture through the dirt shader, masked by the given frame texture.
     */
    public final void drawGlowSprite(SRPolygonSpriteBatch spriteBatch, Texture frameTex, String spriteName, float colourMixFactor, float colourFactor, float layerScale, Vector2 spritePos, Vector2 origin, Vector2 mufflerOffset, float maskAlpha, float scale, Color colourBiasMask) {
        // A key with no requested texture draws nothing.
        AssetCache.CachedAsset<Texture> texItem = mainAtlasSprites.get(spriteName);
        if (texItem == null) {
            return;
        }
        Texture texture = texItem.get();
        ShaderProgram prevProgram = spriteBatch.getShader();

        // Position in buffer pixels is (point + origin) * scale minus the anchor share of the
        // size. Example: point y 0.3, origin y 0.5, scale 160, texture 100 pixels tall at scale 2
        // gives height 200 and y 128 - 60 = 68.
        final float width = texture.getWidth() * scale;
        final float height = texture.getHeight() * scale;
        final float baseX = (spritePos.x + origin.x) * layerScale - mufflerOffset.x * width;
        final float baseY = (spritePos.y + origin.y) * layerScale - mufflerOffset.y * height;
        Sprite namedSprite = new Sprite(texture);
        namedSprite.setPosition(baseX, baseY);
        namedSprite.setAlpha(maskAlpha);
        namedSprite.setSize(width, height);
        // The mask goes on texture unit 1 and the dirt texture on unit 0; the uniforms are set on
        // the batch's current shader, so the batch must already be begun with the dirt shader.
        frameTex.bind(1);
        prevProgram.setUniformi("u_texture1", 1);

        // The sprite's rectangle as fractions of the mask texture: x 68 in an 864-pixel-wide mask
        // gives about 0.079.
        prevProgram.setUniformf("u_pxw", 1f * baseX / frameTex.getWidth());
        prevProgram.setUniformf("u_pyh", 1f * baseY / frameTex.getHeight());
        prevProgram.setUniformf("u_ww", 1f * width / frameTex.getWidth());
        prevProgram.setUniformf("u_hh", 1f * height / frameTex.getHeight());
        prevProgram.setUniformf("u_mix", colourMixFactor);
        prevProgram.setUniformf("u_alfaGradient", colourFactor);
        prevProgram.setUniformf("u_mixModeSimple", 0f);

        prevProgram.setUniformf("u_flipY", 1f);

        prevProgram.setUniformf("u_color_bias", colourBiasMask.r, colourBiasMask.g, colourBiasMask.b, colourBiasMask.a);

        namedSprite.getTexture().bind(0);
        prevProgram.setUniformi("u_texture", 0);

        namedSprite.draw(spriteBatch);
        // Flushing makes this sprite render with its own uniforms before the next call changes
        // them.
        spriteBatch.flush();
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    @Override
    public float getMinValue() {
        // Wheel size of the villy bar from the static data.
        return carState.getStaticData().getVillyBar().wheelSize;
    }

    public void renderEffects(SRPolygonSpriteBatch spriteBatch) {
        // Draws effects meant to appear in front of the foreground.
        trailRenderer.renderInFrontOfFrontGround(spriteBatch, carState.getEffectList());
    }

    /**
     * Draws the headlight effect.
     */
    public void renderExhaust(SRPolygonSpriteBatch spriteBatch) {
        // Skipped while a rebuild is pending; the headlight effect also needs the glow to be
        // active.
        if (needsRebuild == 0) {
            if (batchEffect != null && glowActive) {
                batchEffect.drawBatch(spriteBatch);
            }
        }
    }

    public float getCarPositionX() {
        return carState.getChassisBodyPosition().x;
    }

    public float getCarPositionY() {
        return carState.getChassisBodyPosition().y;
    }

    /**
     * Draws the shapes of the headlight effect.
     */
    public void renderShapes(ShapeRenderer shapeRenderer) {
        // Same rule as renderExhaust, for the shape pass of the headlight effect.
        if (needsRebuild == 0) {
            if (batchEffect != null && glowActive) {
                batchEffect.drawShapes(shapeRenderer);
            }
        }
    }

    public final boolean hasSideMufflerLayout() {
        // True only for a positive level with side muffler points loaded; level 0 means the main
        // muffler.
        return vehicleConfig.level > 0 && worldSideMufflers.size > 0;
    }

    @Handler
    public void onNitroBlowEvent(NitroBlowEvent event) {
        // Only the player's vehicle reacts, and only to events carrying its own id.
        if (!vehicle.isPlayer()) return;

        if (vehicle.getId() != event.getCarId()) return;

        nitroEffects.blow(event.getDuration());
    }

    /**
     * Begins and ends the batch itself, so it must be called with the batch ended. Each badge is a
     * 0.1-unit square centred on its point: the car position, both chassis ends and the muffler.
     */
    public void renderClassBadges(SRPolygonSpriteBatch spriteBatch) {
        Vector2 vehiclePosition = vehicle.getPosition();
        spriteBatch.begin();
        spriteBatch.draw(classABadge, vehiclePosition.x - 0.05f, vehiclePosition.y - 0.05f, 0.1f, 0.1f);
        spriteBatch.draw(classBBadge, vehiclePosition.x - getParentCar().getCarState().getStaticData().getChassis().width * .5f - 0.05f, vehiclePosition.y - 0.05f, 0.1f, 0.1f);
        spriteBatch.draw(classCBadge, vehiclePosition.x + getParentCar().getCarState().getStaticData().getChassis().width * .5f - 0.05f, vehiclePosition.y - 0.05f, 0.1f, 0.1f);
        spriteBatch.draw(classDBadge, vehiclePosition.x + getMufflerX() - 0.05f, vehiclePosition.y + getMufflerY() - 0.05f, 0.1f, 0.1f);
        spriteBatch.end();
    }

    @Override
    public float getMaxValue() {
        // The chassis width, the same value as getBaseScale.
        return getBaseScale();
    }

    public void renderStrobo(SRPolygonSpriteBatch spriteBatch) {
        // First strobe pass; drawn only for isNew configs once the strobe exists.
        if (vehicleConfig.isNew && lightEvent != null) {
            lightEvent.drawFirst(spriteBatch);
        }
    }

    /**
     * Puts back the matrices saved by the last beginPass on both batches.
     */
    public final void restoreMatrices(final SRPolygonSpriteBatch spriteBatch, final PolygonBatch polygonSpriteBatch) {
        spriteBatch.setProjectionMatrix(storedProjectionMatrix);
        spriteBatch.setTransformMatrix(storedTransformMatrix);

        polygonSpriteBatch.setProjectionMatrix(storedProjectionMatrix);
        polygonSpriteBatch.setTransformMatrix(storedTransformMatrix);
    }

    public void updateStrobo(SRPolygonSpriteBatch spriteBatch) {
        // Second strobe pass, under the same condition as renderStrobo.
        if (vehicleConfig.isNew && lightEvent != null) {
            lightEvent.drawSecond(spriteBatch);
        }
    }

    /**
     * Light timers run every frame, even while a rebuild is pending; antilag, headlight effect and
     * glow update only once the layers are current.
     */
    public void update(float delta) {
        nitroEffects.update(delta);

        final boolean inputReverse = reverseLights || carState.isHeadlightOn();
        antilagActive = forcePaused || carState.isFlasherOn();
        brakesVisible = brakes || carState.isStroboscopeOn();
        if (vehicleConfig.isDirty) {
            if (lightMarker != null) {
                lightMarker.setActive(antilagActive);
                lightMarker.update(delta);
            }
            if (lightMarkerEvent != null) {
                lightMarkerEvent.setActive(antilagActive);
                lightMarkerEvent.update(delta);
            }
        }

        if (vehicleConfig.isNew && lightEvent != null) {
            lightEvent.setEnabled(brakesVisible);
            lightEvent.update(delta);
        }

        if (needsRebuild != 0) {
            return;
        }

        antilagEffects.update(delta);

        if (inputReverse) {
            if (batchEffect != null) {
                batchEffect.update(delta);
            } else {
                // Lights are wanted but no effect exists, so a rebuild is requested to create it;
                // glowActive is still set below.
                needsRebuild = 1;
            }
        }

        glowActive = inputReverse;
    }

    /**
     * Releases the car atlas and the decal textures; the dirt textures too when {@code full} is set.
     */
    public final void releaseTextures(final boolean full) {
        // Evicts the atlas only when it is loaded, but nulls the reference either way, so any
        // atlas access before the next loadTextures fails.
        AssetCache assetCache = GameApp.getInstance().getModelCache();
        // Release atlas
        if (this.atlasRef != null) {
            if (this.atlasRef.isLoaded() && this.atlasRef.get() != null) {
                assetCache.evict(atlasRef);
            }
            this.atlasRef = null;
        }

        // Each queued id is released through the game session, then the queue is emptied.
        for (int i = 0; i < victimSubReleaseBuffer.size; i++) {
            GameApp.getInstance().getGameSession().release(victimSubReleaseBuffer.get(i));
        }
        victimSubReleaseBuffer.clear();

        // Only loaded decal textures are evicted; the map is cleared regardless, dropping any
        // pending request.
        for (AssetCache.CachedAsset<Texture> tex : microAtlasSprites.values()) {
            if (tex.isLoaded()) assetCache.evict(tex);
        }

        microAtlasSprites.clear();
        // A full release also drops the dirt textures, so the next rebuild requests them again.
        if (full) {
            for (AssetCache.CachedAsset<Texture> tex : mainAtlasSprites.values()) {
                if (tex.isLoaded()) assetCache.evict(tex);
            }
            mainAtlasSprites.clear();
        }
    }

    /**
     * Replaces shadowLight with a renderer over the upgrade atlas "shadow_night" region.
     */
    public void createShadowLayer() {
        TextureRegion wheelRegion = GameApp.getInstance().getUpgradeAtlas().findRegion("shadow_night");
        shadowLight = new ShadowRenderer(vehicle.getWorld(), this
                , wheelRegion);
    }

    public void setForcePaused(boolean forcePaused) {
        // Read by update on the next frame.
        this.forcePaused = forcePaused;
    }

    public float getBaseScale() {
        // Chassis width from the static data.
        return carState.getStaticData().getChassis().width;
    }

    public void setReverseLights(boolean reverseLights) {
        // Read by update on the next frame; the headlight sprite itself only appears after a
        // rebuild.
        this.reverseLights = reverseLights;
    }

    public void setBrakes(boolean brakes) {
        // Read by update on the next frame to enable the strobe.
        this.brakes = brakes;
    }

    public void createNightShadow() {
        // Replaces shadowLight with a renderer over the upgrade atlas "shadow_night" region.
        TextureRegion wheelRegion = GameApp.getInstance().getUpgradeAtlas().findRegion("shadow_night");
        shadowLight = new ShadowRenderer(vehicle.getWorld(), this
                , wheelRegion);
    }

    /**
     * Helper class: collects the part sprites of the car atlas and draws them as layers.
     */
    public class CarLayers {
        /**
         * Filled by setupLayers from the car atlas; any of these can be null when the atlas lacks
         * the name, and the draw methods below check most of them before use.
         */
        public TextureAtlas.AtlasRegion frontBumperRegion;
        public Sprite frontBumperLight;
        public Sprite frontBumperShadow;
        public TextureAtlas.AtlasRegion frontBumperMask;
        public TextureAtlas.AtlasRegion spoilerRegion;
        public Sprite spoilerLight;
        public Sprite spoilerShadow;
        public TextureAtlas.AtlasRegion hoodRegion;
        public Sprite hoodLight;
        public Sprite hoodShadow;
        public TextureAtlas.AtlasRegion hoodMask;
        /**
         * From the config: true makes the part painted with its colour entry in the body pass and
         * drawn in drawMaskLayers, false makes drawOverlayLayers draw it unpainted.
         */
        public boolean rearBumperOverlay;
        public boolean centerBumperOverlay;
        public boolean frontBumperOverlay;
        public boolean spoilerOverlay;
        public boolean spoilerVisible;
        public Sprite backDetails;
        public Sprite glassTint;
        public TextureAtlas.AtlasRegion glassTintBase;
        public Sprite spriteLight;
        public Sprite shadowSprite;
        public Sprite detailsSprite;
        public Sprite parkingLightsOff;
        public Sprite rearLightsOn;
        public Sprite frontLightsOn;
        public Sprite frontBumperLightsOn;
        public Sprite rearLightsOff;
        public Sprite frontLightsOff;
        public TextureAtlas.AtlasRegion rearBumperRegion;
        public Sprite rearBumperLight;
        public Sprite rearBumperShadow;
        public TextureAtlas.AtlasRegion rearBumperMask;
        public TextureAtlas.AtlasRegion centerBumperRegion;
        public Sprite centerBumperLight;
        public Sprite centerBumperShadow;
        public TextureAtlas.AtlasRegion centerBumperMask;
        /**
         * Night tint for light sprites, returned by getLayerTint at night.
         */
        public final Color diffuseColor = new Color(.7f, .7f, .7f, 1);

        public final void drawBack(Batch spriteBatch) {
            if (backDetails != null) {
                backDetails.draw(spriteBatch);
            }
        }

        /**
         * Draws the upgrade spoiler, the main muffler and the arcs.
         */
        public final void drawWheelLayer(Batch spriteBatch, float worldScale, float lensOffset, boolean drawArcs) {
            // Positions are in buffer pixels, world point times scale plus origin times scale,
            // with lensOffset added for the back buffer's padding.
            TextureAtlas commonAtlas = GameApp.getInstance().getUpgradeAtlas();

            Sprite spriteStationary = commonAtlas.createSprite(vehicleConfig.bodyKit);
            Sprite spriteMuffler = commonAtlas.createSprite(vehicleConfig.logo);

            // The body kit is sized at 470 pixels per world unit and its right edge set at the
            // spoiler point: a 940-pixel sprite at scale 160 is 320 pixels wide.
            if (spoilerVisible && spriteStationary != null && vehicleConfig.isSelected) {
                spriteStationary.setSize(spriteStationary.getWidth() / 470f * worldScale, spriteStationary.getHeight() / 470f * worldScale);
                final float originX = worldOrigin.x * worldScale;
                final float originY = worldOrigin.y * worldScale;
                spriteStationary.setPosition(spoilerPos.x * worldScale + originX - spriteStationary.getWidth() + lensOffset, spoilerPos.y * worldScale + originY);
                spriteStationary.draw(spriteBatch);
            }

            // Drawn only at level 0; other levels use the side muffler in drawSpriteLayerScaled.
            if (spriteMuffler != null && vehicleConfig.level == 0) {
                spriteMuffler.setSize(spriteMuffler.getWidth() / 300f * worldScale, spriteMuffler.getHeight() / 300f * worldScale);
                final float originX = worldOrigin.x * worldScale;
                final float originY = worldOrigin.y * worldScale;
                spriteMuffler.setPosition(worldMuffler.x * worldScale + originX + lensOffset, worldMuffler.y * worldScale + originY - spriteMuffler.getHeight() * 0.5f);
                spriteMuffler.setOrigin(0.0f, spriteMuffler.getHeight() * 0.5f);
                spriteMuffler.draw(spriteBatch);
            }

            if (arcsSprite != null && drawArcs) {
                // Sets x on the shared arcs sprite itself, so it keeps this offset afterwards.
                arcsSprite.setX(lensOffset);
                arcsSprite.draw(spriteBatch);
            }
        }

        /**
         * Draws the interior: arcs shadow, cabin, driver, safety cage, back details and intercooler.
         */
        public final void drawInteriorLayer(Batch spriteBatch, float worldScale) {
            // Draws into the current buffer in a fixed order: arcs shadow, cabin, driver, cage,
            // back details, intercooler.
            CarAtlas carAtlas = atlasRef.get();
            TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
            TextureAtlas upgradeAtlas = GameApp.getInstance().getUpgradeAtlas();

            Sprite antilag = carAtlas.createSprite("arcs_shadow");
            Sprite spriteCabin = carAtlas.createSprite("cabin");
            Sprite spriteDriver = commonAtlas.createSprite("driver");
            Sprite gradient = upgradeAtlas.createSprite(vehicleConfig.badge);

            Sprite spriteRoll;
            // Safety cage id 2 selects the cabrio cage.
            if (carAtlas.getInfo().getSafetyCageId() != 2) {
                spriteRoll = commonAtlas.createSprite("safety_cage");
            } else {
                spriteRoll = commonAtlas.createSprite("safety_cage_cabrio");
            }

            if (antilag != null) {
                antilag.draw(spriteBatch);
            }

            if (spriteCabin != null) {
                spriteCabin.draw(spriteBatch);
            }

            if (spriteDriver != null && hasDriver) {
                // The driver is 0.75 world units square, anchored at its bottom centre on the
                // driver point.
                final float driverSize = 0.75f * worldScale;
                spriteDriver.setSize(driverSize, driverSize);
                spriteDriver.setOrigin(spriteDriver.getWidth() * 0.5f, 0);
                final float originX = worldOrigin.x * worldScale;
                final float originY = worldOrigin.y * worldScale;
                spriteDriver.setPosition(worldDriver.x * worldScale - spriteDriver.getOriginX() + originX, worldDriver.y * worldScale + originY);
                spriteDriver.draw(spriteBatch);
            }

            // Roll cage
            if (vehicleConfig.hasLights && carAtlas.getInfo().getPointsVisibility().get(CarPart.SAFETY_CAGE).booleanValue()) {
                spriteRoll.setSize(spriteRoll.getWidth() / 250f * worldScale, spriteRoll.getHeight() / 250f * worldScale);
                final float originX = worldOrigin.x * worldScale;
                final float originY = worldOrigin.y * worldScale;
                spriteRoll.setPosition(worldSaveback.x * worldScale + originX - spriteRoll.getWidth() * 0.5f, worldSaveback.y * worldScale + originY - spriteRoll.getHeight() * 0.5f);
                spriteRoll.draw(spriteBatch);
            }

            drawBack(spriteBatch);

            Boolean intercoolerVisible = carAtlas.getInfo().getPointsVisibility().get(CarPart.INTERCOOLER);
            // The intercooler needs its part, isDrift and a visible INTERCOOLER point; the Boolean
            // entry is unboxed.
            if (gradient != null && vehicleConfig.isDrift && intercoolerVisible) {
                gradient.setSize(gradient.getWidth() / 250f * worldScale, gradient.getHeight() / 250f * worldScale);
                final float originX = worldOrigin.x * worldScale;
                final float originY = worldOrigin.y * worldScale;
                gradient.setPosition(worldIntercooler.x * worldScale + originX - gradient.getWidth() * 0.5f, worldIntercooler.y * worldScale + originY - gradient.getHeight() * 0.5f);
                gradient.draw(spriteBatch);
            }
        }

        /**
         * Draws the supercharger.
         */
        public final void drawSpoilerLayer(Batch spriteBatch, float worldScale, float lensOffset, boolean drawCharger) {
            // Supercharger sprite named by wheelSet, sized at 240 pixels per world unit, centred
            // horizontally on the charger point with its bottom on it.
            Sprite spriteSupercharger = GameApp.getInstance().getUpgradeAtlas().createSprite(vehicleConfig.wheelSet);

            if (spriteSupercharger != null && vehicleConfig.isNitro && drawCharger) {
                spriteSupercharger.setSize(spriteSupercharger.getWidth() / 240f * worldScale, spriteSupercharger.getHeight() / 240f * worldScale);
                final float originX = worldOrigin.x * worldScale;
                final float originY = worldOrigin.y * worldScale;
                spriteSupercharger.setPosition(worldCharger.x * worldScale + originX - spriteSupercharger.getWidth() * 0.5f + lensOffset, worldCharger.y * worldScale + originY);
                spriteSupercharger.draw(spriteBatch);
            }
        }

        /**
         * Draws the decals with the mesh batch, masked by the given texture.
         */
        public final void drawLightsLayer(Batch batchRegion, PolygonBatch polygonSpriteBatch, Texture srcLightTex, int drawW, int drawH, float worldScale) {
            // Draws decals through the polygon batch, masked by the given texture. The caller's
            // batch is ended first and re-begun after; an empty decal list draws nothing.
            CarAtlas carAtlas = atlasRef.get();
            final TextureRegion frameRegion = helperRegion;
            final TextureRegion tmpByIndex = srcTextureRegionTmpInv;
            final TextureRegion srcTmpRegion = dstTextureRegionTmpInv;
            final Vector2 corners = vecHelperTmp1;

            List<DecalSettings> subs = carPartsSource.getDecals();
            if (!subs.isEmpty()) {
                batchRegion.end();
                final float localOriginX = carAtlas.getInfo().getWorldOrigin().x;
                final float localOriginY = carAtlas.getInfo().getWorldOrigin().y;

                // The mask covers the buffer area and is flipped because buffer textures are
                // upside down.
                frameRegion.setTexture(srcLightTex);
                frameRegion.setRegion(0, 0, drawW, drawH);
                frameRegion.flip(false, true);
                polygonSpriteBatch.setBlendFunctionSeparate(770, 771, 0, 1);

                polygonSpriteBatch.begin();
                RegionRenderer.applyTimeOfDayShader(polygonSpriteBatch, timeOfDay);

                for (DecalSettings sPart : subs) {
                    // An exception from one decal is reported and the remaining decals are still
                    // drawn.
                    try {
                        if (sPart == null || sPart.getMaterial() == null) {
                            continue;
                        }
                        final String name = sPart.getMaterial().getImage();
                        AssetCache.CachedAsset<Texture> texItem = microAtlasSprites.get(name);
                        if (texItem == null) continue;

                        final Texture texture = texItem.get();
                        texture.setFilter(SRConfig.CAR_FILTER, SRConfig.CAR_FILTER);
                        tmpByIndex.setRegion(texture);

                        final float baseX = sPart.getX() * worldScale;
                        final float baseY = sPart.getY() * worldScale;
                        final float scaleX = sPart.getScaleX();
                        final float scaleY = sPart.getScaleY();
                        final float angle = sPart.getRotation();
                        // Decal size is region pixels over 300 times scale and decal scale: 150
                        // pixels at scale 1 and 160 pixels per unit gives 80.
                        final float W = (tmpByIndex.getRegionWidth() / 300f) * worldScale * scaleX;
                        final float H = (tmpByIndex.getRegionHeight() / 300f) * worldScale * scaleY;
                        final float hw = W * 0.5f;
                        final float hh = H * 0.5f;

                        // Bottom-left corner from the decal centre, shifted by the atlas origin.
                        final float vx = baseX - hw + localOriginX * worldScale;
                        final float vy = baseY - hh + localOriginY * worldScale;

                        // Unpainted decals are drawn once with a white colour.
                        if (!sPart.getMaterial().isPainted()) {
                            polygonSpriteBatch.setColor(Color.WHITE);
                            polygonSpriteBatch.draw(frameRegion, tmpByIndex, drawW, drawH, vx, vy, W, H, 1f, angle);
                        } else {
                            // Gradient decals are drawn as horizontal slices, one per pair of color stops
                            List<BaseColorContainer.ColorItem> stops = sPart.getColorEntry().getColors();
                            // n stops give n - 1 slices, each covering the height fraction between
                            // two stop deltas: stops 0, 0.5 and 1 with H 80 give two 40-pixel
                            // slices starting at vy and vy + 40.
                            for (int sIdx = 0, lim = stops.size() - 1; sIdx < lim; sIdx++) {
                                final BaseColorContainer.ColorItem a = stops.get(sIdx);
                                final BaseColorContainer.ColorItem b = stops.get(sIdx + 1);
                                final float y0 = a.getDelta();
                                final float y1 = b.getDelta();
                                final float hS = (y1 - y0) * H;
                                final float yS = vy + H * y0;
                                srcTmpRegion.setRegion(tmpByIndex);
                                final float v0 = srcTmpRegion.getV();
                                final float v1 = srcTmpRegion.getV2();
                                // A region with no v range is skipped.
                                float v = Math.abs(srcTmpRegion.getV2() - srcTmpRegion.getV());
                                if (v == 0f) {
                                    continue;
                                }
                                // Mirror decals on a mirrored car swap u so the image flips
                                // horizontally.
                                final boolean mirrorU = getParentCar().isMirrored() && sPart.getMaterial().isMirror();
                                final float u1 = mirrorU ? srcTmpRegion.getU2() : srcTmpRegion.getU();
                                final float u2 = mirrorU ? srcTmpRegion.getU() : srcTmpRegion.getU2();
                                // Slice fractions count from the bottom, while v runs from the
                                // region's top. With v from 0 to 1, the slice 0.5 to 1 maps to v 0
                                // to 0.5, the upper half; the else branch handles a region stored
                                // the other way.
                                if (v0 < v1) {
                                    final float t0 = v1 - y1 * v;
                                    final float t1 = v1 - v * y0;
                                    srcTmpRegion.setRegion(u1, t0, u2, t1);
                                } else {
                                    final float t0 = v1 + y1 * v;
                                    final float t1 = v1 + v * y0;
                                    srcTmpRegion.setRegion(u1, t0, u2, t1);
                                }
                                final Color c1 = colHelperTmp1;
                                c1.set(a.getColor());
                                final Color c2 = colHelperTmp3;
                                c2.set(b.getColor());
                                // Each slice centre is rotated about the decal centre so rotated
                                // slices stay stacked; the slice is then moved by that
                                // displacement.
                                final float centerX = vx + hw;
                                final float centerY = yS + hS * 0.5f;
                                corners.x = centerX;
                                corners.y = centerY;
                                GameUtils.rotateAround(corners, angle, centerX, vy + hh);
                                final float c1X = vx + (corners.x - centerX);
                                final float c1Y = yS + (corners.y - centerY);
                                polygonSpriteBatch.drawGradient(frameRegion, srcTmpRegion, drawW, drawH, c1X, c1Y, W, hS, 1f, angle, c1, c2);
                            }
                        }
                    } catch (Exception e) {
                        AnalyticsReporter.reportException(e);
                    }
                }
                polygonSpriteBatch.end();
                batchRegion.begin();
            }
        }

        /**
         * Draws the back details and the intercooler.
         */
        public final void drawIntercoolerLayer(Batch spriteBatch, float layerScale) {
            // Same intercooler drawing as drawInteriorLayer but without the INTERCOOLER visibility
            // check, after the back details.
            Sprite gradient = GameApp.getInstance().getUpgradeAtlas().createSprite(vehicleConfig.badge);

            drawBack(spriteBatch);

            if (gradient != null && vehicleConfig.isDrift) {
                gradient.setSize(gradient.getWidth() / 250f * layerScale, gradient.getHeight() / 250f * layerScale);
                final float originX = worldOrigin.x * layerScale;
                final float originY = worldOrigin.y * layerScale;
                gradient.setPosition(worldIntercooler.x * layerScale + originX - gradient.getWidth() * 0.5f, worldIntercooler.y * layerScale + originY - gradient.getHeight() * 0.5f);
                gradient.draw(spriteBatch);
            }
        }

        public final void drawGlassTintLayer(SRPolygonSpriteBatch regionBatch) {
            // Glass is skipped for configs that are upgraded and not isLocked2.
            if (vehicleConfig.isUpgraded && !vehicleConfig.isLocked2) {
                return;
            }
            regionBatch.pushBlendFunc();
            regionBatch.setBlendFunction(770, 1, 771, 1);
            if (glassTint != null) {
                // The tint is drawn at 0.3 alpha and reset to 1, since the same sprite is drawn
                // again by drawGlassLayer.
                glassTint.setAlpha(0.3f);
                glassTint.draw(regionBatch);
                glassTint.setAlpha(1f);
            }
            regionBatch.popBlendFunc();
        }

        public final void drawGlassLayer(SRPolygonSpriteBatch regionBatch) {
            if (vehicleConfig.isUpgraded && !vehicleConfig.isLocked2) {
                return;
            }
            regionBatch.pushBlendFunc();
            regionBatch.setBlendFunction(770, 1, 771, 1);
            if (glassTintBase != null) {
                // The glass base is painted with the tinting colour entry.
                RegionRenderer.drawGradientRegionTinted(regionBatch, glassTintBase, carPartsSource.getTintingColorEntry(), true, timeOfDay);
            }
            if (glassTint != null) {
                glassTint.draw(regionBatch);
            }
            regionBatch.popBlendFunc();
        }

        /**
         * Draws lights, part regions, their shadows and tinted lights.
         */
        public final void drawOverlayLayers(Batch spriteBatch) {
            // Begins and ends the batch itself, so the caller's batch must be ended. Parts are
            // drawn region, then shadow, then tinted light.
            spriteBatch.begin();
            if (parkingLightsOff != null) {
                parkingLightsOff.draw(spriteBatch);
            }
            if (rearLightsOff != null) {
                rearLightsOff.draw(spriteBatch);
            }
            if (frontLightsOff != null) {
                frontLightsOff.draw(spriteBatch);
            }

            // Spoiler parts are drawn only when visible and not isSelected; painted overlays are
            // skipped here.
            if (spoilerVisible) {
                if (spoilerRegion != null && !spoilerOverlay && !vehicleConfig.isSelected) {
                    RegionRenderer.drawAtlasRegion(spriteBatch, spoilerRegion);
                }
                if (spoilerShadow != null && !vehicleConfig.isSelected) {
                    spoilerShadow.draw(spriteBatch);
                }
                if (spoilerLight != null && !vehicleConfig.isSelected) {
                    drawTinted(spriteBatch, getLayerTint(), spoilerLight::draw);
                }
            }

            if (centerBumperRegion != null && !centerBumperOverlay) {
                RegionRenderer.drawAtlasRegion(spriteBatch, centerBumperRegion);
            }
            if (centerBumperShadow != null) {
                centerBumperShadow.draw(spriteBatch);
            }
            if (centerBumperLight != null) {
                drawTinted(spriteBatch, getLayerTint(), centerBumperLight::draw);
            }

            if (rearBumperRegion != null && !rearBumperOverlay) {
                RegionRenderer.drawAtlasRegion(spriteBatch, rearBumperRegion);
            }
            if (rearBumperShadow != null) {
                rearBumperShadow.draw(spriteBatch);
            }
            if (rearBumperLight != null) {
                drawTinted(spriteBatch, getLayerTint(), rearBumperLight::draw);
            }

            if (frontBumperRegion != null && !frontBumperOverlay) {
                RegionRenderer.drawAtlasRegion(spriteBatch, frontBumperRegion);
            }
            if (frontBumperShadow != null) {
                frontBumperShadow.draw(spriteBatch);
            }
            if (frontBumperLight != null) {
                drawTinted(spriteBatch, getLayerTint(), frontBumperLight::draw);
            }

            if (hoodShadow != null) {
                hoodShadow.draw(spriteBatch);
            }
            if (hoodLight != null) {
                drawTinted(spriteBatch, getLayerTint(), hoodLight::draw);
            }
            spriteBatch.end();
        }

        /**
         * Draws shadow, light and details through the mask shader.
         */
        public final void drawShadowLayer(Batch spriteBatch, Texture srcTex) {
            // Uses the shared multi-texture batch with the mask shader and the caller's matrices,
            // so it draws in the same buffer coordinates; it begins and ends itself.
            final MultiTextureBatch spriteBatch2 = GameApp.getInstance().getMultiTextureBatch();
            final ShaderProgram whiteShader = GameApp.getInstance().getInvMaskShader();
            spriteBatch2.setProjectionMatrix(spriteBatch.getProjectionMatrix());
            spriteBatch2.setTransformMatrix(spriteBatch.getTransformMatrix());
            spriteBatch2.setShader(whiteShader);
            spriteBatch2.pushBlendFunc();
            spriteBatch2.setBlendFunction(770, 770, 771, 1);
            spriteBatch2.begin();
            final Color white = Color.WHITE;
            spriteBatch2.setColor(white);
            RegionRenderer.drawSpriteRegion(spriteBatch2, srcTex, shadowSprite);
            // Only the light sprite gets the night tint; shadow and details are drawn white.
            spriteBatch2.setColor(getLayerTint());
            RegionRenderer.drawSpriteRegion(spriteBatch2, srcTex, spriteLight);
            spriteBatch2.setColor(white);
            RegionRenderer.drawSpriteRegion(spriteBatch2, srcTex, detailsSprite);
            spriteBatch2.end();
            spriteBatch2.popBlendFunc();
        }

        /**
         * Draws the side muffler.
         */
        public final void drawSpriteLayerScaled(Batch spriteBatch, float worldScale, float lensOffset) {
            // Side muffler sized at 350 pixels per world unit, at the side point of index level -
            // 1 plus a quarter of the tuning offset, anchored by that row of wheelSizeRatios. The
            // table has nine rows, so level must be 1 to 9 here.
            if (hasSideMufflerLayout()) {
                Sprite sprite = GameApp.getInstance().getUpgradeAtlas().createSprite(vehicleConfig.logo);
                if (sprite != null) {
                    sprite.setSize(sprite.getWidth() / 350f * worldScale, sprite.getHeight() / 350f * worldScale);
                    final float originX = worldOrigin.x * worldScale;
                    final float originY = worldOrigin.y * worldScale;
                    final int index = vehicleConfig.level - 1;
                    final float mufflerX = lastTuneCamera.x / 4.0f + worldSideMufflers.get(index).x;
                    final float mufflerY = lastTuneCamera.y / 4.0f + worldSideMufflers.get(index).y;
                    // Anchor at a fraction of the size: ratio 0.4 on a 100-pixel-wide sprite puts
                    // the point 40 pixels from its left edge.
                    final float anchorX = wheelSizeRatios[index][0] * sprite.getWidth();
                    final float anchorY = wheelSizeRatios[index][1] * sprite.getHeight();
                    sprite.setPosition(originX + mufflerX * worldScale - anchorX, originY + mufflerY * worldScale - anchorY);
                    sprite.draw(spriteBatch);
                }
            }
        }

        /**
         * Draws the part regions placed over the body and the part masks.
         */
        public final void drawMaskLayers(Batch spriteBatch) {
            // Draws the same overlay selection the body pass paints, then all part masks, into the
            // mask buffer.
            if (spoilerVisible && spoilerRegion != null && spoilerOverlay && !vehicleConfig.isSelected) {
                RegionRenderer.drawAtlasRegion(spriteBatch, spoilerRegion);
            }
            if (rearBumperRegion != null && rearBumperOverlay) {
                RegionRenderer.drawAtlasRegion(spriteBatch, rearBumperRegion);
            }
            if (centerBumperRegion != null && centerBumperOverlay) {
                RegionRenderer.drawAtlasRegion(spriteBatch, centerBumperRegion);
            }
            if (frontBumperRegion != null && frontBumperOverlay) {
                RegionRenderer.drawAtlasRegion(spriteBatch, frontBumperRegion);
            }
            if (hoodRegion != null) {
                RegionRenderer.drawAtlasRegion(spriteBatch, hoodRegion);
            }
            if (rearBumperMask != null) {
                RegionRenderer.drawAtlasRegion(spriteBatch, rearBumperMask);
            }
            if (centerBumperMask != null) {
                RegionRenderer.drawAtlasRegion(spriteBatch, centerBumperMask);
            }
            if (frontBumperMask != null) {
                RegionRenderer.drawAtlasRegion(spriteBatch, frontBumperMask);
            }
            if (hoodMask != null) {
                RegionRenderer.drawAtlasRegion(spriteBatch, hoodMask);
            }
        }

        /**
         * Draws the sprite through the mask shader, masked by the given texture.
         */
        public final void drawReflectionLayer(Batch spriteBatch, Texture srcTex, Sprite sprite) {
            // Draws the sprite through the mask shader, using srcTex as the mask, with the
            // caller's matrices.
            final MultiTextureBatch spriteBatch2 = GameApp.getInstance().getMultiTextureBatch();
            spriteBatch2.setProjectionMatrix(spriteBatch.getProjectionMatrix());
            spriteBatch2.setTransformMatrix(spriteBatch.getTransformMatrix());
            spriteBatch2.setShader(GameApp.getInstance().getInvMaskShader());
            spriteBatch2.pushBlendFunc();
            spriteBatch2.setBlendFunction(770, 770, 771, 1);
            spriteBatch2.begin();
            spriteBatch2.setColor(Color.WHITE);
            RegionRenderer.drawSpriteRegion(spriteBatch2, srcTex, sprite);
            spriteBatch2.end();
            spriteBatch2.popBlendFunc();
        }

        /**
         * Draws the texture flipped with the given shader.
         */
        public final void drawShaderLayer(Batch spriteBatch, Texture srcTex, ShaderProgram program) {
            // Draws the texture flipped vertically with the given shader, then restores the
            // previous shader; it begins and ends the batch itself.
            final ShaderProgram prevProgram = spriteBatch.getShader();
            spriteBatch.setShader(program);
            spriteBatch.begin();
            Sprite sprite = new Sprite(srcTex);
            sprite.flip(false, true);
            sprite.draw(spriteBatch);
            spriteBatch.end();
            spriteBatch.setShader(prevProgram);
        }

        /**
         * Light sprites are dimmed at night and left untinted otherwise.
         */
        public final Color getLayerTint() {
            if (timeOfDay == DayPeriod.NIGHT) {
                return diffuseColor;
            }
            return Color.WHITE;
        }

        public final void setupLayers() {
            // Needs atlasRef set, so it runs only after loadTextures. A fresh CarLayers is built
            // for each pass.
            CarAtlas atlas = atlasRef.get();

            // Overlay flags are read from the config fields as they stand.
            rearBumperOverlay = vehicleConfig.isHidden;
            centerBumperOverlay = vehicleConfig.isFavorite;
            frontBumperOverlay = vehicleConfig.isLocked;
            spoilerOverlay = vehicleConfig.isTuned;

            backDetails = atlas.createSprite("back_details");
            glassTint = atlas.createSprite("glass_tint");
            glassTintBase = atlas.findRegion("glass_tint_base");
            spriteLight = atlas.createSprite("light");
            shadowSprite = atlas.createSprite("shadow");
            detailsSprite = atlas.createSprite("details");
            parkingLightsOff = atlas.createSprite("parking_lights_off");
            rearLightsOn = atlas.createSprite("rear_lights_on");
            rearLightsOff = atlas.createSprite("rear_lights_off");
            frontLightsOff = atlas.createSprite("front_lights_off");
            frontLightsOn = atlas.createSprite("front_lights_on");

            // The concat calls need engineType, gearboxType, manufacturer and bodyKit to be
            // non-null.
            rearBumperRegion = atlas.findRegion(vehicleConfig.engineType);
            rearBumperLight = atlas.createSprite(vehicleConfig.engineType.concat("_light"));
            rearBumperShadow = atlas.createSprite(vehicleConfig.engineType.concat("_shadow"));
            rearBumperMask = atlas.findRegion(vehicleConfig.engineType.concat("_mask"));

            centerBumperRegion = atlas.findRegion(vehicleConfig.gearboxType);
            centerBumperLight = atlas.createSprite(vehicleConfig.gearboxType.concat("_light"));
            centerBumperShadow = atlas.createSprite(vehicleConfig.gearboxType.concat("_shadow"));
            centerBumperMask = atlas.findRegion(vehicleConfig.gearboxType.concat("_mask"));

            frontBumperRegion = atlas.findRegion(vehicleConfig.manufacturer);
            frontBumperLightsOn = atlas.createSprite(vehicleConfig.manufacturer + "_lights_on");
            frontBumperLight = atlas.createSprite(vehicleConfig.manufacturer.concat("_light"));
            frontBumperShadow = atlas.createSprite(vehicleConfig.manufacturer.concat("_shadow"));
            frontBumperMask = atlas.findRegion(vehicleConfig.manufacturer.concat("_mask"));

            spoilerRegion = atlas.findRegion(vehicleConfig.bodyKit);
            spoilerLight = atlas.createSprite(vehicleConfig.bodyKit.concat("_light"));
            spoilerShadow = atlas.createSprite(vehicleConfig.bodyKit.concat("_shadow"));

            // Spoiler parts show only for isNitro configs whose atlas marks the SPOILER point
            // visible.
            spoilerVisible = vehicleConfig.isNitro && atlas.getInfo().getPointsVisibility().get(CarPart.SPOILER).booleanValue();
            // Hood parts are looked up only with hasHood or a visible charger on isNitro configs;
            // otherwise they stay null and are skipped.
            if (vehicleConfig.hasHood || (vehicleConfig.isNitro && atlas.getInfo().getPointsVisibility().get(CarPart.CHARGER).booleanValue())) {
                hoodRegion = atlas.findRegion(vehicleConfig.spoiler);
                hoodLight = atlas.createSprite(vehicleConfig.spoiler.concat("_light"));
                hoodShadow = atlas.createSprite(vehicleConfig.spoiler.concat("_shadow"));
                hoodMask = atlas.findRegion(vehicleConfig.spoiler.concat("_mask"));
            }
        }

        /**
         * Runs the draw action with the batch color set to {@code color}, then restores the previous color.
         */
        public final void drawTinted(Batch spriteBatch, Color color, Callbacks.ValueCallback<Batch> action) {
            // cpy keeps the old colour even if the batch reuses the object it returns, so it can
            // be put back after the action.
            Color previous = spriteBatch.getColor().cpy();
            spriteBatch.setColor(color);
            action.invoke(spriteBatch);
            spriteBatch.setColor(previous);
        }
    }
}
