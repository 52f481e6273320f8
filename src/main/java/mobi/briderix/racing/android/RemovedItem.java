package mobi.briderix.racing.android;

public final class RemovedItem {
    public final GameItem item;

    public RemovedItem(GameItem gameItem) {
        this.item = gameItem;
    }

    /**
     * Prints as Removed[item], using the item's own toString.
     */
    @Override
    public String toString() {
        return "Removed[" + this.item + "]";
    }
}
