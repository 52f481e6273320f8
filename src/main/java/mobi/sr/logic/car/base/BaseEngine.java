/*
 * Models an engine upgrade whose output comes from a dyno curve of points, each pairing an rpm
 * step with a torque, spread evenly over rpmRange. fromProto fills the points, car classes and
 * filters after clearCarClasses empties them, and toEngineProto writes them back for createCopy.
 * getMaxPowerHp and getMaxTorque sample the curve every 25 rpm through interpolateTorque. The car
 * classes limit which cars the engine fits. The stock westgate id, looked up in IntakeDatabase,
 * decides whether rotor parts fit.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.TextUtil;
import com.badlogic.gdx.math.MathUtils;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;

import mobi.briderix.racing.android.CarClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.IntakeDatabase;

public class BaseEngine extends Upgrade implements IBaseLoader<BaseCarContainer$BaseEngineProto>{

    private float maxRpm;
    private float rpmRange;
    private float volume;
    private Array<DynoPoint> dynoPoints;
    private Array<CarClass> carClasses;
    private Array<String> filters;
    /** Штатный вестгейт двигателя (его тип решает: турбо или нагнетатель) */
    private int westGateId;

    /**
     * One curve point. scale affects only getScaledTorque and is not written by toEngineProto, so
     * points rebuilt by fromProto start with scale 1.
     */
    public static class DynoPoint {
        private float rpm;
        private float torque;
        private float scale = 1.0f;

        public DynoPoint() {}

        public DynoPoint(float rpm, float torque, float scale) {
            this.rpm = rpm;
            this.torque = torque;
            this.scale = scale;
        }

        /**
         * Unlike the message round trip, this copy keeps the scale.
         */
        public DynoPoint copy() {
            return new DynoPoint(rpm, torque, scale);
        }

        public float getRpm() {
            return rpm;
        }

        public float getScaledTorque() {
            return torque * scale;
        }
        
        public float getTorque() {
            return torque;
        }

        public void setTorque(float torque) {
            this.torque = torque;
        }
        
        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    private BaseEngine() {
        this.maxRpm = 0.0f;
        this.rpmRange = 0.0f;
        this.dynoPoints = new Array<BaseEngine.DynoPoint>();
        this.carClasses = new Array<CarClass>();
        this.filters = new Array<String>();
        setType(UpgradeType.ENGINE);
    }

    /**
     * A point's rpm is used as a step index, at position rpm * (rpmRange / (points - 1)). Example:
     * rpmRange 6000 with 4 points gives 2000 per step, so stored rpm values 0, 1, 2 and 3 sit at
     * 0, 2000, 4000 and 6000.
     */
    private float interpolateTorque(float inputRpm) {
        float pointRpmRange = getRpmRange() / (dynoPoints.size - 1);

        DynoPoint r = null;
        DynoPoint l = null;

        // The scan expects points in rising rpm order. l ends as the last point below the input, r
        // as the first point above it, and an exact hit returns that point's torque at once.
        for(int i = 0; i < dynoPoints.size; ++i) {
            DynoPoint currentPoint = dynoPoints.get(i);
            if (inputRpm == currentPoint.rpm * pointRpmRange) {
                return currentPoint.torque;
            }

            if (inputRpm > currentPoint.rpm * pointRpmRange) {
                l = currentPoint;
            } else if (inputRpm < currentPoint.rpm * pointRpmRange) {
                r = currentPoint;
                break;
            }
        }

        // An input below the first point or above the last leaves one side null, so the method
        // logs and returns 0 instead of extrapolating.
        if (l == null || r == null) {
            System.err.println("(BaseEngine) RPM out of range: " + inputRpm + " " + pointRpmRange); 
            return 0.0f;
        } else {
            // k is the input's fraction of the way from l to r, and the clamp keeps lerp between
            // the two torques. Example: l at 2000 with 100, r at 4000 with 140 and input 3000 give
            // k 0.5 and a torque of 120.
            float k = (inputRpm - l.rpm * pointRpmRange) / (r.rpm * pointRpmRange - l.rpm * pointRpmRange);
            return MathUtils.lerp(l.torque, r.torque, clamp(k, 0.0f, 1.0f));
        }
    }

    public static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    public boolean hasCarClass(String className) {
        // The name is normalized as in addCarClass before valueOf, which throws on an unknown
        // one.
        CarClass carClass = CarClass.valueOf(TextUtil.normalize(className));
        // The identity check (true) is enough because valueOf returns the enum constants
        // themselves.
        return carClasses.contains(carClass, true);
    }
    
    @Override
    public Array<CarClass> getCarClasses() {
        // Hands out the engine's own live array, so changes made by callers affect this engine.
        return getCarClasses2();
    }

    @Override
    public void clearCarClasses() {
        // Empties dyno points, filters and car classes before a readFrom.
        this.filters.clear();
        this.dynoPoints.clear();
        this.carClasses.clear();
    }

    public void fromProto(BaseCarContainer$BaseEngineProto protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        maxRpm = protoObject.getCutOffRpm();
        rpmRange = protoObject.getRpmRange();
        volume = protoObject.getVolume();
        westGateId = protoObject.getDefaultWestGateId();
        // Points are kept in message order, which interpolateTorque needs to be rising rpm.
        for (BaseCarContainer$BaseEngineProto.EnginePointProto protoDynoPoint : protoObject.getDynoPointsList()) {
            DynoPoint point = new DynoPoint();
            point.rpm = protoDynoPoint.getRpm();
            point.torque = protoDynoPoint.getTorque();
            dynoPoints.add(point);
        }

        for (String c : protoObject.getClassesList()) {
            // Each name goes through addCarClass, so an unknown class name throws and stops the
            // load part way.
            addCarClass(c);
        }

        for (String s : protoObject.getFiltersList()) {
            filters.add(s);
        }

    }

    public Array<CarClass> getCarClasses2() {
        return carClasses;
    }

    public float getRpmRange() {
        return rpmRange;
    }

    public Array<DynoPoint> getDynoPoints() {
        return dynoPoints;
    }

    public int getMaxPowerHp() {
        // A curve with three or fewer points reports 0.
        if (dynoPoints == null || dynoPoints.size <= 3)
            return 0;

        int maxHp = 0;

        // Samples 0, 25, 50 and so on below rpmRange. Power in hp is torque * rpm / 9549 (kW)
        // times 1.36. Example: a torque of 200 at 5000 rpm gives about 104.7 kW, which is 142 hp.
        for (int i = 0; i < getRpmRange(); i += 25) {
            float w = i;
            float torque = interpolateTorque(w);
            float power = torque * w / 9549.0f * 1.36f;
            // The float is compared against the int maximum and then truncated, so the result is
            // the floor of the highest sampled power.
            if (maxHp < power) {
                maxHp = (int) power;
            }
        }
        return maxHp;
    }

    public int getMaxTorque() {
        if (dynoPoints == null || dynoPoints.size <= 3)
            return 0;

        int maxNm = 0;

        // Uses the same 25 rpm sampling as getMaxPowerHp, and the result is truncated to a whole
        // number.
        for (int i = 0; i < getRpmRange(); i += 25) {
            float torque = interpolateTorque(i);
            if (maxNm < torque) {
                maxNm = (int) torque;
            }
        }
        return maxNm;
    }

    public Array<String> getFilters() {
        return filters;
    }
    
    public float getMaxRpm() {
        return maxRpm;
    }

    @Override
    protected BaseEngine createCopy() {
        BaseEngine res = new BaseEngine();
        res.fromProto(toEngineProto());
        return res;
    }

    @Override
    protected boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // Fits when no classes are listed, when the car's safety cage name matches a class, or
        // when the engine is already on this car. A cage name with no CarClass constant makes
        // hasCarClass throw.
        return carClasses.size == 0
                || hasCarClass(userCar.getSafetyCageName())
                || installedCarId == userCar.getId();
    }

    public void addCarClass(String name) {
        // Names are normalized by TextUtil first, and Enum.valueOf throws IllegalArgumentException
        // when no constant matches.
        this.carClasses.add(CarClass.valueOf(TextUtil.normalize(name)));
    }

    @Override
    public BaseCarContainer$BaseEngineProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseEngineProto.parseFrom(protoBytes);
    }

    public String getMarketFilterKey() {
        return "marketEngineFilter";
    }

    public BaseEngine(int id) {
        super(id, UpgradeType.ENGINE);
        this.maxRpm = 0.0f;
        this.rpmRange = 0.0f;
        this.dynoPoints = new Array<BaseEngine.DynoPoint>();
        this.carClasses = new Array<CarClass>();
        this.filters = new Array<String>();
    }

    public BaseCarContainer$BaseEngineProto toEngineProto() {
        BaseCarContainer$BaseEngineProto.Builder builder = BaseCarContainer$BaseEngineProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setCutOffRpm(maxRpm);
        builder.setRpmRange(rpmRange);
        builder.setVolume(volume);
        builder.setDefaultWestGateId(westGateId);
        // Only rpm and torque are written; the point's scale is not.
        for (int i = 0; i < dynoPoints.size; ++i) {
            DynoPoint point = dynoPoints.get(i);
            BaseCarContainer$BaseEngineProto.EnginePointProto.Builder pbuilder = BaseCarContainer$BaseEngineProto.EnginePointProto.newBuilder();
            pbuilder.setRpm(point.rpm);
            pbuilder.setTorque(point.torque);
            builder.addDynoPoints(pbuilder.build());
        }
        for (int i = 0; i < carClasses.size; ++i) {
            builder.addClasses(carClasses.get(i).name());
        }
        for (int i = 0; i < filters.size; ++i) {
            builder.addFilters(filters.get(i));
        }
        return builder.build();
    }


    /**
     * A rotor and gear unit (the charger pair) fit only an engine whose stock westgate is a
     * charger one (WG_CHARGER).
     */
    public boolean supportsRotor() {
        // findIntake gives null for an unknown id, and then the answer is false.
        BaseIntake westgate = IntakeDatabase.findIntake(westGateId);
        return westgate != null
                && westgate.getChargerType() == BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER;
    }

    public float getVolume() {
        return volume;
    }
}
