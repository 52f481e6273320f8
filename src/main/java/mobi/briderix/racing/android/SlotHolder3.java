/*
 * Exposes a car's parts, descriptor, count and config, and by default builds holder info through
 * SlotHolderDefaults.
 */
package mobi.briderix.racing.android;

public interface SlotHolder3 {

    CarModel getParts();
    UserCar getDescriptor();
    int getCount();
    BlastModel getConfig();

    default HolderInfo getHolderInfo() {
        return SlotHolderDefaults.create(this);
    }

}
