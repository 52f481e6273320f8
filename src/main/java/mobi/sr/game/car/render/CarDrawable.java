/*
 * Bakes a car's side view into an offscreen frame buffer and draws that image, scaled, as a
 * scene2d drawable. Setting a user or base car marks the drawable dirty and starts asynchronous
 * loading of the car atlas and decal images. updateGraphics runs on the GL thread and waits until
 * those are loaded; it then calls createCarSprite, which renders the paint mask, the body, decals,
 * wheels and brakes through the shared mask buffer and this drawable's buffer, stores attachment
 * points as fractions of the baked image, and releases the loaded assets. draw and drawFrame place
 * the baked sprite inside the requested box, fitted to the frame size, together with the shadow,
 * neon, villy bar, spoiler, charger and muffler sprites.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ExtendedBatch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.StageBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.utils.TransformDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.List;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.common.enums.BrakeType;
import mobi.briderix.racing.android.Side;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.graphics.CarAtlas;
import mobi.sr.game.graphics.MultiTextureBatch;
import mobi.sr.game.graphics.OnGLThread;
import mobi.sr.game.res.AssetCache;
import mobi.briderix.racing.android.FrameBufferStack;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Only the four-argument draw does real work; the transform overload ignores origin, scale and
 * rotation, and every padding and min-size setter throws. As a DecalAssets.LoadCallback it gets
 * onImageLoaded whenever a decal image finishes loading.
 */
public class CarDrawable implements TransformDrawable, Disposable, DecalAssets.LoadCallback {

    /**
     * Pixel size of the frame buffer the car is baked into. The ratio height/width also sets the
     * world height of createCarSprite's viewport: for HIGH, 384/1024*864 = 324. The wheel and rim
     * factories always use LOW, whatever this drawable's definition is.
     */
    public enum CarDrawableDefinition {
        LOW(256, 96), MEDIUM(512, 192), HIGH(1024, 384);

        public final int width, height;

