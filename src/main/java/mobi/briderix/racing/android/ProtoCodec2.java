/*
 * All other methods are aliases that differ only in name. Each one taking an Object forwards to
 * applyProto, and each one taking a byte array forwards to parseBytes, so they behave the same and
 * each returns the very ProtoParam instance it was given, cast to the caller's T. No method here
 * builds a new object, so the caller's parameter is changed in place.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The shared bodies of ProtoParam's two conversions, called by its implementers under the names
 * their own methods carry. A message is loaded into the parameter, which is returned; bytes are
 * parsed into the message first, and a parse failure is thrown before the parameter changes.
 */
public final class ProtoCodec2 {

    /**
     * Holds static helpers only, so it cannot be instantiated.
     */
    private ProtoCodec2() {
    }

    /**
     * The cast to T is unchecked: if the result is assigned to a type the parameter does not
     * implement, the ClassCastException is thrown at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T applyProto(ProtoParam param, Object proto) {
        // The parameter itself is loaded; no copy is made here.
        param.loadProto(proto);
        return (T) param;
    }

    /**
     * Parsing uses the parameter's own parseProto, so each ProtoParam decides which message type
     * its bytes decode to.
     */
    public static <T> T parseBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return applyProto(param, param.parseProto(bytes));
    }

    /**
     * From here through wrapValue, each Object-taking alias is a one-line forward to applyProto.
     */
    public static <T> T apply(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T applyTo(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T a(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copy(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copyFrom(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copyInto(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copyObject(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copyOf(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copyTo(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T copyValue(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T cloneInto(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T cloneWith(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T convert(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T decodeFrom(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    /**
     * Overload of decodeFrom: a byte[] argument picks this version because byte[] is more specific
     * than Object, but a byte array held in an Object variable picks the other version and is
     * loaded as if it were already a message.
     */
    public static <T> T decodeFrom(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T deepCopy(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T dispatchCall(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    /**
     * Despite the name, encode loads the message into the parameter and returns the parameter; it
     * produces no bytes.
     */
    public static <T> T encode(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T fromObject(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T fromProto(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    /**
     * merge and its variants also just call applyProto, so any merging depends entirely on what
     * loadProto does.
     */
    public static <T> T merge(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T mergeFrom(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T mergeInto(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T mergeWith(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T resolveSelf(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    /**
     * toBinary returns the loaded parameter, not a byte array.
     */
    public static <T> T toBinary(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T wrap(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    public static <T> T wrapValue(ProtoParam param, Object proto) {
        return applyProto(param, proto);
    }

    /**
     * From here to the end, each alias takes bytes and goes through parseBytes, so each one can
     * throw the parse exception.
     */
    public static <T> T parse(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T fromBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T decode(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T decodeBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T parseFrom(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T parseFromBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T parseInto(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T readFrom(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    /**
     * mergeFromBytes parses and loads exactly like parse; nothing is merged beyond what loadProto
     * does.
     */
    public static <T> T mergeFromBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T loadBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T loadFromBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T applyBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T dispatchBytes(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }

    public static <T> T b(ProtoParam param, byte[] bytes) throws InvalidProtocolBufferException {
        return parseBytes(param, bytes);
    }
}
