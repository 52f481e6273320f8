package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseTicketProto;

/**
 * Definition of a ticket, the base item that ticket stacks in the inventory point to. Only the
 * base fields are stored.
 */
public class ItemModel extends BaseBlueprint implements ProtoParam {

    public ItemModel(int id) {
        super(id, InventoryItemType.TICKET);
    }

    @Override
    public String computeKey(Localizer loc) {
        // The key is the same for every ticket, and the localizer is not used.
        return "TICKET";
    }

    /**
     * Region of the ticket icon in the common atlas; the same for every ticket.
     */
    public String getIconName() {
        return "championship_ticket_icon";
    }

    public void loadProto(Base$BaseTicketProto proto) {
        super.loadFromProto(proto.getBase());
    }

    @Override
    public Base$BaseTicketProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Base$BaseTicketProto.parseFrom(data);
    }

    @Override
    public Base$BaseTicketProto toProto() {
        Base$BaseTicketProto.Builder builder = Base$BaseTicketProto.newBuilder();
        builder.setBase(super.toBaseProto());
        return builder.build();
    }

    @Override
    public Object applyProto(Object dataMessage) {
        return ProtoCodec2.applyProto(this, dataMessage);
    }

    @Override
    public void loadProto(Object dataMessage) {
        loadProto((Base$BaseTicketProto) dataMessage);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
