/*
 * Widget that shows a fuel icon beside a localized text naming the selected race type, on a
 * nine-patch background from the garage atlas. setRaceType stores the type and rebuilds the text
 * only when it changes. updateText formats the fuel caption with the race menu string and repacks
 * the table to fit.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class FuelSelector extends Table {

    public final ImageWidget icon;
    public final AdaptiveLabel valueLabel;
    public final TextFormatter fuelLabel;
    public RaceType2 selected;

    public FuelSelector() {
        super();
        this.fuelLabel = new TextFormatter(GameApp.getInstance().getString("CHOICE_RACE_FUEL"));
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
        this.icon = new ImageWidget(atlas.findRegion("icon_fuel"));
        // Starts empty; the first text comes from setRaceType or updateText.
        this.valueLabel = AdaptiveLabel.createColored(""
                , GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE
                , 28f);
        setBackground(new NinePatchDrawable(atlas.createPatch("background")));

        add(icon).spaceRight(24f);
        add(valueLabel);

        pack();
    }


    public final void updateText(RaceType2 value) {
        valueLabel.setText(fuelLabel.formatWithObject(getRaceMenuText(value)));
        // Repacking resizes the table to the new text width.
        pack();
    }


    public final String getRaceMenuText(RaceType2 key) {
        String localeName;
        // LONG_RACE picks the signs string and every other type the normal one; a null key throws
        // NullPointerException.
        switch ( key ) {
            case LONG_RACE:
                localeName = "L_RACE_MENU_SIGNS";
                break;
            default:
                localeName = "L_RACE_MENU_NORMAL";
                break;
        }
        return GameApp.getInstance().getString(localeName);
    }

    public void setRaceType (RaceType2 value) {
        // Repeated values are skipped; since selected starts null, setRaceType(null) leaves the
        // label empty.
        if (selected == value) {
            return;
        }
        selected = value;
        updateText(value);
    }
}
