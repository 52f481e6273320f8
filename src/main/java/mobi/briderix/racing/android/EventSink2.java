/*
 * Receives id-tagged events with payload and message; supports dismissal and model access.
 */
package mobi.briderix.racing.android;

public interface EventSink2 {

    void onEvent(long id, EventData.Payload payload, String message);

    void dismiss();

    ProtoMessage2 getModel();

}
