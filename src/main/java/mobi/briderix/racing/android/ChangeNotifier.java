package mobi.briderix.racing.android;

/**
 * Declares nothing beyond what u21 provides.
 */
public interface ChangeNotifier extends u21 {
}
