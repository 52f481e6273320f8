/*
 * Builds a fixed-size fading dialog that sends the player from the vinyl market to the bank. It
 * shows a hint strip with a premium badge, a spray icon and a help text, plus a cancel button and
 * a bank button. Both buttons hide the dialog. The bank button also posts an event on the game
 * event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class VinylMarketWarnDialog extends FlatWindow {

  public VinylMarketWarnDialog(String message) {
    super(message);
    setWindowSize(1560, 868);
    // The same fade is used to show and to hide the dialog.
    FlatWindow.TransitionType transition = FlatWindow.TransitionType.FADE;
    setHideTransition(transition);
    setShowTransition(transition);

    TextureAtlas uiElementsAtlas = GameApp.getInstance().getUiElementsAtlas();

    Table bodyTable = new Table();
    AdaptiveLabel lbHint = AdaptiveLabel.createColored(
            GameApp.getInstance().getString("L_VINYL_MARKET_WARN_WINDOW_HINT"),
            GameApp.getInstance().getUbuntuMediumFont(),
            Colors.color1A2957, 25);
    AdaptiveLabel lbHelp =
            AdaptiveLabel.createColored(
                    GameApp.getInstance()
                            .getString("L_VINYL_MARKET_WARN_WINDOW_HELP"),
                            GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC, 25
            );
    Actor premiumImage = new ImageWidget(uiElementsAtlas.findRegion("icon_premium_big"));
    ImageWidget sprayImage = new ImageWidget(uiElementsAtlas.findRegion("spray_icon"));
    Table premiumTable = new Table();
    premiumTable.setBackground(new RoundedColorDrawable(Colors.colorA9CC45));
    premiumTable.add(lbHint).height(67).center();
    // The badge is added as a free child, not a cell, so the layout ignores it and setPosition
    // places it relative to the strip. The y of -32 puts it partly below the strip.
    premiumTable.addActor(premiumImage);
    premiumImage.setPosition(113, -32);

    // expandY with top keeps the strip at the top of the body, while the spray icon and help text
    // follow in rows below it.
    bodyTable
            .add(premiumTable)
            .growX()
            .padLeft(4)
            .padRight(3)
            .expandY()
            .top()
            .row();
    bodyTable.add(sprayImage).size(146, 128).padTop(100).padBottom(50).row();
    bodyTable.add(lbHelp).padBottom(100);
    setBodyActor(bodyTable);

    SoundButtonContainer cancelButton =
            DialogButton.createDecline(
                    GameApp.getInstance().getString("L_CANCEL"));
    // The font and a 32 font size are set on the params before create, so the bank button is built
    // with them.
    ButtonFactory.ButtonParams iconParams =
            new ButtonFactory.ButtonParams(1, true, false);
    iconParams.font = GameApp.getInstance().getUbuntuRegularFont();
    iconParams.fontSize = 32;
    ButtonFactory bankButton =
            ButtonFactory.create(
                    iconParams,
                    GameApp.getInstance().getString("L_VINYL_MARKET_WARN_WINDOW_BANK"),
                    "uni_arrow");

    Table btnTable = new Table();

    btnTable.add(cancelButton).height(90).width(410).padRight(70);
    btnTable.add(bankButton).height(90).width(410);

    // The cancel and bank handlers each wrap this dialog. The matching static callbacks are
    // onCancelClicked and onBankConfirmed.
    cancelButton.setClickListener(new GarageEventRelay(this));
    bankButton.setClickListener(new UeConsumer(this));

    // Replaces the window's button cell with this two-button row, 70 apart.
    getButtonCell().setActor(btnTable);
  }

  public static void onCancelClicked(VinylMarketWarnDialog dialog, Object data) {
    dialog.hide();
  }

  /**
   * Hides the dialog, then publishes a ReservedTypeA on the MBassador bus. With now() the event is
   * dispatched at once, on the calling thread.
   */
  public static void onBankConfirmed(VinylMarketWarnDialog dialog, Object data) {
    dialog.hide();
    GameApp.getInstance().getEventBus().post(new ReservedTypeA()).now();
  }
}
