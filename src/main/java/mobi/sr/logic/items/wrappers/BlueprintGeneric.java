/*
 * Views an inventory item whose base is a BaseBlueprintGeneric, forwarding all IItem behaviour
 * through ItemWrapper and adding getGenericLevel.
 */
package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseBlueprintGeneric;

public class BlueprintGeneric extends ItemWrapper<BaseBlueprintGeneric> {

	private BlueprintGeneric(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		return create(item);
	}

	/**
	 * Создает обобщенный чертеж из стандартного предмета.
	 */
	public static BlueprintGeneric create(IItem item) {
		BlueprintGeneric res = new BlueprintGeneric(item);
		// decrease is forwarded to the wrapped source item, so its count drops by its own current
		// count before the wrapper is returned.
		res.decrease(item.getCount());
		return res;
	}

	/**
	 * The level is the index of the base item's upgrade grade.
	 */
	public int getGenericLevel() {
		return getBaseItem().getUpgradeGrade().getIndex();
	}

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
