/*
 * Builds a full-screen info overlay: a shaded background, three icons in a row with a centred
 * caption under each, and a left-aligned note below them that embeds a green N. A click on the
 * panel calls the callback if one is set. show and hide fade the whole table in or out over 0.35
 * s.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class AdvancedControlPanel extends Table {

    public Image backgroundImage;
    public Image blockImage;
    public Image fourWdImage;
    public Image brakeImage;

    public AdaptiveLabel blockLabel;
    public AdaptiveLabel driveLabel;
    public AdaptiveLabel brakeLabel;
    public AdaptiveLabel additionalLabel;

    public ActionCallback callback;

    public AdvancedControlPanel(TextureAtlas atlas) {
        // Added with addActor rather than as a cell and set to fill the parent, so the shade
        // stretches under the whole table; being added first, it is drawn beneath the cells.
        this.backgroundImage = new ImageWidget(atlas.findRegion("shade_bg"));
        this.backgroundImage.setFillParent(true);

        this.blockImage = new ImageWidget(atlas.findRegion("block_big"));
        this.fourWdImage = new ImageWidget(atlas.findRegion("4wd_big"));
        this.brakeImage = new ImageWidget(atlas.findRegion("brake_big"));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontColor = Colors.colorD7EFFC;
        labelStyle.fontSize = 28.0f;

        this.blockLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        this.blockLabel.setText(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_BLOCK"));
        this.blockLabel.setAlignment(Align.center);

        this.driveLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        this.driveLabel.setText(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_DRIVE"));
        this.driveLabel.setAlignment(Align.center);

        this.brakeLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        this.brakeLabel.setText(GameApp.getInstance().getString("L_ADVANCED_CONTROL_INFO_BRAKE"));
        this.brakeLabel.setAlignment(Align.center);

        this.additionalLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);

        // Wraps N in colour markup: Color.toString gives a hex colour, so N is tagged green and
        // the tag after it switches back to the label's font colour for the rest of the text.
        String n = "[#" + Color.GREEN + "]N[#" + labelStyle.fontColor + "]";
        this.additionalLabel.setText(GameApp.getInstance().formatString(
                "L_ADVANCED_CONTROL_INFO_ADDITIONAL", n));
        this.additionalLabel.setAlignment(Align.left);

        Table imageTable = new Table();
        imageTable.add(this.blockImage);
        // The middle icon gets 50 units of padding on its left and right, spacing the three icons
        // apart; row() then starts the caption row.
        imageTable.add(this.fourWdImage).pad(0.0f, 50.0f, 0.0f, 50.0f);
        imageTable.add(this.brakeImage).row();

        // Each caption lands in the column under its icon, 25 units below it, top-aligned so
        // captions of different heights line up at their tops.
        imageTable.add(this.blockLabel).padTop(25.0f).top();
        imageTable.add(this.driveLabel).padTop(25.0f).top();
        imageTable.add(this.brakeLabel).padTop(25.0f).top();

        this.addActor(this.backgroundImage);
        this.add(imageTable).center().row();
        this.add(this.additionalLabel).padTop(25.0f).top();

        this.registerClickListener();
    }

    private void registerClickListener() {
        this.addListener(new HoldClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // With no callback set, clicks are simply ignored.
                if (callback != null) {
                    callback.onClick();
                }
            }
        });
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void hide() {
        // Clearing first stops a fade that is still running, so the last call of show or hide
        // decides the final state.
        this.clearActions();
        // Fades alpha to 0 over 0.35 s with sine easing, then makes the panel invisible.
        this.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine),
                Actions.hide()));
    }

    public void show() {
        this.clearActions();
        // Lays out before fading in so cell sizes are current when the panel appears; Actions.show
        // makes it visible at once, then alpha rises to 1 over 0.35 s.
        this.layout();
        this.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1.0f, 0.35f, Interpolation.sine)));
    }

    public static interface ActionCallback {

        void onClick();
    }
}
