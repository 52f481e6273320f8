/*
 * Stores a camshaft tuning part: torque points keyed by index, swap-index pairs keyed by their
 * first index, and a base rpm, all serialised to BaseCarContainer$BaseCamshaftProto. The nested
 * point types and the container follow one pattern: reset, copy fields in mergeFrom, build a
 * message in toProto, and route byte parsing through ProtoCodec2 with failures rethrown unchecked.
 * The container reads and writes its CarUpgrade base first, then the two maps, then rpm. getRpm
 * reports rpm adjusted by the upgrade's grade, while the stored and serialised value stays raw.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCamshaftProto;

/**
 * Контейнер точек крутящего момента, точек обмена и оборотов
 * распределительного вала двигателя
 */
public class CamshaftContainer extends CarUpgrade implements ProtoParam {

    /**
     * One pair of point indices; the container stores it under index1, so only index1 decides its
     * slot in the map.
     */
    public static class CamshaftSwapPoint implements ProtoParam {

        /**
         * Первый индекс
         */
        public int index1 = 0;

        /**
         * Второй индекс
         */
        public int index2 = 0;

        @Override
        public Object applyProto(Object o) {
            return ProtoCodec2.applyProto(this, o);
        }

        @Override
        public void loadProto(Object o) {
            mergeFrom((BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto) o);
        }

        /**
         * Both indices are copied without a presence check, so a missing field takes the proto
         * getter's default rather than keeping the reset value.
         */
        public void mergeFrom(
                BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto proto) {
            this.reset();

            this.index1 = proto.getIndex1();
            this.index2 = proto.getIndex2();
        }

        @Override
        public BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto parseProto(
                byte[] bytes) throws InvalidProtocolBufferException {
            return BaseCarContainer$BaseCamshaftProto.
                    CamshaftSwapPointProto.parseFrom(bytes);
        }

        @Override
        public BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto toProto() {
            final BaseCarContainer$BaseCamshaftProto.
                    CamshaftSwapPointProto.CamshaftSwapPointProtoBuilder builder =
                    BaseCarContainer$BaseCamshaftProto.
                            CamshaftSwapPointProto.newBuilder();

            // Both indices are always written, even when they are 0.
            builder.setIndex1(index1);
            builder.setIndex2(index2);

            return builder.build();
        }

