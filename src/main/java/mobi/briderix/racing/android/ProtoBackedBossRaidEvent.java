/*
 * Boss raid instance event holding a type and an optional clan raid instance, converting to and
 * from Tournament$BossRaidInstanceEventProto. Construction from a proto and loadProto both go
 * through readProto, toProto rebuilds the message, and raw byte parsing goes through ProtoCodec2.
 * Null input to the static factories yields null.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Tournament$BossRaidInstanceEventProto;

public class ProtoBackedBossRaidEvent implements ProtoParam {
   public BossRaidEvent type;
   public ClanBossRaidInstance instance;

   public ProtoBackedBossRaidEvent(Tournament$BossRaidInstanceEventProto proto) {
      this.readProto(proto);
   }

   public static ProtoBackedBossRaidEvent fromProto(Tournament$BossRaidInstanceEventProto proto) {
      return proto == null ? null : new ProtoBackedBossRaidEvent(proto);
   }

   /**
    * Malformed bytes are reported to ErrorReporter and give null rather than an exception.
    */
   public static ProtoBackedBossRaidEvent fromBytes(byte[] bytes) {
      if (bytes == null) {
         return null;
      } else {
         try {
            return fromProto(Tournament$BossRaidInstanceEventProto.parseFrom(bytes));
         } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
         }
      }
   }

   @Override
   public Object applyProto(Object builder) {
      return ProtoCodec2.applyProto(this, builder);
   }

   @Override
   public void loadProto(Object proto) {
      Tournament$BossRaidInstanceEventProto withOptions = (Tournament$BossRaidInstanceEventProto)proto;
      this.readProto(withOptions);
   }

   public void readProto(Tournament$BossRaidInstanceEventProto proto) {
      this.type = proto.getType();
      // The instance is set only when the proto has one, so loadProto on an existing object keeps
      // its earlier instance if the new proto lacks it.
      if (proto.hasInstance()) {
         this.instance = ClanBossRaidInstance.fromProto(proto.getInstance());
      }
   }

   public ClanBossRaidInstance getInstance() {
      return this.instance;
   }

   public BossRaidEvent getType() {
      return this.type;
   }

   @Override
   public Tournament$BossRaidInstanceEventProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return Tournament$BossRaidInstanceEventProto.parseFrom(bytes);
   }

   @Override
   public Tournament$BossRaidInstanceEventProto toProto() {
      Tournament$BossRaidInstanceEventProto.Builder builder = Tournament$BossRaidInstanceEventProto.newBuilder();
      builder.setType(this.type);
      // The instance is optional and left out when null, matching the hasInstance check on
      // reading.
      if (this.instance != null) {
         builder.setInstance(this.instance.toProto());
      }

      return builder.build();
   }

   @Override
   public Object parseBytes(byte[] data) {
      try {
         // Any throwable, checked or not, is rethrown unchanged; sneakyThrow never returns, so its
         // result is never actually thrown.
         return ProtoCodec2.parseBytes(this, data);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets the fields directly, with no proto involved and no null checks.
    */
   public ProtoBackedBossRaidEvent(BossRaidEvent type, ClanBossRaidInstance instance) {
      this.type = type;
      this.instance = instance;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
