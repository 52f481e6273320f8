/*
 * Holds one wallet transaction read from its protobuf message: readProto fills the id, type, four
 * balances, money kind, calling method, description, time and extra money, and calculateDelta
 * turns the balances before and after into a MoneyDelta. Instances come only from the static
 * fromProto or from fromProto(Object) on an existing object, because the constructor is private.
 * Equality, hashing and ordering all use the id alone, so two objects with the same id are equal
 * even if their other fields differ.
 */
package mobi.sr.logic.money;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import common.game.logic.money.types.MoneyKind;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Transaction$TransactionProto;

/**
 * Транзакции, которые должны попасть в кошелек пользователя.
 */
public class Transaction implements IBaseLoader, Comparable<Transaction> {
    public static class Builder {
    }

    private long id = -1;

    private TransactionType type = TransactionType.NONE;

    /**
     * The four balances form two pairs, left and right, each with an initial value before the
     * transaction and a value after it; calculateDelta and the two balance getters pair them this
     * way.
     */
    private Money initialBalanceLeft = null;

    private Money balanceRight = null;

    private Money initialBalanceRight = null;

    private Money balanceLeft = null;

    private MoneyKind moneyKind = MoneyKind.NONE;

    /**
     * The method that made the transaction.
     */
    private Methods method = Methods.NONE;

    /**
     * Описание транзакции.
     */
    private String description = null;

    /**
     * The timestamp of the transaction
     */
    private long timestamp = 0;

    /**
     * Какие деньги пришли в транзакции.
     */
    private Money extraMoney = null;

    /**
     * Private, so every instance is built through fromProto and gets its fields from a proto.
     */
    private Transaction() {
    }

    /**
     * Gives each balance a new Money, so readProto's applyProto calls fill fresh objects rather
     * than ones a caller may still hold from an earlier read; extraMoney goes back to null and is
     * created only when the proto carries it.
     */
    public void resetMoney() {
        this.initialBalanceLeft = Money.create();
        this.balanceRight = Money.create();
        this.balanceLeft = Money.create();
        this.initialBalanceRight = Money.create();
        this.extraMoney = null;
    }

    /**
     * Read the transactions proto.
     */
    public void readProto(Transaction$TransactionProto proto) {
        // Must run first, because the applyProto calls below need non-null balance objects; the
        // type is then mapped by constant name, and Enum.valueOf throws IllegalArgumentException
        // if TransactionType has no constant with the proto's name.
        this.resetMoney();

        // id
        this.id = proto.getId();
        // tran type
        this.type = TransactionType.valueOf(proto.getType().toString());

        // Балансы
        this.initialBalanceLeft.applyProto(proto.getInitialBalanceLeft());
        this.balanceRight.applyProto(proto.getBalanceRight());
        this.initialBalanceRight.applyProto(proto.getInitialBalanceRight());
        this.balanceLeft.applyProto(proto.getBalanceLeft());

        this.moneyKind = MoneyKind.fromProto(proto.getMoneyKind());

        this.method = Methods.getMethodById(proto.getMethod());

        proto.getComment();

        // Описание
        if (proto.hasDescription()) {
            // Without a description in the proto, the field keeps its earlier value, which is null
            // on an instance new from fromProto.
            this.description = proto.getDescription();
        }

        this.timestamp = proto.getTimestamp();

        // extraMoney stays null unless the proto carries it, so callers of the field must allow
        // for null.
        if (proto.hasExtraMoney()) {
            this.extraMoney = Money.create();
            this.extraMoney.applyProto(proto.getExtraMoney());
        }
    }

    /**
     * Возвращает дельту.
     * 
     * @throws GameException
     */
    public MoneyDelta calculateDelta() throws GameException {
        MoneyDelta moneyDelta;
        // The delta starts from the final left and right balances, and the initial pair is then
        // passed to spend.
        moneyDelta = new MoneyDelta(new BalanceMoney(this.balanceLeft.copy(),
                this.balanceRight.copy()));
        moneyDelta.spend(new BalanceMoney(this.initialBalanceLeft.copy(),
                this.initialBalanceRight.copy()));

        // For LEVEL transactions the balance-based delta is thrown away and a delta over a new
        // Money from Money.create() is returned; every other type keeps the balance-based delta.
        switch (this.type) {
            case LEVEL:
                moneyDelta = new MoneyDelta(Money.create());
                break;
        }
        return moneyDelta;
    }

    @Override
    public boolean equals(Object pObject) {
        // Object.equals is an identity check, so the same instance is equal at once; otherwise any
        // Transaction with the same id is equal.
        if (super.equals(pObject)) {
            return true;
        }
        if (pObject == null) {
            return false;
        }
        return pObject instanceof Transaction && ((Transaction) pObject).getId() == getId();
    }

    @Override
    public int hashCode() {
        // Hashes the id only, which keeps it consistent with equals.
        return Long.hashCode(getId());
    }

    public long getId() {
        return id;
    }

    public TransactionType getType() {
        return type;
    }

    /**
     * Returns the description of the transaction.
     *
     * @return The description string of the transaction.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the timestamp of the transaction.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Pairs the two initial balances into one BalanceMoney; getFinalBalance does the same with the
     * balances after the transaction.
     */
    public Money getInitialBalance() {
        return new BalanceMoney(this.initialBalanceLeft,
                this.initialBalanceRight);
    }

    public Money getFinalBalance() {
        return new BalanceMoney(this.balanceLeft,
                this.balanceRight);
    }

    @Override
    public void fromProto(Object pProto) {
        // The cast throws ClassCastException for any message type other than
        // Transaction$TransactionProto.
        this.readProto((Transaction$TransactionProto) pProto);
    }

    @Override
    public Transaction$TransactionProto parse(byte[] pBytes) throws InvalidProtocolBufferException {
        // Only decodes the bytes; the result is not read into this object.
        return Transaction$TransactionProto.parseFrom(pBytes);
    }

    public MoneyKind getMoneyKind() {
        return moneyKind;
    }

    public Methods getMethod() {
        return method;
    }

    /**
     * Создание из прото-класса.
     *
     * @param pCustoProto
     *            - прото-класс
     * @return {@link Transaction}
     */
    public static Transaction fromProto(Transaction$TransactionProto pCustoProto) {
        Transaction transaction = new Transaction();
        transaction.readProto(pCustoProto);
        return transaction;
    }

    @Override
    public int compareTo(Transaction pT) {
        // Higher ids sort first. Example: ids 5 and 9 give a positive result, so 5 goes after 9.
        return Long.compare(pT.getId(), getId());
    }

}
