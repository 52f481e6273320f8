/*
 * Empty final class that declares no fields, methods or constructors.
 */
package mobi.briderix.racing.android;

public final class ConstantsHolder2 {

}