        private CarDrawableDefinition(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Fractions of the muffler sprite's width and height that drawFrame subtracts from the
     * side-muffler point. Row MUFFLER_ID - 1 is used, so with nine rows an id above 9 throws
     * ArrayIndexOutOfBoundsException.
     */
    final float[][] sideMufflerMultplier = {{0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, 0.5f}, {0.4f, 0.40983605f},
            {0.55f, 0.45901638f}, {0.09565217f, 0.8181818f}, {0.14347826f, 0.56060606f}, {0.33043477f, 0.24242425f}};

    private CarDrawableDefinition definition;
    private UserCar userCar;
    private BaseCar baseCar;
    /**
     * Offscreen target that holds the baked car. If creation fails in the constructor it stays
     * null; updateGraphics then never bakes, the drawable stays dirty and draw shows nothing.
     */
    private FrameBuffer buffer;
    private DecalAssets decalAssets;
    /**
     * Reconfigured several times during a bake; its camera's projection and view are the matrices
     * the batches use while they draw into the frame buffers.
     */
    private Viewport viewport;
    /**
     * Handle to the car atlas. It is non-null only between loadAssets or onImageLoaded and the
     * freeAll that follows each bake.
     */
    private AssetCache.Asset<CarAtlas> assetCar;
    /**
     * Region of buffer's colour texture that covers the baked car, flipped vertically; null until
     * the first bake.
     */
    private Sprite spriteCar;
    private Sprite spriteHeadlight;
    private Sprite spriteMuffler;
    private Sprite spriteCharger;
    private Sprite spriteSpoiler;

    private WheelSpriteFactory frontWheelFactory;
    private RimSpriteFactory frontRimFactory;
    private WheelSpriteFactory rearWheelFactory;
    private RimSpriteFactory rearRimFactory;

    /**
     * Attachment points. After a bake they are stored as fractions of the baked sprite's width and
     * height, so drawFrame can multiply them by the drawn size.
     */
    private Vector2 headlight;
    private Vector2 muffler;
    private Vector2 charger;
    private Vector2 spoiler;
    private Vector2 localVillypos;
    private Vector2 sideMufflerOffset;

    /**
     * Side-muffler positions from the atlas info, in the atlas's world units; drawFrame reads only
     * its size.
     */
    private Array<Vector2> sideMufflers;
    /**
     * Pixels per world unit from the last bake: the base sprite width divided by the atlas world
     * width.
     */
    private float cppm;
    /**
     * Body tilt in degrees from the last bake. It is applied to the attached sprites so they
     * follow the tilted body.
     */
    private float rotation;

    private Sprite spriteShadow;
    private Sprite spriteNeonDown;
    private Sprite spriteNeonUp;
    private Sprite spriteVillyBody;
    private Sprite spriteVillyWheel;

    private VillyBarRenderer villyBarRenderer;
    /**
     * Baked sprite size in atlas pixels. Divided by cppm it gives the car's world size, which
     * drawFrame uses to turn world-sized parts into screen size.
     */
    private float localSpriteWidth;
    private float localSpriteHeight;
    /**
     * Sizes read from the villy bar renderer's sprites when it is created; drawFrame scales them
     * by the drawn pixels per world unit.
     */
    private float villyBarWidth;
    private float villyBarHeight;
    private float villyBarWheelSize;
    /**
     * Baked car size in world units; zero before the first bake.
     */
    private float worldWidth;
    private float worldHeight;

    /**
     * Minimum box, in the same world units, that the car is fitted into. A car narrower or lower
     * than this is drawn smaller and centred rather than stretched.
     */
    private float frameWidth;
    private float frameHeight;

    /**
     * Shadow and neon placements. Like the attachment points, they are normalised to fractions of
     * the baked sprite size.
     */
    private Rectangle rectangleShadow;
    private Rectangle rectangleNeonDown;
    private Rectangle rectangleNeonUp;

    /**
     * Bottom-left corner used by the last drawFrame call, after centring; returned by
     * getLastPosition.
     */
    private Vector2 lastPosition = new Vector2();

    /**
     * 0 means the baked image is current and 1 means a bake is pending. updateGraphics returns
     * false for any other value.
     */
    private int dirty;

    private Vector2 lastSize = new Vector2();

    /**
     * Allocates the frame buffer at the definition's size. It starts with no car and dirty at 0,
     * so draw does nothing until a car is set.
     */
    public CarDrawable(CarDrawableDefinition definition) {
        if (definition == null) {
            throw new IllegalArgumentException("definition cannot be null");
        }

        this.definition = definition;
        this.userCar = null;
        this.baseCar = null;

        // buffer is created only here; setUserCar, setBaseCar and dirty never try to create it
        // again.
        try {
            this.buffer = SRGame.getInstance().newFrameBuffer(Pixmap.Format.RGBA8888, definition.width, definition.height);
        } catch (Exception ex) {
            this.buffer = null;
        }

        this.decalAssets = new DecalAssets(SRGame.getInstance().getAssetCache());
        // 864 x 328 is the world size of drawCarBody's passes; createCarSprite switches to other
        // world sizes between passes.
        this.viewport = new StretchViewport(864.0f, 328.0f);
        this.assetCar = null;
        this.spriteCar = null;
        this.headlight = new Vector2();
        this.muffler = new Vector2();
        this.charger = new Vector2();
        this.spoiler = new Vector2();
        this.localVillypos = new Vector2();
        this.worldWidth = 0.0F;
        this.worldHeight = 0.0F;
        // Default frame of 5 x 1.85 world units; draw fits smaller cars into it.
        this.frameWidth = 5.0f;
        this.frameHeight = 1.85f;

        this.rectangleShadow = new Rectangle();
        this.rectangleNeonDown = new Rectangle();
        this.rectangleNeonUp = new Rectangle();

        this.dirty = 0;
    }

    /**
     * Turns a pixel position into fractions of the baked size. For example, x = 300 in a 600-wide
     * sprite becomes 0.5, which drawFrame later multiplies by the drawn width.
     */
    private static void nor(Vector2 vector, float width, float height) {
        vector.x = vector.x / width;
        vector.y = vector.y / height;
    }

    private static void nor(Rectangle rect, float width, float height) {
        rect.x = rect.x / width;
        rect.y = rect.y / height;
        rect.width = rect.width / width;
        rect.height = rect.height / height;
    }

    /**
     * stageBatch must already be begun when this is called. The method ends it, bakes the car into
     * buffer, and begins it again with the original matrices, blending and scissor state restored.
     * It needs a loaded car atlas and a non-null config, visual and paint, and each paint colour
     * list used below must hold at least one item.
     */
    private void createCarSprite(StageBatch stageBatch, DecalBatch decalBatch) {
        // Визуальные свойства
        final CarVisual visual = getCarVisual();
        // Конфигурация
        final CarConfig config = getCarConfig();
        // Разрешение спрайта
        final CarDrawableDefinition definition = this.definition;
        // Камера спрайта
        final Camera camera = this.viewport.getCamera();
        // Временный вектор
        final Vector2 temp = new Vector2();
        // Буфер для маски
        final FrameBuffer maskBuffer = SRGame.getInstance().getMaskFrameBuffer();
        // Буфер для кузова
        final FrameBuffer carBuffer = this.buffer;
        // Ассет с частями для рисовки машины
        final CarAtlas atlas = assetCar.getAsset();
        // Информация об ассете
        final CarAtlas.CarAtlasInfo info = atlas.getInfo();
        // Атлас обвесов
        final TextureAtlas upgradesAtlas = SRGame.getInstance().getAtlasUpgrade();
        // Основа кузова
        final Sprite spriteBase = atlas.createSprite("base");

        // ================================================================== //
        final int baseWidth = (int) spriteBase.getWidth();
        // ppm is the base sprite width over the atlas world width; 800 px over 4 units gives 200,
        // and every metre value below is multiplied by it. A disc radius is (value * 0.0254 +
        // 0.01) / 2, so a config value of 17 gives 0.2209, or 44.18 px at that ppm. The wheel
        // radius adds the tyre term (section * 0.001 * diameter * 0.01 - 0.01) when the first flag
        // is set. When only the second flag is set it adds that config value instead; with neither
        // flag it adds nothing.
        final int baseHeight = (int) spriteBase.getHeight();
        // Ширина в пикселях
        final float width = baseWidth;
        // Пиксели в метр
        final float ppm = width / info.getWorldWidth();
        // Дуги на колесах
        final Sprite spriteArcs = atlas.createSprite("arcs");
        // Тень дуг
        final Sprite spriteArcsShadow = atlas.createSprite("arcs_shadow");
        // Кабина машины
        final Sprite spriteCabine = atlas.createSprite("cabin");

        // Радиус заднего диска
        final float radiusDisk = (config.camDuration.getValue() * 0.0254f + 0.01f) * 0.5f;
        // Количество пикселей в радиусе
        final float radiusDiskPixels = radiusDisk * ppm;

        // Радиус колеса с установленной резиной
        final float radiusRearWheel = radiusDisk // радиус диска
                + (config.autoShift // если есть шина
                        ? (config.tireSection.getValue() * 0.001f * (config.wheelDiameter.getValue() * 0.01f) - 0.01f) // размер сбоку умноженный на ширину минус 10мм
                        : (config.autoClutch ? config.clutchSlip.getValue() : 0.0f) // иначе размер колесного диска если диск установлен
                );
        // Количество пикселей в радиусе
        final float radiusRearWheelPixels = radiusRearWheel * ppm;

        // Радиус переднего диска
        final float radiusFrontDisk = (config.lowGearRatio.getValue() * 0.0254f + 0.01f) * 0.5f;
        // Количество пикселей в радиусе
        final float radiusFrontDiskPixels = radiusFrontDisk * ppm;

        // Радиус колеса с установленной резиной
        final float radiusFrontWheel = radiusFrontDisk // радиус диска
                + (config.rearDriveEnabled // если есть шина
                        ? (config.rearTireSection.getValue() * 0.001f * (config.rearWheelDiameter.getValue() * 0.01f) - 0.01f) // размер сбоку умноженный на ширину минус 10мм
                        : (config.rearLocked ? config.differentialLock.getValue() : 0.0f) // иначе размер колесного диска если диск установлен
                );
        // Количество пикселей в радиусе
        final float radiusFrontWheelPixels = radiusFrontWheel * ppm;

        // Начало координат кузова в метрах
        final float origin_x_meters = info.getWorldOrigin().x;
        // Origin in pixels. All wheel and attachment positions in the atlas info are offsets from
        // it.
        final float origin_y_meters = info.getWorldOrigin().y;
        final float origin_x = origin_x_meters * ppm;
        final float origin_y = origin_y_meters * ppm;

        // Смещения колёс в метрах
        final float rearSpringTravelX = (userCar != null ? userCar.getRearWheelX() : 0.0f);
        // Wheel offsets come only from a user car; a base car is drawn with zero offsets.
        final float rearSpringTravelY = (userCar != null ? userCar.getRearWheelY() : 0.0f);
        final float frontSpringTravelX = (userCar != null ? userCar.getFrontWheelX() : 0.0f);
        final float frontSpringTravelY = (userCar != null ? userCar.getFrontWheelY() : 0.0f);
        final float xOffset = Math.abs(rearSpringTravelX - frontSpringTravelX);
        final float yOffset = Math.abs(rearSpringTravelY - frontSpringTravelY);
        // If the rear and front offsets differ by more than 0.1 in x or more than 0.3 in y, all
        // four are dropped. For example, rear x 0.05 and front x 0.2 differ by 0.15, so both
        // wheels fall back to their atlas positions.
        final float rearSpringTravelX_fixed = ((xOffset > 0.1f || yOffset > 0.3f) ? 0.0f : rearSpringTravelX);
        final float rearSpringTravelY_fixed = ((xOffset > 0.1f || yOffset > 0.3f) ? 0.0f : rearSpringTravelY);
        final float frontSpringTravelX_fixed = ((xOffset > 0.1f || yOffset > 0.3f) ? 0.0f : frontSpringTravelX);
        final float frontSpringTravelY_fixed = ((xOffset > 0.1f || yOffset > 0.3f) ? 0.0f : frontSpringTravelY);
        final float rearSpringTravelX_meters = rearSpringTravelX_fixed;
        final float rearSpringTravelX_pixels = rearSpringTravelX_meters * ppm;
        final float rearSpringTravelY_meters = rearSpringTravelY_fixed;
        final float rearSpringTravelY_pixels = rearSpringTravelY_meters * ppm;
        final float frontSpringTravelX_meters = frontSpringTravelX_fixed;
        final float frontSpringTravelX_pixels = frontSpringTravelX_meters * ppm;
        final float frontSpringTravelY_meters = frontSpringTravelY_fixed;
        final float frontSpringTravelY_pixels = frontSpringTravelY_meters * ppm;

        final float rear_wheel_x_meters = info.getWorldRearWheel().x;
        final float rear_wheel_x_pixels = rear_wheel_x_meters * ppm;
        final float rear_wheel_y_meters = info.getWorldRearWheel().y;
        final float rear_wheel_y_pixels = rear_wheel_y_meters * ppm;
        final float front_wheel_x_meters = info.getWorldFrontWheel().x;
        final float front_wheel_x_pixels = front_wheel_x_meters * ppm;
        final float front_wheel_y_meters = info.getWorldFrontWheel().y;
        final float front_wheel_y_pixels = front_wheel_y_meters * ppm;
        // Wheel centres in base-sprite pixels: origin plus atlas wheel offset plus travel.
        final float rear_wheel_x = origin_x + rear_wheel_x_pixels + rearSpringTravelX_pixels;
        final float rear_wheel_y = origin_y + rear_wheel_y_pixels + rearSpringTravelY_pixels;
        final float front_wheel_x = origin_x + front_wheel_x_pixels + frontSpringTravelX_pixels;
        final float front_wheel_y = origin_y + front_wheel_y_pixels + frontSpringTravelY_pixels;

        // Midpoint between the two wheel centres. Shadow, neon and later both brakes and wheels
        // are placed at this height.
        final float c_x = (rear_wheel_x + front_wheel_x) * 0.5f;
        final float c_y = (rear_wheel_y + front_wheel_y) * 0.5f;
        final float b_h = baseHeight;

        // wheel_r_in is the front wheel and wheel_l_in the rear one, so l_r points from rear to
        // front.
        final Vector2 wheel_r_in = new Vector2();
        wheel_r_in.x = front_wheel_x;
        wheel_r_in.y = front_wheel_y;
        final Vector2 wheel_l_in = new Vector2();
        wheel_l_in.x = rear_wheel_x;
        wheel_l_in.y = rear_wheel_y;

        // Направление от заднего колеса к переднему
        final Vector2 l_r = new Vector2();
        l_r.set(wheel_r_in);
        l_r.sub(wheel_l_in);

        // The rear-to-front ray is intersected with the vertical ray from 0,0. libGDX returns
        // infinity when the two rays are parallel, that is when l_r has no x component; the body
        // is then left untilted.
        final float rayResult = Intersector.intersectRayRay(wheel_l_in, l_r, Vector2.Zero, Vector2.Y);

        // Угол наклона кузова по линии колёс
        final float angle;
        if (Float.isInfinite(rayResult)) {
            angle = 0.0f;
        } else {
            // Vector2.angle gives degrees from the x axis. A wheel line of (400, 4) gives about
            // 0.57, so the body is rotated by about -0.57 degrees.
            angle = -l_r.angle();
        }

        // Drawing into frame buffers needs the stage batch ended and its blending saved. The
        // scissor test is switched off so the stage's clipping does not cut the offscreen passes.
        // All three are restored at the end of this method.
        stageBatch.end();
        stageBatch.pushBlendFunc();
        stageBatch.setBlendFunction(770, 770, 771, 1);
        stageBatch.setColor(Color.WHITE);
        final boolean scissorTestEnabled = Gdx.gl.glIsEnabled(GL20.GL_SCISSOR_TEST);
        if (scissorTestEnabled) {
            Gdx.gl.glDisable(GL20.GL_SCISSOR_TEST);
        }

        // The stage's matrices are saved in CarRender's shared statics and put back on both
        // batches at the end.
        CarRender.PROJECTION.set(stageBatch.getProjectionMatrix());
        CarRender.TRANSFORM.set(stageBatch.getTransformMatrix());

        // The wheel and rim factories draw their sprites through the game's wheel batch. It is
        // begun here and ended once all factories are built.
        final PolygonBatch polygonBatch = SRGame.getInstance().getWheelBatch();
        polygonBatch.begin();

        // Factories from the previous bake are disposed first. The new ones live until freeAll
        // runs after this bake.
        freeWheelsFactoryes();

        // Each get(0) below needs its colour list to hold at least one item, or it throws.
        this.frontWheelFactory = new WheelSpriteFactory(CarDrawableDefinition.LOW);
        this.frontWheelFactory.createSprites((ExtendedBatch) polygonBatch, radiusFrontDisk, radiusFrontWheel, config.rearDriveEnabled,
                CarRendererUtils.aresolve(visual.frontDiskModel), CarRendererUtils.aresolve(visual.frontTireModel),
                getPaint().isRimPaintedFront(), new Color(getPaint().getDiskColorFront().getItems().get(0).getColorId()),
                getDirtiness(), false);

        this.rearWheelFactory = new WheelSpriteFactory(CarDrawableDefinition.LOW);
        this.rearWheelFactory.createSprites((ExtendedBatch) polygonBatch, radiusDisk, radiusRearWheel, config.autoShift,
                CarRendererUtils.aresolve(visual.rearDiskModel), CarRendererUtils.aresolve(visual.rearTireModel), getPaint().isRimsPainted(),
                new Color(getPaint().getDiskColor().getItems().get(0).getColorId()), getDirtiness(), true);

        // A rim factory is built only when its flag is set; drawWheels skips a null factory.
        if (config.rearLocked) {
            this.frontRimFactory = new RimSpriteFactory(CarDrawableDefinition.LOW);
            this.frontRimFactory.createSprites(polygonBatch, radiusFrontDisk, radiusFrontWheel, (int) config.lowGearRatio.getValue(),
                    config.differentialLock.getValue(), config.differentialSlip.getValue(), config.rearDriveEnabled, true,
                    getPaint().isRimPaintedFront(), new Color(getPaint().getRimColorFront().getItems().get(0).getColorId()));
        }

        if (config.autoClutch) {
            this.rearRimFactory = new RimSpriteFactory(CarDrawableDefinition.LOW);
            this.rearRimFactory.createSprites(polygonBatch, radiusDisk, radiusRearWheel, (int) config.camDuration.getValue(),
                    config.clutchSlip.getValue(), config.clutchLoss.getValue(), config.autoShift, false, getPaint().isRimsPainted(),
                    new Color(getPaint().getRimColor().getItems().get(0).getColorId()));
        }

        polygonBatch.end();

        // Тень и неон
        this.spriteShadow = upgradesAtlas.createSprite("shadow_day");

        if (visual.neonEnabled && visual.neonTag != null) {
            this.spriteNeonDown = upgradesAtlas.createSprite(CarRendererUtils.aresolve(visual.neonTag + "_down"));
            this.spriteNeonUp = upgradesAtlas.createSprite(CarRendererUtils.aresolve(visual.neonTag + "_up"));
        } else {
            this.spriteNeonDown = null;
            this.spriteNeonUp = null;
        }

        // The shadow is scaled so its width is wheelbase / 0.44444445, which is 2.25 wheelbases.
        // With wheels 500 px apart it is 1125 px wide, centred on c_x, and sunk 20% of its height
        // below the rear tyre bottom.
        if (spriteShadow != null) {
            float shadow_w = spriteShadow.getWidth();
            float shadow_h = spriteShadow.getHeight();
            float kk = 0.44444445f * shadow_w / (front_wheel_x - rear_wheel_x);
            rectangleShadow.width = shadow_w / kk;
            rectangleShadow.height = shadow_h / kk;

            rectangleShadow.x = c_x - rectangleShadow.width * 0.5f;
            rectangleShadow.y = c_y - radiusRearWheelPixels - rectangleShadow.height * 0.2f;
        }
        // Neon width is wheelbase / 0.54285717, about 1.84 wheelbases (about 921 px for a 500 px
        // wheelbase). It is centred and lowered by 43.5% of its height below the rear tyre bottom.
        if (spriteNeonDown != null) {
            float neon_w = spriteNeonDown.getWidth();
            float neon_h = spriteNeonDown.getHeight();
            float kk = neon_w * 0.54285717f / (front_wheel_x - rear_wheel_x);
            rectangleNeonDown.width = neon_w / kk;
            rectangleNeonDown.height = neon_h / kk;

            rectangleNeonDown.x = c_x - rectangleNeonDown.width * 0.5f;
            rectangleNeonDown.y = c_y - radiusRearWheelPixels - rectangleNeonDown.height * 0.87f * 0.5f;
        }
        if (spriteNeonUp != null) {
            float neon_w = spriteNeonUp.getWidth();
            float neon_h = spriteNeonUp.getHeight();
            float kk = 0.54285717f * neon_w / (front_wheel_x - rear_wheel_x);
            rectangleNeonUp.width = neon_w / kk;
            rectangleNeonUp.height = neon_h / kk;

            rectangleNeonUp.x = c_x - rectangleNeonUp.width * 0.5f;
            rectangleNeonUp.y = c_y - radiusRearWheelPixels - rectangleNeonUp.height * 0.87f * 0.5f;
        }

        // The bounding box of these points becomes the baked image. They are both tyre bottoms,
        // the four base corners rotated by the tilt about the origin, and the quarter-height edges
        // of the shadow and neon rectangles.
        final Array<Vector2> points = new Array<Vector2>();

        temp.x = rear_wheel_x;
        temp.y = c_y - radiusRearWheelPixels;
        points.add(temp.cpy());
        temp.x = front_wheel_x;
        temp.y = c_y - radiusRearWheelPixels;
        points.add(temp.cpy());

        temp.x = 0.0f;
        temp.y = 0.0f;
        SRUtils.rotate(temp, angle, origin_x, origin_y);
        points.add(temp.cpy());

        temp.x = width;
        temp.y = 0.0f;
        SRUtils.rotate(temp, angle, origin_x, origin_y);
        points.add(temp.cpy());

        temp.x = width;
        temp.y = b_h;
        SRUtils.rotate(temp, angle, origin_x, origin_y);
        points.add(temp.cpy());

        temp.x = 0.0f;
        temp.y = b_h;
        SRUtils.rotate(temp, angle, origin_x, origin_y);
        points.add(temp.cpy());

        temp.x = rectangleShadow.getX();
        temp.y = rectangleShadow.getY() + rectangleShadow.getHeight() * 0.25f;
        points.add(temp.cpy());
        temp.x = rectangleShadow.getX() + rectangleShadow.getWidth();
        temp.y = rectangleShadow.getY() + rectangleShadow.getHeight() * 0.25f;
        points.add(temp.cpy());

        temp.x = rectangleNeonDown.getX();
        temp.y = rectangleNeonDown.getY() + rectangleNeonDown.getHeight() * 0.25f;
        points.add(temp.cpy());
        temp.x = rectangleNeonDown.getX() + rectangleNeonDown.getWidth();
        temp.y = rectangleNeonDown.getY() + rectangleNeonDown.getHeight() * 0.25f;
        points.add(temp.cpy());

        temp.x = rectangleNeonUp.getX();
        temp.y = rectangleNeonUp.getY() + rectangleNeonUp.getHeight() * 0.25f;
        points.add(temp.cpy());
        temp.x = rectangleNeonUp.getX() + rectangleNeonUp.getWidth();
        temp.y = rectangleNeonUp.getY() + rectangleNeonUp.getHeight() * 0.25f;
        points.add(temp.cpy());

        // Bounding box
        boolean first = true;
        // Bounding box of all points, seeded with the first point.
        float minX = 0.0f, minY = 0.0f;
        float maxX = 0.0f, maxY = 0.0f;
        for (Vector2 point : points) {
            if (first) {
                minX = point.x;
                minY = point.y;
                maxX = minX;
                maxY = minY;
                first = false;
            } else {
                if (point.x < minX) {
                    minX = point.x;
                }
                if (point.x > maxX) {
                    maxX = point.x;
                }
                if (point.y < minY) {
                    minY = point.y;
                }
                if (point.y > maxY) {
                    maxY = point.y;
                }
            }
        }
        // Поправка на отрицательные значения
        float dx = -minX;
        // Shifting by the negated minimum moves the box to start at 0,0. A corner at x = -30 gives
        // dx = 30, and the shadow, neon, body and wheels all move by that same amount.
        float dy = -minY;
        // Относительные координаты тени
        rectangleShadow.x += dx;
        rectangleShadow.y += dy;

        rectangleNeonDown.x += dx;
        rectangleNeonDown.y += dy;

        rectangleNeonUp.x += dx;
        rectangleNeonUp.y += dy;
        // Размеры спрайта машины
        final int carWidth = (int) (maxX - minX);
        // Box size in base pixels, truncated to whole pixels.
        final int carHeight = (int) (maxY - minY);
        // Размер мира для буфера кузова
        this.viewport.setWorldSize(964.0f, (float) definition.height / (float) definition.width * 864.0f);
        // The world is 964 units wide and as tall as the buffer's aspect ratio times 864 (324 for
        // HIGH). Centring the camera puts world 0,0 at the buffer's lower left.
        this.viewport.update(definition.width, definition.height, true);

        stageBatch.setProjectionMatrix(camera.projection);
        stageBatch.setTransformMatrix(camera.view);

        decalBatch.setProjectionMatrix(camera.projection);
        decalBatch.setTransformMatrix(camera.view);

        // First pass: the paintable parts, in their paint colours, go into buffer; drawCarBody
        // then reads buffer as its mask texture.
        SRGame.getInstance().getFboManager().push(carBuffer);
        // Очистка буфера
        GLUtils.glClear();
        stageBatch.begin();
        // Рисуем новую маску
        drawCarMask(stageBatch);
        stageBatch.end();
        SRGame.getInstance().getFboManager().pop();

        // Переводим размеры машины в размеры буфера кузова
        temp.x = spriteBase.getWidth();
        // The base sprite's size is projected into buffer pixels, so drawCarBody can cut exactly
        // that area out of the mask texture.
        temp.y = spriteBase.getHeight();
        viewport.project(temp);

        // Рисуем кузов
        drawCarBody(stageBatch, decalBatch, maskBuffer, carBuffer, (int) temp.x, (int) temp.y);

        // drawCarBody gets the shared mask buffer in its carBuffer slot and buffer in its
        // maskBuffer slot. The composed body therefore ends up in the shared mask buffer. It is
        // read back here at base size and flipped, because frame-buffer textures are stored upside
        // down.
        final Sprite tempSprite = new Sprite(maskBuffer.getColorBufferTexture(), 0, 0, baseWidth, baseHeight);
        tempSprite.flip(false, true);

        // Размер мира для буфера кузова
        this.viewport.setWorldSize(964.0f, (float) definition.height / (float) definition.width * 864.0f);
        // Viewport and matrices are set again because drawCarBody switched the world size to 864 x
        // 328.
        this.viewport.update(definition.width, definition.height, true);

        stageBatch.setProjectionMatrix(camera.projection);
        stageBatch.setTransformMatrix(camera.view);

        decalBatch.setProjectionMatrix(camera.projection);
        decalBatch.setTransformMatrix(camera.view);

        // Final pass into buffer. Parts are drawn back to front: arcs and cabin sit behind the
        // wheels, the arc shadow goes over the wheels, and the body goes on top of everything.
        SRGame.getInstance().getFboManager().push(carBuffer);
        // Очистка буфера
        GLUtils.glClear();
        stageBatch.begin();

        // Tilt is applied about the atlas origin, the same pivot the bounding-box corners were
        // rotated about. The sprite is then moved by the bounding-box shift.
        tempSprite.setOrigin(origin_x, origin_y);
        tempSprite.setRotation(angle);

        tempSprite.setX(tempSprite.getX() + dx);
        tempSprite.setY(tempSprite.getY() + dy);

        // Arcs, cabin and arc shadow copy the body's position, pivot and rotation so they line up
        // with it.
        if (spriteArcs != null) {
            spriteArcs.setX(tempSprite.getX());
            spriteArcs.setY(tempSprite.getY());
            spriteArcs.setOrigin(tempSprite.getOriginX(), tempSprite.getOriginY());
            spriteArcs.setRotation(tempSprite.getRotation());
            spriteArcs.draw(stageBatch);
        }

        if (spriteCabine != null) {
            spriteCabine.setX(tempSprite.getX());
            spriteCabine.setY(tempSprite.getY());
            spriteCabine.setOrigin(tempSprite.getOriginX(), tempSprite.getOriginY());
            spriteCabine.setRotation(tempSprite.getRotation());
            spriteCabine.draw(stageBatch);
        }

        // The cage is sized at 250 atlas pixels per world unit: a 500-pixel image at ppm 200
        // becomes 400 pixels. It is centred on its atlas position relative to the origin.
        final Sprite spriteSafetyCage = SRGame.getInstance().getAtlasCommon().createSprite("safety_cage");
        if (spriteSafetyCage != null && visual.safetyCageVisible) {

            spriteSafetyCage.setSize(spriteSafetyCage.getWidth() / 250.0f * ppm, spriteSafetyCage.getHeight() / 250.0f * ppm);

            final Vector2 origin = new Vector2();
            origin.x = info.getWorldOrigin().x;
            origin.y = info.getWorldOrigin().y;

            final Vector2 safetyCagePosition = new Vector2();
            safetyCagePosition.set(info.getWorldSafetyCage());

            float origin_x1 = origin.x * ppm;
            float origin_y1 = origin.y * ppm;

            spriteSafetyCage.setPosition(
                    origin_x1 + safetyCagePosition.x * ppm - spriteSafetyCage.getWidth() * 0.5f + tempSprite.getX(),
                    origin_y1 + safetyCagePosition.y * ppm - spriteSafetyCage.getHeight() * 0.5f + tempSprite.getY());

            spriteSafetyCage.draw(stageBatch);
        }

        // Центры колёс в буфере кузова
        final float wheelsPosY = c_y + dy;
        // Both axles are placed at the shifted midpoint height c_y + dy, while x keeps each
        // wheel's own position.
        final float rearWheelPosX = rear_wheel_x + dx;
        final float frontWheelPosX = front_wheel_x + dx;
        drawBrakes(stageBatch, rearWheelPosX, wheelsPosY, frontWheelPosX, wheelsPosY, ppm);
        drawWheels(stageBatch, rearWheelPosX, wheelsPosY, frontWheelPosX, wheelsPosY, radiusDiskPixels,
                radiusRearWheelPixels, radiusFrontDiskPixels, radiusFrontWheelPixels);

        if (spriteArcsShadow != null) {
            spriteArcsShadow.setX(tempSprite.getX());
            spriteArcsShadow.setY(tempSprite.getY());
            spriteArcsShadow.setOrigin(tempSprite.getOriginX(), tempSprite.getOriginY());
            spriteArcsShadow.setRotation(tempSprite.getRotation());
            spriteArcsShadow.draw(stageBatch);
        }

        tempSprite.draw(stageBatch);

        // Attachment points are rotated by the tilt around 0,0. They are then moved into buffer
        // space by adding the body sprite's position and pivot.
        this.headlight.x = info.getWorldHeadlight().x * ppm;
        this.headlight.y = info.getWorldHeadlight().y * ppm;
        SRUtils.rotate(headlight, angle, 0.0f, 0.0f);
        this.headlight.x += tempSprite.getX() + tempSprite.getOriginX();
        this.headlight.y += tempSprite.getY() + tempSprite.getOriginY();

        // Side mufflers are used when the atlas lists any and the visual's muffler id is above
        // zero. Id n picks entry n - 1, so an id beyond the list size throws. In this case the
        // visual's offsets are divided by four.
        this.sideMufflers = info.getWorldSideMufflers();

        if (sideMufflers.size > 0 && visual.MUFFLER_ID > 0) {
            this.muffler.x = (sideMufflers.get(visual.MUFFLER_ID - 1).x + visual.ratioLow / 4.0f) * ppm;
            this.muffler.y = (sideMufflers.get(visual.MUFFLER_ID - 1).y + visual.ratioHigh / 4.0f) * ppm;
        } else {
            this.muffler.x = (info.getWorldMuffler().x + visual.ratioLow) * ppm;
            this.muffler.y = (info.getWorldMuffler().y + visual.ratioHigh) * ppm;
        }
        SRUtils.rotate(muffler, angle, 0.0f, 0.0f);
        this.muffler.x += tempSprite.getX() + tempSprite.getOriginX();
        this.muffler.y += tempSprite.getY() + tempSprite.getOriginY();

        this.charger.x = info.getWorldCharger().x * ppm;
        this.charger.y = info.getWorldCharger().y * ppm;
        SRUtils.rotate(charger, angle, 0.0f, 0.0f);
        this.charger.x += tempSprite.getX() + tempSprite.getOriginX();
        this.charger.y += tempSprite.getY() + tempSprite.getOriginY();

        this.spoiler.x = info.getWorldSpoiler().x * ppm;
        this.spoiler.y = info.getWorldSpoiler().y * ppm;
        SRUtils.rotate(spoiler, angle, 0.0f, 0.0f);
        this.spoiler.x += tempSprite.getX() + tempSprite.getOriginX();
        this.spoiler.y += tempSprite.getY() + tempSprite.getOriginY();

        // The villy bar anchor lies left of the origin by the sum of three terms, all in pixels:
        // half the wheelbase value * 0.001, the airDrag value * 0.0254 * 0.75, and the bar width.
        // Values 2500, 17 and 0.3 at ppm 200 give -250 - 64.77 - 60 = -374.77. The anchor sits
        // 0.05 units up.
        this.localVillypos.x = -config.wheelbase.getValue() * 0.001f * ppm * 0.5f - config.airDrag.getValue() * 0.0254f * 0.5f
                * 1.5f * ppm - config.VILLY_BAR_WIDTH.getValue() * ppm;
        this.localVillypos.y = ppm * 0.05f;
        this.localVillypos.x += tempSprite.getX() + tempSprite.getOriginX();
        this.localVillypos.y += tempSprite.getY() + tempSprite.getOriginY();

        stageBatch.end();
        SRGame.getInstance().getFboManager().pop();

        // Переводим размеры машины в размеры буфера кузова
        temp.x = carWidth;
        // The bounding-box size is projected into buffer pixels, so the baked image can be cut out
        // of buffer's texture.
        temp.y = carHeight;
        viewport.project(temp);

        // spriteCar shows buffer's texture, so buffer must stay alive for as long as spriteCar is
        // drawn. Its size is reset to the box size in base pixels, the units the stored positions
        // are normalised against.
        this.spriteCar = new Sprite(carBuffer.getColorBufferTexture(), 0, 0, (int) temp.x, (int) temp.y);
        this.spriteCar.getTexture().setFilter(SRConfig.CAR_FILTER, SRConfig.CAR_FILTER);
        this.spriteCar.setSize(carWidth, carHeight);
        this.spriteCar.flip(false, true);

        final float cwidth = spriteCar.getWidth();
        final float cheight = spriteCar.getHeight();
        this.localSpriteWidth = carWidth;
        this.localSpriteHeight = carHeight;

        // Нормализация координат
        nor(headlight, cwidth, cheight);
        // From here on, positions are fractions of the box: a headlight at 600 px in a 1000 px box
        // becomes 0.6.
        nor(muffler, cwidth, cheight);
        nor(spoiler, cwidth, cheight);
        nor(charger, cwidth, cheight);

        nor(rectangleShadow, cwidth, cheight);
        nor(rectangleNeonDown, cwidth, cheight);
        nor(rectangleNeonUp, cwidth, cheight);
        nor(localVillypos, cwidth, cheight);

        // worldWidth is the box width in world units: 1000 px at ppm 200 gives 5, the same as the
        // default frame width.
        this.rotation = angle;
        this.cppm = ppm;
        this.worldWidth = cwidth / ppm;
        this.worldHeight = cheight / ppm;

        // Restoring the saved matrices, scissor and blend state, then beginning the batch again,
        // hands the batch back in the state the caller left it.
        stageBatch.setProjectionMatrix(CarRender.PROJECTION);
        stageBatch.setTransformMatrix(CarRender.TRANSFORM);

        decalBatch.setProjectionMatrix(CarRender.PROJECTION);
        decalBatch.setTransformMatrix(CarRender.TRANSFORM);

        if (scissorTestEnabled) {
            Gdx.gl.glEnable(GL20.GL_SCISSOR_TEST);
        }

        stageBatch.popBlendFunc();
        stageBatch.begin();
    }

    /**
     * Draws the body base and each painted part, tinted with its paint colour, into whichever
     * frame buffer is pushed. A part is drawn only if its region exists and its enabled flag is
     * set; the hood needs the torqueShaping flag. The spoiler is skipped when spoilerWithoutLevel
     * is set, since drawFrame then draws it as a separate sprite.
     */
    private void drawCarMask(StageBatch stageBatch) {
        // Визуальные свойства
        final CarVisual visual = getCarVisual();
        // Окраска
        final Paint paint = getPaint();

        // Ассет с частями для рисовки машины
        final CarAtlas atlas = assetCar.getAsset();

        final boolean rearBumperPainted = visual.rearBumperEnabled;
        final boolean centerBumperPainted = visual.bumperEnabled;
        final boolean frontBumperPainted = visual.frontBumperEnabled;
        final boolean spoilerPainted = visual.spoilerEnabled;

        // Основа кузова
        final TextureAtlas.AtlasRegion regionBase = atlas.findRegion("base");
        // Задний бампер
        final TextureAtlas.AtlasRegion regionRearBumper = atlas.findRegion(visual.rearBumperTag);
        // Центральный бампер
        final TextureAtlas.AtlasRegion regionCenterBumper = atlas.findRegion(visual.bumperName);
        // Передний бампер
        final TextureAtlas.AtlasRegion regionFrontBumper = atlas.findRegion(visual.frontBumperTag);
        // Спойлер
        final TextureAtlas.AtlasRegion regionSpoiler = atlas.findRegion(visual.spoilerTag);
        final TextureAtlas.AtlasRegion regionHood = (getCarConfig().torqueShaping ? atlas.findRegion(visual.hoodName) : null);

        // Основа кузова
        CarRendererUtils.drawAtlasRegion(stageBatch, regionBase, paint.getChassisColor(), false);

        // Спойлер
        if (regionSpoiler != null && spoilerPainted
                && !visual.spoilerWithoutLevel) {
            CarRendererUtils.drawAtlasRegion(stageBatch, regionSpoiler, paint.getChassisColor(), false);
        }

        // Капот
        if (regionHood != null) {
            CarRendererUtils.drawAtlasRegion(stageBatch, regionHood, paint.getChassisColor(), false);
        }

        // Задний бампер
        if (regionRearBumper != null && rearBumperPainted) {
            CarRendererUtils.drawAtlasRegion(stageBatch, regionRearBumper, paint.getRearColor(), false);
        }

        // Центральный бампер
        if (regionCenterBumper != null && centerBumperPainted) {
            CarRendererUtils.drawAtlasRegion(stageBatch, regionCenterBumper, paint.getCenterColor(), false);
        }

        // Передний бампер
        if (regionFrontBumper != null && frontBumperPainted) {
            CarRendererUtils.drawAtlasRegion(stageBatch, regionFrontBumper, paint.getFrontColor(), false);
        }
    }

    /**
     * Draws a sprite through the multi-texture batch together with the matching rectangle of the
     * given texture. The sprite's atlas trim offset and size are scaled by scaleX and scaleY into
     * that texture's pixels, and the region is flipped because frame-buffer textures are upside
     * down. For example, offset 40 and width 200 at scale 0.5 cut x = 20, width 100. A null sprite
     * throws at getRegionWidth.
     */
    private static void drawByInvMask(MultiTextureBatch stageBatch, Texture texture, Sprite sprite, float scaleX, float scaleY) {
        final int width = sprite.getRegionWidth();
        final int height = sprite.getRegionHeight();
        int offsetX = 0;
        int offsetY = 0;

        if (sprite instanceof TextureAtlas.AtlasSprite) {
            TextureAtlas.AtlasSprite atlasSprite = (TextureAtlas.AtlasSprite) sprite;
            TextureAtlas.AtlasRegion atlasRegion = atlasSprite.getAtlasRegion();
            offsetX = (int) atlasRegion.offsetX;
            offsetY = (int) atlasRegion.offsetY;
        }

        final TextureRegion region = new TextureRegion(texture, (int) (offsetX * scaleX), (int) (offsetY * scaleY),
                (int) (width * scaleX), (int) (height * scaleY));
        region.flip(false, true);
        stageBatch.draw(
                region,
                new TextureRegion(sprite),
                offsetX,
                offsetY,
                width,
                height);
    }

    /**
     * Composes the body in three passes between frame buffers. Pass one draws details, tint, the
     * base and the decals into carBuffer. Pass two draws the painted parts as a plain shape into
     * maskBuffer. Pass three draws shadow, light and details through the mask shader, then the
     * unpainted parts and their light and shadow layers, over carBuffer. The base is read from
     * maskBuffer's texture at textureWidth x textureHeight, so maskBuffer must hold drawCarMask's
     * output on entry. stageBatch must be ended on entry and is ended on return.
     */
    private void drawCarBody(StageBatch stageBatch, DecalBatch decalBatch, FrameBuffer carBuffer, FrameBuffer maskBuffer, int textureWidth,
            int textureHeight) {
        // Базовая ширина = 864
        this.viewport.setWorldSize(864.0f, 328.0f);
        // A world of 864 x 328 is stretched over carBuffer's size.
        this.viewport.update(carBuffer.getWidth(), carBuffer.getHeight(), true);

        // Камера спрайта
        final Camera camera = this.viewport.getCamera();
        // Вспомогатель FBO
        final FrameBufferStack fboManager = SRGame.getInstance().getFboManager();

        stageBatch.setColor(Color.WHITE);
        stageBatch.setProjectionMatrix(camera.projection);
        stageBatch.setTransformMatrix(camera.view);

        decalBatch.setProjectionMatrix(camera.projection);
        decalBatch.setTransformMatrix(camera.view);

        // Everything up to the first pop goes into carBuffer, which is cleared first.
        fboManager.push(carBuffer);

        // Очистка буфера
        GLUtils.glClear();

        stageBatch.begin();

        // Визуальные свойства
        final CarVisual visual = getCarVisual();
        // Окраска
        final Paint paint = getPaint();
        // Ассет с частями для рисовки машины
        final CarAtlas atlas = assetCar.getAsset();
        // Информация об ассете
        final CarAtlas.CarAtlasInfo info = atlas.getInfo();

        // Начало координат кузова в метрах
        final float originX = info.getWorldOrigin().x;
        final float originY = info.getWorldOrigin().y;

        // Основа кузова
        final TextureAtlas.AtlasRegion regionBase = atlas.findRegion("base");

        // Ширина спрайта
        final int baseWidth = regionBase.originalWidth;
        // Uses the region's untrimmed size, the same width createCarSprite took from the base
        // sprite, so ppm matches between the two methods.
        final int baseHeight = regionBase.originalHeight;
        // Ширина спрайта в пикселях
        final float width = baseWidth;
        // Пиксели в метр
        final float ppm = width / info.getWorldWidth();

        final boolean rearBumperPainted = visual.rearBumperEnabled;
        final boolean centerBumperPainted = visual.bumperEnabled;
        final boolean frontBumperPainted = visual.frontBumperEnabled;
        final boolean spoilerPainted = visual.spoilerEnabled;

        // Детали позади кузова
        final Sprite spriteBackDetails = atlas.createSprite("back_details");
        // Тонировка стёкол
        final Sprite spriteGlassTint = atlas.createSprite("glass_tint");
        // Основа тонировки стёкол
        final TextureAtlas.AtlasRegion regionGlassTintBase = atlas.findRegion("glass_tint_base");
        // Блики
        final Sprite spriteLight = atlas.createSprite("light");
        // Основная тень
        final Sprite spriteShadow = atlas.createSprite("shadow");
        // Детали
        final Sprite spriteDetails = atlas.createSprite("details");
        // Погашенные передние габариты
        final Sprite spriteParkingLightsOff = atlas.createSprite("parking_lights_off");
        // Погашенные задние габариты
        final Sprite spriteRearLightsOff = atlas.createSprite("rear_lights_off");
        // Погашенные фары
        final Sprite spriteFrontLightsOff = atlas.createSprite("front_lights_off");
        // Задний бампер
        final TextureAtlas.AtlasRegion regionRearBumper = atlas.findRegion(visual.rearBumperTag);
        // Блики заднего бампера
        final Sprite spriteRearBumperLight = atlas.createSprite(visual.rearBumperTag.concat("_light"));
        // Тени заднего бампера
        final Sprite spriteRearBumperShadow = atlas.createSprite(visual.rearBumperTag.concat("_shadow"));
        // Центральный бампер
        final TextureAtlas.AtlasRegion regionCenterBumper = atlas.findRegion(visual.bumperName);
        // Блики центрального бампера
        final Sprite spriteCenterBumperLight = atlas.createSprite(visual.bumperName.concat("_light"));
        // Тени центрального бампера
        final Sprite spriteCenterBumperShadow = atlas.createSprite(visual.bumperName.concat("_shadow"));
        // Передний бампер
        final TextureAtlas.AtlasRegion regionFrontBumper = atlas.findRegion(visual.frontBumperTag);
        // Блики переднего бампера
        final Sprite spriteFrontBumperLight = atlas.createSprite(visual.frontBumperTag.concat("_light"));
        // Тени переднего бампера
        final Sprite spriteFrontBumperShadow = atlas.createSprite(visual.frontBumperTag.concat("_shadow"));
        // Спойлер
        final TextureAtlas.AtlasRegion regionSpoiler = atlas.findRegion(visual.spoilerTag);
        // Подсветка спойлера
        final Sprite spriteSpoilerLight = atlas.createSprite(visual.spoilerTag.concat("_light"));
        // Тени спойлера
        final Sprite spriteSpoilerShadow = atlas.createSprite(visual.spoilerTag.concat("_shadow"));
        // Капот
        final TextureAtlas.AtlasRegion regionHood = (getCarConfig().torqueShaping ? atlas.findRegion(visual.hoodName) : null);
        // Подсветка капота
        final Sprite spriteHoodLight = (getCarConfig().torqueShaping ? atlas.createSprite(visual.hoodName.concat("_light")) : null);
        // Тени капота
        final Sprite spriteHoodShadow = (getCarConfig().torqueShaping ? atlas.createSprite(visual.hoodName.concat("_shadow")) : null);
        // Маска капота
        final TextureAtlas.AtlasRegion regionHoodMask = (getCarConfig().torqueShaping ? atlas.findRegion(visual.hoodName.concat("_mask")) : null);
        // Интеркулер
        final Sprite spriteIntercooler = SRGame.getInstance().getAtlasUpgrade().createSprite(visual.intakeSound);

        // Детали позади кузова
        if (spriteBackDetails != null) {
            spriteBackDetails.draw(stageBatch);
        }

        // The intercooler comes from the upgrades atlas, named by the visual's intakeSound value,
        // and is drawn only when frontBumperActive is set. It is sized at 250 atlas pixels per
        // world unit and centred on the atlas intercooler point relative to the origin, behind the
        // body drawn later.
        if (spriteIntercooler != null && visual.frontBumperActive) {

            spriteIntercooler.setSize(spriteIntercooler.getWidth() / 250.0f * ppm, spriteIntercooler.getHeight() / 250.0f * ppm);

            final Vector2 temp = new Vector2();

            temp.x = atlas.getInfo().getWorldOrigin().x;
            temp.y = atlas.getInfo().getWorldOrigin().y;

            final Vector2 intercoolerOffset = new Vector2();
            intercoolerOffset.set(atlas.getInfo().getWorldIntercooler());

            float origin_x1 = temp.x * ppm;
            float origin_y1 = temp.y * ppm;

            spriteIntercooler.setPosition(origin_x1 + intercoolerOffset.x * ppm - spriteIntercooler.getWidth() * 0.5f,
                    origin_y1 + intercoolerOffset.y * ppm - spriteIntercooler.getHeight() * 0.5f);

            spriteIntercooler.draw(stageBatch);
        }

        // Тонировка стёкол
        stageBatch.pushBlendFunc();
        // Tint is drawn with source alpha and GL_ONE as colour factors, so it adds to what lies
        // beneath. The blend state is pushed first so later passes get the previous blending back.
        stageBatch.setBlendFunction(770, GL20.GL_ONE, 771, 1);
        if (regionGlassTintBase != null) {
            CarRendererUtils.drawAtlasRegion(stageBatch, regionGlassTintBase, paint.getTintColor(), true, TimesOfDay.DAY);
        }
        if (spriteGlassTint != null) {
            spriteGlassTint.draw(stageBatch);
        }
        stageBatch.popBlendFunc();

        // Основа кузова
        final TextureRegion tempRegion = new TextureRegion(maskBuffer.getColorBufferTexture(), 0, 0, textureWidth, textureHeight);
        // The mask-texture region is flipped because frame-buffer textures are upside down. It is
        // then stretched to the base's width and height in this viewport's world units.
        tempRegion.flip(false, true);

        stageBatch.draw(tempRegion, 0.0f, 0.0f, width, baseHeight);

        // Регионы
        final TextureRegion REGION_CAR = CarRender.REGION_CAR;
        // Shared scratch objects from CarRender: REGION_CAR is the body, REGION_DECAL the decal
        // image, and REGION_DRAW a slice of that image.
        final TextureRegion REGION_DECAL = CarRender.REGION_DECAL;
        final TextureRegion REGION_DRAW = CarRender.REGION_DRAW;
        final Vector2 temp = CarRender.VEC2;

        // Decals switch from the stage batch to the decal batch, which draws each decal against
        // the body region REGION_CAR. The stage batch is begun again afterwards.
        List<Decal> decals = paint.getDecals();
        if (!decals.isEmpty()) {
            stageBatch.end();
            REGION_CAR.setRegion(tempRegion);
            decalBatch.setBlendFunction(770, GL20.GL_ONE_MINUS_SRC_ALPHA, 0, 1);
            decalBatch.begin();
            CarRendererUtils.ajustDecalShader(decalBatch, TimesOfDay.DAY);
            for (Decal decal : decals) {
                // Only decals with a base decal are drawn. A marked decal loads the image named by
                // getName, any other uses the base decal's image, and a decal whose asset is not
                // available is skipped.
                final boolean system = (decal != null && decal.getBaseDecal() != null);
                if (system) {
                    final String image = (decal.isMarked() ? decal.getName() : decal.getBaseDecal().getImage());
                    final AssetCache.Asset<Texture> asset = decalAssets.getDecalImage(image);
                    // Если не загрузился или пустой пропускаем
                    if (asset == null) {
                        continue;
                    }
                    REGION_DECAL.setRegion(asset.getAsset());

                    // Координаты
                    final float temp_x = decal.getX() * ppm;
                    // Decal coordinates are world units relative to the origin. Size is image
                    // pixels over DECAL_PIXELS_PER_METER, times ppm and the decal's scale.
                    // _temp_x, _temp_y is the lower-left corner of the centred decal.
                    final float temp_y = decal.getY() * ppm;
                    // Скейл и поворот
                    final float scale = decal.getScale();
                    final float rotate = decal.getRotation();
                    // Размер наклейки
                    final float temp_width = (REGION_DECAL.getRegionWidth() / SRConfig.DECAL_PIXELS_PER_METER) * ppm * scale;
                    final float temp_height = (REGION_DECAL.getRegionHeight() / SRConfig.DECAL_PIXELS_PER_METER) * ppm * scale;
                    // Половины размеров наклейки
                    final float temp_width_half = temp_width * 0.5f;
                    final float temp_height_half = temp_height * 0.5f;
                    // Левый нижний угол наклейки
                    final float _temp_x = temp_x - temp_width_half + originX * ppm;
                    final float _temp_y = temp_y - temp_height_half + originY * ppm;

                    // A painted decal is drawn as horizontal strips, one per pair of neighbouring
                    // colour items, with each item's intensity used as a height fraction.
                    // Intensities 0, 0.5 and 1 give a lower strip from 0 to 0.5 shaded A to B and
                    // an upper strip from 0.5 to 1. A single colour item gives no strip.
                    final boolean paintedDecal = decal.getBaseDecal().isPainted();
                    if (paintedDecal) {

                        final List<BaseColor.ColorItem> colors = decal.getColor().getItems();

                        // Перебираем все цвета объекта
                        final int count = colors.size() - 1; // Количество цветов
                        for (int i = 0; i < count; i++) {
                            // Получаем цвета
                            final BaseColor.ColorItem colorA = colors.get(i);
                            final BaseColor.ColorItem colorB = colors.get(i + 1);

                            // Получаем дельты
                            final float deltaA = colorA.getIntensity();
                            final float deltaB = colorB.getIntensity();

                            // Размеры полосы
                            final float strip_width = temp_width;
                            final float strip_height = (deltaB - deltaA) * temp_height;

                            // Нижняя граница полосы
                            final float strip_y = _temp_y + temp_height * deltaA;

                            // ==================================================================== //
                            // Рисуем окраску объекта
                            REGION_DRAW.setRegion(REGION_DECAL);
                            // The strip's V range takes the same fraction of the texture, counted
                            // from v2, so the bottom of the image maps to the bottom of the strip.
                            // With v from 0 to 1 and fractions 0 to 0.5, the strip uses v 0.5 to
                            // 1. A texture with a zero V range draws nothing.
                            final float mv0 = REGION_DRAW.getV();
                            final float mv1 = REGION_DRAW.getV2();
                            final float length = Math.abs(REGION_DRAW.getV2() - REGION_DRAW.getV());
                            if (length != 0.0f) {
                                if (mv0 < mv1) {
                                    REGION_DRAW.setRegion(REGION_DRAW.getU(), mv1 - length * deltaB, REGION_DRAW.getU2(),
                                            mv1 - length * deltaA);
                                } else {
                                    REGION_DRAW.setRegion(REGION_DRAW.getU(), mv1 + length * deltaB, REGION_DRAW.getU2(),
                                            mv1 + length * deltaA);
                                }

                                CarRender.COLOR_A1.set(colorA.getColorId());
                                CarRender.COLOR_B1.set(colorB.getColorId());

                                // Поворот центра полосы вокруг центра наклейки
                                final float center_x = _temp_x + temp_width_half;
                                // Each strip's centre is rotated about the decal's centre by the
                                // decal rotation. The strips then stay stacked along the rotated
                                // decal instead of each turning in place.
                                temp.x = center_x;
                                final float center_y = temp.y = strip_y + strip_height * 0.5f;
                                SRUtils.rotate(temp, rotate, center_x, _temp_y + temp_height_half);

                                // The offset between the rotated and unrotated centres moves the
                                // strip's lower-left corner.
                                decalBatch.draw(REGION_CAR, REGION_DRAW, baseWidth, baseHeight, _temp_x + (temp.x - center_x),
                                        strip_y + (temp.y - center_y), strip_width, strip_height, 1.0f, rotate, CarRender.COLOR_A1,
                                        CarRender.COLOR_B1);
                            }
                            // ==================================================================== //
                        }
                    } else {
                        // Unpainted decals are drawn whole, in their own colours.
                        decalBatch.setColor(Color.WHITE);
                        decalBatch.draw(REGION_CAR, REGION_DECAL, baseWidth, baseHeight, _temp_x, _temp_y, temp_width, temp_height, 1.0f, rotate);
                    }
                }
            }
            decalBatch.end();
            stageBatch.begin();
        }

        stageBatch.end();
        fboManager.pop();

        // Маска окрашенных деталей
        fboManager.push(maskBuffer);
        {
            // Очистка буфера
            GLUtils.glClear();

            // Базовая ширина = 864
            this.viewport.setWorldSize(864.0f, 328.0f);
            // maskBuffer's texture has already been drawn into carBuffer above, so it can be
            // cleared here. It is refilled with the painted parts drawn untinted, under the same
            // conditions as drawCarMask but without the base.
            this.viewport.update(maskBuffer.getWidth(), maskBuffer.getHeight(), true);

            stageBatch.setProjectionMatrix(camera.projection);
            stageBatch.setTransformMatrix(camera.view);

            stageBatch.begin();
            {
                // Капот
                if (regionHood != null) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionHood);
                }

                // Спойлер
                if (regionSpoiler != null && spoilerPainted
                        && !visual.spoilerWithoutLevel) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionSpoiler);
                }

