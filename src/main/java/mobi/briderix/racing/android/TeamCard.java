/*
 * Scene2d table that shows a team name row, an optional clan id row, and a fixed 300 by 510 card
 * stacked from shadow, color, shadow and light images with a team icon and a tag label.
 * updateFromClan fills the labels from a Clan; which text the name row shows depends on the
 * showClanId and showIdTitle flags, which must be set before that call to take effect. The tag is
 * always wrapped by the |{0}| formatter pattern.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

public class TeamCard extends Table {

    public AdaptiveLabel teamNameLabel;
    public TextFormatter formatter = new TextFormatter("|{0}|");
    public Cell teamNameCell;
    public AdaptiveLabel clanIdLabel;

    public Cell clanIdCell;

    public boolean showIdTitle = false;

    public boolean showClanId = false;

    public Image colorImage;

    public AdaptiveLabel tagLabel;

    public TeamCard(TextureAtlas atlas) {
        super();

        final GameApp application = GameApp.getInstance();

        DistanceFieldFont font = application.getUbuntuMediumFont();

        final Color blueColor = Colors.colorD7EFFC;

        teamNameLabel = AdaptiveLabel.createColored("Team Name", font, blueColor, 30.0f);

        // The name row keeps a 40-unit bottom gap, which updateFromClan removes once the clan id
        // row is shown.
        teamNameCell = add(teamNameLabel).padBottom(40.0f);
        row();

        clanIdLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), blueColor, 30f);

        // Empty cell; receives the clan id label when the id is shown
        clanIdCell =  add();
        row();


        Table cardTable = new Table();

        colorImage = new Image(atlas.findRegion("color"));
        colorImage.setSize(300f, 510f);
        colorImage.setColor(Color.valueOf("272E54"));

        Image baseShadow = new Image(atlas.findRegion("baseShadow"));
        baseShadow.setSize(312f, 528f);
        // The base shadow is 12 by 18 units larger than the card and offset by -6 and -9, so it
        // reaches 6 past each side and 9 past the top and bottom.
        baseShadow.setPosition(-6, -9);

        Image shadowImage = new Image(atlas.findRegion("upperShadow"));
        shadowImage.setSize(300, 510);

        Image lightImage = new Image(atlas.findRegion("lights"));
        lightImage.setSize(300, 510);

        tagLabel = AdaptiveLabel.createColored(formatter.formatWithObject("Tag"), GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorFF7259, 46.0f);

        // Actors added with addActor skip cell layout and are drawn in insertion order, so the
        // base shadow is lowest and the icon and tag, added afterwards as cells, draw on top.
        cardTable.addActor(baseShadow);
        cardTable.addActor(colorImage);
        cardTable.addActor(shadowImage);
        cardTable.addActor(lightImage);
        cardTable.add(new Image(atlas.findRegion("team_icon"))).padBottom(40.0f);
        cardTable.row();
        cardTable.add(tagLabel);

        add(cardTable).size(300f, 510f);
    }

    public void setShowIdTitle(boolean showIdTitle) {
        this.showIdTitle = showIdTitle;
    }

    public void setTeamName(String teamName) {
        teamNameLabel.setText(teamName);

        // An empty name collapses the row to zero height; otherwise the cell sizes from the
        // label's min and pref heights, and a max height of zero means no maximum in scene2d
        // layout.
        if (teamName.isEmpty()) {
            teamNameCell.height(0.0f);
        } else {
            teamNameCell.minHeight(Value.minHeight).prefHeight(Value.prefHeight).maxHeight(Value.zero);
        }
    }

    public void setShowClanId(boolean showClanId) {
        this.showClanId = showClanId;
    }

    public void updateFromClan(Clan clan) {

        tagLabel.setText(formatter.formatWithObject(clan.getInfo().getLabel()));

        // With the clan id shown, the name row holds the clan name and the formatted id goes into
        // its own row beneath it; otherwise the single name row shows either the formatted id
        // title or the clan name.
        if (showClanId) {
            setTeamName(clan.getInfo().getClanName());
            clanIdLabel.setText(GameApp.getInstance().formatString("L_CLAN_STANDARD_ID_TITLE", clan.getId()));
            teamNameCell.padBottom(0);
            // Once set, the clan id label stays in its cell and the name padding stays at zero
            // even if showClanId is later turned off, since nothing here clears or restores them.
            clanIdCell.setActor(clanIdLabel);
        } else {
            if (showIdTitle) {
                setTeamName(GameApp.getInstance().formatString("L_CLAN_STANDARD_ID_TITLE", clan.getId()));
            } else {
                setTeamName(clan.getInfo().getClanName());
            }
        }


    }

}
