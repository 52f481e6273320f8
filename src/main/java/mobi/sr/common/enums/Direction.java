package mobi.sr.common.enums;

/**
 * Направление исполнения действия
 */
public enum Direction {
    /**
     * В прямом направлении
     */
    FORWARD(1.0f),
    /**
     * В обратном направлении
     */
    BACKWARD(-1.0f);
    
    /**
     * Multiply a forward amount by this to get its signed value, e.g. 5 * -1.0f = -5.
     */
    public final float sign;
    
    private Direction(float sign) {
        this.sign = sign;
    }
}
