/*
 * A factory whose create passes its AlbumCollectionSource to ScrollableLayout.createFilter.
 * convert and build forward to the matching VoidAdapter helpers, with this adapter as the first
 * argument.
 */
package mobi.briderix.racing.android;

public final class ProviderAdapter implements VoidFactory {
    public final AlbumCollectionSource source;

    public ProviderAdapter(AlbumCollectionSource source) {
        this.source = source;
    }

    @Override
    public final Object create() {
        return ScrollableLayout.createFilter(this.source);
    }

    @Override
    public Object convert(Object t) {
        return VoidAdapter.build(this, t);
    }

    @Override
    public Object build(Void u) {
        return VoidAdapter.create(this, u);
    }
}
