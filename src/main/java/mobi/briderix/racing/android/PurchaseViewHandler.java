package mobi.briderix.racing.android;

/**
 * MarketStage's PURCHASE mode: the lots listed for the two filters are offered to the player's
 * stock. A click opens the commission window (count of the stack, price, commission and lot
 * duration); confirming puts that many items up as a lot, and the items the server took leave
 * the inventory.
 */
public class PurchaseViewHandler implements MarketModeHandler {

    public final BaseScreen2 owner;

    public PurchaseViewHandler(BaseScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClicked(final GameSettings2 item, final Callbacks2.ResultCallback<GameSettings2> listener) {
        final MarketCommissionPanel content = new MarketCommissionPanel();
        content.setCar(item);

        final ConfirmDialog3 dialog = ConfirmDialog3.createCustom("L_MARKET_PURCHASE",
                FlatWindow.ButtonType.SELL.getKey(), FlatWindow.ButtonType.CANCEL.getKey());
        dialog.setBodyActor(content);
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                // The window is closed before the request so the loading overlay is not covered.
                placeLot(item, content.getSliderValue(), listener);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }

            @Override
            public void onClose() {
                dialog.hide();
            }
        });
        dialog.show(owner);
    }

    public final void placeLot(final GameSettings2 item, final int count, final Callbacks2.ResultCallback<GameSettings2> listener) {
        owner.showLoading(null);
        try {
            GameApp.getInstance().getGameSession().placeLot(item.getSlotId(), count, new RequestCallback(owner) {
                @Override
                public void onSuccess(Packet packet) {
                    try {
                        Inventory taken = GameApp.getInstance().getGameSession().parseInventory(packet);
                        Inventory inventory = GameApp.getInstance().getActiveUser().getInventory();
                        for (ContainerNode node : taken.getAllItems()) {
                            inventory.removeItem(node);
                        }
                        item.setCount(item.getCount() - taken.countAll());
                        GameApp.getInstance().getGameSession().saveUser(GameApp.getInstance().getActiveUser());
                    } catch (CarIdException e) {
                        AnalyticsReporter.reportException(e);
                    } finally {
                        // The overlay always closes and the listener always gets the lot.
                        owner.hideOverlay();
                        if (listener != null) {
                            listener.onResult(item);
                        }
                    }
                }
            });
        } catch (CarIdException e) {
            // A synchronous failure sends nothing, so no answer will close the overlay.
            owner.hideOverlay();
            owner.showResult(e);
        }
    }

    @Override
    public void requestItems(int primaryFilter, int secondaryFilter, RequestCallback callback) {
        owner.showLoading(null);
        // Hiding the loading overlay is left to the given callback.
        GameApp.getInstance().getGameSession().requestPurchaseLots(primaryFilter, secondaryFilter, callback);
    }
}
