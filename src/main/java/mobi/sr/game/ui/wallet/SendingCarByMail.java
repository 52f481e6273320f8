/*
 * A form with a UID field, a car ID field and a send button that mails a car to another player. A
 * button click runs sendMail, which validates both fields, stores the parsed values in UID and CID
 * and opens a yes/no confirmation. Only a yes answer calls finallySend, which sends the request
 * through the game controller and reports the reply in an OK window. Parse errors or non-positive
 * numbers show a message and clear both inputs, while an empty field stops without a message.
 * Dialogs are added to this table's stage, so the form must be on a stage when clicked.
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

public class SendingCarByMail extends Table {

    /**
     * Last validated recipient and car, read by the confirmation callback when yes is clicked;
     * reset to 0 at the start of each attempt.
     */
    private long UID;
    private int CID;

    private InputLine toUid;
    private InputLine toCid;
    private AdaptiveLabel labelUid;
    private AdaptiveLabel labelCid;
    private SRTextButton sendButton;

    SendingCarByMail() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        String regionName = "extend_car_info_price_bg";

        Image background = new Image();
        background.setFillParent(true);
        background.setRegion(atlas.findRegion(regionName));
        addActor(background);

        // Inner padding of 25 keeps the rows clear of the background edges.
        pad(25.0f);

        toUid = InputLine.newInstance();
        toCid = InputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontTahoma(), Color.WHITE, 36.0f);
        labelUid = new AdaptiveLabel("UID", labelStyle);
        labelCid = new AdaptiveLabel("Car ID", labelStyle);

        sendButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Send car");

        Table lefTable = new Table();
        Table rihtTable = new Table();

        lefTable.add(labelUid).pad(10.0f).left();
        lefTable.add(toUid).pad(2.0f).width(300.0f);

        rihtTable.add(labelCid).pad(10.0f).left();
        rihtTable.add(toCid).pad(2.0f).width(300.0f);

        // uniformX gives both field groups and the button equal column widths, and the two tables
        // also grow to fill space.
        add(lefTable).uniformX().grow();
        add(rihtTable).uniformX().grow();
        add(sendButton).pad(10.0f).uniformX().expand().center();

        sendButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // event 1 is the button click
                if (event == 1) {
                    sendMail();
                }
            }
        });

        // Sizes the table to its preferred layout once all cells are added.
        pack();
    }

    private void sendMail() {
        UID = 0;
        CID = 0;

        // An empty field ends the attempt without a message and without clearing the inputs.
        if (toUid.getText() == null || toUid.getText().isEmpty()) {
            return;
        }

        if (toCid.getText() == null || toCid.getText().isEmpty()) {
            return;
        }

        long uid = 0;

        try {
            // Long.valueOf throws on text such as "12a" or on a number too large for a long, which
            // leads to the "Invalid uid" message.
            uid = Long.valueOf(toUid.getText());
        } catch (Exception e) {
            showWindow("Invalid uid");
            clearInputs();
            return;
        }
        // Text such as "0" or "-5" parses fine but is still rejected here.
        if (uid <= 0) {
            showWindow("Uid <= 0");
            clearInputs();
            return;
        }

        int cid = 0;

        try {
            // Integer range applies: "3000000000" is above 2147483647, so it is reported as an
            // invalid car id.
            cid = Integer.valueOf(toCid.getText());
        } catch (Exception e) {
            showWindow("Invalid car id");
            clearInputs();
            return;
        }
        if (cid <= 0) {
            showWindow("Car id <= 0");
            clearInputs();
            return;
        }

        // The fields are set only after both values pass, so the confirmation never sees a
        // half-validated pair.
        UID = uid;
        CID = cid;
        showAreYouSureWindow();
    }

    private void showWindow(String message) {
        final OkWindow okWindow = new OkWindow("", message);
        // getStage() is used directly, so this needs the form to be attached to a stage.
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
        // The question names the car by looking up CID through the game instance.
        String message = "Уверен в отправке " + SRGame.getInstance().getCarName(CID) + " ?";
        final YesNoWindow yesNoWindow = new YesNoWindow("", message);
        getStage().addActor(yesNoWindow);
        yesNoWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

            @Override
            public void yesClicked() {
                // Sends the UID and CID values stored when the dialog was opened.
                finallySend(UID, CID);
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
        toCid.setText("");
        // Unfocusing and hiding the on-screen keyboard happen only while the form is on a stage.
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    private void finallySend(long uid, int cid) {
        // Inputs are cleared when the request is sent and again when the reply arrives.
        clearInputs();
        SRGame.getInstance().getController().sendCarTo(uid, cid, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {

                clearInputs();

                // The reply pack's error flag decides between the failure and success message.
                if (pack.isError()) {
                    showWindow("Send mail ERROR");
                } else {
                    showWindow("Mail send");
                }

            }

        });

    }

}
