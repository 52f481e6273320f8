/*
 * Keyed interface whose implementers expose a NamedTypedValue2 value.
 */
package mobi.briderix.racing.android;

public interface ValueHolder16 extends Keyed {
    public NamedTypedValue2 getValue();
}
