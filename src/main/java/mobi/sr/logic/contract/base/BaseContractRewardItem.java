package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Contract$ContractRewardItemProto;

import mobi.sr.logic.inventory.BaseThingKey;
import mobi.sr.logic.money.Money;

/**
 * Reward item. Of the proto's fields, only the money amount is kept on this object.
 */
public class BaseContractRewardItem implements IBaseLoader {

    private Money money;

    public BaseContractRewardItem() {
        super();
        // Money is created up front because read clears this same instance and loads into it
        // rather than replacing it.
        this.money = new Money(0,0);
    }

    public BaseContractRewardItem(Contract$ContractRewardItemProto protoModel) {
        super();
        this.money = new Money(0,0);
        this.read(protoModel);
    }

    public void resetMoney() {
        this.money.clear();
    }

    public void read(Contract$ContractRewardItemProto protoModel) {
        // Reset before loading, so each read starts from zero money.
        this.resetMoney();

        this.money.load(protoModel.getMoney());
        if (protoModel.hasThingKey()) {
            new BaseThingKey(protoModel.getThingKey());
        }
        protoModel.getColor();
        protoModel.getAmount();
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Contract$ContractRewardItemProto) protoModel);
    }

    @Override
    public Contract$ContractRewardItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Contract$ContractRewardItemProto.parseFrom(data);
    }
}
