/*
 * Builds the re-swap button used by TuningPanel, with a caption and, below it, a label showing the
 * repeat-swap cost. Two flags decide whether the button works. available comes from setAvailable
 * and also hides the cost, while disabled comes from setDisabled. The button is enabled only when
 * both allow it. Observers and dispatched events go straight to the inner button, so clicks reach
 * listeners through it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Re-swap button of TuningPanel (as the re-swap button of the swap menu): a caption with the cost
 * of a repeat swap below it. setAvailable hides the cost and keeps the button disabled while the
 * item is locked.
 */
public class TakeApartPanel extends Table implements EventSource {
    public final SoundButtonContainer button;
    public final AdaptiveLabel costLabel;
    /**
     * Starts empty until setCost is called, so the label shows nothing at first.
     */
    public Money cost = Money.empty();
    /**
     * Both flags are stored because each setter rebuilds the button state from the two of them
     * together.
     */
    public boolean available = true;
    public boolean disabled = false;

    public TakeApartPanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        Drawable bgDisabled = new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        // The stroke is tiled along the bottom edge and inset by the padding, so it sits inside
        // the disabled background.
        Drawable strokeBottom = new PaddedDrawable(new TiledDrawable(
                atlas.findRegion("button_stroke"))).setLeft(4).setRight(4).setBottom(8);

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        // The disabled look draws the stroke on top of the grey background.
        style.disabled = new DrawableGroup(new Drawable[] {bgDisabled, strokeBottom});

        button = SoundButtonContainer.create(style);

        AdaptiveLabel caption = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_RESWAP_BUTTON"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFFFFFF, 25f);
        caption.setAlignment(Align.center);
        caption.setWrap(true);
        button.setContent(caption).grow().pad(10).padBottom(20);
        button.setPayload(new TintableStyle()
                .setUpColor(Colors.color252424)
                .setOverColor(Colors.color82BBDA)
                .setCheckedColor(Colors.color7D9DBA));

        costLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 25f);

        add(button).size(364, 100).space(10).row();
        add(costLabel).expandX().center().space(10);
    }

    /** Shows money and gold of the cost; nothing for a zero cost. */
    public void setCost(Money cost) {
        this.cost = cost;
        StringBuilder text = new StringBuilder();
        // Only the non-zero parts are shown. For example, money 1500 and gold 20 give "1500 $  20
        // G", gold 20 alone gives "20 G", and a zero cost leaves the label empty.
        if (cost.getMoney() != 0) {
            text.append(cost.getMoney()).append(" $");
        }
        if (cost.getGold() != 0) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(cost.getGold()).append(" G");
        }
        costLabel.setText(text.toString());
    }

    public void setAvailable(boolean available) {
        this.available = available;
        costLabel.setVisible(available);
        // disabled is combined here so that making the item available again does not undo an
        // explicit setDisabled(true).
        button.setDisabled(disabled || !available);
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // available is combined here so that enabling the button cannot override a locked item.
        button.setDisabled(disabled || !available);
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        button.addObserver(observer);
    }

    @Override
    public void dispatchEvent(Object eventObject, int id) {
        button.dispatchEvent(eventObject, id);
    }
}
