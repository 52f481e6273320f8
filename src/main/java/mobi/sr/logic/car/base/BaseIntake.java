/*
 * Models an intake or charger upgrade: flow rate, resistance, pressure, boost multiplier, start
 * rpm, a sound name and a westgate type. fromProto resets the defaults, loads the base part and
 * reads the type from a name string. toIntakeProto writes everything back for createCopy. Flow
 * rate, pressure and resistance are read through the grade bonus, and the other values are
 * returned raw. The westgate type decides which cars the part fits, and BaseEngine.supportsRotor
 * reads it from the engine's stock westgate.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseIntake extends Upgrade implements IBaseLoader<BaseCarContainer$BaseIntakeProto> {

    private float startIntakeRpm;

    private float boostMultiplier;

    private BaseCarContainer$BaseIntakeProto.WestgateType chargerType;
    private float flowRate;
    private float resistance;
    private float pressure;
    private String soundName;
    /**
     * chargerType stays null until fromProto, so isSlotCompatible and toIntakeProto expect an
     * intake that has been loaded.
     */
    public BaseIntake(int id) {
        super(id);
        this.flowRate = 1.0f;
        this.resistance = 0.0f;
        this.pressure = 0.0f;
        this.soundName = null;
    }

    @Override
    protected Upgrade createCopy() {
        BaseIntake res = new BaseIntake();
        res.fromProto(toIntakeProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseIntakeProto protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        this.startIntakeRpm = protoObject.getStartIntakeRpm();
        this.boostMultiplier = protoObject.getBoostMultiplier();
        // The name must match an UpgradeType constant exactly or valueOf throws. toIntakeProto
        // writes it with toString for the round trip.
        setType(UpgradeType.valueOf(protoObject.getType()));
        flowRate = protoObject.getFlowRate();
        resistance = protoObject.getResistance();
        pressure = protoObject.getPressure();
        chargerType = protoObject.getWestgateType();
        // Without a sound name in the message, the null set by clearCarClasses stays.
        if (protoObject.hasSoundName()) {
            soundName = protoObject.getSoundName();
        }
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        this.flowRate = 1.0f;
        this.resistance = 0.0f;
        this.pressure = 0.0f;
        this.soundName = null;
        this.installedCarId = -1L;
    }

    public float getFlowRate() {
        return getGrade().applyBonus(flowRate);
    }

    public float getPressure() {
        return getGrade().applyBonus(pressure);
    }

    public String getSoundName() {
        return soundName;
    }

    public float getResistance() {
        return getGrade().applyBonus(resistance);
    }

    public BaseCarContainer$BaseIntakeProto.WestgateType getChargerType() {
        return chargerType;
    }

	@Override
	public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
		// Only front-engine cars accept a WG_CHARGER intake; any other westgate type fits every
		// car. The slot type is not used.
		boolean wgChargerAllowed = userCar.getBaseCar().isFrontEngine();
		boolean hasWgCharger = chargerType.equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER);
		
    	return wgChargerAllowed || !hasWgCharger;
	}

    @Override
    public BaseCarContainer$BaseIntakeProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseIntakeProto.parseFrom(protoBytes);
    }

    /**
     * Reached only from createCopy; the type and the other fields come from fromProto.
     */
    private BaseIntake() {
        this.flowRate = 1.0f;
        this.resistance = 0.0f;
        this.pressure = 0.0f;
        this.soundName = null;
    }

    public BaseCarContainer$BaseIntakeProto toIntakeProto() {
        BaseCarContainer$BaseIntakeProto.BaseIntakeBuilder builder = BaseCarContainer$BaseIntakeProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setStartIntakeRpm(this.startIntakeRpm);
        builder.setBoostMultiplier(this.boostMultiplier);
        builder.setType(getUpgradeType().toString());
        builder.setFlowRate(flowRate);
        builder.setResistance(resistance);
        builder.setPressure(pressure);
        builder.setWestgateType(chargerType);
        if (soundName != null) {
            builder.setSoundName(soundName);
        }
        return builder.build();
    }

    public float getBoostMultipler() {
        return boostMultiplier;
    }

    public float getStartRpm() {
        return startIntakeRpm;
    }
}
