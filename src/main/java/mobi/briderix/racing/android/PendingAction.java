/*
 * Holds a flag together with a vinyl item and a paint item.
 */
package mobi.briderix.racing.android;

public class PendingAction {

    public boolean flag;
    public VinylItem second;
    public PaintItem first;

    /**
     * The second argument goes into second and the third into first, which is the reverse of their
     * positions here.
     */
    public PendingAction(final boolean flag, final VinylItem id, final PaintItem item) {
        super();
        this.flag = flag;
        this.first = item;
        this.second = id;
    }

    public PaintItem getFirst() {
        return first;
    }

    public VinylItem getSecond() {
        return second;
    }

    public boolean isFlag() {
        return flag;
    }

}
