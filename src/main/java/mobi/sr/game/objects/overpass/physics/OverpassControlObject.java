/*
 * Holds one roller command, either block or release, as a control event for an overpass. It
 * converts to and from the protobuf control message. parseProto also records the object id that
 * getId reports.
 */
package mobi.sr.game.objects.overpass.physics;

import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassControlProto;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.data.WorldControlObject;
import mobi.sr.game.car.physics.data.WorldDataObject;

public class OverpassControlObject implements WorldControlObject<ObjectDataContainer$OverpassControlProto> {

	/**
	 * Only parseProto sets this field, so objects built with new keep 0.
	 */
	private long id;
	private ObjectDataContainer$OverpassControlProto.RollerMode controlType;

	@Override
	public TrackObjectType getType() {
		return TrackObjectType.OVERPASS;
	}

	@Override
	public long getId() {
		// Returns the id recorded by parseProto.
		return id;
	}

	public ObjectDataContainer$OverpassControlProto.RollerMode getControlType() {
		return controlType;
	}

	public OverpassControlObject setControlType(ObjectDataContainer$OverpassControlProto.RollerMode controlType) {
		this.controlType = controlType;
		return this;
	}

	/**
	 * The id is stored before parsing, so it is kept even if parsing throws. The parsed message is
	 * returned, not applied, so fromProto must follow to load the command.
	 */
	@Override
	public ObjectDataContainer$OverpassControlProto parseProto(long id, byte[] array)
			throws InvalidProtocolBufferException {
		this.id = id;
		return ObjectDataContainer$OverpassControlProto.parseFrom(array);
	}

	@Override
	public void copy(WorldDataObject<? extends MessageLite> other) {
		// Only the command is copied, and id stays as it is. Passing any other type throws
		// ClassCastException.
		OverpassControlObject overpassControlObject = (OverpassControlObject) other;
		controlType = overpassControlObject.controlType;
	}

	@Override
	public void fromProto(ObjectDataContainer$OverpassControlProto value) {
		this.controlType = value.getType();
	}

	@Override
	public ObjectDataContainer$OverpassControlProto toProto() {
		return ObjectDataContainer$OverpassControlProto.newBuilder().setType(controlType).build();
	}

	/**
	 * Nothing is cleared here, so a reused object keeps its last command and id.
	 */
	@Override
	public void reset() {

	}

	/**
	 * Unlike parseProto, this leaves id untouched, and the message still has to go through
	 * fromProto.
	 */
	@Override
	public ObjectDataContainer$OverpassControlProto parse(byte[] array) throws InvalidProtocolBufferException {
		return ObjectDataContainer$OverpassControlProto.parseFrom(array);
	}

}
