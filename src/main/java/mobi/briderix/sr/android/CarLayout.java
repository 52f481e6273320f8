/*
 * A dyno scene view that spawns the user's car, waits in act until the spawned vehicle is ready,
 * then configures it, frames the camera, sends roller parameters and runs onReady. Each frame it
 * counts down a cooldown and, unless locked or suspended, keeps the camera on the car within the
 * ground bounds. The roller entity is caught from create-entity events and started or stopped
 * through resumeDyno and suspend. The framing methods followCar, followRotatedCar, placeAt and
 * animateTo all end in layout. setCar must come first, because most methods do nothing until act
 * has picked up the ready vehicle.
 */
package mobi.briderix.sr.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

import mobi.briderix.racing.android.*;

public class CarLayout extends PlayerSetup implements Disposable {
  public static final Vector2 DEFAULT_SIZE = new Vector2(10.35f, 0.48f);
  /**
   * Used when the car becomes ready: act places the view at x 3.35 - 5 = -1.65, y 0.1, with view
   * height 4.
   */
  public static final Vector2 START_POSITION = new Vector2(3.35f, 0.1f);
  /**
   * Null until act finds the spawned car ready; setCar disposes and clears the previous one.
   */
  public Vehicle vehicle;
  public Runnable onReady;
  public boolean suspended;
  /**
   * Seconds left, counted down in act and clamped at 0.
   */
  public float cooldown;
  public boolean locked;
  /**
   * Set by setCar and cleared by act once the vehicle with carEntityId reports ready, so the ready
   * setup runs once per car.
   */
  public boolean awaitingCar;
  /**
   * Set by requestCorrection and cleared in updateCorrection once the car is at rest or gone.
   */
  public boolean correctionPending;
  public long carEntityId;

  public SceneEntity sceneObject;
  public ObjectRenderLayer dynoRollers;

  /**
   * Last camera target worked out by followCar or followRotatedCar.
   */
  public float offsetX = 0, offsetY = 0;
  public UserCar car;

  public RaceController.CameraState cameraState;

  /**
   * The dyno ground keeps the camera within x -4 to 15 and y -10 to 10, with a preferred height of
   * 4.
   */
  public CarLayout(final ViewOptions sender, final Runnable onReady) {
    super(sender);
    this.onReady = onReady;
    setWorldData(new GroundParams()
        .setType(GroundType.GROUND_DYNO)
        .setTimeOfDay(sender.getTimeOfDay())
        .setMinCameraX(-4)
        .setMaxCameraX(15)
        .setMinCameraY(-10)
        .setMaxCameraY(10)
        .setPreferredCameraHeight(4));
    setEnvironment(sender.getTimeOfDay());
    cameraState = new RaceController.CameraState().setOffsetDistance(0);
  }

  /**
   * Carcass width is the car's base torque times 0.001, so a torque of 300 gives 0.3. The rollers
   * sit at x 7, where setCar spawns the car, with radius 0.2 and distance 0.42.
   */
  public void sendDynoParams(float dynoRPM) {
    DynoRollersParams dynoRollersParams = new DynoRollersParams();
    dynoRollersParams.setCarcassWidth(car.getBaseTorque() * 0.001f);
    dynoRollersParams.setX(7);
    dynoRollersParams.setY(0);
    dynoRollersParams.setRadius(0.2f);
    dynoRollersParams.setDistance(0.42f);
    WorldManager.getInstance().sendCommand(dynoRollersParams);
  }

  /**
   * A null car is ignored. The old vehicle is disposed before the new car spawns at (7, 0.1), and
   * the id plus awaitingCar let act find it once it is ready.
   */
  public void setCar(final UserCar car) {
    if (car == null) return;
    this.car = car;
    if (vehicle != null) {
      if (!vehicle.isDisposed()) {
        vehicle.dispose();
      }
      vehicle = null;
    }
    spawnUserCar(car, CarParams.fromCar(car).setPosition(new Vector2(7, 0.1f)).setUseCamera(true).setAutoPilot(true)
        .setEnabled(GameApp.getInstance().getSettings().isVibration()));
    carEntityId = car.getId();
    awaitingCar = true;
  }

