/*
 * Views an inventory item whose base is a BaseSetSticker; apart from create and parse, all
 * behaviour comes from ItemWrapper.
 */
package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseSetSticker;

public class SetSticker extends ItemWrapper<BaseSetSticker> {

	private SetSticker(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		return create(item);
	}

	/**
	 * Создает наклейку набора из стандартного предмета.
	 */
	public static SetSticker create(IItem item) {
		SetSticker res = new SetSticker(item);
		// decrease reaches the wrapped source item, which therefore loses its whole current count
		// before the wrapper is returned.
		res.decrease(item.getCount());

		return res;
	}

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
