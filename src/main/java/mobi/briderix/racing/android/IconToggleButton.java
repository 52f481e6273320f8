/*
 * A toggle button with an icon and a text label whose tint and icon image follow its state:
 * pressed while touched, checked, or normal. A touch listener shows a background highlight with
 * the pressed tint on touch down and restores both on touch up. setChecked swaps the icon image,
 * recolours it and disables the button while it is checked. All colours and drawables come from
 * the style given to the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class IconToggleButton extends SoundButtonContainer {

    public static class IconToggleStyle {
        public Color pressedColor;
        public Color normalColor;
        public Color checkedColor;
        public Drawable iconDrawable;
        public Drawable checkedIconDrawable;
        public Drawable backgroundDrawable;
        public float labelPadBottom = 0;
    }

    public final IconToggleStyle style;
    public final AdaptiveLabel label;
    public final ImageWidget background;
    public final ImageWidget icon;

    public IconToggleButton(IconToggleStyle style) {
        // An empty ButtonStyle is passed up, and every visual comes from IconToggleStyle instead.
        super(new Button.ButtonStyle());
        this.style = style;
        this.background = new ImageWidget(style.backgroundDrawable);
        this.background.setFillParent(true);
        // The background covers the whole button but is shown only while it is pressed.
        this.background.setVisible(false);
        this.icon = new ImageWidget(style.iconDrawable);

        addActor(background);

        this.label = AdaptiveLabel.createEmpty(GameApp.getInstance()
                .getUbuntuBoldFont(), Color.WHITE, 28);
        Table table = new Table();
        // The icon cell is fixed at 44 by 38 whatever the drawable's size, with 10 units between
        // the icon and the label.
        table.add(icon).size(44, 38);
        table.add(label).padBottom(style.labelPadBottom)
                .spaceLeft(10);
        this.setContent(table);
        addListener(new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A disabled button gets no highlight on touch down, and setChecked disables a
                // checked button, so the selected one gives no pressed feedback. Touch up always
                // hides the highlight and resets colours.
                if (!IconToggleButton.this.isDisabled()) {
                    background.setVisible(true);
                    updateColors(true);
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                background.setVisible(false);
                updateColors(false);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    public void setLabelText(int text, boolean visible) {
        this.label.setText(text);
        this.label.setVisible(visible);
    }

    public final void updateColors(boolean force) {
        // force picks the pressed tint regardless of checked state; otherwise the checked tint
        // wins over the normal one. The font colour is changed on the label's style object.
        if (force) {
            this.icon.setColor(style.pressedColor);
            this.label.getStyle().fontColor = style.pressedColor;
        } else {
            if (this.isChecked()) {
                this.icon.setColor(style.checkedColor);
                this.label.getStyle().fontColor = style.checkedColor;
            } else {
                this.icon.setColor(style.normalColor);
                this.label.getStyle().fontColor = style.normalColor;
            }
        }
    }

    public final void updateDrawable() {
        if (this.isChecked()) {
            icon.setDrawable(style.checkedIconDrawable);
        } else {
            icon.setDrawable(style.iconDrawable);
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);
        updateDrawable();
        updateColors(false);
        setDisabled(isChecked);
    }
}
