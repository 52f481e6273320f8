/*
 * Describes an engine part offered on the market: its layout, cylinder data, cut-off rpm, dyno
 * points, accepted car classes, default part ids and the time it becomes visible. An engine is
 * filled by loadFromProto, which calls reset first, and is written back by toProto; newInstance
 * copies an engine through that round trip. getTorqueAt turns the dyno points into torque at any
 * rpm, and getMaxHorsepower and getMaxTorque sweep it below the cut-off to find the peaks. The
 * nested types map damage codes and layout strings to enums, hold dyno samples, and interpolate an
 * evenly spaced torque, power and boost curve in TorqueCurve.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineProto;
import org.joda.time.DateTimeUtils;

public class MarketEngine extends CarUpgrade implements ProtoParam {

    /**
     * Состояние повреждения машины.
     */
    public static enum DamageState {
        /** Неопределено*/
        UNDEFENDED(-1),
        /** Нормальное состояние*/
        NORMAL(0),
        /** Перегрев*/
        OVERHEAT(1),
        /** Повреждение от детонации*/
        DAMAGE_BY_DETONATION(2),
        /** Избыточное давление*/
        OVERPRESSURE(3),
        /** Повреждение шин*/
        TIRES_DAMAGE(4);
        
        public final int code;

        /**
         * Code-to-constant lookup, filled once from values() by the static block below; it is
         * public and mutable, so a put made elsewhere changes what fromCode returns.
         */
        public static IntMap<DamageState> byCode = new IntMap<DamageState>();

        static {
            for(final DamageState state : DamageState.values()){
                byCode.put(state.getCode(), state);
            }
        }
        
        private DamageState(int code) {
            this.code = code;
        }
        
        /**
         * A code that is not in the map, such as 7, falls back to UNDEFENDED, so callers never get
         * null; -1 also yields UNDEFENDED through its own entry.
         */
        public static DamageState fromCode(int code){
            return byCode.get(code, DamageState.UNDEFENDED);
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Each constant holds a displacement factor, a lower-case code string, the bank count, the
     * cylinders per bank and a firing order. In every constant the firing order has bankCount ×
     * cylindersPerBank entries, e.g. V10 has 2 × 5 = 10. The code string is shared by several
     * constants (all four rotary types use "rpd"), so it does not identify a constant on its own.
     */
    public static enum EngineType {
        W12(2.8f, "w12", 2, 6, new int[]{1, 12, 5, 8, 3, 10, 6, 7, 2, 11, 4, 9}),
        V12(2.8f, "v12", 2, 6, new int[]{1, 12, 5, 8, 3, 10, 6, 7, 2, 11, 4, 9}),

        V10(2.8f, "v10", 2, 5, new int[] {1, 10, 9, 4, 3, 6, 5, 8, 7, 2}),

        V8(2f, "v8", 2, 4, new int[] {1, 5, 4, 8, 6, 3, 7, 2}),
        V6(1.8f, "v6", 2, 3, new int[] {1, 4, 3, 6, 2, 5}),
        V4(1.8f, "v4", 2, 2, new int[] {1, 3, 4, 2}),

        L6(1.1f, "l6", 1, 6, new int[] {1, 5, 3, 6, 2, 4}),
        L5(1.1f, "l5", 1, 5, new int[] {1, 2, 4, 5, 3}),
        L4(1.1f, "l4", 1, 4, new int[] {1, 3, 4, 2}),
        L3(1.1f, "l4", 1, 3, new int[] {1, 3, 2}),
        L2(1.1f, "l2", 1, 2, new int[] {1, 2}),
        L1(1.1f, "l2", 1, 1, new int[] {1}),

        B4(1.2f, "opposite4", 2, 2, new int[] {1, 3, 4, 2}),
        B6(1.2f, "opposite6", 2, 3, new int[] {1, 4, 3, 6, 2, 5}),

        RPD2(2.6f, "rpd", 2, 1, new int[] {1, 2}),
        RPD3(2.6f, "rpd", 3, 1, new int[] {1, 2, 3}),
        RPD4(2.6f, "rpd", 4, 1, new int[] {1, 2, 3, 4}),
        RPD5(2.6f, "rpd", 5, 1, new int[] {1, 2, 3, 4, 5}),
        ;

        public final float displacement;
        public final String code;
        public final int bankCount;
        public final int cylindersPerBank;
        public final int[] firingOrder;

        private EngineType(float displacement, String code, int bankCount, int cylindersPerBank, int[] firingOrder) {
            this.displacement = displacement;
            this.code = code;
            this.bankCount = bankCount;
            this.cylindersPerBank = cylindersPerBank;
            this.firingOrder = firingOrder;
        }

        /**
         * Only the four RPD constants count as rotary; every W, V, L and B layout returns false.
         */
        public boolean isRotary() {
            return this == RPD2 || this == RPD3 || this == RPD4 || this == RPD5;
        }

        /**
         * Every "_D" is removed before matching, so "V8_D" yields V8. Matching is case-sensitive
         * against upper-case names, not against the lower-case code field. It also accepts
         * aliases: OP4 for B4, OP6 for B6, and a bare RPD for RPD2. Any other text throws
         * IllegalArgumentException, and a null argument fails on the replace call.
         */
        public static EngineType fromCode(String stringEngineType) {
            switch (stringEngineType.replace("_D", "")) {
                case "W12":
                    return EngineType.W12;
                case "V12":
                    return EngineType.V12;
                case "V10":
                    return EngineType.V10;
                case "V8":
                    return EngineType.V8;
                case "V6":
                    return EngineType.V6;
                case "V4":
                    return EngineType.V4;
                case "L6":
                    return EngineType.L6;
                case "L5":
                    return EngineType.L5;
                case "L4":
                    return EngineType.L4;
                case "L2":
                    return EngineType.L2;
                case "OP4":
                case "B4":
                    return EngineType.B4;
                case "OP6":
                case "B6":
                    return EngineType.B6;
                case "RPD":
                case "RPD2":
                    return EngineType.RPD2;
                case "RPD3":
                    return EngineType.RPD3;
                case "RPD4":
                    return EngineType.RPD4;
                case "RPD5":
                    return EngineType.RPD5;
                case "L1":
                    return EngineType.L1;
                case "L3":
                    return EngineType.L3;
                default:
                    throw new IllegalArgumentException("Не найден подходящий тип двигталея! stringEngineType="
                            + stringEngineType);
            }
        }
    }

    /**
     * One sample of the curve: an rpm with its torque, power and boost, each of which can be
     * changed through the setters.
     */
    public static class CurvePoint{
        public float rpm;
        public float torque;
        public float power;
        public float boost;

        public CurvePoint(float rpm, float torque, float power, float boost) {
            this.rpm = rpm;
            this.torque = torque;
            this.power = power;
            this.boost = boost;
        }

        public void setTorque(float torque) {
            this.torque = torque;
        }

        public void setBoost(float boost) {
            this.boost = boost;
        }

        public void setPower(float power) {
            this.power = power;
        }

        public void setRpm(float rpm) {
            this.rpm = rpm;
        }
    }

    /**
     * Curve stored as points in ascending rpm. interpolate finds the bracketing pair by arithmetic
     * rather than by search, so the points must be evenly spaced for the right pair to be chosen.
     */
    public static class TorqueCurve{

        /**
         * Chooses which value of a point gets interpolated and what an empty curve returns.
         */
        public static interface CurveSelector{
            float getDefault();
            float select(CurvePoint point);
        }

        public static interface DefaultCurveSelector extends CurveSelector{

        }

        public final Array<CurvePoint> points = new Array<>();

        public static float torqueOf(CurvePoint point){
            return point.torque;
        }

        public static float powerOf(CurvePoint point){
            return point.power;
        }

        public static float boostOf(CurvePoint point){
            return point.boost;
        }

        public Array<CurvePoint> getPoints() {
            return points;
        }

        /**
         * Below the first point's rpm it returns the first point's value, and once the computed
         * index reaches the last point it returns the last point's value. Example with points at
         * 1000, 2000, 3000 and 4000: rpmStep is 3000 / 3 = 1000. A search of 2500 gives idx 1 and
         * blends the points at 2000 and 3000, while 4000 gives idx 3 >= 3 and returns the last
         * point. The blend ratio comes from RandomUtils.roundToStep on the two bracketing rpm
         * values with 1000, and ScheduleUtils.lerp mixes the two selected values.
         */
        public final float interpolate(final float searchRpm, CurveSelector selector){
            if(points.size == 0){
                return selector.getDefault();
            }
            final float zeroRpm = points.first().rpm;
            final float rpmRange = points.peek().rpm - zeroRpm;
            // With a single point this is 0 / 0, which is NaN; the int cast of NaN below gives 0,
            // and 0 >= cSize 0, so that point's value is returned.
            final float rpmStep = rpmRange / (points.size - 1);
            if(searchRpm < zeroRpm){
                return selector.select(points.first());
            }
            final int idx = (int)((searchRpm-zeroRpm) / rpmStep);
            {
                final int cSize = points.size - 1;
                if(idx >= cSize) {
                    return selector.select(points.peek());
                }
            }

            final CurvePoint p1 = points.get(idx);
            final CurvePoint p2 = points.get(idx + 1);

            final float ratio = RandomUtils.roundToStep(searchRpm, p1.rpm, p2.rpm, 1000);
            return ScheduleUtils.lerp(selector.select(p1), selector.select(p2), ratio);
        }

        /**
         * Each call builds a new selector, and an empty curve gives 0; getPowerAt and getBoostAt
         * below work the same way on power and boost.
         */
        public float getTorqueAt(final float rpm){
            return interpolate(rpm, new TorqueCurve.CurveSelector() {
                @Override
                public float select(CurvePoint point) {
                    return TorqueCurve.torqueOf(point);
                }

                @Override
                public float getDefault() {
                    return 0;
                }
            });
        }

        public float getPowerAt(final float rpm){
            return interpolate(rpm, new TorqueCurve.CurveSelector() {
                @Override
                public float select(CurvePoint point) {
                    return TorqueCurve.powerOf(point);
                }

                @Override
                public float getDefault() {
                    return 0;
                }
            });
        }

        public float getBoostAt(final float rpm){
            return interpolate(rpm, new TorqueCurve.CurveSelector() {
                @Override
                public float select(CurvePoint point) {
                    return TorqueCurve.boostOf(point);
                }

                @Override
                public float getDefault() {
                    return 0;
                }
            });
        }
    }

    @Override
    public boolean acceptsCarClass(ActorTags carClass) {
        // An empty class list accepts any car class; otherwise the class must be in the list,
        // compared by identity.
        return this.getClassList().isEmpty() || this.getClassList().contains(carClass, true);
    }

    @Override
    public boolean acceptsFilter(UserCar filter, CarSlot context) {
        // Accepts when the engine has no classes, when the car's class name is in the list, or
        // when the inherited stamp equals the car's id. The size test runs first, so hasClass is
        // never reached for an engine without classes.
        return classes.size == 0 || hasClass(filter.getCarClass()) || stamp == filter.getId();
    }

    @Override
    public boolean isVisible3() {
        // The default appearanceTime of -1 is below any current millisecond count, so an engine
        // without an appearance time is visible at once; Joda's DateTimeUtils lets tests fix the
        // clock.
        return DateTimeUtils.currentTimeMillis() >= appearanceTime;
    }

    /**
     * Dyno sample whose rpm is a position on the scale used by getTorqueAt, which multiplies it by
     * cutOffRpm / (point count - 1). Scale only affects getScaledTorque. toProto writes rpm and
     * torque alone, so scale returns to 1 after a proto round trip.
     */
    public static class DynoPoint{
        public float scale = 1;
        public float rpm;
        public float torque;

        public DynoPoint(){}

        public DynoPoint(float rpm, float torque, float scale) {
            this.rpm = rpm;
            this.torque = torque;
            this.scale = scale;
        }

        public DynoPoint(float rpm, float torque) {
            this.rpm = rpm;
            this.torque = torque;
        }

        /**
         * The copy carries the scale too, so changing it does not touch this point.
         */
        public DynoPoint copy(){
            return new DynoPoint(rpm, torque, scale);
        }
        public float getRpm(){
            return rpm;
        }
        public float getScaledTorque(){
            return torque * scale;
        }
        /**
         * Returns the product without changing rpm.
         */
        public float scaleRpm(float coeff){
            return rpm * coeff;
        }
        public float getTorque(){
            return torque;
        }
        public void setScale(float scale){
            this.scale = scale;
        }
        public void setTorque(float torque){
            this.torque = torque;
        }
    }

    public float volume = 0f; // Объем двигателя
    public float cutOffRpm = 0f; // обороты отсечки двигателя
    public Array<DynoPoint> dynoPoints = new Array<DynoPoint>(); // дино-точки двигателя

    public Array<ActorTags> classes = new Array<ActorTags>(); // классы авто, которые могут
                                                           // принять двигатель
    public int turbo1Id = 0;
    /**
     * Default turbo ids, where 0 means no turbo; getTurboCount counts only non-zero ids and
     * toProto omits the zero ones.
     */
    public int turbo2Id = 0;

    /**
     * Copied to and from the proto as is; getMaxHorsepower does not use it and derives power from
     * the dyno points instead.
     */
    public float baseHp = 0;
    public int cylinderCount = 0; // Количество цилиндров
    public float cylinderDiameter = 0f; // диаметр цилиндров
    public float compressionRatio = 0f; // степень сжатия
    public float pistonStrokeLength = 0f; // длина хода поршня
    public boolean diesel = false;
    /**
     * Must be set before toProto, because the switch in toProtoType throws NullPointerException on
     * null.
     */
    public EngineType engineType;

    /**
     * Default part ids, where 0 means none; toProto writes each one only when it is non-zero.
     */
    public int westGateId;
    public int rotorId;
    public int gearUnitsId;

    /**
     * -1 means no appearance time. It is not written to the proto, and it stays -1 on load when
     * the message lacks the field.
     */
    public long appearanceTime = -1;

    /**
     * Null until loadFromProto builds it, and toProto calls toProto on it, so it needs a value
     * before the engine is serialized.
     */
    public EnginePartsSet baseEngineParts;
    
    public MarketEngine() {
        super();
        // The no-arg path sets the part type after super(), while the id constructor passes it to
        // super directly.
        this.setType(TuningPart.ENGINE);
    }

    public MarketEngine(final int id) {
        super(id, TuningPart.ENGINE);
    }

    public static MarketEngine fromContainer(UserCar filter) {
        // Resolves the engine from EngineDatabase by the car's engine id; the filter supplies only
        // that id.
        return EngineDatabase.getEngine(filter.getEngineId());
    }

    @Override
    public String getLabel() {
        return "marketEngineFilter";
    }

    @Override
    public MarketEngine newInstance() {
        // Copies by serializing this engine and loading the message into a fresh one, then copies
        // the stamp separately; dyno scales come back as 1.
        final MarketEngine other = new MarketEngine();
        other.loadFromProto(toProto());
        other.setStamp(getStamp());
        return other;
    }

    @Override
    public Array<ActorTags> getCarClasses() {
        return getClassList();
    }

    public Array<ActorTags> getClassList() {
        return classes;
    }

    public void addClass(String carClass) {
        // Upper-cases with StringUtils.toUpperCaseLocale before the lookup, so "b" and "B" name
        // the same class; hasClass does not upper-case.
        classes.add(ActorTags.valueOf(StringUtils.toUpperCaseLocale(carClass)));
    }

    public boolean isPetrol() {
        return !isDiesel();
    }

    public boolean isDiesel() {
        return diesel;
    }

    @Override
    public void reset() {
        dynoPoints.clear();
        classes.clear();
        this.turbo1Id = 0;
        this.turbo2Id = 0;
        this.westGateId = 0;
        this.rotorId = 0;
        this.gearUnitsId = 0;
        this.appearanceTime = -1;
    }

    @Override
    public BaseCarContainer$BaseEngineProto toProto() {
        final BaseCarContainer$BaseEngineProto.Builder builder = 
            BaseCarContainer$BaseEngineProto.newBuilder();

        // Superclass fields go into the base sub-message, which super.loadFromProto reads back.
        builder.setBase(super.toBaseProto());

        builder.setType(toProtoType(engineType));
        builder.setVolume(volume);
        builder.setCutOffRpm(cutOffRpm);
        for (DynoPoint dp : dynoPoints) {
            final BaseCarContainer$BaseEngineProto.EnginePointProto.Builder enginePointProto =
                BaseCarContainer$BaseEngineProto.
                EnginePointProto.newBuilder();
            enginePointProto.setRpm(dp.getRpm());
            enginePointProto.setTorque(dp.getTorque());
            builder.addDynoPoints(enginePointProto.build());
        }
        for (ActorTags actorTags : classes) {
            builder.addClasses(actorTags.name());
        }
        builder.setCylinderCount(cylinderCount);
        builder.setCylinderDiameter(cylinderDiameter);
        builder.setPistonStrokeLength(pistonStrokeLength);
        builder.setCompressionRatio(compressionRatio);
        builder.setBaseHp(baseHp);
        builder.setDiesel(diesel);
        builder.setBaseEnginePartsSet(baseEngineParts.toProto());
        // Optional fields are set only when they differ from their reset value (0, or -1 for
        // appearanceTime). loadFromProto's has checks then leave the defaults in place, so a round
        // trip keeps them.
        if(westGateId != 0){
            builder.setDefaultWestGateId(westGateId);
        }
        if(rotorId != 0){
            builder.setDefaultRotorId(rotorId);
        }
        if(gearUnitsId != 0){
            builder.setDefaultGearUnitsId(gearUnitsId);
        }

        if(turbo1Id != 0){
            builder.setDefaultTurbo1Id(turbo1Id);
        }

        if(turbo2Id != 0){
            builder.setDefaultTurbo2Id(turbo2Id);
        }

        if(appearanceTime != -1){
            builder.setAppearanceTime(appearanceTime);
        }

        return builder.build();
    }

    @Override
    public Object applyProto(final Object myObjectProto) {
        return ProtoCodec2.applyProto(this, myObjectProto);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public BaseCarContainer$BaseEngineProto parseProto(byte[] bytes) 
        throws InvalidProtocolBufferException {
        // Parses with the generated parser; malformed bytes throw InvalidProtocolBufferException.
        return BaseCarContainer$BaseEngineProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Object protoMessage) {
        // Any other message type fails the cast with ClassCastException.
        loadFromProto((BaseCarContainer$BaseEngineProto) protoMessage);
    }

    public void loadFromProto(BaseCarContainer$BaseEngineProto protoMessage) {
        // Resets first so dyno points and classes from an earlier load are dropped before the new
        // ones are added.
        reset();
        super.loadFromProto(protoMessage.getBase());
        engineType = fromProtoType(protoMessage.getType());
        volume = protoMessage.getVolume();
        cutOffRpm = protoMessage.getCutOffRpm();
        for (final BaseCarContainer$BaseEngineProto.EnginePointProto enginePointProto
                : protoMessage.getDynoPointsList()) {
            // Scale is not in the message, so each new point keeps scale 1.
            DynoPoint dynoPoint = new DynoPoint();
            dynoPoint.rpm = enginePointProto.getRpm();
            dynoPoint.setTorque(enginePointProto.getTorque());
            dynoPoints.add(dynoPoint);
        }
        for (String carClass : protoMessage.getClassesList()) {
            addClass(carClass);
        }
        baseHp = protoMessage.getBaseHp();
        cylinderCount = protoMessage.getCylinderCount();
        cylinderDiameter = protoMessage.getCylinderDiameter();
        pistonStrokeLength = protoMessage.getPistonStrokeLength();
        compressionRatio = protoMessage.getCompressionRatio();
        diesel = protoMessage.getDiesel();
        baseEngineParts = new EnginePartsSet(protoMessage.getBaseEnginePartsSet());

        if(protoMessage.hasDefaultWestGateId()){
            this.westGateId = protoMessage.getDefaultWestGateId();
        }

        if(protoMessage.hasDefaultRotorId()){
            this.rotorId = protoMessage.getDefaultRotorId();
        }

        if(protoMessage.hasDefaultGearUnitsId()){
            this.gearUnitsId = protoMessage.getDefaultGearUnitsId();
        }

        if(protoMessage.hasDefaultTurbo1Id()){
            this.turbo1Id = protoMessage.getDefaultTurbo1Id();
        }

        if(protoMessage.hasDefaultTurbo2Id()){
            this.turbo2Id = protoMessage.getDefaultTurbo2Id();
        }

        if(protoMessage.hasAppearanceTime()){
            this.appearanceTime = protoMessage.getAppearanceTime();
        }
    }

    public static EngineType fromProtoType(BaseCarContainer$BaseEngineProto.EngineType type) {
        // Maps by matching name, with no aliases, unlike EngineType.fromCode; a proto value
        // without a case throws IllegalArgumentException.
        switch (type) {
            case W12:
                return EngineType.W12;
            case V12:
                return EngineType.V12;
            case V10:
                return EngineType.V10;
            case V8:
                return EngineType.V8;
            case V6:
                return EngineType.V6;
            case V4:
                return EngineType.V4;
            case L6:
                return EngineType.L6;
            case L5:
                return EngineType.L5;
            case L4:
                return EngineType.L4;
            case L2:
                return EngineType.L2;
            case B4:
                return EngineType.B4;
            case B6:
                return EngineType.B6;
            case RPD2:
                return EngineType.RPD2;
            case RPD3:
                return EngineType.RPD3;
            case RPD4:
                return EngineType.RPD4;
            case RPD5:
                return EngineType.RPD5;
            case L1:
                return EngineType.L1;
            case L3:
                return EngineType.L3;
            default:
                throw new IllegalArgumentException("Неопределенный тип двигателя! " + type);
        }
    }

    public static BaseCarContainer$BaseEngineProto.EngineType toProtoType(EngineType type) {
        // All 18 constants have a case, so default is reached only by a constant added without
        // one; a null type throws NullPointerException at the switch.
        switch (type) {
            case W12:
                return BaseCarContainer$BaseEngineProto.EngineType.W12;
            case V12:
                return BaseCarContainer$BaseEngineProto.EngineType.V12;
            case V10:
                return BaseCarContainer$BaseEngineProto.EngineType.V10;
            case V8:
                return BaseCarContainer$BaseEngineProto.EngineType.V8;
            case V6:
                return BaseCarContainer$BaseEngineProto.EngineType.V6;
            case V4:
                return BaseCarContainer$BaseEngineProto.EngineType.V4;
            case L6:
                return BaseCarContainer$BaseEngineProto.EngineType.L6;
            case L5:
                return BaseCarContainer$BaseEngineProto.EngineType.L5;
            case L4:
                return BaseCarContainer$BaseEngineProto.EngineType.L4;
            case L2:
                return BaseCarContainer$BaseEngineProto.EngineType.L2;
            case B4:
                return BaseCarContainer$BaseEngineProto.EngineType.B4;
            case B6:
                return BaseCarContainer$BaseEngineProto.EngineType.B6;
            case RPD2:
                return BaseCarContainer$BaseEngineProto.EngineType.RPD2;
            case RPD3:
                return BaseCarContainer$BaseEngineProto.EngineType.RPD3;
            case RPD4:
                return BaseCarContainer$BaseEngineProto.EngineType.RPD4;
            case RPD5:
                return BaseCarContainer$BaseEngineProto.EngineType.RPD5;
            case L1:
                return BaseCarContainer$BaseEngineProto.EngineType.L1;
            case L3:
                return BaseCarContainer$BaseEngineProto.EngineType.L3;
            default:
                throw new IllegalStateException("Неизвестный тип двигателя! " + type);
        }
    }

    public Array<DynoPoint> copyDynoPoints(){
        // Each point is copied along with its scale, so edits to the result do not touch this
        // engine's points.
        final Array<DynoPoint> out = new Array<>();
        for(int i = 0; i < dynoPoints.size;i++){
            out.add(dynoPoints.get(i).copy());
        }
        return out;
    }

    /**
     * Used by getTorqueAt to keep the blend factor between 0 and 1.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Найти момент для RPM.
     * @param rpm обороты
     * @return крутящий момент
     */
    public final float getTorqueAt(float rpm) {
        // шаг оборотов между соседними дино-точками
        final float zeroRpm = getCutOffRpm() / (dynoPoints.size - 1);
        // Point rpm values are scaled by the step cutOffRpm / (size - 1) computed above: with a
        // cut-off of 7000 and 8 points the step is 1000, so a point with rpm 3 sits at 3000. The
        // loop expects points in ascending rpm. It keeps the last point below rpm as previous and
        // stops at the first point above it as next; an exact match returns that point's torque.
        // For rpm 2500 between the points at 2 and 3, the factor is (2500 − 2000) / (3000 − 2000)
        // = 0.5, and ScheduleUtils.lerp blends the two torques.
        DynoPoint previousPoint = null;
        DynoPoint nextPoint = null;
        for (int i = 0; i < dynoPoints.size; i++) {
            final DynoPoint currentPoint = dynoPoints.get(i);
            if (rpm == currentPoint.getRpm() * zeroRpm) {
                return currentPoint.getTorque();
            }
            if (rpm > currentPoint.getRpm() * zeroRpm) {
                previousPoint = currentPoint;
            } else if (rpm < currentPoint.getRpm() * zeroRpm) {
                nextPoint = currentPoint;
                break;
            }
        }

        // Returns 0 when rpm is below the first point or above the last, since one side of the
        // bracket then stays null.
        if (previousPoint != null && nextPoint != null) {
            float factor = (rpm - previousPoint.getRpm() * zeroRpm) /
                    (nextPoint.getRpm() * zeroRpm - previousPoint.getRpm() * zeroRpm);
            factor = clamp(factor, 0f, 1f);
            return ScheduleUtils.lerp(previousPoint.getTorque(), nextPoint.getTorque(), factor);
        }

        return 0f;
    }

    public int getMaxHorsepower() {
        int maxPower = 0;

        if (dynoPoints != null && dynoPoints.size > 3) {
            // Sweeps from 0 in 25 rpm steps up to, but not including, cutOffRpm; fewer than four
            // dyno points give 0.
            for (int i = 0; i < getCutOffRpm(); i += 25) {
                // Power is torque × rpm / 9549 in kW, then × 1.36 for metric horsepower: 300 at
                // 5000 rpm gives 157.08 kW, about 213.6 hp.
                float torque = getTorqueAt(i);
                // Мощность в л.с.
                float currentPower = (torque * i / 9549f * 1.36f);

                if (maxPower < currentPower) {
                    // The peak is truncated to int when stored, so 213.6 becomes 213.
                    maxPower = (int) currentPower;
                }
            }
        }

        return maxPower;
    }

    public int getMaxTorque() {
        int maxTorque = 0;

        if (dynoPoints != null && dynoPoints.size > 3) {
            for (int i = 0; i < getCutOffRpm(); i += 25) {
                // getTorqueAt runs twice for each new peak, and the stored value is truncated, so
                // 250.9 becomes 250.
                if (maxTorque < getTorqueAt(i)) {
                    maxTorque = (int) getTorqueAt(i);
                }
            }
        }

        return maxTorque;
    }

    public int getTurboCount() {
        // Gives 0, 1 or 2, counting each non-zero default turbo id.
        return (turbo1Id != 0 ? 1 : 0) + (turbo2Id != 0 ? 1 : 0);
    }

    public boolean hasClass(String carClass) {
        // The name is used unchanged, unlike in addClass, so it must match the stored case.
        final ActorTags carClassTags = ActorTags.valueOf(carClass);
        return classes.contains(carClassTags, true);
    }

    /**
     * Serves as the divisor in getTorqueAt's rpm scale and as the upper bound of the peak sweeps.
     */
    public float getCutOffRpm() {
        return cutOffRpm;
    }

    public int getCylinderCount() {
        return cylinderCount;
    }

    public float getCylinderDiameter() {
        return cylinderDiameter;
    }

    public float getCompressionRatio() {
        return compressionRatio;
    }

    public float getPistonStrokeLength() {
        return pistonStrokeLength;
    }

    public float getVolume() {
        return volume;
    }

    public EngineType getEngineType() {
        return engineType;
    }

    public EnginePartsSet getBaseEngineParts() {
        return baseEngineParts;
    }

    public int getWestGateId() {
        return westGateId;
    }

    public int getRotorId() {
        return rotorId;
    }

    public int getGearUnitsId() {
        return gearUnitsId;
    }

    public int getTurbo1Id() {
        return turbo1Id;
    }

    public int getTurbo2Id() {
        return turbo2Id;
    }

    public boolean hasAnyDefaultPart(){
        // The bitwise OR is non-zero exactly when turbo1Id, turbo2Id, gearUnitsId or rotorId is
        // non-zero; for example, 0 | 0 | 5 | 0 = 5 gives true.
        return (turbo1Id | turbo2Id | gearUnitsId | rotorId) != 0;
    }
}
