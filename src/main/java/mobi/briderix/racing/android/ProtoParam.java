package mobi.briderix.racing.android;

/**
 * C is the protobuf message type the parameter reads from and writes to.
 */
public interface ProtoParam <C>
{
	public <T> T applyProto(C obj);
	public void loadProto(C msg);
	public void reset();
	/**
	 * T is chosen by the caller, so the result is an unchecked cast.
	 */
	public <T> T parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException;
	public C parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException;
	public C toProto();
}
