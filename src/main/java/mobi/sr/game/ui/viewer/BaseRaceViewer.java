/*
 * A base class for race scenes built on WorldViewer. When the ground arrives, it sets the flip
 * flag and creates the player car from a rebuilt copy of the user car; an enemy car can be created
 * through createEnemy. Car entities that arrive through addEntity are sorted into player and enemy
 * by whether their params follow the camera. Each act, the current state is updated, the camera is
 * placed, player sound is set up lazily, and enemy behaviour is applied once its entity reports
 * created. Each car's config is checked against a serialized signature from the config, and
 * mismatches are kept in userSigOk and enemySigOk. Control input is forwarded to the current
 * state.
 */
package mobi.sr.game.ui.viewer;

import mobi.briderix.racing.android.TrackObjectType;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import mobi.sr.common.enums.TrackType;
import mobi.briderix.racing.android.ScheduleUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.car.sounds.CarSoundFactory;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.ui.entity.BaseEntity;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.race.CountdownWidget;
import mobi.sr.game.ui.race.RaceControl;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.enemies.Enemy;

public abstract class BaseRaceViewer extends WorldViewer implements RaceControl.RaceControlListener {
	/**
	 * Race UI callbacks; within this class only updateCamera is called, on every act and without a
	 * null check, so the listener must be set before the first act.
	 */
	public static interface RaceViewerListener {
		public void updateTiresTemp(float temp);

		public void heatingMode();

		public void startRace();

		public void endRace();

		public void countDown();

		public void userCarBroken();

		public void updateCamera();

		public void timeTo200(float time);

		public void timeTo100(float time);

		public void playerFinished(float time, float speed);

		public void outOfTrack();

	}

	/**
	 * Holds the player car's cylinder count, which is passed to CarSoundFactory when the sound is
	 * built.
	 */
	protected boolean playerCarUpsideDown = false;
	protected int playerSoundType = 0;
	protected boolean isFlipped = false;
	protected RaceType raceType = RaceType.NONE;
	protected RaceViewerListener listener;

	protected CountdownWidget countdownWidget;

	/**
	 * Never assigned here, so it keeps its default 0; the player uses it unless the race is long
	 * and the ground is flipped.
	 */
	private static float NEAR_LINE_INDEX_Z;
	private static float FAR_LINE_INDEX_Z = 1.2f;

	/**
	 * Passed only to the player's CarParams; the enemy is always created with false.
	 */
	private boolean needToWrite = true;
	/**
	 * Starts true and is only ever cleared by a failed signature check or the protected setters.
	 */
	private boolean userSigOk = true;
	private boolean enemySigOk = true;
	private byte[] userSig;
	private byte[] enemySig;

	/**
	 * Set when a car is requested or its entity arrives, and cleared in act once that entity
	 * reports created.
	 */
	private boolean enemyRequest;
	private boolean playerRequest;

	protected StateBase currentState;

	private UserCar userCar;
	protected UserCar playerCar;
	private Enemy enemy;
	protected CarEntity playerEntity;
	protected CarEntity enemyEntity;

	private Behavior enemyBehavior;

	protected RaceCamera camera;

	public BaseRaceViewer(GroundParams params, RaceViewerConfig config) {
		super(params, config);
		this.userSig = config.userSig;
		this.enemySig = config.enemySig;
		this.raceType = config.raceType;

		countdownWidget = CountdownWidget.newInstance();
		countdownWidget.setFillParent(true);
		countdownWidget.setTouchable(Touchable.disabled);
		addActor(countdownWidget);

		camera = createCamera();
	}

	public BaseRaceViewer(RaceViewerConfig config) {
		this(null, config);
	}

	public boolean isNeedToWrite() {
		return needToWrite;
	}

	public BaseRaceViewer setNeedToWrite(boolean needToWrite) {
		this.needToWrite = needToWrite;
		return this;
	}

	@Override
	public RaceViewerConfig getConfig() {
		return (RaceViewerConfig) super.getConfig();
	}

	@Override
	protected void onGroundAdded(GroundEntity entity) {
		super.onGroundAdded(entity);
		// Runs first because the player's start position, z index and flipped flag all read
		// isFlipped.
		setFlipped();
		// The player car is rebuilt from the proto form of userCar, so setUserCar must be called
		// before the ground is added, or userCar is null here.
		UserCar clone = UserCar.newInstance(userCar.toProto());
		createPlayer(clone, SRGame.getInstance().getTransmissionMode(raceType));
	}

	protected abstract RaceCamera createCamera();

	public void setUserCar(UserCar userCar) {
		this.userCar = userCar;
	}

	public void setEnemy(Enemy enemy) {
		this.enemy = enemy;
	}

	@Override
	protected boolean isReadyDraw() {
		return playerEntity != null;
	}

