/*
 * Declares a source of an id string and a profile Record, each returned as a Flow.
 */
package mobi.briderix.racing.android;

public interface IdentityProvider {

  Flow<String> getId();

  Flow<Record> fetchProfile(boolean overwrite);

}
