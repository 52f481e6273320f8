/*
 * Drives the garage scene's camera and the single player car shown in it. attachNewCar and
 * attachFromSnapshot record carId, spawn a car and set pendingAttach; act then polls each frame
 * until that car is active, makes it attachedCar with the handbrake on and builds its overlay.
 * Camera moves funnel into applyMove, which either snaps the camera or runs a scene2d action
 * sequence. animateToPoint aims at a garage block, and computeCarTransform frames the car's
 * overlay inside a dialog. setPaused stops the per-frame cleanup and attach polling but not
 * super.act.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class GroundGarageActor extends PlayerSetup {

    /**
     * Set only by act once a spawned car is active; cleared by detachCar and the attach methods.
     */
    public Vehicle attachedCar;
    public CarOverlay overlay;
    /**
     * Entity id that act searches for while pendingAttach is set.
     */
    public long carId;
    /**
     * When false, attachFromSnapshot leaves the current car and overlay in place until act swaps
     * in the new car.
     */
    public boolean disposeOnSwap = true;
    public boolean paused;
    /**
     * Set after a spawn and cleared by act once findCarByEntityId returns an active car; until
     * then act retries every frame.
     */
    public boolean pendingAttach;

    public interface Callback {
        void onDone();
    }

    public GroundGarageActor(ScaleParams sp) {
        super(new GroundParams()
                .setType(GroundType.GROUND_GARAGE)
                .setTimeOfDay(sp.getTimeOfDay())
                .setMinCameraY(-10)
                .setMaxCameraY(10)
                .setPreferredCameraHeight(sp.getScale()), sp);

        this.setEnvironment(sp.getTimeOfDay());
    }

    /**
     * Bounds applied by animateToPoint to both camera offset axes.
     */
    private static final float CAM_MIN = -5f;
    private static final float CAM_MAX =  5f;

    @Override
    public void setEnvironment(DayPeriod daytime) {
        super.setEnvironment(daytime);
    }

    @Override
    public void act(float dt) {
        super.act(dt);

        if (paused) return;

        // Dispose at most one car left over from an earlier spawn per frame
        for (Vehicle car : getCars()) {
            // Stale means the car's request id differs from the current idCounter; already
            // disposed cars are skipped, so each frame can dispose a different one.
            if (car.getParams().getRequestId() != idCounter && !car.isDisposed()) {
                car.dispose();
                break;
            }
        }

        if (pendingAttach) {
            Vehicle newCar = findCarByEntityId(carId);
            // A missing or inactive match is left for a later frame, with the flag still set.
            if (newCar != null && newCar.isActive()) {
                pendingAttach = false;
                attachedCar = newCar;
                attachedCar.getControls().setHandBraking(true);

                // The previous overlay is removed before the new one is added, so only one overlay
                // stays on stage.
                if (overlay != null) {
                    overlay.remove();
                }
                overlay = createOverlay(this, attachedCar);
                addActor(overlay);
            }
        }
    }

    /**
     * Multiplies value by this actor's width-to-height ratio: 10 on a 1920x1080 actor gives about
     * 17.8. With a zero width or height the ratio stays 0, so the result is 0.
     */
    public float scaleToAspect(float value) {
        float aspectRatio = 0f;
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            aspectRatio = width / height;
        }
        return value * aspectRatio;
    }

    /**
     * Animated moves call done after the 0.5 s move ends; instant moves call it right away.
     */
    public final void moveWithCallback(float wx, float wy, float scaleY, boolean anim, Callback done) {
        if (anim) {
            moveAnimatedWithCallback(wx, wy, scaleY, done);
        } else {
            moveInstant(wx, wy, scaleY);
            if (done != null) {
                done.onDone();
            }
        }
    }

    public void moveAnimated(final float wx, final float wy, final float scaleY) {
        moveWithOptions(wx, wy, scaleY, true, false, false);
    }

    public void moveAnimatedLooping(final float wx, final float wy, final float scaleY) {
        moveWithOptions(wx, wy, scaleY, true, true, true);
    }

    public void moveAnimatedWithCallback(final float wx, final float wy, final float scaleY, final Callback done) {
        applyMove(wx, wy, scaleY, true, false, false, done);
    }

    public void moveInstant(final float wx, final float wy, final float scaleY) {
        moveWithOptions(wx, wy, scaleY, false, false, false);
    }

    public final void moveWithOptions(final float wx, final float wy, final float scaleY,
                                      final boolean anim, final boolean preview, final boolean loop) {
        applyMove(wx, wy, scaleY, anim, preview, loop, null);
    }

    public final void applyMove(final float wx, final float wy, final float scaleY,
                                final boolean anim, final boolean preview, final boolean loop, final Callback completion) {
        // The view width comes from the requested height and the actor's aspect, so the camera
        // keeps the screen's proportions.
        final float scaleX = scaleToAspect(scaleY);

        // Clearing first stops an earlier move or an endless hold or orbit from fighting the new
        // one.
        clearActions();

        if (anim) {
            final float radius = 0.1f;
            final float height = 0.125f;

            // The libGDX Ellipse takes a centre, width and height. The orbit is centred 0.125 left
            // of the target, 0.25 wide and 0.1 tall, so its rightmost point is wx, wy.
            final Ellipse path = new Ellipse(wx - height, wy, 2 * height, radius);
            OrbitAction.EllipsePath pathIn = new OrbitAction.EllipsePath(path);

            final float angularSpeedDegPerSec = 50f;

            // Steps run in order: a 0.5 s exp10 move and resize together, then the completion
            // callback, then an endless hold. The orbit is used only for preview moves when the
            // camera fluctuation setting is on; otherwise a zero-duration moveTo keeps re-pinning
            // the offset.
            addAction(Actions.sequence(
                    Actions.parallel(
                            WorldViewerMoveAction.moveTo(wx, wy, 0.5f, Interpolation.exp10),
                            SizeAction.sizeTo(scaleX, scaleY, 0.5f, Interpolation.exp10)
                    ),
                    Actions.run(() -> {
                        if (completion != null) completion.onDone();
                    }),
                    Actions.parallel(
                            ((preview && GameApp.getInstance().getSettings().isCameraFluctuation())
                                    ? Actions.forever(OrbitAction.create(pathIn, angularSpeedDegPerSec, Interpolation.linear))
                                    : Actions.forever(WorldViewerMoveAction.moveTo(wx, wy, 0f, Interpolation.exp10))
                            )
                    )
            ));
        } else {
            // The instant path writes the camera fields directly and starts no action.
            getCamera().setOffsetX(wx);
            getCamera().setOffsetY(wy);
            getCamera().setViewWidth(scaleX);
            getCamera().setViewHeight(scaleY);

            if (completion != null) {
                completion.onDone();
            }
        }
    }

    /**
     * Picks a camera offset and view height that scale and shift the car overlay's bounds into the
     * dialog's bounds. The scale is the smaller of the dialog-to-car width and height ratios,
     * capped at view height over ground width. Example: a 400x200 dialog and a 200x50 car give
     * ratios 2 and 4, so 2; with view height 10 and ground width 4 the cap is 2.5, the scale stays
     * 2 and the new view height is 10 / 2 = 5. It needs a non-null overlay.
     */
    public Vector3 computeCarTransform(BaseDialog2 dialog) {
        final ObjectCorners corners = getOverlay().getCorners();
        final float carMinX = corners.minX;
        final float carMaxX = corners.maxX;
        final float carMaxY = corners.maxY;
        final float carMinY = corners.minY;
        final float carWidth = carMaxX - carMinX;
        final float carHeight = carMaxY - carMinY;
        final float carCenterX = (carMaxX + carMinX) * 0.5f;
        final float carCenterY = (carMaxY + carMinY) * 0.5f;

        dialog.validate();
        final float dMinX = dialog.getMinX();
        final float dMaxX = dialog.getMaxX();
        final float dMaxY = dialog.getMaxY();
        final float dMinY = dialog.getMinY();
        final float dlgCenterX = (dMaxX + dMinX) * 0.5f;
        final float dlgCenterY = (dMaxY + dMinY) * 0.5f;

        final float groundWidth = getGroundWidth();
        final float groundScaleX = getPixelsPerUnitX();
        final float groundScaleY = getPixelsPerUnitY();
        final float cameraWorldWidth = getCamera().getViewWidth();
        final float cameraWorldHeight = getCamera().getViewHeight();
        final float groundScaleToWorldHeightRatio = getCamera().getViewHeight() / groundWidth;

        final float carDialogRatio = Math.min((dMaxX - dMinX) / carWidth, (dMaxY - dMinY) / carHeight);
        final float carDialogScale = Math.min(carDialogRatio, groundScaleToWorldHeightRatio);

        final float screenCenterX = this.getX(Align.center);
        final float screenCenterY = this.getY(Align.center);
        final float offsetX = screenCenterX + carDialogScale * (carCenterX - screenCenterX);
        final float offsetY = screenCenterY + carDialogScale * (carCenterY - screenCenterY);

        final float oldCameraCanvasScale = getCamera().getViewHeight();
        // Dividing by the scale zooms in when the scale exceeds 1 and out when it is below 1.
        final float newCameraScale = oldCameraCanvasScale * (1f / carDialogScale);
        final float newCameraCanvasWidth = getWidth() / getHeight() * newCameraScale;
        final float dialogCarOffsetX = offsetX - dlgCenterX;
        final float dialogCarOffsetY = offsetY - dlgCenterY;
        // Pixel offsets become world units by dividing by pixels per unit times the scale.
        final float groundCarOffsetX = dialogCarOffsetX / (groundScaleX * carDialogScale);
        final float groundCarOffsetY = dialogCarOffsetY / (groundScaleY * carDialogScale);
        // Half the change in view width and height is subtracted, so the resize is split evenly on
        // both sides.
        final float cameraX = getCamera().getOffsetX() + groundCarOffsetX - (newCameraCanvasWidth - cameraWorldWidth) * 0.5f;
        final float cameraY = getCamera().getOffsetY() + groundCarOffsetY - (newCameraScale - cameraWorldHeight) * 0.5f;

        return new Vector3(cameraX, cameraY, newCameraScale);
    }

    public void animateToWithCallback(float blockCenterX, float blockCenterY, boolean animated, Callback done) {
        animateToPoint(blockCenterX, blockCenterY, -1f, animated, done);
    }

    public void animateToWithZoom(float blockCenterX, float blockCenterY, boolean animated, float zoom) {
        animateToPoint(blockCenterX, blockCenterY, zoom, animated, null);
    }

    /**
     * Targets a garage block: it halves the block centre, adds GarageBackground.ORIGIN_OFFSET,
     * then subtracts half the view so the point sits mid-screen. Without a positive desiredZoom
     * the view height is 2.5. Example: with a 2:1 view and zoom 2.5, cx = tx - 2.5 and cy = ty -
     * 1.25, each then clamped to -5..5.
     */
    public void animateToPoint(float blockCenterX, float blockCenterY,
                               float desiredZoom, boolean animated, Callback done) {
        final float aspect;
        float w = getCamera().getViewWidth();
        float h = getCamera().getViewHeight();
        // Zero view sizes give aspect 0, which leaves cx equal to tx before clamping.
        if (w > 0 && h > 0) {
            aspect = w / h;
        } else {
            aspect = 0f;
        }

        final float zoom = desiredZoom > 0 ? desiredZoom : 2.5f;

        float tx = GarageBackground.ORIGIN_OFFSET.x + blockCenterX * 0.5f;
        float ty = GarageBackground.ORIGIN_OFFSET.y + blockCenterY * 0.5f;
        float cx = tx - (aspect * zoom) * 0.5f;
        float cy = ty - (1f * zoom) * 0.5f;
        cx = MathUtils.clamp(cx, CAM_MIN, CAM_MAX);
        cy = MathUtils.clamp(cy, CAM_MIN, CAM_MAX);

        moveWithCallback(cx, cy, zoom, animated, done);
    }

    public void animateTo(float blockCenterX, float blockCenterY, boolean animated) {
        animateToWithCallback(blockCenterX, blockCenterY, animated, null);
    }

    public void animateToTarget(final BaseDialog2 target) {
        moveTo(target, true);
    }

    /**
     * Returns silently when there is no attached car or no target. The returned z is used as the
     * new view height.
     */
    private void moveTo(BaseDialog2 target, boolean animated) {
        if (this.attachedCar == null || target == null) {
            return;
        }

        final Vector3 targetTransform = computeCarTransform(target);

        if (animated) {
            moveAnimated(targetTransform.x, targetTransform.y, targetTransform.z);
        } else {
            moveInstant(targetTransform.x, targetTransform.y, targetTransform.z);
        }

    }

    public Vehicle getAttachedCar() {
        return attachedCar;
    }

    /**
     * Returns the engine's id, not carId, and -1 when there is no car or no engine.
     */
    public long getAttachedCarId() {
        if (attachedCar != null) {
            EngineBase ctrl = attachedCar.getEngine();
            if (ctrl != null) {
                return ctrl.getId();
            }
        }
        return -1;
    }

    public CarOverlay getOverlay() {
        return overlay;
    }

    /**
     * The dev background picker of this view.
     */
    public BackgroundSelector getCarSelector() {
        // A new selector is built on every call.
        return new BackgroundSelector(this);
    }

    /**
     * Disposes the car only if it is not already disposed, then clears both references so act and
     * getOverlay see nothing attached.
     */
    public void detachCar() {
        if (attachedCar != null) {
            if (!attachedCar.isDisposed()) {
                attachedCar.dispose();
            }
            attachedCar = null;
        }

        if (overlay != null) {
            overlay.remove();
            overlay = null;
        }
    }

    public CarOverlay createOverlay(GroundGarageActor ground, Vehicle car) {
        return CarInfoWidget.create(ground, car);
    }

    public void attachNewCar(UserCar carModel, Vector2 pos) {
        // Set first, because act matches the spawned car by this id.
        carId = carModel.getId();

        if (attachedCar != null) {
            // removeCar runs before dispose here; detachCar and attachFromSnapshot only dispose.
            removeCar(attachedCar);
            if (!attachedCar.isDisposed()) {
                attachedCar.dispose();
            }
            attachedCar = null;
        }

        if (overlay != null) {
            overlay.remove();
            overlay = null;
        }

        // Takes its position from the caller, turns autopilot off, and takes the enabled flag from
        // the accelerometer setting.
        CarParams params = CarParams.fromCar(carModel).setPosition(pos).setAutoPilot(false)
                .setEnabled(GameApp.getInstance().getSettings().isAccelerometer());

        spawnUserCar(carModel, params);
        pendingAttach = true;
    }

    public void setDisposeOnSwap(boolean dispose) {
        this.disposeOnSwap = dispose;
    }

    public void attachFromSnapshot(CarModel snap, Vector2 pos) {
        carId = snap.getBaseId();

        if (disposeOnSwap) {
            if (this.attachedCar != null) {
                if (!this.attachedCar.isDisposed()) this.attachedCar.dispose();
                this.attachedCar = null;
            }
            if (this.overlay != null) {
                this.overlay.remove();
                this.overlay = null;
            }
        }

        spawnBaseCar(snap, pos);
        // Set whether or not the old car was kept, so act still replaces attachedCar and its
        // overlay.
        pendingAttach = true;
    }

    /**
     * Pausing skips the stale-car cleanup and attach polling in act; super.act still runs.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
