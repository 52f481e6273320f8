package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * One row of the clan's upgrade list (ExpandableClanList): the row number, the upgrade's name and
 * its availability, in the columns of the list header ("#" 80, name, availability 240). An active
 * upgrade reads as active (green), any other as not installed, as on the upgrade cards.
 */
public class ClanUpgradeRow extends Table {

    public final int number;
    public final Event2 upgrade;

    public ClanUpgradeRow(int number, Event2 upgrade) {
        this.number = number;
        this.upgrade = upgrade;

        GameApp app = GameApp.getInstance();
        DistanceFieldFont font = app.getUbuntuRegularFont();

        AdaptiveLabel numberLabel = AdaptiveLabel.createColored(String.valueOf(number), font, Colors.colorD7EFFC, 29f);
        numberLabel.setAlignment(Align.center);
        AdaptiveLabel nameLabel = AdaptiveLabel.createColored(app.getString(upgrade.getType().toString()), font, Colors.colorD7EFFC, 29f);
        AdaptiveLabel stateLabel = upgrade.isActive()
                ? AdaptiveLabel.createColored(app.getString("L_ACTIVE_TIME"), font, Colors.colorA9CC45Alt, 29f)
                : AdaptiveLabel.createColored(app.getString("L_CLAN_UPGRADE_NOT_INSTALLED"), font, Colors.color7D9DBAAlt, 29f);
        stateLabel.setAlignment(Align.center);

        add(numberLabel).width(80);
        add(nameLabel).growX().align(Align.left);
        add(stateLabel).width(240);
        pad(10f, 0f, 10f, 0f);
    }
}
