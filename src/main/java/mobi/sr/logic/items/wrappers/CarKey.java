package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseCarKey;

/**
 * Typed view of a plain item whose base is a BaseCarKey.
 */
public class CarKey extends ItemWrapper<BaseCarKey> {

	private CarKey(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		// Rewraps the split part so a taken stack is still a CarKey.
		return create(item);
	}

	/**
	 * Создает ключ автомобиля из стандартного предмета.
	 */
	public static CarKey create(IItem item) {
		CarKey res = new CarKey(item);
		res.decrease(item.getCount());

		return res;
	}

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
