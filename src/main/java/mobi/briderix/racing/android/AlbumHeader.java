package mobi.briderix.racing.android;

/**
 * Header of a collection album (ScrollableLayout's default header): the album's name and how many
 * of its items the collection holds, as "held/total", drawn by RaceHeader. An album item counts as
 * held when the source's resolver finds its collection entry.
 */
public class AlbumHeader extends RaceHeader implements Updatable5 {

    public AlbumHeader(AlbumCollectionSource<?, ?> source) {
        super(source.getItemSource(), () -> countHeld(source));
    }

    public static <A, C> Integer countHeld(AlbumCollectionSource<A, C> source) {
        int held = 0;
        for (A item : source.getItemSource().getItems()) {
            if (source.getResolver().resolve(item) != null) {
                held++;
            }
        }
        return held;
    }
}
