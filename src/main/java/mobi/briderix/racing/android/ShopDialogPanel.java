/*
 * A confirm dialog whose body is an upgrade gauge, padded 50 on every side.
 */
package mobi.briderix.racing.android;

public class ShopDialogPanel extends ConfirmDialog3 {

	public UpgradeSellDialog gauge;
	
	public ShopDialogPanel(String message, String target, String buttonText) {
		super(message, target, buttonText);
		
		gauge = new UpgradeSellDialog();
		setBodyActor(gauge);
		
		int innerPadding = 50;
		contentTable.pad(innerPadding);
	}
	
	/**
	 * Refreshes the gauge with data built from the given upgrade.
	 */
	public void updateGauge(CarUpgrade2 upgrade) {
		gauge.setCarInfo(upgrade.buildPartProto());
	}

}
