/*
 * Wraps one User value in a public final field that is set once at construction.
 */
package mobi.briderix.racing.android;

public class ConfigHolder {
   public final User config;

   public ConfigHolder(User config) {
      this.config = config;
   }
}
