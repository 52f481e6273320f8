/*
 * Keyed type that also exposes a MethodDescriptor2 value.
 */
package mobi.briderix.racing.android;

public interface ValueHolder6 extends Keyed {
    MethodDescriptor2 getValue();
}
