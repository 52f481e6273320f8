package mobi.briderix.racing.android;

/**
 * Declares no members. All behaviour comes from StringUtils2.
 */
public class InfoDialog extends StringUtils2 {
}
