/*
 * Holds one pointer tracker and one gesture tracker per instance, plus a static table of source
 * flags.
 */
package mobi.briderix.racing.android;

public final class TouchState {

   public static final int[] sourceFlags = { 1, 1, 2 };

    public final PointerTracker pointerTracker = new PointerTracker();
    public final GestureTracker  gestureTracker   = new GestureTracker();

}
