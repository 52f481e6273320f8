/*
 * Forwards menu events to a MainMenuScreen's listener and keeps a pending flag. dispatchEvent
 * notifies the listener only for BankItem or ExchangeItem events while the screen is active. It
 * always updates the screen and sets pending afterwards. When the HighlightAnimation finishes, its
 * anchor's action state is routed back through screen.routeEvent.
 */
package mobi.briderix.racing.android;

import mobi.sr.bank.BankItem;

public class ScreenEventHandler {

    public final HighlightAnimation queue;
    public boolean pending;
    public final MainMenuScreen screen;

    public ScreenEventHandler(MainMenuScreen screen) {
        this.screen = screen;
        this.queue = new HighlightAnimation();
        this.queue.setOnFinish(() -> {
            Marker8 first = queue.getAnchor().getActionState();
            screen.routeEvent(first);
        });
    }

    public final boolean isScreenActive() {
        // False for a null screen. Otherwise the screen decides whether its listener may be
        // called.
        return screen != null && screen.isBackEventValid(screen.listener);
    }


    public HighlightAnimation getQueue() {
        return queue;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void clearPending() {
        this.pending = false;
    }



    public void dispatchEvent(Marker8 event) {

        if (event instanceof BankItem && isScreenActive()) {
            screen.listener.onItemSelected((BankItem) event);
        }

        if (event instanceof ExchangeItem && isScreenActive()) {
            screen.listener.onProductSelected((ExchangeItem) event);
        }

        screen.update();

        // pending is set even when no listener was called. Only clearPending resets it.
        markDirty();
    }

    public void refreshScreen() {
        this.screen.postRefresh();
    }

    public void markPending() {
        this.pending = true;
    }

    public void markDirty() {
        this.pending = true;
    }
}
