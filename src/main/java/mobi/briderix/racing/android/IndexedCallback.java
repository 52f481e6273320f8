package mobi.briderix.racing.android;

/**
 * Callback receiving an index together with an entry.
 */
public interface IndexedCallback
{

  /**
   * Notify the callback.
   *
   * @param index The index.
   * @param entry The entry.
   */
  void onIndexed(int index, LevelReward entry);

}
