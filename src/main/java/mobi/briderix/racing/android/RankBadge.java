package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Icon of one championship rank (league and step) at either end of the rank change row: the
 * current rank's badge sits on the left edge, the next rank's on the right edge.
 */
public class RankBadge extends Table {
    public final boolean current;
    public final SpectrumColor league;
    public final int step;
    public final ImageWidget icon;

    public RankBadge(boolean current, SpectrumColor league, int step) {
        this.current = current;
        this.league = league;
        this.step = step;
        this.icon = ChampionshipDrawables.createRankIcon(league, step);

        if (current) {
            add(icon).size(200f, 222f).expand().left();
        } else {
            add(icon).size(200f, 222f).expand().right();
        }
    }
}
