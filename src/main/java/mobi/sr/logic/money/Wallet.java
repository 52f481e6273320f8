/*
 * Holds a user's wallet: an id plus two transaction lists filled from a wallet proto, the common
 * log into transactions and the bank log into otherTransactions. valueOf and fromProto build a new
 * wallet, while readProto reloads an existing one and clears both lists first, so repeated reads
 * never pile up entries. sortTransactions orders both lists by descending id through
 * Transaction.compareTo; until then the lists keep proto order.
 */
package mobi.sr.logic.money;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Transaction$TransactionProto;
import mobi.sr.common.proto.compiled.Transaction$WalletProto;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Кошелек пользователя.
 */
public class Wallet implements IBaseLoader {

    private long id = 0;

    /**
     * Only this list is exposed, and getTransactions returns the field itself, so changes a caller
     * makes show up here.
     */
    private List<Transaction> transactions = new LinkedList<>();

    /**
     * Filled from the proto's bank log; no getter in this class returns it.
     */
    private List<Transaction> otherTransactions = new LinkedList<>();

    /**
     * Parse the data to create an object.
     *
     * @param data
     *            The data to parse.
     *
     * @return The object or null on error.
     */
    public static Wallet valueOf(byte[] data) {
        // Null input gives null instead of an exception.
        if (data == null) {
            return null;
        }

        try {
            return Wallet.fromProto(Transaction$WalletProto.parseFrom(data));
        } catch (InvalidProtocolBufferException pEx) {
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
    public void readProto(Transaction$WalletProto pCustoProto) {
        // Clearing first makes readProto a full replace of both lists rather than an append.
        this.clearTransactions();
        // id
        this.id = pCustoProto.getId();
        // Each entry becomes a new Transaction via Transaction.fromProto, kept in proto order.
        for (Transaction$TransactionProto tp : pCustoProto.getCommonLogList()) {
            Transaction t = Transaction.fromProto(tp);
            this.transactions.add(t);
        }
        for (Transaction$TransactionProto tp : pCustoProto.getBankLogList()) {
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
    public static Wallet fromProto(Transaction$WalletProto pCustoProto) {
        Wallet wallet = new Wallet();
        wallet.readProto(pCustoProto);
        return wallet;
    }

    @Override
    public void fromProto(Object pProto) {
        this.readProto((Transaction$WalletProto) pProto);
    }

    @Override
    public Transaction$WalletProto parse(byte[] pBytes) throws InvalidProtocolBufferException {
        return Transaction$WalletProto.parseFrom(pBytes);
    }

    @Override
    public boolean equals(Object pObject) {
        // Object.equals is an identity check, so a wallet is equal to itself at once.
        if (super.equals(pObject)) {
            return true;
        }

        if (pObject == null) {
            return false;
        }

        // Wallets are equal when both lists have the same sizes and hold the very same Transaction
        // instances at each position; the id is not compared and Transaction.equals is not used,
        // so two wallets read from one proto differ, since each read makes new Transaction
        // objects.
        if (pObject instanceof Wallet) {
            if (((Wallet) pObject).transactions.size() != this.transactions.size()
                    || ((Wallet) pObject).otherTransactions.size() != this.otherTransactions.size()) {
                return false;
            }
            for (int i = 0; i < this.transactions.size(); i++) {
                // A null slot in the other wallet makes the result false, even when this wallet
                // holds null at that position too.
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
        // Transaction.compareTo puts higher ids first, so ids 3, 9, 5 become 9, 5, 3;
        // Collections.sort is stable, so entries with equal ids keep their relative order.
        Collections.sort(this.transactions, (t1, t2) -> {
                    return t1.compareTo(t2);
                });
        Collections.sort(this.otherTransactions, (t1, t2) -> {
                    return t1.compareTo(t2);
                });
    }
}
