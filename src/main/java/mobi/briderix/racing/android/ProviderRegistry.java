/*
 * Holds one shared item collection and one eval provider, created when the class loads; the
 * getters return those same instances.
 */
package mobi.briderix.racing.android;

public class ProviderRegistry {
  public static final ItemCollection primaryNodeStrategy = new IndexedProvider2();
  public static final EvalProvider primaryEvalProvider = new ItemCatalog();

  public static EvalProvider getEvalProvider() {
    return ProviderRegistry.primaryEvalProvider;
  }

  public static ItemCollection getNodeStrategy() {
    return ProviderRegistry.primaryNodeStrategy;
  }
}
