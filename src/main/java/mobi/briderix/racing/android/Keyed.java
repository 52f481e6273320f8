package mobi.briderix.racing.android;

/**
 * A typed value: the value type code (4 int, 6 long, 16 float, 17 double, ...) orders values of
 * different kinds; values of one kind compare by their value.
 */
public interface Keyed extends Comparable<Keyed> {
    int getValueType();
}
