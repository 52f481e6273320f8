/*
 * Builds a fixed-size button with a nine-patch background, a tiled overlay shown only while
 * disabled, and either a centered text label or a centered atlas icon. The static factories fill
 * an ActionButtonStyle with defaults and a fixed width. The constructor picks the background patch
 * from the style's alignment and the content from its type. On each frame, act reads the button's
 * disabled and pressed flags, and applyState recolors the background, overlay and content only
 * when the resulting state differs from the last one applied.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class ActionButton2 extends SoundButtonContainer {
    /**
     * Selects what the constructor builds inside the button: a label showing the given string, or
     * an icon found by using that string as an atlas region name.
     */
    public enum ContentType {
        TEXT, ICON;

        /**
         * Returns a new array on each call, so a caller can change it without affecting other
         * callers.
         */
        public static ContentType[] all() {
            return new ContentType[]{TEXT, ICON};
        }
    }

    public enum Alignment {
        LEFT, RIGHT, CENTER;

        public static Alignment[] all() {
            return new Alignment[]{LEFT, RIGHT, CENTER};
        }
    }

    /**
     * Adds the per-state background and content colors that applyState switches between; the
     * constructor fills every field except align, which the factories set.
     */
    public static class ActionButtonStyle extends Button.ButtonStyle {
        public Color disabledFontColor;
        public Color disabledBackground;
        public ContentType type;
        public Color upFontColor;
        public Color downFontColor;
        public Color upBackground;
        public Color downBackground;
        public Alignment align;
        public BitmapFont font;
        public float fontSize;

        public ActionButtonStyle(ContentType type) {
            this.type = type;
            font = GameApp.getInstance().getUbuntuRegularFont();
            // Text size handed to the label style; icons take their size from their atlas region
            // instead.
            fontSize = 32.0F;
            upBackground = Colors.colorD7EFFC;
            downBackground = Color.WHITE;
            disabledBackground = Color.valueOf("445978");
            upFontColor = Color.valueOf("314989");
            downFontColor = Colors.color82BBDAAlt2;
            disabledFontColor = Colors.color7D9DBAAlt;
        }
    }

    public final ActionButtonStyle config;
    public final ImageWidget background;
    public final ImageWidget disabledOverlay;
    /**
     * Width reported by getWidth and getPrefWidth: 152 for text buttons and 110 for icon buttons
     * when built through the factories.
     */
    public float width;

    /**
     * Last state applied by applyState; it is null until the first act call, so the first frame
     * always applies a state.
     */
    public ButtonState currentState;

    public AdaptiveLabel label;
    public AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public ImageWidget iconImage;


    public static ActionButton2 createTextButton(String text) {
        ActionButtonStyle style = new ActionButtonStyle(ContentType.TEXT);
        style.align = Alignment.CENTER;
        // Width 152 combined with the fixed height of 100 gives a 152 by 100 preferred size.
        return new ActionButton2(text, style, 152.0F);
    }

    public static ActionButton2 createIconButton(String icon, Alignment align) {
        ActionButtonStyle style = new ActionButtonStyle(ContentType.ICON);
        style.align = align;
        // Here the string is an atlas region name, not display text.
        return new ActionButton2(icon, style, 110);
    }

    public ActionButton2(String text, ActionButtonStyle style, float width) {
        super(style);
        GameApp apations = GameApp.getInstance();
        TextureAtlas atlas = apations.getBaseAtlas();
        TextureAtlas commonAtlas = apations.getCommonAtlas();
        TextureAtlas betaAtlas = apations.getUiElementsAtlas();
        this.config = style;
        this.width = width;

        String regionName;
        // config.align must be set before construction: the style constructor leaves it null, and
        // a switch on a null enum throws NullPointerException.
        switch (config.align) {
            case LEFT: {
                regionName = "count_button_bg_left";
                break;
            }
            case RIGHT: {
                regionName = "count_button_bg_right";
                break;
            }
            case CENTER:
            default: {
                regionName = "count_button_bg";
                break;
            }
        }
        // The background is added as a free actor filling the whole button rather than as a table
        // cell, so it sits behind the overlay cell and the content and ignores cell padding.
        background = new ImageWidget(commonAtlas.createPatch(regionName));
        background.setFillParent(true);
        disabledOverlay = new ImageWidget(new TiledDrawable(atlas.findRegion("flat_window_button_tile")));
        disabledOverlay.setVisible(false);
        addActor(background);
        // The overlay fills the table's only cell, inset by 4 on each side, and stays hidden until
        // applyState reaches DISABLED.
        add(disabledOverlay).pad(4).grow();

        switch (config.type) {
            case TEXT: {
                // Each button gets its own label style object, so applyState can change fontColor
                // here without touching the shared style config.
                labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
                labelStyle.font = config.font;
                labelStyle.fontColor = config.upFontColor;
                labelStyle.fontSize = config.fontSize;

                label = new AdaptiveLabel(text, labelStyle);
                label.setFillParent(true);
                label.setAlignment(Align.center);
                addActor(label);
                break;
            }
            case ICON: {
                Table contentTable = new Table();
                contentTable.setFillParent(true);
                // The region must exist in the UI elements atlas; findRegion returns null for a
                // missing name, and the size call below then throws NullPointerException.
                TextureAtlas.AtlasRegion iconRegion = betaAtlas.findRegion(text);
                iconImage = new ImageWidget(iconRegion);
                // The cell is sized to the region's original pixel size and expanded, which
                // centers the icon in the button.
                contentTable.add(iconImage).size(iconRegion.originalWidth, iconRegion.originalHeight).expand();
                addActor(contentTable);
                break;
            }
        }
    }

    private void applyState(ButtonState newState) {
        // Returning early on a repeated state stops the per-frame calls from reassigning the same
        // colors every frame.
        if (newState == currentState) {
            return;
        }
        switch (newState) {
            case UP: {
                disabledOverlay.setVisible(false);
                background.setColor(config.upBackground);
                switch (config.type) {
                    case TEXT: {
                        labelStyle.fontColor = config.upFontColor;
                        break;
                    }
                    case ICON: {
                        // Icons are tinted with the same per-state colors that text uses for its
                        // font.
                        iconImage.setColor(config.upFontColor);
                        break;
                    }
                }
                break;
            }
            case DOWN: {
                disabledOverlay.setVisible(false);
                background.setColor(config.downBackground);
                switch (config.type) {
                    case TEXT: {
                        labelStyle.fontColor = config.downFontColor;
                        break;
                    }
                    case ICON: {
                        iconImage.setColor(config.downFontColor);
                        break;
                    }
                }
                break;
            }
            case DISABLED: {
                disabledOverlay.setVisible(true);
                background.setColor(config.disabledBackground);
                switch (config.type) {
                    case TEXT: {
                        labelStyle.fontColor = config.disabledFontColor;
                        break;
                    }
                    case ICON: {
                        iconImage.setColor(config.disabledFontColor);
                        break;
                    }
                }
                break;
            }
        }
        currentState = newState;
    }



    @Override
    public void act(float delta) {
        super.act(delta);
        // Disabled is checked before pressed, so a disabled button that is held down still shows
        // the disabled look.
        if (isDisabled()) {
            applyState(ButtonState.DISABLED);
        } else if (isPressed()) {
            applyState(ButtonState.DOWN);
        } else {
            applyState(ButtonState.UP);
        }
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
    public float getHeight() {
        // Height reports 100 whatever size was set on the actor.
        return 100.0F;
    }

    @Override
    public float getWidth() {
        // Returns the width field rather than the actor's own width, so setWidth on the actor does
        // not change what layout reads through this method.
        return width;
    }
}
