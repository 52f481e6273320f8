/*
 * Describes one reward entry: an amount of money, an optional thing key with a count, a personal
 * flag and a consumed flag, converted to and from a protobuf message. Contract and ContractReward
 * read the flags to decide which items are available, and mark items consumed as they are taken.
 */
package mobi.sr.logic.contract;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Contract$ContractRewardItemProto;

import mobi.sr.logic.inventory.BaseThingKey;
import mobi.sr.logic.money.Money;

public class ContractRewardItem implements ProtoConvertor {

	/**
	 * This instance is reused: reset clears it and loadFrom applies the message into it, so
	 * getMoney returns the same object across reloads.
	 */
	private Money money = new Money(0, 0);
	private int itemId;
	private BaseThingKey thingKey;
	private int count = -1;
	private boolean personal = false;
	private boolean consumed = false;

	public ContractRewardItem(Contract$ContractRewardItemProto proto) {
		super();
		loadFrom(proto);
	}

	public boolean isPersonal() {
		return personal;
	}

	public void reset() {
		money.clear();
		itemId = -1;
		thingKey = null;
		count = -1;
		personal = false;
		consumed = false;
	}

	public void loadFrom(Contract$ContractRewardItemProto proto) {
		// Resetting first clears the money before applyProto fills it.
		reset();
		itemId = proto.getItemId();
		money.applyProto(proto.getMoney());
		thingKey = proto.hasThing() ? new BaseThingKey(proto.getThing()) : null;
		count = proto.getCount();
		personal = proto.getPersonal();
		consumed = proto.getConsumed();
	}

	@Override
	public void fromProto(Object proto) {
		loadFrom((Contract$ContractRewardItemProto) proto);
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public ContractRewardItem setConsumed(boolean consumed) {
		this.consumed = consumed;
		return this;
	}

	public BaseThingKey getThingKey() {
		return thingKey;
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

	@Override
	public Contract$ContractRewardItemProto parse(byte[] protoData) throws InvalidProtocolBufferException {
		return Contract$ContractRewardItemProto.parseFrom(protoData);
	}

	public Contract$ContractRewardItemProto toProto() {
		Contract$ContractRewardItemProto.ContractRewardItemProtoBuilder builder = Contract$ContractRewardItemProto.newBuilder();
		builder.setItemId(itemId);
		builder.setMoney(money.toProto());
		builder.setCount(count);
		builder.setPersonal(personal);
		builder.setConsumed(consumed);
		// The thing is written only when present, so a message without one reads back as a null
		// key.
		if (thingKey != null) {
			builder.setThing(thingKey.toProto());
		}
		return builder.build();
	}

}
