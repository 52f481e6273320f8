package mobi.briderix.racing.android;

/**
 * C is the protobuf message type the parameter reads from and writes to.
 */
public interface ProtoParam <C>
{
	public default <T> T applyProto(C obj) {
		return ProtoCodec2.applyProto(this, obj);
	}
	public void loadProto(C msg);
	public void reset();
	/**
	 * T is chosen by the caller, so the result is an unchecked cast.
	 */
	public default <T> T parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
		return ProtoCodec2.parseBytes(this, bytes);
	}
	public C parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException;
	public C toProto();
}
