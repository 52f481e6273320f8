/*
 * Menu button with a count cell in a top-right row above its label, and a separately placed
 * indicator. Each update disables the button when it is locked or when the indicator's back check
 * returns true, and the count cell can also force it disabled. The static confirm and cancel
 * helpers switch the count cell between its selected and normal backgrounds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ButtonGroupPanel extends MenuButton2 {

    public final RaceCountCell countCell;
    public final HeaderScreen indicator;

    public ButtonGroupPanel(Button.ButtonStyle buttonStyle, MenuButtonType buttonType) {
        super(buttonStyle, buttonType);

        indicator = new PenaltyInfoWidget();
        countCell = new RaceCountCell(buttonType);

        add(countCell).padRight(labelSpacing).padTop(labelSpacing).expand().right().top().row();
        add(label).padLeft(prefHeight).padBottom(prefWidth * 1.4f).grow();

        // Added as a plain actor rather than a table cell, so the table layout does not place it
        // and layout() sets its position by hand.
        addActor(indicator);

        addObserver(new DataRelay(this));
        addObserver(new ForwardingObserver(this));
    }

    public static void confirmAction(ButtonGroupPanel panel, Object entity) {
        panel.countCell.showSelectedBackground();
    }

    public static void cancelAction(ButtonGroupPanel panel, Object entity) {
        panel.countCell.showNormalBackground();
    }

    @Override
    public void layout() {
        super.layout();

        indicator.setPosition(prefHeight, prefWidth);
    }

    @Override
    public void update() {
        final boolean locked = isLocked();
        final boolean indicatorCanClose = indicator.handleBack(locked);
        // Disabled when locked or when handleBack returned true.
        final boolean disable = (locked || indicatorCanClose);

        // The non-short-circuit | makes updateColors run even when disable is already true, so the
        // count cell's colors always follow the current state.
        setDisabled(disable | countCell.updateColors(disable));
    }
}
