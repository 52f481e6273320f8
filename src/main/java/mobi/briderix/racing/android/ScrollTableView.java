/*
 * Turbo level picker: a title label above a scroll container wrapping an UpgradeLevelTable built
 * from the session's current turbo level. Picking a level calls session.changeTurbo, and the
 * table's change callback scrolls the container to the rectangle it reports. refresh rebuilds the
 * table, reselects the current level and sets the title from the listener's key. Attach and detach
 * events go on to the inner table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class ScrollTableView extends Table implements LifecycleListener {
    public final TurboMenuPresenter session;
    public final Label titleLabel;
    public final UpgradeLevelTable scrollPane;
    public final ScrollPaneFix scrollContainer;
    public final PsiTabContent listener;

    public ScrollTableView(TurboMenuPresenter session, PsiTabContent listener) {
        super();
        this.session = session;
        this.listener = listener;

        GameApp gameApp = GameApp.getInstance();
        // The starting text is replaced by the listener's title each time refresh runs.
        titleLabel = AdaptiveLabel.createColored(gameApp.getString(""), gameApp.getUbuntuMediumFont(), Colors.colorD7EFFC, 27);
        scrollPane = new UpgradeLevelTable(session.getTurboLevel(), listener);
        scrollContainer = new ScrollPaneFix(scrollPane);
        add(titleLabel).left().row();
        // The scroll area sits 40 units below the title, is 172 high and stretches across the full
        // width.
        add(scrollContainer).spaceTop(40).height(172).growX();

        bindCallbacks();
    }

    private void bindCallbacks() {
        // The table reports a chosen level to session.changeTurbo and a rectangle to scrollToRect.
        scrollPane.setListener(this.session::changeTurbo);
        scrollPane.setChangeCallback(this::scrollToRect);
    }

    public final void scrollToRect(Rectangle rectangle) {
        this.scrollContainer.scrollTo(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    @Override
    public void onUpdate(ListEvent peakTracker) {

    }

    @Override
    public void onAttach(ListEvent peakTracker) {
        scrollPane.onAttach(peakTracker);
    }

    public void refresh() {
        scrollPane.refresh();
        // Reselects the session's level after the rebuild, so the highlight matches the current
        // turbo level.
        scrollPane.selectLevel(session.getTurboLevel());
        titleLabel.setText(GameApp.getInstance().getString(listener.getTitleKey()));
    }

    @Override
    public void onDetach(ListEvent peakTracker) {
        scrollPane.onDetach(peakTracker);
    }

    @Override
    public void layout() {
        super.layout();
        // Packing after the table layout sizes the inner table to its content, so the scroll range
        // and scrollToRect use its current size.
        scrollPane.pack();
    }
}
