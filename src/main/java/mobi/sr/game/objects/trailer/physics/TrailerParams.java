/*
 * Carries the creation parameters for a trailer, here only a car id, and converts them to and from
 * a protobuf message. -1 means no car; it is both the starting value and what reset restores.
 */
package mobi.sr.game.objects.trailer.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerDataParams;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.world.WorldParams;

public class TrailerParams implements WorldParams<TrailerDataContainer$TrailerDataParams> 
{
    private long carID = -1;
	
	public long getCarID()
	{
		return carID;
	}
	
	/**
	 * Returns this so the call can be chained right after construction.
	 */
	public TrailerParams setCarID(long carID)
	{
		this.carID = carID;
		return this;
	}

	@Override
	public TrackObjectType getDataType() 
	{
		return TrackObjectType.TRAILER;
	}

	/**
	 * Only decodes the bytes; carID changes only when the result is passed to fromProto.
	 */
	@Override
	public TrailerDataContainer$TrailerDataParams parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return TrailerDataContainer$TrailerDataParams.parseFrom(bytes);
	}

	@Override
	public void fromProto(TrailerDataContainer$TrailerDataParams protoObject) {
		carID = protoObject.getCarID();
	}

	@Override
	public TrailerDataContainer$TrailerDataParams toProto() 
	{
		TrailerDataContainer$TrailerDataParams.TrailerDataParamsBuilder builder = TrailerDataContainer$TrailerDataParams.newBuilder();
        builder.setCarID(this.carID);
        return builder.build();
	}

	@Override
	public void reset() {
		carID = -1;
	}

	/**
	 * Same decoding as parseProto, and likewise leaves carID unchanged.
	 */
	@Override
	public TrailerDataContainer$TrailerDataParams parse(byte[] bytes) throws InvalidProtocolBufferException {
		return TrailerDataContainer$TrailerDataParams.parseFrom(bytes);
	}

}
