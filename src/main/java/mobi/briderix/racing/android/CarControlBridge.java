/*
 * Connects a car's source world object to callers that work through a smoothed copy of its state.
 * Calls on CarControlSender mostly become CarControlCommand objects in a concurrent queue.
 * flushCommands applies them to the source's own controls only once the bridge is active. Each
 * update first moves elapsed time and the interpolation factor on, then pulls the source's data
 * into the local CarState. It then forwards the source's world events to the event bus and drains
 * the command queue. The bridge also relays CarWorldEvents carrying its id from one MBassador bus
 * to another, and dispose detaches it from the buses and the registry.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto.ControlType;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;
import mobi.sr.logic.race.behavior.Behavior;

/**
 * Wraps a source world object. Reads go through the interpolated CarState returned by getData, and
 * control calls go through the sender returned by getContext. The bridge takes the source's id, so
 * world events and registry entries for the source resolve to it.
 */
public class CarControlBridge extends WorldObject {

	/**
	 * CarControls returned by getContext. Most methods queue a command and then try a flush, so
	 * the command runs at once when the bridge is active and otherwise waits for a later flush.
	 * Getters and the lighting and behavior toggles call the source's context directly instead of
	 * queueing.
	 */
	public static class CarControlSender implements CarControls {

		/**
		 * Bridge whose command queue, state and source every method of this sender uses.
		 */
		public CarControlBridge owner;

		public CarControlSender(CarControlBridge owner) {
			this.owner = owner;
		}