                // Задний бампер
                if (regionRearBumper != null && rearBumperPainted) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionRearBumper);
                }

                // Центральный бампер
                if (regionCenterBumper != null && centerBumperPainted) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionCenterBumper);
                }

                // Передний бампер
                if (regionFrontBumper != null && frontBumperPainted) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionFrontBumper);
                }
            }
            stageBatch.end();
        }
        fboManager.pop();

        // Финал
        fboManager.push(carBuffer);
        {
            // Базовая ширина = 864
            this.viewport.setWorldSize(864.0f, 328.0f);
            this.viewport.update(carBuffer.getWidth(), carBuffer.getHeight(), true);

            // Final pass, drawn over carBuffer without clearing it.
            final MultiTextureBatch multiBatch = SRGame.getInstance().getMultiTextureBatch();
            final ShaderProgram shaderInvMask = SRGame.getInstance().getShaderInvMask();

            multiBatch.setProjectionMatrix(camera.projection);
            multiBatch.setTransformMatrix(camera.view);

            // The batch's shader is swapped for the mask shader and restored afterwards, with the
            // blend state pushed and popped around it.
            final ShaderProgram shaderSave = multiBatch.getShader();
            multiBatch.setShader(shaderInvMask);
            multiBatch.pushBlendFunc();
            multiBatch.setBlendFunction(770, 770, 771, 1);
            multiBatch.setColor(Color.WHITE);
            multiBatch.begin();
            {
                // Ratio of mask-buffer pixels to car-buffer pixels, used to map sprite atlas
                // offsets into the mask texture; equal buffer sizes give 1.
                final float scaleX = (float) maskBuffer.getWidth() / carBuffer.getWidth();
                final float scaleY = (float) maskBuffer.getHeight() / carBuffer.getHeight();

                // Основная тень
                drawByInvMask(multiBatch, maskBuffer.getColorBufferTexture(), spriteShadow, scaleX, scaleY);
                // Блики
                drawByInvMask(multiBatch, maskBuffer.getColorBufferTexture(), spriteLight, scaleX, scaleY);
                // Детали
                drawByInvMask(multiBatch, maskBuffer.getColorBufferTexture(), spriteDetails, scaleX, scaleY);
            }
            multiBatch.end();
            multiBatch.popBlendFunc();
            multiBatch.setShader(shaderSave);

            stageBatch.setProjectionMatrix(camera.projection);
            stageBatch.setTransformMatrix(camera.view);

            stageBatch.begin();
            {
                // Погашенные фары
                if (spriteParkingLightsOff != null) {
                    // Unlit light sprites are drawn over the body.
                    spriteParkingLightsOff.draw(stageBatch);
                }
                if (spriteRearLightsOff != null) {
                    spriteRearLightsOff.draw(stageBatch);
                }
                if (spriteFrontLightsOff != null) {
                    spriteFrontLightsOff.draw(stageBatch);
                }

                // Спойлер
                if (regionSpoiler != null && !spoilerPainted
                        && !visual.spoilerWithoutLevel) {
                    // Each part is drawn either here, untinted, when its painted flag is off, or
                    // tinted in drawCarMask's pass when the flag is on. Its light and shadow
                    // layers are drawn in both cases, except for a spoiler with
                    // spoilerWithoutLevel.
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionSpoiler);
                }
                if (spriteSpoilerLight != null && !visual.spoilerWithoutLevel) {
                    spriteSpoilerLight.draw(stageBatch);
                }
                if (spriteSpoilerShadow != null && !visual.spoilerWithoutLevel) {
                    spriteSpoilerShadow.draw(stageBatch);
                }

                // Задний бампер
                if (regionRearBumper != null && !rearBumperPainted) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionRearBumper);
                }
                if (spriteRearBumperLight != null) {
                    spriteRearBumperLight.draw(stageBatch);
                }

                if (spriteRearBumperShadow != null) {
                    spriteRearBumperShadow.draw(stageBatch);
                }

                // Центральный бампер
                if (regionCenterBumper != null && !centerBumperPainted) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionCenterBumper);
                }
                if (spriteCenterBumperLight != null) {
                    spriteCenterBumperLight.draw(stageBatch);
                }

                if (spriteCenterBumperShadow != null) {
                    spriteCenterBumperShadow.draw(stageBatch);
                }

                // Передний бампер
                if (regionFrontBumper != null && !frontBumperPainted) {
                    CarRendererUtils.drawAtlasRegion(stageBatch, regionFrontBumper);
                }
                if (spriteFrontBumperLight != null) {
                    spriteFrontBumperLight.draw(stageBatch);
                }
                if (spriteFrontBumperShadow != null) {
                    spriteFrontBumperShadow.draw(stageBatch);
                }
                // Подсветка капота
                if (spriteHoodLight != null) {
                    spriteHoodLight.draw(stageBatch);
                }
                // Тени капота
                if (spriteHoodShadow != null) {
                    spriteHoodShadow.draw(stageBatch);
                }
            }
            stageBatch.end();
        }
        fboManager.pop();
    }

    /**
     * Draws each brake disc sprite centred on its wheel centre, then for disc brakes a caliper
     * scaled uniformly to the configured width. Radii and widths are config values times 0.001
     * times ppm. The rear uses frontRimSize and suspensionDamping; the front uses frontBrakeSize
     * and handbrakeForce.
     */
    private void drawBrakes(StageBatch batch, float rear_x, float rear_y, float front_x, float front_y, float ppm) {
        // Визуальные свойства
        final CarVisual visual = getCarVisual();
        // Конфигурация
        final CarConfig config = getCarConfig();
        // Атлас с обвесами автомобиля
        final TextureAtlas upgradesAtlas = SRGame.getInstance().getAtlasUpgrade();

        final Sprite spriteRearBrake = upgradesAtlas.createSprite(CarRendererUtils.aresolve(visual.rearBrakeModel));
        final Sprite spriteFrontBrake = upgradesAtlas.createSprite(CarRendererUtils.aresolve(visual.frontBrakeModel));
        // Спрайты с суппортами
        final Sprite spriteRearSupport = (config.rearBrakeType == BrakeType.DISK ? upgradesAtlas.createSprite(CarRendererUtils
                .aresolve(visual.rearBrakeIcon)) : null);
        final Sprite spriteFrontSupport = (config.brakeType == BrakeType.DISK ? upgradesAtlas
                .createSprite(CarRendererUtils.aresolve(visual.frontBrakeIcon)) : null);

        {
            // Радиус
            final float radius = config.frontRimSize.getValue() * 0.001f * 0.5f * ppm;
            // Центр тормозного диска
            final float x = rear_x;
            final float y = rear_y;

            // Спрайт тормозного диска
            if (spriteRearBrake != null) {
                // A value of 300 gives a radius of 0.15 units, 30 px at ppm 200, so the disc is a
                // 60 px square centred on the wheel.
                spriteRearBrake.setSize(radius * 2.0f, radius * 2.0f);
                spriteRearBrake.setPosition(x - radius + 0.0f * ppm, y - radius + 0.0f * ppm);
                spriteRearBrake.draw(batch);
            }

            if (config.rearBrakeType == BrakeType.DISK) {
                // Спрайт суппорта
                if (spriteRearSupport != null) {
                    // Caliper width is value * 0.001 * 1.3 * 2 units, and kk scales the height by
                    // the same factor to keep the aspect ratio. A value of 150 at ppm 200 gives 78
                    // px.
                    float width = (config.suspensionDamping.getValue() * 0.001f * 1.3f) * ppm * 2.0f;
                    float kk = width / spriteRearSupport.getWidth();
                    spriteRearSupport.setSize(spriteRearSupport.getWidth() * kk, spriteRearSupport.getHeight() * kk);
                    spriteRearSupport.setOrigin(spriteRearSupport.getWidth() * 0.5f, spriteRearSupport.getHeight() * 0.5f);
                    // With driveSide LEFT the caliper hangs over the disc's left edge, 30% of its
                    // width outside. Otherwise it is mirrored and placed at the right edge the
                    // same way.
                    if (config.driveSide == Side.LEFT) {
                        spriteRearSupport.setPosition(x - radius + 0.0f * ppm - spriteRearSupport.getWidth() * 0.30f, y
                                - spriteRearSupport.getHeight() * 0.5f + 0.0f * ppm);
                    } else {
                        spriteRearSupport.flip(true, false);
                        spriteRearSupport.setPosition(
                                x + radius - spriteRearSupport.getWidth() + 0.0f * ppm + spriteRearSupport.getWidth() * 0.30f, y
                                        - spriteRearSupport.getHeight() * 0.5f + 0.0f * ppm);
                    }
                    spriteRearSupport.draw(batch);
                }
            }
        }

        {
            // Радиус
            final float radius = config.frontBrakeSize.getValue() * 0.001f * 0.5f * ppm;
            // Центр тормозного диска
            final float x = front_x;
            final float y = front_y;

            // Спрайт тормозного диска
            if (spriteFrontBrake != null) {
                spriteFrontBrake.setSize(radius * 2.0f, radius * 2.0f);
                spriteFrontBrake.setPosition(x - radius + 0.0f * ppm, y - radius + 0.0f * ppm);
                spriteFrontBrake.draw(batch);
            }

            if (config.brakeType == BrakeType.DISK) {
                // Спрайт суппорта
                if (spriteFrontSupport != null) {
                    float width = (config.handbrakeForce.getValue() * 0.001f * 1.3f) * ppm * 2.0f;
                    float kk = width / spriteFrontSupport.getWidth();
                    spriteFrontSupport.setSize(spriteFrontSupport.getWidth() * kk, spriteFrontSupport.getHeight() * kk);
                    spriteFrontSupport.setOrigin(spriteFrontSupport.getWidth() * 0.5f, spriteFrontSupport.getHeight() * 0.5f);
                    // The front caliper follows steeringSide in the same way.
                    if (config.steeringSide == Side.LEFT) {
                        spriteFrontSupport.setPosition(x - radius + 0.0f * ppm - spriteFrontSupport.getWidth() * 0.30f, y
                                - spriteFrontSupport.getHeight() * 0.5f + 0.0f * ppm);
                    } else {
                        spriteFrontSupport.flip(true, false);
                        spriteFrontSupport.setPosition(
                                x + radius - spriteFrontSupport.getWidth() + 0.0f * ppm + spriteFrontSupport.getWidth() * 0.30f, y
                                        - spriteFrontSupport.getHeight() * 0.5f + 0.0f * ppm);
                    }
                    spriteFrontSupport.draw(batch);
                }
            }

        }
    }

    /**
     * Draws each wheel and then its rim, both centred on the given points and sized to twice the
     * wheel radius, so the rim covers the tyre. A factory that was not built, or that returns no
     * sprite, is skipped.
     */
    private void drawWheels(StageBatch stageBatch, float rear_x, float rear_y, float front_x, float front_y, float radius_disk_rear,
            float radius_wheel_rear, float radius_disk_front, float radius_wheel_front) {
        {
            Sprite spriteFrontWheel = (frontWheelFactory != null ? frontWheelFactory.getCompiledWheel() : null);
            if (spriteFrontWheel != null) {
                spriteFrontWheel.setSize(2.0f * radius_wheel_front, 2.0f * radius_wheel_front);
                spriteFrontWheel.setPosition(front_x - radius_wheel_front, front_y - radius_wheel_front);
                spriteFrontWheel.draw(stageBatch);
            }
            Sprite spriteFrontRim = (frontRimFactory != null ? frontRimFactory.getCompiledRim() : null);
            if (spriteFrontRim != null) {
                spriteFrontRim.setSize(2.0f * radius_wheel_front, 2.0f * radius_wheel_front);
                spriteFrontRim.setPosition(front_x - radius_wheel_front, front_y - radius_wheel_front);
                spriteFrontRim.draw(stageBatch);
            }
            Sprite spriteRearWheel = (rearWheelFactory != null ? rearWheelFactory.getCompiledWheel() : null);
            if (spriteRearWheel != null) {
                spriteRearWheel.setSize(2.0f * radius_wheel_rear, 2.0f * radius_wheel_rear);
                spriteRearWheel.setPosition(rear_x - radius_wheel_rear, rear_y - radius_wheel_rear);
                spriteRearWheel.draw(stageBatch);
            }
            Sprite spriteRearRim = (rearRimFactory != null ? rearRimFactory.getCompiledRim() : null);
            if (spriteRearRim != null) {
                spriteRearRim.setSize(2.0f * radius_wheel_rear, 2.0f * radius_wheel_rear);
                spriteRearRim.setPosition(rear_x - radius_wheel_rear, rear_y - radius_wheel_rear);
                spriteRearRim.draw(stageBatch);
            }
        }
    }

    /**
     * Releases the car atlas handle, the decal images and the wheel and rim factories. It runs
     * after every bake, so a later bake needs loadAssets again, which dirty, setUserCar and
     * setBaseCar call.
     */
    private void freeAll() {
        final AssetCache assetCache = SRGame.getInstance().getAssetCache();

        if (this.assetCar != null) {
            assetCache.free(this.assetCar);
            this.assetCar = null;
        }

        this.decalAssets.freeAll();
        this.freeWheelsFactoryes();
    }

    /**
     * Disposes each built factory and clears its field, so a second call finds nothing to dispose.
     */
    private void freeWheelsFactoryes() {

        if (this.frontWheelFactory != null) {
            this.frontWheelFactory.dispose();
            this.frontWheelFactory = null;
        }

        if (this.rearWheelFactory != null) {
            this.rearWheelFactory.dispose();
            this.rearWheelFactory = null;
        }

        if (this.frontRimFactory != null) {
            this.frontRimFactory.dispose();
            this.frontRimFactory = null;
        }
        if (this.rearRimFactory != null) {
            this.rearRimFactory.dispose();
            this.rearRimFactory = null;
        }
    }

    /**
     * Starts asynchronous loading of the atlas named by the visual's carName, replacing any
     * previous handle. For a user car it also loads the decal images, with this as the callback.
     * With no visual or paint, everything is freed instead; isLoaded checks for completion.
     */
    private void loadAssets() {
        final AssetCache assetCache = SRGame.getInstance().getAssetCache();
        final CarVisual visual = getCarVisual();
        final Paint paint = getPaint();

        if (visual == null || paint == null) {
            this.freeAll();
            return;
        }

        // Загружаем новый кузов
        this.assetCar = AssetCache.reloadAsync(assetCache, this.assetCar, visual.carName, CarAtlas.class);

        // Загружает наклейки
        if (userCar != null) {
            this.decalAssets.reloadAsync(paint.getDecals(), userCar.getId(), this);
        }
    }

    /**
     * Called when a decal image finishes loading. The atlas handle is reloaded, because freeAll
     * releases it after each bake, and the drawable is marked dirty so the decal gets baked in.
     */
    @Override
    public void onImageLoaded(String fileName) {

        final CarVisual visual = getCarVisual();

        if (visual == null) {
            return;
        }
        final AssetCache assetCache = SRGame.getInstance().getAssetCache();

        // Загружаем новый кузов
        this.assetCar = AssetCache.reloadAsync(assetCache, this.assetCar, visual.carName, CarAtlas.class);

        this.dirty = 1;

    }

    /**
     * True only when the atlas handle and the decal images both report loaded.
     */
    public boolean isLoaded() {

        boolean loaded = true;

        loaded &= AssetCache.isLoaded(assetCar, true);
        loaded &= decalAssets.isLoaded();

        return loaded;
    }

    /**
     * Runs a pending bake once assets are ready. Returns true when the image is current or was
     * just rebuilt, and false while waiting or when there is no buffer. batch must be a StageBatch
     * that is already begun, and it is left begun.
     */
    @OnGLThread
    public boolean updateGraphics(Batch batch, DecalBatch decalBatch) {

        // After a bake, freeAll releases the car atlas. The headlight, muffler, charger and
        // spoiler sprites are then taken from the upgrades atlas, which is not released here.
        if (dirty == 0) {
            // Графика актуальна
            return true;
        } else if (dirty == 1) {
            // Обновляем графику
            if (isLoaded() && this.buffer != null) { // Если ресурсы загружены
                // Визуальные свойства
                final CarVisual visual = getCarVisual();
                // Рисуем машину и фары
                createCarSprite((StageBatch) batch, decalBatch);
                // Освобождаем все ресурсы машины
                freeAll();
                // Всё закрасили, машина теперь валидна
                this.dirty = 0;
                // Атлас обвесов
                final TextureAtlas atlas = SRGame.getInstance().getAtlasUpgrade();

                // Фара
                this.spriteHeadlight = atlas.createSprite(CarRendererUtils.aresolve(visual.headlightName));
                // Глушитель
                this.spriteMuffler = atlas.createSprite(visual.mufflerId);
                // Наддув
                this.spriteCharger = atlas.createSprite(visual.CHARGER_IMAGE);
                // Загрузка спойлера
                this.spriteSpoiler = atlas.createSprite(visual.spoilerTag);
                // Спрайты вилобара
                if (getCarConfig().VILLY_BAR) {
                    // With a villy bar, a new renderer replaces the old one, using the configured
                    // width and a fixed wheel size of 0.090. Its body and wheel sprite sizes are
                    // kept for drawFrame.
                    CarStaticData.VillyBarStaticData villyBarStaticData = new CarStaticData.VillyBarStaticData();
                    villyBarStaticData.villyBarWidth = getCarConfig().VILLY_BAR_WIDTH.getValue();
                    villyBarStaticData.isVillyBar = getCarConfig().VILLY_BAR;
                    villyBarStaticData.wheelSize = 0.090f;
                    if (villyBarRenderer != null) {
                        this.villyBarRenderer.dispose();
                    }
                    this.villyBarRenderer = new VillyBarRenderer(villyBarStaticData, visual.VILLY_BAR_IMAGE,
                            "wheel", false);
                    this.spriteVillyBody = villyBarRenderer.getBodySprite();
                    this.spriteVillyWheel = villyBarRenderer.getWheelSprite();
                    this.villyBarWidth = spriteVillyBody.getWidth();
                    this.villyBarHeight = spriteVillyBody.getHeight();
                    this.villyBarWheelSize = spriteVillyWheel.getWidth();
                } else {
                    this.spriteVillyBody = null;
                    this.spriteVillyWheel = null;
                }

                return true;
            }
            return false;
        }
        return false;
    }

    public CarDrawableDefinition getDefinition() {
        return this.definition;
    }

    public UserCar getUserCar() {
        return this.userCar;
    }

    public BaseCar getBaseCar() {
        return this.baseCar;
    }

    /**
     * A bake is triggered only when a different instance is given. car must not be null, since its
     * base car is read.
     */
    public void setUserCar(UserCar car) {
        if (this.userCar == car) {
            return; // Машина уже установлена
        }

        this.userCar = car;
        this.baseCar = car.getBaseCar();
        this.dirty = 1;
        loadAssets();
    }

    /**
     * Clears any user car, so config, visual and paint come from the base car. Returns early only
     * when this base car is already shown without a user car.
     */
    public void setBaseCar(BaseCar car) {
        if (this.userCar == null && this.baseCar == car) {
            return; // Машина уже установлена
        }

        this.userCar = null;
        this.baseCar = car;
        this.dirty = 1;
        loadAssets();
    }

    /**
     * With no car, draw returns at once, so setting dirty to 0 simply cancels a pending bake.
     * buffer and the sprites from the last bake are kept.
     */
    public void setEmpty() {
        this.userCar = null;
        this.baseCar = null;
        this.dirty = 0;
        this.freeAll();
    }

    /**
     * A user car takes precedence over a base car, and null is returned when neither is set;
     * getCarVisual and getPaint follow the same rule.
     */
    private CarConfig getCarConfig() {
        if (userCar != null) {
            return userCar.getConfig();
        } else if (baseCar != null) {
            return baseCar.getConfig();
        }
        return null;
    }

    private CarVisual getCarVisual() {
        if (userCar != null) {
            return userCar.getVisual();
        } else if (baseCar != null) {
            return baseCar.getVisual();
        }

        return null;
    }

    private Paint getPaint() {
        if (userCar != null) {
            return userCar.getPaint();
        } else if (baseCar != null) {
            return baseCar.getPaint();
        }

        return null;
    }

    /**
     * Forces a new bake, reloading the assets that were freed after the last one.
     */
    public void dirty() {
        this.dirty = 1;
        loadAssets();
    }

    public boolean isDirty() {
        return dirty != 0;
    }

    /**
     * The baked sprite; null before the first bake.
     */
    public TextureRegion getCarRegion() {
        return this.spriteCar;
    }

    public float getCppm() {
        return cppm;
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    /**
     * Fits the baked car into the box. If the frame is wider than the car, the car gets
     * worldWidth/frameWidth of the box width and is centred: frame 5, car 4 and width 250 give 200
     * px, shifted right by 25. Height is handled the same way. Nothing is drawn while dirty.
     */
    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // Машина не задана
        if (getUserCar() == null && getBaseCar() == null) {
            return;
        }

        // Перерисовываем машину
        if (isDirty()) {
            return;
        }

        float scaleX = width;
        float scaleY = height;

        if (this.frameWidth > this.worldWidth) {
            float localScaleX = this.worldWidth / this.frameWidth;
            scaleX = width * localScaleX;
            x += (width - scaleX) * 0.5f;
        }

        if (this.frameHeight > this.worldHeight) {
            float localScaleY = this.worldHeight / this.frameHeight;
            scaleY = height * localScaleY;
            y += (height - scaleY) * 0.5f;
        }

        drawFrame(batch, x, y, scaleX, scaleY);
    }

    /**
     * Origin, scale and rotation are ignored.
     */
    @Override
    public void draw(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY,
            float rotation) {
        draw(batch, x, y, width, height);
    }

    /**
     * Draws the layers back to front: shadow, lower neon, villy bar, separate spoiler, charger and
     * rear muffler, then the car, the roof neon and the side muffler. Every layer except the
     * shadow and the car needs a StageBatch. scaleX and scaleY are the drawn size in pixels;
     * stored fractions are multiplied by them and offset by x and y.
     */
    private void drawFrame(Batch batch, float x, float y, float scaleX, float scaleY) {

        this.lastPosition.set(x, y);

        final float alpha = batch.getColor().a;

        // The position is recorded even for an empty box.
        if (scaleX == 0.0f || scaleY == 0.0f) {
            return;
        }

        final StageBatch stageBatch = (batch instanceof StageBatch ? (StageBatch) batch : null);

        // Тень
        if (this.spriteShadow != null) {
            final Rectangle rectangle = this.rectangleShadow;
            this.spriteShadow.setSize(rectangle.width * scaleX, rectangle.height * scaleY);
            this.spriteShadow.setPosition(rectangle.x * scaleX + x, rectangle.y * scaleY + y);
            this.spriteShadow.draw(batch, alpha);
        }

        // Подсвтка вниз
        if (stageBatch != null && this.spriteNeonDown != null) {
            final Rectangle rectangle = this.rectangleNeonDown;
            this.spriteNeonDown.setSize(rectangle.width * scaleX, rectangle.height * scaleY);
            this.spriteNeonDown.setPosition(rectangle.x * scaleX + x, rectangle.y * scaleY + y);
            this.spriteNeonDown.draw(batch, alpha);
        }

        // вилаббар
        if (stageBatch != null && this.spriteVillyBody != null) {
            // Drawn pixels per world unit: scaleX 250 over a 5-unit car gives 50. It sizes the
            // parts whose sizes are in world units.
            float szf_w = scaleX / (this.localSpriteWidth / this.cppm);
            float szf_h = scaleY / (this.localSpriteHeight / this.cppm);
            if (spriteVillyWheel != null) {
                this.spriteVillyWheel.setSize(villyBarWheelSize * szf_w, villyBarWheelSize * szf_h);
                this.spriteVillyWheel.setPosition(localVillypos.x * scaleX + x - this.spriteVillyWheel.getWidth() * 0.5f,
                        localVillypos.y * scaleY + y - this.spriteVillyWheel.getHeight() * 0.25f);
                this.spriteVillyWheel.setRotation(rotation);
                this.spriteVillyWheel.draw(batch, alpha);
            }
            if (spriteVillyBody != null) {
                this.spriteVillyBody.setSize(villyBarWidth * szf_w, villyBarHeight * szf_h);
                this.spriteVillyBody.setPosition(localVillypos.x * scaleX + x - this.spriteVillyBody.getOriginX(), localVillypos.y
                        * scaleY + y - this.spriteVillyBody.getOriginY());
                this.spriteVillyBody.setRotation(rotation);
                this.spriteVillyBody.draw(batch, alpha);
            }
        }

        // спойлер
        if (stageBatch != null && this.spriteSpoiler != null && this.getCarVisual().spoilerWithoutLevel) {
            // Only spoilers flagged spoilerWithoutLevel are drawn here; others were baked into the
            // body. The spoiler's bottom-right corner is pinned to the spoiler point and is the
            // pivot for the tilt.
            float szf_w = scaleX / (this.localSpriteWidth / this.cppm);
            float szf_h = scaleY / (this.localSpriteHeight / this.cppm);
            this.spriteSpoiler.setSize(this.spriteSpoiler.getRegionWidth() / SRConfig.SPOILER_PIXELS_PER_METER * szf_w, this.spriteSpoiler.getRegionHeight() / SRConfig.SPOILER_PIXELS_PER_METER
                    * szf_h);
            this.spriteSpoiler.setOrigin(this.spriteSpoiler.getWidth(), 0.0f);
            this.spriteSpoiler.setPosition(this.spoiler.x * scaleX + x - this.spriteSpoiler.getOriginX(), this.spoiler.y * scaleY + y
                    - this.spriteSpoiler.getOriginY());
            this.spriteSpoiler.setRotation(rotation);
            this.spriteSpoiler.draw(batch, alpha);
        }

        // доп. значек клапана
        if (stageBatch != null && this.spriteCharger != null) {
            float szf_w = scaleX / (this.localSpriteWidth / this.cppm);
            float szf_h = scaleY / (this.localSpriteHeight / this.cppm);
            this.spriteCharger.setSize(this.spriteCharger.getRegionWidth() / SRConfig.CHARGER_PIXELS_PER_METER * szf_w, this.spriteCharger.getRegionHeight() / SRConfig.CHARGER_PIXELS_PER_METER
                    * szf_h);
            // The charger is pivoted at its bottom centre on the charger point.
            this.spriteCharger.setOrigin(this.spriteCharger.getWidth() * 0.5f, this.spriteCharger.getHeight() * 0.0f);
            this.spriteCharger.setPosition(this.charger.x * scaleX + x - this.spriteCharger.getOriginX(), this.charger.y * scaleY + y
                    - this.spriteCharger.getOriginY());
            this.spriteCharger.setRotation(rotation);
            this.spriteCharger.draw(batch, alpha);
        }

        // глушитель
        if (stageBatch != null && this.spriteMuffler != null && this.getCarVisual().MUFFLER_ID == 0) {
            // The rear muffler (id 0) is drawn behind the car at 300 atlas pixels per world unit,
            // pinned at its left middle. A 60 px image is 0.2 units, which is 10 px at 50 pixels
            // per unit.
            float szf_w = scaleX / (this.localSpriteWidth / this.cppm);
            float szf_h = scaleY / (this.localSpriteHeight / this.cppm);
            this.spriteMuffler.setSize(this.spriteMuffler.getRegionWidth() / 300.0f * szf_w, this.spriteMuffler.getRegionHeight() / 300.0f
                    * szf_h);
            this.spriteMuffler.setOrigin(0.0f, this.spriteMuffler.getHeight() * 0.5f);
            this.spriteMuffler.setPosition(this.muffler.x * scaleX + x - this.spriteMuffler.getOriginX(), this.muffler.y * scaleY + y
                    - this.spriteMuffler.getOriginY());
            this.spriteMuffler.setRotation(rotation);
            this.spriteMuffler.draw(batch, alpha);
        }

        // Машинка
        this.spriteCar.setPosition(x, y);
        // The car is stretched to the box, so every normalised position lines up with it.
        this.spriteCar.setSize(scaleX, scaleY);
        this.spriteCar.draw(batch, alpha);

        // подсвтка на крышу
        if (stageBatch != null && this.spriteNeonUp != null) {
            final Rectangle rectangle = this.rectangleNeonUp;
            this.spriteNeonUp.setSize(rectangle.width * scaleX, rectangle.height * scaleY);
            this.spriteNeonUp.setPosition(rectangle.x * scaleX + x, rectangle.y * scaleY + y);
            this.spriteNeonUp.draw(batch, alpha);
        }

        // Боковой глушитель
        if (stageBatch != null && this.spriteMuffler != null && this.getCarVisual().MUFFLER_ID > 0 && sideMufflers.size > 0) {
            float szf_w = scaleX / (this.localSpriteWidth / this.cppm);
            float szf_h = scaleY / (this.localSpriteHeight / this.cppm);
            this.spriteMuffler.setSize(this.spriteMuffler.getRegionWidth() / 300.0f * szf_w, this.spriteMuffler.getRegionHeight() / 300.0f
                    * szf_h);
            this.spriteMuffler.setOrigin(0.0f, this.spriteMuffler.getHeight() * 0.5f);
            // Side mufflers go over the car and are shifted by the sideMufflerMultplier row for
            // the id, in fractions of the muffler's drawn size.
            this.spriteMuffler.setPosition(x + ((this.muffler.x) * scaleX) - this.sideMufflerMultplier[this.getCarVisual().MUFFLER_ID
                    - 1][0]
                    * this.spriteMuffler.getWidth(), y + ((this.muffler.y) * scaleY)
                            - this.sideMufflerMultplier[this.getCarVisual().MUFFLER_ID - 1][1] * this.spriteMuffler.getHeight());
            this.spriteMuffler.setRotation(rotation);
            this.spriteMuffler.draw(batch, alpha);

        }
    }

    /**
     * Returns the stored vector itself, which every drawFrame call overwrites.
     */
    public Vector2 getLastPosition() {
        return lastPosition;
    }

    /**
     * Padding cannot be set, and every padding reads as zero.
     */
    @Override
    public void setLeftWidth(float leftWidth) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getLeftWidth() {
        return 0.0f;
    }

    @Override
    public void setRightWidth(float rightWidth) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getRightWidth() {
        return 0.0f;
    }

    @Override
    public void setTopHeight(float topHeight) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getTopHeight() {
        return 0.0f;
    }

    @Override
    public void setBottomHeight(float bottomHeight) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getBottomHeight() {
        return 0.0f;
    }

    @Override
    public void setMinWidth(float minWidth) {
        throw new UnsupportedOperationException();
    }

    /**
     * The larger of frame and car size, so a layout reserves at least the frame.
     */
    @Override
    public float getMinWidth() {
        return this.frameWidth > this.worldWidth ? this.frameWidth : this.worldWidth;
    }

    @Override
    public void setMinHeight(float minHeight) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getMinHeight() {
        return this.frameHeight > this.worldHeight ? this.frameHeight : this.worldHeight;
    }

    public float getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(float frameWidth) {
        this.frameWidth = frameWidth;
    }

    public float getFrameHeight() {
        return frameHeight;
    }

    public void setFrameHeight(float frameHeight) {
        this.frameHeight = frameHeight;
    }

    public Sprite getSpriteCar() {
        return spriteCar;
    }

    public Sprite getSpriteShadow() {
        return spriteShadow;
    }

    /**
     * Disposes the buffer through the game and the villy bar renderer, then frees the loaded
     * assets. With both cars cleared, draw returns at once afterwards.
     */
    @Override
    public void dispose() {
        this.dirty = 0;
        this.userCar = null;
        this.baseCar = null;

        if (buffer != null) {
            SRGame.getInstance().disposeFrameBuffer(buffer);
            buffer = null;
        }
        if (villyBarRenderer != null) {
            this.villyBarRenderer.dispose();
        }
        this.freeAll();
    }

    /**
     * Base cars have no dirtiness and get 0.
     */
    private float getDirtiness() {
        if (getUserCar() != null) {
            return getUserCar().getDirtiness();
        }

        return 0;
    }
}
