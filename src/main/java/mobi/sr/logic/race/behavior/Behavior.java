/*
 * Records and replays a driver's controls for a race: throttle, brake, clutch, gear and timing
 * values, plus a time-ordered queue of RaceEventItem entries. Recording appends entries with
 * addEvent. Playback calls pollEvents with a growing time to drain each event that has come due,
 * and isPlaying turns false once the queue is empty or stop()/applyFlag(false) has set finished.
 * toProto/fromProto carry the controls and the queued events, and copy() carries the extra start
 * state by hand. Polled events leave the queue, so a proto taken mid-playback holds only the rest.
 */
package mobi.sr.logic.race.behavior;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Behavior$RaceEventItemProto;
import mobi.sr.common.proto.compiled.BehaviorProtos$BehaviorProto;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Behavior implements ProtoConvertor {
	private float throttle = 0;
	private float brake = 0;
	private float clutch = 0;
	private int gear = 0;
	private int driverId = 0;
	private float shiftTime = 0;
	private float clutchTime = 0;
	private float reactionTime = 0;

	/**
	 * Kept in insertion order; pollEvents and getLength rely on times never decreasing from head
	 * to tail.
	 */
	private LinkedList<RaceEventItem> events;	
	/**
	 * One list reused by every pollEvents call and cleared at the start of each, so a caller must
	 * finish with the returned list before polling again.
	 */
	private List<RaceEventItem> pendingEvents;

	/**
	 * Start state of the run that BehaviorProto does not carry: the config timer the run was
	 * recorded with, the nitro left and enabled, the lights and the start x. copy() keeps it.
	 */
	private long timer = 0;
	private float clutchValue = 0;
	private boolean clutchEngaged = false;
	private boolean flashersOn = false;
	private boolean strobeOn = false;
	private float positionX = 0;
	/**
	 * Set by stop() or applyFlag(false): playback or recording is over.
	 */
	private boolean finished = false;
	
	
	public Behavior(int driverId) {
		super();		
		this.driverId = driverId;
		this.events = new LinkedList<RaceEventItem>();
		this.pendingEvents = new ArrayList<RaceEventItem>();
	}

	/**
	 * Called only by createFromProto, where fromProto fills driverId and the other fields.
	 */
	private Behavior() {
		super();
		this.events = new LinkedList<RaceEventItem>();
		this.pendingEvents = new ArrayList<RaceEventItem>();
	}	

	/**
	 * Получить значение сцепления
	 */
	public float getClutch() {
		return clutch;
	}

	public int getGear() {
		return gear;
	}

	/**
	 * Получить значение газа
	 */
	public float getThrottle() {
		return throttle;
	}

	public int getDriverId() {
		return driverId;
	}
	
	@Override
	public void reset() {
		clearEvents();
	}

	public void clearEvents() {
		events.clear();
		pendingEvents.clear();
	}

	/**
	 * The last three arguments are stored in RaceEventItem as index, value and amount, in that
	 * order.
	 */
	public void addEvent(RaceEvent event, double time, int staminaTicks, float fuel, float health) {
		events.add(new RaceEventItem(event, time, staminaTicks, fuel, health));		
	}

	@Override
	public void fromProto(Object t) {
		fromProto((BehaviorProtos$BehaviorProto) t);
	}

	/**
	 * Задать текущую передачу
	 * 
	 * @param gear
	 *            - значение передачи
	 */
	public void setGear(int gear) {
		this.gear = gear;
	}

	public float getReactionTime() {
		return reactionTime;
	}
	
	public void setReactionTime(float reactionTime) {
		this.reactionTime = reactionTime;
	}	

	/**
	 * Задать значение тормоза
	 * 
	 * @param brake
	 *            - значение
	 */
	public void setBrake(float brake) {
		this.brake = brake;
	}

	public void setShiftTime(float shiftTime) {
		this.shiftTime = shiftTime;
	}

	public void setClutchTime(float clutchChange) {
		this.clutchTime = clutchChange;
	}

	/**
	 * Задать значение сцепления
	 * 
	 * @param clutch
	 *            - новое значение
	 */
	public void setClutch(float clutch) {
		this.clutch = clutch;
	}

	/**
	 * Задать текущее значение газа
	 * 
	 * @param gas
	 *            - значение
	 */
	public void setThrottle(float gas) {
		this.throttle = gas;
	}

	public Behavior copy() {
		// The proto round trip builds a new Behavior with its own queue holding the events still
		// queued. Fields the message lacks are then copied one by one, so a new field of that kind
		// must be added here too.
		Behavior copy = createFromProto(toProto());
		copy.timer = timer;
		copy.clutchValue = clutchValue;
		copy.clutchEngaged = clutchEngaged;
		copy.flashersOn = flashersOn;
		copy.strobeOn = strobeOn;
		copy.positionX = positionX;
		copy.finished = finished;
		return copy;
	}

	public void setTimer(long timer) {
		this.timer = timer;
	}

	public long getTimer() {
		return timer;
	}

	public void setClutchValue(float clutchValue) {
		this.clutchValue = clutchValue;
	}

	/**
	 * Returns clutchValue, the field set by setClutchValue, not clutch.
	 */
	public float getClutchTravel() {
		return clutchValue;
	}

	public void setClutchEngaged(boolean clutchEngaged) {
		this.clutchEngaged = clutchEngaged;
	}

	public boolean isClutchEngaged() {
		return clutchEngaged;
	}

	public void setFlashersOn(boolean flashersOn) {
		this.flashersOn = flashersOn;
	}

	public boolean isFlashersOn() {
		return flashersOn;
	}

	public void setStrobeOn(boolean strobeOn) {
		this.strobeOn = strobeOn;
	}

	public boolean isStrobeOn() {
		return strobeOn;
	}

	public void setPositionX(float positionX) {
		this.positionX = positionX;
	}

	public boolean hasEvents() {
		return !events.isEmpty();
	}

	/**
	 * Time of the last queued event, 0 when none is left.
	 */
	public float getLength() {
		// The tail is the latest event only because events are appended in time order; events at
		// 0.5 and 2.0 give 2.0f.
		return events.isEmpty() ? 0 : (float) events.getLast().getTime();
	}

	public void stop() {
		finished = true;
	}

	/**
	 * true keeps the run going, false ends it as stop() does.
	 */
	public void applyFlag(boolean active) {
		finished = !active;
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Needs a run not marked finished and at least one event left. Once the last poll empties the
	 * queue this turns false even without stop().
	 */
	public boolean isPlaying() {
		return !finished && hasEvents();
	}

	/**
	 * Получить значение тормоза
	 */
	public float getBrake() {
		return brake;
	}

	public float getShiftTime() {
		return shiftTime;
	}

	public float getClutchTime() {
		return clutchTime;
	}	
	
	
	/**
	 * Moves each event with time <= time from the head of the queue into pendingEvents and stops
	 * at the first later one. Example: with queue 0.5, 1.0, 2.0 and time 1.0 it returns [0.5, 1.0]
	 * and leaves 2.0; a second call with 1.0 returns an empty list. An event with a smaller time
	 * that sits behind a later one is held back until the later one is due.
	 */
	public List<RaceEventItem> pollEvents(double time) {
		try {
			if (events.isEmpty()) {
				pendingEvents.clear();
				return pendingEvents;
			}	
			
			pendingEvents.clear();
			
			while(!events.isEmpty() && events.getFirst().getTime() <= time) {
				pendingEvents.add(events.removeFirst());
			}
			
			return pendingEvents;
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	public static Behavior createFromProto(BehaviorProtos$BehaviorProto proto) {
		// A null proto yields null, not an empty behavior.
		if (proto == null) {
			return null;
		}

		Behavior behavior = new Behavior();
		behavior.fromProto(proto);
		return behavior;
	}

	@Override
	public BehaviorProtos$BehaviorProto parse(byte[] data) throws InvalidProtocolBufferException {
		return BehaviorProtos$BehaviorProto.parseFrom(data);
	}
	
	public void fromProto(BehaviorProtos$BehaviorProto proto) {		
		// Clearing first keeps events from an earlier load from mixing with the new ones.
		clearEvents();
		throttle = proto.getThrottle();
		brake = proto.getBrake();
		clutch = proto.getClutch();
		gear = proto.getGear();
		driverId = proto.getDriverId();
		shiftTime = proto.getShiftTime();
		clutchTime = proto.getClutchTime();
		reactionTime = proto.getReactionTime();
		
		for (Behavior$RaceEventItemProto eventItem : proto.getEventsList()) {
			events.add(RaceEventItem.createFromProto(eventItem));
		}		
	}

	public BehaviorProtos$BehaviorProto toProto() {
		BehaviorProtos$BehaviorProto.Builder builder = BehaviorProtos$BehaviorProto.newBuilder();
		
		builder.setThrottle(throttle);
		builder.setBrake(brake);
		builder.setClutch(clutch);
		builder.setGear(gear);
		builder.setDriverId(driverId);
		builder.setShiftTime(shiftTime);
		builder.setClutchTime(clutchTime);
		builder.setReactionTime(reactionTime);
		
		// Only events not yet polled are written.
		for(RaceEventItem event : events) {
			builder.addEvents(event.toProto());
		}
		
		return builder.build();
	}
}
