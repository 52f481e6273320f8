/*
 * Holds one reward tier of a contract: a level, a car color and the items granted at that level,
 * read from and written to a protobuf message. Whether the tier is consumed is derived from its
 * items, and getAvailableItems filters the items for a given user.
 */
package mobi.sr.logic.contract;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.CarColor;
import mobi.sr.common.proto.compiled.Contract$ContractRewardItemProto;
import mobi.sr.common.proto.compiled.Contract$ContractRewardProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.user.User;

public class ContractReward implements ProtoConvertor {

	private List<ContractRewardItem> items = new ArrayList<>();
	private int level = -1;
	/**
	 * Used until loadFrom replaces it with the color decoded from the message id.
	 */
	private CarColor color = CarColor.WHITE;

	public ContractReward(Contract$ContractRewardProto proto) {
		super();
		loadFrom(proto);
	}


	@Override
	public void reset() {
		// Clears only the items; level and color remain.
		clearItems();
	}
	public void clearItems() {
		items.clear();
	}

	/**
	 * Unconsumed items; personal ones only if the user is activated.
	 */
	public List<ContractRewardItem> getAvailableItems(User user) {
		List<ContractRewardItem> result = new ArrayList<>();
		final boolean userActivated = user.isActivated();
		for (ContractRewardItem item : this.items) {
			if (!item.isConsumed()) {
				// Example: for a user who is not activated, an unconsumed personal item is left
				// out, while an unconsumed non-personal one is included.
				if (!item.isPersonal() || userActivated) {
					result.add(item);
				}
			}
		}
		return result;
	}

	@Override
	public void fromProto(Object proto) {
		loadFrom((Contract$ContractRewardProto) proto);
	}

	public CarColor getColor() {
		return color;
	}

	public int getLevel() {
		return level;
	}

	public List<ContractRewardItem> getItems() {
		return items;
	}

	/**
	 * True if every item is consumed.
	 */
	public boolean isConsumed() {
		// An empty tier counts as consumed, so Contract skips it in canClaim and in its money
		// totals.
		for (ContractRewardItem item : items) {
			if (!item.isConsumed()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Contract$ContractRewardProto parse(byte[] protoData) throws InvalidProtocolBufferException {
		return Contract$ContractRewardProto.parseFrom(protoData);
	}

	public void loadFrom(Contract$ContractRewardProto proto) {
		// Clearing first keeps a reload from appending to the old items.
		clearItems();
		level = proto.getLevel();
		color = CarColor.fromId(proto.getColor());
		for (Contract$ContractRewardItemProto item : proto.getItemsList()) {
			items.add(new ContractRewardItem(item));
		}
	}

	public Contract$ContractRewardProto toProto() {
		Contract$ContractRewardProto.ContractRewardProtoBuilder builder = Contract$ContractRewardProto.newBuilder();
		builder.setLevel(level);
		builder.setColor(color.getId());
		for (ContractRewardItem item : items) {
			builder.addItems(item.toProto());
		}
		return builder.build();
	}

}
