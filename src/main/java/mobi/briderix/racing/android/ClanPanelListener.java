/*
 * Callback taking any event object, declared as an extension of Dispatcher5.
 */
package mobi.briderix.racing.android;

public interface ClanPanelListener extends Dispatcher5 {
    void onEvent(Object event);
}
