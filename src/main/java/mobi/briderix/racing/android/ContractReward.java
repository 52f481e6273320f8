/*
 * Holds a contract reward tier, made of a level, a grade and a list of reward items, and converts
 * it to and from its protobuf message. toProto writes the level, the grade id and each item's own
 * proto, while fromProto clears the items and rebuilds them from the message. filterItems and
 * isAllClaimed read the same item list for claim state and VIP gating.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Contract$ContractRewardItemProto;
import mobi.sr.common.proto.compiled.Contract$ContractRewardProto;

public class ContractReward implements ProtoParam {
  public int level = -1;
  public CarColor grade = CarColor.WHITE;
  public List<ContractRewardItem> items = new ArrayList<>();

  /**
   * Copies only level and grade; the item list starts empty.
   */
  public ContractReward(ContractLevel contractLevel) {
    this.level = contractLevel.getLevel();
    this.grade = contractLevel.getGrade();

  }

  public ContractReward(Contract$ContractRewardProto proto) {
    fromProto(proto);
  }

  @Override
  public Object applyProto(Object builder) {
    return ProtoCodec2.applyProto(this, builder);
  }

  @Override
  public void loadProto(Object proto) {
    this.fromProto((Contract$ContractRewardProto) proto);
  }

  @Override
  public Contract$ContractRewardProto parseProto(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return Contract$ContractRewardProto.parseFrom(data);
  }

  @Override
  public Contract$ContractRewardProto toProto() {
    Contract$ContractRewardProto.ContractRewardProtoBuilder builder = Contract$ContractRewardProto.newBuilder();

    builder.setLevel(this.level);
    builder.setGrade(this.grade.getId());

    for (ContractRewardItem item : items) {
      Contract$ContractRewardItemProto rewardItemProto = item.toProto();
      builder.addItems(rewardItemProto);
    }

    return builder.build();
  }

  public void fromProto(Contract$ContractRewardProto proto) {
    // reset clears only the items, so items are not duplicated across repeated loads, while level
    // and grade are simply overwritten below.
    reset();

    this.level = proto.getLevel();
    // The message stores the grade as an id, which is mapped back through CarColor.fromId.
    this.grade = CarColor.fromId(proto.getGrade());

    for (Contract$ContractRewardItemProto itemProto : proto.getItemsList()) {
      ContractRewardItem item = new ContractRewardItem(itemProto);
      this.items.add(item);
    }
  }

  @Override
  public Object parseBytes(byte[] data) {
    try {
      // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so callers get the
      // original exception without a throws clause.
      return ProtoCodec2.parseBytes(this, data);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a new list and leaves this.items untouched: consumed items are dropped, and premium
   * items are dropped unless the user is VIP.
   */
  public List<ContractRewardItem> filterItems(User user) {
    List<ContractRewardItem> items = new ArrayList<>();
    boolean hasVip = user.isVip();
    for (ContractRewardItem item : this.items) {
      if (item.isConsumed()) continue;
      if (item.isPremium() && !hasVip) continue;
      items.add(item);
    }
    return items;
  }

  @Override
  public void reset() {
    items.clear();
  }

  public int getLevel() {
    return level;
  }

  public List<ContractRewardItem> getItems() {
    // Returns the live list, so changes made by callers also change what toProto writes.
    return items;
  }

  /**
   * An empty item list counts as fully claimed.
   */
  public boolean isAllClaimed() {
    for (ContractRewardItem item : items) {
      if (!item.isConsumed()) {
        return false;
      }
    }

    return true;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
