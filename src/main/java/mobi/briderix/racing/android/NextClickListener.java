package mobi.briderix.racing.android;

/**
 * Increments the pager of the PageNavigator given at construction, once per result.
 */
public final class NextClickListener implements ResultListener5 {
    public final PageNavigator target;

    public NextClickListener(PageNavigator trigger) {
        this.target = trigger;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }

    @Override
    public final void onResult(Object trigger) {
        this.target.pager.increment();
    }
}
