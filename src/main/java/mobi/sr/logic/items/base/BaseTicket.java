/*
 * Static definition of a ticket item with no fields beyond those of BaseItem. fromProto loads only
 * the nested base message, and the price is the loaded item price.
 */
package mobi.sr.logic.items.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.Localizer;
import mobi.sr.common.proto.compiled.Base$BaseTicketProto;

import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.money.Money;

public class BaseTicket extends BaseItem implements IBaseLoader<Base$BaseTicketProto> {

    public BaseTicket(int id) {
        super(id, ItemType.TICKET);
    }

    public void fromProto(final Base$BaseTicketProto proto) {
        super.loadProto(proto.getBase());
    }

    @Override
    public Money getPrice() {
        return this.getItemPrice();
    }

    @Override
    public Base$BaseTicketProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseTicketProto.parseFrom(data);
    }

    @Override
    public String getTitle() {
        return "marketTicketFilter";
    }

    @Override
    protected String computeName(Localizer res) {
        // Every ticket has the same name key, whatever its id.
        return "TICKET";
    }

}