  /**
   * Does nothing while a cooldown is running. Otherwise it starts a 0.85 s cooldown and moves the
   * car so its y becomes 1: a car at y 0.4 moves up by 0.6, and then the hand brake is set.
   */
  public void startCooldown() {
    if (isCooldownFinished()) {
      cooldown = 0.85f;
      Vehicle vehicle = getVehicle();
      if (vehicle != null) {
        final float correctionY = 1 - vehicle.getPosition().y;
        vehicle.getControls().translate(new Vector2(0, correctionY));
        vehicle.getControls().setHandBraking(true);
      }
    }
  }

  /**
   * Keeps the pending flag set over frames until the chassis is still, meaning linear speed and
   * angular velocity are both under 0.0001. The flag is dropped at once if there is no vehicle or
   * engine.
   */
  public final void updateCorrection() {
    if (correctionPending) {
      Vehicle vehicle = getVehicle();
      if (vehicle == null) {
        correctionPending = false;
      } else {
        EngineBase engine = vehicle.getEngine();
        if (engine == null) {
          correctionPending = false;
        } else if (vehicle.getChassis().getLinearVelocity().len() < 0.0001f && Math.abs(vehicle.getChassis().getAngularVelocity()) < 0.0001f) {
          correctionPending = false;
          final Vector2 speed = vehicle.getChassis().getSpeed();
          final Vector2 center = vehicle.getChassis().getCenter();
          final CarRenderer r = vehicle.getRenderer();
          engine.getId();
          final Vector2 vehiclePosition = vehicle.getPosition();
          final Vector2 wheelLocalPosition = new Vector2();
          wheelLocalPosition.x = r.getRearWheelPositionX();
          wheelLocalPosition.y = r.getRearWheelPositionY();
          wheelLocalPosition.rotate(vehicle.getRotation() * MathUtils.radiansToDegrees);
          final float speedX = speed.x;
          final float vehicleX = vehiclePosition.x;
          wheelLocalPosition.x = r.getFrontWheelX();
          wheelLocalPosition.y = r.getFrontWheelY();
          wheelLocalPosition.rotate(vehicle.getRotation() * MathUtils.radiansToDegrees);
          final float centerX = center.x;
        }
      }
    }
  }

  @Override
  public void act(final float delta) {
    super.act(delta);
    // The ready setup turns the hand brake off, builds the scene model on asphalt, sets a
    // semi-automatic gearbox, places the view, sends roller parameters and only then calls
    // onReady.
    if (awaitingCar) {
      final Vehicle vehicle = findCarByEntityId(carEntityId);
      if (vehicle != null) {
        if (vehicle.isReady()) {
          awaitingCar = false;
          this.vehicle = vehicle;

          this.vehicle.getControls().setHandBraking(false);
          this.vehicle.setSceneModel(ModelFactory.createSceneModel(this.vehicle));
          this.vehicle.getSceneModel().initialize(SurfaceType.ASPHALT);
          this.vehicle.getControls().setTransmission(Gearbox.GearMode.SEMIAUTOMAT);
          placeAt(START_POSITION.x - 5, START_POSITION.y, 4, false, null);
          sendDynoParams(this.vehicle.getControls().getRpm());
          onReady.run();
        }
      }
    }
    // Clamping to exactly 0 is what lets isCooldownFinished use ==: 0.85 minus 0.9 seconds of
    // frames becomes 0, not -0.05.
    if ((cooldown -= delta) < 0) cooldown = 0;
    if (!locked && !suspended && vehicle != null && vehicle.isReady()) {
      cameraState.updateCameraOffset(vehicle.getCarData(), true, 0);
      // Puts the car's camera-state point at the horizontal centre and 40% up the view. The
      // right-edge clamp runs after the left one, so if the view is wider than the ground, the
      // right bound wins.
      getCamera().setOffsetX(cameraState.getPosition().x - getCamera().getViewWidth() * 0.5f);
      getCamera().setOffsetY(cameraState.getPosition().y - getCamera().getViewHeight() * 0.40f);
      if (getCamera().getOffsetX() < getGroundMinX()) {
        getCamera().setOffsetX(getGroundMinX());
      }
      if (getCamera().getRight() > getGroundMaxX()) {
        getCamera().setOffsetX(getGroundMaxX() - getCamera().getViewWidth());
      }
    }
    updateCorrection();
  }

