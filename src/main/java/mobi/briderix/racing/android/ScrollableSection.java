package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class ScrollableSection extends AchievementCupView {
    public final PointsPanel header;
    public final AchievementGrid content;
    public final ScrollPaneFix scrollPane;

    public ScrollableSection(RaceStatsPresenter presenter, SkinAccess skin) {
        super(skin);
        header = new PointsPanel(presenter, skin);
        content = new AchievementGrid(presenter, skin);
        scrollPane = new ScrollPaneFix(content);
        // Overscroll is off on both axes, so the grid stops at its edges instead of bouncing.
        scrollPane.setOverscroll(false, false);
        Image line = new Image(skin.getDrawable("8DA7DC33"));

        pad(0, 40, 0, 40);
        // Set before the cells are added, so the header, divider and scroll pane all span the
        // padded width.
        defaults().growX();
        add(header).padTop(30).row();
        add(line).space(5, 0, 15, 0).height(3).row();
        add(scrollPane).padBottom(25);
    }
}
