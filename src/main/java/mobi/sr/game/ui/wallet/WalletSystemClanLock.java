/*
 * Builds a panel for locking or unlocking a clan by numeric id, with a clan id field, a reason
 * field and two buttons. lockClan and unLockClan parse the clan id the same way, show the stage's
 * loading overlay and call the controller; their callbacks hide the overlay, clear the inputs and
 * report the result in a pop-up from showWindow. The overlay calls cast getStage() to SRStageBase,
 * so the panel must sit on a stage of that type.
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
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;

public class WalletSystemClanLock extends Table {

    private InputLine cid;
    private InputLine reason;
    
    private AdaptiveLabel label1;
    private AdaptiveLabel label2;
    
    private SRTextButton button;
    private SRTextButton unlock;
    
    WalletSystemClanLock() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        Image bg = new Image();
        bg.setFillParent(true);
        bg.setRegion(atlasCommon.findRegion("extend_car_info_price_bg"));
        addActor(bg);

        pad(25);

        cid = InputLine.newInstance();
        reason = InputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle stl = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.WHITE, 32);

        label1 = new AdaptiveLabel("ИД клана", stl);
        label2 = new AdaptiveLabel("Причина блокировки", stl);

        button = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Заблокировать");
        unlock = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Снять блок");

        Table left = new Table();
        Table right = new Table();

        // The left table holds all four widgets in one row: label, id field, label, reason field,
        // with the reason field twice as wide as the id field.
        left.add(label1).pad(10).left();
        left.add(cid).pad(10).width(225);
        left.add(label2).pad(10).left();
        left.add(reason).pad(10).width(450);

        right.add(unlock).pad(10);
        right.add(button).pad(10);

        // Both halves expand, so spare width is split between the inputs and the buttons.
        add(left).expand();
        add(right).expand();

        // Each button reacts only to event type 1; other event types are ignored.
        button.addObserver(new IObserver(){

            @Override
            public void onEvent(Object emitter, int event_type, Object... args) {
                if(event_type == 1)
                    lockClan();
            }
        });
        unlock.addObserver(new IObserver(){

            @Override
            public void onEvent(Object emitter, int event_type, Object... args) {
                if(event_type == 1)
                    unLockClan();
            }
        });

        pack();
    }

    private void lockClan() {
        // Only null text stops here silently; an empty field reaches Long.valueOf, throws
        // NumberFormatException and shows "Invalid CID".
        if (cid.getText() == null)
            return;

        // The local cid shadows the field, which is why the text is read through this.cid.
        long cid = 0;
        try {
            cid = Long.valueOf(this.cid.getText());
        } catch (Exception e) {
            showWindow("Invalid CID");
            clearInputs();
            return;
        }

        // Text such as "0" or "-5" parses but is rejected here, and the inputs are cleared.
        if (cid <= 0) {
            showWindow("CID <= 0");
            clearInputs();
            return;
        }

        ((SRStageBase)getStage()).showLoading(null);
        // The reason is sent exactly as typed, including when empty; only the clan id is
        // validated.
        SRGame.getInstance().getController().lockClan(cid, reason.getText(), new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                ((SRStageBase)getStage()).hideLoading();
                // Hiding the overlay comes first in the callback, so it is removed on both the
                // error and the success path, and the fields are emptied before the result window
                // appears.
                clearInputs();

                if (pack.isError()) {
                    showWindow("Lock Error");
                    clearInputs();
                    return;
                }

                showWindow("Clan locked");
                clearInputs();
            }
        });

    }

    /**
     * Validates the clan id exactly as lockClan does, but sends only the id; the reason field is
     * not read, though clearInputs still empties it.
     */
    private void unLockClan() {
        if (cid.getText() == null)
            return;

        long cid = 0;
        try {
            cid = Long.valueOf(this.cid.getText());
        } catch (Exception e) {
            showWindow("Invalid CID");
            clearInputs();
            return;
        }

        if (cid <= 0) {
            showWindow("CID <= 0");
            clearInputs();
            return;
        }

        ((SRStageBase)getStage()).showLoading(null);
        SRGame.getInstance().getController().unLockClan(cid, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                ((SRStageBase)getStage()).hideLoading();
                // As in lockClan, the overlay is hidden and the inputs cleared whichever way the
                // reply goes.
                clearInputs();

                if (pack.isError()) {
                    showWindow("Unlock Error");
                    clearInputs();
                    return;
                }

                showWindow("Clan unlocked");
                clearInputs();
            }
        });
    }

    /**
     * Выбросить окно
     */
    private void showWindow(String textKey) {
        OkWindow windowSuccess = new OkWindow("", textKey);
        // The pop-up is added to this table's stage, so the panel must still be attached when a
        // reply arrives.
        getStage().addActor(windowSuccess);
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
     * Clears the reason as well as the id; focus and keyboard are reset only when a stage is
     * present.
     */
    private void clearInputs(){
        cid.setText("");
        reason.setText("");

        if (getStage() != null){
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
