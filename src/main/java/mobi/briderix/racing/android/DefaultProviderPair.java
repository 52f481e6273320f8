/*
 * Supplies a SelectionViewUpdater as the primary transition handler and a ScreenFactory as the
 * secondary state provider, both created once in the constructor for each instance.
 */
package mobi.briderix.racing.android;

public class DefaultProviderPair implements PairProvider {

    public ScreenTransitionHandler transitionHandler;
    public StateProvider stateProvider;

    public DefaultProviderPair() {
        stateProvider = new ScreenFactory();
        transitionHandler = new SelectionViewUpdater();
    }

    @Override
    public ScreenTransitionHandler getPrimary() {
        return transitionHandler;
    }

    @Override
    public StateProvider getSecondary() {
        return stateProvider;
    }
}
