package mobi.sr.logic.money;

import c.e.d.u;

import common.core.base.proto.ProtoConverters;
import common.core.base.proto.ProtoConvertible;
import common.game.logic.proto.messages.MoneyProtos;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Кошелек пользователя.
 */
public class Wallet implements ProtoConvertible {

    private long id = 0;

    /**
     * Both lists are filled from the proto in proto order; call sortTransactions() to get id
     * order.
     */
    private List<Transaction> transactions = new LinkedList<>();

    private List<Transaction> otherTransactions = new LinkedList<>();

    /**
     * Parse the data to create an object.
     *
     * @param data
     *            The data to parse.
     *
     * @return The object or null on error.
     */
    public static Wallet parse(byte[] data) {
        // Null input returns null. A parse error also returns null, after the stack trace is
        // printed, so callers must check for null.
        if (data == null) {
            return null;
        }

        try {
            return Wallet.fromProto(MoneyProtos.WalletProto.parseFrom(data));
        } catch (u pEx) {
            pEx.printStackTrace();
        }

        return null;
    }

    /**
     * Применение прото-класса.
     *
     * @param pCustoProto
     *            - прото-класс
     */
    public void readProto(MoneyProtos.WalletProto pCustoProto) {
        // Clears first so that reading again replaces the transactions instead of appending to
        // them.
        this.clearTransactions();
        // id
        this.id = pCustoProto.getId();
        for (MoneyProtos.TransactionProto tp : pCustoProto.getTransactionsList()) {
            Transaction t = Transaction.fromProto(tp);
            this.transactions.add(t);
        }
        for (MoneyProtos.TransactionProto tp : pCustoProto.getOtherTransactionsList()) {
            Transaction t = Transaction.fromProto(tp);
            this.otherTransactions.add(t);
        }

    }

    /**
     * Создание из прото-класса.
     *
     * @param pCustoProto
     *            - прото-класс
     * @return {@link Wallet}
     */
    public static Wallet fromProto(MoneyProtos.WalletProto pCustoProto) {
        Wallet wallet = new Wallet();
        wallet.readProto(pCustoProto);
        return wallet;
    }

    @Override
    public void fromProtoObject(Object pProto) {
        this.readProto((MoneyProtos.WalletProto) pProto);
    }

    @Override
    public MoneyProtos.WalletProto parseProto(byte[] pBytes) throws u {
        return MoneyProtos.WalletProto.parseFrom(pBytes);
    }

    @Override
    public Object convert(Object pProto) {
        return ProtoConverters.convert(this, pProto);
    }

    @Override
    public Object convert(byte[] pBytes) {
        return ProtoConverters.convert(this, pBytes);
    }

    /**
     * Wallets count as equal only if every index of this wallet's lists holds the very same
     * Transaction instance in the other wallet. Transaction.equals and the id are not used.
     */
    @Override
    public boolean equals(Object pObject) {
        if (super.equals(pObject)) {
            return true;
        }

        if (pObject == null) {
            return false;
        }

        if (pObject instanceof Wallet) {
            for (int i = 0; i < this.transactions.size(); i++) {
                if (((Wallet) pObject).transactions.get(i) == null) {
                    return false;
                }
                if (((Wallet) pObject).transactions.get(i) != this
                        .transactions.get(i)) {
                    return false;
                }
            }
            for (int i = 0; i < this.otherTransactions.size(); i++) {
                if (((Wallet) pObject).otherTransactions.get(i) == null) {
                    return false;
                }
                if (((Wallet) pObject).otherTransactions.get(i) != this.otherTransactions
                        .get(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the live list, so changes made by the caller change the wallet.
     */
    public List<Transaction> getTransactions() {
        return transactions;
    }

    /**
     * Удаляет транзакции
     */
    public void clearTransactions() {
        this.transactions.clear();
        this.otherTransactions.clear();
    }

    /**
     * Сортирует транзакции.
     */
    public void sortTransactions() {
        // Both lists use Transaction.compareTo, so the highest id ends up first.
        Collections.sort(this.transactions, (t1, t2) -> {
                    return t1.compareTo(t2);
                });
        Collections.sort(this.otherTransactions, (t1, t2) -> {
                    return t1.compareTo(t2);
                });
    }
}