  public boolean isCooldownFinished() {
    return cooldown == 0;
  }

  @Handler
  @Override
  public void handleCreateEntityEvent(final CreateEntityEvent event) {
    super.handleCreateEntityEvent(event);
    String.valueOf(event.getEntity().getOwnerData());
    // The roller entity is recognised by its owner data and started at once through resumeDyno.
    if (event.getEntity().getOwnerData().equals(TrackObjectType.DYNO_ROLLERS)) {
      dynoRollers = (ObjectRenderLayer) event.getEntity();
      resumeDyno();
    }
  }

  /**
   * Only acts once ground exists; it clears suspended so act resumes camera follow.
   */
  public void resumeDyno() {
    if (ground != null) {
      suspended = false;
      if (dynoRollers != null) dynoRollers.getPlayerCar().start();
    }
  }

  /**
   * Moves this actor so the point lands at the horizontal centre and 30% up, over 0.2 s;
   * clearActions cancels any move still running.
   */
  public final void animateToPosition(final float x, final float y) {
    final float desiredStageHalfWidth = getCamera().getViewWidth() * 0.5f;
    final float desiredStageHalfHeight = getCamera().getViewHeight() * 0.3f;
    clearActions();
    addAction(Actions.moveTo(x - desiredStageHalfWidth, y - desiredStageHalfHeight, 0.2f, Interpolation.exp5));
  }

  public void requestCorrection() {
    correctionPending = true;
  }

  /**
   * The mirror of resumeDyno: it stops the rollers, freezes camera follow in act and eases the
   * view to the car.
   */
  public void suspend() {
    if (ground != null) {
      suspended = true;
      if (dynoRollers != null) dynoRollers.getPlayerCar().stop();
      if (vehicle != null) animateToPosition(vehicle.getPosition().x, vehicle.getPosition().y);
    }
  }

  public void setLocked(final boolean locked) {
    this.locked = locked;
  }

  /**
   * Always animated, and the ground width is passed in as the view height.
   */
  public void animateTo(final float x, final float y, final float height, final float time, final Task onComplete) {
    layout(x, y, height, true, time, onComplete);
  }

  @Override
  public void dispose() {
    if (sceneObject != null) {
      sceneObject.dispose();
      sceneObject = null;
    }
    super.dispose();
  }

  /**
   * Aims at the chassis centre raised by 0.7. animated picks 0.5 s; otherwise layout sets the
   * camera at once.
   */
  public void followCar(final boolean animated, final Task onComplete) {
    Vehicle vehicle = getVehicle();
    if (vehicle == null) return;
    final float w = getCamera().getViewWidth();
    final float h = getCamera().getViewHeight();
    offsetX = vehicle.getChassis().getCenter().x - w * 0.5f;
    offsetY = vehicle.getChassis().getCenter().y + 0.7f - h * 0.5f;
    animateTo(offsetX, offsetY, getGroundWidth(), animated ? 0.5f : 0, onComplete);
  }

  public void followRotatedCar(final Task onComplete) {
    Vehicle vehicle = getVehicle();
    if (vehicle == null) return;
    // The angle is negated and the formulas below rotate by minus that angle, so the spoiler
    // offset ends up rotated by the chassis angle itself.
    final float cameraDegrees = -vehicle.getChassis().getAngle();
    final float carcassX = vehicle.getRenderer().getSpoilerX() - 0.4f;
    final float carcassY = vehicle.getRenderer().getSpoilerY() + 0.7f;
    // Rotate the spoiler offset into world space.
    final float offsetWorldX = (float) (carcassX * Math.cos(cameraDegrees) + carcassY * Math.sin(cameraDegrees));
    final float offsetWorldY = (float) (carcassY * Math.cos(cameraDegrees) - carcassX * Math.sin(cameraDegrees));
    final float w = getCamera().getViewWidth();
    final float h = getCamera().getViewHeight();

    offsetX = vehicle.getChassis().getOrigin().x + offsetWorldX - w * 0.5f;
    offsetY = vehicle.getChassis().getOrigin().y + offsetWorldY - h * 0.5f;
    animateTo(offsetX, offsetY, getGroundWidth(), 0.5f, onComplete);
  }

