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

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
