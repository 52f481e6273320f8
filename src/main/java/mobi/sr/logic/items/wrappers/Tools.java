/*
 * Deprecated view of an inventory item whose base is a BaseTools, forwarding all IItem behaviour
 * through ItemWrapper.
 */
package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseTools;

@Deprecated
public class Tools extends ItemWrapper<BaseTools> {

	private Tools(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		return create(item);
	}

	/**
	 * Создает инструмент из стандартного предмета.
	 */
	public static Tools create(IItem item) {
		Tools res = new Tools(item);
		// The wrapper shares the source's count, so this decrease takes the source's entire
		// current count off it.
		res.decrease(item.getCount());
		return res;
	}

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
