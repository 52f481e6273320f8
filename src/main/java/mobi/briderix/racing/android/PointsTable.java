package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Header of an achievement list: the scope's title, how many achievement levels are completed out
 * of all of them, and the number of achievements in the store (the points widget). It follows
 * the bound scope's states; while the owning dialog is hidden the values are not redrawn, and
 * showing it again redraws them from the scope.
 */
public class PointsTable extends Table {

    public final StateHolder4<Boolean> visible;
    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel progressLabel;
    public final AchievementPointsWidget pointsWidget;
    public final TextFormatter formatter = GameUtils.getSlashFormat();
    public AchievementScope model;

    public final StateHolder4.StateListener<String> titleListener = value -> {
        if (isShown()) {
            showTitle(value);
        }
    };
    public final StateHolder4.StateListener<AchievementData3> progressListener = value -> {
        if (isShown()) {
            showProgress(value);
        }
    };
    public final StateHolder4.StateListener<Integer> countListener = value -> {
        if (isShown()) {
            showCount(value);
        }
    };

    public PointsTable(StateHolder4<Boolean> visible, SkinAccess skin) {
        this.visible = visible;
        this.titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 32f);
        this.progressLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 28f);
        this.pointsWidget = new AchievementPointsWidget(skin);

        Table title = new Table();
        title.defaults().left();
        title.add(titleLabel).row();
        title.add(progressLabel).spaceTop(2f);
        add(title).left().expandX();
        add(pointsWidget).right();

        // Each show redraws the bound scope's current values.
        visible.replaceListener(shown -> {
            if (Boolean.TRUE.equals(shown)) {
                refresh();
            }
        });
    }

    public final boolean isShown() {
        return Boolean.TRUE.equals(visible.get());
    }

    /**
     * Stops following the previous scope and follows the new one; null leaves the table empty.
     */
    public void setModel(AchievementScope model) {
        if (this.model != null) {
            this.model.getTitle().removeListener(titleListener);
            this.model.getProgress().removeListener(progressListener);
            this.model.getUnlockedCount().removeListener(countListener);
        }
        this.model = model;
        if (model == null) {
            showTitle("");
            progressLabel.setText("");
            pointsWidget.setPoints(0);
            return;
        }
        model.getTitle().replaceListener(titleListener);
        model.getProgress().replaceListener(progressListener);
        model.getUnlockedCount().replaceListener(countListener);
    }

    public final void refresh() {
        if (model == null) {
            return;
        }
        showTitle(model.getTitle().get());
        showProgress(model.getProgress().get());
        showCount(model.getUnlockedCount().get());
    }

    public final void showTitle(String title) {
        titleLabel.setText(title);
    }

    public final void showProgress(AchievementData3 progress) {
        progressLabel.setText(formatter.formatWithIntPair(progress.getCurrent(), progress.getTotal()));
    }

    public final void showCount(Integer count) {
        pointsWidget.setPoints(count != null ? count : 0);
    }
}
