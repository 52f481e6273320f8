/*
 * Builds a row button with a text label on the left and an arrow icon inside a 74-unit rounded
 * square on the right, over a skin background. A touch listener handles the pressed look: on touch
 * down it swaps the outer background from the up image to the down image, whitens the rounded
 * square and recolors the arrow. On release it restores all three. The static accessors return the
 * two fields the listener changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ArrowLabelButton extends Table {

    public final ShaderDrawable roundedBackground;
    public final ImageWidget arrowIcon;
    public final AdaptiveLabel label;

    public ArrowLabelButton(CharSequence labelText, SkinAccess skin) {
        // Starts in the released look; touchUp sets this same drawable again.
        setBackground(skin.getTintedDrawable("atlas/UIElements.pack", "light_rounded_up"));

        roundedBackground = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4f);
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontColor = Colors.colorD7EFFC;
        style.fontSize = 32f;
        style.font = GameApp.getInstance().getUbuntuRegularFont();

        arrowIcon = new ImageWidget(skin.getDrawable("atlas/UIElements.pack", "uni_arrow"));
        arrowIcon.setColor(Colors.color151B31);
        Table bg = new Table();
        bg.setBackground(roundedBackground);
        bg.add(arrowIcon);

        label = new AdaptiveLabel(labelText, style);

        pad(8f);
        // The label takes all spare width and sits to the left, which pushes the arrow square to
        // the right edge.
        add(label).padLeft(32f).expandX().align(Align.left);
        add(bg).spaceLeft(20f).size(74f);

        // Pressed look while touched
        addListener(new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ((RoundedColorDrawable) backgroundOf(ArrowLabelButton.this).getDrawable())
                        .setTint(Colors.colorFFFFFF);
                arrowOf(ArrowLabelButton.this).getColor().set(skin.getColor("82BBDA"));
                ArrowLabelButton.this.setBackground(skin.getTintedDrawable("atlas/UIElements.pack",
                        "light_rounded_down"));
                // The base result is returned unchanged, so the base listener still decides
                // whether the release is tracked.
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ((RoundedColorDrawable) backgroundOf(ArrowLabelButton.this).getDrawable())
                        .setTint(Colors.colorD7EFFC);
                arrowOf(ArrowLabelButton.this).setColor(Colors.color151B31);
                ArrowLabelButton.this.setBackground(skin.getTintedDrawable("atlas/UIElements.pack",
                        "light_rounded_up"));
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // A scene2d Table defaults to childrenOnly touchability, so without this the table itself
        // would not receive the listener's touch events.
        setTouchable(Touchable.enabled);
    }

    public static ShaderDrawable backgroundOf(ArrowLabelButton self) {
        return self.roundedBackground;
    }

    public static ImageWidget arrowOf(ArrowLabelButton self) {
        return self.arrowIcon;
    }
}