        @Override
        public Object parseBytes(byte[] bytes) {
            try {
                return ProtoCodec2.parseBytes(this, bytes);
            } catch (Throwable throwable) {
                // Any failure, including InvalidProtocolBufferException, leaves here unchecked
                // through sneakyThrow.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void reset() {
            this.index1 = 0;
            this.index2 = 0;
        }

        /**
         * Создать точку обмена из прото
         *
         * @param proto прото
         * @return CamshaftSwapPoint
         */
        public static CamshaftSwapPoint fromProto(
                BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto proto) {
            // A null message yields null, and the container's mergeFrom skips that result instead
            // of storing it.
            if (proto == null) {
                return null;
            }

            CamshaftSwapPoint sp = new CamshaftSwapPoint();
            sp.mergeFrom(proto);

            return sp;
        }

        @Override
        public String toString() {
            // Prints e.g. 3<>7 for index1 3 and index2 7.
            return index1 + "<>" + index2;
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A torque value attached to a point index; the container uses index as its map key.
     */
    public static class CamshaftPoint implements ProtoParam {

        /**
         * Индекс
         */
        public int index = 0;

        /**
         * Крутящий момент
         */
        public float torque = 0.0f;

        @Override
        public Object applyProto(Object o) {
            return ProtoCodec2.applyProto(this, o);
        }

        @Override
        public void loadProto(Object o) {
            mergeFrom((BaseCarContainer$BaseCamshaftProto.CamshaftPointProto) o);
        }

        public void mergeFrom(
                BaseCarContainer$BaseCamshaftProto.CamshaftPointProto proto) {
            this.reset();

            // Like the swap point, these fields are copied unconditionally, so absent fields come
            // from the proto defaults.
            this.index = proto.getIndex();
            this.torque = proto.getTorque();
        }

        @Override
        public BaseCarContainer$BaseCamshaftProto.CamshaftPointProto parseProto(
                byte[] bytes) throws InvalidProtocolBufferException {
            return BaseCarContainer$BaseCamshaftProto.
                    CamshaftPointProto.parseFrom(bytes);
        }

        @Override
        public BaseCarContainer$BaseCamshaftProto.CamshaftPointProto toProto() {
            BaseCarContainer$BaseCamshaftProto.
                    CamshaftPointProto.CamshaftPointProtoBuilder builder =
                    BaseCarContainer$BaseCamshaftProto.
                            CamshaftPointProto.newBuilder();

            builder.setIndex(index);
            builder.setTorque(torque);

            return builder.build();
        }

        @Override
        public Object parseBytes(byte[] bytes) {
            try {
                return ProtoCodec2.parseBytes(this, bytes);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void reset() {
            this.index = 0;
            this.torque = 0.0f;
        }

        /**
         * Создать точку из прото
         *
         * @param proto прото
         * @return CamshaftPoint
         */
        public static CamshaftPoint fromProto(
                BaseCarContainer$BaseCamshaftProto.CamshaftPointProto proto) {
            // Null in, null out; the container loop checks for the null result.
            if (proto == null) {
                return null;
            }

            CamshaftPoint p = new CamshaftPoint();
            p.mergeFrom(proto);

            return p;
        }

        @Override
        public String toString() {
            // Prints e.g. 2(150.0) for index 2 and torque 150.
            return index + "(" + torque + ")";
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Массив точек
     */
    public Map<Integer, CamshaftPoint> camshaftPoints = new HashMap<>();

    /**
     * Массив пар точек обмена
     */
    public Map<Integer, CamshaftSwapPoint> swapPoints = new HashMap<>();

    /**
     * Значение оборотов
     */
    public float rpm = 0.0f;

    /**
     * Конструктор
     */
    public CamshaftContainer() {
        // The no-argument CarUpgrade constructor receives no part type, so the type is set
        // afterwards; the other constructor passes CAMSHAFTS straight to super.
        super();
        setType(TuningPart.CAMSHAFTS);
    }

    /**
     * Конструктор
     *
     * @param upgradeId идентификатор апгрейда
     */
    public CamshaftContainer(int upgradeId) {
        super(upgradeId, TuningPart.CAMSHAFTS);
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    public void mergeFrom(BaseCarContainer$BaseCamshaftProto proto) {
        // Resetting first clears both maps, so merging into a used container never mixes old and
        // new points.
        reset();

        // The shared CarUpgrade fields are restored from the nested base message before the
        // camshaft-specific ones.
        super.loadFromProto(proto.getBase());

        for (BaseCarContainer$BaseCamshaftProto.CamshaftPointProto point :
                proto.getCamshaftPointsList()) {
            final CamshaftPoint p = CamshaftPoint.fromProto(point);
            if (p != null) {
                // Points are keyed by index, so two points with the same index leave only the
                // later one; e.g. indices 1, 2, 1 give two entries.
                camshaftPoints.put(p.index, p);
            }
        }

        for (BaseCarContainer$BaseCamshaftProto.CamshaftSwapPointProto swapPoint :
                proto.getCamshaftSwapPointsList()) {
            final CamshaftSwapPoint sp = CamshaftSwapPoint.fromProto(swapPoint);
            if (sp != null) {
                // Swap pairs are keyed by index1 alone: pairs 1<>4 and 1<>5 leave only 1<>5.
                swapPoints.put(sp.index1, sp);
            }
        }

        this.rpm = proto.getRpm();
    }

    @Override
    public void loadProto(Object o) {
        mergeFrom((BaseCarContainer$BaseCamshaftProto) o);
    }

    public Map<Integer, CamshaftPoint> getCamshaftPoints() {
        return camshaftPoints;
    }

    public Map<Integer, CamshaftSwapPoint> getSwapPoints() {
        return swapPoints;
    }

    public float getRpm() {
        // The grade transforms the raw rpm on every read. The field and toProto keep the
        // unmodified value, so the grade is not applied twice.
        return getGrade().apply(rpm);
    }

    @Override
    public BaseCarContainer$BaseCamshaftProto parseProto(
            byte[] bytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseCamshaftProto.parseFrom(bytes);
    }

    @Override
    public BaseCarContainer$BaseCamshaftProto toProto() {
        BaseCarContainer$BaseCamshaftProto.
                BaseCamshaftProtoBuilder builder =
                BaseCarContainer$BaseCamshaftProto.newBuilder();

        // The base message comes from toBaseProto, which matches the loadFromProto call in
        // mergeFrom.
        builder.setBase(super.toBaseProto());

        // HashMap iteration order, not index order, decides the order of the repeated entries.
        // mergeFrom restores entries by their keys, so the order does not matter on reading.
        for (CamshaftPoint value : camshaftPoints.values()) {
            builder.addCamshaftPoints(value.toProto());
        }

        for (CamshaftSwapPoint value : swapPoints.values()) {
            builder.addCamshaftSwapPoints(value.toProto());
        }

        // The raw rpm is stored rather than getRpm(), so the grade is not baked into the message.
        builder.setRpm(rpm);

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void reset() {
        // The CarUpgrade fields are reset through super before the camshaft fields, since
        // mergeFrom relies on a single reset clearing everything.
        super.reset();

        camshaftPoints.clear();
        swapPoints.clear();
        rpm = 0.0f;
    }

    @Override
    public CarUpgrade newInstance() {
        CamshaftContainer instance = new CamshaftContainer();
        // Copies through a toProto/mergeFrom round trip, which builds new point objects, so the
        // copy shares no CamshaftPoint or CamshaftSwapPoint with this instance.
        instance.mergeFrom(this.toProto());

        return instance;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
