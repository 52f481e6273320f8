package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseBlueprint;

@Deprecated
public class Blueprint extends ItemWrapper<BaseBlueprint> {

	private Blueprint(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		// Rewraps the split part so a taken stack is still a Blueprint.
		return create(item);
	}

	/**
	 * Создает чертеж из стандартного предмета.
	 */
	public static Blueprint create(IItem item) {
		Blueprint res = new Blueprint(item);
		res.decrease(item.getCount());
		return res;
	}

	/**
	 * Blueprints needed to raise the grade: the grade's index, as a generic blueprint needs
	 * getGenericLevel units.
	 */
	public int getTotalCount() {
		return getBaseItem().getUpgradeGrade().getIndex();
	}

	/**
	 * Success chance in percent: the grade's threshold (80 for WHITE down to 0 for BLACK, which
	 * has no next grade).
	 */
	public float getSuccessChance() {
		return getBaseItem().getUpgradeGrade().getThreshold();
	}

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
