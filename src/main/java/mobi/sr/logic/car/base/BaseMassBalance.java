package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.game.lib.proto.generated.BaseProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Upgrade with a single balance value, returned as stored with no grade applied.
 */
public class BaseMassBalance extends Upgrade implements IBaseLoader<BaseProto.MassBalance> {

    private float balance;
    
    public BaseMassBalance(int id) {
        super(id, UpgradeType.MASS_BALANCE);
        this.balance = 0.0f;
    }

    @Override
    protected Upgrade createCopy() {
        // Proto round trip through the private constructor. The copy gets the same balance and
        // upgrade data.
        BaseMassBalance res = new BaseMassBalance();
        res.readFrom(toMassBalanceProto());
        return res;
    }

    public void readFrom(BaseProto.MassBalance protoObject) {
        clearCarClasses();
        super.setInstalledCarId(protoObject.getUpgrade());
        balance = protoObject.getBalance();
    }

    @Override
    public void clearCarClasses() {
        // Only the base reset runs. readFrom always overwrites balance.
        super.clearCarClasses();
    }

    public float getBalance() {
        return balance;
    }

    /**
     * Used only by createCopy. The type is set here because no id is passed to super.
     */
    private BaseMassBalance() {
        setType(UpgradeType.MASS_BALANCE);
        this.balance = 0.0f;
    }

    @Override
    public BaseProto.MassBalance parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseProto.MassBalance.parseFrom(protoBytes);
    }

    public BaseProto.MassBalance toMassBalanceProto() {
        BaseProto.MassBalance.Builder builder = BaseProto.MassBalance.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setBalance(balance);
        return builder.build();
    }

}
