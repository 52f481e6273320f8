/*
 * Describes a pneumo shifter upgrade by two flags, automatic and sport, stored alongside the
 * shared upgrade data. toPneumoShifterProto writes the flags and fromProto reads them, and
 * createCopy chains the two to duplicate an instance. clearCarClasses resets both flags to false,
 * so a reload starts from a known state.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoShifter;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Пневмошифтер
 * 
 */

public class BasePneumoShifter extends Upgrade implements IBaseLoader<BaseCarContainer$BasePneumoShifter> {

    // автоматический
    private boolean automatic = false;
    // спортивный
    private boolean sport = false;

    /**
     * Unlike the id constructor, this one sets only the type; all other state keeps its defaults
     * until fromProto runs.
     */
    public BasePneumoShifter() {
        setType(UpgradeType.PNEUMO_SHIFTER);
    }

    @Override
    protected Upgrade createCopy() {
        BasePneumoShifter basePneumoShifter = new BasePneumoShifter();
        basePneumoShifter.fromProto(this.toPneumoShifterProto());
        return basePneumoShifter;
    }

    /**
     * Clears first, then copies both flags straight from the proto; nothing here checks that
     * automatic and sport agree.
     */
    public void fromProto(BaseCarContainer$BasePneumoShifter proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.automatic = proto.getAutomatic();
        this.sport = proto.getSport();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        automatic = false;
        sport = false;
    }

    public boolean isSport() {
        return sport;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    @Override
    public BaseCarContainer$BasePneumoShifter parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BasePneumoShifter.parseFrom(data);
    }

    public BasePneumoShifter(int id) {
        super(id, UpgradeType.PNEUMO_SHIFTER);
    }

    public BaseCarContainer$BasePneumoShifter toPneumoShifterProto() {
        BaseCarContainer$BasePneumoShifter.Builder builder = BaseCarContainer$BasePneumoShifter.newBuilder();
        builder.setBase(super.toProto());
        builder.setAutomatic(this.automatic);
        builder.setSport(this.sport);
        return builder.build();
    }

}
