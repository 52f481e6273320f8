/*
 * A fixed 410 by 90 dialog button with three layouts chosen by ButtonConfig.type. ACCEPT and
 * DECLINE put a padded icon cell under a centered full-size label, and CUSTOM puts an atlas icon
 * to the left of the label. On every act the button's flags select DISABLED, DOWN or UP, and
 * applyState recolours the background, label and icons. The state field remembers the last state
 * applied, so frames with no change do nothing. The static create methods fill a ButtonConfig with
 * a colour set for each type, and the constructor also passes that config to the superclass
 * constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class DialogButton extends SoundButtonContainer {

    public static enum ButtonType {
        ACCEPT,
        DECLINE,
        CUSTOM,
        ;

        /**
         * Returns a new array on every call, in declaration order.
         */
        public static ButtonType[] allValues() {
            return new ButtonType[] { ACCEPT, DECLINE, CUSTOM };
        }
    }

    public final ButtonConfig config;

    /**
     * Swapped into the DECLINE icon for UP and DOWN; tileDrawable serves as the disabled DECLINE
     * icon and as the ACCEPT icon.
     */
    public final RoundedColorDrawable upColor;
    public final RoundedColorDrawable downColor;
    public final TiledDrawable tileDrawable;

    public final AdaptiveLabel label;
    public final ImageWidget background;
    /**
     * Null for CUSTOM buttons, while customIcon is null for the other types; applyState guards
     * icon with type checks and customIcon with a null check.
     */
    public ImageWidget icon;
    public ImageWidget customIcon;
    /**
     * Null until the first act, so the first applyState call always runs.
     */
    public ButtonState state;
    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public DialogButton(String labelText, ButtonConfig conf) {
        super(conf);
        final GameApp app = GameApp.getInstance();
        final TextureAtlas atlas = app.getBaseAtlas();
        this.config = conf;
        this.upColor = new RoundedColorDrawable("2A2F57");
        this.downColor = new RoundedColorDrawable("4E8EB1");
        this.tileDrawable = new TiledDrawable(atlas.findRegion("flat_window_button_tile"));
        // applyState later changes fontColor on this same object rather than setting a new style
        // on the label.
        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = conf.font;
        labelStyle.fontColor = conf.upFontColor;
        labelStyle.fontSize = conf.fontSize;
        label = new AdaptiveLabel(labelText, labelStyle);

        background = new ImageWidget(atlas.createPatch("flat_window_button_bg"));
        background.setFillParent(true);

        // Added first, so it draws beneath the icon and label added after it.
        addActor(background);
        switch (conf.type) {
        case ACCEPT:
            icon = new ImageWidget(tileDrawable);
            // The ACCEPT tile icon starts hidden and is shown only in the DISABLED state.
            icon.setVisible(false);
            add(icon).pad(4).grow();
            label.setFillParent(true);
            label.setAlignment(Align.center);
            addActor(label);
            break;
        case DECLINE:
            icon = new ImageWidget(new RoundedColorDrawable("2A2F57"));
            icon.setVisible(true);
            add(icon).pad(4).grow();
            label.setFillParent(true);
            label.setAlignment(Align.center);
            addActor(label);
            break;
        // The label is not fill-parent here; the inner table fills the button and centres the icon
        // and label side by side with 50 units between them.
        case CUSTOM:
            customIcon = new ImageWidget(atlas.findRegion(conf.customIconName));
            Table c = new Table();
            c.add(customIcon).padRight(50);
            c.add(label);
            c.setFillParent(true);
            addActor(c);
        }
    }

    /**
     * Returns early when the state is unchanged, so calling it every frame only changes visuals on
     * a transition. Example: a disabled ACCEPT button shows its tile icon, the disabledColor
     * background and disabledFontColor text, and once it is enabled and not pressed, UP hides the
     * icon again. The state is recorded only after all visuals have been updated.
     */
    private void applyState(ButtonState newState) {
        if (newState == state) return;
        switch (newState) {
        case UP:
            if (config.type == ButtonType.ACCEPT) {
                icon.setVisible(false);
            }
            if (config.type == ButtonType.DECLINE) {
                icon.setDrawable(upColor);
            }
            if (customIcon != null) {
                customIcon.setColor(config.upFontColor);
            }
            background.setColor(config.upColor);
            labelStyle.fontColor = config.upFontColor;
            break;
        case DOWN:
            if (config.type == ButtonType.ACCEPT) {
                icon.setVisible(false);
            }
            if (config.type == ButtonType.DECLINE) {
                icon.setDrawable(downColor);
            }
            if (customIcon != null) {
                customIcon.setColor(config.downFontColor);
            }
            background.setColor(config.downColor);
            labelStyle.fontColor = config.downFontColor;
            break;
        case DISABLED:
            if (config.type == ButtonType.ACCEPT) {
                icon.setVisible(true);
            }
            if (config.type == ButtonType.DECLINE) {
                icon.setDrawable(tileDrawable);
            }
            if (customIcon != null) {
                customIcon.setColor(config.disabledFontColor);
            }
            background.setColor(config.disabledColor);
            labelStyle.fontColor = config.disabledFontColor;
            break;
        }
        state = newState;
    }

    public AdaptiveLabel getLabel() {
        return label;
    }

    /**
     * The disabled check comes first, so a disabled button shows DISABLED even while it is
     * pressed.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        if (isDisabled()) {
            applyState(ButtonState.DISABLED);
        } else if (isPressed()) {
            applyState(ButtonState.DOWN);
        } else {
            applyState(ButtonState.UP);
        }
    }

    public AdaptiveLabel.AdaptiveLabelStyle getLabelStyle() {
        return labelStyle;
    }

    /**
     * Because applyState skips unchanged states, the new style keeps its own font colour until the
     * next state change, when applyState writes into it.
     */
    public void setLabelStyle(AdaptiveLabel.AdaptiveLabelStyle st) {
        this.labelStyle = st;
        this.label.setStyle(st);
    }

    /**
     * One object that serves as the button style and also carries the layout type, the colour sets
     * and the font. The colours stay null until a create method or the caller sets them; the
     * constructor only sets the regular font and a font size of 32.
     */
    public static class ButtonConfig extends ClickableButton.ClickableButtonStyle {

        public ButtonType type;
        public Color upColor;
        public Color downColor;
        public Color disabledColor;

        public Color upFontColor;
        public Color downFontColor;
        public Color disabledFontColor;

        // Шрифт
        public BitmapFont font;
        public float fontSize;

        public String customIconName;

        public ButtonConfig(ButtonType type) {
            this.type = type;
            font = GameApp.getInstance().getUbuntuRegularFont();
            fontSize = 32;
        }
    }

    /**
     * The ACCEPT colour set: one colour each for up, down and disabled, for both background and
     * text.
     */
    public static DialogButton createAccept(String labelText) {
        ButtonConfig config = new ButtonConfig(ButtonType.ACCEPT);
        config.upColor = Colors.colorRefAlt;
        config.downColor = Colors.colorFFFFFFAlt;
        config.disabledColor = Colors.color445978;
        config.upFontColor = Colors.color252424Alt;
        config.downFontColor = Colors.color82BBDAAlt2;
        config.disabledFontColor = Colors.color7D9DBAAlt;
        return new DialogButton(labelText, config);
    }

    /**
     * Up and down text both use the down background colour.
     */
    public static DialogButton createDecline(String labelText) {
        ButtonConfig config = new ButtonConfig(ButtonType.DECLINE);
        config.upColor = Colors.colorRefAlt;
        config.downColor = Colors.colorD7EFFC;
        config.disabledColor = Colors.color445978;
        config.upFontColor = config.downColor;
        config.downFontColor = config.downColor;
        config.disabledFontColor = Colors.color7D9DBAAlt;
        return new DialogButton(labelText, config);
    }

    /**
     * One colour is shared by the down and disabled text through the chained assignment; the up
     * background is parsed from a hex string.
     */
    public static DialogButton createCustom(String labelText, String customIcon) {
        ButtonConfig config = new ButtonConfig(ButtonType.CUSTOM);
        config.customIconName = customIcon;
        config.upColor = Color.valueOf("4F76AD");
        config.downColor = Color.WHITE;
        config.disabledColor = Colors.color445978;
        config.upFontColor = Colors.colorFFFFFF;
        config.disabledFontColor = config.downFontColor = Colors.color82BBDA;
        return new DialogButton(labelText, config);
    }

    /**
     * Fixed size; the preferred sizes below return these values, so layouts size the button at 410
     * by 90.
     */
    @Override
    public float getHeight() {
        return 90f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 410f;
    }
}
