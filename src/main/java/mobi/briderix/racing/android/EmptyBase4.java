/*
 * Subclass of ClientFactory2 that only passes null to its parent constructor.
 */
package mobi.briderix.racing.android;

public final class EmptyBase4 extends ClientFactory2 {
    public EmptyBase4() {
        super(null);
    }
}
