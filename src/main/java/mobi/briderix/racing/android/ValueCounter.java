/*
 * Declares an integer counter with reset, increment, a maximum and three settable values.
 */
package mobi.briderix.racing.android;

public interface ValueCounter {
    StateHolder4<Integer> getValues();
    void setCount(int value);
    void reset();
    void increment();
    int getCount();
    void setValues(int val1, int val2, int val3);
    int getMax();
}
