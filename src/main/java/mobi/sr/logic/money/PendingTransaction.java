package mobi.sr.logic.money;

import mobi.sr.common.proto.compiled.Transaction$PendingTransactionProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.PendingBetState;

/**
 * Транзакция, которая еще не зачисленна на баланс.
 */
public class PendingTransaction implements ProtoConvertor {

    /**
     * -1 marks a transaction with no id yet; reset() puts it back.
     */
    private long transactionId = -1;
    private long timestamp;
    private PendingBetState status;

    private Money money;

    /**
     * Применение прото-класса.
     *
     * @param pCustoProto
     *            - прото-класс
     */
    public void readProto(Transaction$PendingTransactionProto pCustoProto) {
        // Clears id, timestamp and status so a reused instance keeps nothing from a previous read.
        // Money is cleared here too, so a proto without money leaves no earlier money in place.
        reset();
        this.money = null;
        this.transactionId = pCustoProto.getId();
        this.timestamp = pCustoProto.getTimestamp();
        this.status = pCustoProto.getType();
        if (pCustoProto.hasMoney()) {
            this.money = Money.fromProto(pCustoProto.getMoney());
        }
    }

    /**
     * Сброс значений.
     */
    public void reset() {
        this.transactionId = -1;
        // After a reset the timestamp is the current time in milliseconds, not zero; readProto
        // overwrites it right away.
        this.timestamp = System.currentTimeMillis();
        this.status = null;
    }

    /**
     * Преобразование в прото-класс.
     * 
     * @return {@link Transaction$PendingTransactionProto}
     */
    public Transaction$PendingTransactionProto toProto() {
        Transaction$PendingTransactionProto.Builder builder = Transaction$PendingTransactionProto.newBuilder();
        builder.setId(transactionId);
        builder.setTimestamp(timestamp);
        // Status is null after reset(), and protobuf builders reject null, so a status must be set
        // before calling toProto().
        builder.setType(status);
        if (this.money != null) {
            builder.setMoney(money.toProto());
        }
        return builder.build();
    }

    /**
     * Создание из прото-класса.
     *
     * @param pCustoProto
     *            - прото-класс
     * @return {@link PendingTransaction}
     */
    public static PendingTransaction fromProto(Transaction$PendingTransactionProto pCustoProto) {
        // The only path here that fills a new instance is readProto, so the instance carries every
        // field present in the proto.
        PendingTransaction pendingTransaction = new PendingTransaction();
        pendingTransaction.readProto(pCustoProto);
        return pendingTransaction;
    }

    @Override
    public void fromProto(Object pProto) {
        this.readProto((Transaction$PendingTransactionProto) pProto);
    }

    @Override
    public Transaction$PendingTransactionProto parse(byte[] pBytes) throws InvalidProtocolBufferException {
        return Transaction$PendingTransactionProto.parseFrom(pBytes);
    }

    /**
     * Установить время транзакции.
     * 
     * @param pTransactionTime
     *            - время транзакции
     * @return {@link PendingTransaction}
     */
    public PendingTransaction setTimestamp(long pTransactionTime) {
        this.timestamp = pTransactionTime;
        return this;
    }

    /**
     * Установить зависимые деньги.
     * 
     * @param pMoney
     *            {@link Money} - деньги
     * @return {@link PendingTransaction}
     */
    public PendingTransaction setMoney(Money pMoney) {
        this.money = pMoney;
        return this;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public PendingTransaction setStatus(PendingBetState pStatus) {
        this.status = pStatus;
        return this;
    }

}
