/*
 * Holds a car upgrade of type PNEUMO_SHIFTER with two flags, isClutch and isConfig, and converts
 * it to and from a BaseCarContainer$BasePneumoShifter protobuf message. loadProto resets the
 * object first, then reads the base upgrade fields and the two flags. toProto writes the same
 * fields back, so newInstance can copy the object by a round trip through the message. applyProto
 * and parseBytes hand their work to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoShifter;

public class ClutchShifterState extends CarUpgrade implements ProtoParam {

    public boolean isClutch = false;
    public boolean isConfig = false;

    public ClutchShifterState(){
        setType(TuningPart.PNEUMO_SHIFTER);
    }

    public ClutchShifterState(int id) {
        super(id, TuningPart.PNEUMO_SHIFTER);
    }

    public boolean isClutch() {
        return isClutch;
    }

    public boolean isConfig() {
        return isConfig;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object applyProto(Object protoCopy){
        return ProtoCodec2.applyProto(this, protoCopy);
    }

    public void loadProto(BaseCarContainer$BasePneumoShifter proto) {
        // Clears this object and the base upgrade first, so nothing from an earlier load survives
        // into the new state.
        reset();
        super.loadFromProto(proto.getBase());
        this.isClutch = proto.getIsClutch();
        this.isConfig = proto.getIsConfig();
    }

    @Override
    public void loadProto(Object proto) {
        this.loadProto((BaseCarContainer$BasePneumoShifter)proto);
    }

    @Override
    public BaseCarContainer$BasePneumoShifter parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BasePneumoShifter.parseFrom(bytes);
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseCarContainer$BasePneumoShifter toProto() {
        BaseCarContainer$BasePneumoShifter.Builder builder = BaseCarContainer$BasePneumoShifter.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setIsClutch(isClutch);
        builder.setIsConfig(isConfig);

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] proto) {
        try {
            return ProtoCodec2.parseBytes(this, proto);
        } catch (Throwable thrown) {
            // Any throwable from ProtoCodec2.parseBytes, checked or not, leaves this method
            // unchanged even though none is declared. The throw keyword is only there for the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Base fields are cleared before the two flags, and loadProto relies on this to start from
        // an empty state.
        super.reset();
        isClutch = false;
        isConfig = false;
    }

    @Override
    public CarUpgrade newInstance() {
        ClutchShifterState clutchShifterState = new ClutchShifterState();
        // The copy is built from a freshly encoded message, so it carries whatever the base proto
        // and both flags hold and nothing else.
        clutchShifterState.loadProto(this.toProto());
        return clutchShifterState;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
