/*
 * Abstract value that holds a slot index and an x/y offset, plus the descriptor and arguments
 * passed up to ValueWithArgs.
 */
package mobi.briderix.racing.android;

public abstract class BaseSized extends ValueWithArgs {

    public float offsetX = 0;
    public float offsetY = 0;
    public int slotIndex = 0;

    public BaseSized(Object descriptor, int slotIndex, float offsetX, float offsetY,
                        Object... params) {
        super(descriptor, params);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.slotIndex = slotIndex;
    }
}
