package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the header's clan top rules button is pressed. It carries no data.
 */
public class ClanTopRulesEvent {
}
