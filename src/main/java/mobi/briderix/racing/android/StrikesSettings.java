/*
 * Carries a base id and its strike count and maps them to and from Base$BaseStrikesSettingsProto.
 * The proto constructor and loadProto both go through fromProto, which copies the two ints.
 * toProto writes them back, and applyProto and parseBytes defer to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseStrikesSettingsProto;

public class StrikesSettings implements ProtoParam {

    public int baseId;
    public int strikes;

    public StrikesSettings() {
    }

    public StrikesSettings(Base$BaseStrikesSettingsProto proto) {
        fromProto(proto);
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        // Any argument that is not a Base$BaseStrikesSettingsProto throws ClassCastException.
        fromProto((Base$BaseStrikesSettingsProto) proto);
    }

    public void fromProto(Base$BaseStrikesSettingsProto proto) {
        // reset is empty here, so fromProto simply overwrites both fields.
        reset();
        this.baseId = proto.getBaseId();
        this.strikes = proto.getStrikes();
    }

    public int getBaseId() {
        return this.baseId;
    }

    public int getStrikes() {
        return this.strikes;
    }

    @Override
    public Base$BaseStrikesSettingsProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Base$BaseStrikesSettingsProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseStrikesSettingsProto toProto() {
        return Base$BaseStrikesSettingsProto.newBuilder()
                .setBaseId(this.baseId)
                .setStrikes(this.strikes)
                .build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any throwable from the codec, checked ones included, leaves through rethrow
            // unchanged.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Leaves both fields untouched; a no-arg instance starts with both at 0.
     */
    @Override
    public void reset() {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets a checked exception be thrown without a throws clause.
        // The return type only allows the call site to read throw rethrow(e).
        throw (T) thrown;
    }

}
