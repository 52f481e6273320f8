/*
 * One callback taking a changed ChannelSegment and an int index.
 */
package mobi.briderix.racing.android;

public interface SlotListener2 {

    void onSlotChanged(ChannelSegment<?> segment, int index);

}
