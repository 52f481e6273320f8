package mobi.briderix.racing.android;

/**
 * Fields are public, so each getter returns whatever was assigned last, not necessarily the
 * initial instance.
 */
public class ProviderHolder implements PairProvider {
  public StateProvider stateFactory = new ScreenFactory2();
  public ScreenTransitionHandler eventFactory = new SelectionViewUpdater();

  @Override
  public ScreenTransitionHandler getPrimary() {
    return eventFactory;
  }

  @Override
  public StateProvider getSecondary() {
    return stateFactory;
  }
}
