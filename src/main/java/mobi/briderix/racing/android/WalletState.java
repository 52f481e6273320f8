/*
 * Holds a user's spendable and blocked money, plus a CombinedMoney built over both for checking
 * affordability and applying changes. State is loaded from and saved to the wallet protobuf. Every
 * mutator that changes funds calls acquire first, except reset, the load path and the two proto
 * setters. The load path calls markSynced after reading. The byte and proto entry points delegate
 * to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Money$MoneyProto;
import mobi.sr.common.proto.compiled.User$UserWalletProto;

public class WalletState extends ActivatableBase implements ProtoParam {

    public Money balance;
    public Money blockedBalance;
    /** Combined view of the balance and the blocked money */
    public CombinedMoney summary;

    public WalletState() {
        this.balance = Money.empty();
        this.blockedBalance = Money.empty();
        // The two Money objects are created first because summary is constructed from them.
        this.summary = new CombinedMoney(balance, blockedBalance);
    }

    public boolean isAffordable(Money price) {
        return summary.canAfford(price);
    }

    public final Money cloneMoney(Money money) {
        // Strips fuel, exp and nitro from the amount before spend applies it.
        return money.withoutFuelExpAndNitro();
    }

    public void spend(Money money) {
        // A zero amount returns without calling acquire.
        if (money.isAllZero()) {
            return;
        }

        acquire();
        summary.applyChange(cloneMoney(money));
    }

    public void loadFromProto(User$UserWalletProto proto) {
        // Clearing first means fields missing from the proto do not keep older values.
        reset();

        this.balance.setFromProto(proto.getMoney());
        this.blockedBalance.setFromProto(proto.getBlockedMoney());

        // Marked as synced only after both amounts are loaded.
        this.markSynced();
    }

    public Money getBlockedMoney() {
        return blockedBalance;
    }

    public Money getSummary() {
        return summary.getTotal();
    }

    public boolean hasBlockedMoney() {
        return !blockedBalance.isAllZero();
    }

    @Override
    public User$UserWalletProto parseProto(byte[] protoBytes)
            throws InvalidProtocolBufferException {
        return User$UserWalletProto.parseFrom(protoBytes);
    }

    public void setBlockedMoney(Money money) {
        acquire();
        // Copies values into the existing object through a proto round trip instead of replacing
        // the field.
        blockedBalance.setFromProto(money.toProto());
    }

    public void setMoney(Money money) {
        acquire();
        balance.setFromProto(money.toProto());
    }

    @Override
    public User$UserWalletProto toProto() {
        User$UserWalletProto.Builder result = User$UserWalletProto.newBuilder();
        result.setMoney(balance.toProto());
        result.setBlockedMoney(blockedBalance.toProto());
        return result.build();
    }

    public void setBlockedProto(Money$MoneyProto blockedProto) {
        // A null proto is ignored. Unlike setMoney, neither proto setter calls acquire.
        if (blockedProto != null) {
            blockedBalance.setFromProto(blockedProto);
        }
    }

    public void setMoneyProto(Money$MoneyProto moneyProto) {
        if (moneyProto != null) {
            this.balance.setFromProto(moneyProto);
        }
    }

    @Override
    public void loadProto(Object proto) {
        loadFromProto((User$UserWalletProto) proto);
    }

    public void deduct(Money money) throws CarIdException {
        // Unlike spend, the full amount, fuel, exp and nitro included, goes to withdraw, which may
        // throw CarIdException.
        if (money.isAllZero()) {
            return;
        }

        acquire();
        summary.withdraw(money);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(byte[] protoBytes) {
        try {
            return ProtoCodec2.parseBytes(this, protoBytes);
        } catch (Throwable t) {
            // Any Throwable from parsing, checked ones included, is rethrown as is.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        // Clears both amounts without calling acquire or markSynced.
        balance.reset();
        blockedBalance.reset();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so a checked exception passes without being declared. The
        // return type lets callers write throw.
        throw (T) t;
    }
}
