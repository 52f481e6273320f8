package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

/**
 * Checkable text button of the top menu cards (OptionMenuItem's stock and swap buttons,
 * StageSelectItem's stage rows), drawn in the card's colours: the unchecked colour when up, the
 * checked colour when pressed or checked. Clicks reach the observers through ClickableButton;
 * subclasses add their own click handling in initListeners.
 */
public class OptionButton extends SoundButtonContainer {

    public final AdaptiveLabel label;
    public boolean disabled;

    public OptionButton(MenuItemData item, String text) {
        super(createStyle(item));
        label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 30f);
        label.setAlignment(Align.center);
        setContent(label).grow().padLeft(30f).padRight(30f);
        initListeners();
    }

    public static Button.ButtonStyle createStyle(MenuItemData item) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = RoundedColorDrawable.createUniform(item.getUncheckedColor(), 5f);
        style.down = RoundedColorDrawable.createUniform(item.getCheckedColor(), 5f);
        style.checked = RoundedColorDrawable.createUniform(item.getCheckedColor(), 5f);
        return style;
    }

    /**
     * Called once by the constructor. The base button needs no listener beyond the click dispatch.
     */
    public void initListeners() {
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        this.disabled = disabled;
    }
}
