/*
 * Reads one reward item message into a Money value, which is cleared and then has the message's
 * money applied. Both constructors start from a zero Money. The one taking a message also reads it
 * at once.
 */
package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardItemProto;

import mobi.sr.logic.inventory.BaseThingKey;
import mobi.sr.logic.money.Money;

public class BaseContractRewardItem implements IBaseLoader {

    private Money money;

    public BaseContractRewardItem() {
        super();
        this.money = new Money(0,0);
    }

    public BaseContractRewardItem(Base$BaseContractRewardItemProto protoModel) {
        super();
        this.money = new Money(0,0);
        this.read(protoModel);
    }

    public void resetMoney() {
        this.money.clear();
    }

    public void read(Base$BaseContractRewardItemProto protoModel) {
        // Clearing first makes each read start the stored Money from zero rather than from an
        // earlier message's amount.
        this.resetMoney();

        this.money.applyProto(protoModel.getMoney());
        if (protoModel.hasBaseThingKey()) {
            new BaseThingKey(protoModel.getBaseThingKey());
        }
        protoModel.getColor();
        protoModel.getCount();
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Base$BaseContractRewardItemProto) protoModel);
    }

    @Override
    public Base$BaseContractRewardItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseContractRewardItemProto.parseFrom(data);
    }
}
