/*
 * Interface for a named source that registers callbacks and exposes its keys as a flow.
 */
package mobi.briderix.racing.android;

public interface TextSource {
   String getName();

   void register(TextSource.Callback callback);

   Flow<String> getKeys();

   public interface Callback {
   }
}
