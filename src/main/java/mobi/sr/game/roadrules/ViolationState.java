package mobi.sr.game.roadrules;

/**
 * This is separate from checkViolation, which returns an int amount rather than one of these
 * values.
 */
public enum ViolationState {

    NONE, RED, YELLOW, GREEN;

}
