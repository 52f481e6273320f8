package mobi.briderix.racing.android;

/**
 * Only getters; nothing here changes the holder.
 */
public interface SlotHolder3 {

    BlastModel getParts();
    UserCar getDescriptor();
    int getCount();
    CarConfig getConfig();

}
