/*
 * Builds a clan-bank donation panel over a background image from the clan atlas. The panel holds
 * two digit-only input fields, one in the money colour and one in the gold colour, plus a deposit
 * button, a header and a wrapped description. When the button's observer receives event code 1,
 * both fields are parsed into non-negative ints. A DonateToClanEvent carrying both values is then
 * published on the game's global bus, and the fields are cleared. Callers can switch all input off
 * with setDisabled and read a size that is fixed at construction.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

public class DonateMoneyWidget extends Table {

    private AdaptiveTextField moneyField;
    private AdaptiveTextField goldField;
    private SRTextButton donateButton;

    /**
     * Twice the background image's width and height, read right after the image is created and
     * before this table lays it out; this class does not recompute it afterwards.
     */
    private Vector2 size;

    public DonateMoneyWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        TextureAtlas clan = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        Image bgImage = new Image(clan.findRegion("bank_bg"));
        bgImage.setFillParent(true);
        addActor(bgImage);
        size = new Vector2(bgImage.getWidth() * 2, bgImage.getHeight() * 2);

        // Each field gets its own style and its own nine-patch, and the two styles differ only in
        // font colour.
        AdaptiveTextField.AdaptiveTextFieldStyle fieldStyle = new AdaptiveTextField.AdaptiveTextFieldStyle();
        fieldStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        fieldStyle.fontColor = ColorSchema.MONEY_COLOR;
        NinePatch patch = clan.createPatch("input_bg");
        fieldStyle.background = new NinePatchDrawable(patch);
        fieldStyle.cursor = new TextureRegionDrawable(
                atlas.findRegion("chat_input_cursor"));
        fieldStyle.selection = new TextureRegionDrawable(
                atlas.findRegion("chat_selection"));
        fieldStyle.fontSize = 50;

        moneyField = new AdaptiveTextField("", fieldStyle);
        // The digits-only filter keeps typed input to 0-9, so getIntValue usually receives a plain
        // unsigned number or an empty string.
        moneyField.setTextFieldFilter(new AdaptiveTextField.TextFieldFilter.DigitsOnlyFilter());

        AdaptiveTextField.AdaptiveTextFieldStyle dolFieldStyle = new AdaptiveTextField.AdaptiveTextFieldStyle();
        dolFieldStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        dolFieldStyle.fontColor = ColorSchema.GOLD_COLOR;
        NinePatch dolPatch = clan.createPatch("input_bg");
        dolFieldStyle.background = new NinePatchDrawable(dolPatch);
        dolFieldStyle.cursor = new TextureRegionDrawable(
                atlas.findRegion("chat_input_cursor"));
        dolFieldStyle.selection = new TextureRegionDrawable(
                atlas.findRegion("chat_selection"));
        dolFieldStyle.fontSize = 50;

        goldField = new AdaptiveTextField("", dolFieldStyle);
        goldField.setTextFieldFilter(
                new AdaptiveTextField.TextFieldFilter.DigitsOnlyFilter());

        moneyField.setText("");
        goldField.setText("");

        donateButton = SRTextButton.newBlueButton(ColorSchema.DYNO_GREEN_COLOR,
                SRGame.getInstance().getString("L_DEPOSIT_CONTINUE"), 26);

        Table headerTable = new Table();
        headerTable.add(
                AdaptiveLabel.newInstance(
                        SRGame.getInstance().getString("L_CLAN_BANK_HEADER"),
                        SRGame.getInstance().getFontCenturyGothicRegular(),
                        Color.valueOf("b1c9eb"), 42)).left().padBottom(15).row();

        Table fieldsTable = new Table();
        Image dollalIcon = new Image(atlas.findRegion("icon_money_active"));
        Image goldIcon = new Image(atlas.findRegion("icon_dollar_active"));

        fieldsTable.add(dollalIcon);
        fieldsTable.add(moneyField).width(300).padLeft(10);
        fieldsTable.add(goldIcon).padLeft(100);
        fieldsTable.add(goldField).width(300).padLeft(10);

        headerTable.add(fieldsTable).row();

        // The first row holds the header with the fields, pushed right, and the button, pushed
        // left, each in an expanding column so the two meet around the middle; the description
        // then spans both columns below and takes up the remaining space.
        this.add(headerTable).right().padRight(25).expandX();
        this.add(donateButton).left().padLeft(25).padBottom(-5).expandX().row();
        AdaptiveLabel descLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_CLAN_BANK_DESC"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"), 32);
        descLabel.setWrap(true);
        descLabel.setAlignment(Align.bottomLeft);
        this.add(descLabel).pad(50).grow().colspan(2);

        addListeners();
    }

    private void addListeners() {
        donateButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object emitter, int code, Object... args) {
                // event code 1: button pressed
                if (code == 1) {
                    // The trimmed text is parsed, so an empty or unparsable field sends 0 instead
                    // of stopping the donation; both values go out in one event even when one of
                    // them is 0.
                    int mv = getIntValue(moneyField.getText().trim());
                    int gv = getIntValue(goldField.getText().trim());
                    SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.DonateToClanEvent(mv, gv));

                    moneyField.setText("");
                    goldField.setText("");
                    // Unfocusing needs a stage, so a widget that is already detached skips this
                    // step and leaves the on-screen keyboard as it is.
                    if (getStage() != null) {
                        getStage().unfocusAll();
                        Gdx.input.setOnscreenKeyboardVisible(false);
                    }
                }
            }
        });
    }

    /**
     * Applies the same flag to both fields and to the button.
     */
    public void setDisabled(boolean disabled) {
        moneyField.setDisabled(disabled);
        goldField.setDisabled(disabled);
        donateButton.setDisabled(disabled);
    }

    public Vector2 getSize() {
        return size;
    }

    /**
     * Returns 0 for null or empty text and for anything Integer.valueOf rejects, such as
     * "3000000000", which is beyond int range; a parsed value below zero is also clamped to 0,
     * while " 42 ", trimmed by the caller to "42", gives 42.
     */
    private int getIntValue(String text) {
        int intValue;
        try {
            intValue = (text == null || text.isEmpty()) ?
                    0 :
                    Integer.valueOf(text);
        } catch (Exception e) {
            intValue = 0;
        }

        return (intValue < 0 ? 0 : intValue);
    }

}
