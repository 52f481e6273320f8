/*
 * Purchase confirmation dialog. Its body shows a message across the top, then a second message, a
 * car-stats panel and a third message in one row. The setters return this, so they can be chained
 * after create. setConfirmAction installs callbacks in which confirming hides the dialog with
 * animation before running the given action.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class ShopConfirmDialog extends ConfirmDialog3 {
    public AdaptiveLabel firstMessage;
    public AdaptiveLabel secondMessage;
    public AdaptiveLabel thirdMessage;
    public CarStatsPanel2 icon;

    public ShopConfirmDialog(String header, String confirm, String cancel) {
        super(header, confirm, cancel);

        getRightButton().setSoundPath("sounds/buy.mp3");

        // All three messages use the same title style.
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = FlatWindow.createTitleStyle();

        this.firstMessage = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_1"), labelStyle);
        this.secondMessage = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_2"), labelStyle);
        this.thirdMessage = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_3"), labelStyle);

        this.icon = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMedium());
        this.icon.setAlign(Align.right);
        // The stats panel is right-aligned and laid out on a 5-by-1 grid.
        this.icon.setGridSize(5, 1, true);

        Table table = new Table();

        // The first message spans three columns, so it sits above the three-cell row that follows.
        table.add(this.firstMessage)
                .colspan(3)
                .row();

        // The second message is right-aligned and the third left-aligned. Both expand, so they sit
        // close against the icon in the middle.
        table.add(this.secondMessage)
                .right()
                .expandX();

        table.add(this.icon);

        table.add(this.thirdMessage)
                .left()
                .expandX();

        setBodyActor(table);
    }

    /**
     * The title is passed as a string key, and the buttons use the YES and NO keys.
     */
    public static ShopConfirmDialog create() {
        return (ShopConfirmDialog) new ShopConfirmDialog("L_SHOP_STAGE_CONFIRM_TITLE", FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey())
                .setSizeSmall();
    }

    public ShopConfirmDialog setConfirmAction(final Runnable confirmAction) {
        bindListeners(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The action is given to hideAnimated as its callback rather than run at once.
                hideAnimated(confirmAction::run);
            }

            @Override
            public void onClose() {
                ConfirmCallbackDefaults.onClose(this);
            }

            @Override
            public void onCancel() {
                // Cancel hides without animation and runs no action.
                hide();
            }
        });

        return this;
    }

    public ShopConfirmDialog setFirstMessage(String carName) {
        // Reformats the same MSG_1 template with the car name, replacing the text set in the
        // constructor.
        firstMessage.setFormattedText(GameApp.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_1"), carName);

        return this;
    }

    public ShopConfirmDialog setIcon(Money car) {
        icon.replaceCar(car);

        return this;
    }
}
