/*
 * Builder for PlateInfo messages that starts from the default instance. Each setter first calls
 * ensureMutable, then writes one field and returns the builder for chaining. setCount writes the
 * code, setName the region and setCode the plate number.
 */
package mobi.briderix.racing.android;

public final class MessageBuilder3 extends MessageBuilder2 implements ValueHolder10 {
   // Unusable stub constructor; always throws.
   public MessageBuilder3() {
      super(null);
      throw null;
   }

   public final MessageBuilder3 setCount(int value) {
      this.ensureMutable();
      PlateInfo.setCode((PlateInfo)this.instance, value);
      return this;
   }

   public final MessageBuilder3 setName(String value) {
      this.ensureMutable();
      PlateInfo.setRegion((PlateInfo)this.instance, value);
      return this;
   }

   public final MessageBuilder3 setCode(String value) {
      this.ensureMutable();
      PlateInfo.setPlateNumber((PlateInfo)this.instance, value);
      return this;
   }

   public MessageBuilder3(ConstantsHolder13 marker) {
      super(PlateInfo.getDefaultInstance());
   }
}
