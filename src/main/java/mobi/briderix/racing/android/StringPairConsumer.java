/*
 * Callback that receives two strings and can be the target of a lambda.
 */
package mobi.briderix.racing.android;

@FunctionalInterface
public interface StringPairConsumer {
    void accept(String first, String second);
}
