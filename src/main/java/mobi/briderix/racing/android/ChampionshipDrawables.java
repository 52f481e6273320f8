/*
 * Builds championship league artwork from the common texture atlas: plain backgrounds, league
 * badges with a star, rank badges, participation badges and league icons. League data comes from
 * ChampionshipDatabase by the colour's value, and layered badges put the league icon first in a
 * DrawableGroup, followed by a star, crown or rank region. The black league is special-cased
 * throughout: it gets a white star instead of a black one, and a crown in place of any rank image.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ChampionshipDrawables {

    public static ImageWidget createBackground() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        return new ImageWidget(new TextureRegionDrawable(atlas.findRegion("champ_league_bg")));
    }

    public static ImageWidget createShineBackground() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        return new ImageWidget(new TextureRegionDrawable(atlas.findRegion("champ_league_shine")));
    }

    public static ImageWidget createLeagueBadge(SpectrumColor leagueCode) {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        // leagueCode must be non-null here, since getValue is called before any check.
        final ChampLeagueData league = ChampionshipDatabase.getLeague(leagueCode.getValue());

        final boolean black = (leagueCode == SpectrumColor.BLACK);
        final TextureAtlas.AtlasRegion leagueRegion = atlas.findRegion(league.getIcon());
        final TextureRegionDrawable leagueDrawable = new TextureRegionDrawable(leagueRegion);
        // Star colour flips for the black league: white star on black, black star on every other
        // league.
        final TextureAtlas.AtlasRegion starRegion = atlas.findRegion(black ? "champ_star_white" : "champ_star_black");

        return new ImageWidget(new DrawableGroup(new Drawable[] {leagueDrawable, new TextureRegionDrawable(starRegion)}));
    }

    public static Drawable createParticipationBadge(ChampionshipResult championshipResult) {
        // With wins the badge is the rank badge for the result's league and rank, so its null and
        // range rules apply; otherwise a fixed not-participated image is looked up in the atlas
        // loaded from atlas/Common.pack.
        if (championshipResult.hasWins()) {
            return createRankBadge(championshipResult.getLeague(), championshipResult.getRank());
        } else {
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
            return new TextureRegionDrawable(atlas.findRegion("championship_not_participate"));
        }
    }

    public static Drawable createRankBadge(SpectrumColor league, int rank) {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        if (league == null) {
            return new TextureRegionDrawable(atlas.findRegion("champ_league_undefined"));
        }

        final ChampLeagueData leagueConfig = ChampionshipDatabase.getLeague(league.getValue());

        // The black league shows the crown whatever the rank, so rank is neither checked nor used
        // for it.
        if (league == SpectrumColor.BLACK) {
            final TextureAtlas.AtlasRegion leagueRegion = atlas.findRegion(leagueConfig.getIcon());
            final TextureRegionDrawable leagueDrawable = new TextureRegionDrawable(leagueRegion);

            final TextureAtlas.AtlasRegion crownRegion = atlas.findRegion("champ_crown");

            return new DrawableGroup(new Drawable[] {leagueDrawable, new TextureRegionDrawable(crownRegion)});

        } else if (rank < 1) {
            return new TextureRegionDrawable(atlas.findRegion("champ_league_undefined"));
        } else if (rank > leagueConfig.getRankCount()) {
            throw new IllegalArgumentException("Rank is not in range ! Rank:" + rank);
        }

        final TextureAtlas.AtlasRegion leagueRegion = atlas.findRegion(leagueConfig.getIcon());
        final TextureRegionDrawable leagueDrawable = new TextureRegionDrawable(leagueRegion);

        // Rank region names are the number followed by _champ_rank, so rank 3 looks up
        // 3_champ_rank.
        final TextureAtlas.AtlasRegion rankRegion = atlas.findRegion(rank + "_champ_rank");

        return new DrawableGroup(new Drawable[] {leagueDrawable, new TextureRegionDrawable(rankRegion)});
    }

    public static ImageWidget createLeagueIcon(SpectrumColor league) {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        if (league == null) {
            return new ImageWidget(new TextureRegionDrawable(atlas.findRegion("champ_league_undefined")));
        }

        final ChampLeagueData leagueConfig = ChampionshipDatabase.getLeague(league.getValue());

        // Only the black league gets the crown overlay; other leagues show just their icon.
        if (league == SpectrumColor.BLACK) {
            final TextureAtlas.AtlasRegion leagueRegion = atlas.findRegion(leagueConfig.getIcon());
            final TextureRegionDrawable leagueDrawable = new TextureRegionDrawable(leagueRegion);

            final TextureAtlas.AtlasRegion crownRegion = atlas.findRegion("champ_crown");

            return new ImageWidget(new DrawableGroup(new Drawable[] {leagueDrawable, new TextureRegionDrawable(crownRegion)}));

        } else {
            final TextureAtlas.AtlasRegion leagueRegion = atlas.findRegion(leagueConfig.getIcon());
            final TextureRegionDrawable leagueDrawable = new TextureRegionDrawable(leagueRegion);

            return new ImageWidget(leagueDrawable);
        }
    }

    public static ImageWidget createRankIcon(SpectrumColor league, int rank) {
        // Same rules as createRankBadge, including the exception for a rank above the league's
        // rank count.
        return new ImageWidget(createRankBadge(league, rank));
    }

}
