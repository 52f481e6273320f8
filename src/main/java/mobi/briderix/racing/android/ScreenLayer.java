/*
 * Extends ScreenLayerBase without adding any members.
 */
package mobi.briderix.racing.android;

public interface ScreenLayer extends
        ScreenLayerBase {
}
