/*
 * Binds a record creator to a fixed start and end offset; when a region config arrives, handle
 * asks the creator for a record over that range, with 0 as the third argument.
 */
package mobi.briderix.racing.android;

public final class LoaderCallback implements Requests.Handler2 {
    public final RecordCreator creator;
    public final long startOffset;
    public final long endOffset;

    public LoaderCallback(RecordCreator creator, long startOffset, long endOffset, int dummy) {
        this.creator = creator;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Flow handle(Requests.RegionConfig config) {
        return this.creator.createRecord(this.startOffset, this.endOffset, 0, config);
    }
}
