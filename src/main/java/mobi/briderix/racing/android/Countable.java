package mobi.briderix.racing.android;

/**
 * The interface for all instructions: each one counts how many 16-bit code units it takes.
 */
public interface Countable {

    int getCodeUnits();

}
