package mobi.briderix.racing.android;

/**
 * List holding both boolean values.
 */
public class BooleanOptionList extends LazyList2<Boolean> {

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        super.reset();

        // The order is fixed: true first, then false, added after reset.
        items.add(true);
        items.add(false);
    }
}