  /**
   * Width is height times this actor's aspect ratio, so an actor of 1920 by 1080 with height 4
   * gives a width of about 7.11. An actor with no size gives width 0. The animated path moves and
   * sizes the actor, then runs onComplete. The immediate path sets the camera so (x, y) is the
   * view centre.
   */
  public final void layout(final float x, final float y, final float height, final boolean animated, final float time, final Task onComplete) {
    final float w = getWidth();
    final float h = getHeight();
    final float ratio = w > 0 && h > 0 ? w / h : 0;
    final float width = height * ratio;
    if (animated) {
      clearActions();
      addAction(Actions.sequence(Actions.parallel(Actions.moveTo(x, y, time, Interpolation.exp10), Actions.sizeTo(width, height, time, Interpolation.exp10)), Actions.run(
          new Runnable() {
            @Override
            public void run() {
              final Task task = onComplete;
              if (task != null) {
                task.run();
              }
            }
          })));
    } else {
      getCamera().setOffsetX(x - width * 0.5f);
      getCamera().setOffsetY(y - height * 0.5f);
      getCamera().setViewWidth(width);
      getCamera().setViewHeight(height);
      final Task task = onComplete;
      if (task != null) {
        task.run();
      }
    }
  }

  public final void placeAt(final float x, final float y, final float height, final boolean animated, final Task onComplete) {
    layout(x, y, height, animated, 0.5f, onComplete);
  }

  /**
   * A car left of x 3 is pushed right, so x 2.2 moves by 0.8. The hand brake is set whenever a
   * vehicle exists.
   */
  public void clampToMinX() {
    Vehicle vehicle = getVehicle();
    if (vehicle != null) {
      final float currentX = vehicle.getPosition().x;
      if (currentX < 3) {
        final float correctionX = 3 - currentX;
        vehicle.getControls().translate(new Vector2(correctionX, 0));
      }
      vehicle.getControls().setHandBraking(true);
    }
  }

  public RaceController.CameraState getCameraState() {
    return cameraState;
  }

  public Vehicle getVehicle() {
    return vehicle;
  }

  /**
   * This getter and the three below it return 0 when there is no vehicle.
   */
  public float getVehicleX() {
    final Vehicle vehicle = getVehicle();
    if (vehicle != null) {
      return vehicle.getChassis().getCenter().x;
    }
    return 0;
  }

  public float getVehicleY() {
    final Vehicle vehicle = getVehicle();
    if (vehicle != null) {
      return vehicle.getChassis().getCenter().y;
    }
    return 0;
  }

  public float getVehicleSpeedX() {
    final Vehicle vehicle = getVehicle();
    if (vehicle != null) {
      return vehicle.getChassis().getSpeed().x;
    }
    return 0;
  }

  public float getVehicleSpeedY() {
    final Vehicle vehicle = getVehicle();
    if (vehicle != null) {
      return vehicle.getChassis().getSpeed().y;
    }
    return 0;
  }

  /**
   * World position of a wheel: the renderer's local wheel point rotated by the car's angle and
   * moved to the car's position (as updateCorrection computes it). No car gives (0, 0).
   */
  private Vector2 wheelPosition(final boolean rear) {
    final Vector2 position = new Vector2();
    final Vehicle vehicle = getVehicle();
    if (vehicle != null) {
      final CarRenderer r = vehicle.getRenderer();
      if (rear) {
        position.set(r.getRearWheelPositionX(), r.getRearWheelPositionY());
      } else {
        position.set(r.getFrontWheelX(), r.getFrontWheelY());
      }
      position.rotate(vehicle.getRotation() * MathUtils.radiansToDegrees).add(vehicle.getPosition());
    }
    return position;
  }

  /**
   * Each wheel getter recomputes the rotated wheel point and makes a new vector for each call.
   */
  public float getRearX() {
    return wheelPosition(true).x;
  }

  public float getRearY() {
    return wheelPosition(true).y;
  }

  public float getFrontX() {
    return wheelPosition(false).x;
  }

  public float getFrontY() {
    return wheelPosition(false).y;
  }
}
