/*
 * Runs a networked two-car race as a chain of input states: LoadingState, WaitState, HeatingState,
 * CountdownState, RaceState and OverState. Each state is switched in by a public method and passes
 * the player's input to the player's car only once that car exists. Cars are not built by
 * createPlayer or createEnemy. They arrive as entity creation events on the event bus, and
 * addEntity decides from the car id which one belongs to the player. On the host, the countdown
 * and race steps also register world handlers built from both car ids, some with the online
 * controller's endpoint.
 */
package mobi.sr.game.ui.viewer;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.lobby.OnlineController;
import mobi.sr.game.ui.entity.BaseEntity;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.CreateEntityEvent;
import mobi.sr.game.ui.race.RaceControl;
import mobi.sr.game.ui.viewer.base.GroundBuilder;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.handler.NetCountdownHandler;
import mobi.sr.game.world.handler.NetRaceTimerHandler;
import mobi.sr.game.world.handler.NetStartRaceHandler;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.enemies.Enemy;

import net.engio.mbassy.listener.Handler;

public class NetRaceViewer extends BaseRaceViewer implements
		RaceControl.RaceControlListener {

	private final static String TAG = NetRaceViewer.class.getSimpleName();

	/**
	 * интерфейс для тех, кто заинтересован в состоянии этого класса
	 */
	public interface RaceViewerListener extends BaseRaceViewer.RaceViewerListener {

		/** отметить играющего как финишировавшего и оставшееся время */
		void playerFinished(float remainingTime);

		/**
		 * оповестить пользователя, что в данный момент он не управляет ничем,
		 * поскольку всё завершилось
		 */
		void spectatorMode();

	}

	/**
	 * Tracks the player car; updateCamera feeds it only after that car is created.
	 */
	public static class RaceCamera extends BaseRaceViewer.RaceCamera {

		public void update(CarEntity player) {
			this.cameraPosition.set(player.getCarData().getCameraPosition());
			this.cameraPosition.x += 2f; // сделаем offset
		}

	}

	private class LoadingState extends StateBase {
	}

	private class WaitState extends StateBase {

		/**
		 * Pressing gas while waiting starts the engine if the car exists. It always moves on to
		 * heating, even when the car does not exist yet.
		 */
		@Override
		public void gasDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().startEngine();
			}
			heatingState();
		}
	}

	private class HeatingState extends StateBase {

		/**
		 * Entering heating calls overAllEffects and resets the world time scale to 1.
		 */
		HeatingState() {
			overAllEffects();
			getWorldManager().setTimeScale(1f);
		}

		@Override
		public void update(float deltaTime) {

			// Until the car exists there is no OBD data to read tire temperatures from.
			if (!isPlayerCreated()) {
				return;
			}

			if (listener != null) {
				listener.updateTiresTemp(playerEntity.getObd2().getTiresTemp());
			}
		}

		@Override
		public void gasDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().accelerate(1f);
			}
		}

		@Override
		public void gasUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().accelerate(0f);
			}
		}

		@Override
		public void brakeDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().brake(1f);
			}
		}

		@Override
		public void brakeUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().brake(0f);
			}
		}

		/**
		 * The hand brake does nothing during heating.
		 */
		@Override
		public void handBrakeDown() {
		}

		@Override
		public void handBrakeUp() {
		}

		@Override
		public void shiftUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().shiftUp();
			}
		}

		@Override
		public void shiftDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().shiftDown();
			}
		}

		@Override
		public void clutchDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().setClutch(true);
			}
		}

		@Override
		public void clutchUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().setClutch(false);
			}
		}
	}

	private class RaceState extends StateBase {

		@Override
		public void update(float deltaTime) {
			// The base update runs first, then tire temperatures are pushed to the listener each
			// frame.
			super.update(deltaTime);

			if (listener != null && isPlayerCreated()) {
				listener.updateTiresTemp(playerEntity.getObd2().getTiresTemp());
			}
		}

		@Override
		public void gasDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().accelerate(1f);
			}
		}

		@Override
		public void gasUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().accelerate(0f);
			}
		}

		@Override
		public void brakeDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().brake(1f);
			}
		}

		@Override
		public void brakeUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().brake(0f);
			}
		}

		@Override
		public void shiftUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().shiftUp();
			}
		}

		@Override
		public void shiftDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().shiftDown();
			}
		}

		@Override
		public void clutchDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().setClutch(true);
			}
		}

		@Override
		public void clutchUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().setClutch(false);
			}
		}
	}

	/**
	 * Only gas is overridden during the countdown; the other controls keep the StateBase
	 * behaviour.
	 */
	private class CountdownState extends StateBase {

		@Override
		public void gasDown() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().accelerate(1f);
			}
		}

		@Override
		public void gasUp() {
			if (isPlayerCreated()) {
				playerEntity.getCarControl().accelerate(0f);
			}
		}

	}

	private class OverState extends StateBase {
	}

	private int netReadyRaceHandlerId = 0;
	/**
	 * Id of the current race timer handler, or 0 when there is none. raceState removes the
	 * previous handler before adding a new one, so repeated calls do not stack timers.
	 */
	private int netTimeHandlerId = 0;
	protected final OnlineController controller;
	protected long raceId;
	private boolean host;
	private boolean spectator;
	private UserCar enemyCar;

	public NetRaceViewer(GroundBuilder groundBuilder, RaceViewerConfig config,
			long raceId, boolean host, boolean spectator, UserCar playerCar,
			UserCar enemyCar) {
		super(null, config);
		// The viewer starts in LoadingState with the race camera, and the controller is taken from
		// the game's online service.
		currentState = new LoadingState();
		setTimesOfDay(config.timesOfDay);
		this.raceId = raceId;
		this.host = host;
		this.spectator = spectator;
		this.camera = new RaceCamera();
		this.controller = SRGame.getInstance().getOnlineService().getController();
		this.playerCar = playerCar;
		this.enemyCar = enemyCar;
	}

	/**
	 * Nothing is registered here; the host adds its network handlers in countdownState and
	 * raceState instead.
	 */
	@Override
	public boolean addHandlers() {
		return true;
	}

	@Override
	protected void initWorld() {
		WorldManager.getInstance().createWorld(false);
	}

	@Override
	public void createPlayer(UserCar playerCar,
			TransmissionBlock.TransmissionMode transmissionMode) {
	}

	@Override
	public void createEnemy(Enemy enemy) {
	}

	/**
	 * заново запустить вьюер. не очищает физический мир и прочие данные, просто
	 * изменит состояние на начальное
	 */
	public void restart() {
		currentState = new LoadingState();
	}

	@Handler
	public void handleWorldRaceEvent(WorldRaceEvent event) {
	}

	public void waitState() {
		currentState = new WaitState();
	}

	public void heatingState() {
		currentState = new HeatingState();
		if (listener != null) {
			listener.heatingMode();
		}
	}

	public void countdownState() {
		currentState = new CountdownState();
		if (listener != null) {
			listener.countDown();
		}

		// Only the host adds the countdown handler. A car entity that does not exist yet is passed
		// as id 0.
		if (host) {
			long leftId = this.playerEntity == null ? 0 : this.playerEntity
					.getId();
			long rightId = this.enemyEntity == null ? 0 : this.enemyEntity
					.getId();

			getWorldManager().addHandler(new NetCountdownHandler(leftId, rightId,
					controller.getEndpoint(), 2f));
		}
	}

	public void playCountdown() {
		countdownWidget.play(null);
	}

	public void raceState() {
		currentState = new RaceState();
		if (listener != null) {
			listener.startRace();
		}
		// The host registers the start handler and a fresh race timer, both built from the same
		// two ids.
		if (host) {
			long leftId = this.playerEntity == null ? 0 : this.playerEntity
					.getId();
			long rightId = this.enemyEntity == null ? 0 : this.enemyEntity
					.getId();
			getWorldManager().addHandler(new NetStartRaceHandler(leftId, rightId));
			if (netTimeHandlerId > 0) {
				getWorldManager().removeHandler(netTimeHandlerId);
			}
			netTimeHandlerId = getWorldManager().addHandler(
					new NetRaceTimerHandler(leftId, rightId,
							controller.getEndpoint()));
		}
	}

	public void overState() {
		// The cast is guarded because the base field may hold a base listener. The remaining time
		// is always reported as 0.
		currentState = new OverState();

		// завершить
		if (listener instanceof NetRaceViewer.RaceViewerListener) {
			((NetRaceViewer.RaceViewerListener) listener).playerFinished(0f);
		}
	}

	@Override
	protected void onSubscribeReady() {
		// Subscribing this instance lets the event bus deliver events to the @Handler methods of
		// this class.
		subscribe(this);
	}

	@Override
	@Handler
	public void handleCreateEntityEvent(CreateEntityEvent event) {
		super.handleCreateEntityEvent(event);
	}

	@Override
	public void addEntity(BaseEntity entity) {

		// Entities that are already disposed or initialized are dropped before reaching the base,
		// so each entity is set up here at most once.
		if (entity.isDisposed() || entity.isInitialized()) {
			return;
		}

		if (TrackObjectType.CAR.equals(entity.getType())) {
			CarParams params = (CarParams) entity.getParams();
			// The player car is the one whose car id matches playerCar. It gets the player
			// z-index, camera follow, vibration, the CARS layer and playerCar, while any other car
			// gets the enemy z-index, no camera, no vibration, BACK_CARS and enemyCar.
			boolean player = params.getCarId() == playerCar.getId();
			params.setZIndex(player ? getPlayerZ() : getEnemyZ());
			params.setUseCamera(player);
			params.setVibrates(player);

			CarEntity netCar = (CarEntity) entity;
			netCar.setUserCar(player ? playerCar : enemyCar);
			netCar.setLayer(player ? RenderLayer.CARS : RenderLayer.BACK_CARS);
		}

		super.addEntity(entity);
	}

	@Override
	protected void updateCamera(float delta) {
		// The camera stays put until the player's car is created, because that car's data supplies
		// the position.
		if (getPlayerEntity() == null || !getPlayerEntity().isCreated()) {
			return;
		}

		((RaceCamera) camera).update(getPlayerEntity());
	}

	@Override
	protected BaseRaceViewer.RaceCamera createCamera() {
		return new RaceCamera();
	}

	public void setListener(RaceViewerListener listener) {
		this.listener = listener;
	}

}
