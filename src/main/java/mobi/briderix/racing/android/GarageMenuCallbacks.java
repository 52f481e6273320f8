/*
 * Turns events from the garage's parts panel into presenter calls, confirmation dialogs or stage
 * events for one GarageMenu. Presenter-bound events go through only when the owner's
 * isBackEventValid check passes for the current presenter. Coupon events instead open yes/no
 * dialogs through GarageMenu.showConfirm.
 */
package mobi.briderix.racing.android;

public class GarageMenuCallbacks implements Dispatcher6.Listener {

	private final GarageMenu owner;

	public GarageMenuCallbacks(GarageMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onCarSelected() {
		if(owner.isBackEventValid(GarageMenu.getPresenter(owner)))
			GarageMenu.getPresenter(owner).onCarClick();
	}

	@Override
	public void onNoCoupons() {
		// On yes, opens a ShopScreen2 whose parent is a new GarageLoadScreen, filtered to
		// purchases with argument 4.
		GarageMenu.showConfirm(owner, "L_TURBOPSIMENU_NOCOUPONS_TITLE", "L_TURBOPSIMENU_NOCOUPONS_TEXT", new Callbacks() {
			@Override
			public void invoke() {
				final GarageLoadScreen source = new GarageLoadScreen(GameApp.getInstance());
				ShopScreen2 dest = new ShopScreen2(GameApp.getInstance()).setParent(source).setFilter(TradeAction.PURCHASE, 4);
				GameApp.getInstance().showScreen(dest);
			}
		}, new Callbacks() {
			@Override
			public void invoke() {
				// Declining does nothing
			}
		});
	}

	@Override
	public void onCarSettings() {
		if(owner.isBackEventValid(GarageMenu.getPresenter(owner)))
			GarageMenu.getPresenter(owner).onCarSettings();
	}

	@Override
	public void onRefresh() {
		if(owner.isBackEventValid(GarageMenu.getPresenter(owner)))
			GarageMenu.getPresenter(owner).onRefresh();
	}

	@Override
	public void onShopOpened() {
		// Posted straight to the stage with no presenter check.
		owner.getStage().postEvent(new OpenShopEvent());
	}

	@Override
	public void onCouponSale(final int id) {
		// Nothing happens unless a coupon with this id is in the inventory.
		if(GameApp.getInstance().getActiveUser().getInventory().findItemOfType(ItemType.IT_COUPON, id) != null) {
			GarageMenu.showConfirm(owner, "L_TURBOPSIMENU_SALE_TITLE", "L_TURBOPSIMENU_SALE_TEXT", new Callbacks() {
				@Override
				public void invoke() {
					try {
						// Looked up again on confirm because the inventory may have changed while
						// the dialog was open. A CarIdException from the sale goes to the stage's
						// error handling.
						ContainerNode coupon = GameApp.getInstance().getActiveUser().getInventory().findItemOfType(ItemType.IT_COUPON, id);
						if(coupon != null)
							GameApp.getInstance().getGameSession().sellItem(coupon.getKey());
					} catch (CarIdException e) {
						owner.getStage().handleError(e);
					}
				}
			}, new Callbacks() {
				@Override
				public void invoke() {
				}
			});
		}
	}

	@Override
	public void onOverlayToggle() {
		if(owner.isBackEventValid(GarageMenu.getPresenter(owner)))
			GarageMenu.getPresenter(owner).onOverlayToggle();
	}

}
