/*
 * A Keyed type that also gives access to a NamedTypedValue2 through getValue.
 */
package mobi.briderix.racing.android;

public interface ValueHolder15 extends Keyed {
   NamedTypedValue2 getValue();
}
