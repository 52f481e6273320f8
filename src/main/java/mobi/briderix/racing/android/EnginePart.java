/*
 * Models one wearable engine part: its type, health, wear coefficients and repair price, loaded
 * from and saved to a proto. loadFromProto resets the part, copies the stored fields, then derives
 * the cylinder count, repair price, damage level and condition from them. updateFrom applies new
 * repair and wear values and keeps the health ratio. baseHp and currentHp of -1 mark an unloaded
 * part, and the derived methods divide by baseHp, so they expect a loaded part.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEnginePartProto;
import mobi.briderix.racing.android.MarketEngine.EngineType;

/**
 * Класс деталей двигателя
 */
public class EnginePart {

    /**
     * Тип детали
     */
    public enum EnginePartType {
        /** Поршень */
        PISTON(1),
        /** Клапан */
        VALVE(2),
        /** Свеча */
        CANDLE(3),
        /** Шатун */
        ROD(4),
        /** Маслосъемные кольца */
        OIL_RING(5),
        /** Коленчатый вал */
        CRANKSHAFT(6),
        /** Охлаждающая жидкость */
        ANTIFREEZE(7),
        /** Масло */
        OIL(8);

        /**
         * Filled once in the static block below, keyed by each constant's id.
         */
        public static IntMap<EnginePartType> BY_ID = new IntMap<>();
        public final int id;

        static {
            EnginePartType[] types = values();

            for (EnginePartType type : types) {
                BY_ID.put(type.getId(), type);
            }
        }

        private EnginePartType(int id) {
            this.id = id;
        }

        /**
         * @return массив всех типов
         */
        public static EnginePartType[] allTypes() {
            // Builds a new array on each call, so a caller may change it without affecting other
            // callers.
            return new EnginePartType[] {
                    PISTON, VALVE, CANDLE, ROD, OIL_RING,
                    CRANKSHAFT, ANTIFREEZE, OIL };
        }

        /**
         * Получить тип по идентификатору
         */
        public static EnginePartType fromId(int id) {
            // IntMap.get gives null for an id that no constant uses, such as 0 or 9.
            return BY_ID.get(id);
        }

        /**
         * @return идентификатор
         */
        public int getId() {
            return id;
        }
    }

    public enum Condition2 {
        /** Хорошее состояние */
        NORMAL,

        /** Средний износ */
        MEDIUM,

        /** Сильный износ */
        HIGH,

        /** К замене */
        FAILURE;

        public static Condition2[] allConditions() {
            // Returns a new array in severity order, from NORMAL to FAILURE.
            return new Condition2[] {NORMAL, MEDIUM, HIGH, FAILURE};
        }
    }

    /** Тип двигателя */
    public MarketEngine.EngineType engineType;
    /** Тип детали */
    public EnginePartType enginePartType;
    /** Количество цилиндров*/
    public int engineSize;
    /** Базовое здоровье */
    public int baseHp;
    /** Текущее здоровье */
    public float currentHp;
    /** Стоимость ремонта */
    public int repairPrice;
    /** Коэф. износа */
    public float wearCoefficient;
    /** Дополнительный коэф. износа */
    public float extraWearCoefficient;
    /** Уровень повреждений */
    public int damageLevel;
    /** Прайс */
    public Money price;

    /**
     * Set by updateCondition from the remaining health percentage; starts as NORMAL.
     */
    public Condition2 condition;


    /**
     * Конструктор
     */
    public EnginePart(EnginePartType enginePartType) {
        this.baseHp = -1;
        this.currentHp = -1f;
        this.extraWearCoefficient = 1f;
        this.condition = Condition2.NORMAL;
        // Price is assigned before reset() runs, because reset calls price.reset() and would fail
        // on a null field.
        this.price = Money.empty();
        this.enginePartType = enginePartType;

        // Besides the health sentinels, reset sets engineType to RPD2; enginePartType and
        // extraWearCoefficient keep the values set above.
        reset();
    }

