/*
 * Maps a rectangle of world units onto a viewer's pixel area as a Matrix4, and lets callers place
 * that rectangle by corner or centre and clamp it to bounds. computeMatrix starts from the
 * viewer's transform or from the stored origin matrix. It then moves to the viewer's position,
 * scales by viewer size over world size, and shifts by the negated world position. When the
 * accelerometer is on, act filters device tilt into small offsets, and setWorldX and setWorldY add
 * those offsets to each position they set.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;

public class WorldCamera {
    /**
     * computeScaleFactor multiplies depth relative to world width by this value (4 / tan 65°,
     * about 1.87), so z equal to worldWidth gives a factor of about 2.87.
     */
    public static final float Z_SCALE_COEFFICIENT = (float) (4.0 / Math.tan(Math.toRadians(65.0)));
    /* При включенном аксельрометре камера будет немного качатся в соответствии с гравитацией */
    public static final float ACCELEROMETER_DATA_MAX_CHANGE = 0.01f;
    /**
     * Together with the max change above, a tilt offset only moves when its goal is more than 0.01
     * away, and it moves by at most 0.01 per act.
     */
    public static final float ACCELEROMETER_DATA_THRESHOLD = 0.01f;
    /**
     * Weight of the newest reading in the low-pass filter: each act keeps 90% of the old gravity
     * estimate and adds 10% of the new sample.
     */
    public static final float GRAVITY_FILTER_FACTOR = 0.1f;
    /**
     * Filtered gravity is clamped to ±10, so offsets stay within ±0.2 world units; the negative y
     * coefficient reverses the direction on that axis.
     */
    public static final float SCALE_COEFFICIENT_ACCELEROMETER_X = 0.02f;
    public static final float SCALE_COEFFICIENT_ACCELEROMETER_Y = -0.02f;

    /**
     * Current tilt offsets: accelerometerX is added to worldY and accelerometerY to worldX, so
     * device axes are swapped relative to the camera.
     */
    private float accelerometerX;
    private float accelerometerY;
    private float accelerometerRange;
    /**
     * Low-pass gravity estimates, carried from one act call to the next.
     */
    private float gravityX;
    private float gravityY;

    /**
     * Visible world size in world units; starting at 1 keeps the scale in computeMatrix finite
     * until a real size is set.
     */
    private float worldWidth = 1.0f;
    private float worldHeight = 1.0f;
    /**
     * Bottom-left corner of the visible rectangle, in world units.
     */
    private float worldX;
    private float worldY;

    /**
     * Output of computeMatrix, reused by every call, so a matrix returned earlier changes on the
     * next call.
     */
    private Matrix4 transform = new Matrix4();
    private Matrix4 origin = new Matrix4();

    private boolean useAccelerometer = false;

    public Matrix4 getTransformMatrix() {
        return transform;
    }

    public Matrix4 computeMatrix(WorldViewer worldViewer) {
        return computeMatrix(worldViewer, null, false);
    }

    public Matrix4 computeBaseMatrix(WorldViewer worldViewer) {
        return computeMatrix(worldViewer, null, true);
    }

    /**
     * k grows with z, and the matrix scales around scaled's origin by 1/k, so deeper objects draw
     * smaller. The final translate also lifts them by z·k. Example: worldWidth 8 and z 4 give k ≈
     * 1.94 and a scale of about 0.52. The zero z scale flattens depth.
     */
    public Matrix4 computeMatrixForCar(WorldViewer worldViewer, IScaled scaled) {
        Matrix4 matrix = computeBaseMatrix(worldViewer);

        Vector2 origin = scaled.getScaleOrigin();
        float k = computeScaleFactor(scaled.getZ());
        float k2 = 1 / k;

        return matrix.translate(origin.x, origin.y, 0.0f)
                    .scale(k2, k2, 0.0f)
                    .translate(-origin.x, -origin.y + scaled.getZ() * k, 0.0f);
    }

    /**
     * With a null mx, base mode starts from origin and normal mode starts from the viewer's
     * computeTransform.
     */
    protected Matrix4 computeMatrix(WorldViewer worldViewer, Matrix4 mx, boolean isBaseMatrix) {
        if (mx == null) {
            if (isBaseMatrix) {
                mx = origin;
            } else {
                mx = worldViewer.computeTransform();
            }
        }

        Matrix4 mmx;
        if (mx == null && !isBaseMatrix) {
            mmx = new Matrix4();
        } else {
            mmx = transform;
        }

        // libGDX post-multiplies, so points take these steps in reverse. Example with world 8×4.5,
        // viewer 800×450 at (0,0) and worldX 2: world x 3 becomes 1, then 100 px, then is offset
        // by the viewer x.
        mmx.set(mx);
        mmx.translate(worldViewer.getX(), worldViewer.getY(), 0f);
        mmx.scale(worldViewer.getWidth() / worldWidth, worldViewer.getHeight() / worldHeight, 1f);
        mmx.translate(-worldX, -worldY, 0f);

        return mmx;
    }

    /**
     * Example: z 0 gives exactly 1; z 4 with worldWidth 8 gives 1.87·0.5 + 1 ≈ 1.94.
     */
    public float computeScaleFactor(float z) {
        return Z_SCALE_COEFFICIENT * (z / worldWidth) + 1;
    }

    /**
     * Обновить размеры виртуального мира по соотношению сторон переданном относительно фиксированной высоты
     *
     * @param realWidth  ширина реалього экрана
     * @param realHeight высота реального экрана
     */
    public void updateWorldSize(float realWidth, float realHeight) {
        // Height is kept (4.5 if it is not positive) and width follows the screen aspect. fillY
        // returns (0, realHeight), so k = height/realHeight. Example: 1920×1080 at height 4.5
        // gives k ≈ 0.00417 and a world of 8 × 4.5.
        if (realWidth > 0 && realHeight > 0) {
            float desiredHeight = worldHeight > 0 ? worldHeight : 4.5f;
            Vector2 size = Scaling.fillY.apply(0, desiredHeight, realWidth, realHeight);
            float k = desiredHeight / size.y;
            worldWidth = realWidth * k;
            worldHeight = realHeight * k;
        } else {
            // A non-positive screen size zeroes only the width; the height is left as it was.
            worldWidth = 0;
        }
    }

    public float getWorldWidth() {
        return worldWidth;
    }

    public WorldCamera setWorldWidth(float worldWidth) {
        this.worldWidth = worldWidth;
        return this;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public WorldCamera setWorldHeight(float worldHeight) {
        this.worldHeight = worldHeight;
        return this;
    }

    public float getWorldX() {
        return worldX;
    }

    public WorldCamera setWorldX(float worldX) {
        // The tilt offset is added only at set time, so sway shows only if the position is set
        // again each frame; the getter returns the shifted value.
        this.worldX = worldX + (useAccelerometer ? accelerometerY : 0);
        return this;
    }

    public float getWorldY() {
        return worldY;
    }

    public WorldCamera setWorldY(float worldY) {
        this.worldY = worldY + (useAccelerometer ? accelerometerX : 0);
        return this;
    }

    public float getWorldTop() {
        return worldY + worldHeight;
    }

    public float getWorldRight() {
        return worldX + worldWidth;
    }

    /**
     * Centres using the current width, so it must follow any width change to stay centred.
     */
    public void setWorldCenterX(float cx) {
        setWorldX(cx - 0.5f * worldWidth);
    }

    public void setWorldCenterY(float cy) {
        setWorldY(cy - 0.5f * worldHeight);
    }

    public Matrix4 getOrigin() {
        return origin;
    }

    public WorldCamera setOrigin(Matrix4 origin) {
        this.origin = origin;
        return this;
    }

    public boolean isUseAccelerometer() {
        return useAccelerometer;
    }

    public WorldCamera setUseAccelerometer(boolean useAccelerometer) {
        this.useAccelerometer = useAccelerometer;
        return this;
    }

    /**
     * An axis whose bounds are both zero is skipped, and the fields are written directly, without
     * the tilt offset. If the rectangle is taller than the range, the top check can push it below
     * min. Example: min 0, max 3, height 4.5 and worldY 1 give worldY = -1.5.
     */
    public void validatePosition(float min_wx, float max_wx, float min_wy, float max_wy) {
        if (Math.abs(min_wy) + Math.abs(max_wy) != 0) {
            if (this.worldY < min_wy) {
                this.worldY = min_wy;
            } else if (this.worldY + worldHeight > max_wy) {
                this.worldY = max_wy - worldHeight;
            }
        }

        if (Math.abs(min_wx) + Math.abs(max_wx) != 0) {
            if (this.worldX < min_wx) {
                this.worldX = min_wx;
            } else if (this.worldX + worldWidth > max_wx) {
                this.worldX = max_wx - worldWidth;
            }
        }
    }

    /**
     * When enabled, the raw X and Y readings go through the filter once per act call.
     */
    public void act(float delta) {
        if (useAccelerometer) {
            accelerometerRange = SRGame.getInstance()
                        .getPlatformApi()
                        .getPlatformSystemApi()
                        .getAccelerometerMaximumRange();
            handleAccelerometer(Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY());
        }
    }

    /**
     * Example with a steady reading of 5 starting from zero: the first call gives gravityX 0.5 and
     * a goal of 0.01, a diff that is not over the threshold, so nothing moves. The second call
     * gives 0.95, a goal of 0.019 and a diff of 0.019, which is clamped so accelerometerX becomes
     * 0.01.
     */
    private void handleAccelerometer(float x, float y) {
        //apply a low-pass filter to remove the gravity
        gravityX = gravityX * (1 - GRAVITY_FILTER_FACTOR) + x * GRAVITY_FILTER_FACTOR;
        gravityY = gravityY * (1 - GRAVITY_FILTER_FACTOR) + y * GRAVITY_FILTER_FACTOR;

        //limit the values
        gravityX = MathUtils.clamp(gravityX, -10.0f, 10.0f);
        gravityY = MathUtils.clamp(gravityY, -10.0f, 10.0f);

        float xGoal = gravityX * SCALE_COEFFICIENT_ACCELEROMETER_X;
        float yGoal = gravityY * SCALE_COEFFICIENT_ACCELEROMETER_Y;

        float xDiff = xGoal - accelerometerX;
        float yDiff = yGoal - accelerometerY;

        if (Math.abs(xDiff) > ACCELEROMETER_DATA_THRESHOLD) {
            xDiff = MathUtils.clamp(xDiff, -ACCELEROMETER_DATA_MAX_CHANGE, ACCELEROMETER_DATA_MAX_CHANGE);
            accelerometerX += xDiff;
        }

        if (Math.abs(yDiff) > ACCELEROMETER_DATA_THRESHOLD) {
            yDiff = MathUtils.clamp(yDiff, -ACCELEROMETER_DATA_MAX_CHANGE, ACCELEROMETER_DATA_MAX_CHANGE);
            accelerometerY += yDiff;
        }
    }
}
