/*
 * A form with a UID field, a lootbox ID field and a send button that mails a lootbox to another
 * player. A button click validates the UID first and then the lootbox ID, stores both in UID and
 * LBID and opens a yes/no confirmation. A yes answer sends them through the game controller and
 * shows the server's result in an OK window. Bad or non-positive numbers show a message and clear
 * both inputs, and an empty field stops without a message. The dialogs are added to this table's
 * stage, so the form must be on a stage when the button is clicked.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;

public class SendingLootboxByMail extends Table {

    /**
     * Last validated recipient and lootbox, read by the confirmation callback when yes is clicked.
     */
    private long UID;
    private int LBID;

    private InputLine toUid;
    private InputLine toLBID;
    private AdaptiveLabel labelUid;
    private AdaptiveLabel labelLBID;
    private SRTextButton sendButton;

    SendingLootboxByMail() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        String regionName = "extend_car_info_price_bg";

        Image background = new Image();
        background.setFillParent(true);
        background.setRegion(atlas.findRegion(regionName));
        addActor(background);

        pad(25.0f);

        toUid = InputLine.newInstance();
        toLBID = InputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(), Color.WHITE, 36.0f);
        labelUid = new AdaptiveLabel("UID", labelStyle);
        labelLBID = new AdaptiveLabel("LootboxID", labelStyle);

        sendButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Send lootbox");

        // All four cells share one row, with each field 400 wide, and the button sits in a
        // separate column of the outer table.
        Table container = new Table();
        container.add(labelUid).pad(10.0f).left();
        container.add(toUid).pad(2.0f).width(400.0f);
        container.add(labelLBID).pad(10.0f).left();
        container.add(toLBID).pad(2.0f).width(400.0f).row();
        // expand lets the field row take the spare space, leaving the button at its own size.
        add(container).expand();
        add(sendButton).pad(10.0f).center();

        sendButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // event 1 is the button click
                if (event == 1) {
                    sendMail();
                }
            }
        });

        // Sizes the table to its preferred layout after all cells are added.
        pack();
    }

    private void sendMail() {
        // Only UID is reset here; LBID is reset later, after the UID has passed its checks.
        UID = 0;

        if (toUid.getText() == null || toUid.getText().isEmpty()) {
            return;
        }

        long uid = 0;

        try {
            // Long.valueOf throws on text such as "abc" or on values beyond the long range, which
            // gives "Invalid uid".
            uid = Long.valueOf(toUid.getText());
        } catch (Exception e) {
            showWindow("Invalid uid");
            clearInputs();
            return;
        }
        // Zero and negative ids parse but are rejected.
        if (uid <= 0) {
            showWindow("Uid <= 0");
            clearInputs();
            return;
        }

        LBID = 0;

        // Reached only with a valid UID; an empty lootbox field still ends quietly, leaving both
        // stored ids at 0.
        if (toLBID.getText() == null || toLBID.getText().isEmpty()) {
            return;
        }
        int lbid = 0;

        try {
            // Values above 2147483647 fail to parse as an int and are reported as an invalid
            // lootbox id.
            lbid = Integer.valueOf(toLBID.getText());
        } catch (Exception e) {
            showWindow("Invalid lootboxId");
            clearInputs();
            return;
        }
        if (lbid <= 0) {
            showWindow("lootboxId <= 0");
            clearInputs();
            return;
        }

        // Both ids are stored only after every check passes.
        UID = uid;
        LBID = lbid;
        showAreYouSureWindow();
    }

    private void showWindow(String message) {
        final OkWindow okWindow = new OkWindow("", message);
        // getStage() is used directly, so the form must be attached to a stage.
        getStage().addActor(okWindow);
        okWindow.setListener(new OkWindowBase.OkWindowListener() {

            @Override
            public void okClicked() {
                okWindow.hide();
            }

            @Override
            public void closeClicked() {
                okWindow.hide();
            }
        });
        okWindow.setAutoRemove(true);
        // The window is made invisible before show() so that show() starts from a hidden state.
        okWindow.setVisible(false);
        okWindow.show();
    }

    private void showAreYouSureWindow() {
        // Unlike the car form, the question does not name the item being sent.
        String message = "Уверен в отправке лутбокса?";
        final YesNoWindow yesNoWindow = new YesNoWindow("", message);
        getStage().addActor(yesNoWindow);
        yesNoWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

            @Override
            public void yesClicked() {
                // Sends the ids stored when the dialog was opened.
                finallySend(UID, LBID);
                yesNoWindow.hide();
            }

            @Override
            public void noClicked() {
                yesNoWindow.hide();
            }

            @Override
            public void closeClicked() {
                yesNoWindow.hide();
            }
        });
        yesNoWindow.setAutoRemove(true);
        yesNoWindow.setVisible(false);
        yesNoWindow.show();
    }

    private void clearInputs() {
        toUid.setText("");
        toLBID.setText("");
        // Focus and keyboard are touched only while the form is on a stage.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    private void finallySend(long uid, int lbid) {
        // Inputs are cleared before the request and again in the reply callback.
        clearInputs();
        SRGame.getInstance().getController().sendLootboxTo(uid, lbid, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {

                clearInputs();

                // The reply pack's error flag picks the failure or success message.
                if (pack.isError()) {
                    showWindow("Send mail ERROR");
                } else {
                    showWindow("Mail send");
                }

            }

        });

    }

}
