/*
 * Picks a localized contract reward text by reward type and shows it in a NotificationItem created
 * through the game app.
 */
package mobi.briderix.racing.android;

public class NotificationWidgetController {
	public final SkinAccess context;

	public NotificationWidgetController(final SkinAccess context) {
		super();
		this.context = context;
	}

	public final String getContractText(int rewardType) {
		String key;

		switch (rewardType) {
			case 1: {
				key = "NOTIFICATION_WIDGET_CONTRACT_CAR_REWARD";
				break;
			}

			// Any type other than 1 gets the car key text.
			default: {
				key = "NOTIFICATION_WIDGET_CONTRACT_CAR_KEY_REWARD";
				break;
			}
		}

		return context.getString(key);
	}
	public void showNotification(int rewardType) {
		GameApp.getInstance().getNetworkPipe().createInstance(NotificationItem.class)
				.setText(getContractText(rewardType)).show();
	}
}
