/*
 * Single-method contract mapping one raw string to another string.
 */
package mobi.briderix.racing.android;

public interface TextMapper {

    String transform(String raw);

}
