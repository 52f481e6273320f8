package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Rows of an achievement scope, one pooled AchievementItem per achievement in the scope's sorted
 * list. The rows are rebuilt each time the scope publishes its list; each row asks the scope for
 * the share of players that hold it. Taking a row's reward takes it through the scope.
 */
public class AchievementListModel extends Table {

    public final TextCache assets;
    public final Array<AchievementItem> rows = new Array<>();
    public final Pool<AchievementItem> pool;
    public AchievementScope scope;
    public StateHolder4.StateListener<Array<Achievement>> listener;

    public AchievementListModel(final TextCache assets) {
        this.assets = assets;
        this.pool = new Pool<AchievementItem>() {
            @Override
            protected AchievementItem newObject() {
                return new AchievementItem(assets, AchievementListModel.this::onItemSelected);
            }
        };
        top();
        defaults().growX().spaceBottom(12f);
    }

    /**
     * Unsubscribes from the previous scope first; a null scope leaves the list empty.
     */
    public void setScope(AchievementScope scope) {
        if (this.scope != null && listener != null) {
            this.scope.getAchievements().removeListener(listener);
        }
        this.scope = scope;
        this.listener = null;
        clearRows();
        if (scope != null) {
            listener = scope.getAchievements().replaceListener(this::setItems);
        }
    }

    public final void setItems(Array<Achievement> achievements) {
        clearRows();
        if (achievements == null) {
            return;
        }
        for (Achievement achievement : achievements) {
            final AchievementItem row = pool.obtain();
            row.bind(scope.getAchievement(achievement.getBaseLevel()), achievement);
            scope.applyAction(achievement.getAchievementId(), row::setProgress);
            rows.add(row);
            add(row).row();
        }
    }

    public final void clearRows() {
        clearChildren();
        pool.freeAll(rows);
        rows.clear();
    }

    /**
     * The take button of a row: the reward of that achievement is taken.
     */
    public final void onItemSelected(AchievementId id) {
        if (scope != null && id != null) {
            scope.unlock(id);
        }
    }
}
