/*
 * Declares nothing beyond its own name, holding no state or behaviour.
 */
package mobi.briderix.racing.android;

public class ReservedTypeB {}
