/*
 * Final class with no fields and only an empty public constructor.
 */
package mobi.briderix.racing.android;

public final class EmptyStub6 {

    public EmptyStub6() {
    }
}
