/*
 * Models a safety cage upgrade with a price, a cage type letter, absorption, mass, cx and an
 * optional car class name. A cage of type O, in any case, counts as open and sells through its
 * second price instead of the inherited sell price. Fitting compares the car's safety cage name
 * against the allowed car classes. createCopy reproduces every field through the proto round trip.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSafetyCage;

import mobi.briderix.racing.android.CarClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.money.Money;

/**
 * Каркас безопасности
 * 
 */

public class BaseSafetyCage extends Upgrade implements IBaseLoader<BaseCarContainer$BaseSafetyCage> {

    /**
     * The defaults describe a type A cage at 1500, which isOpen reports as closed until a proto
     * says otherwise.
     */
    private float basePrice = 1500.0f;
    private String cageType = "A";
    private float absorption = 0.4f;
    private float mass = 0.0f;
    private float cx = 0.0f;
    private String carClass = null;

    public BaseSafetyCage() {
        setType(UpgradeType.SAFETY_CAGE);
    }

    @Override
    protected Upgrade createCopy() {
        BaseSafetyCage baseSafetyCage = new BaseSafetyCage();
        baseSafetyCage.fromProto(this.toSafetyCageProto());
        return baseSafetyCage;
    }

    /**
     * Open cages take the result of getPrice2's copy; a closed one, such as the default type A,
     * uses the inherited price.
     */
    @Override
    public Money getSellPrice() {
        if (this.isOpen()) {
            return getPrice2().copy();
        } else {
            return super.getSellPrice();
        }
    }

    public void fromProto(BaseCarContainer$BaseSafetyCage proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.basePrice = proto.getBasePrice();
        this.cageType = proto.getCageType();
        this.absorption = proto.getAbsorption();
        this.mass = proto.getMass();
        this.cx = proto.getCx();
        this.carClass = proto.getCarClass();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    public String getCageType() {
        return cageType;
    }

    public float getAbsorption() {
        return absorption;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public boolean isOpen() {
        return (this.getCageType().equalsIgnoreCase("O"));
    }

    /**
     * An empty class list accepts any car, and because of the short circuit the car's cage name is
     * then never looked up. Otherwise the name from getSafetyCageName is turned into a CarClass by
     * valueOf and must be in the list.
     */
    @Override
    protected boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slot) {
        return getCarClasses().size == 0
                || getCarClasses().contains(CarClass.valueOf(userCar.getSafetyCageName()), true);
    }

    @Override
    public BaseCarContainer$BaseSafetyCage parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseSafetyCage.parseFrom(data);
    }

    public BaseSafetyCage(int id) {
        super(id, UpgradeType.SAFETY_CAGE);
    }

    public BaseCarContainer$BaseSafetyCage toSafetyCageProto() {
        BaseCarContainer$BaseSafetyCage.Builder builder = BaseCarContainer$BaseSafetyCage.newBuilder();
        builder.setBase(super.toProto());
        builder.setBasePrice(this.basePrice);
        builder.setCageType(this.cageType);
        builder.setAbsorption(this.absorption);
        builder.setMass(this.mass);
        builder.setCx(this.cx);
        // carClass starts null, so it is written only once set; otherwise the proto field stays at
        // its default.
        if (this.carClass != null) {
            builder.setCarClass(this.carClass);
        }
        return builder.build();
    }


    public float getMass() {
        return mass;
    }

    public float getCx() {
        return cx;
    }

    public String getCarClass() {
        return carClass;
    }
}
