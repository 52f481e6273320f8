package mobi.briderix.racing.android;

/**
 * Represents updatable entity.
 */
public interface Updatable2
{
  /**
   * Updates the entity.
   * @param timeDelta The time delta.
   * @return The update result.
   */
  boolean update(final float timeDelta);
}
