package mobi.briderix.racing.android;

public final class ImmutableListBuilder extends ElementArrayBuilder {
    public ImmutableListBuilder() {
        super(4);
    }

    /**
     * Flags the backing array as shared, since the built list receives contents directly.
     */
    public final ImmutableItemList build() {
        copyOnWrite = true;
        return ImmutableItemList.fromArray(contents, size);
    }

    public final ImmutableListBuilder addItem(Object item) {
        super.add(item);
        return this;
    }
}
