/*
 * Full-screen overlay that slides a wallet panel in from above the stage, showing the paint
 * wallet's money and gold balances with their capacities, plus a take button. show saves the
 * stage's foreground actor and keyboard focus, takes both over, and subscribes to wallet changes.
 * hide restores them, unsubscribes, slides the panel back up and removes the group once the
 * 0.25-second animation ends. Back, Escape or a tap on the dimmer behind the panel hides it, and
 * the gold column appears only once the gold balance is non-zero.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class WalletDialog extends BaseGroup {

    /* Sub-Classes */
    public interface Callback {
        public void onAction();
    }

    /* Local constants */
    public final float  ANIM_DURATION =  0.25f;

    /* Callback */
    public Callback callback;

    /* Stage */
    public Dispatcher3 stage;

    /* Wallet */
    public Table walletTable;
    public Table contentTable;
    public Table moneyTable;
    public AdaptiveLabel moneyLabel;
    public Table dollarTable;
    public AdaptiveLabel dollarLabel;

    /**
     * Fills the {0} placeholder of "+{0}", so a balance of 1500 is shown as +1500.
     */
    public final TextFormatter numberFormat;

    /* Previous actor and key input focus */
    public Actor previousActor;
    /**
     * Together with previousActor, holds what the stage had before show; hide restores both and
     * then clears them.
     */
    public Actor previousFocus;

    /**
     * Transparent full-size widget behind the panel; tapping it hides the wallet.
     */
    public final Widget dimmer;
    /**
     * Refreshes the balances on any wallet signal while the wallet is shown.
     */
    public Dispatcher5 walletListener;

    /**
     * Constructs the wallet dialog.
     */
    public WalletDialog(Dispatcher3 stage) {
        this.numberFormat = new TextFormatter("+{0}");
        this.stage = stage;

        TextureAtlas atlas = GameApp.getInstance()
                                            .getUiElementsAtlas();
        TextureAtlas commonAtlas =
                GameApp.getInstance().getCommonAtlas();
        /* Dimmer */
        dimmer = new Widget();
        dimmer.setFillParent(true);

        /* Wallet */
        walletTable = new Table();
        walletTable.setBackground(
                new NinePatchDrawable(atlas.createPatch("vinyl_wallet_bg")));

        /* Title table */
        Table titleTable = new Table();
        titleTable.setBackground(
                new NinePatchDrawable(atlas.createPatch("title_bg")));
        titleTable.add(AdaptiveLabel.createColored(
                GameApp.getInstance()
                        .getString("L_VINYL_MARKET_WALLET_TITLE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color151B31, 34))
                  .expandX().padLeft(30).height(90)
                  .padBottom(10);

        /* Info Table */
        Table infoTable = new Table();
        Image hintImg = new Image(atlas.findRegion("hint_button_up"));
        AdaptiveLabel infoLabel = AdaptiveLabel
                .createColored(GameApp.getInstance()
                                                                        .getString("L_VINYL_MARKET_WALLET_INFO"),
                                                    GameApp.getInstance()
                                                                        .getUbuntuRegularFont(),
                                                    Colors.colorD7EFFC, 26);
        infoTable.add(hintImg).size(34, 34);
        infoTable.add(infoLabel).padLeft(20);

        moneyTable = new Table();
        Image moneyImg = new Image(commonAtlas.findRegion("icon_big_money"));
        moneyLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.colorFDCF52, 55);
        // Capacity texts are built once here and are not updated by refreshWallet.
        AdaptiveLabel maxMoneyLabel = AdaptiveLabel
                .createColored(
                        GameApp.getInstance()
                                .getString("L_VINYL_MARKET_WALLET_MAX"
                                )
                                + " "
                                + GameUtils.formatGroupedLong(GameApp.getInstance().getActiveUser().getPaintWallet().getCapacity().getMoney()),
                        GameApp.getInstance().getUbuntuRegularFont(),
                        Colors.color6C90C5, 25);
        /* Money table */
        moneyTable.add(moneyImg).size(139, 134).padBottom(30).row();
        moneyTable.add(moneyLabel).expand().padBottom(20).row();
        moneyTable.add(maxMoneyLabel).expandX().center();

        dollarTable = new Table();
        Image dollarImg = new Image(commonAtlas.findRegion("icon_big_dollar"));
        dollarLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.color8DDC3F, 55);
        AdaptiveLabel dollarMaxLabel = AdaptiveLabel.createColored(GameApp
                .getInstance().getString("L_VINYL_MARKET_WALLET_MAX")
                + " " + GameUtils.formatGroupedLong(GameApp.getInstance().getActiveUser().getPaintWallet().getCapacity().getGold()), GameApp
                .getInstance().getUbuntuRegularFont(), Colors.color6C90C5,
                25);
        /* Dollar table */
        dollarTable.add(dollarImg).size(139, 134).padBottom(30).row();
        dollarTable.add(dollarLabel).expand().padBottom(20).row();
        dollarTable.add(dollarMaxLabel).expandX().center();

        contentTable = new Table();
        layoutMoneyTables();

        /* Take button */
        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(
                1, true, false);
        params.font = GameApp.getInstance().getUbuntuRegularFont();
        params.fontSize = 28f;
        ButtonFactory marketButtonStyles = ButtonFactory.create(
                params,
                GameApp.getInstance().getString(
                        "L_VINYL_MARKET_WALLET_TAKE"), "uni_arrow");

        walletListener = (source, value) -> refreshWallet();
        marketButtonStyles.addClickHandler(new TakeButtonListener(this));

        /* Populate wallet table */
        walletTable.add(titleTable).padBottom(50).padTop(-10)
                      .size(1538, 90).row();
        walletTable.add(infoTable).row();
        walletTable.add(contentTable).expandY().row();
        walletTable.add(marketButtonStyles)
                      .width(400f).height(90f).padBottom(70);
        // The fixed size set next replaces the packed size.
        walletTable.pack();
        walletTable.setSize(1560, 868);

        // A Table is children-only by default, so taps on empty panel areas would fall through to
        // the dimmer and close the wallet; enabling the table makes it the hit target.
        walletTable.setTouchable(Touchable.enabled);

        /* Add widgets */
        addActor(dimmer);
        addActor(walletTable);

        setFillParent(true);

        /* Add listeners */
        initListeners();
    }

    /**
     * Notifies the callback, if any.
     */
    public static void notifyCallback(WalletDialog dialog, Object source) {
        // The source argument is not used, and nothing happens when no callback is set.
        Callback callback = dialog.callback;
        if (callback != null) {
            callback.onAction();
        }
    }

    /**
     * Add listeners.
     */
    private void initListeners() {
        addListener(new InputListener() {

            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Keys.BACK  || keycode == Keys.ESCAPE) {
                    hide(); // Hide the wallet.
                    // Stopping the event keeps the key from reaching other listeners; other keys
                    // return false and continue.
                    event.stop();
                    return true;
                }

                return false;
            }
        });

        dimmer.addListener(new HoldClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                hide(); // Hide the wallet.
            }

        });

    }

    public final void layoutMoneyTables() {
        Money curMoney = GameApp.getInstance().getActiveUser()
                                            .getPaintWallet().getBalance();

        int curMoneyVal = curMoney.getMoney();
        int curGoldVal = curMoney.getGold();

        moneyLabel.setText(numberFormat.formatWithInt(curMoneyVal));

        dollarLabel.setText(numberFormat.formatWithInt(curGoldVal));

        // moneyTable is always added; dollarTable is added only when the gold balance is non-zero
        // and it has no parent yet, which prevents adding it twice.
        contentTable.add(moneyTable).width(400f).expandY();
        if (curGoldVal != 0 && !dollarTable.hasParent()) {
            contentTable.add(dollarTable).width(400f).expandY();
        }

    }

    /**
     * Set callback.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Refresh wallet data and states.
     */
    public final void refreshWallet() {
        Money curMoney = GameApp.getInstance().getActiveUser()
                                            .getPaintWallet().getBalance();
        int curMoneyVal = curMoney.getMoney();
        int curGoldVal = curMoney.getGold();

        moneyLabel.setText(numberFormat.formatWithInt(curMoneyVal));

        dollarLabel.setText(numberFormat.formatWithInt(curGoldVal));

        // The gold column can appear later once gold becomes non-zero, but it is never removed
        // when gold returns to zero.
        if (curGoldVal != 0 && !dollarTable.hasParent()) {
            contentTable.add(dollarTable).width(400f).expandY();
        }

    }

    /**
     * Hide the wallet.
     */
    public void hide() {
        // Restore the previous input actor and keyboard focus
        stage.setForegroundActor(previousActor);
        stage.setKeyboardFocus(previousFocus);
        previousActor = null;
        previousFocus = null;

        // Configure, animate and remove the dialog
        setTouchable(Touchable.disabled);

        // Unsubscribed so balance changes no longer relabel the hidden wallet; show subscribes
        // again.
        GameApp.getInstance().getActiveUser().
                           getPaintWallet().removeListener(walletListener);

        // Slides the panel from its current position to just above the stage's top edge,
        // horizontally centred, e.g. x = (1920 - 1560) / 2 = 180.
        walletTable.addAction(Actions.moveTo((stage.getWidth() - walletTable.getWidth()) * 0.5f,
                stage.getHeight(), ANIM_DURATION  , Interpolation.exp5In));

        // Removal waits for the slide to finish, and the stage is told the overlay is hidden just
        // before the group leaves it.
        addAction(Actions.sequence(Actions.delay(ANIM_DURATION), Actions.visible(false), Actions.run(new Runnable() {

            @Override
            public void run() {
                stage.onMapHidden();
                remove();
            }
        })));
    }

    /**
     * Show the wallet.
     */
    public void show() {
        // Prepare and add the wallet to stage
        stage.addActor(this);
        // Saved before this group takes them over; otherwise hide would restore the wallet itself.
        previousActor = stage.getForegroundActor();
        previousFocus = stage.getKeyboardFocus();

        stage.setForegroundActor(this);
        stage.setKeyboardFocus(this);

        stage.onMapShown();

        toFront();

        // Starts just above the top edge and slides to the centre, e.g. y = (1080 - 868) / 2 = 106
        // on a stage 1080 units high.
        walletTable.setPosition((stage.getWidth() - walletTable.getWidth()) * 0.5f,
                stage.getHeight());

        // Input stays off until the touchable action runs on the group's next act, so events
        // arriving before then are ignored.
        setTouchable(Touchable.disabled);

        walletTable.addAction(Actions.moveTo((stage.getWidth() - walletTable.getWidth()) * 0.5f,
                (stage.getHeight() - walletTable.getHeight()) * 0.5f,
                ANIM_DURATION  , Interpolation.exp5Out));

        GameApp.getInstance().getActiveUser()
                          .getPaintWallet().addListener(walletListener);

        addAction(Actions.touchable(Touchable.enabled));
    }

}