    /**
     * Конструктор
     */
    public EnginePart() {
        // Same defaults as the other constructor, but enginePartType stays null until
        // loadFromProto sets it.
        this.baseHp = -1;
        this.currentHp = -1f;
        this.extraWearCoefficient = 1f;
        this.condition = Condition2.NORMAL;
        this.price = Money.empty();

        reset();
    }

    /**
     * Преобразование типа из proto в {@link EnginePartType}
     *
     * @return тип детали
     */
    public static EnginePartType partTypeFromProto(BaseCarContainer$BaseEnginePartProto.EnginePartType protoType) {
        // Maps each proto constant to the local type of the same name; any other proto value
        // reaches the exception below, and a null argument throws NullPointerException.
        switch(protoType) {
            case PISTON:
                return EnginePartType.PISTON;

            case VALVE:
                return EnginePartType.VALVE;

            case CANDLE:
                return EnginePartType.CANDLE;

            case ROD:
                return EnginePartType.ROD;

            case OIL_RING:
                return EnginePartType.OIL_RING;

            case CRANKSHAFT:
                return EnginePartType.CRANKSHAFT;

            case ANTIFREEZE:
                return EnginePartType.ANTIFREEZE;

            case OIL:
                return EnginePartType.OIL;
        }

        throw new IllegalStateException("Неизвестный тип! " + protoType);
    }

    /**
     * Преобразование типа из {@link EnginePartType} в proto
     *
     * @return тип детали
     */
    public static BaseCarContainer$BaseEnginePartProto.EnginePartType partTypeToProto(EnginePartType type) {
        // Inverse of partTypeFromProto; a type added to one switch needs a case in the other as
        // well.
        switch(type) {
            case PISTON:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.PISTON;

            case VALVE:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.VALVE;

            case CANDLE:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.CANDLE;

            case ROD:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.ROD;

            case OIL_RING:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.OIL_RING;

            case CRANKSHAFT:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.CRANKSHAFT;

            case ANTIFREEZE:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.ANTIFREEZE;

            case OIL:
                return BaseCarContainer$BaseEnginePartProto.EnginePartType.OIL;
        }

        throw new IllegalStateException("Неизвестный тип! " + type);
    }

    /**
     * @return базовое здоровье
     */
    public int getBaseHp() {
        return baseHp;
    }

    /**
     * @return стоимость ремонта
     */
    public int getRepairPrice() {
        return repairPrice;
    }

    /**
     * Пересчет цены ремонта. Цена ремонта считается по формуле "стоимость ремонта * уровень
     * повреждений * количество цилиндров".
     *
     * @return прайс
     */
    public Money refreshPrice() {
        // The money amount is repairPrice × damageLevel × engineSize and gold is 0; for example 50
        // × 3 × 4 gives 600.
        price.withMoneyAndGoldSet(repairPrice * damageLevel * this.engineSize, 0);

        return this.price;
    }

    /**
     * @return коэф. износа
     */
    public float getWearCoefficient() {
        return this.wearCoefficient;
    }

    public void loadFromProto(BaseCarContainer$BaseEnginePartProto proto) {
        // Clearing first removes values left over from any earlier load.
        reset();

        this.engineType = MarketEngine.fromProtoType(proto.getEngineType());
        this.enginePartType = partTypeFromProto(proto.getEnginePartType());
        // Reads engineType, so it must come after the line above.
        computeEngineSize();

        this.baseHp = proto.getBaseHp();
        this.currentHp = proto.getCurrentHp();
        this.repairPrice = proto.getBaseRepairPrice();
        this.wearCoefficient = proto.getWearCoefficient();
        this.extraWearCoefficient = proto.getExtraWearCoefficient();

        this.refreshPrice();
        // Damage level and condition are not stored in the proto; they are derived here from
        // baseHp and currentHp.
        this.computeDamageLevel();
        this.updateCondition();
    }

    /**
     * @return true, если еще не инициализирован
     */
    public boolean isUnset() {
        // True while either health value still holds the -1 set by reset or a constructor.
        return baseHp == -1 || currentHp == -1f;
    }

