/*
 * Oil-injector car upgrade whose one extra value, coolingRatio, is stored alongside the base
 * upgrade data in a BaseOilInjectors protobuf. loadProto and toProto convert in both directions,
 * and reset restores the ratio to 1.0. getCoolingRate returns the ratio after the part's grade
 * scales it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilInjectors;

/**
 * Масляные форсунки
 *
 */
public class OilInjectors extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseOilInjectors> {

    /** Коэфицент повышения скорости охлаждения двигателя */
    public float coolingRatio = 1.0f;

    /**
     * Конструктор масляных форсунок
     */
    public OilInjectors() {
        super();
        setType(TuningPart.OIL_INJECTORS);
    }

    /**
     * Конструктор масляных форсунок
     *
     * @param id
     *            id детали
     */
    public OilInjectors(int id) {
        super(id, TuningPart.OIL_INJECTORS);
    }

    @Override
    public void loadProto(BaseCarContainer$BaseOilInjectors proto) {
        // reset runs first, so the base state and the ratio start from defaults before the proto's
        // values are applied.
        reset();

        super.loadFromProto(proto.getBase());

        coolingRatio = proto.getCoolingRatio();
    }

    @Override
    public BaseCarContainer$BaseOilInjectors parseProto(
            byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseOilInjectors.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseOilInjectors toProto() {
        BaseCarContainer$BaseOilInjectors.Builder builder =
                BaseCarContainer$BaseOilInjectors.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setCoolingRatio(coolingRatio);

        return builder.build();
    }

    @Override
    public void reset() {
        super.reset();

        coolingRatio = 1.0f;
    }

    @Override
    public CarUpgrade newInstance() {
        OilInjectors oilInjectors = new OilInjectors();
        // Copies by a round trip through toProto, so the new part takes the values held at the
        // time of the call.
        oilInjectors.loadProto(toProto());

        return oilInjectors;
    }

    /**
     * Возвращает коэфицент повышения скорости охлаждения двигателя
     *
     * @return коэфицент повышения скорости охлаждения двигателя
     */
    public float getCoolingRate() {
        // The stored ratio is never returned raw; callers get it as scaled by getGrade().
        return getGrade().scale(coolingRatio);
    }

}
