package mobi.briderix.racing.android;

/**
 * What a slot holder (SlotHolder3: a car model or a user car) shows of itself: its parts, its
 * descriptor car, its count and its config, taken when the info is made.
 */
public class HolderInfo {
    public final CarModel parts;
    public final UserCar descriptor;
    public final int count;
    public final BlastModel config;

    public HolderInfo(CarModel parts, UserCar descriptor, int count, BlastModel config) {
        this.parts = parts;
        this.descriptor = descriptor;
        this.count = count;
        this.config = config;
    }
}
