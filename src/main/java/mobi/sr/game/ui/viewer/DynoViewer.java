/*
 * Runs the dyno bench scene: showCar asks the world for a car at the bench position, and later act
 * ticks poll for that entity by id. Once the entity is found, act sets up its sound,
 * semi-automatic transmission, starting camera and a roller overpass sized from the car. Each tick
 * also counts down the test cooldown and makes the game camera follow the car unless the view is
 * locked or the suspension menu is open. On request, it waits for the car to come to rest and
 * reports the wheel offsets to a listener. The camera-move methods compute a target and hand it to
 * cameraSetup, which either places the world camera at once or animates it with scene2d actions.
 */
package mobi.sr.game.ui.viewer;

import mobi.briderix.racing.android.GroundType;
import mobi.briderix.racing.android.TrackObjectType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.common.enums.TrackType;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.car.sounds.CarSoundFactory;
import mobi.sr.game.ground.DynoGround;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.objects.overpass.physics.OverpassParams;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.CreateEntityEvent;
import mobi.sr.game.ui.entity.OverpassEntity;
import mobi.sr.game.ui.viewer.base.CameraMoveToAction;
import mobi.sr.game.ui.viewer.base.CameraSizeToAction;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.base.WorldViewerConfig;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;

import net.engio.mbassy.listener.Handler;

/**
 * Класс отображения диностенда
 */
public class DynoViewer extends WorldViewer implements Disposable {

    /**
     * Shared mutable point passed to every setupRollers call, so changing its components moves the
     * overpasses created afterwards.
     */
    public static final Vector2 SHOW_OVERPASS_POSITION = new Vector2(10.35f, 0.48f);

    /**
     * Assigned only in act once the requested entity exists and is created; showCar clears it, so
     * it is null between a request and its arrival.
     */
    private CarEntity carEntity;
    /**
     * Filled from the CreateEntityEvent rather than from createWorldObject, so it stays null until
     * the world reports the overpass as created.
     */
    private OverpassEntity entity;
    /**
     * While true, act stops following the car; releaseRollers sets it and blockRollers clears it.
     */
    private boolean locked;
    /**
     * Seconds left before test may run again; test sets it to 0.85 and act counts it down and
     * clamps it at 0.
     */
    private float noTestTime;
    /**
     * Last camera target computed by the spoiler, car and wheel moves, exposed through getCamX and
     * getCamY.
     */
    private float camX = 0;
    private float camY = 0;

    /**
     * Together with carId, marks a car requested by showCar that act has not yet found in the
     * world.
     */
    private boolean needToShow;
    private long carId;

    private boolean suspensionMenu;
    /**
     * Set by needsUpdateWheelPosition and cleared by testUpdateWheelPosition once the offsets are
     * measured, or when there is no car to measure.
     */
    private boolean needsUpdateWheelPosition;

    /*
     * notify testbed of a wheel location change
     */
    private DynoViewerListener listener;

    /*
     * wheel positions
     */
    private float rearWheelX = 0;
    private float rearWheelY = 0;
    private float frontWheelX = 0;
    private float frontWheelY = 0;

    /*
     * game camera
     */
    private RaceViewer.RaceCamera camera;

    /**
     * Camera limits and preferred height go into the ground params; act later clamps the follow
     * camera with getMinCameraX and getMaxCameraX.
     */
    public DynoViewer(WorldViewerConfig wvConfig) {
        super(wvConfig);

        setGround(new GroundParams().
                setGroundType(GroundType.GROUND_DYNO).
                setTimesOfDay(wvConfig.timesOfDay).
                setMinCameraX(-4f).
                setMaxCameraX(15f).
                setMinCameraY(-10f).
                setMaxCameraY(10f).
                setPreferredCameraHeight(4));

        setTimesOfDay(wvConfig.timesOfDay);

        /*
         * initialize camera
         */
        this.camera = new RaceViewer.RaceCamera();
        // A zero offset keeps the follow camera on the car position that act reads from
        // camera.getCameraPosition.
        this.camera.setCameraOffset(0);

    }