	public void createPlayer(UserCar userCar, TransmissionBlock.TransmissionMode transmissionMode) {
		CarParams params = CarParams.newInstance(userCar) //
				.setPosition(getPlayerStartPosition()) //
				.setZIndex(getPlayerZ()) //
				.setUseCamera(true) //
				.setFlipped(isCreateFlippedPlayer()) //
				.setNeedToWrite(isNeedToWrite()) //
				.setVibrates(true) //
				;
		tuneCarParams(params);
		createCar(userCar, params);
		playerRequest = true;
		playerCar = userCar;
		playerSoundType = userCar.getConfig().cylinderCount;

		// A mismatch only ever clears the flag; a later matching car does not set it back.
		if (!userCar.getConfig().matchesSerialized(this.userSig)) {
			userSigOk = false;
		}
	}

	public void createEnemy(Enemy enemy) {
		UserCar car = enemy.getUserCar();
		CarParams params = CarParams.newInstance(car) //
				.setPosition(getEnemyStartPosition()) //
				.setZIndex(getEnemyZ()) //
				.setUseCamera(false) //
				.setFlipped(isCreateFlippedEnemy()) //
				.setNeedToWrite(false) //
				.setVibrates(false) //
				;
		tuneCarParams(params);
		createCar(car, params);
		enemyRequest = true;
		// Kept until the enemy entity reports created; act then applies it.
		enemyBehavior = enemy.getBehavior();

		if (!car.getConfig().matchesSerialized(this.enemySig)) {
			enemySigOk = false;
		}
	}

	protected boolean isCreateFlippedPlayer() {
		return isFlippedGround();
	}

	protected boolean isCreateFlippedEnemy() {
		return isFlippedGround();
	}

	protected Vector2 getPlayerStartPosition() {
		return getCarStartPosition(0);
	}

	protected Vector2 getEnemyStartPosition() {
		return getCarStartPosition(0);
	}

	protected float getPlayerZ() {
		// Only a long race on flipped ground moves the player to the far line, the same z as the
		// enemy.
		if (RaceType.LONG_RACE.equals(raceType) && isFlipped) {
			return FAR_LINE_INDEX_Z;
		}
		return NEAR_LINE_INDEX_Z;
	}

	protected float getEnemyZ() {
		return FAR_LINE_INDEX_Z;
	}

	public boolean addHandlers() {
		return getPlayerEntity() != null || getEnemyEntity() != null;
	}

	@Override
	public void addEntity(BaseEntity entity) {
		super.addEntity(entity);

		TrackObjectType type = entity.getType();

		switch (type) {
		case CAR: {
			// Once playerCar is set, a car that follows the camera is the player and any other is
			// the enemy; before that, every car is taken as the enemy.
			CarParams params = (CarParams) entity.getParams();
			if (this.playerCar != null) {
				if (params.isUseCamera()) {
					playerEntity = (CarEntity) entity;
					playerRequest = true;
				} else {
					enemyEntity = (CarEntity) entity;
					enemyRequest = true;
				}
			} else {
				enemyEntity = (CarEntity) entity;
				enemyRequest = true;
			}

		}
			break;

		default:
			break;
		}
	}

	protected void adjustCamera() {
		if (getPlayerEntity() != null) {
			// Puts the player 40% from the left edge of the view, or 60% when flipped, and 40%
			// from the bottom. With a world width of 20 and a camera x of 100, worldX is 92, or 88
			// when flipped.
			float mul = isFlippedGround() ? 0.6f : 0.4f;
			getWorldCamera().setWorldX(camera.getCameraPosition().x - getWorldCamera().getWorldWidth() * mul);
			getWorldCamera().setWorldY(camera.getCameraPosition().y - getWorldCamera().getWorldHeight() * 0.4f);
		}
	}

	protected boolean isPlayerCreated() {
		return playerEntity != null && playerEntity.isCreated();
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// The state updates before the camera, so the camera follows this frame's state.
		if (currentState != null) {
			currentState.update(delta);
		}

		updateCamera(delta);
		adjustCamera();
		listener.updateCamera();

		// sounds
		if (ground != null && playerEntity != null && playerEntity.isCreated()) {
			// Built once, after the player entity exists and while its sound is uninitialized. The
			// track type is looked up by enum name from the current biome, so both enums need
			// matching names.
			if (!playerEntity.getCarSound().isInitialized()) {
				playerEntity.setCarSound(CarSoundFactory.create(
						playerSoundType, playerEntity));

				TrackType t = TrackType.valueOf(ground.getCurrentBiome().getTrack().getType().name());
				playerEntity.getCarSound().initializeSounds(t);
			}
		}

		if (playerRequest) {
			if (playerEntity != null && playerEntity.isCreated()) {
				playerRequest = false;
			}
		}

		if (enemyRequest) {
			if (enemyEntity != null && enemyEntity.isCreated()) {
				enemyRequest = false;
				// Behaviour and the tire lock are applied only once, on the first frame the enemy
				// entity reports created.
				enemyEntity.getCarControl().setBehavior(enemyBehavior);
				enemyEntity.getCarControl().lockDestroyTires(true);
			}
		}
	}

