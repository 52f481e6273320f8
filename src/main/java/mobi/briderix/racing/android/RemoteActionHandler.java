/*
 * Handles a market item click by showing a purchase confirmation window. Once the user confirms,
 * it sends a buy request for the chosen amount through the game session. The success callback
 * parses the returned inventory, passes it to addItems, lowers the model's count by the number of
 * items received and saves the active user. It then hides the owner's overlay and hands the model
 * to the caller's callback.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.util.Callbacks;

public class RemoteActionHandler implements MarketModeHandler
{
	public BaseScreen2 owner;

	public RemoteActionHandler(BaseScreen2 parentScreen)
	{
		owner = parentScreen;
	}

	@Override
	public void onItemClicked(final GameSettings2 model, final Callbacks2.ResultCallback callback)
	{
		final PurchaseConfirmWindow confirmWindow = PurchaseConfirmWindow.newInstance();
		confirmWindow.setController(new AutoHideController(model, confirmWindow)
		{
			@Override
			public void onConfirm()
			{
				confirmWindow.hide();
				// Hides the window, then requests the amount chosen in it; cancelling only hides
				// the window.
				requestAction(model, confirmWindow.getAmount(), callback);
			}

			@Override
			public void onCancel()
			{
				confirmWindow.hide();
			}
		});

		confirmWindow.setItem(model);
		confirmWindow.showOn(owner);
	}

	public final void requestAction(final GameSettings2 settings, final int amount, final Callbacks2.ResultCallback callback)
	{
		owner.showLoading(null);
		MarketSlotId slotId = settings.getSlotId();
		Money price = settings.getPrice();

		try
		{
			GameApp.getInstance().getGameSession().buyItems(slotId, price, amount, new RequestCallback(owner)
			{
				@Override
				public void onSuccess(Packet packet)
				{
					try
					{
						Inventory receivedItems = GameApp.getInstance().getGameSession().parseInventory(packet);

						addItems(receivedItems);
						// Example: a count of 10 with 3 items received becomes 7.
						settings.setCount(settings.getCount() - receivedItems.countAll());

						User user = GameApp.getInstance().getActiveUser();

						GameApp.getInstance().getGameSession().saveUser(user);
					}
					catch (CarIdException e)
					{
						AnalyticsReporter.reportException(e);
					}
					finally
					{
						// Because this runs in finally, the overlay is hidden and the callback is
						// called even when parsing throws CarIdException.
						owner.hideOverlay();

						if (callback != null)
						{
							callback.onResult(settings);
						}
					}
				}
			});
		}
		catch (CarIdException e)
		{
			// A CarIdException thrown by buyItems itself is shown on the owner screen, and the
			// callback is not called.
			owner.showResult(e);
		}
	}

	@Override
	public void requestItems(int amount, int totalAmount, RequestCallback callback)
	{
		owner.showLoading(null);

		GameApp.getInstance().getGameSession().sendAmounts(amount, totalAmount, callback);
	}

	public final void addItems(Inventory inventory)
	{
		Inventory im = GameApp.getInstance().getActiveUser().getInventory();

		// Calls removeItem on the active user's inventory for every node in the given inventory.
		for (ContainerNode p : inventory.getAllItems())
		{
			im.removeItem(p);
		}
	}
}
