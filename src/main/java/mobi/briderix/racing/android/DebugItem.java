/*
 * Base class for debug items whose integer type is returned by getIndex. wrap converts any
 * IndexedItems into a DebugItem, and FACTORY exposes that conversion as a CollectionConverter.
 */
package mobi.briderix.racing.android;

public abstract class DebugItem implements IndexedItems {

    public static final CollectionConverter<DebugItem, IndexedItems> FACTORY = new CollectionConverter<DebugItem, IndexedItems>() {
        @Override
        public boolean isImmutable(IndexedItems item) {
            return item instanceof DebugItem;
        }

        @Override
        public DebugItem toImmutable(IndexedItems item) {
            return DebugItem.wrap(item);
        }
    };

    /**
     * Existing DebugItem instances are returned as they are. Otherwise getCount chooses the
     * converter; for example, 7 casts the item to RawItem and uses RmWrapper.from. Any count other
     * than 3 or 5 through 10 throws ChainedMessageException.
     */
    public static DebugItem wrap(IndexedItems item) {
        if (item instanceof DebugItem) {
            return (DebugItem) item;
        }
        switch (item.getCount()) {
        case 3: {
            return FieldInfo.from((ClanDataSource) item);
        }
        case 5: {
            return ItemDescriptor2.from((IndexedItem) item);
        }
        case 6: {
            return LabeledValue.copyOf((Indexed) item);
        }
        case 7: {
            return RmWrapper.from((RawItem) item);
        }
        case 8: {
            return LogListenerItem.from((LogListener) item);
        }
        case 9: {
            return ProfileInfoItem.from((ProfileInfo) item);
        }
        case 10: {
            return SizedItem2.of((Sized3) item);
        }
        default: {
            throw new ChainedMessageException("Invalid debug item type: %d", item.getCount());
        }
        }
    }

    public final int type;

    public DebugItem(final int type) {
        this.type = type;
    }

    @Override
    public int getIndex() {
        return type;
    }

}
