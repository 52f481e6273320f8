/*
 * Represents one money transaction and converts it to and from protobuf messages. It holds the
 * balances and blocked balances before and after, the type and method, a description, the
 * purchased things and optional premium data. loadProto clears the record with reset and then
 * fills it, while toProto writes optional parts only when they are set. Two transactions are equal
 * when their ids match, and the natural ordering puts higher ids first. The nested
 * PremiumConversion follows the same load, reset and build pattern for a change of premium level.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.common.proto.compiled.Premium$PremiumStateProto;
import mobi.sr.common.proto.compiled.Transaction$TransactionPremiumConversionProto;
import mobi.sr.common.proto.compiled.Transaction$TransactionProto;

public class Transaction implements ProtoParam, Comparable<Transaction> {
    /**
     * Converting from a message is delegated to ProtoCodec2, with this record as the target.
     */
    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    @Override
    public void loadProto(Object source) {
        // Any source that is not a TransactionProto fails the cast with ClassCastException.
        this.loadProto((Transaction$TransactionProto) source);
    }


    /**
     * Records a premium change from a source level and time to a target level and time, along with
     * a coefficient and the premium states before and after.
     */
    public static class PremiumConversion implements ProtoParam {
        public long sourceTime;
        public int sourcePremiumLvl;
        public long targetTime;
        public int targetPremiumLvl;
        public float coef;
        public final Array<PremiumState> beforeStates;
        public final Array<PremiumState> afterStates;

        public PremiumConversion() {
            this.beforeStates = new Array<PremiumState>();
            this.afterStates = new Array<PremiumState>();
        }

        @Override
        public Object applyProto(Object source) {
            return ProtoCodec2.applyProto(this, source);
        }

        @Override
        public void loadProto(Object source) {
            this.loadProto((Transaction$TransactionPremiumConversionProto) source);
        }

        public void loadProto(Transaction$TransactionPremiumConversionProto proto) {
            // Clears first, so the state lists hold only this message's entries and do not grow
            // across repeated loads.
            this.reset();
            this.sourcePremiumLvl = proto.getSourcePremiumLvl();
            this.targetPremiumLvl = proto.getTargetPremiumLvl();
            this.sourceTime = proto.getSourceTime();
            this.targetTime = proto.getTargetTime();
            this.coef = proto.getCoef();

            // Each entry becomes a new PremiumState filled through applyProto, and the entries
            // keep their message order.
            for (Premium$PremiumStateProto state : proto.getBeforeList()) {
                this.beforeStates.add((PremiumState) (new PremiumState()).applyProto(state));
            }

            for (Premium$PremiumStateProto state : proto.getAfterList()) {
                this.afterStates.add((PremiumState) (new PremiumState()).applyProto(state));
            }

        }

        public long getSourceTime() {
            return this.sourceTime;
        }

        public int getSourcePremiumLvl() {
            return this.sourcePremiumLvl;
        }

        public long getTargetTime() {
            return this.targetTime;
        }

        public int getTargetPremiumLvl() {
            return this.targetPremiumLvl;
        }

        @Override
        public Transaction$TransactionPremiumConversionProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return Transaction$TransactionPremiumConversionProto.parseFrom(data);
        }

        @Override
        public Transaction$TransactionPremiumConversionProto toProto() {
            // Scalar fields are always written, zeros included, and both state lists keep their
            // order.
            Transaction$TransactionPremiumConversionProto.Builder builder = Transaction$TransactionPremiumConversionProto.newBuilder();
            builder.setSourcePremiumLvl(this.sourcePremiumLvl).setTargetPremiumLvl(this.targetPremiumLvl).setSourceTime(this.sourceTime).setTargetTime(this.targetTime).setCoef(this.coef);

            for (int i = 0; i < this.beforeStates.size; i++) {
                builder.addBefore(this.beforeStates.get(i).toProto());
            }

            for (int i = 0; i < this.afterStates.size; i++) {
                builder.addAfter(this.afterStates.get(i).toProto());
            }

            return builder.build();
        }

        @Override
        public Object parseBytes(byte[] data) {
            // Any failure, checked or not, is rethrown as it is through sneakyThrow. Callers
            // therefore get the parser's own exception even though no throws clause declares it.
            try {
                return ProtoCodec2.parseBytes(this, data);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void reset() {
            this.sourcePremiumLvl = 0;
            this.targetPremiumLvl = 0;
            this.sourceTime = 0L;
            this.targetTime = 0L;
            this.coef = 0.0F;
            this.beforeStates.clear();
            this.afterStates.clear();
        }

        /**
         * T is inferred as RuntimeException at the call site, so the cast is unchecked and the
         * original throwable passes through unchanged. The method never returns, and the throw at
         * the call site exists only to satisfy the compiler.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Stays -1 until loadProto sets a real id. The constructor likewise uses -1 for method and
     * clanId.
     */
    public long transactionId = -1L;
    public TransactionType type;
    /**
     * The four money fields start null and become non-null only after reset or loadProto.
     * getBalanceDelta, toProto and the total getters need one of those to have run first.
     */
    public Money moneyBefore;
    public Money moneyAfter;
    public Money blockedMoneyBefore;
    public Money blockedMoneyAfter;
    public int method;
    public String description;
    public final DropboxData purchasedThings;
    public long time;

    public long clanId;

    public Money refund;
    public PremiumState premiumState;
    public PremiumConversion premiumConversion;

    public static Transaction fromProto(Transaction$TransactionProto proto) {
        // Builds a record from a message. The reset inside loadProto creates the money fields
        // before they are filled.
        Transaction t = new Transaction();
        t.loadProto(proto);
        return t;
    }

    public Transaction() {
        this.type = TransactionType.NONE;
        this.moneyBefore = null;
        this.moneyAfter = null;
        this.blockedMoneyBefore = null;
        this.blockedMoneyAfter = null;
        this.method = -1;
        this.description = null;
        this.purchasedThings = new DropboxData();
        this.time = 0L;
        this.clanId = -1;
        this.refund = null;
        this.premiumState = null;
    }

    /**
     * Builds a balance from copies of the after amounts and subtracts the before amounts from it.
     * For LEVEL transactions that result is discarded and an empty balance is returned instead.
     */
    public MoneyBalance getBalanceDelta() throws CarIdException {
        MoneySum balance = new MoneySum(moneyAfter.copy(), blockedMoneyAfter.copy());
        final MoneyBalance result = new MoneyBalance(balance);

        MoneySum before = new MoneySum(moneyBefore.copy(), blockedMoneyBefore.copy());
        result.subtract(before);

        switch (type) {
            case LEVEL: {
                final MoneyBalance tmp = new MoneyBalance(Money.empty());
                return tmp;
            }
        }

        return result;
    }

    public DropboxData getPurchasedThingsData() {
        return this.purchasedThings;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object obj) {
        // Object.equals is identity, so an object always equals itself. Otherwise only the ids are
        // compared, which makes two transactions that were never loaded, both with id -1, equal.
        if (super.equals(obj)) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof Transaction)) {
            return false;
        } else {
            Transaction other = (Transaction) obj;
            return other.getId() == this.getId();
        }
    }

    @Override
    public int hashCode() {
        // XORs the high and low halves of the 64-bit id. For id -1 the halves cancel and the hash
        // is 0.
        long id = this.getId();
        return (int) (id ^ (id >>> 32));
    }

    public long getId() {
        return this.transactionId;
    }

    public long getTime() {
        return this.time;
    }

    public int getMethod() {
        return this.method;
    }

    public TransactionType getType() {
        return this.type;
    }

    public boolean hasPurchasedThings() {
        // True when the purchased data is not in its empty state or its garage holds something.
        // toProto writes the purchased things only in that case.
        return !this.purchasedThings.isEmptyState() || !this.purchasedThings.getGarage().isEmpty();
    }

    public int compareTo(Transaction other) {
        // Sorts by descending id. For example, with this=5 and other=7 the result is positive, so 7
        // comes first.
        return Long.compare(other.getId(), this.getId());
    }

    public void loadProto(Transaction$TransactionProto proto) {
        // Reset comes first so that optional parts missing from this message end up null or
        // cleared rather than left over from an earlier load. Reset does not touch id, type,
        // method, clan id or time, but the following lines always set those.
        this.reset();
        this.transactionId = proto.getId();
        // Maps the type by enum constant name, so the message type's name must match a
        // TransactionType constant or valueOf throws IllegalArgumentException.
        this.type = TransactionType.valueOf(proto.getType().toString());
        this.moneyBefore.setFromProto(proto.getMoneyBefore());
        this.moneyAfter.setFromProto(proto.getMoneyAfter());
        this.blockedMoneyBefore.setFromProto(proto.getBlockedMoneyBefore());
        this.blockedMoneyAfter.setFromProto(proto.getBlockedMoneyAfter());
        this.method = proto.getMethod();
        this.clanId = proto.getClanid();
        if (proto.hasDescription()) {
            this.description = proto.getDescription();
        }
        this.time = proto.getTime();
        if (proto.hasRefund()) {
            // The refund stays null unless the message has one.
            this.refund = Money.empty();
            this.refund.setFromProto(proto.getRefund());
        }

        if (proto.hasPurchasedThings()) {
            this.purchasedThings.loadProto(proto.getPurchasedThings());
        }

        if (proto.hasPremiumState()) {
            this.premiumState = (PremiumState) (new PremiumState()).applyProto(proto.getPremiumState());
        }

        if (proto.hasPremiumConversion()) {
            this.premiumConversion = (PremiumConversion) (new Transaction.PremiumConversion()).applyProto(proto.getPremiumConversion());
        }

    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Creates new empty money objects, which loadProto then fills in place with setFromProto.
        this.moneyBefore = Money.empty();
        this.moneyAfter = Money.empty();
        this.blockedMoneyAfter = Money.empty();
        this.blockedMoneyBefore = Money.empty();
        this.description = null;
        this.refund = null;
        this.purchasedThings.reset();
        this.premiumState = null;
        this.premiumConversion = null;
    }

    /**
     * Wraps the current money fields themselves, whereas getBalanceDelta wraps copies of them.
     */
    public Money getAfterTotal() {
        return new MoneySum(moneyAfter, blockedMoneyAfter);
    }

    public Money getBeforeTotal() {
        return new MoneySum(moneyBefore, blockedMoneyBefore);
    }

    @Override
    public Transaction$TransactionProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Transaction$TransactionProto.parseFrom(data);
    }

    @Override
    public Transaction$TransactionProto toProto() {
        Transaction$TransactionProto.Builder builder = Transaction$TransactionProto.newBuilder();
        builder.setId(this.transactionId);
        // Maps the type by name into ActivityType, which needs a constant with the same name.
        builder.setType(ActivityType.valueOf(this.type.toString()));
        builder.setMoneyBefore(this.moneyBefore.toProto());
        builder.setMoneyAfter(this.moneyAfter.toProto());
        builder.setBlockedMoneyBefore(this.blockedMoneyBefore.toProto());
        builder.setBlockedMoneyAfter(this.blockedMoneyAfter.toProto());
        builder.setMethod(this.method);
        builder.setClanid(this.clanId);
        // A null or empty description is left out, so an empty description reads back as null
        // after a round trip.
        if (this.description != null && !this.description.isEmpty()) {
            builder.setDescription(this.description);
        }

        builder.setTime(this.time);
        if (this.refund != null) {
            builder.setRefund(this.refund.toProto());
        }

        if (this.hasPurchasedThings()) {
            builder.setPurchasedThings(this.purchasedThings.toProto());
        }

        if (this.premiumState != null) {
            builder.setPremiumState(this.premiumState.toProto());
        }

        if (this.premiumConversion != null) {
            builder.setPremiumConversion(this.premiumConversion.toProto());
        }

        return builder.build();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public PremiumState getPremiumState() {
        return this.premiumState;
    }

    public PremiumConversion getPremiumConversion() {
        return this.premiumConversion;
    }

    public List<UserCar> getPurchasedItems() {
        return purchasedThings.getGarage().getCarList();
    }

    public Array<ContainerNode> getPurchasedThings() {
        // Builds a new Array from the inventory's items on every call.
        Array<ContainerNode> items = new Array<ContainerNode>(purchasedThings.getInventory().getAllItems());
        return items;
    }
}
