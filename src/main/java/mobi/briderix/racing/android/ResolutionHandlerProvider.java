package mobi.briderix.racing.android;

//Supplies a ResolutionHandler.
public interface ResolutionHandlerProvider {
  /**
   * Returns the handler used for resolution. The returned handler's lifetime is chosen by
   * implementations.
   */
  ResolutionHandler provideResolutionHandler();
}
