/*
 * Immutable holder that keeps a single EmptyMarker reference in a public final field.
 */
package mobi.briderix.racing.android;

public final class DataSourceHolder {
    public final EmptyMarker wrapped;
    public DataSourceHolder(EmptyMarker wrapped) {
        this.wrapped = wrapped;
    }
}
