package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import core.game.client.logic.model.ObservableModel;
import mobi.sr.common.proto.compiled.Money$MoneyProto;
import mobi.sr.common.proto.compiled.Transaction$WalletProto;

import mobi.sr.logic.money.BalanceMoney;
import mobi.sr.logic.money.Money;

/**
 * Wallet holding cash and reserved money, with a combined balance view over both.
 */
public class UserWallet extends ObservableModel implements ProtoConvertor {

    private Money cash = Money.create();

    private Money reserved = Money.create();

    /**
     * Must stay after cash and reserved, because field initializers run in order and the balance
     * is built from these two instances.
     */
    private BalanceMoney balance = new BalanceMoney(cash, reserved);

    /**
     * Добавить слушателя
     *
     * @param listener
     */
    public void addListener(Money.MoneyListener listener) {
        this.balance.setListener(listener);
    }

    /**
     * Получить баланс
     *
     * @return balance
     */
    /**
     * The cash part of the balance, live: changing it changes the balance.
     */
    public Money getCash() {
        return this.cash;
    }

    public Money getBalance() {
        return this.balance.copy();
    }

    /**
     * Положить на счет определенную сумму.
     *
     * @param value
     */
    public void addCash(Money value) {
        markChanged();
        this.cash.applyProto(value.toProto());
    }

    /**
     * Положить денег
     *
     * @param value
     */
    public void deposit(Money value) {
        // A zero amount returns without marking a change. The same applies in withdraw.
        if (value.isZero()) {
            return;
        }

        markChanged();

        this.balance.add(value);
    }

    /**
     * Проверка на зарезервированные средства
     * 
     * @return true, если в резерве есть средства, false - в противном случае
     */
    public boolean hasReserved() {
        return !reserved.isZero();
    }

    /**
     * Списать денег
     *
     * @param value
     */
    public void withdraw(Money value) throws GameException {
        if (value.isZero()) {
            return;
        }

        markChanged();

        // Any GameException thrown by spend propagates after the change has already been marked.
        this.balance.spend(value);
    }

    /**
     * Обнулить счет
     */
    @Override
    public void reset() {
        clearMoney();
    }

    public void clearMoney() {
        // Unlike the other mutators, this does not mark a change.
        cash.clear();
        reserved.clear();
    }

    /**
     * Проверяет хватает ли денег
     *
     * @param value
     * @return
     */
    public boolean hasEnough(Money value) {
        return this.balance.canAfford(value);
    }

    /**
     * Объеденить зарезервированные средства
     * 
     * @param another
     */
    void mergeReserved(Money$MoneyProto another) {
        // A null proto leaves the reserved amount untouched. mergeCash treats cash the same way.
        if (another != null) {
            this.reserved.applyProto(another);
        }
    }

    /**
     * Merge cash data from proto
     *
     * @param another
     */
    void mergeCash(Money$MoneyProto another) {
        if (another != null) {
            this.cash.applyProto(another);
        }
    }

    /**
     * Merge data from proto
     *
     * @param proto
     */
    public void mergeFrom(Transaction$WalletProto proto) {
        // Clearing first makes the wallet reflect only the proto's cash and reserved values.
        clearMoney();
        this.cash.applyProto(proto.getCash());
        this.reserved.applyProto(proto.getReserved());

        notifyChanged();
    }

    @Override
    public void fromProto(Object source) {
        Transaction$WalletProto proto = (Transaction$WalletProto) source;
        mergeFrom(proto);

    }

    @Override
    public Transaction$WalletProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Transaction$WalletProto.parseFrom(bytes);
    }

    public Transaction$WalletProto toProto() {
        Transaction$WalletProto.Builder builder = Transaction$WalletProto.newBuilder();

        builder.setCash(this.cash.toProto());
        builder.setReserved(this.reserved.toProto());

        return builder.build();
    }
}