		@Override
		public void moveForward() {
			// Queueing before flushing keeps call order: commands still waiting from an inactive
			// period run first, and this one runs after them.
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.MOVE_FORWARD));
			CarControlBridge.flushCommandsOf(owner);
		}


		@Override
		public void setStroboscope(boolean enabled) {
			// dispose sets the source to null, and the constructor accepts a null source, so this
			// guard makes the call a no-op in those cases.
			if (CarControlBridge.getParent(owner) != null) {
				CarControlBridge.getParent(owner).getContext().setStroboscope(enabled);
			}
		}

		@Override
		public void updateTiresHeat() {
			CarControlBridge.getPendingCommands(owner).offer(
				CarControlCommand.ofType(ControlType.UPDATE_BEHAVIOR_TIRES_HEAT));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void refreshBehavior() {
			if (CarControlBridge.getParent(owner) != null) {
				CarControlBridge.getParent(owner).getContext().refreshBehavior();
			}
		}

		@Override
		public void setHandBraking(boolean value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_HAND_BRAKING).setFlag(
							value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public boolean isAutomatic() {
			// Reads straight from the source's context with no null guard, so it needs a live
			// source.
			return CarControlBridge.getParent(owner).getContext().isAutomatic();
		}

		@Override
		public void refillNitro(float value) {
			// Only queued, with no flush, so it is applied on the next flush, triggered by another
			// command or by update.
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.REFILL_NITRO).setValue(
							value));
		}

		@Override
		public void brake(float power) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.BRAKE).setValue(
							power));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setTransmission(Gearbox.GearMode gearMode) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_TRANSMISSON_MODE)
							.setValueEnum(gearMode));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setNeutral() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_NEUTRAL));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void startEcuTest() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.START_ECU_TEST));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void startEngine() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.START_ENGINE));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void stopEngine() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.STOP_ENGINE));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public float getRpm() {
			return CarControlBridge.getParent(owner).getContext().getRpm();
		}

		@Override
		public void setRearWheelTemperature(float temp) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_REAR_WHEEL_TEMPERATURE)
						.setValue(temp));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void refreshSensors() {
			CarControlBridge.getParent(owner).getContext().refreshSensors();
		}

		@Override
		public void createRecorder() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.CREATE_RECORDER));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void moveBackward() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.MOVE_BACKWARD));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setHeadlight(boolean enabled) {
			if (CarControlBridge.getParent(owner) != null) {
				CarControlBridge.getParent(owner).getContext().setHeadlight(enabled);
			}
		}

		@Override
		public void setCurrentGear(int gear) {
			// The gear travels as the command's value; applyCommand casts getValue() back to int,
			// so gear 3 is read back as 3.
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_CURRENT_GEAR)
							.setValue(gear));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setFrontWheelTemperature(float temp) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_FRONT_WHEEL_TEMPERATURE)
						.setValue(temp));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void lockTiresTemp(boolean value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.LOCK_TIRES_TEMP).setFlag(
							value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void shiftDown() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SHIFT_DOWN));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public Behavior getBehaviorConfig() {
			if (CarControlBridge.getParent(owner) != null) {
				return CarControlBridge.getParent(owner).getContext().getBehaviorConfig();
			}
			return null;
		}

		@Override
		public void setNitroEnabled(boolean value) {
			// The flag is encoded as a value: true is queued as 1.0f and false as 0.0f.
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_NITRO_ENABLED)
							.setValue(value ? 1.0f : 0.0f));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void changeEngineState(DriveMode newState) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.CHANGE_ENGINE_STATE)
							.setValueEnum(newState));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setOdometer(int value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_ODOMETER)
							.setValue(value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setFrontWheelTemperatureLocked(boolean value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_FRONT_WHEEL_TEMPERATURE_LOCKED)
						.setFlag(value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void postStartedEvent() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.POST_STARTED_EVENT));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setBehaviorUpdating(boolean value) {
			if (CarControlBridge.getParent(owner) != null) {
				CarControlBridge.getParent(owner).getContext().setBehaviorUpdating(value);
			}
		}

		@Override
		public void shiftUp() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SHIFT_UP));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void refreshBehaviorState() {
			if (CarControlBridge.getParent(owner) != null) {
				CarControlBridge.getParent(owner).getContext().refreshBehaviorState();
			}
		}

		@Override
		public void stopEcuTest() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.STOP_ECU_TEST));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void translate(Vector2 position) {
			// cpy() snapshots the vector, so changing the caller's Vector2 later does not move a
			// command that may still be waiting in the queue.
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.TRANSLATE).setPosition(
							position.cpy()));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setCruiseControl(boolean enabled) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_CRUISE_CONTROL)
						.setValue(enabled ? 1.0f : 0.0f));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setHeated(boolean heated) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_HEATTED).setFlag(
							heated));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void stepBehavior() {
			CarControlBridge.getParent(owner).getContext().stepBehavior();
		}

		@Override
		public void updateBehavior() {
			CarControlBridge.getParent(owner).getContext().updateBehavior();
		}

		@Override
		public void lockDestroyTires(boolean value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.LOCK_DESTROY_TIRES).setFlag(
							value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void applyBehavior() {
			CarControlBridge.getParent(owner).getContext().applyBehavior();
		}

		@Override
		public void setDrive(DriveType drive) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_DRIVE).setValueEnum(drive));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setRearWheelTemperatureLocked(boolean value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_REAR_WHEEL_TEMPERATURE_LOCKED)
						.setFlag(value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void stop() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.STOP));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setClutch(boolean value) {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_CLUTCH).setFlag(
							value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void updateBehaviorRpm() {
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.UPDATE_BEHAVIOR_RPM));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void accelerate(float value) {
			// The throttle is written to the local state at once, so readers of getData see it
			// even while the ACCELERATE command is still queued.
			CarControlBridge.getState(owner).throttle = value;
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.ACCELERATE).setValue(
							value));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public boolean isHeated() {
			return CarControlBridge.getParent(owner).getContext().isHeated();
		}

		@Override
		public PartsRegistry getEngineSoundSource() {
			if (CarControlBridge.getParent(owner) != null) {
				return CarControlBridge.getParent(owner).getContext().getEngineSoundSource();
			}
			return null;
		}

		@Override
		public void setBehavior(Behavior owner2) {
			// owner2 is the Behavior carried by the command; owner is still the bridge.
			CarControlBridge.getPendingCommands(owner).offer(
					CarControlCommand.ofType(ControlType.SET_BEHAVIOR).setOwner(
							owner2));
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setBehaviorEnabled(boolean value) {
			CarControlBridge.getParent(owner).getContext().setBehaviorEnabled(value);
		}

		@Override
		public void updateConfig(BlastModel model, Vector2 originOffset) {
			// With an offset, a copy is queued. Without one the position is null, and applyCommand
			// passes that null through to updateConfig.
			boolean needOffset = originOffset != null;
			if (needOffset) {
				CarControlBridge.getPendingCommands(owner).offer(
						CarControlCommand.ofType(ControlType.UPDATE_CONFIG).setMeta(
								model).setPosition(originOffset.cpy()));
			} else {
				CarControlBridge.getPendingCommands(owner).offer(
						CarControlCommand.ofType(ControlType.UPDATE_CONFIG).setMeta(
								model).setPosition(null));
			}
			CarControlBridge.flushCommandsOf(owner);
		}

		@Override
		public void setFlasher(boolean enabled) {
			if (CarControlBridge.getParent(owner) != null) {
				CarControlBridge.getParent(owner).getContext().setFlasher(enabled);
			}
		}
	}
	// Interpolation factor used once the first second after a reset has passed
	public final float baseScale;

	/**
	 * Seconds since construction or the last resetTiming. update switches timeScale to baseScale
	 * once this exceeds 1.0.
	 */
	public float elapsedTime = 0.0f;
	/**
	 * Interpolation factor given to the scale helpers. It is 1.0 until a second has passed after a
	 * reset, then baseScale.
	 */
	public float timeScale = 1.0f;
	/**
	 * Registry from which dispose removes the source's id.
	 */
	public WorldManager registry;
	/**
	 * Subscribed in the constructor so handleWorldEvent receives events, and unsubscribed in
	 * dispose.
	 */
	public MBassador<WorldEvent> bus;
	/**
	 * Bus to which dispatchEvents posts queued events synchronously.
	 */
	public MBassador eventBus;
	/**
	 * Filled by handleWorldEvent and update, drained by dispatchEvents and cleared by dispose. It
	 * is concurrent because bus handlers may offer from another thread.
	 */
	public Queue<WorldEvent> pendingEvents = new ConcurrentLinkedQueue<>();
	/**
	 * Becomes null in dispose. applyCommand, isActive, syncState, update and isDestroyed
	 * dereference it without a check.
	 */
	public WorldObject source;
	/**
	 * Written by the sender's methods and drained by flushCommands only while isActive is true.
	 */
	public Queue<CarControlCommand> pendingCommands = new ConcurrentLinkedQueue<>();
	/**
	 * Second parameter of every scale helper; nothing in this class changes it from 1.0.
	 */
	public float scaleFactor = 1.0f;
	/**
	 * Reused each syncState to hold the gap between the raw and the smoothed chassis position.
	 */
	public final Vector2 offset = new Vector2();
	/**
	 * Smoothed copy of the source's data, returned by getData.
	 */
	public CarState state;
	/**
	 * Once true, syncState skips copying static data until a forced render update or resetTiming
	 * clears it.
	 */
	public boolean carLoaded;
	/**
	 * Sender handed out by getContext; it is built in the constructor with this bridge as owner.
	 */
	public CarControlSender behavior;
	/**
	 * Guard that makes dispose run its body once; it is volatile so other threads see the change.
	 */
	public volatile boolean disposed;

	public CarControlBridge(WorldManager registry,
			MBassador<WorldEvent> bus, MBassador eventBus,
			WorldObject source) {
		// A missing source or a PlayerObject gets 0.25, any other source 0.175. update switches to
		// this factor after the first second.
		this.baseScale = (source == null || source instanceof PlayerObject) ?	0.25f : 0.175f;
		this.registry = registry;
		this.source = source;
		this.bus = bus;
		this.eventBus = eventBus;
		this.state = new CarState();
		this.behavior = new CarControlSender(this);
		// The id mirrors the source's, so handleWorldEvent accepts events addressed to the source.
		if (source != null) {
			this.setId(source.getId());
		}
		if (bus != null) {
			bus.subscribe(this);
		}
	}

	@Override
	public WorldObject acquire() {
		// Hands out the source when there is one, otherwise the bridge itself.
		return source != null ? source : this;
	}

	/**
	 * Turns one queued command into one call on the source's context. That is the real controls,
	 * not the sender, so applying a command never re-enters the queue. The source must be
	 * non-null. Boolean types such as FLASHER_UP and FLASHER_DOWN carry their value in the type
	 * itself, and types with no case fall through to default and are dropped.
	 */
	public final void applyCommand(CarControlCommand command) {
		final ControlType type = command.getType();
		final CarControls context = source.getContext();
		switch (type) {
		case STOP:
			context.stop();
			break;
		case POST_STARTED_EVENT:
			context.postStartedEvent();
			break;
		case MOVE_FORWARD:
			context.moveForward();
			break;
		case MOVE_BACKWARD:
			context.moveBackward();
			break;
		case TRANSLATE:
			context.translate(command.getPosition());
			break;
		case BRAKE:
			context.brake(command.getValue());
			break;
		case ACCELERATE:
			context.accelerate(command.getValue());
			break;
		case SET_HAND_BRAKING:
			context.setHandBraking(command.isPositive());
			break;
		case SET_CLUTCH:
			context.setClutch(command.isPositive());
			break;
		case LOCK_TIRES_TEMP:
			context.lockTiresTemp(command.isPositive());
			break;
		case LOCK_DESTROY_TIRES:
			context.lockDestroyTires(command.isPositive());
			break;
		case SET_FRONT_WHEEL_TEMPERATURE_LOCKED:
			context.setFrontWheelTemperatureLocked(command.isPositive());
			break;
		case SET_REAR_WHEEL_TEMPERATURE_LOCKED:
			context.setRearWheelTemperatureLocked(command.isPositive());
			break;
		case SET_FRONT_WHEEL_TEMPERATURE:
			context.setFrontWheelTemperature(command.getValue());
			break;
		case SET_REAR_WHEEL_TEMPERATURE:
			context.setRearWheelTemperature(command.getValue());
			break;
		case SHIFT_UP:
			context.shiftUp();
			break;
		case SHIFT_DOWN:
			context.shiftDown();
			break;
		case SET_CURRENT_GEAR:
			// The value is truncated to int, so a stored 3.0 selects gear 3.
			context.setCurrentGear((int) command.getValue());
			break;
		case SET_NEUTRAL:
			context.setNeutral();
			break;
		case SET_ODOMETER:
			context.setOdometer((int) command.getValue());
			break;
		case SET_HEATTED:
			context.setHeated(command.isPositive());
			break;
		case SET_NITRO_ENABLED:
			context.setNitroEnabled(command.isPositive());
			break;
		case START_ENGINE:
			context.startEngine();
			break;
		case STOP_ENGINE:
			context.stopEngine();
			break;
		case CREATE_RECORDER:
			context.createRecorder();
			break;
		case REFILL_NITRO:
			context.refillNitro(command.getValue());
			break;
		case SET_TRANSMISSON_MODE:
			// The mode is found by index: a value of 2.0 selects GearMode.values()[2], and an
			// index outside the enum throws ArrayIndexOutOfBoundsException.
			context.setTransmission(Gearbox.GearMode.values()[(int) command.getValue()]);
			break;
		case UPDATE_CONFIG:
			context.updateConfig(command.getMeta(), command.getPosition());
			// After a config change, timing restarts. timeScale returns to 1.0 and elapsedTime to
			// 0, and carLoaded becomes false so the next syncState copies the static data again.
			this.resetTiming(false);
			break;
		case CHANGE_ENGINE_STATE:
			// Same lookup by index as the gear mode, using DriveMode.values().
			context.changeEngineState(DriveMode.values()[(int) command.getValue()]);
			break;
		case UPDATE_BEHAVIOR_RPM:
			context.updateBehaviorRpm();
			break;
		case UPDATE_BEHAVIOR_TIRES_HEAT:
			context.updateTiresHeat();
			break;
		case SET_BEHAVIOR:
			context.setBehavior(command.getOwner());
			break;
		case SET_CRUISE_CONTROL:
			context.setCruiseControl(command.isPositive());
			break;
		case SET_DRIVE:
			context.setDrive(command.getValueKind());
			break;
		case START_BEHAVIOR_UPDATE:
			context.setBehaviorUpdating(command.isPositive());
			break;
		case FLASHER_UP:
			context.setFlasher(true);
			break;
		case FLASHER_DOWN:
			context.setFlasher(false);
			break;	
		case HEADLIGHT_UP:
			context.setHeadlight(true);
			break;
		case HEADLIGHT_DOWN:
			context.setHeadlight(false);
			break;	
		case STROBOSCOPE_UP:
			context.setStroboscope(true);
			break;
		case STROBOSCOPE_DOWN:
			context.setStroboscope(false);
			break;
		case START_ECU_TEST:
			context.startEcuTest();
			break;
		case STOP_ECU_TEST:
			context.stopEcuTest();
			break;
		default:
			break;
		}
	}

	/**
	 * Brings one frame of source data into state. Positions, velocities, temperatures, pressures
	 * and gauges pass through the scale helpers with the current timeScale. Rotations, flags and
	 * counters are copied as they are. The effect map is then reconciled with the source's effect
	 * list.
	 */
	public final void syncState(CarStateView worldData) {
		// A render update requested on the source's static data is also marked on the local copy,
		// so readers of state see the request.
		boolean needForceUpdate = worldData.getStaticData().consumeUpdateRender();
		if (needForceUpdate) {
			this.state.staticData.markUpdateRender();
		}
		// Static data is copied only before the car counts as loaded, or when a render update is
		// forced.
		if (!this.carLoaded || needForceUpdate) {
			if (source.isActive()) {
				// The static data makes a round trip through its proto form, so the local copy is
				// a separate object from the source's.
				this.state.staticData = CarStaticData.fromProto(worldData
						.getStaticData().toProto());
				// carLoaded stays false after a forced update, and also while isActive is false.
				// For example, static data with chassis width 0 leaves carLoaded false, so the
				// next frame copies the static data again.
				this.carLoaded = this.isActive() && !needForceUpdate;
			}
		}

		state.carId = worldData.getCarId();

		// Positions and linear velocities go through scaleVector into the state's existing
		// vectors. The matching rotations are assigned directly.
		scaleVector(
				this.state.frontBrakeBodyPosition,
				worldData.getFrontBrakeBodyPosition());
		this.state.frontBrakeBodyRotation = worldData.getFrontBrakeBodyRotation();
		scaleVector(
				this.state.frontBrakeSupportPosition,
				worldData.getFrontBrakeSupportPosition());
		this.state.frontBrakeSupportRotation = worldData.getFrontBrakeSupportRotation();
		scaleVector(
				this.state.rearBrakeBodyPosition,
				worldData.getRearBrakeBodyPosition());
		this.state.rearBrakeBodyRotation = worldData.getRearBrakeBodyRotation();
		scaleVector(
				this.state.rearBrakeSupportPosition,
				worldData.getRearBrakeSupportPosition());
		this.state.rearBrakeSupportRotation = worldData.getRearBrakeSupportRotation();
		scaleVector(
				this.state.chassisBodyPosition,
				worldData.getChassisBodyPosition());
		scaleVector(
				this.state.chassisBodyOrientation,
				worldData.getChassisBodyOrientation());
		scaleVector(
				this.state.chassisLinearVelocity,
				worldData.getChassisLinearVelocity());
		this.state.chassisAngularVelocity = worldData
				.getChassisAngularVelocity();
		this.state.chassisBodyRotation = worldData.getChassisBodyRotation();
		this.state.maxChassisBodyRotation = worldData.getMaxChassisBodyRotation();
		this.state.chassisSpeed = worldData.getChassisSpeed();

		scaleVector(
				this.state.frontSuspensionCylinderPosition,
				worldData.getFrontSuspensionCylinderPosition());
		scaleVector(
				this.state.frontSuspensionPistonPosition,
				worldData.getFrontSuspensionPistonPosition());
		scaleVector(
				this.state.frontSuspensionHubPosition,
				worldData.getFrontSuspensionHubPosition());
		this.state.frontSuspensionCylinderRotation = worldData
				.getFrontSuspensionCylinderRotation();
		this.state.frontSuspensionPistonRotation = worldData
				.getFrontSuspensionPistonRotation();
		this.state.frontSuspensionHubRotation = worldData
				.getFrontSuspensionHubRotation();

		scaleVector(
				this.state.rearSuspensionCylinderPosition,
				worldData.getRearSuspensionCylinderPosition());
		scaleVector(
				this.state.rearSuspensionPistonPosition,
				worldData.getRearSuspensionPistonPosition());
		scaleVector(
				this.state.rearSuspensionHubPosition,
				worldData.getRearSuspensionHubPosition());
		this.state.rearSuspensionCylinderRotation = worldData
				.getRearSuspensionCylinderRotation();
		this.state.rearSuspensionPistonRotation = worldData
				.getRearSuspensionPistonRotation();
		this.state.rearSuspensionHubRotation = worldData
				.getRearSuspensionHubRotation();

		scaleVector(
				this.state.frontWheelPosition,
				worldData.getFrontWheelPosition());
		scaleVector(
				this.state.frontWheelLinearVelocity,
				worldData.getFrontWheelLinearVelocity());
		this.state.frontWheelAngularVelocity = worldData
				.getFrontWheelAngularVelocity();
		this.state.frontWheelRotation = worldData.getFrontWheelRotation();
		this.state.frontWheelDiskAlpha = worldData.getFrontWheelDiskAlpha();
		this.state.frontWheelBlurAlpha = worldData.getFrontWheelBlurAlpha();
		this.state.frontWheelSmokeAlpha = worldData.getFrontWheelSmokeAlpha();

		scaleVector(
				this.state.rearWheelPosition,
				worldData.getRearWheelPosition());
		scaleVector(
				this.state.rearWheelLinearVelocity,
				worldData.getRearWheelLinearVelocity());
		this.state.rearWheelAngularVelocity = worldData
				.getRearWheelAngularVelocity();
		this.state.rearWheelRotation = worldData.getRearWheelRotation();
		this.state.rearWheelDiskAlpha = worldData.getRearWheelDiskAlpha();
		this.state.rearWheelBlurAlpha = worldData.getRearWheelBlurAlpha();
		this.state.rearWheelSmokeAlpha = worldData.getRearWheelSmokeAlpha();

		scaleVector(
				this.state.villyBarBodyPosition,
				worldData.getVillyBarBodyPosition());
		scaleVector(
				this.state.villyBarWheelPosition,
				worldData.getVillyBarWheelPosition());
		this.state.villyBarBodyRotation = worldData.getVillyBarBodyRotation();
		this.state.villyBarWheelRotation = worldData
				.getVillyBarWheelRotation();

		scaleVector(
				this.state.chassisFrontSupportPosition,
				worldData.getChassisFrontSupportPosition());
		this.state.chassisFrontSupportRotation = worldData.getChassisFrontSupportRotation();
		scaleVector(
				this.state.chassisRearSupportPosition,
				worldData.getChassisRearSupportPosition());
		this.state.chassisRearSupportRotation = worldData.getChassisRearSupportRotation();

		scaleVector(
				this.state.cameraPosition,
				worldData.getCameraPosition());

		// Temperatures use scaleFloat, except engineTemperature, which uses scaleDouble.
		this.state.frontWheelTemperature = scaleFloat(
				this.state.frontWheelTemperature,
				worldData.getFrontWheelTemperature());
		this.state.rearWheelTemperature = scaleFloat(
				this.state.rearWheelTemperature,
				worldData.getRearWheelTemperature());
		this.state.engineTemperature = scaleDouble(
				this.state.engineTemperature, worldData.getEngineTemperature());
		this.state.frontBrakeTemperature = scaleFloat(
				this.state.frontBrakeTemperature,
				worldData.getFrontBrakeTemperature());
		this.state.rearBrakeTemperature = scaleFloat(
				this.state.rearBrakeTemperature, worldData.getRearBrakeTemperature());

		// Booleans and discrete values are copied unsmoothed, so changes such as gear, breakage or
		// nitro state show on the same frame.
		this.state.acceleration = worldData.getAcceleration();
		this.state.clutch = worldData.isClutch();
		this.state.neutral = worldData.isNeutral();
		this.state.accelerating = worldData.isAccelerating();
		this.state.frontHandBraking = worldData.isFrontHandBraking();
		this.state.frontBraking = worldData.isFrontBraking();
		this.state.rearHandBraking = worldData.isRearHandBraking();
		this.state.rearBraking = worldData.isRearBraking();
		this.state.broken = worldData.isBroken();
		this.state.frontWheelBroken = worldData.isFrontWheelBroken();
		this.state.frontWheelRemoved = worldData.isFrontWheelRemoved();
		this.state.rearWheelBroken = worldData.isRearWheelBroken();
		this.state.rearWheelRemoved = worldData.isRearWheelRemoved();
		this.state.frontWheelTiresDestroyed = worldData.isFrontWheelTiresDestroyed();
		this.state.rearWheelTiresDestroyed = worldData.isRearWheelTiresDestroyed();
		this.state.turnedOver = worldData.isTurnedOver();
		this.state.destroyed = worldData.isDestroyed();
		this.state.burnOut = worldData.isBurnOut();
		this.state.frontWheelBurnOut = worldData.isFrontWheelBurnOut();
		this.state.rearWheelBurnOut = worldData.isRearWheelBurnOut();
		this.state.currentGear = worldData.getCurrentGear();
		this.state.cutOff = worldData.isCutOff();
		this.state.damaged = worldData.isDamaged();
		this.state.overheated = worldData.isOverheated();
		this.state.detonationCount = worldData.getDetonationCount();
		this.state.maxPsi = worldData.getMaxPsi();
		this.state.nitroQuantity = worldData.getNitroQuantity();
		this.state.nitroPsi = worldData.getNitroPsi();
		this.state.nitroEnabled = worldData.isNitroEnabled();
		this.state.nitroInjecting = worldData.isNitroInjecting();
		this.state.shifting = worldData.isShifting();

		// Integer gauges use scaleInt, which calls stepTowards with a final argument of 0.
		this.state.rpm = scaleInt(this.state.rpm,
				worldData.getRpm());
		this.state.engineRpm = scaleInt(
				this.state.engineRpm, worldData.getEngineRpm());
		this.state.speed = scaleInt(this.state.speed,
				worldData.getSpeed());
		this.state.turboPsi1 = scaleFloat(this.state.turboPsi1,
				worldData.getTurboPsi1());
		this.state.turboPsi2 = scaleFloat(this.state.turboPsi2,
				worldData.getTurboPsi2());
		this.state.chargerPsi = scaleFloat(this.state.chargerPsi,
				worldData.getChargerPsi());

		this.state.speedFromFrontWheel = scaleFloat(
				this.state.speedFromFrontWheel,
				worldData.getSpeedFromFrontWheel());
		this.state.speedFromRearWheel = scaleFloat(
				this.state.speedFromRearWheel,
				worldData.getSpeedFromRearWheel());

		this.state.frontWheelSliping = worldData.isFrontWheelSliping();
		this.state.rearWheelSliping = worldData.isRearWheelSliping();

		this.state.esp = worldData.isEsp();
		this.state.engineStarted = worldData.isEngineStarted();
		this.state.lastTorque = worldData.getLastTorque();
		this.state.onRollers = worldData.isOnRollers();
		this.state.currentGearLength = worldData.getCurrentGearLength();
		this.state.onGround = worldData.isOnGround();
		this.state.maxTiresTemperature = worldData.getMaxTiresTemperature();
		this.state.halfClutchTimer = worldData.getHalfClutchTimer();
		this.state.aeroContacts = worldData.getAeroContacts();
		this.state.flipped = worldData.isFlipped();
		this.state.headlightOn = worldData.isHeadlightOn();
		this.state.flasherOn = worldData.isFlasherOn();
		this.state.stroboscopeOn = worldData.isStroboscopeOn();
		this.state.ecuError = worldData.isEcuError();
		// copyFrom fills the state's existing ecuState object rather than replacing it.
		this.state.ecuState.copyFrom(worldData.getEcuState());
		// Lag between the raw and the interpolated chassis position, applied to effects
		offset.x = worldData.getChassisBodyPosition().x
				- this.state.chassisBodyPosition.x;
		offset.y = worldData.getChassisBodyPosition().y
				- this.state.chassisBodyPosition.y;
		// Each effect must be both a Car2 and a BodyEntity, or the cast throws ClassCastException.
		// An unknown id gets a copy stored under the copy's own id. Every effect then has its
		// fields refreshed from the source.
		for (Object fixture : worldData.getEffectList()) {
			final Car2 car2 = (Car2) fixture;
			final BodyEntity target = (BodyEntity) car2;
			BodyEntity localcopy = this.state.effects.get(car2.getId());
			if (localcopy == null) {
				localcopy = target.copy();
				this.state.effects.put(localcopy.getId(), localcopy);
			}
			localcopy.position.set(target.position);
			// Shifts the effect by the same lag as the chassis. With a raw chassis x of 10 and a
			// smoothed x of 9.5, an effect at x 4.0 is stored at 3.5.
			localcopy.position.sub(offset);
			localcopy.density = car2.getDensity();
			// The flag is cleared for each effect present in this frame's list.
			localcopy.dirty = false;
			localcopy.layer = car2.getLayer();
			localcopy.rotation = car2.getRotation();
			localcopy.size = car2.getPower();
			localcopy.smokeColor = car2
					.getLevel();
			localcopy.speedCount = car2.getDamage();
			localcopy.temperature = car2.getMass();
			localcopy.time = car2.getWeight();
			localcopy.timeLife = car2.getSpeed();
			localcopy.type = car2.getType();
		}
		// Entries whose isDirty() reports true are removed through the iterator, which allows
		// removal during iteration.
		Iterator<IntMap.Entry<BodyEntity>> it = this.state.effects.iterator();
		while (it.hasNext()) {
			IntMap.Entry<BodyEntity> e = it.next();
			if (e.value.isDirty()) {
				it.remove();
			}
		}
	}

	/**
	 * Drains the queue until peek finds it empty and posts each event synchronously with now().
	 * Events offered by another thread during the drain are posted in the same call.
	 */
	public final void dispatchEvents() {
		while (pendingEvents.peek() != null) {
			WorldEvent event = pendingEvents.poll();
			eventBus.post(event).now();
		}
	}

	@Override
	public CarControls getContext() {
		return behavior;
	}

	@Override
	public CarStateView getData() {
		return state;
	}

	/**
	 * Each scale helper delegates to WorldObject with the current timeScale and scaleFactor, so
	 * during the first second after a reset they interpolate with factor 1.0.
	 */
	public final double scaleDouble(double a, double b) {
		return super.lerpDouble(a, b, timeScale, scaleFactor);
	}

	@Override
	public boolean isActive() {
		// Inactive until static data is loaded with a positive chassis width. Until then
		// flushCommands leaves control commands queued.
		if (source.isActive()) {
			// The static data may still be null before syncState has copied it once.
			CarStaticData staticData = state.staticData;
			if (staticData != null
					&& staticData.getChassis().width > 0.0f) {
				return true;
			}
		}
		return false;
	}

	public final float scaleFloat(float a, float b) {
		return super.lerp(a, b, timeScale, scaleFactor);
	}

	public final int scaleInt(int a, int b) {
		return super.stepTowards(a, b, timeScale, scaleFactor, 0);
	}

	/**
	 * Runs its body once, guarded by disposed. It unsubscribes from the bus and clears
	 * pendingEvents. It removes the source's id from the registry and then drops the references,
	 * so the sender's null-guarded methods become no-ops.
	 */
	@Override
	public void dispose() {
		if (!disposed) {
			super.dispose();
			this.disposed = true;

			if (bus != null) {
				bus.unsubscribe(this);
			}

			pendingEvents.clear();
			// The source's id is read here, so this line must run before source is nulled on the
			// next line, and the source must be non-null on entry.
			this.registry.remove(this.source.getId());
			source = null;
			bus = null;
			eventBus = null;
		}
	}

	public final Vector2 scaleVector(Vector2 a, Vector2 b) {
		return super.lerpVector(a, b, timeScale, scaleFactor);
	}

	/**
	 * While the bridge is inactive nothing is polled, and commands keep building up until a flush
	 * happens after activation.
	 */
	public final void flushCommands() {
		if (this.isActive()) {
			while (pendingCommands.peek() != null) {
				CarControlCommand command = pendingCommands.poll();
				applyCommand(command);
			}
		}
	}

	/**
	 * Called by the bus subscribed in the constructor. Only events whose id equals this bridge's
	 * id are queued, and they are posted later by dispatchEvents.
	 */
	@Handler
	public void handleWorldEvent(CarWorldEvent event) {
		if (event.getId() == this.id) {
			pendingEvents.offer(event);
		}
	}

	/**
	 * Delegates to the source, so it needs a non-null source.
	 */
	@Override
	public boolean isDestroyed() {
		return source.isDestroyed();
	}

	/**
	 * Restores the warm-up timing: timeScale is 1.0 again until elapsedTime next passes one
	 * second.
	 */
	public final void resetTiming(boolean carLoaded) {
		this.carLoaded = carLoaded;
		this.timeScale = 1.0f;
		this.elapsedTime = 0f;
	}

	/**
	 * Order per frame: advance the timing, sync the state, queue the source's world events, reset
	 * the source, post the events, then flush commands. Flushing last lets a syncState that just
	 * loaded static data make the bridge active within the same frame.
	 */
	@Override
	public void update(float dt) {
		elapsedTime += dt;
		// Example: with baseScale 0.175, frames of 0.5 s give elapsedTime 0.5, 1.0 and 1.5, and
		// timeScale changes only on the third frame.
		if (elapsedTime > 1.0f) {
			this.timeScale = baseScale;
		}
		syncState(source.getData());
		for (Object contact : source.getData().getWorldEvents()) {
			pendingEvents.offer((WorldEvent) contact);
		}
		// The source is reset only after its world events have been copied into pendingEvents.
		source.reset();
		dispatchEvents();
		flushCommands();
	}

	@Override
	public void reset() {
		// Clears the local event list. A local copy of source is used so that a concurrent dispose
		// nulling the field cannot pass the null check and then fail.
		state.worldEvents.clear();
		WorldObject source = this.source;
		if (source != null) {
			source.reset();
		}
	}

	/**
	 * Static accessors used by CarControlSender. The queue is returned as a raw Queue.
	 */
	public static Queue getPendingCommands(CarControlBridge b) {
		return b.pendingCommands;
	}

	public static void flushCommandsOf(CarControlBridge b) {
		b.flushCommands();
	}

	public static CarState getState(CarControlBridge b) {
		return b.state;
	}
	
	public static WorldObject getParent(CarControlBridge b) {
		return b.source;
	}
}
