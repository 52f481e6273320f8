/*
 * Builds a HolderInfo from the holder's parts, descriptor, count and config, passed to the
 * constructor in that order.
 */
package mobi.briderix.racing.android;

/**
 * The default behaviour of SlotHolder3.
 */
public final class SlotHolderDefaults {

    private SlotHolderDefaults() {
    }

    public static HolderInfo create(SlotHolder3 holder) {
        return new HolderInfo(holder.getParts(), holder.getDescriptor(), holder.getCount(), holder.getConfig());
    }
}
