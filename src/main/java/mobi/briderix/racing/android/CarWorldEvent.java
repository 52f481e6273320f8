/*
 * Creates world events of the CAR class tied to a car id and carrying a float value. The boolean
 * constructor stores true as 1.0 and false as 0.0, and the two-argument constructor stores 0.0.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class CarWorldEvent extends WorldEvent {

	public CarWorldEvent(WorldDataContainer$WorldEventProto.EventType type, long carId) {
		this(type, carId, 0.0f);
	}
	
	public CarWorldEvent(WorldDataContainer$WorldEventProto.EventType type, long carId, boolean value) {
		this(type, carId, value ? 1.0f : 0.0f);
	}
	
	public CarWorldEvent(WorldDataContainer$WorldEventProto.EventType type, long carId, float value) {
		super(WorldDataContainer$WorldEventProto.EventClass.CAR, type, value);
		withId(carId);
	}
	
	public CarWorldEvent(WorldDataContainer$WorldEventProto proto) {
		super(proto);
	}

}
