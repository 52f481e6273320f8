package mobi.sr.logic.world;

/**
 * Класс для хранения информации о погоде
 * 
 * 
 */
public enum Weather {

    /** Нет осадков */
    CLEAR(0),

    /** Дождь */
    RAIN(1),

    /** Снег */
    SNOW(2);

    /** value */
    private int value;

    /**
     * @param value
     */
    private Weather(int value) {
        // Each constant has a fixed value, so reordering the constants changes ordinal() but not
        // getValue().
        this.value = value;
    }

    /**
     * @return the value
     */
    public int getValue() {
        return value;
    }

}
