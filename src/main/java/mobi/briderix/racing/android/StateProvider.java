/*
 * Reports whether it is active and builds a BaseScreen from two boolean flags.
 */
package mobi.briderix.racing.android;

public interface StateProvider {
    boolean isActive();

    BaseScreen createState(boolean dual, boolean multi);
}
