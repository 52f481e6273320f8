package mobi.sr.game.objects.trailer.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.a.d.a.au;
import mobi.sr.a.d.a.bb;
import mobi.sr.game.world.WorldParams;

/**
 * Creation parameters for a trailer, carrying only the id of a car. The id is -1 both by default
 * and after reset. parseProto and parse decode the bytes the same way.
 */
public class TrailerParams implements WorldParams<au.c> 
{
    private long carID = -1;
	
	public long getCarID()
	{
		return carID;
	}
	
	public TrailerParams setCarID(long carID)
	{
		this.carID = carID;
		return this;
	}

	@Override
	public bb.r getDataType() 
	{
		return bb.r.TRAILER;
	}

	@Override
	public au.c parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return au.c.a(bytes);
	}

	@Override
	public void fromProto(au.c protoObject) {
		carID = protoObject.c();
	}

	@Override
	public au.c toProto() 
	{
		au.c.a builder = au.c.e();
        builder.a(this.carID);
        return builder.build();
	}

	@Override
	public void reset() {
		carID = -1;
	}

	@Override
	public au.c parse(byte[] bytes) throws InvalidProtocolBufferException {
		return au.c.a(bytes);
	}

}
