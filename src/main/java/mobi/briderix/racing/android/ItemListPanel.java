/*
 * Lays out a panel with a points table, a 3-unit-high image strip and a scrolling achievement
 * list, with 40 units of side padding and every cell growing horizontally. setScope is the single
 * way to change what is shown: it detaches the listener from the old scope, pushes the new scope
 * into the list model and points table, scrolls the list back, and attaches to the new scope.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class ItemListPanel extends AchievementCupView {

    public final PointsTable pointsTable;
    public final AchievementListModel model;
    public final ScrollPaneFix scrollPane;
    public AchievementScope scope;
    public StateHolder4.StateListener<Array<Achievement>> listener;

    public ItemListPanel(StateHolder4<Boolean> stateHolder, SkinAccess skinAccess) {
        super(skinAccess);

        this.pointsTable = new PointsTable(stateHolder, skinAccess);
        this.model = new AchievementListModel(new TextCache(skinAccess.derive()));
        this.scrollPane = new ScrollPaneFix(this.model);
        this.scrollPane.setOverscroll(false, false);

        pad(0.0f, 40.0f, 0.0f, 40.0f);
        defaults().growX();

        add(pointsTable).padTop(32.0f).row();
        add(new Image(skinAccess.getTextStyle("8DA7DC33"))).space(24.0f, 0.0f, 24.0f, 0.0f).height(3.0f).row();
        add(scrollPane).padBottom(30.0f).grow();
    }

    private void bind() {
        AchievementScope s = this.scope;
        if (s == null) return;

        // Registers a no-op listener; the returned handle is passed back in unbind()
        this.listener = s.getAchievements().replaceListener(array -> {});
    }

    private void unbind() {
        AchievementScope s = this.scope;
        if (s == null) return;
        s.getAchievements().removeListener(this.listener);
    }

    public void setScope(AchievementScope scope) {
        // Must run before the field is reassigned, because unbind reads this.scope to find where
        // the listener was registered.
        this.unbind();
        this.scope = scope;
        this.model.setScope(scope);
        this.pointsTable.setModel(scope);
        this.scrollPane.scrollTo(0.0f, 2.14748365E9f, this.scrollPane.getWidth(), this.scrollPane.getHeight());
        this.bind();
    }
}
