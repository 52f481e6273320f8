/*
 * Confirm dialog whose body is a ShopStageConfirmPanel inset by 50 units of padding. updatePanel
 * hands an upgrade's price to that panel's applyStage.
 */
package mobi.briderix.racing.android;

public class NeuronPanel extends ConfirmDialog3 {
    public ShopStageConfirmPanel panel;

    public NeuronPanel(final String title, final String message, final String ok) {
        super(title, message, ok);

        this.panel = new ShopStageConfirmPanel();
        this.setBodyActor(panel);
        this.getBodyCell().pad(50.0f);
    }

    public void updatePanel(CarUpgrade upgrade) {
        panel.applyStage(upgrade.getPrice());
    }
}
