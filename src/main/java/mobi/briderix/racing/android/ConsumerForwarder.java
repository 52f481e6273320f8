package mobi.briderix.racing.android;

/**
 * Plain results go to HeaderBar.onStatisticClick with the header given at construction; indexed
 * results go to EventDispatch.
 */
public final class ConsumerForwarder implements ResultListener5 {
    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        HeaderBar.onStatisticClick(header, obj);
    }

    public ConsumerForwarder(HeaderBar header) {
        this.header = header;
    }

    public final HeaderBar header;
}
