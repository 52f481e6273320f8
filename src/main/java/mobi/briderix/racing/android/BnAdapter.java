package mobi.briderix.racing.android;

/**
 * Adds no behaviour of its own and only passes the settings data to IdBatchRemover (the frame side
 * of LegacyWrapper).
 */
public class BnAdapter extends IdBatchRemover {
    public BnAdapter(ChronologyWrapper chronologyWrapper) {
        super(chronologyWrapper);
    }
}
