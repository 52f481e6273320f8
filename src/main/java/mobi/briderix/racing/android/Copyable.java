/*
 * Joins Cloneable and Message2 with a copy method returning Copyable.
 */
package mobi.briderix.racing.android;

public interface Copyable extends Cloneable, Message2 {
    Copyable copy();
}
