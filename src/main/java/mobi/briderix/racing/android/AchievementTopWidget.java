/*
 * Builds a fixed leaderboard header for achievements: a large centered title, a 4-unit divider
 * image, a 64-unit row of column captions for rank, name, points and info, and a second divider.
 * The labels are public final fields, so callers can change their text after construction. The
 * four caption labels share one style.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class AchievementTopWidget extends Table {

    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel rankLabel;
    public final AdaptiveLabel nameLabel;
    public final AdaptiveLabel pointsLabel;
    public final AdaptiveLabel infoLabel;

    public AchievementTopWidget(final SkinAccess skin) {

        this.titleLabel = AdaptiveLabel.createColored(skin.getString("ACHIEVEMENT_TOP_WIDGET_TITLE"),
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 36);
        // One style object is shared by the rank, name, points and info labels, so a change to it
        // after construction reaches all four.
        final AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();

        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Color.valueOf("7EA2CC");
        labelStyle.fontSize = 22f;

        this.rankLabel = AdaptiveLabel.createWithStyle("#", labelStyle);
        this.nameLabel = AdaptiveLabel.createWithStyle(skin.getString("ACHIEVEMENT_TOP_WIDGET_NAME"), labelStyle);
        this.pointsLabel = AdaptiveLabel.createWithStyle(skin.getString("ACHIEVEMENT_TOP_WIDGET_POINTS"), labelStyle);
        this.infoLabel = AdaptiveLabel.createWithStyle(skin.getString("ACHIEVEMENT_TOP_WIDGET_INFO"), labelStyle);

        titleLabel.setAlignment(Align.center);

        rankLabel.setAlignment(Align.center);
        nameLabel.setAlignment(Align.center);
        pointsLabel.setAlignment(Align.center);
        infoLabel.setAlignment(Align.center);

        // The row's defaults give every caption cell the same 64-unit height, and the row
        // background comes from the skin.
        Table headerTable = new Table();
        headerTable.setBackground(skin.getTextStyle("0B123E7F"));
        headerTable.defaults().height(64);

        // Rank, points and info have fixed widths of 140, 350 and 130. Name uses expandX, so it
        // takes all remaining width.
        headerTable.add(this.rankLabel)
                .width(140);
        headerTable.add(this.nameLabel)
                .expandX();
        headerTable.add(this.pointsLabel)
                .width(350);
        // Only the info caption is wrapped in a ScaleContainer; the other captions are added
        // directly.
        headerTable.add(new ScaleContainer(this.infoLabel))
                .width(130);

        // growX is set as a default before any row is added, so the title, both dividers and the
        // header row all stretch across the widget's full width.
        this.defaults().growX();
        this.add(this.titleLabel)
                .height(118)
                .row();
        this.add(new Image(skin.getTextStyle("6C90C52D")))
                .height(4)
                .row();
        this.add(headerTable)
                .row();
        this.add(new Image(skin.getTextStyle("6C90C52D")))
                .height(4)
                .row();
    }
}
