/*
 * Shows the player's fuel in a header button. create builds the button style from the atlas and
 * passes it to the constructor, which centres an inner table holding the icon and the label.
 * setTimerData fills the label from a FuelTank, and reset puts back the placeholder.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The header's fuel item: the fuel icon and "fuel / max". At 5 or less the text turns red.
 */
public class FuelTimerWidget extends AttentionHeaderRow {

    public final ImageWidget icon;
    public final AdaptiveLabel label;

    public FuelTimerWidget(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);
        icon = new ImageWidget(atlas.findRegion("icon_fuel_active"));
        label = AdaptiveLabel.createColored("--/--", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 32f);
        Table table = new Table();
        table.add(icon).padRight(10);
        table.add(label);
        add(table).expand().center();
    }

    public static FuelTimerWidget create(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_active"));
        style.down = new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_down"));
        // The disabled state reuses the active region, so a disabled button looks the same as the
        // up state.
        style.disabled = new TextureRegionDrawable(atlas.findRegion("header_right_panel_button_active"));
        return new FuelTimerWidget(atlas, style);
    }

    /**
     * A null tank shows "--/--".
     */
    public void setTimerData(FuelTank fuel) {
        if (fuel == null) {
            reset();
            return;
        }
        int value = fuel.getTotalFuel();
        // For example, 5 fuel gives red and 6 gives white.
        label.setColor(value <= 5 ? Color.RED : Color.WHITE);
        label.setText(String.format("%d / %d", value, fuel.getMaxFuel()));
    }

    public void reset() {
        // The colour goes back to white as well, so a red warning from the last tank does not stay
        // on the placeholder.
        label.setColor(Color.WHITE);
        label.setText("--/--");
    }
}
