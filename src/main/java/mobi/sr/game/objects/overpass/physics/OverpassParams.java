/*
 * Creation parameters for an overpass: where to place it, and the distance that Overpass uses as
 * the gap between the front and rear roller centres. The class converts to and from the overpass
 * params protobuf message.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassParamsProto;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.world.WorldParams;

public class OverpassParams implements WorldParams<ObjectDataContainer$OverpassParamsProto> {

	/**
	 * The position starts at the origin. setPosition stores the given vector itself, so later
	 * changes made by the caller show up here.
	 */
	private Vector2 position = new Vector2();
	private float distance;

	public OverpassParams() {
	}

	public Vector2 getPosition() {
		return position;
	}

	public OverpassParams setPosition(Vector2 position) {
		this.position = position;
		return this;
	}

	public float getDistance() {
		return distance;
	}

	public OverpassParams setDistance(float distance) {
		this.distance = distance;
		return this;
	}

	@Override
	public TrackObjectType getDataType() {
		return TrackObjectType.OVERPASS;
	}

	@Override
	public ObjectDataContainer$OverpassParamsProto parseProto(byte[] bytes)
			throws InvalidProtocolBufferException {
		return ObjectDataContainer$OverpassParamsProto.parseFrom(bytes);
	}

	@Override
	public void fromProto(ObjectDataContainer$OverpassParamsProto value) {
		// The position is replaced if either coordinate is present, and an absent coordinate then
		// takes the message's value for that field. If neither is present, the previous position
		// stays.
		if (value.hasPosX() || value.hasPosY()) {
			position = new Vector2(value.getPosX(), value.getPosY());
		}
		distance = value.getDistance();
	}

	@Override
	public ObjectDataContainer$OverpassParamsProto toProto() {
		return ObjectDataContainer$OverpassParamsProto.newBuilder()
				.setPosX(position.x)
				.setPosY(position.y)
				.setDistance(distance)
				.build();
	}

	@Override
	public void reset() {
		// A new vector is made instead of zeroing the old one, so a vector handed out earlier by
		// getPosition keeps its values.
		position = new Vector2();
		distance = 0;
	}

	/**
	 * Returns the parsed message without applying it; fromProto loads it.
	 */
	@Override
	public ObjectDataContainer$OverpassParamsProto parse(byte[] array) throws InvalidProtocolBufferException {
		return ObjectDataContainer$OverpassParamsProto.parseFrom(array);
	}

}
