package mobi.briderix.racing.android;

/**
 * The "all" filter: every item passes.
 */
public class AllFilter implements Filter2<EmptyContract> {

    @Override
    public boolean accept(EmptyContract item) {
        return true;
    }
}
