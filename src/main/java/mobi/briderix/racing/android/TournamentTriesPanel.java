/*
 * Fixed-size panel showing tournament points and remaining tries side by side. Each side has an
 * icon and a caption-over-value stack, with a thin separator between them. setData stores the
 * tournament and calls update. update fills both values and recolours the tries number by whether
 * any tries remain, and shows dashes when there is no data.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TournamentTriesPanel extends Table {
    public UserTournament tournamentData;
    /**
     * activeColor marks tries remaining and inactiveColor marks none, both applied in update.
     */
    public Color activeColor = Colors.colorA9CC45;
    public Color inactiveColor = Colors.colorFF7259;

    public TextFormatter winsFormat;
    public TextFormatter triesFormat;

    public ImageWidget triesIcon;
    public ImageWidget winsIcon;
    public AdaptiveLabel winsValueLabel;
    public AdaptiveLabel triesValueLabel;
    public AdaptiveLabel winsCaptionLabel;
    public AdaptiveLabel triesCaptionLabel;

    public TournamentTriesPanel() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        final TextureAtlas tournamentAtlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

        final ImageWidget background = new ImageWidget(atlas.findRegion("upgrade_success_bg"));
        background.setFillParent(true);
        addActor(background);

        // Both patterns are just "{0}", so the labels show the bare number.
        winsFormat = new TextFormatter("{0}");
        triesFormat = new TextFormatter("{0}");

        triesIcon = new ImageWidget(tournamentAtlas.findRegion("icon_tries"));
        winsIcon = new ImageWidget(tournamentAtlas.findRegion("icon_wins"));

        final DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();

        // The wins value keeps one fixed colour. The tries value starts in activeColor and is
        // recoloured on every update.
        winsValueLabel = AdaptiveLabel.createEmpty(font, Colors.colorD7EFFC, 58);
        triesValueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), activeColor, 58);
        winsCaptionLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_TOURNAMENT_GET_TRYES_MENU_WINS"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 23);
        triesCaptionLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_TOURNAMENT_GET_TRYES_MENU_TRYES_REMAIN"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 23);

        // Caption above value, left-aligned 3 units apart, with the icon 30 units to its left.
        Table winsTable = new Table();
        Table winsDataTable = new Table();
        winsDataTable.defaults().space(3);
        winsDataTable.add(winsCaptionLabel).expandX().left().row();
        winsDataTable.add(winsValueLabel).expandX().left().row();

        winsTable.defaults().space(30);
        winsTable.add(winsIcon);
        winsTable.add(winsDataTable);

        Table triesDataTable = new Table();
        triesDataTable.defaults().space(3);
        triesDataTable.add(triesCaptionLabel).expandX().left().row();
        triesDataTable.add(triesValueLabel).expandX().left().row();

        Table triesTable = new Table();
        triesTable.defaults().space(30);
        triesTable.add(triesIcon);
        triesTable.add(triesDataTable);

        // A 4-unit-wide bar stretched to the full row height between the two halves.
        ImageWidget separator = new ImageWidget(new RoundedColorDrawable(Colors.color385A88));

        pad(60);
        // uniform gives both halves the same cell size, so the separator stays centred whatever
        // the text widths are.
        add(winsTable).expand().center().uniform();
        add(separator).growY().width(4);
        add(triesTable).expand().center().uniform();
    }

    public void setData(UserTournament data) {
        this.tournamentData = data;
        update();
    }

    @Override
    public float getHeight() {
        // The height is fixed at 437 and the width at 1800, whatever the content is. The preferred
        // sizes return the same numbers, so parent layouts reserve exactly that space.
        return 437;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 1800;
    }

    public void update() {
        // With no data, both values read "--" and the tries colour is left as it was.
        if (tournamentData == null) {
            winsValueLabel.setText("--");
            triesValueLabel.setText("--");
        } else {
            // The wins value shows the tournament's points.
            winsValueLabel.setText(winsFormat.formatWithInt(tournamentData.getPoints()));

            int tries = tournamentData.getTryesLeft();

            // Three tries left gives the active colour, and 0 or a negative count gives the
            // inactive one. The style is changed and set back so the label picks up the new
            // colour.
            if (tries > 0) {
                Label.LabelStyle style = triesValueLabel.getStyle();
                style.fontColor = activeColor;
                triesValueLabel.setStyle(style);
            } else {
                Label.LabelStyle style = triesValueLabel.getStyle();
                style.fontColor = inactiveColor;
                triesValueLabel.setStyle(style);
            }

            triesValueLabel.setText(triesFormat.formatWithInt(tries));
        }
    }
}
