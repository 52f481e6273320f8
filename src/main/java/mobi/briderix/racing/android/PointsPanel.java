/*
 * Builds a one-row achievement points header: a title label stacked over a CompletedBadge, a
 * right-aligned points caption, an AchievementPointsWidget and a help button. Listeners set on the
 * presenter's title and max count holders update the title text and the widget's points, and the
 * help button opens a help dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PointsPanel extends Table {

    public final CompletedBadge body;
    public final RankingButton helpButton;
    public final AdaptiveLabel pointsLabel;
    public final AchievementPointsWidget infoButton;
    public final StyledLabel titleLabel;

    public PointsPanel(final RaceStatsPresenter p, final SkinAccess skin) {
        this.body = new CompletedBadge(p.getTotal(), skin);
        this.titleLabel = buildTitleLabel(skin);
        this.pointsLabel = AdaptiveLabel.createColored(skin.getString("A_POINTS_HEADER"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28f);
        this.infoButton = new AchievementPointsWidget(skin);
        this.helpButton = new RankingButton(skin);

        // The clicked value is ignored; each click creates and shows a new help dialog.
        helpButton.setClickListener(PointsPanel::showInfoDialog);

        Table title = new Table();
        title.defaults().left();
        title.add(titleLabel).row();
        title.add(body).spaceTop(2f);
        add(title);
        // expandX gives this cell the spare width, and right() pins the caption against the widget
        // that follows.
        add(pointsLabel).right().expandX();
        add(infoButton).spaceLeft(12f);
        add(helpButton).spaceLeft(36f).size(90f);

        p.getTitle().replaceListener(new StateHolder4.StateListener<String>() {
            @Override
            public void onStateChanged(String value) {
                titleLabel.setText(value);
            }
        });
        p.getMaxCount().replaceListener(new StateHolder4.StateListener<Integer>() {
            @Override
            public void onStateChanged(Integer value) {
                infoButton.setPoints(value);
            }
        });
    }

    /**
     * The title sits on the white_bg drawable from the achievements atlas and uses a bold font at
     * size 24; both of its colors come from Colors.
     */
    public final StyledLabel buildTitleLabel(SkinAccess skin) {
        final StyledLabel.Options o = new StyledLabel.Options();
        o.background = skin.getTintedDrawable("atlas/Achievements.pack", "white_bg");
        o.color = Colors.colorFFBD59;

        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();

        style.fontSize = 24f;
        style.font = GameApp.getInstance().getUbuntuBoldFont();
        style.fontColor = Colors.color5A2041;
        o.style = style;

        return new StyledLabel(o);
    }

    public static void showInfoDialog(final Object value) {
        AchievementPointsHelpDialog d = new AchievementPointsHelpDialog(GameApp.getInstance().getNetworkPipe());
        d.show();
    }
}
