/*
 * Holds a slot's id, rank, weight, scale and DamageState kind in final fields set once by the
 * constructor.
 */
package mobi.briderix.racing.android;

public class SlotDescriptor {
    public final int slotId;
    public final int rank;
    public final float weight;
    public final float scale;
    public final MarketEngine.DamageState kind;

    public SlotDescriptor(int slotId, int rank, float weight, float scale, MarketEngine.DamageState kind) {
        this.slotId = slotId;
        this.rank = rank;
        this.weight = weight;
        this.scale = scale;
        this.kind = kind;
    }
}
