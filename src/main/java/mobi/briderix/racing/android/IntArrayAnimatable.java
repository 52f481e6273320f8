package mobi.briderix.racing.android;

/**
 * A widget whose shown numbers can be read and set as one int array, so they can be animated
 * together (MoneyHeaderRow: money, then dollars).
 */
public interface IntArrayAnimatable {

    int[] getValueArray();

    void setValueArray(int[] values);
}
