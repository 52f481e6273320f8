/*
 * Declares adding and removing Callback3 listeners that take Integer values.
 */
package mobi.briderix.racing.android;

public interface IntCallbackRegistry {

    void addCallback(Callback3<Integer> callback);

    void removeCallback(Callback3<Integer> callback);
}
