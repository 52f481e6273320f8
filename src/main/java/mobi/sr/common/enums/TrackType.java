package mobi.sr.common.enums;

import mobi.briderix.racing.android.SurfaceType;

/**
 * Тип трека
 */
public enum TrackType {
    /**
     * Никакой
     */
    NONE,
    /**
     * Асфальт
     */
    ASPHALT,
    /**
     * Грунт
     */
    DIRT,
    /**
     * Пыль
     */
    DUST,
    /**
     * Снег
     */
    SNOW;

    /**
     * Прибавка к газу после заезда по этому покрытию (сопротивление покрытия)
     */
    public float getThrottleBonus() {
        return SurfaceType.valueOf(name()).getFriction();
    }

    /**
     * Прибавка к тормозу после заезда по этому покрытию (сопротивление покрытия)
     */
    public float getBrakeBonus() {
        return SurfaceType.valueOf(name()).getDrag();
    }
}