	protected abstract void updateCamera(float delta);

	protected Vector2 getCarStartPosition(float yPos) {
		float startLine = ground.getWorldObject().getData().getStartLine();
		// Cars start 6 units before the start line, or after it on flipped ground: a start line at
		// 50 gives 44, or 56 when flipped.
		float offset = isFlippedGround() ? 6f : -6f;
		return new Vector2(startLine + offset, yPos);
	}

	protected void tuneCarParams(CarParams cp) {
	}

	public boolean isUserSigOk() {
		return userSigOk;
	}

	protected BaseRaceViewer setUserSigOk(boolean userSigOk) {
		this.userSigOk = userSigOk;
		return this;
	}

	public boolean isEnemySigOk() {
		return enemySigOk;
	}

	protected BaseRaceViewer setEnemySigOk(boolean enemySigOk) {
		this.enemySigOk = enemySigOk;
		return this;
	}

	public byte[] getUserSig() {
		return userSig;
	}

	public byte[] getEnemySig() {
		return enemySig;
	}

	public CarEntity getEnemyEntity() {
		return enemyEntity;
	}

	public CarEntity getPlayerEntity() {
		return playerEntity;
	}

	public float getProgressPlayer() {
		return getProgress(playerEntity);
	}

	public float getProgressEnemy() {
		return getProgress(enemyEntity);
	}

	/**
	 * Progress is the clamped position minus the nearer line, divided by ground.getDistance():
	 * start 0, finish 400, distance 400 and a front wheel at x 100 give 0.25. On flipped ground, x
	 * is first remapped by ScheduleUtils.offsetFloat. The result is 0 when the ground, the entity
	 * or its world object is missing.
	 */
	protected float getProgress(CarEntity entity) {
		if (ground != null && entity != null && entity.getWorldObject() != null) {
			Vector2 carPosition = entity.getCarData()
					.getFrontWheelBodyPosition();
			float distance = ground.getDistance();
			float finishLine = ground.getFinishLine();
			float startLine = ground.getStartLine();
			float start = Math.min(finishLine, startLine);
			float end = Math.max(finishLine, startLine);
			float position = MathUtils.clamp(
					isFlippedGround() ? ScheduleUtils.offsetFloat(start,
							end, carPosition.x) : carPosition.x, start, end);
			return (position - start) / distance;
		}
		return 0f;
	}

	/**
	 * No-op defaults for every input and for update, so a state overrides only what it handles.
	 */
	protected abstract class StateBase implements RaceControl.RaceControlListener {

		public StateBase() {
		}

		@Override
		public void gasDown() {
		}

		@Override
		public void gasUp() {
		}

		@Override
		public void brakeDown() {
		}

		@Override
		public void brakeUp() {
		}

		@Override
		public void shiftUp() {
		}

		@Override
		public void shiftDown() {
		}

		@Override
		public void clutchDown() {
		}

		@Override
		public void clutchUp() {
		}

		@Override
		public void handBrakeDown() {
		}

		@Override
		public void handBrakeUp() {
		}

		public void update(float delta) {
		}
	}


	protected void setFlipped() {
		isFlipped = ground.isFlipped();
	}

	protected boolean isFlippedGround() {
		return isFlipped;
	}

	@Override
	public void dispose() {
		super.dispose();
		enemyBehavior = null;
	}


	/**
	 * adjustCamera reads this position every frame to place the world camera.
	 */
	public static class RaceCamera {
		protected final Vector2 cameraPosition = new Vector2();

		public Vector2 getCameraPosition() {
			return cameraPosition;
		}
	}

	//commands
	@Override
	public void gasDown() {
		// Each control input below is passed to the current state and dropped while no state is
		// set.
		if (currentState != null) {
			currentState.gasDown();
		}
	}

	@Override
	public void gasUp() {
		if (currentState != null) {
			currentState.gasUp();
		}
	}

	@Override
	public void brakeDown() {
		if (currentState != null) {
			currentState.brakeDown();
		}
	}

	@Override
	public void brakeUp() {
		if (currentState != null) {
			currentState.brakeUp();
		}
	}

	@Override
	public void shiftUp() {
		if (currentState != null) {
			currentState.shiftUp();
		}
	}

	@Override
	public void shiftDown() {
		if (currentState != null) {
			currentState.shiftDown();
		}
	}

	@Override
	public void clutchDown() {
		if (currentState != null) {
			currentState.clutchDown();
		}
	}

	@Override
	public void clutchUp() {
		if (currentState != null) {
			currentState.clutchUp();
		}
	}

	@Override
	public void handBrakeDown() {
		if (currentState != null) {
			currentState.handBrakeDown();
		}
	}

	@Override
	public void handBrakeUp() {
		if (currentState != null) {
			currentState.handBrakeUp();
		}
	}

}
