package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardItemProto;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardProto;

/**
 * One reward of a base contract (Contract.rewards): its id and the reward items, converted to and
 * from its protobuf message.
 */
public class ContractReward2 implements ProtoParam<Base$BaseContractRewardProto> {
   /**
    * -1 means the id is unset; reset() puts it back to -1.
    */
   public int id = -1;
   public final List<ContractRewardItem2> items = new ArrayList<>();

   public ContractReward2() {
   }

   public ContractReward2(Base$BaseContractRewardProto proto) {
      this.loadProto(proto);
   }

   @Override
   public void loadProto(Base$BaseContractRewardProto proto) {
      // Clears first, so a reread replaces the items instead of appending to them.
      this.reset();
      this.id = proto.getId();
      for (Base$BaseContractRewardItemProto itemProto : proto.getItemsList()) {
         this.items.add(new ContractRewardItem2(itemProto));
      }
   }

   public int getId() {
      return this.id;
   }

   public List<ContractRewardItem2> getItems() {
      return this.items;
   }

   @Override
   public Base$BaseContractRewardProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return Base$BaseContractRewardProto.parseFrom(bytes);
   }

   @Override
   public Base$BaseContractRewardProto toProto() {
      Base$BaseContractRewardProto.Builder builder = Base$BaseContractRewardProto.newBuilder();
      builder.setId(this.id);
      for (ContractRewardItem2 item : this.items) {
         builder.addItems(item.toProto());
      }
      return builder.build();
   }

   @Override
   public void reset() {
      this.id = -1;
      this.items.clear();
   }
}
