/*
 * Carries a transaction query made of an id range and a bit mask of transaction types, converted
 * to and from a protobuf message. The no-argument constructor calls reset, while the
 * three-argument one takes all three values as given.
 */
package mobi.sr.logic.money;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Transaction$TransactionFilterProto;

/**
 * Фильтр транзакций.
 */
public class TransactionFilter implements ProtoConvertor {
    private long fromId;
    private long toId;

    /**
     * One bit per TransactionType, in the layout that TransactionType.toBitMask produces.
     */
    private long typeMask;

    public TransactionFilter(long pFromId, long pToId, long pTypeMask) {
        this.fromId = pFromId;
        this.toId = pToId;
        this.typeMask = pTypeMask;
    }

    public void readProto(Transaction$TransactionFilterProto pCustoProto) {
        fromId = pCustoProto.getFromId();
        toId = pCustoProto.getToId();
        typeMask = pCustoProto.getTypeMask();
    }

    /**
     * Сброс всех настроек
     */
    public void reset() {
        fromId = 0L;
        toId = 0L;
        // Sets the low 32 bits, which cover the toBitMask bit of each of the 24 TransactionType
        // constants, as their ordinals run from 0 to 23.
        typeMask = 0xFFFFFFFFL;
    }

    /**
     * Преобразование в прото-класс.
     *
     * @return - {@link Transaction$TransactionFilterProto}
     */
    public Transaction$TransactionFilterProto toProto() {
        Transaction$TransactionFilterProto.TransactionFilterBuilder builder = Transaction$TransactionFilterProto.newBuilder();

        builder.setFromId(fromId);
        builder.setToId(toId);
        builder.setTypeMask(typeMask);

        return builder.build();
    }

    @Override
    public void fromProto(Object pProto) {
        // The cast throws ClassCastException for any other message type.
        this.readProto((Transaction$TransactionFilterProto) pProto);
    }

    @Override
    public Transaction$TransactionFilterProto parse(byte[] pBytes) throws InvalidProtocolBufferException {
        return Transaction$TransactionFilterProto.parseFrom(pBytes);
    }

    public TransactionFilter() {
        this.reset();
    }

}
