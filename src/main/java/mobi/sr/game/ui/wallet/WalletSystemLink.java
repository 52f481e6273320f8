/*
 * Builds a panel that links one user id to another or removes a link from a user id, with three id
 * fields and two buttons. link() needs the target id and the id being linked, unlink() needs only
 * its own field; both reject blank, non-numeric and non-positive input before calling the
 * controller. The reply callbacks clear every field and report the outcome in a pop-up from
 * showWindow, which uses this table's stage.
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

public class WalletSystemLink extends Table {

    private InputLine uid;
    private InputLine linkedUid;
    private InputLine unlinkedUid;

    private AdaptiveLabel labelUid;
    private AdaptiveLabel labelUidLinked;
    private AdaptiveLabel labelUnlinkedUid;

    private SRTextButton linkButton;
    private SRTextButton unlinkButton;

    /**
     * The layout has three columns: link fields on the left, the link button in the middle and the
     * unlink field with its button on the right.
     */
    WalletSystemLink() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        Image bg = new Image();
        bg.setFillParent(true);
        bg.setRegion(atlasCommon.findRegion("extend_car_info_price_bg"));
        addActor(bg);

        pad(25);

        uid = InputLine.newInstance();
        linkedUid = InputLine.newInstance();
        unlinkedUid = InputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle stl = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.WHITE, 32);

        labelUid = new AdaptiveLabel("ИД к которому\nпривязать", stl);
        labelUidLinked = new AdaptiveLabel("Привязываемый ИД", stl);
        labelUnlinkedUid = new AdaptiveLabel("ИД от которого\nотвязать", stl);

        linkButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Привязать");
        unlinkButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Отвязать");

        Table left = new Table();
        Table right = new Table();

        left.add(labelUid).pad(10).left();
        // row() puts the second label and field under the first, giving a two-row grid of label
        // and input.
        left.add(uid).pad(10).width(300).row();
        left.add(labelUidLinked).pad(10).left();
        left.add(linkedUid).pad(10).width(300);

        right.add(labelUnlinkedUid).pad(10).left();
        right.add(unlinkedUid).pad(10).width(300).row();
        // colspan(2) lets the unlink button span the label and input columns above it, so it sits
        // centered under both.
        right.add(unlinkButton).pad(10).colspan(2).center();

        add(left).expand();
        add(linkButton).pad(10).expand();
        add(right).expand();

        // Both observers act only on event type 1; other event types are ignored.
        linkButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object emitter, int event_type, Object... args) {
                if (event_type == 1) {
                    link();
                }
            }
        });

        unlinkButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object emitter, int event_type, Object... args) {
                if (event_type == 1) {
                    unlink();
                }
            }
        });

        pack();
    }

    /**
     * Either field being null or empty ends the call silently with nothing cleared.
     */
    private void link() {
        if (uid.getText() == null || uid.getText().isEmpty())
            return;

        if (linkedUid.getText() == null || linkedUid.getText().isEmpty())
            return;

        long uid;
        long linkedUid;

        // Both ids are parsed in one try, so "12" with "ab" gives the same "Invalid uid" message
        // as a bad first field.
        try {
            uid = Long.valueOf(this.uid.getText());
            linkedUid = Long.valueOf(this.linkedUid.getText());
        } catch (Exception e) {
            showWindow("Invalid uid");
            clearInputs();
            return;
        }

        // A non-positive value in either field rejects the pair, e.g. 15 and 0.
        if (uid <= 0 || linkedUid <= 0) {
            showWindow("Uid <= 0");
            clearInputs();
            return;
        }

        // The first argument is the id to link to and the second the id being linked; unlike the
        // error paths, the fields are not cleared until the reply arrives.
        SRGame.getInstance().getController().link(uid, linkedUid, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                // clearInputs empties all three fields, so the unlink field is wiped by a link
                // reply as well.
                clearInputs();

                if (pack.isError()) {
                    showWindow("Link ERROR");
                    clearInputs();
                    return;
                }

                showWindow("User linked");
                clearInputs();
            }
        });
    }

    /**
     * Reads only unlinkedUid; the two link fields play no part but are still cleared by every
     * outcome.
     */
    private void unlink() {
        if (unlinkedUid.getText() == null || unlinkedUid.getText().isEmpty())
            return;

        long unlinkedUid;

        try {
            unlinkedUid = Long.valueOf(this.unlinkedUid.getText());
        } catch (Exception e) {
            showWindow("Invalid uid");
            clearInputs();
            return;
        }

        // Parsed but non-positive ids such as "0" are reported and cleared without contacting the
        // controller.
        if (unlinkedUid <= 0) {
            showWindow("Uid <= 0");
            clearInputs();
            return;
        }

        // The request carries only the single id whose link is removed.
        SRGame.getInstance().getController().unlink(unlinkedUid, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                clearInputs();

                if (pack.isError()) {
                    showWindow("Unlink ERROR");
                    clearInputs();
                    return;
                }

                showWindow("User link removed");
                clearInputs();
            }
        });
    }

    /**
     * Выбросить окно
     */
    private void showWindow(String textKey) {
        OkWindow windowSuccess = new OkWindow("", textKey);
        // getStage() must be non-null here, so pop-ups need the panel to be attached to a stage.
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
     * Clears all three id fields; stage focus and the on-screen keyboard are touched only while
     * attached.
     */
    private void clearInputs() {
        uid.setText("");
        linkedUid.setText("");
        unlinkedUid.setText("");

        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
