package mobi.briderix.racing.android;

/**
 * Marker interface; it declares nothing beyond BaseListener.
 */
public interface PaintItemListener extends BaseListener {
}
