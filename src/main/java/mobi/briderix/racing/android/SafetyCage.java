/*
 * Car upgrade of type SAFETY_CAGE that carries a mass, a car class string and cx. It is serialized
 * as BaseCarContainer$BaseSafetyCage, with the shared upgrade fields nested in its base message.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSafetyCage;

public class SafetyCage extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseSafetyCage>
{
    /**
     * Defaults until loadProto overwrites them: mass 1500, class "A" and cx 0.4.
     */
    public float mass = 1500.0f;
    public String carClass = "A";
    public float cx = 0.4f;

    public SafetyCage()
    {
        super();
        setType(TuningPart.SAFETY_CAGE);
    }

    /**
     * An empty class list accepts any car. Otherwise the car's class name is mapped through
     * ActorTags.valueOf, which throws when no constant has that name.
     */
    @Override
    public boolean acceptsFilter(UserCar car, CarSlot slot) {
        return getCarClasses().size == 0 || getCarClasses().contains(ActorTags.valueOf(car.getCarClass()), true);
    }

    public float getMass()
    {
        return mass;
    }

    /**
     * For an outer cage the price is returned instead of the inherited offset.
     */
    @Override
    public Money getCenterOffset() {
        return isOuter() ? getPrice() : super.getCenterOffset();
    }

    public String getCarClass()
    {
        return carClass;
    }

    public float getCx()
    {
        return cx;
    }

    public SafetyCage(int id)
    {
        super(id, TuningPart.SAFETY_CAGE);
    }

    /**
     * Copies through a proto round trip, so the new instance gets every field that toProto writes.
     */
    @Override
    public CarUpgrade newInstance()
    {
        SafetyCage sc = new SafetyCage();
        sc.loadProto(toProto());
        return sc;
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public void loadProto(BaseCarContainer$BaseSafetyCage proto)
    {
        // Runs reset, then the base fields, then the cage's own fields; later steps overwrite what
        // reset cleared.
        reset();

        super.loadFromProto(proto.getBase());

        mass = proto.getMass();
        carClass = proto.getCarClass();
        cx = proto.getCx();
    }

    /**
     * Outer means class "O", ignoring case.
     */
    public boolean isOuter()
    {
        return getCarClass().equalsIgnoreCase("O");
    }

    @Override
    public BaseCarContainer$BaseSafetyCage toProto()
    {
        BaseCarContainer$BaseSafetyCage.Builder builder = BaseCarContainer$BaseSafetyCage.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setMass(mass);
        builder.setCarClass(carClass);
        builder.setCx(cx);
        return builder.build();
    }

    @Override
    public BaseCarContainer$BaseSafetyCage parseProto(byte[] data) throws InvalidProtocolBufferException
    {
        return BaseCarContainer$BaseSafetyCage.parseFrom(data);
    }
}
