/*
 * One-method contract that maps one object to another object.
 */
package mobi.briderix.racing.android;

public interface Transformer {
    Object transform(Object value);
}
