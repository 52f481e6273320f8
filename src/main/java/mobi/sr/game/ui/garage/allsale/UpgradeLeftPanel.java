/*
 * Drives the yellow sell panel for one upgrade from a single field, carUpgrade. setCarUpgrade
 * stores it and calls updateWidget, which either shows the upgrade, its sell price and an enabled
 * sale button, or hides the picture, shows an empty price and disables the button. A press of the
 * sale button reaches the listener's saleClicked only through the observer added in the
 * constructor.
 */
package mobi.sr.game.ui.garage.allsale;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.money.Money;

/**
 * Left panel for selling an upgrade: it shows the selected upgrade, its sell price and the sale
 * button.
 */
public class UpgradeLeftPanel extends LeftPanelBase {

    private BackgroundTable upgradeFrame;
    private UpgradeWidget<?> upgradeWidget;
    private TotalPriceWidget totalPriceWidget;
    private SRTextButton buttonSale;
    private CarUpgrade carUpgrade;

    private UpgradeLeftPanelListener listener;

    private UpgradeLeftPanel() {
        super();

        final SRGame game = SRGame.getInstance();
        setPatch(game.getAtlas("atlas/Garage.pack").createPatch("all_left_panel_bg_yellow"));

        upgradeFrame = new BackgroundTable();
        upgradeFrame.setPatch(game.getAtlas("atlas/Garage.pack").createPatch("all_frame_bg_yellow"));
        upgradeWidget = UpgradeWidget.newInstance();
        // Hidden while no upgrade is set.
        upgradeWidget.setVisible(false);
        upgradeFrame.getRoot().add(upgradeWidget);

        totalPriceWidget = TotalPriceWidget.newInstance(TotalPriceWidget.TotalPriceWidgetColor.YELLOW);

        buttonSale = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, game.getString("L_BLUEPRINTS_LEFT_PANEL_SALE"));
        // Starts disabled to match the state updateWidget sets while carUpgrade is null.
        buttonSale.setDisabled(true);

        final Table table = getTable();
        // expand gives this row the panel's spare height with the frame kept at its top, so the
        // total and the button in the rows below sit toward the bottom.
        table.add(upgradeFrame).size(300f).expand().top().padTop(30f).row();
        table.add(totalPriceWidget).width(300f).padBottom(24f).row();
        table.add(buttonSale).row();

        buttonSale.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // Only event 1 counts as a press here; other events, and any press while no
                // listener is set, are ignored.
                if (event == 1 && listener != null) {
                    listener.saleClicked();
                }
            }
        });
    }

    public static UpgradeLeftPanel newInstance() {
        return new UpgradeLeftPanel();
    }

    @Override
    public void updateWidget() {
        // The base refresh runs first, then this panel's parts are set from carUpgrade.
        super.updateWidget();
        if (carUpgrade != null) {
            upgradeWidget.setCarUpgrade(carUpgrade);
            upgradeWidget.setVisible(true);
            totalPriceWidget.setPrice(carUpgrade.getSellPrice());
            buttonSale.setDisabled(false);
        } else {
            upgradeWidget.setVisible(false);
            totalPriceWidget.setPrice(Money.EMPTY);
            buttonSale.setDisabled(true);
        }
    }

    public CarUpgrade getCarUpgrade() {
        return carUpgrade;
    }

    /**
     * Null clears the panel and disables the sale.
     */
    public void setCarUpgrade(CarUpgrade carUpgrade) {
        this.carUpgrade = carUpgrade;
        updateWidget();
    }

    /**
     * Stored both in the base class and here, since saleClicked exists only on this subtype.
     */
    public void setListener(UpgradeLeftPanelListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public interface UpgradeLeftPanelListener extends LeftPanelBaseListener {

        void saleClicked();
    }
}
