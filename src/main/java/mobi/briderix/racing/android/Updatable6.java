package mobi.briderix.racing.android;

/**
 * Has a single method, so it can be implemented with a lambda.
 */
public interface Updatable6 {
    void update();
}
