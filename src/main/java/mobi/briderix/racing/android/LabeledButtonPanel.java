/*
 * Builds a column with a large icon-and-caption button above a text label, both styled from the
 * UIElements atlas. The button's disabled look groups a nine-patch background with a tiled stroke
 * inset 4 on each side and 8 at the bottom. Its payload carries tint colours for the up, over and
 * checked states. Observers, dispatched events and the disabled state are forwarded to the inner
 * button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class LabeledButtonPanel extends Table implements EventSource {
    public SoundButtonContainer button;
    public AdaptiveLabel label;

    public LabeledButtonPanel(Drawable _icon, String _caption, String _labelText) {

        TextureAtlas atlas = GameApp.getInstance().getAtlas(
                "atlas/UIElements.pack");

        Drawable bgDisabled = new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));

        Drawable strokeBottom = new PaddedDrawable(new TiledDrawable(
                atlas.findRegion("button_stroke"))).setLeft(4)
                .setRight(4).setBottom(8);

        DrawableGroup bgGroup = new DrawableGroup(new Drawable[] {bgDisabled, strokeBottom});

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = bgGroup;

        button = SoundButtonContainer.create(style);

        Table t = new Table();
        // The content goes in its own table so the icon and caption sit side by side inside the
        // button.
        button.setContent(t).grow().pad(6, 10, 14, 10);

        ImageWidget icon = new ImageWidget(_icon);
        AdaptiveLabel upgradeNameLbl = AdaptiveLabel.createColored(
                _caption,
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorFFFFFF, 23f);
        upgradeNameLbl.setAlignment(Align.left);
        // Wrapping together with grow lets a long caption break into lines within the width left
        // after the icon and its 35-unit paddings.
        upgradeNameLbl.setWrap(true);

        t.add(icon).padLeft(35).padRight(35);
        t.add(upgradeNameLbl).grow();

        TintableStyle buttonPayload = new TintableStyle();
        buttonPayload.setUpColor(Colors.color252424)
                .setOverColor(Colors.color82BBDA)
                .setCheckedColor(Colors.color7D9DBA);

        button.setPayload(buttonPayload);

        label = AdaptiveLabel.createColored(_labelText,
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 25f);

        // The default button size is 364 by 100; setButtonSize later changes this cell.
        add(button).size(364, 100).space(10).row();
        add(label).expandX().center().space(10);
    }

    public void setLabelText(String caption) {
        label.setText(caption);
    }

    @Override
    public void addObserver(Dispatcher5 observer) {
        button.addObserver(observer);
    }

    public void setButtonSize(int width, int height) {
        // This works because the button was added directly to this table, so getCell finds its
        // cell.
        getCell(button).size(width, height);
    }

    public void setButtonStyle(Button.ButtonStyle style) {
        // A null style is ignored and the current style is kept.
        if (style != null) {
            this.button.setStyle(style);
        }
    }

    @Override
    public void dispatchEvent(Object eventObject, int id) {
        button.dispatchEvent(eventObject, id);
    }

    public void setDisabled(boolean disabled) {
        button.setDisabled(disabled);
    }
}
