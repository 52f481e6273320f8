/*
 * Describes an intake car upgrade with a boost multiplier, start and end RPM, an optional image
 * and a westgate type, and converts it to and from BaseCarContainer$BaseIntakeProto. loadProto
 * resets the object, loads the base upgrade fields from the nested base proto and then the intake
 * fields; toProto writes the same fields back. The boost and RPM getters pass the stored raw
 * values through the upgrade's grade, so callers see graded values while the fields and protos
 * keep the raw ones.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;

public class IntakeBonus extends CarUpgrade implements ProtoParam {

    public float boostMultiplier;
    public float startRpm;
    public float endRpm;
    public String image;
    public BaseCarContainer$BaseIntakeProto.WestgateType intakeType;

    public IntakeBonus(int id) {
        super(id);
        boostMultiplier = 1;
        startRpm = 0;
        endRpm = 0;
        image = null;
    }

    public IntakeBonus() {
        super();
        boostMultiplier = 1;
        startRpm = 0;
        endRpm = 0;
        image = null;
    }

    @Override
    public boolean acceptsFilter(UserCar car, CarSlot slot) {
        // Accepts any car and slot.
        return true;
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }

    public void loadProto(BaseCarContainer$BaseIntakeProto proto) {
        reset();

        super.loadFromProto(proto.getBase());
        setType(TuningPart.valueOf(proto.getType()));
        this.boostMultiplier = proto.getBoostMultiplier();
        this.startRpm = proto.getStartIntakeRpm();
        this.endRpm = proto.getEndIntakeRpm();
        this.intakeType = proto.getWestgateType();
        // image stays null from reset when the proto has no image, and toProto writes it only when
        // non-null, so an absent image round-trips as absent.
        if (proto.hasImage()) {
            this.image = proto.getImage();
        }
    }

    @Override
    public void loadProto(Object value) {
        loadProto((BaseCarContainer$BaseIntakeProto) value);
    }

    public float getBoost() {
        return getGrade().apply(boostMultiplier);
    }

    public float getEndRpm() {
        return getGrade().apply(endRpm);
    }

    public String getImage() {
        return image;
    }

    public float getStartRpm() {
        return getGrade().apply(startRpm);
    }

    public BaseCarContainer$BaseIntakeProto.WestgateType getIntakeType() {
        return intakeType;
    }

    @Override
    public BaseCarContainer$BaseIntakeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseIntakeProto.parseFrom(bytes);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public void reset() {
        super.reset();
        boostMultiplier = 1;
        startRpm = 0;
        endRpm = 0;
        image = null;
        // reset leaves intakeType unchanged, but loadProto always overwrites it. stamp is set to
        // -1 here.
        stamp = -1;
    }

    @Override
    public BaseCarContainer$BaseIntakeProto toProto() {
        BaseCarContainer$BaseIntakeProto.BaseIntakeBuilder builder = BaseCarContainer$BaseIntakeProto.newBuilder();

        builder.setBase(super.toBaseProto());
        builder.setType(getUpgradeType().toString());
        builder.setBoostMultiplier(boostMultiplier);
        builder.setStartIntakeRpm(startRpm);
        builder.setEndIntakeRpm(endRpm);
        builder.setWestgateType(intakeType);

        if (image != null) {
            builder.setImage(image);
        }

        return builder.build();
    }

    @Override
    public CarUpgrade newInstance() {
        // Copies through a proto round trip, so the new instance holds exactly the fields that
        // toProto writes.
        IntakeBonus u = new IntakeBonus();
        u.loadProto(toProto());
        return u;
    }
}
