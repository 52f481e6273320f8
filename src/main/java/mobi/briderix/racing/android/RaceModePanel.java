/*
 * Builds the gear mode control for a race: a large round button showing the mode's icon, above a
 * strip naming the mode. The gear mode picks a string key and an icon name, which are then looked
 * up in the localized strings and the race atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class RaceModePanel extends Table {
    public LayeredPanel modeButton;
    public IconButton gearButton;

    public RaceModePanel(Gearbox.GearMode gearMode) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");

        String modeTitle = "";
        String iconName = "";

        // Each handled mode sets both the title key and the icon region name used below.
        switch (gearMode) {
            case AUTOMAT:
                modeTitle = "L_AUTOMAT_MODE";
                iconName = "icon_automatic";
                break;
            case SEMIAUTOMAT:
                modeTitle = "L_SEMIAUTOMAT_MODE";
                iconName = "icon_semiauto";
                break;
            case MANUAL:
                modeTitle = "L_MANUAL_MODE";
                iconName = "icon_manual";
                break;
        }

        modeButton = new LayeredPanel();

        // A nine-patch background, so the strip can stretch to any width without distorting its
        // edges.
        modeButton.setDrawable(new NinePatchDrawable(atlas.createPatch("gear_select_button_title")));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontSize = 32f;
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Colors.colorD7EFFC;

        // The mode key is resolved to localized text here and shown centered in white-blue medium
        // text at size 32.
        Label gearLabel =  AdaptiveLabel.createWithStyle(GameApp.getInstance().getString(modeTitle), labelStyle);
        gearLabel.setAlignment(Align.center);
        modeButton.getTableLayer().add(gearLabel).center();
        // The panel has not been laid out yet, so getWidth() still returns the actor's initial
        // width of 0; the strip is later sized by its table cell.
        modeButton.setSize(this.getWidth(), 68f);

        IconButton.IconButtonStyle gearButtonStyle = new IconButton.IconButtonStyle();
        // The mode icon goes into whatever slots setAll fills. up and down are then overwritten
        // with the round button backgrounds, so this call must come first.
        gearButtonStyle.setAll(new TextureRegionDrawable(atlas.findRegion(iconName)));
        gearButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("round_button_up"));
        gearButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("round_button_down"));

        gearButton = IconButton.create(gearButtonStyle);
        // The button is a fixed 356 by 356 square.
        gearButton.setWidth(356f);
        gearButton.setHeight(356f);

        // row() puts the strip below the button, centered, with a 20-pixel gap.
        this.add(gearButton).row();
        this.add(modeButton).center().padTop(20f);
    }

    public static RaceModePanel create(Gearbox.GearMode gearMode) {
        return new RaceModePanel(gearMode);
    }

    @Override
    public void layout() {
        super.layout();

    }
}
