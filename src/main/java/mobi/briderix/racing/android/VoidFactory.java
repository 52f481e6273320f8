/*
 * Factory of T that needs no input: build takes a Void, so only null can be passed to it.
 */
package mobi.briderix.racing.android;

public interface VoidFactory<T> extends Converter7<Void, T> {

    T build(Void noValue);

    T create();

}
