/*
 * Contract for anything that supplies a single value on request.
 */
package mobi.briderix.racing.android;

public interface ValueProvider5 {
    Object getValue();
}
