/*
 * Interface that pairs a ScreenTransitionHandler as the primary with a StateProvider as the
 * secondary, each through its own getter.
 */
package mobi.briderix.racing.android;

public interface PairProvider {

    ScreenTransitionHandler getPrimary();
    StateProvider getSecondary();

}
