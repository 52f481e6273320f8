/*
 * OneDimensionalWriter base whose default margin is fixed at 9.
 */
package mobi.briderix.racing.android;

public abstract class FixedRangeField extends OneDimensionalWriter {
    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
