/*
 * Bakes a car's body into offscreen frame buffers and then draws it each frame, together with its
 * wheels, suspension, brakes, lights and effects. Changes to paint, visual, time of day or the
 * entity's created state set the dirty flag. The next draw then runs updateGraphics, which reloads
 * the car atlas, reads the world anchor points and loads decal and dirt textures. It also renders
 * the body into buffer and the rear parts into backBuffer, using CarSpriteHelper and a chain of
 * shared mask buffers. Clean frames only move and rotate the cached sprites to the chassis body
 * pose from carData. update, drawLight and drawLightDebug do nothing while dirty, and dispose
 * releases assets, buffers and sub-renderers.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.IBlendFunc;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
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

import mobi.briderix.common.net.Pack;
import mobi.briderix.graphics.GLUtils;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.content.FileSystemUtils;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.light.ILight;
import mobi.sr.game.car.light.LightFactory;
import mobi.sr.game.car.physics.CarControl;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.render.effects.ExhaustGasEffect;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.graphics.CarAtlas;
import mobi.sr.game.graphics.MultiTextureBatch;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.res.AssetCache;
import mobi.sr.game.res.AssetCache.Asset;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.briderix.racing.android.FrameBufferStack;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;

/**
 * The getters marked as overrides expose the chassis pose, chassis width and villy bar wheel to
 * the shadow and villy bar renders, which are built with this object as their source.
 */
public class CarRender implements Disposable, ShadowEffectRender, IDaypartStyle, ITimesOfDay {

    /**
     * Compile-time constant; while it is false, draw shows the stop lights only when a braking
     * flag is set.
     */
    private static final boolean hardShowLights = false;

    /**
     * 288 * 3 = 864 pixels; together with MAX_HEIGHT this sizes all three frame buffers and the
     * baking camera.
     */
    public static final int MAX_WIDTH = 288 * 3;
    public static final int MAX_HEIGHT = 328;

    /**
     * Values for the dirty field; isDirty treats any value other than NO_DIRTY as a pending
     * rebuild.
     */
    static final int NO_DIRTY = 0;
    static final int DIRTY = 1;

    /**
     * The static block centres this camera at (432, 164), so its view spans 0..864 by 0..328 and
     * batch coordinates while baking equal frame-buffer pixels.
     */
    static final OrthographicCamera CAMERA = new OrthographicCamera(MAX_WIDTH, MAX_HEIGHT);

    /**
     * setupMatrix saves the caller's batch matrices here and restoreMatrix puts them back. Because
     * they are static and shared by every instance, one instance's setup/restore pair must not be
     * interleaved with another's.
     */
    static final Matrix4 PROJECTION = new Matrix4();
    static final Matrix4 TRANSFORM = new Matrix4();

    /**
     * Scratch objects shared by all instances; drawDecals reuses them for each decal and band
     * instead of allocating new ones.
     */
    static final TextureRegion REGION_CAR = new TextureRegion();
    static final TextureRegion REGION_DECAL = new TextureRegion();
    static final TextureRegion REGION_DRAW = new TextureRegion();
    static final Color COLOR_A1 = new Color();
    static final Color COLOR_A2 = new Color();
    static final Color COLOR_B1 = new Color();
    static final Color COLOR_B2 = new Color();
    static final Vector2 VEC2 = new Vector2();

    /**
     * A one-id gradient with three colour stops at intensities 0, 0.5 and 1.
     */
    static final BaseColor BASE_COLOR = new BaseColor(1);

    static {

        BASE_COLOR.setItems(Arrays.asList(
                BaseColor.ColorItem.create(0xFF0000FF, 0f),
                BaseColor.ColorItem.create(0x00FF00FF, 0.5f),
                BaseColor.ColorItem.create(0x0000FFFF, 1f)));

        // Integer halves of the buffer size: 864 / 2 = 432 and 328 / 2 = 164, which puts the
        // buffer's bottom-left corner at world (0, 0).
        CAMERA.position.set(MAX_WIDTH / 2, MAX_HEIGHT / 2, 0);

        // Recomputes the projection and view matrices from the new position before setupMatrix
        // first reads them.
        CAMERA.update();
    }

    /**
     * Left margin in backBuffer pixels. drawBackElements and drawCharger shift everything right by
     * it, so parts that reach behind the body still land inside the buffer. createBackCarSprite
     * converts it into world units as spriteBackOffset.
     */
    public static final int OFFSET_X = 64;
    /**
     * Maps dirt keys to texture paths. drawDirt builds the keys as level number plus "lvl_mid",
     * "lvl_back" or "lvl_front", or uses "dust". updateGraphics loads each path once into
     * assetDirts under the same key.
     */
    private static Map<String, String> dirtMapping = new HashMap<>();

    static {
        dirtMapping.put("1lvl_mid", "images/dirt/lvl1/mid.png");
        dirtMapping.put("1lvl_back", "images/dirt/lvl1/back.png");
        dirtMapping.put("1lvl_front", "images/dirt/lvl1/front.png");

        dirtMapping.put("2lvl_mid", "images/dirt/lvl2/mid.png");
        dirtMapping.put("2lvl_back", "images/dirt/lvl2/back.png");
        dirtMapping.put("2lvl_front", "images/dirt/lvl2/front.png");

        dirtMapping.put("3lvl_mid", "images/dirt/lvl3/mid.png");
        dirtMapping.put("3lvl_back", "images/dirt/lvl3/back.png");
        dirtMapping.put("3lvl_front", "images/dirt/lvl3/front.png");

        dirtMapping.put("dust", "images/dirt/dust.png");
    }

    /**
     * Muffler dirt textures, loaded into assetDirts alongside the body dirt. createCarSprite reads
     * the "3lvl_muffler" entry for side mufflers.
     */
    private static Map<String, String> mufflerDirtMapping = new HashMap<>();

    static {
        mufflerDirtMapping.put("1lvl_muffler", "images/dirt/mufflers/lvl1.png");
        mufflerDirtMapping.put("2lvl_muffler", "images/dirt/mufflers/lvl2.png");
        mufflerDirtMapping.put("3lvl_muffler", "images/dirt/mufflers/lvl3.png");
    }

    private CarEntity entity;
    private CarData carData;
    private CarControl carControl;
    private CarVisual visual;
    private Paint paint;

    /**
     * Recomputed in draw each time the body sprite is drawn: true in evening and night. It gates
     * the headlight sprite and the light's update and drawing.
     */
    private boolean headlightOn;

    /**
     * The created state last seen. draw compares it with entity.isCreated() and forces a rebuild
     * when the two differ.
     */
    private boolean entityCreated;
    /**
     * Starts as DIRTY. It is set by dirty(), updatePaint, updateMuffler and setTimesOfDay, and
     * cleared only in draw after updateGraphics succeeds.
     */
    private int dirty;

    /**
     * Loaded synchronously by loadAssets on every rebuild and released by freeAll. The helper and
     * updateMuffler read it, so they require a completed rebuild.
     */
    private Asset<CarAtlas> assetCar;
    /**
     * Ids of pending user-decal downloads. Each reply removes its id, and freeAll unregisters
     * whatever is still pending.
     */
    private IntArray requests;

    /**
     * buffer holds the finished body, mufflerBuffer holds side mufflers so they can be dirtied
     * alone, and backBuffer holds the rear parts. All are MAX_WIDTH by MAX_HEIGHT; if creation
     * fails they are null and baking returns early.
     */
    private FrameBuffer buffer;
    private FrameBuffer mufflerBuffer;
    private FrameBuffer backBuffer;

    /**
     * World size of the car from the atlas info, used for the body and stop-light sprites.
     */
    private float width;
    private float height;

    /**
     * Both sprites are rebuilt on every bake from the frame-buffer textures; draw stops after
     * shadows and neonDown while spriteCar is null.
     */
    private Sprite spriteCar;
    private Sprite spriteBackCar;
    /**
     * OFFSET_X expressed in world units; draw shifts spriteBackCar by it so the margin sits behind
     * the car.
     */
    private float spriteBackOffset;

    private Sprite spriteArcs;
    private Sprite spriteRearLightsStop;
    private Sprite spriteHeadlight;
    private Sprite spriteMuffler;

    private ILight light;

    /**
     * Anchor points in world units, read from the atlas info on each rebuild. muffler already
     * includes the ratioLow/ratioHigh offsets; vectmp is scratch space for rotating the headlight
     * point.
     */
    private Vector2 origin;
    private Vector2 muffler;
    private Vector2 rearWheel;
    private Vector2 frontWheel;
    private Vector2 headlight;
    private Vector2 driver;
    private Vector2 hintWeight;
    private Vector2 hintHp;
    private Vector2 intercooler;
    private Vector2 safetyCage;
    private Vector2 vectmp;

    /**
     * Decal textures keyed by decal name (marked decals) or base image, so repeated decals share
     * one texture.
     */
    private HashMap<String, Asset<Texture>> assetDecals;
    /**
     * Dirt textures keyed by the dirtMapping and mufflerDirtMapping keys. They survive rebuilds
     * and are freed only in dispose.
     */
    private HashMap<String, Asset<Texture>> assetDirts;
    /**
     * DecalInfo entries from the last rebuild, searched by getDecalInfo.
     */
    private Array<DecalInfo> decals;

    private NeonRender neonUp;
    private NeonRender neonDown;
    /**
     * Stays null until setTimesOfDay first switches style, and is replaced with a new ShadowRender
     * on every change.
     */
    private ShadowRender shadow;

    private RimSpriteRenderer rearRimRender;
    private RimSpriteRenderer frontRimRender;

    private WheelSpriteRenderer rearWheelRender;
    private WheelSpriteRenderer frontWheelRender;

    private VillyBarRenderer villyBarRenderer;
    private VillyBarShadowRenderer villyBarShadow;

    private ChassisSupportRenderer chassisSupportRenderer;

    private SuspensionRender frontSuspension;
    private SuspensionRender rearSuspension;

    private BrakeRender frontBrake;
    private BrakeRender rearBrake;

    /**
     * Anchors for side mufflers, indexed by MUFFLER_ID - 1. The list is filled only while empty,
     * so it keeps the points of the first atlas loaded by this instance.
     */
    private Vector2 externalSpoiler;
    private Vector2 charger;
    private Array<Vector2> sideMufflers;
    /**
     * Copy of visual.ratioLow/ratioHigh; drawSideMufflers adds a quarter of it and the muffler
     * dirt uses it whole.
     */
    private Vector2 sideMufflerOffset;

    /**
     * Passed to atlas drawing, colour adjustment and the decal shader while baking, so a change
     * must trigger a rebuild.
     */
    private TimesOfDay timesOfDay;

    private EffectRenderer effectRenderer;
    private ExhaustGasEffect exhaustGasEffect;

    /**
     * Chosen in the constructor. enableHeadlight decides whether a rebuild creates the headlight
     * sprite and light; showDriver decides whether the driver is baked; the inverse of
     * showBackWheel is passed to the shadow renders.
     */
    private boolean enableHeadlight;
    private boolean showBackWheel;

    private final WorldViewer viewer;
    private boolean showDriver;