    /**
     * Показывает авто на стенде
     * 
     * @param userCar
     */
    public void showCar(UserCar userCar) {
        // The old entity is disposed unless it already is, then dropped, so act and the camera
        // code do not touch it while the new car loads.
        if (this.carEntity != null) {
            if (!this.carEntity.isDisposed()) {
                this.carEntity.dispose();
            }
            this.carEntity = null;
        }

        // No entity comes back from this call; act finds it later by carId, which is why the id
        // and the needToShow flag are stored next.
        this.createCar(
                userCar,
                CarParams.
                        newInstance(userCar).
                        setPosition(DynoGround.SHOW_CAR_POSITION).
                        setUseCamera(true).
                        setVibrates(true));

        this.carId = userCar.getId();
        this.needToShow = true;
    }

    public boolean isCanTest() {
        // An exact comparison works here because act clamps the countdown to 0 instead of letting
        // it go negative.
        return noTestTime == 0;
    }

    public void test() {
        if (!isCanTest()) {
            return;
        }
        // The cooldown starts before the car check, so calling test with no car still blocks
        // another test for 0.85 s.
        noTestTime = 0.85f;
        CarEntity carEntity = this.getCarEntity();
        if (carEntity != null) {
            // redy is the distance to height 1; for example, a car at y = 0.4 moves up by 0.6.
            float redy = 1.00f - carEntity.getPosition().y;

            /*
             * lift the car to height 1
             */
            carEntity.getCarControl().translate(new Vector2(0, redy));
            carEntity.getCarControl()
                    .setHandBraking(true);
        }
    }

    /**
     * keep the car at x >= 3
     * 
     */
    public void correctCarPosition() {
        CarEntity carEntity = this.getCarEntity();
        if (carEntity != null) {
            // Only cars left of x = 3 are moved; for example, x = 1.8 shifts right by 1.2. The
            // hand brake is applied in every case where a car exists.
            float minX = 3f;
            float x = carEntity.getPosition().x;
            if (x < minX) {
                float y = carEntity.getPosition().y;
                carEntity.getCarControl()
                        .translate(new Vector2(minX - x, 0));
            }
            carEntity.getCarControl()
                    .setHandBraking(true);
        }
    }

    public void setupRollers(final float wheelBase) {
        OverpassParams params = new OverpassParams();
        /*
         * scale down by 1000 for the world
         */
        float meters = 0.001f * wheelBase;
        params.setPosition(SHOW_OVERPASS_POSITION).setDistance(meters);

        // The previous car's overpass is destroyed, so only the new one stays in the world.
        if (this.entity != null) {
            // The previous overpass is removed by id and the field cleared; the new one gets into
            // entity only through handleCreateEntityEvent.
            WorldManager.getInstance().destroyWorldObject(this.entity.getId());
            this.entity = null;
        }

        WorldManager.getInstance().createWorldObject(params);
    }

