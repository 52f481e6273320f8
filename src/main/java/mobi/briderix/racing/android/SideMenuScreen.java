/*
 * Menu button that places four extra widgets over its label and disables itself when any of them
 * asks it to. update asks each widget in turn whether to block, passing the current blocked state.
 * A true result from any widget blocks the button and is passed on to every widget after it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class SideMenuScreen extends MenuButton2 {
    public final HeaderScreen headerWidget;
    public final HeaderScreen footerWidget;
    public final HeaderScreen statusWidget;
    public final HeaderScreen timerWidget;

    public SideMenuScreen(Button.ButtonStyle style, MenuButton2.MenuButtonType type) {
        super(style, type);
        // All four widgets are typed as HeaderScreen, so layout and update handle them the same
        // way.
        headerWidget = new PenaltyInfoWidget();
        footerWidget = new TimeTryWidget();
        statusWidget = new StatusWidget();
        timerWidget = new RaceLevelInfo(GameApp.getInstance().getActiveUser().getEntryCost(RaceType2.TIME));
        add(label).padLeft(prefHeight).padBottom(prefWidth * 2f).grow();
        addActor(headerWidget);
        addActor(timerWidget);
        addActor(footerWidget);
        addActor(statusWidget);
    }

    @Override
    public void layout() {
        super.layout();
        // Three widgets share the same offset and overlap. Only the status widget is placed
        // prefWidth * 2 below the top edge.
        headerWidget.setPosition(prefHeight, prefWidth);
        timerWidget.setPosition(prefHeight, prefWidth);
        footerWidget.setPosition(prefHeight, prefWidth);
        statusWidget.setPosition(prefHeight, getHeight() - prefWidth * 2);
    }

    @Override
    public void update() {
        boolean locked = isLocked();
        boolean headerActive = headerWidget.handleBack(locked);
        // The flag widens here: it stays true when the button is locked and becomes true when the
        // header returned true. Later widgets can only turn it on.
        locked = locked || headerActive;
        boolean timerActive = timerWidget.handleBack(locked);
        locked |= timerActive;
        boolean footerActive = footerWidget.handleBack(locked);
        locked |= footerActive;
        boolean statusActive = statusWidget.handleBack(locked);
        locked |= statusActive;
        // Example: with the button not locked and the header returning true, the timer, footer and
        // status widgets all receive true, and the button ends disabled.
        setDisabled(locked);
    }
}
