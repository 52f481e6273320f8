/*
 * Ranked entry that also exposes a configuration date-time value.
 */
package mobi.briderix.racing.android;

public interface ConfigProvider extends RankedEntry {
  DateTimeValue getConfig();
}
