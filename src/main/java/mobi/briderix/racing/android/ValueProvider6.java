/*
 * Keyed type that supplies a single MethodSignature3 through getValue.
 */
package mobi.briderix.racing.android;

public interface ValueProvider6 extends Keyed {
    MethodSignature3 getValue();
}
