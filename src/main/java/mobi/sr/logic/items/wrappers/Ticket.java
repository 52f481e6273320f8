/*
 * Views an inventory item whose base is a BaseTicket, with all behaviour forwarded through
 * ItemWrapper.
 */
package mobi.sr.logic.items.wrappers;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.base.BaseTicket;

public class Ticket extends ItemWrapper<BaseTicket> {

	private Ticket(IItem item) {
		super(item);
	}

	@Override
	protected IItem wrap(IItem item) {
		return create(item);
	}

	/**
	 * Wraps the item, then forwards a decrease of its current count to that same item; wrap uses
	 * this method for parts split off by take.
	 */
	public static Ticket create(IItem item) {
		Ticket res = new Ticket(item);
		res.decrease(item.getCount());
		return res;
	}

	@Override
	public InventoryItems$InventoryItemProto parse(byte[] arr) throws InvalidProtocolBufferException {
		return InventoryItems$InventoryItemProto.parseFrom(arr);
	}

}