    /**
     * Throws for a null entity. Creates the three frame buffers, stores visual and paint through
     * updatePaint (which leaves the render dirty), and subscribes to the global bus so
     * handleCarEvent receives car events. dispose must be called to unsubscribe and free the
     * buffers.
     */
    public CarRender(CarEntity entity, CarVisual visual, Paint paint, boolean enableHeadlight, boolean showBackWheel, boolean showDriver) {
        if (entity == null) {
            throw new IllegalArgumentException("parent cannot be null");
        }
        this.viewer = entity.getViewer();
        this.entity = entity;
        this.requests = new IntArray();
        this.carData = entity.getCarData();
        this.carControl = entity.getCarControl();
        // Captured so draw can detect when the entity becomes created after construction.
        this.entityCreated = entity.isCreated();
        // A new render always bakes on its first draw.
        this.dirty = DIRTY;
        this.spriteCar = null;
        this.spriteBackCar = null;
        this.spriteBackOffset = 0;

        try {
            // If any of the three allocations throws, the buffers already made are released where
            // the code does so and all three fields are set to null. Baking then returns early and
            // only shadows and neon get drawn.
            this.buffer = SRGame.getInstance().newFrameBuffer(Pixmap.Format.RGBA8888, MAX_WIDTH, MAX_HEIGHT);
            this.mufflerBuffer = SRGame.getInstance().newFrameBuffer(Pixmap.Format.RGBA8888,
                    MAX_WIDTH, MAX_HEIGHT);
            this.backBuffer = SRGame.getInstance().newFrameBuffer(Pixmap.Format.RGBA8888, MAX_WIDTH, MAX_HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            if (buffer != null) {
                SRGame.getInstance().disposeFrameBuffer(buffer);
            }
            if (mufflerBuffer != null) {
                SRGame.getInstance().disposeFrameBuffer(mufflerBuffer);
            }
            buffer = null;
            backBuffer = null;
            mufflerBuffer = null;
        }

        this.width = 0;
        this.height = 0;

        this.origin = new Vector2();
        this.muffler = new Vector2();
        this.rearWheel = new Vector2();
        this.frontWheel = new Vector2();
        this.headlight = new Vector2();
        this.driver = new Vector2();
        this.hintWeight = new Vector2();
        this.hintHp = new Vector2();
        this.intercooler = new Vector2();
        this.safetyCage = new Vector2();
        this.vectmp = new Vector2();

        this.assetDecals = new HashMap<String, Asset<Texture>>();
        this.assetDirts = new HashMap<String, Asset<Texture>>();
        this.decals = new Array<DecalInfo>();

        this.neonUp = null;
        this.neonDown = null;
        this.shadow = null;
        this.villyBarShadow = null;

        externalSpoiler = new Vector2();
        charger = new Vector2();
        sideMufflers = new Array<>();
        sideMufflerOffset = new Vector2();

        // Must run before the first draw, because updateGraphics returns false while visual or
        // paint is null.
        updatePaint(visual, paint);

        this.effectRenderer = new EffectRenderer();
        this.exhaustGasEffect = new ExhaustGasEffect(this);
        exhaustGasEffect.setViewer(entity.getViewer());

        this.enableHeadlight = enableHeadlight;
        this.showBackWheel = showBackWheel;
        this.showDriver = showDriver;

        regionPointA = null;
        regionPointB = null;
        regionPointC = null;
        regionPointD = null;
        // Registers the @Handler method; dispose unsubscribes.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    /**
     * Points both batches at the fixed baking camera so coordinates are buffer pixels. The
     * caller's polygon batch matrices are saved first and reset by restoreMatrix. The colour is
     * reset to white so a tint left by earlier drawing does not colour the baked parts.
     */
    private void setupMatrix(PolygonBatch batch, DecalBatch decalBatch) {
        Camera camera = CAMERA;

        PROJECTION.set(batch.getProjectionMatrix());
        TRANSFORM.set(batch.getTransformMatrix());

        batch.setProjectionMatrix(camera.projection);
        batch.setTransformMatrix(camera.view);
        batch.setColor(Color.WHITE);

        decalBatch.setProjectionMatrix(camera.projection);
        decalBatch.setTransformMatrix(camera.view);
    }

    /**
     * Both batches receive the polygon batch's saved matrices, so afterwards the decal batch
     * shares the caller's polygon batch matrices.
     */
    private void restoreMatrix(PolygonBatch batch, DecalBatch decalBatch) {
        batch.setProjectionMatrix(PROJECTION);
        batch.setTransformMatrix(TRANSFORM);
        decalBatch.setProjectionMatrix(PROJECTION);
        decalBatch.setTransformMatrix(TRANSFORM);
    }

    /**
     * Bakes the body into buffer and rebuilds spriteCar. On entry the batch must be drawing and
     * assetCar loaded; on exit the batch is drawing again with its matrices and blend restored. If
     * buffer is null or the atlas lacks a "base" region it returns at once and leaves the batch
     * untouched. The many passes share maskAb, maskBb and tmpBb, so their order matters: each
     * buffer's content is consumed before it is cleared again.
     */
    private void createCarSprite(PolygonBatch batch, DecalBatch decalBatch) {
        if (buffer == null) {
            return;
        }

        // Each push redirects drawing into that frame buffer, and the matching pop returns to the
        // previous target.
        FrameBufferStack fboManager = SRGame.getInstance().getFboManager();
        CarAtlas atlasCar = assetCar.getAsset();
        TextureAtlas.AtlasRegion carRegion = atlasCar.findRegion("base");

        if (carRegion == null) {
            return;
        }

        // The car's size in atlas pixels. Sprites cut from the buffers use it so they cover only
        // the car, not the whole 864 by 328 buffer.
        int carWidth = carRegion.originalWidth;
        int carHeight = carRegion.originalHeight;

        // Pixels per world unit. For example, a 576-pixel base region on a 4.5-unit-wide car gives
        // 128, so a point 1 unit from the origin lands 128 pixels from it in the buffer.
        float scaleFactor = ((float) carWidth) / atlasCar.getInfo().getWorldWidth();

        CarSpriteHelper helper = new CarSpriteHelper();
        helper.init();

        // The batch must be flushed and stopped before the blend, shader and matrices change.
        // pushBlendFunc saves the blend state that popBlendFunc restores at the end.
        batch.end();
        ((IBlendFunc) batch).pushBlendFunc();
        batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

        setupMatrix(batch, decalBatch);

        FrameBuffer maskBb = SRGame.getInstance().getMaskFrameBuffer();
        FrameBuffer maskAb = SRGame.getInstance().getAdditionFrameBuffer();

        //маска 1
        fboManager.push(maskAb);
        // First mask: maskAb receives only the bumper and hood mask regions. Below it serves as
        // the mask texture when the painted body is copied into maskBb and tmpBb.
        GLUtils.glClear();
        batch.begin();

        if (helper.rearBumperMask != null) {
            CarRendererUtils.drawAtlasRegion(batch, helper.rearBumperMask);
        }

        if (helper.centerBumperMask != null) {
            CarRendererUtils.drawAtlasRegion(batch, helper.centerBumperMask);
        }

        if (helper.frontBumperMask != null) {
            CarRendererUtils.drawAtlasRegion(batch, helper.frontBumperMask);
        }

        if (helper.hoodMask != null) {
            CarRendererUtils.drawAtlasRegion(batch, helper.hoodMask);
        }
        batch.end();
        fboManager.pop();

        // The painted layer: the base region in the chassis colour, then each part whose painting
        // flag is set, in its own paint colour. Parts with the flag off are drawn unpainted later
        // by drawLightsAndBumpers.
        fboManager.push(buffer);
        GLUtils.glClear();
        batch.begin();

        CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, carRegion, paint.getChassisColor(), false, timesOfDay);

        // A spoiler with spoilerWithoutLevel is never drawn from the car atlas; drawBackElements
        // draws it from the upgrade atlas into backBuffer.
        if (helper.spoiler != null && helper.spoilerPainting && !visual.spoilerWithoutLevel) {
            CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, helper.spoiler, paint.getChassisColor(), false, timesOfDay);
        }

        if (helper.rearBumper != null && helper.rearBumperPainting) {
            CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, helper.rearBumper, paint.getRearColor(), false, timesOfDay);
        }

