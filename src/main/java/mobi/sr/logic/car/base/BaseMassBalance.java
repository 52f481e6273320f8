/*
 * Models a mass balance upgrade that adds one balance value to the common Upgrade data. fromProto
 * loads the base part and then the value, and toMassBalanceProto writes both back. createCopy
 * builds its copy by feeding that message into a new instance made with the private constructor.
 * The balance is returned raw, with no grade bonus.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseMassBalance;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseMassBalance extends Upgrade implements IBaseLoader<BaseCarContainer$BaseMassBalance> {

    private float balance;
    
    public BaseMassBalance(int id) {
        super(id, UpgradeType.MASS_BALANCE);
        this.balance = 0.0f;
    }

    @Override
    protected Upgrade createCopy() {
        BaseMassBalance res = new BaseMassBalance();
        res.fromProto(toMassBalanceProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseMassBalance protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        balance = protoObject.getMassBalance();
    }

    @Override
    public void clearCarClasses() {
        // Adds nothing to the base reset; balance is overwritten by the fromProto that follows.
        super.clearCarClasses();
    }

    public float getBalance() {
        return balance;
    }

    /**
     * Reached only from createCopy, which fills the fields through fromProto right after.
     */
    private BaseMassBalance() {
        setType(UpgradeType.MASS_BALANCE);
        this.balance = 0.0f;
    }

    @Override
    public BaseCarContainer$BaseMassBalance parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseMassBalance.parseFrom(protoBytes);
    }

    public BaseCarContainer$BaseMassBalance toMassBalanceProto() {
        BaseCarContainer$BaseMassBalance.Builder builder = BaseCarContainer$BaseMassBalance.newBuilder();
        builder.setBase(super.toProto());
        builder.setMassBalance(balance);
        return builder.build();
    }

}