    /**
     * @return true, если деталь целая
     */
    public boolean isIntact() {
        // Exact float comparison, so any partial wear, however small, gives false.
        return currentHp == baseHp;
    }

    /**
     * Преобразование объекта в proto
     */
    public BaseCarContainer$BaseEnginePartProto toProto4() {
        // Writes only the stored fields; engineSize, damageLevel, condition and price are derived
        // again by loadFromProto.
        BaseCarContainer$BaseEnginePartProto.Builder builder = BaseCarContainer$BaseEnginePartProto.newBuilder();

        builder.setEngineType(MarketEngine.toProtoType(this.engineType));
        builder.setEnginePartType(partTypeToProto(this.enginePartType));
        builder.setBaseHp(this.baseHp);
        builder.setCurrentHp(this.currentHp);
        builder.setBaseRepairPrice(this.repairPrice);
        builder.setWearCoefficient(this.wearCoefficient);
        builder.setExtraWearCoefficient(this.extraWearCoefficient);

        return builder.build();
    }

    /**
     * Расчет количества цилиндров
     */
    public final void computeEngineSize() {
        if (this.engineType.isRotary()) {
            this.engineSize = 12; //Для двигателя Ванкеля зашиваем значение 12
        } else {
            // For other engines the count is banks times cylinders per bank, e.g. 2 × 4 = 8;
            // engineType must not be null.
            this.engineSize = this.engineType.bankCount
                    * this.engineType.cylindersPerBank;
        }
    }

    /**
     * Расчет уровня повреждений
     */
    public final void computeDamageLevel() {
        // Damage as a whole percent of baseHp, rounded up to tens: baseHp 200 and currentHp 150
        // give 25 percent, 25 / 10 = 2, and remainder 5 raises it to 3.
        float damage = baseHp - currentHp;
        float damageProcent = damage * 100f / baseHp;
        int value = (int) damageProcent;

        // Integer division gives the full tens and the remainder test turns it into a ceiling, so
        // no damage gives 0 and total loss gives 10.
        damageLevel = value / 10;

        if (value % 10 != 0) {
            damageLevel++;
        }
    }

    /**
     * Сброс всех параметров
     */
    public void reset() {
        // Restores the unloaded state; extraWearCoefficient and enginePartType are not touched
        // here.
        this.engineType = MarketEngine.EngineType.RPD2;
        this.engineSize = 0;
        this.baseHp = -1;
        this.currentHp = -1f;
        this.repairPrice = 0;
        this.price.reset();
        this.wearCoefficient = 0f;
        this.damageLevel = 0;
        this.condition = Condition2.NORMAL;
    }

    public void updateCondition() {
        // Remaining health as a truncated percent: above 69 is NORMAL, 31 to 69 MEDIUM, 1 to 30
        // HIGH, 0 or below FAILURE; 45 of 150 gives 30, so HIGH.
        float ost = (currentHp * 100f / baseHp);
        int perc = (int) ost;
        if (perc > 69) {
            condition = Condition2.NORMAL;
        }
        else if (perc > 30) {
            condition = Condition2.MEDIUM;
        }
        else if (perc > 0) {
            condition = Condition2.HIGH;
        }
        else {
            condition = Condition2.FAILURE;
        }
    }

    /**
     * Обновление данных детали
     *
     * @param candidate кандидат
     */
    public void updateFrom(EnginePart candidate) {
        // Takes repair price and wear coefficient from the candidate; engine type, part type and
        // extra wear keep their values.
        this.repairPrice = candidate.getRepairPrice();
        this.wearCoefficient = candidate.getWearCoefficient();

        if (candidate.getBaseHp() != baseHp) {
            // Keeps the health ratio when baseHp changes: 60 of 100 becomes 120 of 200.
            float percentage = this.currentHp / this.baseHp;
            this.baseHp = candidate.getBaseHp();
            this.currentHp = percentage * this.baseHp;
        }

        // Damage level and condition follow the new health, but price is not recomputed here;
        // refreshPrice does that.
        computeDamageLevel();
        updateCondition();
    }
}
