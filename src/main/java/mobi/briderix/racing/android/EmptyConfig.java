/*
 * Class with no fields or methods beyond its implicit constructor.
 */
package mobi.briderix.racing.android;

public class EmptyConfig {
}
