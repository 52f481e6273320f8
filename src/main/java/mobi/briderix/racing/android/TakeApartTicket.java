/*
 * Inventory item for a take-apart ticket, whose proto carries only the shared base fields. Every
 * ticket gives the same localization key and icon name whatever its id. The typed loadProto,
 * toProto and parseProto map to Base$BaseTakeApartTicketProto, and the Object overloads cast to it
 * or go through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseTakeApartTicketProto;

public class TakeApartTicket extends BaseBlueprint implements ProtoParam {

    /**
     * Конструктор
     *
     * @param id идентификатор
     */
    public TakeApartTicket(int id) {
        super(id, InventoryItemType.TAKE_APART_TICKET);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String computeKey(Localizer loc) {
        // The localizer is not used; the key is constant.
        return "TAKE_APART_TICKET";
    }

    /**
     * Region of the ticket icon in the common atlas; the same for every ticket.
     */
    public String getIconName() {
        return "take_apart_ticket_icon";
    }

    public void loadProto(Base$BaseTakeApartTicketProto proto) {
        // Only the base message is read; the ticket has no fields of its own.
        super.loadFromProto(proto.getBase());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Base$BaseTakeApartTicketProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Base$BaseTakeApartTicketProto.parseFrom(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Base$BaseTakeApartTicketProto toProto() {
        Base$BaseTakeApartTicketProto.Builder builder = Base$BaseTakeApartTicketProto.newBuilder();
        builder.setBase(super.toBaseProto());

        return builder.build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object applyProto(Object dataMessage) {
        return ProtoCodec2.applyProto(this, dataMessage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadProto(Object dataMessage) {
        // Casts, so any other message type throws ClassCastException.
        loadProto((Base$BaseTakeApartTicketProto) dataMessage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable propagates unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }

}
