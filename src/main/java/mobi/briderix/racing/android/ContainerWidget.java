/*
 * Wraps a ScrollableSection that fills the group and is built from the host presenter and the
 * skin. Disposing the widget disposes the host and any current content; disposeContent sets the
 * field to null, so a second call does nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

public class ContainerWidget extends WidgetGroup implements Disposable {
    public final ScrollableSection panel;
    public final RaceStatsPresenter host;
    public AchievementScope content;

    public ContainerWidget(RaceStatsPresenter host, SkinAccess resources) {
        this.host = host;
        this.panel = new ScrollableSection(host, resources);
        addActor(panel);
        this.panel.setFillParent(true);
    }

    @Override
    public void dispose() {
        host.dispose();
        disposeContent();
    }

    public final void disposeContent() {
        if (content != null) {
            content.dispose();
            content = null;
        }
    }

}
