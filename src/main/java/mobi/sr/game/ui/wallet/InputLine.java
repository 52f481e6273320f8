/*
 * A single-line text entry widget drawn over a stretched background, with a grey, half-transparent
 * hint label laid over it that is visible only while the field is empty. The constructor adds the
 * background, then a table holding the padded text field, then the hint, so the hint is drawn on
 * top of the field. Both typing and setText end in updateWidget, which shows or hides the hint.
 * Instances come from newInstance because the constructor is private.
 */
package mobi.sr.game.ui.wallet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Элемент ввода сообщения
 */
public class InputLine extends Container {
    private Image background;

    private AdaptiveTextField textField;
    private Table root;
    private AdaptiveLabel tip;

    private InputLine() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        background = new Image();
        background.setFillParent(true);
        background.setPatch(atlas.createPatch("chat_message_input"));

        addActor(background);

        AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
        style.font = font;
        style.fontColor = Color.BLACK;
        // Font size 36 doubled, giving 72.
        style.fontSize = 36f * 2.0f;
        style.cursor = new TextureRegionDrawable(atlas.findRegion("chat_cursor"));
        style.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));

        textField = new AdaptiveTextField("", style);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontSize = 36f * 2.0f;
        labelStyle.fontColor = Color.GRAY;

        tip = AdaptiveLabel.newInstance(labelStyle);
        tip.setAlignment(Align.center);
        // Alpha 0.5 makes the hint half transparent on top of its grey colour.
        tip.getColor().a = 0.5f;
        tip.setFillParent(true);
        // The hint fills the whole widget and is added last, so without this it would catch taps
        // meant for the text field beneath it.
        tip.setTouchable(Touchable.disabled);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        root.add(textField).grow().padLeft(8.0f).padRight(8.0f);

        // Added after the root table so the hint is drawn above the text field.
        addActor(tip);

        addListeners();
    }

    private void addListeners() {
        textField.setTextFieldListener(new AdaptiveTextField.TextFieldListener() {

            @Override
            public void keyTyped(AdaptiveTextField adaptiveTextField, char c) {
                // Runs after each typed key so the hint disappears as soon as any text is entered
                // and returns when the field is emptied.
                updateWidget();
            }
        });
    }

    public static InputLine newInstance() {
        return new InputLine();
    }

    @Override
    public float getPrefWidth() {
        // A preferred width of 0 leaves the width to the parent cell, for example the 300 or 400
        // set by the mail forms.
        return 0;
    }

    @Override
    public float getPrefHeight() {
        // Height follows the background image, so the row is as tall as its input frame.
        return background.getPrefHeight();
    }

    @Override
    public void updateWidget() {
        if (SRUtils.isEmpty(textField.getText())) {
            tip.setVisible(true);
        } else {
            tip.setVisible(false);
        }
    }

    public String getText() {
        return textField.getText();
    }

    public void setText(String text) {
        // Null is stored as an empty string; for real text the cursor is moved to the end, so
        // "abc" leaves the cursor at index 3.
        if (text == null) {
            textField.setText("");
        } else {
            textField.setText(text);
            textField.setCursorPosition(text.length());
        }
        // Text set from code does not go through the key listener, so the hint is refreshed here.
        updateWidget();
    }

    public void setTipText(String text) {
        tip.setText(text);
    }

}
