/*
 * Event carrying a pending money transaction and its ID, converted to and from a protobuf message.
 * toProto writes the ID into both the transactionId and uid fields and nests the transaction's own
 * proto. mergeFrom reads back only transactionId and the nested transaction.
 */
package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Transaction$AddPendingTransactionEventProto;

import mobi.sr.logic.money.PendingTransaction;

public class AddPendingTransactionEvent implements IBaseLoader {

    /** ID транзакции */
    private long transactionId;

    /** Транзакция */
    private PendingTransaction transaction;

    /**
     * Конструктор.
     */
    public AddPendingTransactionEvent() {}

    /**
     * @param transactionId
     * @param transaction
     */
    public AddPendingTransactionEvent(long transactionId, PendingTransaction transaction) {
        this.transactionId = transactionId;
        this.transaction = transaction;
    }

    /**
     * Десериализация
     */
    @Override
    public Transaction$AddPendingTransactionEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Transaction$AddPendingTransactionEventProto.parseFrom(bytes);
    }

    /**
     * Сериализация
     */
    public Transaction$AddPendingTransactionEventProto toProto() {
        Transaction$AddPendingTransactionEventProto.Builder builder = Transaction$AddPendingTransactionEventProto.newBuilder();
        builder.setTransactionId(transactionId);
        builder.setUid(transactionId);
        // The transaction must already be set, by the two-argument constructor or by mergeFrom;
        // after the no-argument constructor alone it is null and this line throws
        // NullPointerException.
        builder.setTransaction(transaction.toProto());
        return builder.build();
    }

    /**
     * Слияние
     */
    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException when given any other message type.
        this.mergeFrom((Transaction$AddPendingTransactionEventProto) proto);
    }

    /**
     * Слияние
     */
    public void mergeFrom(Transaction$AddPendingTransactionEventProto proto) {
        // Both fields are overwritten, so a reused instance keeps nothing from earlier data.
        this.transactionId = proto.getTransactionId();
        this.transaction = PendingTransaction.fromProto(proto.getTransaction());
    }
}
