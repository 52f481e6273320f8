/*
 * One timed entry of a Behavior, converted to and from Behavior$RaceEventItemProto: a RaceEvent,
 * its time, and an index, value and amount that travel with the event. Behavior creates entries
 * through the package-private constructor or createFromProto and orders them by getTime.
 */
package mobi.sr.logic.race.behavior;

import mobi.sr.common.proto.compiled.Behavior$RaceEventItemProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;

public class RaceEventItem implements ProtoConvertor {
	private RaceEvent event;
	private double time;
	private int index;	
	private float value;
	private float amount;

	/**
	 * staminaTicks is stored as index, fuel as value and health as amount; the proto fields use
	 * these stored names.
	 */
	RaceEventItem(RaceEvent event, double time, int staminaTicks, float fuel, float health) {
		super();
		this.event = event;
		this.time = time;
		this.index = staminaTicks;		
		this.value = fuel;
		this.amount = health;
	}
	
	public int getIndex() {
		return index;
	}

	public void fromProto(Behavior$RaceEventItemProto proto) {
		reset();
		// The event is matched by enum constant name in both directions, so RaceEvent and the
		// proto Event enum must share constant names or valueOf throws IllegalArgumentException.
		event = RaceEvent.valueOf(proto.getEvent().toString());
		time = proto.getTime();
		index = proto.getIndex();		
		value = proto.getValue();
		amount = proto.getAmount();
	}
	
	@Override
	public void fromProto(Object t) {
		fromProto((Behavior$RaceEventItemProto) t);		
	}
	
	public float getValue() {
		return value;
	}
	
	public RaceEvent getEvent() {
		return event;
	}
	
	public float getAmount() {
		return amount;
	}
	
	public double getTime() {
		return time;
	}

	public static RaceEventItem createFromProto(Behavior$RaceEventItemProto proto) {
		RaceEventItem eventItem = new RaceEventItem();
		eventItem.fromProto(proto);
		
		return eventItem;
	}

	@Override
	public Behavior$RaceEventItemProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Behavior$RaceEventItemProto.parseFrom(data);
	}
	
	/**
	 * Leaves every field at its default until fromProto fills it; createFromProto uses this
	 * constructor.
	 */
	private RaceEventItem() {
		
	}
	
	public Behavior$RaceEventItemProto toProto() {
		Behavior$RaceEventItemProto.Builder builder = Behavior$RaceEventItemProto.newBuilder();
		
		builder.setEvent(Behavior$RaceEventItemProto.Event.valueOf(event.toString()));
		builder.setTime(time);
		builder.setIndex(index);		
		builder.setValue(value);
		builder.setAmount(amount);
		
		return builder.build();		
	}

	public void reset() {
		
	}
}
