/*
 * Contract for a stackable inventory item that can be priced for a given count, split into a new
 * item with take, and converted to and from its protobuf message.
 */
package mobi.sr.logic.items;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.money.Money;

public interface IItem extends ProtoConvertor<InventoryItems$InventoryItemProto>, IThing {

    public Money calcPrice(int count);

    public IItem take(final int count);

    public ItemType getItemType();

    public InventoryItems$InventoryItemProto toProto();

    public void fromProto(final InventoryItems$InventoryItemProto proto);

    public BaseItem getBaseItem();

}
