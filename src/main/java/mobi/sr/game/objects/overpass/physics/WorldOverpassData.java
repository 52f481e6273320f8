/*
 * Concrete overpass state: the position, the front and rear roller offsets, and the id set by
 * parseProto. It copies from another OverpassData and converts to and from the overpass data
 * protobuf message.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassDataProto;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.data.WorldDataObject;

public class WorldOverpassData implements OverpassData {

	/**
	 * These fields are public because WorldOverpassObject.create writes them directly.
	 */
	public Vector2 position = new Vector2();
	public float rearX;
	public float frontX;

	private long id;

	@Override
	public Vector2 getPosition() {
		return position;
	}

	@Override
	public float getFrontX() {
		return frontX;
	}

	@Override
	public float getRearX() {
		return rearX;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public TrackObjectType getType() {
		return TrackObjectType.OVERPASS;
	}

	@Override
	public ObjectDataContainer$OverpassDataProto parseProto(long id, byte[] bytes)
			throws InvalidProtocolBufferException {
		this.id = id;
		return ObjectDataContainer$OverpassDataProto.parseFrom(bytes);
	}

	@Override
	public void copy(
			WorldDataObject<? extends MessageLite> other) {
		// A fresh copy of the position vector is taken, so later changes to the source's vector
		// never reach this object. The id is not copied, and passing a non-OverpassData object
		// throws ClassCastException.
		OverpassData overpassData = (OverpassData) other;
		position = new Vector2(overpassData.getPosition());
		frontX = overpassData.getFrontX();
		rearX = overpassData.getRearX();
	}

	@Override
	public void fromProto(ObjectDataContainer$OverpassDataProto value) {
		// This is where a message from parse or parseProto takes effect, since those methods only
		// return it.
		position = new Vector2(value.getPosX(), value.getPosY());
		frontX = value.getFrontX();
		rearX = value.getRearX();
	}

	@Override
	public ObjectDataContainer$OverpassDataProto toProto() {
		return ObjectDataContainer$OverpassDataProto.newBuilder()
				.setPosX(position.x)
				.setPosY(position.y)
				.setFrontX(frontX)
				.setRearX(rearX)
				.build();
	}

	@Override
	public void reset() {
		// A new vector replaces the old one, so references taken earlier from getPosition keep
		// their values.
		position = new Vector2();
		rearX = 0f;
		frontX = 0f;
	}

	@Override
	public ObjectDataContainer$OverpassDataProto parse(byte[] array) throws InvalidProtocolBufferException {
		return ObjectDataContainer$OverpassDataProto.parseFrom(array);
	}

}
