package mobi.sr.logic.money;

import c.e.d.u;

import common.core.base.proto.ProtoConverters;
import common.core.base.proto.ProtoConvertible;
import common.game.logic.proto.messages.MoneyProtos;

/**
 * Фильтр транзакций.
 */
public class TransactionFilter implements ProtoConvertible {
    /**
     * fromId and toId bound the id range, and typeMask is a bit set of accepted types.
     */
    private long fromId;
    private long toId;

    private long typeMask;

    public TransactionFilter(long pFromId, long pToId, long pTypeMask) {
        this.fromId = pFromId;
        this.toId = pToId;
        this.typeMask = pTypeMask;
    }

    /**
     * All three fields are overwritten, so no reset is needed first.
     */
    public void readProto(MoneyProtos.TransactionFilterProto pCustoProto) {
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
        // Sets the low 32 bits. Every TransactionType.toBitMask value lies inside this, since
        // ordinals run 0..23.
        typeMask = 0xFFFFFFFFL;
    }

    /**
     * Преобразование в прото-класс.
     *
     * @return - {@link MoneyProtos.TransactionFilterProto}
     */
    public MoneyProtos.TransactionFilterProto toProto() {
        MoneyProtos.TransactionFilterProto.Builder builder = MoneyProtos.TransactionFilterProto.newBuilder();

        builder.setFromId(fromId);
        builder.setToId(toId);
        builder.setTypeMask(typeMask);

        return builder.u1();
    }

    @Override
    public Object convert(Object pProto) {
        return ProtoConverters.convert(this, pProto);
    }

    @Override
    public Object convert(byte[] pBytes) {
        return ProtoConverters.convert(this, pBytes);
    }

    @Override
    public void fromProtoObject(Object pProto) {
        this.readProto((MoneyProtos.TransactionFilterProto) pProto);
    }

    @Override
    public MoneyProtos.TransactionFilterProto parseProto(byte[] pBytes) throws u {
        return MoneyProtos.TransactionFilterProto.parseFrom(pBytes);
    }

    /**
     * Goes through reset(), so a filter built without arguments has zero ids and the full type
     * mask.
     */
    public TransactionFilter() {
        this.reset();
    }

}
