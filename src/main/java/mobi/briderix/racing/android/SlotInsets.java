package mobi.briderix.racing.android;

/**
 * Extra layout space the parts screen adds for a group of car slots (rear parts, front parts,
 * headlights, flashers; DEFAULT for the rest). CarPartsScreen adds the four values, in order, to
 * the dialog's free-area bounds: getPrefWidthExtra, getMinX, getMaxX and getMaxY. No file holds the
 * sizes of the groups, so every group adds nothing until they are set.
 */
public enum SlotInsets {
    DEFAULT(0f, 0f, 0f, 0f),
    REAR(0f, 0f, 0f, 0f),
    FRONT(0f, 0f, 0f, 0f),
    HEADLIGHTS(0f, 0f, 0f, 0f),
    FLASHERS(0f, 0f, 0f, 0f);

    public final float prefWidthExtra;
    public final float prefHeightExtra;
    public final float minWidthExtra;
    public final float minHeightExtra;

    SlotInsets(float prefWidthExtra, float prefHeightExtra, float minWidthExtra, float minHeightExtra) {
        this.prefWidthExtra = prefWidthExtra;
        this.prefHeightExtra = prefHeightExtra;
        this.minWidthExtra = minWidthExtra;
        this.minHeightExtra = minHeightExtra;
    }

    public float getPrefWidthExtra() {
        return prefWidthExtra;
    }

    public float getPrefHeightExtra() {
        return prefHeightExtra;
    }

    public float getMinWidthExtra() {
        return minWidthExtra;
    }

    public float getMinHeightExtra() {
        return minHeightExtra;
    }
}
