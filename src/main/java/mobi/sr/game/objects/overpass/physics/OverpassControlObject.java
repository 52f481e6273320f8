package mobi.sr.game.objects.overpass.physics;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.a.d.a.ah;
import mobi.sr.a.d.a.bb;
import mobi.sr.game.car.physics.data.WorldControlObject;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * One roller command; only controlType is written to and read from the proto.
 */
public class OverpassControlObject implements WorldControlObject<ah.a> {

	private long id;
	private ah.a.b controlType;

	@Override
	public bb.r getType() {
		return bb.r.OVERPASS;
	}

	@Override
	public long getId() {
		// Returns 0 whatever id parseProto recorded.
		return 0;
	}

	public ah.a.b getControlType() {
		return controlType;
	}

	public OverpassControlObject setControlType(ah.a.b controlType) {
		this.controlType = controlType;
		return this;
	}

	@Override
	public ah.a parseProto(long id, byte[] array)
			throws InvalidProtocolBufferException {
		this.id = id;
		return ah.a.a(array);
	}

	@Override
	public void copy(WorldDataObject<? extends GeneratedMessageV3> other) {
		// Throws ClassCastException if other is not an OverpassControlObject.
		OverpassControlObject overpassControlObject = (OverpassControlObject) other;
		controlType = overpassControlObject.controlType;
	}

	@Override
	public void fromProto(ah.a value) {
		this.controlType = value.c();
	}

	@Override
	public ah.a toProto() {
		return ah.a.e().a(controlType).build();
	}

	@Override
	public void reset() {

	}

	@Override
	public ah.a parse(byte[] array) throws InvalidProtocolBufferException {
		return ah.a.a(array);
	}

}