        if (helper.centerBumper != null && helper.centerBumperPainting) {
            CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, helper.centerBumper, paint.getCenterColor(), false, timesOfDay);
        }

        if (helper.frontBumper != null && helper.frontBumperPainting) {
            CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, helper.frontBumper, paint.getFrontColor(), false, timesOfDay);
        }

        if (helper.hood != null) {
            CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, helper.hood, paint.getChassisColor(), false, timesOfDay);
        }

        batch.end();
        // A temporary sprite over the painted layer, the source of the two masked copies below. It
        // is flipped because a frame buffer's colour texture is stored upside down relative to
        // sprite texture coordinates.
        spriteCar = new Sprite(buffer.getColorBufferTexture(), 0, 0, carWidth, carHeight);
        spriteCar.flip(false, true);
        spriteCar.setSize(width, height);
        spriteCar.setOrigin(origin.x, origin.y);
        fboManager.pop();

        //маска 2
        fboManager.push(maskBb);
        // The painted body is drawn through the inverse-mask shader against the first mask, once
        // into maskBb and once into tmpBb. maskBb becomes the body layer, tmpBb feeds the dirt
        // mask.
        GLUtils.glClear();
        helper.drawSpriteByInvMask(batch, maskAb.getColorBufferTexture(), spriteCar);
        fboManager.pop();
        // Shared scratch buffer from SRGame; it only has to hold its content until drawWithShader
        // reads it below.
        FrameBuffer tmpBb = SRGame.getInstance().getTmpFrameBuffer();
        fboManager.push(tmpBb);
        GLUtils.glClear();
        helper.drawSpriteByInvMask(batch, maskAb.getColorBufferTexture(), spriteCar);
        fboManager.pop();

        fboManager.push(maskAb);
        // maskAb is cleared and rebuilt as the dirt mask: back details, intercooler and faint
        // glass tint, then tmpBb drawn with the white shader. This only works because both reads
        // of the first mask have already happened.
        GLUtils.glClear();
        batch.begin();
        helper.drawDirtElements(batch, scaleFactor);
        helper.drawDirtGlasses(batch);
        batch.end();

        helper.drawWithShader(batch, tmpBb.getColorBufferTexture(), SRGame.getInstance().getShaderWhite());
        fboManager.pop();

        fboManager.push(buffer);
        // buffer is cleared, so the painted layer now survives only as the copy in maskBb. Cabin
        // and glasses go in first so the body drawn next covers them wherever it is opaque.
        GLUtils.glClear();
        batch.begin();

        helper.drawCabin(batch, scaleFactor);
        helper.drawGlasses(batch);
        // Draws the carWidth by carHeight corner of maskBb at the origin, flipped vertically, just
        // like the sprites cut from buffers.
        batch.draw(maskBb.getColorBufferTexture(), 0, 0, carWidth, carHeight, 0, 0, carWidth, carHeight, false, true);
        batch.setColor(Color.WHITE);
        // Decals are clipped by the masked body texture, so they cannot cover bumper or hood areas
        // that were cut out of it.
        helper.drawDecals(batch, decalBatch, maskBb.getColorBufferTexture(), carWidth, carHeight, scaleFactor);

        batch.end();

        fboManager.pop();

        fboManager.push(maskBb);
        // maskBb is reused once its body content has been copied: it now holds the painted parts
        // and all part masks, used below to place shading.
        GLUtils.glClear();
        batch.begin();
        helper.drawSpoilerAndBumbers(batch);
        batch.end();
        fboManager.pop();

        fboManager.push(buffer);
        // Shadow, light and details go through the new mask, then the unpainted parts and lamps on
        // top. The same two steps repeat into maskAb so the dirt mask covers the same shapes.
        helper.drawShadowLightsAndDetailsByMask(batch, maskBb.getColorBufferTexture());
        helper.drawLightsAndBumpers(batch);
        fboManager.pop();

        fboManager.push(maskAb);
        helper.drawShadowLightsAndDetailsByMask(batch, maskBb.getColorBufferTexture());
        helper.drawLightsAndBumpers(batch);
        fboManager.pop();

        fboManager.push(buffer);
        // Dirt is drawn only when the user car reports dust or dirt; base cars report zero for
        // both and stay clean.
        if (getDustiness() > 0 || getDirtiness() > 0) {
            this.drawDirt(batch, maskAb.getColorBufferTexture(), scaleFactor, atlasCar, 1f);
        }
        fboManager.pop();

        fboManager.push(mufflerBuffer);
        // Side mufflers are drawn alone into mufflerBuffer, so their own texture can serve as the
        // mask for muffler dirt.
        GLUtils.glClear();

        batch.begin();
        // drawSideMufflers draws nothing unless isSideMuffler is true.
        helper.drawSideMufflers(batch, scaleFactor, OFFSET_X);
        batch.end();
        fboManager.pop();

        fboManager.push(buffer);
        ShaderProgram prev = batch.getShader();

        batch.begin();
        // The muffler buffer is copied whole onto the body, flipped like every frame-buffer
        // texture.
        Texture muffler = mufflerBuffer.getColorBufferTexture();
        Sprite tempSprite = new Sprite(muffler);
        tempSprite.setFlip(false, true);
        tempSprite.draw(batch);

        // The dirt shader must be current before drawDirtTexture, which sets its uniforms on the
        // batch's current shader. The texture is drawn at half size with opacity equal to
        // dirtiness. A progress of (-0.1, 0) moves its left edge 10% of its width right of the
        // anchor instead of left.
        batch.setShader(SRGame.getInstance().getShaderDirt());
        drawDirtTexture(batch,
                muffler, "3lvl_muffler", 0f, 1f,
                scaleFactor,
                new Vector2(sideMufflerOffset.x, sideMufflerOffset.y),
                atlasCar.getInfo().getWorldOrigin(),
                new Vector2(-0.1f, 0f),
                getDirtiness(),
                1f / 2f,
                HolidayEventFactory.getEvent().getDirtColorBias()
        );
        batch.end();
        batch.setShader(prev);

        fboManager.pop();

        // A negative width mirrors the sprite about its origin, which is how a flipped entity
        // faces the other way.
        float scaleX = getEntity().isFlip() ? -1.0f : 1.0f;

        // The final body sprite is built over the finished buffer, with the texture filter from
        // SRConfig.
        spriteCar = new Sprite(buffer.getColorBufferTexture(), 0, 0, carWidth, carHeight);
        spriteCar.getTexture().setFilter(SRConfig.CAR_FILTER, SRConfig.CAR_FILTER);
        spriteCar.flip(false, true);
        spriteCar.setSize(width * scaleX, height);
        spriteCar.setOrigin(origin.x * scaleX, origin.y);

        // Puts back the caller's matrices and blend, then resumes the batch so the caller finds it
        // drawing as before.
        restoreMatrix(batch, decalBatch);

        ((IBlendFunc) batch).popBlendFunc();
        batch.begin();
    }

    /**
     * Bakes the rear parts (charger, external spoiler, rear muffler, arcs) into backBuffer and
     * rebuilds spriteBackCar. It has the same batch contract as createCarSprite: drawing on entry
     * and on exit, untouched when backBuffer is null or "base" is missing.
     */
    private void createBackCarSprite(PolygonBatch batch, DecalBatch decalBatch) {
        if (backBuffer == null) {
            return;
        }

        FrameBufferStack fboManager = SRGame.getInstance().getFboManager();

        CarAtlas atlasCar = assetCar.getAsset();
        TextureAtlas.AtlasRegion carRegion = atlasCar.findRegion("base");

        if (carRegion == null) {
            return;
        }

        int carWidth = carRegion.originalWidth;

        float scaleFactor = ((float) carWidth) / atlasCar.getInfo().getWorldWidth();

        CarSpriteHelper cacheTools = new CarSpriteHelper();
        cacheTools.init();
        FrameBuffer maskAb = SRGame.getInstance().getAdditionFrameBuffer();

        batch.end();
        ((IBlendFunc) batch).pushBlendFunc();
        batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

        setupMatrix(batch, decalBatch);

        fboManager.push(backBuffer);
        GLUtils.glClear();
        batch.begin();

        // Everything here is shifted right by OFFSET_X pixels, leaving room for parts that extend
        // behind the body.
        cacheTools.drawCharger(batch, scaleFactor, OFFSET_X);
        cacheTools.drawBackElements(batch, scaleFactor, OFFSET_X, true);
        batch.end();
        fboManager.pop();

        fboManager.push(maskAb);
        // The dirt mask repeats the back elements but not the charger, so dirt is drawn only over
        // the spoiler, muffler and arcs, at 0.8 of full strength.
        GLUtils.glClear();
        batch.begin();
        cacheTools.drawBackElements(batch, scaleFactor, OFFSET_X, true);
        batch.end();
        fboManager.pop();

        fboManager.push(backBuffer);

        if (getDustiness() > 0 || getDirtiness() > 0) {
            this.drawDirt(batch, maskAb.getColorBufferTexture(), scaleFactor, atlasCar, 0.8f);
        }

        fboManager.pop();

        float scaleX = getEntity().isFlip() ? -1.0f : 1.0f;

        // For example, 64 pixels at 128 pixels per unit gives 0.5 units; draw shifts the sprite
        // back by this amount.
        spriteBackOffset = ((float) OFFSET_X) / scaleFactor;
        int tempWidth = carWidth + OFFSET_X;
        // Covers the car width plus the margin and the full buffer height. With carWidth 576 that
        // is 640 by 328 pixels, which becomes 5 by 2.5625 units at 128 pixels per unit.
        spriteBackCar = new Sprite(backBuffer.getColorBufferTexture(), 0, 0, tempWidth, MAX_HEIGHT);
        spriteBackCar.flip(false, true);
        spriteBackCar.setSize((((float) tempWidth) * scaleX) / scaleFactor, ((float) MAX_HEIGHT) / scaleFactor);
        // The origin is moved by the margin so the back sprite rotates about the same point as the
        // body sprite.
        spriteBackCar.setOrigin(scaleX * (origin.x + spriteBackOffset), origin.y);

        restoreMatrix(batch, decalBatch);

        ((IBlendFunc) batch).popBlendFunc();
        batch.begin();
    }

    /**
     * Draws one dirt texture masked by the texture ab. The batch must be drawing with the dirt
     * shader, since uniforms are set on its current shader, and a missing key returns silently.
     * The sprite is the texture size times scaleFactorLocal, placed so the anchor (offset plus
     * world origin, in pixels) sits at the given progress fraction of its size.
     */
    private void drawDirtTexture(PolygonBatch batch, Texture ab, String dirtNamesKey, float dx, float alfaGradient,
                                 float scaleFactor,
                                 Vector2 offset,
                                 Vector2 worldOrigin,
                                 Vector2 progress, float alpha, float scaleFactorLocal,
                                 Color biasColor) {
        Asset<Texture> assetDirt = this.assetDirts.get(dirtNamesKey);

        if (assetDirt == null)
            return;

        Texture textureDirt = assetDirt.getAsset();
        ShaderProgram prev = batch.getShader();

        // Example: a 400 by 200 texture at scaleFactorLocal 2 becomes 800 by 400 pixels.
        float w = textureDirt.getWidth() * scaleFactorLocal;
        float h = textureDirt.getHeight() * scaleFactorLocal;

        // With progress (0.5, 0.3) and that 800 by 400 size, the left edge sits 400 pixels left of
        // the anchor and the bottom 120 pixels below it.
        float pointW = (offset.x + worldOrigin.x) * scaleFactor - progress.x * w;
        float pointH = (offset.y + worldOrigin.y) * scaleFactor - progress.y * h;

        Sprite dirtSprite = new Sprite(textureDirt);

        dirtSprite.setPosition(pointW, pointH);
        dirtSprite.setAlpha(alpha);
        dirtSprite.setSize(w, h); //Use the texture size to make things easier.

        // The mask goes to texture unit 1. The sprite rectangle is passed as fractions of the
        // mask's size so the shader can sample the mask under each dirt pixel.
        ab.bind(1);
        prev.setUniformi("u_texture1", 1); //Set the "u_texture1" sampler2D uniform to bind 1

        prev.setUniformf("u_pxw", (1f * pointW) / ab.getWidth());
        prev.setUniformf("u_pyh", (1f * pointH) / ab.getHeight());
        prev.setUniformf("u_ww", (1f * w) / ab.getWidth());
        prev.setUniformf("u_hh", (1f * h) / ab.getHeight());
        // u_mix receives dx, and u_alfaGradient and the bias colour arrive as parameters. The
        // other three uniforms are fixed for every call.
        prev.setUniformf("u_mix", dx);
        prev.setUniformf("u_alfaGradient", alfaGradient);
        prev.setUniformf("u_mixModeSimple", 0f);
        prev.setUniformf("u_flipY", 1f);
        prev.setUniformf("u_color_bias", biasColor.r, biasColor.g, biasColor.b, biasColor.a);

        // The dirt texture is bound to unit 0 last, after the mask, and the sampler uniform points
        // at it.
        dirtSprite.getTexture().bind(0);
        prev.setUniformi("u_texture", 0);

        dirtSprite.draw(batch);
        // Flushing draws this sprite while these uniforms are current, before the next call
        // overwrites them.
        batch.flush();
    }

    /**
     * Draws dust and three dirt levels over the body or back parts, masked by ab and scaled by
     * alpha. The batch must not be drawing, since this method begins and ends it, and its previous
     * shader is restored. Each texture is anchored at the rear wheel height or at a wheel.
     */
    private void drawDirt(PolygonBatch batch, Texture ab, float scaleFactor, CarAtlas atlasCar, float alpha) {
        ShaderProgram prev = batch.getShader();
        batch.setShader(SRGame.getInstance().getShaderDirt());
        batch.begin();

        float dirtiness = getDirtiness();
        float dustiness = getDustiness();

        Vector2 worldOrigin = atlasCar.getInfo().getWorldOrigin();
        // Body layers sit centred on the anchor and 30% of their height below it; wheel layers are
        // centred on the wheel.
        Vector2 progress = new Vector2(0.5f, 0.3f);
        Vector2 progressForWheel = new Vector2(0.5f, 0.5f);

        float dx = 0f;
        // Defaults to 80 and is replaced by the fuel capacity of the user car, or else the base
        // car. At 50 or more the rear wheel gets the back texture and the front wheel the front
        // texture; below 50 the two are swapped.
        float dustodriving = 80f;
        if (getEntity().getUserCar() != null) {
            dustodriving = getEntity().getUserCar().getConfig().fuelCapacity.getValue();
        } else if (getEntity().getBaseCar() != null) {
            dustodriving = getEntity().getBaseCar().getConfig().fuelCapacity.getValue();
        }

        if (dustiness > 0) {
            // Dust is drawn at twice its texture size with an alpha gradient of 0.5, anchored at
            // the rear wheel height under the origin.
            drawDirtTexture(batch, ab, "dust", dx, 0.5f, scaleFactor, new Vector2(0, atlasCar.getInfo().getWorldRearWheel().y), worldOrigin, progress, dustiness * alpha, 2,
                    HolidayEventFactory.getEvent().getDustColorBias()
            );
        }

        if (dirtiness > 0) {
            // Levels 1 to 3 are layered, each adding mid, rear-wheel and front-wheel textures.
            for (int i = 1; i <= 3; i++) {
                String dirtNameMid = i + "lvl_mid";
                String dirtNameBack = i + "lvl_back";
                String dirtNameFront = i + "lvl_front";

                // min(3 / i * dirtiness, 1) * alpha makes lower levels saturate first. At
                // dirtiness 0.2 and alpha 1 the levels get 0.6, 0.3 and 0.2; at 0.5 they get 1,
                // 0.75 and 0.5.
                float adjustedDirtiness = (Math.min((3f / i) * dirtiness, 1f)) * alpha;

                drawDirtTexture(batch, ab, dirtNameMid, dx, 1f, scaleFactor, new Vector2(0, atlasCar.getInfo().getWorldRearWheel().y), worldOrigin, progress, adjustedDirtiness, 2,
                        HolidayEventFactory.getEvent().getDirtColorBias()
                );

                String dirtNameRear = (dustodriving >= 50f) ? dirtNameBack : dirtNameFront;
                String dirtNameFrontColor = (dustodriving < 50f) ? dirtNameBack : dirtNameFront;
                drawDirtTexture(batch, ab, dirtNameRear, dx, 1f, scaleFactor, atlasCar.getInfo().getWorldRearWheel(), worldOrigin, progressForWheel, adjustedDirtiness, 1,
                        HolidayEventFactory.getEvent().getDirtColorBias()
                );
                drawDirtTexture(batch, ab, dirtNameFrontColor, dx, 1f, scaleFactor, atlasCar.getInfo().getWorldFrontWheel(), worldOrigin, progressForWheel, adjustedDirtiness, 1,
                        HolidayEventFactory.getEvent().getDirtColorBias()
                );
            }
        }

        batch.end();
        batch.setShader(prev);
    }


    /**
     * Releases what a rebuild reloads: the car atlas (if loaded), pending decal listeners and
     * decal textures. Dirt textures are released only when disposeAll is true, so rebuilds keep
     * them and updateGraphics skips reloading them.
     */
    private void freeAll(boolean disposeAll) {
        AssetCache assets = SRGame.getInstance().getAssetCache();

        if (assetCar != null) {
            if (assetCar.isLoaded() && assetCar.getAsset() != null) {
                assets.free(assetCar);
            }

            assetCar = null;
        }

        // Unregisters each pending download listener so no reply for an old paint job marks this
        // render dirty.
        for (int i = 0; i < requests.size; i++) {
            SRGame.getInstance().getController().removeListener(requests.get(i));
        }

        requests.clear();

        for (Asset<Texture> asset : assetDecals.values()) {
            if (asset.isLoaded()) {
                assets.free(asset);
            }
        }

        assetDecals.clear();

        if (disposeAll) {
            for (Asset<Texture> asset : assetDirts.values()) {
                if (asset.isLoaded()) {
                    assets.free(asset);
                }
            }

            assetDirts.clear();
        }
    }

    /**
     * getSync returns the atlas for visual.carName loaded synchronously; updateGraphics reads it
     * right away.
     */
    private void loadAssets() {
        AssetCache assets = SRGame.getInstance().getAssetCache();

        assetCar = assets.getSync(visual.carName, CarAtlas.class);
    }

    /**
     * Requests a rebuild at the next draw; the decal download callback also uses it.
     */
    public void dirty() {
        this.dirty = CarRender.DIRTY;
    }

    public boolean isDirty() {
        return dirty != NO_DIRTY;
    }

    /**
     * Rebuilds everything from visual and paint. It returns false while either is null, so draw
     * skips the frame and stays dirty until they are set. It returns true at once when clean. The
     * batch must be drawing, because the bake methods stop and resume it.
     */
    private boolean updateGraphics(PolygonBatch batch, DecalBatch decalBatch) {
        if (visual == null || paint == null) {
            return false;
        }

        // draw calls this only when dirty, so this branch serves other callers only.
        if (dirty == NO_DIRTY) {
            return true;
        }

        // The previous atlas and decals are released first; dirt textures are kept.
        freeAll(false);
        loadAssets();

        CarAtlas atlasCar = assetCar.getAsset();

        width = atlasCar.getInfo().getWorldWidth();
        height = atlasCar.getInfo().getWorldHeight();
        origin.x = atlasCar.getInfo().getWorldOrigin().x;
        origin.y = atlasCar.getInfo().getWorldOrigin().y;
        muffler.set(atlasCar.getInfo().getWorldMuffler());
        // The rear muffler anchor is the atlas point moved by ratioLow/ratioHigh; the same offsets
        // are kept in sideMufflerOffset for side mufflers.
        muffler.x += visual.ratioLow;
        muffler.y += visual.ratioHigh;
        sideMufflerOffset.x = visual.ratioLow;
        sideMufflerOffset.y = visual.ratioHigh;
        rearWheel.set(atlasCar.getInfo().getWorldRearWheel());
        frontWheel.set(atlasCar.getInfo().getWorldFrontWheel());
        headlight.set(atlasCar.getInfo().getWorldHeadlight());
        driver.set(atlasCar.getInfo().getWorldDriver());

        hintWeight.set(atlasCar.getInfo().getWorldHintWeight());
        hintHp.set(atlasCar.getInfo().getWorldHintHp());

        intercooler.set(atlasCar.getInfo().getWorldIntercooler());
        safetyCage.set(atlasCar.getInfo().getWorldSafetyCage());

        externalSpoiler.set(atlasCar.getInfo().getWorldSpoiler());
        charger.set(atlasCar.getInfo().getWorldCharger());
        if (sideMufflers.size == 0) {
            sideMufflers.addAll(atlasCar.getInfo().getWorldSideMufflers());
        }

        // The physics border is updated only when the atlas supplies border points.
        Array<Vector2> array = atlasCar.getInfo().getWorldBorder();
        if (array != null && array.size > 0) {
            carControl.updateBorder(array, false);
        }

        spriteArcs = atlasCar.createSprite("arcs");
        spriteRearLightsStop = atlasCar.createSprite("rear_lights_stop");
        // Like the body, the stop-light sprite is mirrored with a negative width when the entity
        // is flipped.
        if (spriteRearLightsStop != null) {
            float flip = getEntity().isFlip() ? -1.0f : 1.0f;

            spriteRearLightsStop.setSize(flip * width, height);
            spriteRearLightsStop.setOrigin(flip * origin.x, origin.y);
        }

        AssetCache assets = SRGame.getInstance().getAssetCache();

        for (Asset<Texture> asset : assetDecals.values()) {
            assets.free(asset);
        }

        assetDecals.clear();
        // The decal list is rebuilt from paint on every rebuild; null decals and decals without a
        // base are skipped.
        decals.clear();

        // Marked decals are named by decal.getName() and others by their base image. The first
        // decal with a name loads its texture, and later ones reuse it from assetDecals.
        for (Decal decal : paint.getDecals()) {
            if (decal == null) {
                continue;
            }

            BaseDecal base = decal.getBaseDecal();

            if (base == null) {
                continue;
            }

            String name;

            if (decal.isMarked()) {
                name = decal.getName();
            } else {
                name = base.getImage();
            }


            Asset<Texture> asset = assetDecals.get(name);
            if (asset == null) {
                if (decal.isMarked()) {
                    // A marked decal is loaded from its local file if present. Otherwise it is
                    // requested and skipped for this bake.
                    String cliName = FileSystemUtils.resolveUserDecal(name);
                    if (Gdx.files.local(cliName).exists()) {
                        asset = assets.getSync(cliName,  Texture.class);
                        assetDecals.put(name, asset);
                    } else {
                        final String image = name;
                        GameController controller = SRGame.getInstance().getController();
                        // Requires a user car, since its id identifies the decal owner.
                        final int requestId = controller.getUserDecal(getEntity().getUserCar().getId(), name,
                                new GdxPackListener () {
                                    @Override
                                    public void onReceive(Pack pack) {
                                        // The id is matched by the pack's sequence number. After a
                                        // reply with bytes the decal file is written and the
                                        // render marked dirty, so the next draw rebuilds and finds
                                        // the file locally.
                                        requests.removeValue(pack.getSequence());
                                        if(pack.isHasBytes()) {
                                            byte[] bytes = controller.handleGetUserDecal(pack);
                                            FileSystemUtils.writeUserDecalFile(image, bytes);
                                            dirty();
                                        }
                                    }
                                });
                        requests.add(requestId);
                    }
                } else {
                    // Regular decals are loaded synchronously from the path
                    // CarRendererUtils.resolve gives.
                    asset = assets.getSync(CarRendererUtils.resolve(name),  Texture.class);
                    assetDecals.put(name, asset);
                }
            }

            if (asset == null) {
                continue;
            }

            DecalInfo decalInfo = new DecalInfo(paint, decal.getId(), asset);
            decals.add(decalInfo);
        }

        // Dirt textures are loaded only for keys not yet present, so after the first rebuild these
        // loops load nothing.
        for (Map.Entry entry : dirtMapping.entrySet()) {
            if (!assetDirts.containsKey(entry.getKey())) {
                assetDirts.put((String) entry.getKey(), assets.getSync(entry.getValue().toString(),  Texture.class));
            }
        }

        for (Map.Entry entry : mufflerDirtMapping.entrySet()) {
            if (!assetDirts.containsKey(entry.getKey())) {
                assetDirts.put((String) entry.getKey(), assets.getSync(entry.getValue().toString(),  Texture.class));
            }
        }

        // Both bakes need the atlas, anchors, decals and dirt textures set up above, and both
        // leave the batch drawing.
        createCarSprite(batch, decalBatch);
        createBackCarSprite(batch, decalBatch);

        TextureAtlas atlasUpgrade = SRGame.getInstance().getAtlasUpgrade();

        // Each neon layer uses the upgrade region named neonTag plus "_up" or "_down"; a missing
        // region leaves that layer null and undrawn.
        if (visual.neonEnabled) {
            TextureAtlas.AtlasRegion shadowUp = atlasUpgrade.findRegion(CarRendererUtils.aresolve(visual.neonTag + "_up"));
            if (shadowUp != null) {
                neonUp = new NeonRender(entity.getViewer(), this, shadowUp);
            } else {
                neonUp = null;
            }

            TextureAtlas.AtlasRegion shadowDown = atlasUpgrade.findRegion(CarRendererUtils.aresolve(visual.neonTag + "_down"));
            if (shadowDown != null) {
                neonDown = new NeonRender(entity.getViewer(), this, shadowDown);
            } else {
                neonDown = null;
            }
        } else {
            neonUp = null;
            neonDown = null;
        }

        // Suspension and brake renders are recreated on each rebuild. Both suspensions use the
        // same hub sprite name.
        this.frontSuspension = new SuspensionRender(carData.getStaticData().getFrontSuspension(),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.hubName)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.frontSuspensionModel)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.frontSuspensionTexture)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.frontSpringModel))
        );

        this.rearSuspension = new SuspensionRender(carData.getStaticData().getRearSuspension(),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.hubName)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.rearSuspensionModel)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.rearSuspensionTexture)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.rearSpringModel))
        );

        this.rearBrake = new BrakeRender(carData.getStaticData().getRearBrake(),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.rearBrakeModel)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.rearBrakeIcon)),
                getEntity().isFlip()
        );

        this.frontBrake = new BrakeRender(carData.getStaticData().getFrontBrake(),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.frontBrakeModel)),
                atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.frontBrakeIcon)),
                getEntity().isFlip()
        );

        // The old villy bar renderer is disposed first. A new one, with its shadow, is created
        // only when static data enables the villy bar and the entity params do not disable it.
        if (villyBarRenderer != null) {
            villyBarRenderer.dispose();
            villyBarRenderer = null;
        }

        if (carData.getStaticData().getVillyBar().isVillyBar && !entity.getParams().isDisableVillyBar()) {
            villyBarShadow = new VillyBarShadowRenderer(entity.getViewer(), this, SRGame.getInstance().getAtlasUpgrade().findRegion("shadow_villy"));
            villyBarRenderer = new VillyBarRenderer(carData.getStaticData().getVillyBar(),
                    visual.VILLY_BAR_IMAGE,
                    "wheel",
                    getEntity().isFlip());
        } else {
            villyBarShadow = null;
        }

        if (chassisSupportRenderer != null) {
            chassisSupportRenderer.dispose();
            chassisSupportRenderer = null;
        }

        // A chassis support renderer exists only when visual.allowedNoTuning is false; draw checks
        // the same condition.
        if (!visual.allowedNoTuning) {
            chassisSupportRenderer = new ChassisSupportRenderer();
        }

        // Sized at 300 pixels per world unit; for example, a 150 by 60 pixel region becomes 0.5 by
        // 0.2 units.
        spriteMuffler = atlasUpgrade.createSprite(visual.mufflerId);
        if (spriteMuffler != null) {
            spriteMuffler.setSize(spriteMuffler.getWidth() / 300f, spriteMuffler.getHeight() / 300f);
        }

        float flip;

        // Each wheel colour comes from the first item of its paint gradient, so each of these
        // gradients needs at least one item.
        Color diskColor = new Color(paint.getDiskColor().getItems().get(0).getColorId());
        Color rimColor = new Color(paint.getRimColor().getItems().get(0).getColorId());
        Color frontDiskColor = new Color(paint.getDiskColorFront().getItems().get(0).getColorId());
        Color frontRimColor = new Color(paint.getRimColorFront().getItems().get(0).getColorId());

        if (this.rearWheelRender != null) {
            this.rearWheelRender.dispose();
            this.rearWheelRender = null;
        }

        // Wheel dirt is the larger of dirtiness and half the dustiness; dirtiness 0.2 with
        // dustiness 0.6 gives 0.3.
        this.rearWheelRender = new WheelSpriteRenderer(batch,
                carData.getStaticData().getRearWheel(),
                CarRendererUtils.aresolve(visual.rearDiskModel),
                CarRendererUtils.aresolve(visual.rearTireModel),
                paint.isRimsPainted(),
                CarRendererUtils.ajustColor(diskColor, timesOfDay),
                Math.max(getDirtiness(), getDustiness() * 0.5f),
                true
        );

        if (this.rearRimRender != null) {
            this.rearRimRender.dispose();
            this.rearRimRender = null;
        }

        this.rearRimRender = new RimSpriteRenderer(batch,
                carData.getStaticData().getRearWheel(),
                visual.RIM_INSTALLED,
                false,
                paint.isRimsPainted(),
                CarRendererUtils.ajustColor(rimColor, timesOfDay)
        );

        if (this.frontWheelRender != null) {
            this.frontWheelRender.dispose();
            this.frontWheelRender = null;
        }

        this.frontWheelRender = new WheelSpriteRenderer(batch,
                carData.getStaticData().getFrontWheel(),
                CarRendererUtils.aresolve(visual.frontDiskModel),
                CarRendererUtils.aresolve(visual.frontTireModel),
                paint.isRimPaintedFront(),
                CarRendererUtils.ajustColor(frontDiskColor, timesOfDay),
                Math.max(getDirtiness(), getDustiness() * 0.5f),
                false
        );

        if (this.frontRimRender != null) {
            this.frontRimRender.dispose();
            this.frontRimRender = null;
        }

        this.frontRimRender = new RimSpriteRenderer(batch,
                carData.getStaticData().getFrontWheel(),
                visual.wheelVisible,
                true,
                paint.isRimPaintedFront(),
                CarRendererUtils.ajustColor(frontRimColor, timesOfDay)
        );

        // The headlight sprite is sized at HEADLIGHT_PIXELS_PER_METER and mirrored when flipped.
        // The light object is created only when headlightName is not empty; with the headlight
        // disabled both are null.
        if (enableHeadlight) {
            this.spriteHeadlight = atlasUpgrade.createSprite(CarRendererUtils.aresolve(visual.headlightName));
            if (spriteHeadlight != null) {
                flip = !getEntity().isFlip() ? 1.0f : -1.0f;
                spriteHeadlight.setSize(flip * spriteHeadlight.getWidth() / SRConfig.HEADLIGHT_PIXELS_PER_METER, spriteHeadlight.getHeight() / SRConfig.HEADLIGHT_PIXELS_PER_METER);
            }

            TextureAtlas headAtlas = SRGame.getInstance().getAtlas("atlas/Headlights.pack");

            if (!SRUtils.isEmpty(visual.headlightName)) {
                this.light = LightFactory.createLight(viewer, this.entity, headAtlas.findRegion(CarRendererUtils.aresolve(visual.headlightName)));
            }
        } else {
            spriteHeadlight = null;
            light = null;
        }

        return true;
    }

    /**
     * Advances the exhaust effect and, when headlights are on, the light. Nothing runs while
     * dirty, so effects freeze until the next draw rebuilds.
     */
    public void update(float delta) {

        if (dirty != NO_DIRTY) {
            return;
        }

        this.exhaustGasEffect.update(delta);
        if (light != null && headlightOn) {
            light.update(delta);
        }
    }

    /**
     * Draws one frame and rebuilds first when dirty. The batch must be drawing. Layers are drawn
     * back to front: shadows, neonDown, bottom effects, villy bar, back sprite, suspension and
     * brakes, wheels and rims, chassis support, body, stop lights and headlight, neonUp, exhaust,
     * then top effects.
     */
    public void draw(PolygonBatch batch, DecalBatch decalBatch) {
        // When the entity's created state differs from the recorded one, it is recorded as created
        // and a rebuild is forced, for instance when the entity is created after this render.
        if (entityCreated ^ entity.isCreated()) {
            entityCreated = true;
            dirty();
        }

        if (dirty != NO_DIRTY) {
            if (!updateGraphics(batch, decalBatch)) {
                return;
            }

            // Cleared only after a successful rebuild, so a failed attempt is retried on the next
            // frame.
            dirty = NO_DIRTY;
        }

        // The shared position vector from carData is read here and not modified.
        Vector2 position = carData.getChassisBodyPosition();

        boolean flip = getEntity().isFlip();
        float xSign = flip ? -1.0f : 1.0f;

        // radians to degrees
        float rotation = (carData.getChassisBodyRotation() * MathUtils.radiansToDegrees);
        // Body sprite corner: position minus origin, with the origin sign mirrored when flipped.
        // At position (10, 2) and origin (2.2, 0.5) this gives (7.8, 1.5), or x = 12.2 when
        // flipped, where the negative width extends the sprite leftwards.
        float x = position.x - origin.x * xSign;
        float y = position.y - origin.y;

        // Shadows and neonDown are drawn before the spriteCar check, so they still appear when
        // baking produced no body.
        if (shadow != null)
            shadow.draw(batch, !showBackWheel);


        if (villyBarShadow != null)
            villyBarShadow.draw(batch, !showBackWheel);

        if (neonDown != null) {
            neonDown.draw(batch);
        }

        if (spriteCar == null) {
            return;
        }

        effectRenderer.drawBottom(batch, carData.getEffects());

        if (carData.getStaticData().getVillyBar().isVillyBar && villyBarRenderer != null) {
            villyBarRenderer.fillRendererData(carData);
            villyBarRenderer.draw(batch);
        }

        Vector2 vectmp = this.vectmp;

        if (spriteBackCar != null) {
            // The back sprite starts spriteBackOffset further back along the facing direction, so
            // its margin lies behind the car.
            spriteBackCar.setPosition(x - spriteBackOffset * xSign, y);
            spriteBackCar.setRotation(rotation);
            spriteBackCar.draw(batch);
        }

        // Suspension, brakes, wheels and rims are drawn only for axles marked stock in the visual;
        // a removed wheel also hides that wheel and rim.
        if (visual.rearStock) {
            this.rearSuspension.fillRendererData(carData, false);
            this.rearSuspension.draw(batch);
            this.rearBrake.fillRendererData(carData, false);
            this.rearBrake.draw(batch);
        }

        if (visual.frontStock) {
            this.frontSuspension.fillRendererData(carData, true);
            this.frontSuspension.draw(batch);
            this.frontBrake.fillRendererData(carData, true);
            this.frontBrake.draw(batch);
        }

        if (!carData.isRearWheelRemoved() && visual.rearStock) {
            this.rearWheelRender.fillRendererData(carData, false);
            this.rearWheelRender.draw(batch);
            this.rearRimRender.fillRendererData(carData, false);
            this.rearRimRender.draw(batch);
        }

        if (!carData.isFrontWheelRemoved() && visual.frontStock) {
            this.frontWheelRender.fillRendererData(carData, true);
            this.frontWheelRender.draw(batch);
            this.frontRimRender.fillRendererData(carData, true);
            this.frontRimRender.draw(batch);
        }

        // Drawn after the wheels and before the body, so the body covers it.
        if (!visual.allowedNoTuning && chassisSupportRenderer != null) {
            this.chassisSupportRenderer.fillRendererData(carData);
            this.chassisSupportRenderer.draw(batch);
        }


        if (spriteCar != null) {
            spriteCar.setPosition(x, y);
            spriteCar.setRotation(rotation);
            spriteCar.draw(batch);

            // The headlight flag follows the time of day: on in evening and night, off otherwise.
            if (getTimesOfDay() == TimesOfDay.EVENING || getTimesOfDay() == TimesOfDay.NIGHT) {
                this.headlightOn = true;
            } else {
                this.headlightOn = false;
            }
        }

        // The blend change is saved and restored around the light sprites. With these factors a
        // light adds its colour and dims the destination by its own colour.
        if (hardShowLights || carData.isFrontBraking() || carData.isRearBraking() || spriteHeadlight != null) {
            int prevSrc = batch.getBlendSrcFunc();
            int prevDst = batch.getBlendDstFunc();
            batch.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_COLOR);

            if (hardShowLights || carData.isFrontBraking() || carData.isRearBraking()) {
                if (spriteRearLightsStop != null) {
                    spriteRearLightsStop.setPosition(x, y);
                    spriteRearLightsStop.setRotation(rotation);
                    spriteRearLightsStop.draw(batch);
                }
            }

            if (spriteHeadlight != null && headlightOn) {
                vectmp.x = headlight.x;
                vectmp.y = headlight.y;
                // The rotation is mirrored for flipped cars before the headlight point is rotated
                // about the chassis centre. The local variable is no longer used for the body.
                rotation *= xSign;

                SRUtils.rotate(vectmp, rotation, 0.0f, 0.0f);

                // Centres the headlight sprite on the rotated point, with x mirrored when flipped.
                spriteHeadlight.setPosition(position.x + xSign * vectmp.x - spriteHeadlight.getWidth() * 0.5f, position.y + vectmp.y - spriteHeadlight.getHeight() * 0.5f);
                spriteHeadlight.setOrigin(spriteHeadlight.getWidth() * 0.5f, spriteHeadlight.getHeight() * 0.5f);
                spriteHeadlight.setRotation(rotation);
                spriteHeadlight.draw(batch);
            }

            batch.setBlendFunction(prevSrc, prevDst);
        }

        // neonUp, exhaust and top effects go last so they appear over the body and lights.
        if (neonUp != null) {
            neonUp.draw(batch);
        }

        this.exhaustGasEffect.draw(batch);


        effectRenderer.drawTop(batch, carData.getEffects());
    }

    /**
     * Draws the headlight light only when clean and headlights are on.
     */
    public void drawLight(PolygonBatch batch) {
        if (dirty != NO_DIRTY) {
            return;
        }

        if (light != null && headlightOn) {
            light.draw(batch);
        }
    }

    public void drawLightDebug(ShapeRenderer debugRenderer) {
        if (dirty != NO_DIRTY) {
            return;
        }

        if (light != null && headlightOn) {
            light.drawDebug(debugRenderer);
        }
    }

    private final TextureRegion regionPointA ;
    private final TextureRegion regionPointB ;
    private final TextureRegion regionPointC ;
    private final TextureRegion regionPointD ;

    /**
     * Draws four 0.1-unit markers: at the entity position, at both chassis edges half a chassis
     * width to each side, and at the muffler point. It begins and ends the batch itself, so the
     * batch must not be drawing.
     */
    public void drawRegionPoints(PolygonBatch batch) {
        Vector2 pos = entity.getPosition();

        batch.begin();
        batch.draw(regionPointA, pos.x - 0.05f, pos.y - 0.05f, 0.1f, 0.1f);
        batch.draw(regionPointB, pos.x - getEntity().getCarData().getStaticData().getChassis().chassisWidth * 0.5f - 0.05f, pos.y - 0.05f, 0.1f, 0.1f);
        batch.draw(regionPointC, pos.x + getEntity().getCarData().getStaticData().getChassis().chassisWidth * 0.5f - 0.05f, pos.y - 0.05f, 0.1f, 0.1f);
        batch.draw(regionPointD, pos.x + getMufflerX() - 0.05f, pos.y + getMufflerY() - 0.05f, 0.1f, 0.1f);
        batch.end();

    }

    public void drawFrontGroundEffects(PolygonBatch batch) {
        effectRenderer.drawTopFrontGround(batch, carData.getEffects());
    }

    /**
     * Replaces visual and paint and schedules a rebuild; nothing is redrawn until the next draw.
     */
    public void updatePaint(CarVisual visual, Paint paint) {
        this.visual = visual;
        this.paint = paint;

        this.dirty = CarRender.DIRTY;
    }

    public void updatePaint(Paint paint) {
        this.paint = paint;

        this.dirty = CarRender.DIRTY;
    }

    /**
     * Recomputes the muffler anchor at once so getMufflerX/Y reflect the new offsets before the
     * rebuild. It reads assetCar, so it must follow a completed rebuild.
     */
    public void updateMuffler(CarVisual visual) {
        this.visual = visual;
        CarAtlas carInfo = assetCar.getAsset();
        muffler.set(carInfo.getInfo().getWorldMuffler());
        muffler.x += visual.ratioLow;
        muffler.y += visual.ratioHigh;

        this.dirty = CarRender.DIRTY;
    }

    /**
     * Events from the global bus are handed to the exhaust effect through Gdx.app.postRunnable,
     * which runs them on the libGDX render thread.
     */
    @Handler
    public void handleCarEvent(final WorldCarEvent event) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                exhaustGasEffect.handleCarEvent(event);
            }
        });
    }

    /**
     * Releases all assets including dirt textures, unsubscribes from the bus, disposes the frame
     * buffers through SRGame, and disposes the wheel, rim, villy bar and chassis support
     * renderers. Each field is nulled after disposal.
     */
    @Override
    public void dispose() {
        freeAll(true);
        SRGame.getInstance().getGlobalBus().unsubscribe(this);

        if (buffer != null) {
            SRGame.getInstance().disposeFrameBuffer(buffer);
            buffer = null;
        }

        if (mufflerBuffer != null) {
            SRGame.getInstance().disposeFrameBuffer(mufflerBuffer);
            mufflerBuffer = null;
        }

        if (backBuffer != null) {
            SRGame.getInstance().disposeFrameBuffer(backBuffer);
            backBuffer = null;
        }

        if (rearWheelRender != null) {
            rearWheelRender.dispose();
            rearWheelRender = null;
        }

        if (frontWheelRender != null) {
            frontWheelRender.dispose();
            frontWheelRender = null;
        }

        if (rearRimRender != null) {
            rearRimRender.dispose();
            rearRimRender = null;
        }

        if (frontRimRender != null) {
            frontRimRender.dispose();
            frontRimRender = null;
        }

        if (villyBarRenderer != null) {
            villyBarRenderer.dispose();
            villyBarRenderer = null;
        }

        if (chassisSupportRenderer != null) {
            chassisSupportRenderer.dispose();
            chassisSupportRenderer = null;
        }
    }

    public CarEntity getEntity() {
        return entity;
    }

    public Vector2 getPosition() {
        return carData.getChassisBodyPosition();
    }

    public float getX() {
        return carData.getChassisBodyPosition().x;
    }

    public float getY() {
        return carData.getChassisBodyPosition().y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public float getOriginX() {
        return this.origin.x;
    }

    public float getOriginY() {
        return this.origin.y;
    }

    /**
     * Chooses the side muffler anchor at index MUFFLER_ID - 1 when isSideMuffler holds, otherwise
     * the rear anchor, and mirrors x when flipped. For example, MUFFLER_ID 2 on a flipped car
     * gives minus the x of sideMufflers[1].
     */
    public float getMufflerX() {
        return !isSideMuffler() ?
                getEntity().isFlip() ? -muffler.x : muffler.x :
                getEntity().isFlip() ? -sideMufflers.get(visual.MUFFLER_ID - 1).x : sideMufflers.get(visual.MUFFLER_ID - 1).x;
    }

    public float getMufflerY() {
        return !isSideMuffler() ? muffler.y : sideMufflers.get(visual.MUFFLER_ID - 1).y;
    }

    /**
     * True for a nonzero MUFFLER_ID once side muffler anchors are loaded; drawBackElements draws
     * the rear muffler only when MUFFLER_ID is 0.
     */
    private boolean isSideMuffler() {
        return visual.MUFFLER_ID > 0 && sideMufflers.size > 0;
    }

    public float getRearWheelX() {
        return rearWheel.x;
    }

    public float getRearWheelY() {
        return rearWheel.y;
    }

    public float getExternalSpoilerX() {
        return externalSpoiler.x;
    }

    public float getExternalSpoilerY() {
        return externalSpoiler.y;
    }

    public float getFrontWheelX() {
        return frontWheel.x;
    }

    public float getFrontWheelY() {
        return frontWheel.y;
    }

    public Vector2 getHintWeight() {
        return hintWeight;
    }

    public Vector2 getHintHp() {
        return hintHp;
    }

    /**
     * A flipped car gets a new vector with x negated. Otherwise the internal field is returned, so
     * a caller that changes it changes this render's anchor.
     */
    public Vector2 getHeadlight() {
        if (entity.isFlip()) {
            Vector2 flipped = new Vector2();
            flipped.x = -headlight.x;
            flipped.y = headlight.y;
            return flipped;
        }
        return headlight;
    }

    /**
     * Degrees, while getCarcassRotation returns the same chassis rotation in radians.
     */
    public float getRotation() {
        return carData.getChassisBodyRotation() * MathUtils.radiansToDegrees;
    }

    public float getChassisWidth() {
        return carData.getStaticData().getChassis().chassisWidth;
    }

    @Override
    public float getVillyBarWheelSize() {
        return carData.getStaticData().getVillyBar().wheelSize;
    }

    @Override
    public float getCenterX() {
        return carData.getChassisBodyPosition().x;
    }

    @Override
    public float getCenterY() {
        return carData.getChassisBodyPosition().y;
    }

    @Override
    public float getCarcassRotation() {
        return carData.getChassisBodyRotation();
    }

    @Override
    public float getCarcassWidth() {
        return getChassisWidth();
    }

    @Override
    public boolean isEntityCreated() {
        return getEntity().isCreated();
    }

    @Override
    public float getVillyBarX() {
        return carData.getVillyBarWheelPosition().x;
    }

    @Override
    public float getVillyBarY() {
        return carData.getVillyBarWheelPosition().y;
    }

    /**
     * Both style methods replace shadow with a new ShadowRender on the upgrade atlas region shown.
     */
    @Override
    public void setDayStyle() {
        shadow = new ShadowRender(entity.getViewer(), this, SRGame.getInstance().getAtlasUpgrade().findRegion("shadow_night"));
    }

    @Override
    public void setNightStyle() {
        shadow = new ShadowRender(entity.getViewer(), this, SRGame.getInstance().getAtlasUpgrade().findRegion("shadow_night"));
    }

    @Override
    public TimesOfDay getTimesOfDay() {
        return timesOfDay;
    }

    /**
     * Acts only on a real change: day selects the day style, any other value the night style, and
     * a rebuild is scheduled because baked colours depend on the time of day.
     */
    @Override
    public void setTimesOfDay(TimesOfDay timesOfDay) {
        if (this.timesOfDay != timesOfDay) {
            this.timesOfDay = timesOfDay;
            if (timesOfDay == TimesOfDay.DAY) {
                setDayStyle();
            } else {
                setNightStyle();
            }
            dirty = DIRTY;
        }
    }

    /**
     * Linear search over the decals from the last rebuild; returns null when no entry has that id.
     */
    public DecalInfo getDecalInfo(int gDecalId) {
        for (DecalInfo di : decals) {
            if (di.getDecalId() == gDecalId) {
                return di;
            }
        }
        return null;
    }

    /**
     * Counts the effects currently held in carData.
     */
    public int getEffectsCount() {
        return carData.getEffects().size();
    }

    /**
     * Created once per bake, it collects the current atlas regions and holds the drawing passes.
     * It reads the outer render's visual, paint, anchors and time of day.
     */
    private class CarSpriteHelper {
        private Sprite shadow;
        private Sprite glassTint;
        private TextureAtlas.AtlasRegion glassTintBase;
        private Sprite light;
        private Sprite details;
        private Sprite parkingLightsOff;
        private Sprite rearLightsOff;
        private Sprite frontLightsOff;
        private Sprite backDetails;
        private TextureAtlas.AtlasRegion spoiler;
        private Sprite spoilerShadow;
        private Sprite spoilerLight;
        private TextureAtlas.AtlasRegion rearBumper;
        private Sprite rearBumperLight;
        private Sprite rearBumperShadow;
        private TextureAtlas.AtlasRegion rearBumperMask;
        private TextureAtlas.AtlasRegion hood;
        private Sprite hoodLight;
        private Sprite hoodShadow;
        private TextureAtlas.AtlasRegion hoodMask;
        private TextureAtlas.AtlasRegion frontBumper;
        private Sprite frontBumperLight;
        private Sprite frontBumperShadow;
        private TextureAtlas.AtlasRegion frontBumperMask;
        private TextureAtlas.AtlasRegion centerBumper;
        private Sprite centerBumperLight;
        private Sprite centerBumperShadow;
        private TextureAtlas.AtlasRegion centerBumperMask;
        private boolean rearBumperPainting;
        private boolean centerBumperPainting;
        private boolean frontBumperPainting;
        private boolean spoilerPainting;

        /**
         * Must run after assetCar is loaded. Painting flags come from visual. Every part region is
         * looked up by its tag, with the "_light", "_shadow" and "_mask" suffixes for its layers;
         * a missing region stays null and is skipped. Hood regions are looked up only with a
         * charger installed.
         */
        private void init() {
            CarAtlas atlasCar = assetCar.getAsset();

            rearBumperPainting = visual.rearBumperEnabled;
            centerBumperPainting = visual.bumperEnabled;
            frontBumperPainting = visual.frontBumperEnabled;
            spoilerPainting = visual.spoilerEnabled;

            backDetails = atlasCar.createSprite("back_details");
            glassTint = atlasCar.createSprite("glass_tint");
            glassTintBase = atlasCar.findRegion("glass_tint_base");
            light = atlasCar.createSprite("light");
            shadow = atlasCar.createSprite("shadow");
            details = atlasCar.createSprite("details");
            parkingLightsOff = atlasCar.createSprite("parking_lights_off");
            rearLightsOff = atlasCar.createSprite("rear_lights_off");
            frontLightsOff = atlasCar.createSprite("front_lights_off");
            rearBumper = atlasCar.findRegion(visual.rearBumperTag);
            rearBumperLight = atlasCar.createSprite(visual.rearBumperTag.concat("_light"));
            rearBumperShadow = atlasCar.createSprite(visual.rearBumperTag.concat("_shadow"));
            rearBumperMask = atlasCar.findRegion(visual.rearBumperTag.concat("_mask"));
            centerBumper = atlasCar.findRegion(visual.bumperName);
            centerBumperLight = atlasCar.createSprite(visual.bumperName.concat("_light"));
            centerBumperShadow = atlasCar.createSprite(visual.bumperName.concat("_shadow"));
            centerBumperMask = atlasCar.findRegion(visual.bumperName.concat("_mask"));
            frontBumper = atlasCar.findRegion(visual.frontBumperTag);
            frontBumperLight = atlasCar.createSprite(visual.frontBumperTag.concat("_light"));
            frontBumperShadow = atlasCar.createSprite(visual.frontBumperTag.concat("_shadow"));
            frontBumperMask = atlasCar.findRegion(visual.frontBumperTag.concat("_mask"));
            spoiler = atlasCar.findRegion(visual.spoilerTag);
            spoilerLight = atlasCar.createSprite(visual.spoilerTag.concat("_light"));
            spoilerShadow = atlasCar.createSprite(visual.spoilerTag.concat("_shadow"));

            if (visual.CHARGER_INSTALLED) {
                hood = atlasCar.findRegion(visual.hoodName);
                hoodLight = atlasCar.createSprite(visual.hoodName.concat("_light"));
                hoodShadow = atlasCar.createSprite(visual.hoodName.concat("_shadow"));
                hoodMask = atlasCar.findRegion(visual.hoodName.concat("_mask"));
            }
        }


        /**
         * Begins and ends the batch itself. It draws lamps in their off state, then the spoiler
         * and each bumper left unpainted (the painted ones were baked earlier), each followed by
         * its shadow and light, and finally the hood shading.
         */
        private void drawLightsAndBumpers(Batch batch) {

            batch.begin();
            /** Отрисовка выключенных огней */
            if (parkingLightsOff != null)
                parkingLightsOff.draw(batch);
            if (rearLightsOff != null)
                rearLightsOff.draw(batch);
            if (frontLightsOff != null)
                frontLightsOff.draw(batch);
            /** Спойлер */
            if (spoiler != null && !spoilerPainting && !visual.spoilerWithoutLevel) {
                CarRendererUtils.drawAtlasRegion(batch, spoiler);
            }
            //shadow
            if (spoilerShadow != null && !visual.spoilerWithoutLevel) {
                spoilerShadow.draw(batch);
            }
            // освещение
            if (spoilerLight != null && !visual.spoilerWithoutLevel) {
                spoilerLight.draw(batch);
            }

            /** Центральный бампер */
            if (centerBumper != null && !centerBumperPainting) {
                CarRendererUtils.drawAtlasRegion(batch, centerBumper);
            }
            // shadow
            if (centerBumperShadow != null) {
                centerBumperShadow.draw(batch);
            }
            //light
            if (centerBumperLight != null) {
                centerBumperLight.draw(batch);
            }

            /** Задний бампер */
            if (rearBumper != null && !rearBumperPainting) {
                CarRendererUtils.drawAtlasRegion(batch, rearBumper);
            }
            //shadow
            if (rearBumperShadow != null) {
                rearBumperShadow.draw(batch);
            }
            //light
            if (rearBumperLight != null) {
                rearBumperLight.draw(batch);
            }

            /** Передний бампер */
            if (frontBumper != null && !frontBumperPainting) {
                CarRendererUtils.drawAtlasRegion(batch, frontBumper);
            }
            //shadow
            if (frontBumperShadow != null) {
                frontBumperShadow.draw(batch);
            }

            if (frontBumperLight != null) {
                frontBumperLight.draw(batch);
            }

            if (hoodShadow != null) {
                hoodShadow.draw(batch);
            }
            if (hoodLight != null) {
                hoodLight.draw(batch);
            }
            batch.end();
        }

        /**
         * Draws decals from paint through the decal batch, clipped by cTex as the car region. It
         * stops the polygon batch and resumes it on exit; with no decals it returns at once and
         * the batch stays drawing. A failure in one decal is printed and the loop goes on.
         */
        private void drawDecals(Batch batch, DecalBatch decalBatch, Texture cTex, int carWidth, int carHeight, float scaleFactor) {
            final TextureRegion regionCar = REGION_CAR;
            final TextureRegion regionDecal = REGION_DECAL;
            final TextureRegion regionDraw = REGION_DRAW;

            CarAtlas atlasCar = assetCar.getAsset();
            Vector2 worldOrigin = atlasCar.getInfo().getWorldOrigin();
            Vector2 vec2 = VEC2;
            List<Decal> decals = paint.getDecals();

            // The check on paint's list happens before any batch state changes.
            if (decals.isEmpty()) {
                return;
            }

            batch.end();

            float originX = worldOrigin.x;
            float originY = worldOrigin.y;

            // The region covers the car's corner of the frame buffer and is flipped like every
            // frame-buffer texture.
            regionCar.setTexture(cTex);
            regionCar.setRegion(0, 0, carWidth, carHeight);
            regionCar.flip(false, true);

            decalBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ZERO, GL20.GL_ONE);
            decalBatch.begin();

            // The decal shader is adjusted for the time of day before any decal is drawn.
            CarRendererUtils.ajustDecalShader(decalBatch, timesOfDay);

            for (Decal decal : decals) {
                if (decal == null) {
                    continue;
                }

                try {
                    BaseDecal baseDecal = decal.getBaseDecal();
                    if (baseDecal == null) {
                        continue;
                    }

                    String name;

                    if (decal.isMarked()) {
                        name = decal.getName();
                    } else {
                        name = baseDecal.getImage();
                    }

                    // Decals whose texture was not loaded, such as user decals still downloading,
                    // are skipped.
                    Asset<Texture> asset = assetDecals.get(name);
                    if (asset == null) {
                        continue;
                    }
                    Texture texture = asset.getAsset();
                    texture.setFilter(SRConfig.IMAGE_FILTER, SRConfig.IMAGE_FILTER);

                    regionDecal.setRegion(texture);
                    //начальные значения

                    float centerX = decal.getX() * scaleFactor;
                    // Decal positions are world units from the car origin and are turned into
                    // buffer pixels here.
                    float centerY = decal.getY() * scaleFactor;
                    float scale = decal.getScale();
                    float rotate = decal.getRotation();

                    // Size in pixels: texture size divided by DECAL_PIXELS_PER_METER, times the
                    // pixel scale and the decal's own scale.
                    float width = ((float) regionDecal.getRegionWidth()) / SRConfig.DECAL_PIXELS_PER_METER;
                    float height = ((float) regionDecal.getRegionHeight()) / SRConfig.DECAL_PIXELS_PER_METER;
                    width *= scaleFactor * scale;
                    height *= scaleFactor * scale;

                    float widthHalf = width * 0.5f;
                    float heightHalf = height * 0.5f;

                    // Bottom-left corner that centres the decal on its position.
                    float drawX = centerX - widthHalf + originX * scaleFactor;
                    float drawY = centerY - heightHalf + originY * scaleFactor;

                    // A painted decal is cut into horizontal bands, one for each pair of
                    // neighbouring colour items. Each band is shaded from the first colour to the
                    // second; a list with fewer than two items draws nothing.
                    if (decal.getBaseDecal().isPainted()) {
                        List<BaseColor.ColorItem> colors = decal.getColor().getItems();
                        for (int i = 0, r = colors.size() - 1; i < r; i++) {
                            BaseColor.ColorItem item1 = colors.get(i);
                            BaseColor.ColorItem item2 = colors.get(i + 1);

                            float delta1 = item1.getIntensity();
                            float delta2 = item2.getIntensity();

                            // The band spans the intensity range of the pair. With intensities 0,
                            // 0.5 and 1 on a 100-pixel decal, the bands run from drawY to drawY +
                            // 50 and from drawY + 50 to drawY + 100.
                            float currentHeight = (delta2 - delta1) * height;
                            float currentY = drawY + (height * delta1);

                            regionDraw.setRegion(regionDecal);

                            // The matching slice of texture V is computed from regionHeight, which
                            // stays the region's V2 even when that is the smaller end. The branch
                            // below handles whether V grows or shrinks along the region.
                            float regionHeight = regionDraw.getV2();
                            float tmpDelta = regionDraw.getV();
                            float regionHeightDelta = Math.abs(regionDraw.getV2() - regionDraw.getV());

                            // A region with no vertical extent has nothing to slice and is
                            // skipped.
                            if (regionHeightDelta == 0.0f) {
                                continue;
                            }

                            // U ends are swapped to mirror the decal only when the entity is
                            // flipped and the base decal allows mirroring.
                            float regionX1 = (getEntity().isFlip() && decal.getBaseDecal().isMirror()) ? regionDraw.getU2() : regionDraw.getU();
                            float regionX2 = (getEntity().isFlip() && decal.getBaseDecal().isMirror()) ? regionDraw.getU() : regionDraw.getU2();

                            if (tmpDelta < regionHeight) {
                                regionDraw.setRegion(
                                        regionX1,
                                        regionHeight - delta2 * regionHeightDelta,
                                        regionX2,
                                        regionHeight - delta1 * regionHeightDelta);
                            } else {
                                regionDraw.setRegion(
                                        regionX1,
                                        regionHeight + delta2 * regionHeightDelta,
                                        regionX2,
                                        regionHeight + delta1 * regionHeightDelta);
                            }

                            COLOR_A1.set(item1.getColorId());
                            COLOR_B1.set(item2.getColorId());

                            // The band centre is rotated about the decal centre, and the band is
                            // moved by that displacement so rotated bands stay joined.
                            vec2.x = drawX + widthHalf;
                            vec2.y = currentY + (currentHeight * 0.5f);

                            SRUtils.rotate(vec2, rotate,
                                    drawX + widthHalf,
                                    drawY + heightHalf);
                            decalBatch.draw(regionCar, regionDraw, carWidth, carHeight,
                                    drawX + (vec2.x - (drawX + widthHalf)),
                                    currentY + (vec2.y - (currentY + 0.5f * currentHeight)),
                                    width,
                                    currentHeight,
                                    1.0f,
                                    rotate,
                                    COLOR_A1,
                                    COLOR_B1);
                        }
                    } else {
                        // Unpainted decals are drawn whole in white with only their rotation.
                        decalBatch.setColor(Color.WHITE);
                        decalBatch.draw(regionCar, regionDecal, carWidth, carHeight, drawX, drawY, width, height, 1.0f, rotate);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Ends the decal batch and resumes the polygon batch, as callers expect.
            decalBatch.end();
            batch.begin();
        }

        /**
         * Draws the sprite through the inverse-mask shader on the shared multi-texture batch,
         * using masktexture as the second texture. The batch's matrices are copied so drawing
         * lands in the same buffer pixels. The polygon batch must not be drawing, and the blend is
         * saved and restored.
         */
        private void drawSpriteByInvMask(Batch batch, Texture masktexture, Sprite drawSprite) {
            MultiTextureBatch textureBatch = SRGame.getInstance().getMultiTextureBatch();
            textureBatch.setProjectionMatrix(batch.getProjectionMatrix());
            textureBatch.setTransformMatrix(batch.getTransformMatrix());
            textureBatch.setShader(SRGame.getInstance().getShaderInvMask());

            textureBatch.pushBlendFunc();
            textureBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

            textureBatch.begin();
            textureBatch.setColor(Color.WHITE);

            CarRendererUtils.drawWithSecondTexture(textureBatch, masktexture, drawSprite);

            textureBatch.end();
            textureBatch.popBlendFunc();
        }

        /**
         * Draws the whole texture, flipped, with the given shader and restores the previous
         * shader. The batch must not be drawing because this method begins it.
         */
        private void drawWithShader(Batch batch, Texture masktexture, ShaderProgram shader) {
            ShaderProgram prevShader = batch.getShader();

            batch.setShader(shader);
            batch.begin();
            Sprite masktextureSprite = new Sprite(masktexture);
            masktextureSprite.flip(false, true);
            masktextureSprite.draw(batch);
            batch.end();
            batch.setShader(prevShader);
        }

        /**
         * Draws shadow, light and details through the inverse-mask shader against masktexture. At
         * night the light layer is drawn at 0.7 alpha, otherwise at full strength.
         */
        private void drawShadowLightsAndDetailsByMask(Batch batch, Texture masktexture) {
            MultiTextureBatch textureBatch = SRGame.getInstance().getMultiTextureBatch();
            ShaderProgram shader = SRGame.getInstance().getShaderInvMask();

            textureBatch.setProjectionMatrix(batch.getProjectionMatrix());
            textureBatch.setTransformMatrix(batch.getTransformMatrix());
            textureBatch.setShader(shader);

            textureBatch.pushBlendFunc();
            textureBatch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

            textureBatch.begin();
            textureBatch.setColor(Color.WHITE);

            CarRendererUtils.drawWithSecondTexture(textureBatch, masktexture, shadow);

            if (timesOfDay == TimesOfDay.NIGHT) {
                textureBatch.setColor(GLUtils.getAlphaColor(0.7f));
            } else {
                textureBatch.setColor(Color.WHITE);
            }

            CarRendererUtils.drawWithSecondTexture(textureBatch, masktexture, light);
            textureBatch.setColor(Color.WHITE);
            CarRendererUtils.drawWithSecondTexture(textureBatch, masktexture, details);

            textureBatch.end();
            textureBatch.popBlendFunc();
        }

        /**
         * Adds back details and, with frontBumperActive, the intercooler to the dirt mask. Both
         * sit where drawCabin puts them on the body.
         */
        private void drawDirtElements(Batch batch, float scaleFactor) {
            TextureAtlas atlasUpgrade = SRGame.getInstance().getAtlasUpgrade();

            Sprite intercooler = atlasUpgrade.createSprite(visual.intakeSound);
            drawBackDetails(batch);

            if (intercooler != null && visual.frontBumperActive)
            {
                // 250 pixels per world unit, times the pixel scale; the sprite is centred on the
                // intercooler anchor.
                intercooler.setSize(intercooler.getWidth() / 250f * scaleFactor, intercooler.getHeight() / 250f  * scaleFactor);
                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                intercooler.setPosition(CarRender.this.intercooler.x * scaleFactor + originX - intercooler.getWidth() * 0.5f, CarRender.this.intercooler.y * scaleFactor + originY - intercooler.getHeight() * 0.5f);
                intercooler.draw(batch);
            }
        }

        /**
         * Skipped for tuned cars unless allowedNoTuning is set. The tint is drawn at 30% into the
         * dirt mask.
         */
        private void drawDirtGlasses(PolygonBatch batch) {
            boolean skipGlasses = visual.tuned && !visual.allowedNoTuning;
            if (skipGlasses) {
                return;
            }
            ((IBlendFunc) batch).pushBlendFunc();
            batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

            if (glassTint != null) {
                glassTint.setAlpha(0.3f);
                glassTint.draw(batch);
                // The sprite's alpha goes back to 1 because drawGlasses later draws the same
                // sprite.
                glassTint.setAlpha(1f);
            }

            ((IBlendFunc) batch).popBlendFunc();
        }

        /**
         * Skipped under the same tuning rule as drawDirtGlasses. It draws the tint base in the
         * paint's tint colour, then the glass tint, with their own blend state that is saved and
         * restored.
         */
        private void drawGlasses(PolygonBatch batch) {
            boolean skipGlasses = visual.tuned && !visual.allowedNoTuning;
            if (skipGlasses) {
                return;
            }
            ((IBlendFunc) batch).pushBlendFunc();
            batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);

            if (glassTintBase != null) {
                CarRendererUtils.drawAtlasRegion((ExtendedBatch) batch, glassTintBase, paint.getTintColor(), true, timesOfDay);
            }
            if (glassTint != null) {
                glassTint.draw(batch);
            }

            ((IBlendFunc) batch).popBlendFunc();
        }

        /**
         * Draws the painted parts and every part mask into the current target, building the mask
         * for shading. It does not begin the batch, so the caller must.
         */
        private void drawSpoilerAndBumbers(Batch batch) {
            if (spoiler != null && spoilerPainting && !visual.spoilerWithoutLevel) {
                CarRendererUtils.drawAtlasRegion(batch, spoiler);
            }

            if (rearBumper != null && rearBumperPainting) {
                CarRendererUtils.drawAtlasRegion(batch, rearBumper);
            }

            if (centerBumper != null && centerBumperPainting) {
                CarRendererUtils.drawAtlasRegion(batch, centerBumper);
            }

            if (frontBumper != null && frontBumperPainting) {
                CarRendererUtils.drawAtlasRegion(batch, frontBumper);
            }

            if (hood != null) {
                CarRendererUtils.drawAtlasRegion(batch, hood);
            }

            if (rearBumperMask != null) {
                CarRendererUtils.drawAtlasRegion(batch, rearBumperMask);
            }

            if (centerBumperMask != null) {
                CarRendererUtils.drawAtlasRegion(batch, centerBumperMask);
            }

            if (frontBumperMask != null) {
                CarRendererUtils.drawAtlasRegion(batch, frontBumperMask);
            }

            if (hoodMask != null) {
                CarRendererUtils.drawAtlasRegion(batch, hoodMask);
            }
        }

        /**
         * Draws into the body buffer, under the body copy, in this order: arch shadow, cabin,
         * driver, safety cage, back details and intercooler. Each part is placed at its anchor
         * converted to buffer pixels around the car origin.
         */
        private void drawCabin(Batch batch, float scaleFactor) {
            CarAtlas atlasCar = assetCar.getAsset();
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            TextureAtlas atlasUpgrade = SRGame.getInstance().getAtlasUpgrade();

            Sprite arcs_shadow = atlasCar.createSprite("arcs_shadow");
            Sprite cabin = atlasCar.createSprite("cabin");
            Sprite driver = atlasCommon.createSprite("driver");
            Sprite intercooler = atlasUpgrade.createSprite(visual.intakeSound);
            Sprite safetyCage = atlasCommon.createSprite("safety_cage");

            float safetyCageWidth = safetyCage.getWidth();
            float safetyCageHeight = safetyCage.getHeight();

            if (arcs_shadow != null)
                arcs_shadow.draw(batch);
            if (cabin != null)
                cabin.draw(batch);

            // The driver is 0.75 world units square, e.g. 96 pixels at 128 pixels per unit. Its
            // origin is at the bottom centre, so the bottom centre sits on the driver anchor.
            if (driver != null && showDriver) {
                float driverScaleFactor = 0.75f * scaleFactor;

                driver.setSize(driverScaleFactor, driverScaleFactor);
                driver.setOrigin(driver.getWidth() * 0.5f, 0.0f);

                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                driver.setPosition(CarRender.this.driver.x * scaleFactor - driver.getOriginX() + originX, CarRender.this.driver.y * scaleFactor + originY);
                driver.draw(batch);
            }

            // The safety cage is sized at 250 pixels per unit and centred on its anchor, only when
            // the visual shows it.
            if (safetyCage != null && visual.safetyCageVisible) {
                safetyCage.setSize(safetyCageWidth / 250f * scaleFactor, safetyCageHeight / 250f * scaleFactor);
                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                safetyCage.setPosition(CarRender.this.safetyCage.x * scaleFactor + originX - safetyCage.getWidth() * 0.5f,
                        CarRender.this.safetyCage.y * scaleFactor + originY - safetyCage.getHeight() * 0.5f);
                safetyCage.draw(batch);
            }


            drawBackDetails(batch);

            if (intercooler != null && visual.frontBumperActive) {
                intercooler.setSize(intercooler.getWidth() / 250f * scaleFactor, intercooler.getHeight() / 250f * scaleFactor);
                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                intercooler.setPosition(CarRender.this.intercooler.x * scaleFactor + originX - intercooler.getWidth() * 0.5f, CarRender.this.intercooler.y * scaleFactor + originY - intercooler.getHeight() * 0.5f);
                intercooler.draw(batch);
            }

        }

        /**
         * Drawn only when the charger is installed and shown, sized by CHARGER_PIXELS_PER_METER,
         * centred horizontally on the charger anchor with its bottom on it, and shifted by offset.
         */
        private void drawCharger(Batch batch, float scaleFactor, float offset) {
            Sprite charger = SRGame.getInstance().getAtlasUpgrade().createSprite(visual.CHARGER_IMAGE);
            if (charger != null && visual.CHARGER_INSTALLED && visual.IS_SHOW_CHARGER) {
                charger.setSize(charger.getWidth() / SRConfig.CHARGER_PIXELS_PER_METER * scaleFactor, charger.getHeight() / SRConfig.CHARGER_PIXELS_PER_METER * scaleFactor);
                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                charger.setPosition(CarRender.this.charger.x * scaleFactor + originX - charger.getWidth() * 0.5f + offset, CarRender.this.charger.y * scaleFactor + originY);
                charger.draw(batch);
            }
        }

        /**
         * The target point is the side muffler anchor plus a quarter of sideMufflerOffset. The
         * sprite is placed so that the point at the sideMufflerMultplier fractions of its width
         * and height lands on that target. With a {0.5, 0.5} row the sprite is centred on the
         * target.
         */
        private void drawSideMufflers(Batch batch, float scaleFactor, float offset) {
            if (isSideMuffler()) {
                Sprite muffler = SRGame.getInstance().getAtlasUpgrade().createSprite(visual.mufflerId);
                if (muffler != null) {
                    muffler.setSize(muffler.getWidth() / SRConfig.SIDE_MUFFLER_PIXELS_PER_METER * scaleFactor, muffler.getHeight() / SRConfig.SIDE_MUFFLER_PIXELS_PER_METER * scaleFactor);

                    float originX = origin.x * scaleFactor;
                    float originY = origin.y * scaleFactor;

                    float addshiftX = sideMufflerOffset.x / 4;
                    float addshiftY = sideMufflerOffset.y / 4;
                    float mufflerX = sideMufflers.get(visual.MUFFLER_ID - 1).x + addshiftX;
                    float mufflerY = sideMufflers.get(visual.MUFFLER_ID - 1).y + addshiftY;
                    float mOriginX = sideMufflerMultplier[visual.MUFFLER_ID - 1][0] * muffler.getWidth();
                    float mOriginY = sideMufflerMultplier[visual.MUFFLER_ID - 1][1] * muffler.getHeight();

                    float x = originX + mufflerX * scaleFactor - mOriginX;
                    float y = originY + mufflerY * scaleFactor - mOriginY;
                    System.out.println("(CAR) " + visual.MUFFLER_ID + ": " + x + " " + y);
                    muffler.setPosition(x, y);
                    muffler.draw(batch);
                }
            }
        }

        /**
         * Draws into backBuffer space shifted by offset: the external spoiler with its right edge
         * on the spoiler anchor, and the rear muffler (MUFFLER_ID 0) with its left edge on the
         * muffler anchor, centred vertically. The drawMuffler flag gates only the arcs.
         */
        private void drawBackElements(Batch batch, float scaleFactor, float offset, boolean drawMuffler) {
            TextureAtlas atlasUpgrade = SRGame.getInstance().getAtlasUpgrade();

            Sprite spoiler = atlasUpgrade.createSprite(visual.spoilerTag);
            Sprite muffler = atlasUpgrade.createSprite(visual.mufflerId);

            if (spoiler != null && visual.spoilerWithoutLevel) {
                spoiler.setSize(spoiler.getWidth() / SRConfig.SPOILER_PIXELS_PER_METER * scaleFactor, spoiler.getHeight() / SRConfig.SPOILER_PIXELS_PER_METER * scaleFactor);
                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                // The spoiler is sized by SPOILER_PIXELS_PER_METER; subtracting its full width
                // puts the right edge on the anchor.
                spoiler.setPosition(externalSpoiler.x * scaleFactor + originX - spoiler.getWidth() + offset, externalSpoiler.y * scaleFactor + originY);
                spoiler.draw(batch);
            }
            if (muffler != null && visual.MUFFLER_ID == 0) {
                muffler.setSize(muffler.getWidth() / 300f * scaleFactor, muffler.getHeight() / 300f * scaleFactor);
                float originX = origin.x * scaleFactor;
                float originY = origin.y * scaleFactor;

                // The muffler is sized at 300 pixels per unit, like spriteMuffler.
                muffler.setPosition(CarRender.this.muffler.x * scaleFactor + originX + offset, CarRender.this.muffler.y * scaleFactor + originY - muffler.getHeight() * 0.5f);
                muffler.setOrigin(0.0f, muffler.getHeight() * 0.5f);
                muffler.draw(batch);
            }

            /** Задние арки */
            if (spriteArcs != null && drawMuffler) {
                // The arcs sprite belongs to the outer render and keeps this x after the bake.
                CarRender.this.spriteArcs.setX(offset);
                CarRender.this.spriteArcs.draw(batch);
            }

        }

        /**
         * Shared by the cabin pass and the dirt mask pass, so back details appear in both.
         */
        private void drawBackDetails(Batch batch) {
            if (backDetails != null)
                backDetails.draw(batch);
        }
    }

    /**
     * Zero unless the entity has a user car, so base cars are never dirtied.
     */
    private float getDirtiness() {
        return getEntity() != null && getEntity().getUserCar() != null ? getEntity().getUserCar().getDirtiness() : 0f;
    }

    private float getDustiness() {
        return getEntity() != null && getEntity().getUserCar() != null ? getEntity().getUserCar().getDustiness() : 0f;
    }

    /**
     * One row per side muffler index (MUFFLER_ID - 1): the fractions of the sprite's width and
     * height that drawSideMufflers places on the target point. The nine rows cover MUFFLER_ID 1 to
     * 9.
     */
    final float[][] sideMufflerMultplier = new float[][]{
            {0.5f, 0.5f},
            {0.5f, 0.5f},
            {0.5f, 0.5f},
            {0.5f, 0.5f},
            {0.4f, 0.40983605f},
            {0.55f, 0.45901638f},
            {0.09565217f, 0.8181818f},
            {0.14347826f,  0.56060606f},
            {0.33043477f, 0.24242425f},
    };
}