    @Override
    @Handler
    public void handleCreateEntityEvent(CreateEntityEvent event) {
        // The base handler runs first; this override only adds capture of overpass entities.
        super.handleCreateEntityEvent(event);

        if (event.getEntity().getType().equals(TrackObjectType.OVERPASS)) {
            this.entity = (OverpassEntity) event.getEntity();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (needToShow) {
            CarEntity newCarEntity = this.findCarEntity(carId);
            // Polled every tick until the entity exists and reports created; until then none of
            // the setup below runs.
            if (newCarEntity != null && newCarEntity.isCreated()) {
                needToShow = false;

                this.carEntity = newCarEntity;
                // The hand brake comes off here, while test and correctCarPosition put it back on.
                this.carEntity.getCarControl().setHandBraking(false);

                // Настроим звуки этого автомобиля
                this.carEntity.setCarSound(CarSoundFactory.create(this.carEntity.getUserCar().getConfig().cylinderCount, this.carEntity));
                // The sound is built from the car config's cylinder count and set up for asphalt.
                this.carEntity.getCarSound().initializeSounds(TrackType.ASPHALT);
                // and use semi-automatic transmission
                this.carEntity.getCarControl().setTransmissionMode(TransmissionBlock.TransmissionMode.SEMIAUTOMAT);

                /*
                 * Настроим камеру
                 */
                this.cameraSetup(DynoGround.SHOW_CAR_POSITION.x - 5.0f, DynoGround.SHOW_CAR_POSITION.y, 4.0f, false);

                // The roller distance comes from the chassis width, scaled by setupRollers.
                setupRollers(carEntity.getUserCar().getChassisWidth());

            }
        }

        // Counts down even when no car is present, so the cooldown always expires.
        noTestTime -= delta;
        if (noTestTime < 0) {
            noTestTime = 0;
        }

        // follow the car with the camera
        if (!suspensionMenu && !locked && carEntity != null && carEntity.isCreated()) {

            // The follow camera keeps the car horizontally centred and 40% of the view height from
            // the bottom.
            camera.update(carEntity.getCarData(), true, 0);
            getWorldCamera().setWorldX(camera.getCameraPosition().x - (getWorldCamera().getWorldWidth() * 0.5f));
            getWorldCamera().setWorldY(camera.getCameraPosition().y - (getWorldCamera().getWorldHeight() * 0.4f));

            // Left clamp first, then right; if the view is wider than the allowed range, the right
            // clamp decides the final x.
            if (getWorldCamera().getWorldX() < getMinCameraX()) {
                getWorldCamera().setWorldX(getMinCameraX());
            }

            if (getWorldCamera().getWorldRight() > getMaxCameraX()) {
                getWorldCamera().setWorldX(getMaxCameraX() - getWorldCamera().getWorldWidth());
            }
        }
        // Runs every tick so a pending measurement is retried until the car comes to rest.
        testUpdateWheelPosition();
    }

    public RaceViewer.RaceCamera getCamera() {
        return camera;
    }

    private void testUpdateWheelPosition() {
        // The flag stays set while the car is still moving, so the check repeats each tick; it is
        // cleared without a report if there is no entity or no user car.
        if (needsUpdateWheelPosition) {
            CarEntity carEntity = getCarEntity();
            if (carEntity != null) {
                UserCar car = carEntity.getUserCar();
                if (car != null) {
                    /*
                     * wait until the car is at rest ..
                     */
                    if (carEntity.getCarData().getChassisLinearVelocity().len() < 0.0001f &&
                            Math.abs(carEntity.getCarData().getChassisAngularVelocity()) < 0.0001f) {
                        needsUpdateWheelPosition = false;
                        // body position (center)
                        Vector2 rearWheelBodyPosition = carEntity.getCarData().getRearWheelBodyPosition();
                        Vector2 frontWheelBodyPosition = carEntity.getCarData().getFrontWheelBodyPosition();
                        // raw wheel position
                        CarRender carRender = carEntity.getCarRender();

                        long id = car.getId();

                        // car center
                        Vector2 carCenter = carEntity.getPosition();

                        Vector2 wheelVector = new Vector2();

                        wheelVector.x = carRender.getRearWheelX();
                        wheelVector.y = carRender.getRearWheelY();
                        // The render offset is rotated by the entity rotation, converted from
                        // radians because Vector2.rotate takes degrees.
                        wheelVector.rotate(carEntity.getRotation() * MathUtils.radiansToDegrees);

                        // offset of the wheel body from its rendered position
                        float x = (rearWheelBodyPosition.x - (carCenter.x + wheelVector.x));
                        float y = (rearWheelBodyPosition.y - (carCenter.y + wheelVector.y));

                        wheelVector.x = carRender.getFrontWheelX();
                        wheelVector.y = carRender.getFrontWheelY();
                        wheelVector.rotate(carEntity.getRotation() * MathUtils.radiansToDegrees);

                        // offset of the wheel body from its rendered position
                        float x1 = (frontWheelBodyPosition.x - (carCenter.x + wheelVector.x));
                        float y1 = (frontWheelBodyPosition.y - (carCenter.y + wheelVector.y));

                        // Without a listener the measurement is computed and discarded, and the
                        // flag has already been cleared.
                        if (listener != null) {
                            Gdx.app.debug(TAG,
                                    String.format("updateWheelPosition %d (%f; %f), (%f; %f)", id, x, y, x1, y1));
                            listener.updateWheelPosition(id, x, y, x1, y1);
                        }
                    }
                } else {
                    needsUpdateWheelPosition = false;
                }
            }
            else {
                needsUpdateWheelPosition = false;
            }
        }
    }

    public void needsUpdateWheelPosition() {
        this.needsUpdateWheelPosition = true;
    }

    public void blockRollers() {
        // Does nothing when no ground exists; otherwise the follow camera in act resumes.
        if (ground != null) {
            this.locked = false;
            if (entity != null) {
                this.entity.getOverpassControl().blockRollers();
            }
        }
    }

    public void releaseRollers() {
        if (ground != null) {
            // Releasing stops the follow camera and uses lookAt for one short pan to the car's
            // current position.
            this.locked = true;
            if (entity != null) {
                this.entity.getOverpassControl().releaseRollers();
            }
            if (carEntity != null) {
                float x = carEntity.getPosition().x;
                float y = carEntity.getPosition().y;
                lookAt(x, y);
            }
        }
    }

    /**
     * @return the carEntity
     */
    public CarEntity getCarEntity() {
        return carEntity;
    }

    /**
     * @return the camX
     */

    public float getCamX() {
        return this.camX;
    }

    /**
     * @return the camY
     */
    public float getCamY() {
        return this.camY;
    }

    public void setRearWheelX(float rearWheelX) {
        this.rearWheelX = rearWheelX;
    }

    public void setRearWheelY(float rearWheelY) {
        this.rearWheelY = rearWheelY;
    }

    public void setFrontWheelX(float frontWheelX) {
        this.frontWheelX = frontWheelX;
    }

    public void setFrontWheelY(float frontWheelY) {
        this.frontWheelY = frontWheelY;
    }

    public float getRearWheelX() {
        return rearWheelX;
    }

    public float getRearWheelY() {
        return rearWheelY;
    }

    public float getFrontWheelX() {
        return frontWheelX;
    }

    public float getFrontWheelY() {
        return frontWheelY;
    }

    public void setSuspensionMenu(boolean value) {
        suspensionMenu = value;
    }

    /**
     * move camera to spoiler position
     * 
     * @param algin - не используется
     * @param animation
     */
    public void cameraMoveToSpoiler(final float algin, final CompleteHandler animation) {
        CarEntity carEntity = getCarEntity();
        if (carEntity != null) {
            // Using x·cos + y·sin with the negated angle is the standard rotation of the spoiler
            // offset by the chassis angle.
            float angleRad = -carEntity.getCarData().getChassisBodyRotation();
            float spoilerWorldX = carEntity.getCarRender().getExternalSpoilerX() - 0.4f;
            float spoilerWorldY = carEntity.getCarRender().getExternalSpoilerY() + 0.7f;

            // The rotated spoiler point is offset from the chassis position and then shifted by
            // half the view size.
            camX = carEntity.getCarData().getChassisBodyPosition().x + (float) (spoilerWorldX * Math.cos(angleRad) + spoilerWorldY
                    * Math.sin(angleRad))
                    - (getWorldCamera().getWorldWidth() * 0.5f);
            camY = carEntity.getCarData().getChassisBodyPosition().y + (float) (spoilerWorldY * Math.cos(angleRad) - spoilerWorldX
                    * Math.sin(angleRad))
                    - (getWorldCamera().getWorldHeight() * 0.5f);
            cameraAnimSetup(camX, camY, getPrefferedCameraHeight(), animation);
        }
    }

    public void cameraMoveToCar(float align) {
        cameraMoveToCar(align, null);
    }

    public void cameraMoveToCar(float align, final CompleteHandler onAnimationOver) {
        CarEntity carEntity = getCarEntity();
        if (carEntity != null) {
            /*
             * Запомним положения колёс
             */
            this.rearWheelX = carEntity.getCarData().getRearWheelBodyPosition().x;
            this.rearWheelY = carEntity.getCarData().getRearWheelBodyPosition().y;
            this.frontWheelX = carEntity.getCarData().getFrontWheelBodyPosition().x;
            this.frontWheelY = carEntity.getCarData().getFrontWheelBodyPosition().y;

            // Height 4 gives camY = -1.4, unless that is below getMinCameraY, in which case the
            // minimum is used.
            camX = carEntity.getCarData().getChassisBodyPosition().x - align / 2;
            camY = -getPrefferedCameraHeight() * .35f;
            if (camY < getMinCameraY()) {
                camY = getMinCameraY();
            }
            cameraAnimSetup(camX, camY, getPrefferedCameraHeight(), onAnimationOver);
        }
    }

    public void cameraMoveToWheels(float align) {
        cameraMoveToWheels(align, null);
    }

    public void cameraMoveToWheels(float align, final CompleteHandler onAnimationOver) {
        CarEntity carEntity = getCarEntity();
        if (carEntity != null) {
            /*
             * Запомним положения колёс
             */
            this.rearWheelX = carEntity.getCarData().getRearWheelBodyPosition().x;
            this.rearWheelY = carEntity.getCarData().getRearWheelBodyPosition().y;
            this.frontWheelX = carEntity.getCarData().getFrontWheelBodyPosition().x;
            this.frontWheelY = carEntity.getCarData().getFrontWheelBodyPosition().y;

            // Unlike cameraMoveToCar, x is centred using the current view width, align is not
            // used, and the vertical factor is 0.4.
            camX = carEntity.getCarData().getChassisBodyPosition().x - (getWorldCamera().getWorldWidth() / 2);
            camY = -getPrefferedCameraHeight() * .4f;
            if (camY < getMinCameraY()) {
                camY = getMinCameraY();
            }
            cameraAnimSetup(camX, camY, getPrefferedCameraHeight(), onAnimationOver);
        }
    }

    public void cameraAnimSetup(float x, float y, float height) {
        cameraSetup(x, y, height, true);
    }

    public void cameraAnimSetup(float x, float y, float height, final CompleteHandler onAnimationOver) {
        cameraSetup(x, y, height, true, onAnimationOver);
    }

    private void cameraSetup(float x, float y, float height, boolean anim) {
        cameraSetup(x, y, height, anim, null);
    }

    private void cameraSetup(float x, float y, float height, boolean anim, final CompleteHandler onAnimationOver) {
        // The ratio stays 0 while the actor has no size, which makes the target width 0; for
        // example, 800×480 at height 4 gives a width of about 6.67.
        float ratio = 0;
        float w = this.getWidth();
        float h = this.getHeight();

        if (w > 0 && h > 0) {
            ratio = w / h;
        }

        float width = height * ratio;

        if (!anim) {
            // Without animation, x and y become the centre of the view and the completion handler
            // is called at once.
            getWorldCamera().setWorldX(x - width * .5f);
            getWorldCamera().setWorldY(y - height * .5f);
            getWorldCamera().setWorldWidth(width);
            getWorldCamera().setWorldHeight(height);

            if (onAnimationOver != null) {
                onAnimationOver.onComplete();
            }
        }
        else {
            // clearActions cancels any camera move in progress and every other action on this
            // actor.
            this.clearActions();
            // Position and size animate together over 0.5 s, and the completion handler runs only
            // after both finish.
            this.addAction(Actions.sequence(
                    Actions.parallel(
                            CameraMoveToAction.newAction(x, y, 0.5f, Interpolation.exp10),
                            CameraSizeToAction.newAction(width, height, 0.5f, Interpolation.exp10)),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (onAnimationOver != null) {
                                onAnimationOver.onComplete();
                            }
                        }
                    })));
        }
    }

    private void lookAt(float carX, float carY) {
        float halfCameraWidth = 0.5f * getWorldCamera().getWorldWidth();
        // The target puts the car at the horizontal centre and 30% of the view height from the
        // bottom, reached with a 0.2 s pan.
        float halfCameraHeight = 0.3f * getWorldCamera().getWorldHeight();

        float cameraX = carX - halfCameraWidth;
        float cameraY = carY - halfCameraHeight;

        clearActions();
        addAction(CameraMoveToAction.newAction(
                cameraX, cameraY, 0.2f, Interpolation.exp5));
    }

    @Override
    public void dispose() {
        // The overpass is disposed and cleared before the base viewer is disposed.
        if (this.entity != null) {
            this.entity.dispose();
            this.entity = null;
        }
        super.dispose();
    }

    public void setListener(DynoViewerListener listener) {
        this.listener = listener;
    }

    /**
     * Receives wheel position offsets measured on the dyno.
     */
    public interface DynoViewerListener {
        /**
         * update car configuration with new values
         * 
         * @param userCarId The car's identifier
         * @param rearWheelX Rear wheel x (horizontal) offset
         * @param rearWheelY Rear wheel y (vertical) offset
         * @param frontWheelX Front wheel x (horizontal) offset
         * @param frontWheelY Front wheel y (vertical) offset
         */
        void updateWheelPosition(long userCarId, float rearWheelX, float rearWheelY, float frontWheelX, float frontWheelY);
    }
}
