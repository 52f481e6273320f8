/*
 * Represents the timing-gear car upgrade and its protobuf form, which wraps the shared upgrade
 * base in a BaseTimingGearProto. Loading resets first and then reads the base fields. Byte parsing
 * goes through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTimingGearProto;

public class TimingGear extends CarUpgrade implements ProtoParam {

  public TimingGear() {
    setType(TuningPart.TIMING_GEAR);
  }

  public TimingGear(int id) {
    super(id, TuningPart.TIMING_GEAR);
  }

  @Override
  public Object applyProto(Object value) {
    return ProtoCodec2.applyProto(this, value);
  }

  @Override
  public CarUpgrade newInstance() {
    TimingGear timingGear = new TimingGear();
    // Copying by serialising carries over only what toProto writes.
    timingGear.loadProto(this.toProto());
    return timingGear;
  }

  public void loadProto(BaseCarContainer$BaseTimingGearProto proto) {
    // Resets before loading, which sets stamp to -1.
    reset();
    super.loadFromProto(proto.getBase());
  }

  @Override
  public void loadProto(Object proto) {
    loadProto((BaseCarContainer$BaseTimingGearProto) proto);
  }

  @Override
  public BaseCarContainer$BaseTimingGearProto toProto() {
    BaseCarContainer$BaseTimingGearProto.Builder builder = BaseCarContainer$BaseTimingGearProto.newBuilder();
    builder.setBase(super.toBaseProto());

    return builder.build();
  }

  @Override
  public BaseCarContainer$BaseTimingGearProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return BaseCarContainer$BaseTimingGearProto.parseFrom(bytes);
  }

  @Override
  public Object parseBytes(byte[] bytes) {
    try {
      return ProtoCodec2.parseBytes(this, bytes);
    } catch (Throwable t) {
      // Checked parse exceptions are rethrown unchanged, neither wrapped nor declared.
      throw sneakyThrow(t);
    }
  }

  @Override
  public void reset() {
    super.reset();
    // Set after the base reset, so -1 is the value left whatever the base reset assigns.
    stamp = -1L;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
