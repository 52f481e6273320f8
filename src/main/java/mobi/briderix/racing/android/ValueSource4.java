/*
 * Supplies a Flow of GameDescriptor values through its single getValueHolder method.
 */
package mobi.briderix.racing.android;

public abstract interface ValueSource4
{
  public abstract Flow<GameDescriptor> getValueHolder();
}
