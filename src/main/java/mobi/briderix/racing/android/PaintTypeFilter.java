/*
 * Decides whether a paint item belongs to the selected paint category for a user by classifying it
 * in paintTypeOf and comparing; setWorld must be called before test receives a non-null item and
 * type.
 */
package mobi.briderix.racing.android;

public class PaintTypeFilter implements ItemFilter<PaintItem> {
    public PaintState paintType;
    public User world;

    @Override
    public boolean test(PaintItem paintItem) {
        if (paintItem == null || paintType == null) {
            return false;
        }

        // PAINT_NONE accepts every item that is not in the user's archive.
        if (world.getPaintArchive().contains(paintItem.getId()) && paintType.equals(PaintState.PAINT_NONE)) {
            return false;
        }

        if (paintType.equals(PaintState.PAINT_NONE)) {
            return true;
        }

        PaintState paintType = paintTypeOf(paintItem);

        if (paintType == null) {
            return false;
        }

        return this.paintType.equals(paintType);
    }

    /**
     * Checks run in order: id -1 gives null, archived wins over bought, bought wins over
     * authorship, and a foreign author id of -1 still counts as created. Example: user 7, author
     * 9, neither archived nor bought, gives PAINT_BOUGHT.
     */
    public final PaintState paintTypeOf(PaintItem paintItem) {
        final PaintArchive archive = world.getPaintArchive();
        final long id = paintItem.getId();
        final long source = paintItem.getPaint().getAuthorId();
        final boolean persistent = paintItem.getPaint().isBuyed();

        if (id == -1) {
            return null;
        }

        if (archive.contains(paintItem.getId())) {
            return PaintState.PAINT_ARCHIVE;
        }

        if (persistent) {
            return PaintState.PAINT_LOADED;
        }

        if (world.getId() != source) {
            if (source == -1) {
                return PaintState.PAINT_CREATED;
            } else {
                return PaintState.PAINT_BOUGHT;
            }
        } else {
            return PaintState.PAINT_CREATED;
        }
    }

    public PaintTypeFilter setPaintType(int paintType) {
        this.paintType = PaintState.forNumber(paintType);
        return this;
    }

    public PaintTypeFilter setWorld(User world) {
        this.world = world;
        return this;
    }
}
