/*
 * Hook called on a screen transition with the current screen and the dialog involved.
 */
package mobi.briderix.racing.android;

public interface ScreenTransitionHandler {
    public void onTransition(BaseScreen2 context, BaseDialog2 panel);
}
