/*
 * Holds one contract reward: money, an optional thing key, a count, and premium and consumed
 * flags. It converts to and from Contract$ContractRewardItemProto. It can be built from another
 * reward item under a new id, or filled from a proto, in which case loadProto first resets every
 * field and then copies the proto's values. toProto writes every field but adds the thing key only
 * when it is set. The byte-array and generic-object paths go through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Contract$ContractRewardItemProto;

public class ContractRewardItem implements ProtoParam {

  public Money money;
  public BaseThingKey baseThingKey;
  public int count;
  public int id;
  public boolean premium;
  public boolean consumed;

  public ContractRewardItem(int id, ContractRewardItem2 prize) {
	  // Money starts as a zero amount so that copyFrom has an object to fill.
	  this.money = Money.withMoneyAndGold(0, 0);
	  // -1 marks the count as unset until the source supplies one.
	  this.count = -1;
	  this.id = id;
	  money.copyFrom(prize.getMoney());
	  baseThingKey = prize.getBaseThingKey();
	  count = prize.getCount();
	  premium = prize.isPremium();

  }

  public ContractRewardItem(Contract$ContractRewardItemProto proto) {
	  this.money = Money.withMoneyAndGold(0, 0);
	  this.count = -1;

	  loadProto(proto);
  }

  @Override
  public Object applyProto(Object object) {
	  return ProtoCodec2.applyProto(this, object);
  }

  @Override
  public void loadProto(Object object) {
	  // The cast throws ClassCastException for any other message type.
	  loadProto((Contract$ContractRewardItemProto) object);
  }

    public void loadProto(Contract$ContractRewardItemProto proto) {
	  // Resetting first means no value from earlier content survives a reload; the money object is
	  // then replaced by the one Money.fromProto returns.
	  reset();

	  id = proto.getId();
	  money = Money.fromProto(proto.getMoney());

	  // An absent key becomes null, not a default key, matching how toProto omits it.
	  baseThingKey = proto.hasBaseThingKey() ? new BaseThingKey(proto.getBaseThingKey()) : null;
	  count = proto.getCount();
	  premium = proto.getPremium();
	  consumed = proto.getConsumed();
  }

  public BaseThingKey getBaseThingKey() {
	  return baseThingKey;
  }

  public int getCount() {
	  return count;
  }

  public Money getMoney() {
	  return money;
  }

  public boolean isConsumed() {
	  return consumed;
  }

  public boolean isPremium() {
	  return premium;
  }

  @Override
  public Contract$ContractRewardItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
    return Contract$ContractRewardItemProto.parseFrom(bytes);
  }

  /**
   * Mutates this item and returns it, so the call can be chained.
   */
  public ContractRewardItem withConsumed(boolean value) {
	  consumed = value;
	  return this;
  }

  @Override
  public Contract$ContractRewardItemProto toProto() {
    Contract$ContractRewardItemProto.ContractRewardItemProtoBuilder builder;
    Contract$ContractRewardItemProto proto;

	builder = Contract$ContractRewardItemProto.newBuilder();

	  builder.setId(id);
	  builder.setMoney(money.toProto());
	  builder.setCount(count);
	  builder.setPremium(premium);
	  builder.setConsumed(consumed);

	// The key is optional in the proto, so it is written only when present; loadProto maps its
	// absence back to null.
	if ((baseThingKey != null)) {
		builder.setBaseThingKey(baseThingKey.toProto());
	}

	proto = builder.build();
	return proto;
  }

  @Override
  public Object parseBytes(byte[] bytes) {
	  try {
		  return ProtoCodec2.parseBytes(this, bytes);
	  } catch (Throwable thrown) {
		  // Any checked exception from parsing is rethrown undeclared by sneakyThrow; the throw
		  // keyword is there only for the compiler, since sneakyThrow never returns.
		  throw sneakyThrow(thrown);
	  }
  }

  @Override
  public void reset() {
	  money.reset();
	  // -1 is the unset value for both id and count.
	  id = -1;

	  baseThingKey = null;
	  count = -1;
	  premium = false;
	  consumed = false;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	  throw (T) thrown;
  }

}
