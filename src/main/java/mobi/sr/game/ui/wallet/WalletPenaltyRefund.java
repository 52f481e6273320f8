/*
 * Builds a padded panel with a user id field, a transaction id field and one button, and sends a
 * penalty refund request through the game controller when that button emits event type 1.
 * penalty() checks that both fields hold text, parses them with stringToLong, clears the inputs
 * and then sends the request. Parse failures and the server's ok or error reply are reported in
 * pop-ups from showWindow, which adds them to this table's stage, so the panel must be attached to
 * a stage when the button fires.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.util.StringUtils;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;

public class WalletPenaltyRefund extends Table {

    private InputLine toUid;
    private InputLine tid;

    private AdaptiveLabel labelUid;
    private AdaptiveLabel labelTid;

    private SRTextButton sendButton;

    /**
     * Lays out one row of three cells (user block, transaction block, button); uniformX gives the
     * three cells a shared width.
     */
    WalletPenaltyRefund() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        Image bg = new Image();
        bg.setFillParent(true);
        bg.setRegion(atlasCommon.findRegion("extend_car_info_price_bg"));
        // With fillParent the background stretches over the whole table instead of taking a cell
        // of the layout.
        addActor(bg);

        pad(25);

        toUid = InputLine.newInstance();
        tid = InputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle stl = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.WHITE, 36);

        labelUid = new AdaptiveLabel("User ID", stl);
        labelTid = new AdaptiveLabel("Transaction ID", stl);

        sendButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Penalty");

        Table tUser = new Table();
        Table tTransaction = new Table();

        tUser.add(labelUid).pad(10).left();
        tUser.add(toUid).pad(2).width(300);

        tTransaction.add(labelTid).pad(10).left();
        tTransaction.add(tid).pad(2).width(300);

        add(tUser).grow().uniformX();
        add(tTransaction).grow().uniformX();
        add(sendButton).uniformX().expand().pad(10).center();

        // Only event type 1 starts the request; any other event type from the button is ignored.
        sendButton.addObserver(new IObserver(){

            @Override
            public void onEvent(Object emitter, int event_type, Object... args) {
                if(event_type == 1)
                    penalty();
            }
        });

        pack();
    }

    /**
     * Returns silently, keeping the typed text, if either field is blank; parse failures clear
     * both fields.
     */
    private void penalty() {
        if (StringUtils.isEmpty(toUid.getText()))
            return;
        if (StringUtils.isEmpty(tid.getText()))
            return;

        long uid;
        long tid;

        // uid is parsed first, so a bad uid leaves tid unparsed; stringToLong has already shown
        // its message, so the catch only clears the inputs.
        try {
            uid = stringToLong("uid", toUid.getText());
            tid = stringToLong("tid", this.tid.getText());
        } catch (Exception e) {
            clearInputs();
            return;
        }

        if (uid <= 0){
            showWindow("Uid <= 0");
            clearInputs();
            return;
        }

        // The fields are emptied before sending, which is harmless because uid and tid already
        // hold the parsed values.
        clearInputs();
        // The controller takes the transaction id first and the user id second.
        SRGame.getInstance().getController().refundPenalty(tid, uid, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                // The two checks are independent, so a reply that is neither ok nor error shows no
                // window.
                if (pack.isOk()) {
                    showWindow("Transaction was rollbacked");
                }
                if (pack.isError()) {
                    showWindow("Opps. Some error was happened");
                }
            }
        });
    }

    /**
     * Parses arg as a long and lets the caller treat any exception as "already reported": "42"
     * returns 42, "4x" shows "Invalid " plus argName and rethrows the NumberFormatException, and
     * "0" or "-3" shows a window and throws a RuntimeException.
     */
    private long stringToLong(String argName, String arg) {
        long result = 0L;
        try {
            result = Long.valueOf(arg);
        } catch (Exception e) {
            showWindow("Invalid " + argName);
            throw e;
        }

        if (result <= 0){
            showWindow(argName + "Uid <= 0");
            throw new RuntimeException();
        }

        return result;
    }

    /**
     * Выбросить окно
     */
    private void showWindow(String textKey) {
        OkWindow windowSuccess = new OkWindow("", textKey);
        // getStage() is null while the table is detached, so this needs the panel to be on a
        // stage.
        getStage().addActor(windowSuccess);
        // OK and close both just hide the same window.
        windowSuccess.setListener(new OkWindowBase.OkWindowListener() {

            @Override
            public void okClicked() {
                windowSuccess.hide();
            }

            @Override
            public void closeClicked() {
                windowSuccess.hide();
            }
        });
        windowSuccess.setAutoRemove(true);
        windowSuccess.setVisible(false);
        windowSuccess.show();
    }

    /**
     * Empties both fields; unfocusing and hiding the on-screen keyboard happen only while attached
     * to a stage, so this may also run when detached.
     */
    private void clearInputs(){
        toUid.setText("");
        tid.setText("");

        if (getStage() != null){
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
