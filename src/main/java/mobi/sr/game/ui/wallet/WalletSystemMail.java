/*
 * Builds a panel for sending a system mail carrying currency amounts to one user, with a uid
 * field, five amount fields and a send button. sendMail() parses the uid and then each amount in a
 * fixed order, stopping at the first failure with a pop-up and cleared inputs. It packs the
 * amounts into a Money value, clears the inputs and sends the mail through the controller, whose
 * reply is shown in another pop-up from showWindow on this table's stage.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.money.Money;

public class WalletSystemMail extends Table {

    private InputLine toUid;
    private InputLine money;
    private InputLine gold;
    private InputLine upgradePoints;
    private InputLine tournPoints;
    private InputLine topPoints;

    private AdaptiveLabel labelUid;
    private AdaptiveLabel labelMoney;
    private AdaptiveLabel labelGold;
    private AdaptiveLabel labelPoints;
    private AdaptiveLabel labelTournPoints;
    private AdaptiveLabel labelTopPoints;

    private SRTextButton sendButton;

    WalletSystemMail() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        Image bg = new Image();
        bg.setFillParent(true);
        bg.setRegion(atlasCommon.findRegion("extend_car_info_price_bg"));
        addActor(bg);

        pad(25);

        toUid = InputLine.newInstance();
        money = InputLine.newInstance();
        gold = InputLine.newInstance();
        upgradePoints = InputLine.newInstance();
        tournPoints = InputLine.newInstance();
        topPoints = InputLine.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle stl = new AdaptiveLabel.AdaptiveLabelStyle(SRGame
                .getInstance().getFontTahoma(), Color.WHITE, 36);

        labelUid = new AdaptiveLabel("UID", stl);
        labelMoney = new AdaptiveLabel("Монеты", stl);
        labelGold = new AdaptiveLabel("Баксы", stl);
        labelPoints = new AdaptiveLabel("Гайки", stl);
        labelTournPoints = new AdaptiveLabel("Турнирные", stl);
        labelTopPoints = new AdaptiveLabel("Короны", stl);

        sendButton = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "Send mail");

        // Three sub-tables each hold two label and field rows; the uid shares the first one with
        // the money amount.
        Table tmoney = new Table();
        Table tupgrade = new Table();
        Table ttourn = new Table();

        tmoney.add(labelUid).pad(10).left();
        tmoney.add(toUid).pad(2).width(300).row();
        tmoney.add(labelMoney).pad(10).left();
        tmoney.add(money).pad(2).width(300);

        tupgrade.add(labelGold).pad(10).left();
        tupgrade.add(gold).pad(2).width(300).row();
        tupgrade.add(labelPoints).pad(10).left();
        tupgrade.add(upgradePoints).pad(2).width(300);

        ttourn.add(labelTournPoints).pad(10).left();
        ttourn.add(tournPoints).pad(2).width(300).row();
        ttourn.add(labelTopPoints).pad(10).left();
        ttourn.add(topPoints).pad(2).width(300);

        // The three sub-tables share one width through uniformX, and the send button takes a
        // fourth cell in the same row.
        add(tmoney).grow().uniformX();
        add(tupgrade).grow().uniformX();
        add(ttourn).grow().uniformX();
        add(sendButton).pad(10).expand().center();

        // The lambda observer sends only on event type 1; other event types are ignored.
        sendButton.addObserver((eventEmitter, eventType, args) -> {
            if(eventType == 1) {
                sendMail();
            }
        });

        pack();
    }

    private void sendMail() {
        // Only the uid is required; a blank uid ends the call silently.
        if (toUid.getText() == null || toUid.getText().isEmpty())
            return;

        long uid = 0;
        try {
            uid = Long.valueOf(toUid.getText());
        } catch (Exception e) {
            showWindow("Invalid uid");
            clearInputs();
            return;
        }

        // A uid of "0" or "-7" parses but is rejected, and every field is cleared.
        if (uid <= 0) {
            showWindow("Uid <= 0");
            clearInputs();
            return;
        }

        // An empty amount field counts as 0, so only fields with text are parsed; "500" gives 500,
        // while "5a" or a value outside int range such as "3000000000" throws and shows "Invalid
        // money".
        int demoMoney = 0;
        try {
            demoMoney = money.getText().isEmpty() ? 0 : Integer.valueOf(money
                    .getText());
        } catch (Exception e) {
            showWindow("Invalid money");
            clearInputs();
            return;
        }

        // Amounts are parsed in field order and each failure returns at once, so the message names
        // the first bad field and later fields are never parsed.
        int goldCount = 0;
        try {
            goldCount = gold.getText().isEmpty() ? 0 : Integer.valueOf(gold
                    .getText());
        } catch (Exception e) {
            showWindow("Invalid gold");
            clearInputs();
            return;
        }

        int points = 0;
        try {
            points = upgradePoints.getText().isEmpty() ? 0 : Integer
                    .valueOf(upgradePoints.getText());
        } catch (Exception e) {
            showWindow("Invalid points");
            clearInputs();
            return;
        }

        // The local tournPoints shadows the field, so the field is read through this.tournPoints;
        // topPoints below follows the same pattern.
        int tournPoints = 0;
        try {
            tournPoints = this.tournPoints.getText().isEmpty() ? 0 : Integer
                    .valueOf(this.tournPoints.getText());
        } catch (Exception e) {
            showWindow("Invalid tourn points");
            clearInputs();
            return;
        }

        int topPoints = 0;
        try {
            topPoints = this.topPoints.getText().isEmpty() ? 0 : Integer
                    .valueOf(this.topPoints.getText());
        } catch (Exception e) {
            showWindow("Invalid top points");
            clearInputs();
            return;
        }

        // The upgrade points field maps to blueprintPoints and the tournament field to
        // tournamentPoints; with money "500" and the rest empty, the result holds 500 money and 0
        // in every other amount.
        Money.MoneyBuilder builder = Money.newBuilder();
        builder.money(demoMoney);
        builder.gold(goldCount);
        builder.blueprintPoints(points);
        builder.tournamentPoints(tournPoints);
        builder.topPoints(topPoints);
        // This local money shadows the money input field for the rest of the method.
        Money money = builder.build();

        // Inputs are cleared before sending; the parsed uid and the built Money are already held
        // in locals.
        clearInputs();
        SRGame.getInstance().getController().sendSystemMail(uid, money, new GdxPackListener() {

            @Override
            public void onReceive(Pack pack) {
                clearInputs();
                // Any reply that is not an error is reported as sent.
                if (pack.isError()) {
                    showWindow("Send mail ERROR");
                    return;
                }
                showWindow("Mail sended");
            }
        });
    }

    /**
     * Выбросить окно
     */
    private void showWindow(String textKey) {
        OkWindow windowSuccess = new OkWindow("", textKey);
        // The window is added to this table's stage, so the panel must be attached when this runs.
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
     * Empties all six fields; unfocusing and hiding the on-screen keyboard happen only while a
     * stage is present.
     */
    private void clearInputs(){
        toUid.setText("");
        money.setText("");
        gold.setText("");
        upgradePoints.setText("");
        tournPoints.setText("");
        topPoints.setText("");

        if (getStage() != null){
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }
}
