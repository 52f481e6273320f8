/*
 * Declares a single method returning the name as a Flow of strings.
 */
package mobi.briderix.racing.android;

public interface NameProvider {
	Flow<String> getName();
}
