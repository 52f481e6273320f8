package mobi.briderix.racing.android;

/**
 * Published on the event bus after the damager info list (dinfolist.proto) was received and saved.
 * It carries no data.
 */
public class DinfoListUpdatedEvent {
}
