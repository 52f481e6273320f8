/*
 * Represents a network message for an online race and converts it to and from
 * WorldDataContainer$WorldNetEventProto. A header of race id, type, timestamp, time and an
 * optional order is always carried. The body depends on type: CONTROL carries a WorldCarControl,
 * DATA carries car data records and world data objects, and EVENT carries a WorldEvent. Setters
 * return this so a message can be built in one chained expression, parseFrom builds one from
 * bytes, and events sort by timestamp.
 */
package mobi.sr.logic.race.net;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.car.physics.data.WorldCarControl;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.car.physics.data.WorldDataObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WorldNetEvent implements ProtoConvertor, Comparable<WorldNetEvent> {

	private int order;
	private WorldDataContainer$WorldNetEventProto.EventType type;
	private long timestamp;
	private float time;
	private long raceId;
	private WorldEvent event;
	private WorldCarControl control;
	private List<WorldDataObject> dataItems;
	private boolean reliable;
	private List<WorldDataContainer$CarDataProto> records;

	public WorldNetEvent() {
		// An order of -1 means no order is set; toProto then omits the field, and applyProto
		// restores -1 when the proto has none.
		order = -1;
		dataItems = new ArrayList<WorldDataObject>();
		records = new ArrayList<WorldDataContainer$CarDataProto>();
	}

	public WorldNetEvent setRaceId(long raceId) {
		this.raceId = raceId;
		return this;
	}

	public long getRaceId() {
		return raceId;
	}

	public WorldNetEvent setEvent(WorldEvent event) {
		this.event = event;
		return this;
	}

	public WorldEvent getEvent() {
		return event;
	}

	public WorldNetEvent setReliable(boolean reliable) {
		this.reliable = reliable;
		return this;
	}

	public boolean isReliable() {
		return reliable;
	}

	@Override
	public String toString() {
		return "WorldNetEvent{" + "order=" + order + ", raceId=" + raceId
				+ ", type=" + type + ", timestamp=" + timestamp + ", time="
				+ time + ", control=" + control + ", event=" + event + '}';
	}

	public WorldNetEvent setType(WorldDataContainer$WorldNetEventProto.EventType type) {
		this.type = type;
		return this;
	}

	public WorldNetEvent setTime(float time) {
		this.time = time;
		return this;
	}

	public int getOrder() {
		return order;
	}

	public WorldNetEvent setOrder(int order) {
		this.order = order;
		return this;
	}

	public WorldNetEvent setControl(WorldCarControl control) {
		this.control = control;
		return this;
	}

	/**
	 * Appends to the current list rather than replacing it, so call clearData first to start from
	 * an empty body.
	 */
	public WorldNetEvent addDataItems(Collection<WorldDataObject> dataItems) {
		this.dataItems.addAll(dataItems);
		return this;
	}

	public WorldNetEvent setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public WorldNetEvent setRecords(List<WorldDataContainer$CarDataProto> records) {
		// Stores the given list itself, so the later records.clear() in clearData or applyProto
		// empties the caller's list.
		this.records = records;
		return this;
	}

	public WorldDataContainer$WorldNetEventProto.EventType getType() {
		return type;
	}

	public WorldCarControl getControl() {
		return control;
	}

	public List<WorldDataObject> getDataItems() {
		return dataItems;
	}

	/**
	 * Resets control, event, records and dataItems.
	 */

	@Override
	public void reset() {
		clearData();
	}
	/**
	 * Header fields keep their values; only the body parts are dropped.
	 */
	public void clearData() {
		control = null;
		event = null;
		records.clear();
		dataItems.clear();
	}

	public static WorldNetEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
		WorldNetEvent event = new WorldNetEvent();
		event.applyProto(WorldDataContainer$WorldNetEventProto.parseFrom(data));
		return event;
	}

	@Override
	public WorldDataContainer$WorldNetEventProto parse(byte[] data) throws InvalidProtocolBufferException {
		return WorldDataContainer$WorldNetEventProto.parseFrom(data);
	}

	@Override
	public void fromProto(Object o) {
		applyProto((WorldDataContainer$WorldNetEventProto) o);
	}

	public void applyProto(WorldDataContainer$WorldNetEventProto proto) {
		// The body is cleared first because the DATA branch appends, and a previous message's
		// objects would otherwise stay in dataItems.
		clearData();
		// header
		raceId = proto.getOnlineRaceId();
		type = proto.getType();
		timestamp = proto.getTimestamp();
		time = proto.getTime();
		// hasOrder tells an unset field from a zero: a proto without an order gives -1, and one
		// with order 5 gives 5.
		order = proto.hasOrder() ? proto.getOrder() : -1;

		// body
		switch (type) {
		case CONTROL:
			control = WorldCarControl.newInstance(proto.getControl());
			break;
		case DATA:
			records.clear();
			records.addAll(proto.getDataList());
			if (proto.getObjectsCount() > 0) {
				for (WorldDataContainer$WorldDataObjectProto item : proto.getObjectsList()) {
					// Each object proto is turned into a WorldDataObject by
					// WorldDataObjectFactory.
					dataItems.add(WorldDataObjectFactory.create(item));
				}
			}
			break;
		case EVENT:
			event = WorldEvent.newInstance(proto.getEvent());
			break;
		// Other types carry no body, so only the header is read.
		default:
			break;
		}
	}

	public WorldDataContainer$WorldNetEventProto toProto() {
		WorldDataContainer$WorldNetEventProto.Builder builder = WorldDataContainer$WorldNetEventProto.newBuilder();

		// header
		builder.setOnlineRaceId(raceId);
		builder.setType(type);
		builder.setTimestamp(timestamp);
		builder.setTime(time);
		// The order is sent only when set, which matches the hasOrder check in applyProto.
		if (order != -1) {
			builder.setOrder(order);
		}

		// body
		switch (type) {
		case CONTROL:
			// A null body is skipped, so the message goes out with only its header.
			if (control != null) {
				builder.setControl(control.toProto());
			}
			break;
		case DATA:
			if (records != null) {
				builder.addAllData(records);
			}
			if (dataItems.size() > 0) {
				for (WorldDataObject i : dataItems) {
					// Each object is written in the proto form that applyProto hands to
					// WorldDataObjectFactory on reading.
					builder.addObjects(i.toBaseProto());
				}
			}
			break;
		case EVENT:
			if (event != null) {
				builder.setEvent(event.toProto());
			}
			break;
		default:
			break;
		}

		return builder.build();
	}

	@Override
	public int compareTo(WorldNetEvent o) {
		// Orders events by timestamp only, so two events with equal timestamps compare as 0 even
		// if their order or type differ.
		return compareLongs(timestamp, o.timestamp);
	}

	public static int compareLongs(long thisValue, long anotherValue) {
		// Returns -1, 0 or 1 without subtracting, so far-apart values cannot overflow; for
		// example, compareLongs(5, 9) gives -1.
		return (thisValue < anotherValue ? -1
				: (thisValue == anotherValue ? 0 : 1));
	}
}
