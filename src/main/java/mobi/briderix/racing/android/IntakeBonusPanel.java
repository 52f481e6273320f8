/*
 * Row with an intake bonus icon and one label. Depending on the method called, the label shows the
 * intake set bonus, the charger set bonus, or the intake description. Both templates are read from
 * localized strings once, in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class IntakeBonusPanel extends Table {

    public Image icon;
    public AdaptiveLabel label;

    public TextFormatter intakeBonusText;
    public TextFormatter chargerBonusText;


    public IntakeBonusPanel() {
        super();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        this.intakeBonusText = new TextFormatter(GameApp.getInstance().getString("L_INTAKE_SET_BONUS_2"));
        this.chargerBonusText = new TextFormatter(GameApp.getInstance().getString("L_CHARGER_SET_BONUS"));

        this.icon = new Image(atlas.findRegion("icon_intake_bonus"));

        this.label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                     Colors.colorD7EFFC, 27f);

        // The icon sits to the left of the label, with 25 units of padding between them.
        this.add(icon).padRight(25f);
        this.add(label);
    }

    public void updateChargerBonus() {
        // Fills the charger template with the localized set name and the value 2f, replacing any
        // earlier text.
        this.label.setText(this.chargerBonusText.formatWithObjectPair(
                GameApp.getInstance().getString("L_CHARGER_SET"), 2f));
    }

    public void updateIntakeBonus() {
        // Fills the intake template with the localized set name and the value 100.
        this.label.setText(this.intakeBonusText.formatWithObjectPair(
                GameApp.getInstance().getString("L_INTAKE_SET_BONUS"), 100));
    }

    public void showIntakeDescription() {
        // Shows the localized description as it is, without a template.
        this.label.setText(GameApp.getInstance().getString("L_INTAKE_SET_BONUS_DESC"));
    }
}
