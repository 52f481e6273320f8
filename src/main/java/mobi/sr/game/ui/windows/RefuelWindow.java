/*
 * Builds a refuel prompt and picks its layout once, in the constructor, by comparing the user's
 * purchase counter with the number of configured level prices. Below the limit it shows a fuel
 * image, a formatted message, a price widget, and No and Yes buttons. At or above the limit it
 * shows only a message and an OK button. Each button forwards its click to the listener, which
 * must be supplied through setListener after construction. canBuy repeats the constructor's
 * comparison on the values captured then, so later changes to the counter are not reflected.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.user.User;

public class RefuelWindow extends WindowBase {

    public interface RefuelWindowListener extends WindowBase.WindowBaseListener {

        public void closeClicked();

        public void noClicked();

        public void yesClicked();
    }

    /**
     * Typed listener for the Yes, No and Close callbacks. It stays null until setListener is
     * called, and until then every button click is ignored.
     */
    private RefuelWindowListener listener;

    private MoneyWidget moneyWidget;
    private AdaptiveLabel title;
    /**
     * Purchase counter read once at construction. Both the layout choice and canBuy use this
     * snapshot.
     */
    private int refuelCount;
    private int maxRefuelCount;
    private Table maxFuelTable;
    /**
     * Only one of the two content tables is placed in the window, depending on whether the counter
     * has reached the limit.
     */
    private Table refuelTable;
    private SRTextButton buttonYes;
    private SRTextButton buttonNo;
    private SRTextButton buttonOk;
    /**
     * Only one of the two labels is created, depending on the branch taken, so the other remains
     * null.
     */
    private AdaptiveLabel messageMax;
    private AdaptiveLabel message;

    public RefuelWindow() {

        final String WINDOW_TITLE = SRGame.getInstance().getString("L_FUEL_WINDOW_TITLE");
        final String MESSAGE_MAX = SRGame.getInstance().getString("L_FUEL_MAX");
        final String MESSAGE = SRGame.getInstance().getString("L_REFUEL");

        final TextureAtlas atlasCommonAnim = SRGame.getInstance().getAtlasCommonAnim();

        User user = SRGame.getInstance().getUser();

        // A later change to the counter does not update an open window; a new window must be built
        // to show it.
        refuelCount = user.getTimersAndCounters().getPurchaseIndex();

        // The limit is the number of entries in Config.levelPrices. A counter at or above it
        // switches the window to the "maximum reached" layout.
        maxRefuelCount = Config.levelPrices.length;
                
        user.getTimersAndCounters().getPurchaseItem();

        maxFuelTable = new Table();
        refuelTable = new Table();

        // All three buttons are created up front, but each layout adds only the ones it needs.
        buttonYes = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_YES_NO_WINDOW_YES"), 30);
        buttonNo = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_YES_NO_WINDOW_NO"),30);
        buttonOk = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_WINDOW_OK_CANCEL_OK"), 30);
        final TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        // The nine-patch background fills the root, so it stretches with whatever size the window
        // takes.
        Image bg = new Image(atlasBase.createPatch("window_error_bg"));

        bg.setFillParent(true);
        getRoot().addActor(bg);

        // Groups No and Yes side by side. This row is added to the root only in the purchasable
        // branch.
        Table table = new Table();
        table.add(buttonNo);
        table.add(buttonYes);

        buttonNo.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int event, Object... args) {
                // Only event code 1 counts as a click; any other event code from the button is
                // ignored.
                if (event == 1) {
                    if (listener != null) {
                        listener.noClicked();
                    }
                }
            }
        });

        buttonYes.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.yesClicked();
                    }
                }
            }
        });

        buttonOk.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.closeClicked();
                    }
                }
            }
        });

        this.title = AdaptiveLabel.newInstance(WINDOW_TITLE, SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 42f);
        title.setAlignment(Align.center);

        // The arguments are top, left, bottom and right padding, so the bottom gets the largest
        // margin.
        getRoot().pad(4.0f, 8.0f, 12.0f, 8.0f);
        getRoot().add(title).growX().height(119).row();

        // Reserves a growing cell between the title row and the button row. Each branch then fills
        // it, which keeps the content above the buttons whichever layout is chosen.
        Cell<?> contentCell = getRoot().add().grow();
        getRoot().row();

        // For example, with ten price entries, a counter of 10 takes this branch and a counter of
        // 9 takes the purchase branch.
        if (refuelCount >= maxRefuelCount) {

            messageMax = AdaptiveLabel.newInstance(MESSAGE_MAX,
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 30);

            messageMax.setWrap(true);
            messageMax.setAlignment(Align.center);

            maxFuelTable.add(messageMax).grow();
            contentCell.setActor(maxFuelTable);

            Table buttonOkTable = new Table();
            buttonOkTable.add(buttonOk);
            getRoot().add(buttonOkTable).growX().height(200).row();

        } else {

            Image fuel = new Image(atlasCommonAnim.findRegion("level_up_award_fuel"));

            MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
            // Scales both the font and the icon by 1.5, so a default size of 20 would become 30.
            style.fontSize = style.fontSize * 1.5f;
            style.iconSize = style.iconSize * 1.5f;

            MoneyWidget moneyWidget = MoneyWidget.newInstance(style);
            moneyWidget.setDimension(5, 1, true);
            // The displayed price comes from the user's timers-and-counters purchase item, not
            // from the level price table.
            moneyWidget.setPrice(user.getTimersAndCounters().getPurchaseItem());

            // The format string receives three arguments in this order: the literal 100, the
            // current counter, and the limit.
            this.message = AdaptiveLabel.newInstance(String.format(MESSAGE,
                    100, refuelCount, maxRefuelCount), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 30);

            message.setWrap(true);
            message.setAlignment(Align.center);

            refuelTable.padLeft(50.0F);
            refuelTable.padRight(50.0F);

            Table messageTable = new Table();
            messageTable.add(message).grow().row();
            messageTable.add(moneyWidget).expand().center().row();

            // The fuel image sits in the left column and the message with its price in the right
            // column, which takes the remaining width.
            refuelTable.add(fuel).expandY().center().pad(10.0F);
            refuelTable.add(messageTable).grow().pad(10.0F);

            contentCell.setActor(refuelTable);
            getRoot().add(table).growX().height(200).row();
        }
    }

    public static RefuelWindow newInstance() {

        return new RefuelWindow();
    }

    /**
     * Returns false exactly when the constructor chose the "maximum reached" layout.
     */
    public boolean canBuy() {

        return refuelCount < maxRefuelCount;
    }

    /**
     * Passes the listener to the base class so its own window callbacks reach it, and also keeps a
     * typed reference for the refuel-specific ones.
     */
    public void setListener(RefuelWindowListener listener) {

        super.setListener(listener);
        this.listener = listener;
    }

}
