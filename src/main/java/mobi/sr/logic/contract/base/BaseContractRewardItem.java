package mobi.sr.logic.contract.base;

import c.e.d.u;

import shared.common.lib.proto.ProtoSupport;
import shared.common.lib.proto.ProtoSerializable;
import shared.game.data.net.proto.ContractProtos.ContractRewardItemProto;

import mobi.sr.logic.inventory.BaseThingKey;
import mobi.sr.logic.money.Money;

/**
 * Reward item. Of the proto's fields, only the money amount is kept on this object.
 */
public class BaseContractRewardItem implements ProtoSerializable {

    private Money money;

    public BaseContractRewardItem() {
        super();
        // Money is created up front because read clears this same instance and loads into it
        // rather than replacing it.
        this.money = new Money(0,0);
    }

    public BaseContractRewardItem(ContractRewardItemProto protoModel) {
        super();
        this.money = new Money(0,0);
        this.read(protoModel);
    }

    public void resetMoney() {
        this.money.clear();
    }

    public void read(ContractRewardItemProto protoModel) {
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
    public void read(Object protoModel) {
        read((ContractRewardItemProto) protoModel);
    }

    @Override
    public ContractRewardItemProto parse(byte[] data) throws u {
        return ContractRewardItemProto.parseFrom(data);
    }

    @Override
    public Object load(byte[] data) {
        return ProtoSupport.load(this, data);
    }

    @Override
    public Object load(Object obj) {
        return ProtoSupport.load(this, obj);
    }
}
