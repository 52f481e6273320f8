/*
 * Holds the terms of a contract's early update: a period, an update count, a money amount and a
 * coefficient. The nested data subclass converts these terms to and from a protobuf message.
 * loadProto resets every field before copying from the message, so no value from an earlier load
 * survives. toProto writes the same four fields back.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseContractEarlyUpdateProto;

public class ContractEarlyUpdate {

    /**
     * Starts at 1.0, and reset restores 1.0.
     */
    public float coefficient = 1.0f;
    public Period typeSet;

    public int quantityUpdates;
    /**
     * This object is final and changed in place by setFromProto and reset. Callers get a copy from
     * getMoney, so they can't alter the stored amount.
     */
    public final Money money = Money.empty();

    public float getCoefficient() {
        return coefficient;
    }

    public Money getMoney() {
        return money.copy();
    }

    public int getQuantityUpdates() {
        return quantityUpdates;
    }

    public Period getTypeSet() {
        return typeSet;
    }

    public static class ContractEarlyUpdateData extends ContractEarlyUpdate implements ProtoParam {
        @Override
        public Base$BaseContractEarlyUpdateProto toProto() {
            // Requires typeSet to be non-null, because its value is read here. Right after reset,
            // typeSet is null.
            return Base$BaseContractEarlyUpdateProto.newBuilder()
                    .setTypeSetIndex(typeSet.getValue())
                    .setQuantityUpdates(quantityUpdates)
                    .setMoney(money.toProto())
                    .setCoefficient(getCoefficient())
                    .build();
        }

        @Override
        public void loadProto(Object proto) {
            // A source of any other type fails the cast with a ClassCastException.
            loadProto((Base$BaseContractEarlyUpdateProto) proto);
        }

        public void loadProto(Base$BaseContractEarlyUpdateProto proto) {
            reset();
            this.typeSet = Period.fromValue(proto.getTypeSetIndex());
            this.quantityUpdates = proto.getQuantityUpdates();
            this.money.setFromProto(proto.getMoney());
            this.coefficient = proto.getCoefficient();
        }

        @Override
        public Base$BaseContractEarlyUpdateProto parseProto(byte[] data) throws InvalidProtocolBufferException {
            return Base$BaseContractEarlyUpdateProto.parseFrom(data);
        }

        @Override
        public Object applyProto(Object source) {
            // Delegates to ProtoCodec2 and passes this instance as the target.
            return ProtoCodec2.applyProto(this, source);
        }

        @Override
        public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
            return ProtoCodec2.parseBytes(this, bytes);
        }

        @Override
        public void reset() {
            typeSet = null;
            quantityUpdates = 0;
            money.reset();
            coefficient = 1.0f;
        }
    }
}
