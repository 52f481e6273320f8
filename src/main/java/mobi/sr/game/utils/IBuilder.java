/*
 * Generic contract for objects that produce a configured instance of T.
 */
package mobi.sr.game.utils;

public interface IBuilder<T> {

    T build();
}
