package mobi.briderix.racing.android;

/**
 * Declares no members of its own and behaves exactly as BaseWidget2.
 */
public class BasePanel extends BaseWidget2 {
}
