/*
 * Loads car atlas holders for a CarConfig through an AssetLoadTracker. The primary atlas comes
 * from the category when the config is dirty, and the secondary and tertiary atlases come from the
 * model and trim names when it is new.
 */
package mobi.briderix.racing.android;

public abstract class ItemLoader {
    public final AssetLoadTracker context;

    public ItemLoader(final AssetLoadTracker context) {
        this.context = context;
    }

    public static Holder obtain(final Holder holder, final CarConfig item) {
        return obtainWith(holder, item, true, true);
    }

    public static Holder obtainWith(final Holder holder, final CarConfig item, boolean withPrimary, boolean withSecondary) {
        // Returns null and ignores the given holder when the item is neither dirty nor new, so
        // callers must handle null.
        if (!item.isDirty && !item.isNew) {
            return null;
        }

        Holder result = holder;
        if (result == null) {
            // A missing holder is created on the game's task queue.
            result = new Holder(GameApp.getInstance().getTaskQueue());
        }
        result.fill(item, withPrimary, withSecondary);
        return result;
    }

    public static class Holder extends ItemLoader {
        public CarAtlasHolder primary;
        public CarAtlasHolder secondary;
        public CarAtlasHolder tertiary;

        public Holder(final AssetLoadTracker context) {
            super(context);
        }

        public CarAtlasHolder getPrimary() {
            return primary;
        }

        public void fill(final CarConfig item, boolean withPrimary, boolean withSecondary) {
            if (withPrimary && item.isDirty) {
                primary = context.load(item.category, CarAtlasHolder.class);
            }
            // Fields not loaded in this call keep whatever an earlier fill stored. Example:
            // isDirty true, isNew false and holder null give a new holder with only primary set.
            if (withSecondary && item.isNew) {
                secondary = context.load(item.modelName, CarAtlasHolder.class);
                tertiary = context.load(item.trimName, CarAtlasHolder.class);
            }
        }
    }
}
