package mobi.sr.logic.clan.upgrade;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import mobi.briderix.common.proto.ProtoConvertor;

import org.joda.time.DateTimeUtils;

import mobi.sr.logic.money.Money;

/**
 * Base state of one clan upgrade. Timed subclasses use endTime and level-based ones use level, but
 * both fields are always kept and serialized.
 */
public abstract class ClanUpgrade implements ProtoConvertor {

    // ====================================================================== //
    // Fields
    // ====================================================================== //

    /**
     * Время окончания.
     */
    private long endTime = 0;

    /**
     * Уровень (если возможно прокачивать).
     */
    private int level = 0;

    /**
     * Тип.
     */
    private ClanUpgradeType type;

    // ====================================================================== //
    // Constructor
    // ====================================================================== //

    /**
     * Конструктор.
     *
     * @param type тип
     */
    public ClanUpgrade(ClanUpgradeType type) {
        super();
        this.type = type;
    }

    // ====================================================================== //
    // Abstract methods
    // ====================================================================== //

    /**
     * Активно ли поле.
     *
     * @return true если это поле активно, false в противном случае
     */
    public abstract boolean isActive();

    /**
     * Можно ли прокачать.
     *
     * @return true если можно, false в противном случае
     */
    public abstract boolean canUpgrade();

    /**
     * Активировать поле.
     *
     */
    public abstract void activate();

    /**
     * Цена за улучшение.
     *
     * @return цена
     */
    public abstract Money getPrice();

    /**
     * Время действия (в милисекундах).
     *
     * @return длительность
     */
    public abstract long getDuration();

    /**
     * Максимальный уровень поля.
     *
     * @return максимальный уровень
     */
    public abstract int getMaxLevel();

    /**
     * Поле с возможностью прокачивать уровень.
     *
     * @return true если да, false в противном случае
     */
    public abstract boolean isLevelBased();

    // ====================================================================== //
    // Realization
    // ====================================================================== //

    /**
     * Получаем уровень.
     *
     * @return уровень
     */
    public int getLevel() {
        // Clamps the level to getMaxLevel. A stored level of 25 read from proto for a type with
        // max 19 reads as 19, while toProto still writes 25.
        if (level > getMaxLevel()) {
            return getMaxLevel();
        }
        return level;
    }

    /**
     * Получаем оставшееся время.
     *
     * @return оставшееся время
     */
    public long getRemainingTime() {
        // endTime is in ms on the DateTimeUtils.currentTimeMillis() scale. The default 0, or any end in the past,
        // yields 0, never a negative value.
        long remaining = endTime - DateTimeUtils.currentTimeMillis();
        if (remaining <= 0) {
            return 0;
        }
        return remaining;
    }

    /**
     * Устанавливаем время окончания.
     *
     * @param endTime время окончания
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Устанавливаем уровень.
     *
     * @param level уровень
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Получить тип.
     *
     * @return тип
     */
    public ClanUpgradeType getType() {
        return type;
    }

    /**
     * Получить время окончания.
     *
     * @return время окончания.
     */
    public long getEndTime() {
        // Level-based upgrades report -1 whatever endTime holds. Timed subclasses read the real
        // end here when extending an active flag.
        return isLevelBased() ? -1 : endTime;
    }

    // ====================================================================== //
    // Proto and encoding
    // ====================================================================== //

    /**
     * Преобразование из Proto.
     *
     * @param proto объект
     */
    public void fromProto(Clan$ClanUpgradeProto proto) {
        // The type comes from the proto and may differ from the one the subclass passed to the
        // constructor. An unknown value becomes NONE.
        this.type = ClanUpgradeType.fromValue(proto.getType());
        this.endTime = proto.getExpiriesTime();
        this.level = proto.getLevel();
    }

    /**
     * Преобразование в Proto.
     *
     * @return Proto объект
     */
    public Clan$ClanUpgradeProto toProto() {
        Clan$ClanUpgradeProto.ClanUpgradeBuilder builder = Clan$ClanUpgradeProto
                .newBuilder();
        // Writes the raw fields, not getLevel or getEndTime, so a round trip keeps the values
        // unchanged.
        builder.setType(type.value);
        builder.setExpiriesTime(endTime);
        builder.setLevel(level);
        return builder.build();
    }

    @Override
    public void fromProto(Object proto) {
        // Any other object type throws ClassCastException.
        this.fromProto((Clan$ClanUpgradeProto) proto);
    }

    /**
     * Back to no level and no end time; the type stays.
     */
    @Override
    public void reset() {
        this.endTime = 0;
        this.level = 0;
    }

}
