/*
 * Runs a callback right away when the user already has a bank, and otherwise shows a loading
 * overlay and loads the game session first. The callback then runs once the loaded response has
 * been applied. The screen passed in owns the overlay that both outcomes hide.
 */
package mobi.briderix.racing.android;

/**
 * Runs a callback, loading the missing data first when needed.
 */
public class ConfirmationHelper {

    public final void showPurchasePrompt(BaseScreen2 screen, Callbacks onConfirm) {
        GameApp.getInstance().getGameSession().load(new RequestCallback(screen) {

            @Override
            public void onError(Packet error) {
                // On failure only the overlay is removed; the callback is never invoked.
                owner.hideOverlay();
            }

            @Override
            public void onSuccess(Packet response) {
                // The response is applied before the callback, so the callback sees the loaded
                // session state.
                GameApp.getInstance().getGameSession().apply(response);
                owner.hideOverlay();
                onConfirm.invoke();
            }
        });
    }

    public void executeIfMissing(User user, BaseScreen2 action) {
        // Passes the shared SentinelHolder instance as the callback.
        executeOrPrompt(user, action, SentinelHolder.getInstance());
    }

    public void executeOrPrompt(User user, BaseScreen2 confirmationTitle, Callbacks onConfirm) {
        if (user.getBank() != null) {
            onConfirm.invoke();
            return;
        }

        // The overlay shown here is hidden by whichever RequestCallback method runs.
        confirmationTitle.showLoading("");
        showPurchasePrompt(confirmationTitle, onConfirm);
    }
}
