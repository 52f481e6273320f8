/*
 * Nitro tuning part that adds balloon volume, refueling price, maximum psi and maximum torque to
 * the shared upgrade data, and converts itself to and from a BaseNitroProto message. loadProto
 * resets the fields, fills the base part and then the four nitro values; toProto writes the same
 * shape back. newInstance copies a part by round-tripping it through that message.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseNitroProto;

public class NitroPart extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseNitroProto> {
   public float balloonVolume;
   public int refuelingPrice;
   public float maxPsi;
   public float maxTorque;

   public NitroPart() {
      this.setType(TuningPart.NITRO);
   }

   public NitroPart(int setId) {
      super(setId, TuningPart.NITRO);
   }

   @Override
   public Object applyProto(Object value) {
      return ProtoCodec2.applyProto(this, value);
   }

   @Override
   public BaseCarContainer$BaseNitroProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseNitroProto.parseFrom(bytes);
   }

   @Override
   public String getLabel() {
      return "marketSwapFilter";
   }

   @Override
   public Object parseBytes(byte[] bytes) {
      try {
         // Any throwable from parsing, checked ones included, is rethrown unchanged and undeclared
         // through sneakyThrow.
         return ProtoCodec2.parseBytes(this, bytes);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public CarUpgrade newInstance() {
      NitroPart part = new NitroPart();
      // The copy is made by serializing this part and loading the message into a fresh part, so
      // only data carried by the proto is copied.
      part.loadProto(this.toProto());
      return part;
   }

   @Override
   public void reset() {
      super.reset();
      // The floats become -1 and the price becomes Integer.MAX_VALUE. loadProto calls reset first
      // and then overwrites all four values from the message, so these values remain only when
      // reset is called without a load.
      this.balloonVolume = -1.0F;
      this.maxPsi = -1.0F;
      this.maxTorque = -1.0F;
      this.refuelingPrice = Integer.MAX_VALUE;
   }

   @Override
   public void loadProto(BaseCarContainer$BaseNitroProto proto) {
      // Resetting first clears anything left from an earlier load before the base fields and the
      // nitro values are read.
      this.reset();
      super.loadFromProto(proto.getBase());
      this.balloonVolume = proto.getBalloonVolume();
      this.refuelingPrice = proto.getRefuelingPrice();
      this.maxPsi = proto.getMaxPsi();
      this.maxTorque = proto.getMaxTorque();
   }

   @Override
   public BaseCarContainer$BaseNitroProto toProto() {
      BaseCarContainer$BaseNitroProto.Builder builder = BaseCarContainer$BaseNitroProto.newBuilder();
      // The base proto comes from the parent, so the nitro message wraps the shared upgrade fields
      // under base.
      builder.setBase(super.toBaseProto());
      builder.setBalloonVolume(this.balloonVolume);
      builder.setRefuelingPrice(this.refuelingPrice);
      builder.setMaxPsi(this.maxPsi);
      builder.setMaxTorque(this.maxTorque);
      return builder.build();
   }

   public float getBalloonVolume() {
      return this.balloonVolume;
   }

   public int getRefuelingPrice() {
      return this.refuelingPrice;
   }

   public float getMaxPsi() {
      return this.maxPsi;
   }

   public float getMaxTorque() {
      return this.maxTorque;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic type erasure removes the cast, so the original throwable propagates unchanged. The
      // declared return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
