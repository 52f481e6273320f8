/*
 * Runs one race from pre-start to results by replacing the inner state object held in listener.
 * IdleState forwards player input until the start-ready event, FinishState waits for the countdown
 * and GO events, RaceState tracks both cars and their times, ResultState halts the cars once, and
 * EmptyState overrides nothing. The @Handler methods receive timer, car and race events; except
 * for the start-ready flag, they repost their work to the libGDX render thread with
 * Gdx.app.postRunnable, so the shared timing fields and listener change on the thread that runs
 * onUpdate. hasAnyCar registers world tasks for the race mode and keeps their ids in
 * startEffectId, penaltyEffectId and bonusEffectId, which later states and dispose pass back to
 * WorldManager.hasFlag.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.race.behavior.Behavior;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.listener.Invoke;

import mobi.sr.game.event.ConfigurationChangedEvent;

public class RaceController extends VehicleActor {

	/**
	 * Seconds the player car stays in state 4 in RaceState before it moves to 5, counted in
	 * boostCharge. It only delays the results when the race-stat setting is on, because otherwise
	 * state 4 already counts as done. It is public and not final, so a change applies to every
	 * controller.
	 */
	public static float BOOST_THRESHOLD = 4f;

	/**
	 * Pre-start state, entered from IdleState once raceReady is set. Its first update queues a
	 * RaceStartController task. START_COUNTDOWN and GO then call showFinishEffects and
	 * showResultEffects, and the GO call moves on to RaceState. Throttle input reaches the car
	 * here without any gate.
	 */
	public class FinishState extends RaceAdapter {

		/**
		 * Makes the task in onUpdate run once per instance; a new FinishState starts false again.
		 */
		public boolean finishSent = false;

		@Override
		public void onBoost() {
			getPlayerCar().getControls().accelerate(1f);
		}

		@Override
		public void onSlowdown() {
			getPlayerCar().getControls().accelerate(0f);
		}

		@Override
		public void onUpdate(float delta) {
			if (!finishSent) {
				finishSent = true;
				sendFinishEvent();
			}
		}

		public final void sendFinishEvent() {
			// An opponent id of 0 means no opponent; every task built in this class uses the same
			// rule.
			WorldManager.getInstance().addTask(
					new RaceStartController(getPlayerCar().getId(),
							(getOtherCar() != null) ? getOtherCar().getId() : 0));

		}

		/**
		 * Called on START_COUNTDOWN; without an eventListener it does nothing.
		 */
		public void showFinishEffects() {
			if (eventListener != null) {
				background.play(null);
				eventListener.onResume();
			}
		}

		/**
		 * Called on GO. Without an eventListener it queues nothing and never leaves FinishState,
		 * so the race cannot reach RaceState. pass is true only for TOURNAMENT, SHADOW and CHAT
		 * and is handed to RoomUpdater.
		 */
		public void showResultEffects() {
			if (eventListener != null) {
				boolean pass = false;
				switch (raceMode) {
				case TOURNAMENT:
				case SHADOW:
				case CHAT:
					pass = true;
					break;
				}
				WorldManager.getInstance().addTask(
						new SpeedZenvoVexController(getPlayerCar().getId(),
								(getOtherCar() != null) ? getOtherCar().getId() : 0));
				WorldManager.getInstance().addTask(
						new RoomUpdater(getPlayerCar().getId(), (getOtherCar() != null) ? getOtherCar()
								.getId() : 0, pass));
				WorldManager.getInstance().addTask(
						new DelayedDisabler(getPlayerCar().getId(), (getOtherCar() != null) ? getOtherCar()
								.getId() : 0));
				// The callback runs before the switch below, so it still sees FinishState as the
				// current listener.
				eventListener.onStart();
				// The RaceState constructor calls getOtherCar() to decide whether opponent
				// tracking starts at 1 or -1.
				listener = new RaceState();
			}
		}

	}

	/**
	 * After the base disposal, passes each effect id that hasAnyCar stored (a positive value) to
	 * hasFlag; the ids stay 0 until then.
	 */
	@Override
	public void dispose() {
		super.dispose();
		if (startEffectId > 0) {
			WorldManager.getInstance().hasFlag(startEffectId);
		}
		if (penaltyEffectId > 0) {
			WorldManager.getInstance().hasFlag(penaltyEffectId);
		}
		if (bonusEffectId > 0) {
			WorldManager.getInstance().hasFlag(bonusEffectId);
		}
	}

	/**
	 * State before the start signal. Each callback maps one input to one car control. Every
	 * callback does nothing without a player car, and all except onStart and onBoost do nothing
	 * once raceReady is true. The constructor clears effects and restores world speed 1, so
	 * beginRace and resetRace both start at normal speed.
	 */
	public class IdleState extends RaceAdapter {

		/**
		 * Set by applyIdleSpeed. Until then onUpdate reports nothing and does not move to
		 * FinishState, even if raceReady is already true.
		 */
		public boolean applied = false;

		public IdleState() {
			clearEffects();
			WorldManager.getInstance().setSpeed(1f);
		}

		@Override
		public void onStart() {
			if (getPlayerCar() != null) {
				// Runs the idle start again while it has not run yet or the car data reports the
				// car is not started; onStart passes flip=false and onBoost passes true.
				if (!applied || !getPlayerCar().getCarData().isStarted()) {
					applyIdleSpeed(false);
				}
				// Once raceReady is set, input is ignored here and FinishState takes over on the
				// next update.
				if (!raceReady) {
					getPlayerCar().getControls().brake(1f);
				}
			}

		}

		@Override
		public void onStop() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().brake(0f);
			}
		}

		@Override
		public void onHit(DriveType w) {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setDrive(w);
			}
		}

		@Override
		public void onPause() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setClutch(true);
			}
		}

		@Override
		public void onResume() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setClutch(false);
			}
		}

		@Override
		public void onFinish() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().shiftDown();
			}
		}

		@Override
		public void onTimeout() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().shiftUp();
			}
		}

		@Override
		public void onBoost() {
			if (getPlayerCar() != null) {
				if (!applied || !getPlayerCar().getCarData().isStarted()) {
					applyIdleSpeed(true);
				}
				if (!raceReady) {
					getPlayerCar().getControls().accelerate(1f);
				}
			}
		}

		@Override
		public void onSlowdown() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().accelerate(0f);
			}
		}

		@Override
		public void onFlipStart() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setHandBraking(true);
			}
		}

		@Override
		public void onFlipEnd() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setHandBraking(false);
			}
		}

		@Override
		public void onCrash() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().moveBackward();
			}
		}

		@Override
		public void onWin() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().moveForward();
			}
		}

		@Override
		public void onReady() {

			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setNeutral();
			}
		}

		@Override
		public void onCheckpoint() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setNitroEnabled(true);
			}
		}

		@Override
		public void onLap() {
			// Starts the engine only while getGear() is below 1.
			if (getPlayerCar() != null && getPlayerCar().getCarData().getGear() < 1 && !raceReady) {
				getPlayerCar().getControls().startEngine();
			}
		}

		@Override
		public void onCarFinished() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setStroboscope(false);
			}
		}

		@Override
		public void onDestroyed() {
			if (getPlayerCar() != null && !raceReady) {
				getPlayerCar().getControls().setStroboscope(true);
			}
		}

		/**
		 * Both steps need a player car and applied. The temperature value is passed to
		 * onDistanceChanged as it is. The switch to FinishState waits for raceReady, which
		 * handleRaceStartReadyEvent sets.
		 */
		@Override
		public void onUpdate(float delta) {
			Vehicle playerCar = getPlayerCar();
			if (playerCar != null && applied) {
				if (eventListener != null) {
					eventListener.onDistanceChanged(playerCar.getCarData().getTemperature());
				}
				if (raceReady) {
					listener = new FinishState();
				}
			}
		}

		/**
		 * Starts the engine, sends flip to the task whose id is bonusEffectId (0 if hasAnyCar has
		 * not run), marks applied and calls onReset. Without a player car it does nothing and
		 * applied stays false.
		 */
		public final void applyIdleSpeed(boolean flip) {
			Vehicle playerCar = getPlayerCar();
			if (playerCar != null) {
				playerCar.getControls().startEngine();
				WorldManager.getInstance().sendMessage(bonusEffectId, flip);
				applied = true;
				if (eventListener != null) {
					eventListener.onReset();
				}
			}
		}
	}

	/**
	 * Entered from RaceState or on disqualification. The constructor passes each stored effect id
	 * to hasFlag and restores world speed 1 only when a penalty task id is set.
	 */
	public class ResultState extends RaceAdapter {

		public ResultState() {
			if (startEffectId > 0) {
				WorldManager.getInstance().hasFlag(startEffectId);
			}
			if (penaltyEffectId > 0) {
				WorldManager.getInstance().hasFlag(penaltyEffectId);
				WorldManager.getInstance().setSpeed(1f);
			}
			if (bonusEffectId > 0) {
				WorldManager.getInstance().hasFlag(bonusEffectId);
			}
		}

		/**
		 * Runs for one update only, since it ends by switching to EmptyState. The player car is
		 * stopped and handbraked only if its speed is at most 5 on that frame. An opponent that is
		 * not disposed is always put in neutral with throttle off, handbrake on and engine off.
		 */
		@Override
		public void onUpdate(float delta) {
			if (getPlayerCar() != null) {
				if (!getPlayerCar().isDisposed()) {
					if (getPlayerCar().getCarData().getSpeed() <= 5) {
						getPlayerCar().getControls().stopEngine();
						getPlayerCar().getControls().setHandBraking(true);
					}
				}
			}

			if (getOtherCar() != null && !getOtherCar().isDisposed()) {
				getOtherCar().getControls().setNeutral();
				getOtherCar().getControls().accelerate(0f);
				getOtherCar().getControls().setHandBraking(true);
				getOtherCar().getControls().stopEngine();
			}

			listener = new EmptyState();
		}
	}

	/**
	 * State with no overrides, so every callback falls back to RaceAdapter. Only beginRace,
	 * resetRace or a DISQUALIFIED event replace it.
	 */
	public class EmptyState extends RaceAdapter {

	}

	/**
	 * Running race. Player input reaches the car only in state 1, and the brake also in state 2.
	 * Each update advances both car states, records running times, waits 0.5 s once the player is
	 * done and then enters ResultState, and every 2 s compares both cars against their snapshots.
	 */
	public class RaceState extends RaceAdapter {

		// Car states: -1 no car, 1 running, 2 and 3 set by the car data, 4 finished, 5 done
		public int playerState;
		/**
		 * Uses the same codes as playerState. It is -1 without an opponent; nextRaceState keeps -1
		 * unchanged and isRaceStateDone treats it as done.
		 */
		public int opponentState;
		/**
		 * Seconds since the player reached a done state; at 0.5 the race moves to ResultState.
		 */
		public float transitionTimer;
		/**
		 * Starting at 2 makes the first update run the configuration check at once.
		 */
		public float checkTimer;

		public RaceState() {
			transitionTimer = 0f;
			checkTimer = 2f;
			playerState = 1;
			opponentState = getOtherCar() == null ? -1 : 1;
		}

		@Override
		public void onStart() {
			if (playerState != 1 && playerState != 2) {
				return;
			}
			getPlayerCar().getControls().brake(1f);
		}

		@Override
		public void onStop() {
			if (playerState != 1 && playerState != 2) {
				return;
			}
			getPlayerCar().getControls().brake(0f);
		}

		@Override
		public void onHit(DriveType w) {
			if (playerState == 1) {
				getPlayerCar().getControls().setDrive(w);
			}
		}

		@Override
		public void onPause() {
			if (playerState == 1) {
				getPlayerCar().getControls().setClutch(true);
			}
		}

		@Override
		public void onResume() {
			if (playerState == 1) {
				getPlayerCar().getControls().setClutch(false);
			}
		}

		@Override
		public void onFinish() {
			if (playerState == 1) {
				getPlayerCar().getControls().shiftDown();
			}
		}

		@Override
		public void onTimeout() {

			if (playerState == 1) {
				getPlayerCar().getControls().shiftUp();
			}
		}

		@Override
		public void onBoost() {

			if (playerState == 1) {
				getPlayerCar().getControls().accelerate(1f);
			}
		}

		@Override
		public void onSlowdown() {
			if (playerState == 1) {
				getPlayerCar().getControls().accelerate(0f);
			}
		}

		@Override
		public void onFlipStart() {
			if (playerState == 1) {
				getPlayerCar().getControls().setHandBraking(true);
			}
		}

		@Override
		public void onFlipEnd() {
			if (playerState == 1) {
				getPlayerCar().getControls().setHandBraking(false);
			}
		}

		@Override
		public void onCrash() {
			if (playerState == 1) {
				getPlayerCar().getControls().moveBackward();
			}
		}

		@Override
		public void onWin() {
			if (playerState == 1) {
				getPlayerCar().getControls().moveForward();
			}

		}

		@Override
		public void onReady() {
			if (playerState == 1) {
				getPlayerCar().getControls().setNeutral();
			}
		}

		@Override
		public void onCheckpoint() {
			if (playerState == 1) {
				getPlayerCar().getControls().setNitroEnabled(true);
			}
		}

		@Override
		public void onLap() {
			if (playerState == 1) {
				getPlayerCar().getControls().startEngine();
			}
		}

		@Override
		public void onCarFinished() {
			if (playerState == 1) {
				getPlayerCar().getControls().setStroboscope(false);
			}
		}

		@Override
		public void onDestroyed() {
			if (playerState == 1) {
				getPlayerCar().getControls().setStroboscope(true);
			}
		}

		@Override
		public void onUpdate(float delta) {
			// The states advance first, so the times below stop updating on the frame a car enters
			// state 4.
			playerState = nextRaceState(getPlayerCar(), playerState, delta);
			opponentState = nextRaceState(getOtherCar(), opponentState, delta);

			float globalTime = getWorldTime();
			switch (playerState) {
			case 1:
			case 2:
			case 3:
				// While the player is in states 1–3 this is the live elapsed time. If no start
				// time is set yet (≤0), globalTime minus itself gives 0. Example: start 3.0 and
				// world time 7.5 give 4.5. The FINISH event later overwrites it.
				finishTime = globalTime
						- ((startTimer.getValue() > 0) ? startTimer.getValue()
								: globalTime);
				endTimer.setValue(globalTime);
			}

			switch (opponentState) {
			case 1:
			case 2:
			case 3:
				// Same running value for the opponent, kept in opponentReactionTime.
				opponentReactionTime = globalTime
						- ((startTimer.getValue() > 0) ? startTimer.getValue()
								: globalTime);
				endTimerEnemy.setValue(globalTime);
			}

			// Example with race stat on: the player finishes and enters state 4, 4 s of
			// boostCharge lead to state 5, then 0.5 s pass here. No return follows, so the check
			// below still runs on the switching frame.
			if (isRaceStateDone(playerState)) {
				transitionTimer += delta;
				if (transitionTimer >= .5f) {
					if (eventListener != null) {
						eventListener.onPause();
					}
					WorldManager.getInstance().hasFlag(penaltyEffectId);
					listener = new ResultState();
				}
			}
			checkTimer += delta;
			if (checkTimer >= 2f) {
				// A player configuration that differs from getInitialData(), or isStateMatches()
				// returning false, ends the race through onBoost and ResultState. Without an
				// eventListener the condition is false and checkTimer is simply reset.
				if ((!playerCar.getUserCar().getConfig().matchesSnapshot(getInitialData())
						|| !isStateMatches()) && eventListener != null) {
					eventListener.onBoost();
					listener = new ResultState();
					return;
				}
				// && binds tighter than ||, so isStateMatchOk() is checked even with no opponent;
				// only the snapshot comparison needs otherCar.
				if ((otherCar != null && !otherCar.getUserCar().getConfig().matchesSnapshot(getSecondaryData())
						|| !isStateMatchOk()) && eventListener != null) {
					eventListener.onBoost();
					listener = new ResultState();
					return;
				}
				checkTimer = 0;
			}
		}

		/**
		 * A state counts as done when it is 5, -1 (no car), or 4 with the race-stat setting off.
		 */
		public final boolean isRaceStateDone(int state) {
			return state == 5 || state == -1
					|| (state == 4 && !GameApp.getInstance().getSettings().isRaceStat());
		}

		/**
		 * Returns the next code for one car; a -1 state or a null car gives -1. From 1, the
		 * finished flag wins over ready, and ready wins over waiting. Finishing cuts the throttle
		 * and brakes fully, while ready only cuts the throttle. From 4, playerBroken moves either
		 * car to 5. Otherwise the player needs BOOST_THRESHOLD seconds of boostCharge and the
		 * opponent needs a speed below 100. States 2, 3 and 5 never change here.
		 */
		public final int nextRaceState(Vehicle car, int currentState, float delta) {
			if (currentState == -1 || car == null) {
				return -1;
			}
			switch (currentState) {
			case 1:
				// The same method serves both cars, so equals with getPlayerCar() picks which
				// finished flag applies.
				boolean playerCar = car.equals(getPlayerCar());
				if ((playerCar && playerFinished)
						|| (!playerCar && opponentFinished)) {
					car.getControls().accelerate(0f);
					car.getControls().brake(1f);
					return 4;
				} else if (car.getCarData().isReady()) {
					car.getControls().accelerate(0f);
					return 2;
				} else if (car.getCarData().isWaiting()) {
					return 3;
				}
				break;
			case 4:
				if (playerBroken) {
					return 5;
				}
				if (car.equals(getPlayerCar())) {
					// boostCharge is a controller field, so it survives a new RaceState; resetRace
					// and reaching the threshold both zero it.
					boostCharge += delta;
					if (boostCharge >= BOOST_THRESHOLD) {
						boostCharge = 0f;
						return 5;
					}
				} else if (car.getCarData().getSpeed() < 100) {
					return 5;
				}
				break;
			}
			return currentState;
		}
	}

	/**
	 * World time of the last START event; every reported time subtracts it.
	 */
	public GuardedFloat startTimer = new GuardedFloat("startTime", 0f);
	/**
	 * Holds absolute world times: the latest frame time while the car runs, then the FINISH event
	 * time.
	 */
	public GuardedFloat endTimer = new GuardedFloat("endTime", 0f);
	public GuardedFloat endTimerEnemy = new GuardedFloat("endTimeEnemy", 0f);
	public float finishTime;
	public boolean opponentFinished;
	/**
	 * Ensures TO_100 and TO_200 are handled once; resetRace clears them.
	 */
	public boolean reached100 = false;
	public boolean reached200 = false;
	public float reactionTime = 0f;
	public float opponentReactionTime = 0f;
	public int bonusEffectId;
	public int penaltyEffectId;
	public int startEffectId;
	public boolean playerFinished;
	public boolean raceReady;
	/**
	 * -1 until the matching timer event arrives, then seconds since the start.
	 */
	public float time100 = -1;
	public float time200 = -1;
	/**
	 * Player car speed taken at its FINISH event; -1 before that.
	 */
	public float finishPosition = -1;
	/**
	 * Set by the SLOW_MOTION_START and SLOW_MOTION_END events; while true the camera has no shake.
	 */
	public boolean slowMotion = false;
	/**
	 * Set by CHASSIS_STOPPED for the player; it moves any car in state 4 to 5.
	 */
	public boolean playerBroken = false;
	public float boostCharge = 0f;
	public AbstractZenvoVex replay;

	public RaceController(GroundParams groundParams, CipherOptions options) {
		super(groundParams, options);
		listener = new IdleState();
		setEnvironment(options.getTimeOfDay());
		screenHelper = new CameraState();
	}

	@Override
	public void onAttached() {
		sendEvent(this);
	}

	@Override
	public void onUpdate(float delta) {
		// The cast relies on screenHelper being the CameraState set in the constructor. The camera
		// follows only while the player car is active.
		if (getPlayerCar() != null && getPlayerCar().isActive()) {
			((CameraState) screenHelper).updateCameraOffset(getPlayerCar().getCarData(), slowMotion, delta);
		}
	}

	@Override
	public void loadState(CipherOptions options) {
		super.loadState(options);
		setEnvironment(options.getTimeOfDay());
	}

	/**
	 * Returns false and registers nothing when the base check fails. Otherwise it passes each
	 * positive old id to hasFlag before storing a new task id. With an opponent, SHADOW and both
	 * tournament modes get a SlowMotionEffect and other modes a DuelController. Solo, the listed
	 * test and time modes get a SlowMotionController. TRAILER_RACE adds a PairedEntityTracker
	 * whose id is not kept and passes the new bonus id to hasFlag. Other solo modes leave
	 * penaltyEffectId at its old value.
	 */
	@Override
	public boolean hasAnyCar() {
		if (!super.hasAnyCar()) {
			return false;
		}
		if (startEffectId > 0) {
			WorldManager.getInstance().hasFlag(startEffectId);
		}
		startEffectId = WorldManager.getInstance().addTask(
				new RaceTimerHandler(getPlayerCar().getId(),
						(getOtherCar() != null) ? getOtherCar().getId() : 0));
		if (penaltyEffectId > 0) {
			WorldManager.getInstance().hasFlag(penaltyEffectId);
		}
		if (bonusEffectId > 0) {
			WorldManager.getInstance().hasFlag(bonusEffectId);
		}
		bonusEffectId = WorldManager.getInstance()
				.addTask(
						new DragRaceController(playerCar.getId(),
								(otherCar != null) ? otherCar.getId() : 0));
		if (otherCar != null) {
			switch (raceMode) {
			case SHADOW:
			case TOURNAMENT:
			case TOURNAMENT_OFFROAD:
				penaltyEffectId = WorldManager.getInstance().addTask(
						new SlowMotionEffect(playerCar.getId(), otherCar.getId()));
				break;
			default:
				penaltyEffectId = WorldManager.getInstance().addTask(new DuelController(playerCar.getId(), otherCar.getId()));
				break;
			}
		} else {
			switch (raceMode) {
			case CLAN_TESTDRIVE:
			case TEST804:
			case TEST402:
			case CLAN_TOURNAMENT:
			case TIME:
				penaltyEffectId = WorldManager.getInstance().addTask(
						new SlowMotionController(playerCar.getId()));
				break;
			case TRAILER_RACE:
				WorldManager.getInstance().addTask(
						new PairedEntityTracker(getPlayerCar().getId(),
								getOtherCar() != null ? getOtherCar().getId() : 0));
				if (bonusEffectId > 0) {
					WorldManager.getInstance().hasFlag(bonusEffectId);
				}
				break;
			}
		}
		return true;
	}

	public PartsRegistry getPlayerWorld() {
		return playerCar.getControls().getEngineSoundSource();
	}

	public float getFinishTime() {
		return finishTime;
	}

	/**
	 * Returns the absolute time in endTimer; subtracting getStartTimerValue gives the elapsed
	 * time, as the FINISH case does.
	 */
	public float getStartElapsed() {
		return endTimer.getValue();
	}

	public float getEndElapsed() {
		return endTimerEnemy.getValue();
	}

	@Override
	@Handler
	public void handleCarEvent(final CarWorldEvent event) {
		super.handleCarEvent(event);
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				switch (event.getEventType()) {
				case BROKEN:
					if (getPlayerCar() != null && event.getId() == getPlayerCar().getId()) {
						if (eventListener != null) {
							eventListener.onWorldEvent(event);
						}
					}
					break;
				case DISQUALIFIED:
					if (getPlayerCar() != null && event.getId() == getPlayerCar().getId()) {
						if (eventListener != null) {
							eventListener.onBoost();
							listener = new ResultState();
						}
					}
					break;
				case CHASSIS_STOPPED:
					if (getPlayerCar() != null && event.getId() == getPlayerCar().getId()) {
						playerBroken = true;
					}
					break;
				}
			}
		});
	}

	/**
	 * Delivered asynchronously. The listener type is read on the bus thread and only
	 * withStateMatches(false) is posted to the render thread, so changes outside RaceState have no
	 * effect.
	 */
	@Handler(delivery = Invoke.Asynchronously)
	public void handleConfigurationChangedEvent(ConfigurationChangedEvent event) {
		if (listener instanceof RaceState) {
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					withStateMatches(false);
				}
			});
		}
	}

	@Handler
	public void handleRaceStartReadyEvent(RaceStartEvent event) {
		// Set on the delivering thread without posting; IdleState reads it on its next callback or
		// update.
		raceReady = true;
	}

	/**
	 * Every time is the event time minus startTimer. Example: START at 3.2 and FINISH at 14.7 give
	 * finishTime 11.5. The player's FINISH is recorded only with an eventListener, and any FINISH
	 * with a different id counts as the opponent's.
	 */
	@Handler
	public void handleRaceTimerEvent(final RaceTimerEvent event) {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				float time = event.getTime();
				switch (event.getType()) {
				case FINISH:
					if (event.getId() == playerCar.getId()) {
						if (eventListener != null) {
							finishTime = time - startTimer.getValue();
							reactionTime = time - startTimer.getValue();
							playerFinished = true;
							endTimer.setValue(time);
							// The elapsed time comes from the endTimer value just set, so it
							// equals finishTime.
							eventListener.onPositionChanged(
									getPlayerCar().getCarData().getSpeed(),
									getStartElapsed()
											- getStartTimerValue());
							finishPosition = getPlayerCar().getCarData().getSpeed();
						}
					} else {
						opponentReactionTime = time - startTimer.getValue();
						endTimerEnemy.setValue(time);
						opponentFinished = true;
					}
					break;
				case START:
					startTimer.setValue(time);
					break;
				case TO_100:
					// Each speed mark is handled once until resetRace clears its flag.
					if (!reached100) {
						reached100 = true;
						if (eventListener != null) {
							eventListener.onSpeedChanged(time
									- startTimer.getValue());
						}
						time100 = time - startTimer.getValue();
					}
					break;
				case TO_200:
					if (!reached200) {
						reached200 = true;
						if (eventListener != null) {
							eventListener.onProgress(time
									- startTimer.getValue());
						}
						time200 = time - startTimer.getValue();
					}
					break;
				}
			}
		});
	}

	public float getReactionTime() {
		return reactionTime;
	}

	public AbstractZenvoVex getReplay() {
		return replay;
	}

	public float getFinishPosition() {
		return finishPosition;
	}

	public Behavior getRaceWorld() {
		return playerCar.getControls().getBehaviorConfig();
	}

	@Override
	public PositionHolder createScreenHelper() {
		return new CameraState();
	}

	public float getStartTimerValue() {
		return startTimer.getValue();
	}

	public float getTime100() {
		return time100;
	}

	public float getTime200() {
		return time200;
	}

	@Handler
	public void onHandleWorldRaceEvent(final RaceEvent event) {
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				switch (event.getEventType()) {
				case SLOW_MOTION_START:
					slowMotion = true;
					break;
				case SLOW_MOTION_END:
					slowMotion = false;
					break;
				case START_COUNTDOWN:
					// Countdown and GO act only while the state is FinishState; in any other state
					// they are dropped.
					if (listener instanceof FinishState) {
						((FinishState) listener).showFinishEffects();
					}
					break;
				case GO:
					if (listener instanceof FinishState) {
						((FinishState) listener).showResultEffects();
					}
					break;
				}
			}
		});

	}

	/**
	 * Starts the race cycle over from IdleState, keeping the values of the race so far.
	 */
	public void beginRace() {
		listener = new IdleState();
	}

	/**
	 * Clears the per-race results and flags and returns to IdleState. startTimer keeps its value
	 * until the next START event, and finishTime, playerBroken and the effect ids are not touched.
	 */
	public void resetRace() {
		reactionTime = 0f;
		opponentReactionTime = 0f;
		reached100 = false;
		reached200 = false;
		raceReady = false;
		playerFinished = false;
		opponentFinished = false;
		listener = new IdleState();
		endTimer.setValue(0f);
		endTimerEnemy.setValue(0f);
		time100 = -1;
		time200 = -1;
		finishPosition = -1;
		boostCharge = 0f;
		slowMotion = false;
	}

	public void setReplay(AbstractZenvoVex value) {
		this.replay = value;
	}

	/**
	 * Most transitions need eventListener: without it the race stays in FinishState and the
	 * 2-second checks never end a race.
	 */
	public void setListener(RaceCallbacks listener) {
		this.eventListener = listener;
	}

	/**
	 * Camera target that follows the player car from ahead, stays clamped near its body, and
	 * re-rolls a shake up to 30 times a second.
	 */
	public static class CameraState extends PositionHolder {

		public final Vector2 jitter = new Vector2();
		public float jitterTimer = 0;
		public float offsetDistance = 2f;

		public CameraState setOffsetDistance(float value) {
			this.offsetDistance = value;
			return this;
		}

		public void updateCameraOffset(CarData carView, boolean slowMotion, float delta) {
			position.set(carView.getCameraPosition());
			// The offset goes to the car's facing side, so it is subtracted when the car is
			// flipped.
			if (carView.isFlipped()) {
				position.x -= offsetDistance;
			} else {
				position.x += offsetDistance;
			}
			// Keeps y within [-5, 0.1] and x within 5 units of the body.
			position.y = MathUtils.clamp(position.y, -5f, .1f);
			position.x = MathUtils.clamp(position.x, carView.getBodyPosition().x - 5f,
					carView.getBodyPosition().x + 5f);
			// In slow motion it returns before any jitter is added, so the camera holds steady.
			if (slowMotion) {
				return;
			}
			float myRotation = carView.getAcceleration();
			float offsetTime = 1f / 30f;
			// The shake re-rolls only while the car is on the ground; in the air the last jitter
			// keeps being added.
			boolean sleeping = carView.isOnGround();
			jitterTimer += delta;
			if (sleeping && jitterTimer >= offsetTime) {
				float scale = 0f;
				if (myRotation > 0f) {
					// Example at speed 330 while accelerating: (330-120)/420 = 0.5, so the scale
					// is 0.015. lerp does not clamp, so above speed 540 the scale exceeds 0.03.
					if (carView.getSpeed() > 120) {
						scale = MathUtils.lerp(0f, .03f, (carView.getSpeed() - 120) / 420f);
					}
				} else if (myRotation < 0f && carView.isBraking()) {
					// The scale is the smaller of a speed ramp and the deceleration term; speed
					// 100 with acceleration -5 gives min(0.015, 0.015) = 0.015. With no braking
					// and no positive acceleration the scale stays 0, which clears the shake.
					scale = Math.min(MathUtils.lerp(0f, .03f, carView.getSpeed() / 200f),
							Math.abs(carView.getAcceleration() * .003f));
				} else if (carView.isBraking()) {
					scale = Math.min(MathUtils.lerp(0f, .03f, carView.getSpeed() / 200f),
							Math.abs(carView.getAcceleration() * .003f));
				}
				// Horizontal shake is half the vertical.
				jitter.x = MathUtils.random(-scale, scale) * .5f;
				jitter.y = MathUtils.random(-scale, scale);
				jitterTimer = 0f;
			}
			// The jitter is added after this second clamp, so the final position can pass the
			// clamp by up to the jitter.
			position.y = MathUtils.clamp(position.y, -5f, .1f);
			position.x = MathUtils.clamp(position.x, carView.getBodyPosition().x - 5f,
					carView.getBodyPosition().x + 5f);
			position.x += jitter.x;
			position.y += jitter.y;
		}
	}

}
