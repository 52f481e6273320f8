package mobi.briderix.racing.android;

/**
 * Forwards each result to PageNavigator.onNextClicked with the navigator given at construction.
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
        PageNavigator.onNextClicked(this.target, trigger);
    }
}
