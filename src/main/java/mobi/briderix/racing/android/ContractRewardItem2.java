/*
 * Holds one contract reward (money, an optional base thing key, a count and a premium flag) and
 * converts it to and from its protobuf message. loadProto resets the fields and then fills them
 * from a parsed message, toProto builds a fresh message from them, and parsing from bytes goes
 * through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardItemProto;

public class ContractRewardItem2 implements ProtoParam<Base$BaseContractRewardItemProto> {
   /**
    * Created once and then changed in place by loadProto and reset; it is never replaced.
    */
   public Money money = Money.withMoneyAndGold(0, 0);
   public BaseThingKey baseThingKey;
   public int count = -1;
   public boolean premium;

   public ContractRewardItem2() {
   }

   public ContractRewardItem2(Base$BaseContractRewardItemProto proto) {
      this.loadProto(proto);
   }

   @Override
   public Object applyProto(Object builder) {
      return ProtoCodec2.applyProto(this, builder);
   }

   @Override
   public void loadProto(Base$BaseContractRewardItemProto proto) {
      // Clears every field first so nothing from an earlier load carries into this one.
      this.reset();
      this.money.applyProto(proto.getMoney());
      // A message without a key leaves null here, and toProto then leaves the key out, so its
      // absence survives a round trip.
      this.baseThingKey = proto.hasBaseThingKey() ? new BaseThingKey(proto.getBaseThingKey()) : null;
      this.count = proto.getCount();
      this.premium = proto.getPremium();
   }

   public BaseThingKey getBaseThingKey() {
      return this.baseThingKey;
   }

   public int getCount() {
      return this.count;
   }

   public Money getMoney() {
      return this.money;
   }

   public boolean isPremium() {
      return this.premium;
   }

   @Override
   public Base$BaseContractRewardItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return Base$BaseContractRewardItemProto.parseFrom(bytes);
   }

   @Override
   public Base$BaseContractRewardItemProto toProto() {
      Base$BaseContractRewardItemProto.Builder builder = Base$BaseContractRewardItemProto.newBuilder();
      builder.setMoney(this.money.toProto());
      builder.setCount(this.count);
      builder.setPremium(this.premium);
      if (this.baseThingKey != null) {
         builder.setBaseThingKey(this.baseThingKey.toProto());
      }

      return builder.build();
   }

   @Override
   public Object parseBytes(byte[] bytes) {
      try {
         return ProtoCodec2.parseBytes(this, bytes);
      } catch (Throwable throwable) {
         // The throw only satisfies the compiler: sneakyThrow always throws itself, passing
         // checked parse errors on unwrapped.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void reset() {
      this.money.reset();
      this.baseThingKey = null;
      // -1 is the count of a reset item, and also the count a new instance starts with.
      this.count = -1;
      this.premium = false;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
