/*
 * Empty subclass that adds nothing to NoWrapper.
 */
package mobi.briderix.racing.android;

public class BaseNoWrapper extends NoWrapper {}
