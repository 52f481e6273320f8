package mobi.briderix.racing.android;

/**
 * C is the protobuf message type the parameter reads from and writes to.
 */
public interface ProtoParam <C>
{
	/**
	 * obj is the message (type C); it is typed Object so implementers that take Object override it.
	 */
	public default <T> T applyProto(Object obj) {
		return ProtoCodec2.applyProto(this, obj);
	}
	public void loadProto(C msg);
	/**
	 * The name most callers use for loadProto.
	 */
	public default void loadFromProto(C msg) {
		loadProto(msg);
	}
	/**
	 * Nothing in the build calls reset through this interface; classes with state to clear override it.
	 */
	public default void reset() {
	}
	/**
	 * T is chosen by the caller, so the result is an unchecked cast.
	 */
	public default <T> T parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
		return ProtoCodec2.parseBytes(this, bytes);
	}
	public C parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException;
	public C toProto();
}
