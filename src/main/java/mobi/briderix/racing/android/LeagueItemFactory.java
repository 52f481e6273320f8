/*
 * Grid lookup for championship leagues. A slot index picks the league's upper-case localized name
 * and a league icon tinted by SpectrumColor.fromValue, and getActor builds a fresh check image on
 * each call.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class LeagueItemFactory implements GridLookup {
    @Override
    public boolean canSwap(int slot, int target) {
        // Allowed only toward an equal or later slot, for example from slot 2 to 3 but not from 3
        // to 2.
        return target >= slot;
    }

    @Override
    public Actor getActor() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        return new ImageWidget(atlas.findRegion("league_reached_check"));
    }

    @Override
    public String getName(int slot) {
        final ChampLeagueData data = ChampionshipDatabase.getLeague(slot);
        return StringUtils.getUpperCaseField(GameApp.getInstance(), data.getNameKey());
    }

    @Override
    public ImageWidget getItem(int slot) {
        return ChampionshipDrawables.createLeagueIcon(SpectrumColor.fromValue(slot));
    }
}
