/*
 * An empty public class: no fields, methods or explicit constructor.
 */
package mobi.briderix.racing.android;

public class ReservedStub2 {
}
