/*
 * Handles market item clicks for a screen by opening a quantity window and then buying the chosen
 * count through the game session. A confirmed purchase shows the owner's loading overlay and sends
 * the request. The response path subtracts the amount bought from the item settings and resyncs
 * the active user. It then hides the overlay and passes the settings to the optional callback.
 */
package mobi.briderix.racing.android;

public class PurchaseHandler2 implements MarketModeHandler {

    public BaseScreen2 owner;

    public PurchaseHandler2(final BaseScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClicked(final GameSettings2 settings, final Callbacks2.ResultCallback callback) {
        final RecallWindow window = RecallWindow.create();
        window.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                window.hide();

                purchase(settings, window.getCount(), callback);
            }

            @Override
            public void onCancel() {
                window.hide();
            }

            @Override
            public void onClose() {
                // Closing passes this listener object itself to InputEvents.onEvent.
                InputEvents.onEvent(this);
            }
        });
        // The window's count is filled from the settings before it is shown on the owner screen.
        window.setCount(settings);
        window.show(owner);
    }

    public final void purchase(final GameSettings2 settings, final int count, final Callbacks2.ResultCallback callback) {
        owner.showLoading(null);

        MarketSlotId slotId = settings.getSlotId();
        final MarketSlotId localSlotId = slotId;
        try {
            GameApp.getInstance().getGameSession().purchaseItem(localSlotId, count, new RequestCallback(owner) {
                @Override public void onResponse(final Packet response)
                {
                    try
                    {
                        try {
                            // With a count of 5 and 3 reported bought, the settings end at 2.
                            int bought = GameApp.getInstance().getGameSession().parsePurchasedCount(response);
                            settings.setCount(settings.getCount() - bought);

                            User localUser = GameApp.getInstance().getActiveUser();
                            ServerApi session = GameApp.getInstance().getGameSession();
                            session.syncUser(localUser);
                        } catch (final CarIdException e) {
                            // A parse or sync failure is only reported to analytics; the finally
                            // block still runs.
                            AnalyticsReporter.reportException(e);
                        }
                    }
                    finally
                    {
                        // Runs whether or not the response parsed, so the overlay is always hidden
                        // here and a non-null callback always receives the settings.
                        owner.hideOverlay();
                        if (null != callback)
                        {
                            callback.onResult(settings);
                        }
                    }
                }
            });
        } catch (CarIdException error) {
            // A synchronous failure to send is shown on the owner screen, and the callback is not
            // called.
            owner.showResult(error);
        }

    }

    @Override
    public void requestItems(final int purchaseType, final int servicePrice, final RequestCallback callback)
    {
        // The loading indicator is shown here but not hidden by this method; the passed callback
        // receives the response.
        owner.showLoading(null);

        GameApp.getInstance().getGameSession().requestRewards(purchaseType, servicePrice, callback);
    }
}
