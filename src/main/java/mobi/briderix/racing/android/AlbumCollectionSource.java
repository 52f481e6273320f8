/*
 * Exposes an album item source, its album-to-collection resolver, a skin and filters.
 */
package mobi.briderix.racing.android;

public interface AlbumCollectionSource<Album, Collection> {

	ItemSource3<Album> getItemSource();

	ItemSource3.Resolver<Album, Collection> getResolver();

	CollectionSkinBase getSkin();

	ItemSource4 getFilters();
}
