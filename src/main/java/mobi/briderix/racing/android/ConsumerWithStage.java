/*
 * Listener that hands each result, with the screen and buttons fixed at construction, to
 * NewsUpdateTable.refreshNews; indexed dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerWithStage implements ResultListener5 {
    public final BaseScreen2 screen;
    public final Buttons buttons;

    public ConsumerWithStage(BaseScreen2 gameScreen, Buttons buttons) {
        this.screen = gameScreen;
        this.buttons = buttons;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        NewsUpdateTable.refreshNews(this.screen, this.buttons, obj);
    }
}
