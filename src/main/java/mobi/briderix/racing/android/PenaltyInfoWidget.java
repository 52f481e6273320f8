/*
 * Header screen titled with the localized penalty text.
 */
package mobi.briderix.racing.android;

public class PenaltyInfoWidget extends HeaderScreen {

	public PenaltyInfoWidget() {
		super();
		titleLabel.setText(GameApp.getInstance().getString("L_RACE_MENU_INFO_PENALTY"));
	}

	@Override
	public boolean handleBack(boolean backPressed) {
		// A back press hides it and reports it handled; otherwise it is shown and reported handled
		// only while the user has unclaimed money.
		if (backPressed) {
			setVisible(false);
			return true;
		} else {
			final User session = GameApp.getInstance().getActiveUser();
			boolean showPenalty = session.hasUnclaimedMoney();
			setVisible(showPenalty);
			return showPenalty;
		}
	}

}
