package mobi.briderix.racing.android;

/**
 * Stands in for the Play Games snapshot contents (com.google.android.gms.drive.Contents) that a
 * games callback receives with a snapshot conflict; the project reads nothing from it.
 */
public class CallbackPayload {
}
