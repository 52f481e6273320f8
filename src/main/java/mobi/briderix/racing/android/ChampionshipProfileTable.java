/*
 * Builds a fixed 706 by 232 stats card laid out as a three-column grid: a header row with the
 * personal and bot race captions, then a wins row and a losses row, each with a caption and two
 * value labels. The value labels start empty and are filled by setStats from a ChampionshipResult,
 * so the card shows blanks until that is called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public class ChampionshipProfileTable extends Table {

    public final AdaptiveLabel winsValue, racesValue, lossesValue, drawsValue;


    public ChampionshipProfileTable(SkinAccess skinAccess) {

        addBackground(skinAccess);

        AdaptiveLabelStyle captionStyle = new AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23);

        AdaptiveLabelStyle numberStyle1 = new AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);
        AdaptiveLabelStyle numberStyle2 = new AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);

        winsValue = new AdaptiveLabel("", numberStyle1);
        racesValue = new AdaptiveLabel("", numberStyle1);
        lossesValue = new AdaptiveLabel("", numberStyle2);
        drawsValue = new AdaptiveLabel("", numberStyle2);

        // Uniform cells all get the same size and expand shares spare space, so the three columns
        // stay equal width.
        defaults().uniform().expand();

        // Empty top-left cell keeps the two captions above the value columns.
        add();
        add(createCaption(skinAccess.getString("CHAMPIONSHIP_PROFILE_TAB_PERSONAL_RACES"), captionStyle));
        add(createCaption(skinAccess.getString("CHAMPIONSHIP_PROFILE_TAB_BOT_RACES"), captionStyle));
        row();

        add(createCaption(skinAccess.getString("L_TOURNAMENT_ENEMY_MENU_WIN_COUNT"), captionStyle)).padLeft(24).left();
        add(winsValue);
        add(racesValue);
        row();

        add(createCaption(skinAccess.getString("CHAMPIONSHIP_PROFILE_TAB_LOOSES"), captionStyle)).padLeft(24).left();
        add(lossesValue);
        add(drawsValue);

    }

    private void addBackground(SkinAccess skinAccess) {
        Widget backgroundImage = new ImageWidget(skinAccess.getDrawable("atlas/Garage.pack", "history_table_bg"));
        backgroundImage.setFillParent(true);
        // Index 0 puts the image first in the child list, so it draws beneath every cell added
        // after it.
        addActorAt(0, backgroundImage);
    }

    public final Label createCaption(String text, AdaptiveLabelStyle captionStyle) {
        Label label = new AdaptiveLabel(text, captionStyle);
        label.setAlignment(Align.center);
        return label;
    }


    /**
     * Column two gets the personal counts and column three the bot counts, matching the header
     * captions; for example a count of 12 shows as "12".
     */
    public void setStats(ChampionshipResult stats) {
        winsValue.setText(String.valueOf(stats.getWinCount()));
        lossesValue.setText(String.valueOf(stats.getLooseCount()));
        racesValue.setText(String.valueOf(stats.getBotWinCount()));
        drawsValue.setText(String.valueOf(stats.getBotLooseCount()));

    }


    @Override
    public float getPrefWidth() {

        return getWidth();
    }

    @Override
    public float getWidth() {
        // Fixed size: a set width or layout never changes what this reports, and getPrefWidth
        // reads it.
        return 706;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 232;
    }
}
