/*
 * Holds an IntegrityManager. createRecord builds a Flow by passing the config, both timeouts and a
 * trailing 0 to createFlow.
 */
package mobi.briderix.racing.android;

public final class RecordCreator {
  public final IntegrityManager provider;

  public RecordCreator(IntegrityManager provider) {
    this.provider = provider;
  }

  public final Flow createRecord(long timeout, long timeout2, int id, Requests.RegionConfig config) {
    return provider.createFlow(config, timeout, timeout2, 0);
  }
}
