/*
 * A filter that lets everything through. accepts and acceptsItem always return true, filters
 * reports false, setValue is ignored and getValue reads 0, while allows defers to AccessChecks.
 */
package mobi.briderix.racing.android;

public class DefaultFilter implements ValueFilter {
    @Override public void setValue(float v) {}
    @Override public boolean accepts(CarUpgrade c) { return true; }
    @Override public boolean allows(CarUpgrade c) { return AccessChecks.isAllowed(this, c); }
    @Override public boolean acceptsItem(CarUpgrade2 u) { return true; }
    @Override public boolean filters() { return false; }
    @Override public float getValue() { return 0f; }
}
