package mobi.sr.logic.race.net;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.CarEvent$CarEventProto;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.world.WorldEvent;

/**
 * Natural ordering uses only timestamp, so events with equal timestamps compare as equal whatever
 * their race or type.
 */
public class CarNetEvent implements ProtoConvertor<CarEvent$CarEventProto>,
		Comparable<CarNetEvent> {
	/** Идентификатор гонки */
	private long raceId;
	/** Время события */
	private long timestamp;
	/** Тип события */
	private CarEvent$CarEventProto.CarEventTypeProto type;
	/** Время заезда */
	private float time;
	/** Данные об управлении */
	private WorldCarControl control;
	/** Данные об автомобилях */
	private List<WorldDataContainer$CarDataProto> data;
	/** Данные событий */
	private WorldEvent event;
	/** Событие было обработано */
	private boolean processed;

	public CarNetEvent() {
		this.data = new ArrayList<WorldDataContainer$CarDataProto>();
	}

	public static CarNetEvent valueOf(byte[] data)
			throws InvalidProtocolBufferException {
		CarNetEvent event = new CarNetEvent();
		// Malformed bytes make parseFrom throw, so no partly filled event is returned.
		event.fromProto(CarEvent$CarEventProto.parseFrom(data));
		return event;
	}

	public static int compare(long x, long y) {
		// Three-way comparison without subtraction, which could overflow for far-apart longs.
		return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}

	/**
	 * @return идентификатор гонки
	 */
	public long getRaceId() {
		return raceId;
	}

	/**
	 * @param id
	 *            идентификатор гонки
	 */
	public CarNetEvent setRaceId(long id) {
		this.raceId = id;
		return this;
	}

	/**
	 * @return тип события
	 */
	public CarEvent$CarEventProto.CarEventTypeProto getType() {
		return type;
	}

	/**
	 * @param type
	 *            тип события
	 */
	public CarNetEvent setType(CarEvent$CarEventProto.CarEventTypeProto type) {
		this.type = type;
		return this;
	}

	/**
	 * @return время события
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param time
	 *            время события
	 */
	public CarNetEvent setTimestamp(long time) {
		this.timestamp = time;
		return this;
	}

	/**
	 * @return время заезда
	 */
	public float getTime() {
		return time;
	}

	/**
	 * @param time
	 *            время заезда
	 */
	public CarNetEvent setTime(float time) {
		this.time = time;
		return this;
	}

	/**
	 * @return данные об управлении
	 */
	public WorldCarControl getControl() {
		return control;
	}

	/**
	 * @param control
	 *            данные об управлении
	 */
	public CarNetEvent setControl(WorldCarControl control) {
		this.control = control;
		return this;
	}

	/**
	 * @return данные об авто
	 */
	public List<WorldDataContainer$CarDataProto> getData() {
		return data;
	}

	/**
	 * @param data
	 *            данные об авто
	 */
	public CarNetEvent setData(List<WorldDataContainer$CarDataProto> data) {
		this.data = data;
		return this;
	}

	/**
	 * @return игровое событие
	 */
	public WorldEvent getEvent() {
		return event;
	}

	/**
	 * @param event
	 *            игровое событие
	 */
	public CarNetEvent setEvent(WorldEvent event) {
		this.event = event;
		return this;
	}

	/**
	 * @param carId
	 *            идентификатор авто
	 * @return данные об авто
	 */
	public WorldDataContainer$CarDataProto getData(long carId) {
		// Linear scan that returns the first entry with a matching car id, or null when none
		// matches or the list is empty.
		for (WorldDataContainer$CarDataProto cd : data) {
			if (cd.getCarId() == carId) {
				return cd;
			}
		}
		return null;
	}

	/**
	 * @return событие было обработано
	 */
	public boolean isProcessed() {
		return processed;
	}

	/**
	 * @param processed
	 *            событие было обработано
	 */
	public CarNetEvent setProcessed(boolean processed) {
		this.processed = processed;
		return this;
	}

	@Override
	public void fromProto(CarEvent$CarEventProto proto) {
		// Clears control, data and event left from earlier use, so a reused instance carries only
		// this proto's payload.
		reset();
		this.raceId = proto.getOnlineRaceId();
		this.type = proto.getType();
		this.timestamp = proto.getTimestamp();
		this.time = proto.getTime();
		// Only the payload that matches type is read; any other payload in the proto is ignored.
		switch (type) {
		case CONTROL:
			this.control = WorldCarControl.newInstance(proto.getControl());
			break;
		case DATA:
			data.clear();
			data.addAll(proto.getDataList());
			break;
		case EVENT:
			this.event = WorldEvent.newInstance(proto.getEvent());
			break;
		}
	}

	@Override
	public CarEvent$CarEventProto toProto() {
		CarEvent$CarEventProto.Builder builder = CarEvent$CarEventProto.newBuilder();
		builder //
				.setOnlineRaceId(raceId) //
				.setType(type) //
				.setTimestamp(timestamp) //
				.setTime(time);
		// Writes only the payload that matches type; a null payload leaves that field unset in the
		// built proto.
		switch (type) {
		case CONTROL:
			if (control != null) {
				builder.setControl(control.toProto());
			}
			break;
		case DATA:
			if (data != null) {
				builder.addAllData(data);
			}
			break;
		case EVENT:
			if (event != null) {
				builder.setEvent(event.toProto());
			}
			break;
		}
		return builder.build();
	}

	@Override
	public CarEvent$CarEventProto parse(byte[] data) throws InvalidProtocolBufferException {
		return CarEvent$CarEventProto.parseFrom(data);
	}

	@Override
	public void reset() {
		this.control = null;
		this.event = null;
		this.data.clear();
	}

	@Override
	public String toString() {
		return "CarNetEvent{" + //
				"raceId=" + raceId + //
				", type=" + type + //
				", timestamp=" + timestamp + //
				", time=" + time + "}";
	}

	@Override
	public int compareTo(CarNetEvent o) {
		// Orders by timestamp alone, which lets events be sorted into the order they happened.
		return compare(this.timestamp, o.timestamp);
	}
}
