/*
 * An abstract dialog that holds a model and shows its content in a ScrollableLayout. onShow passes
 * the stage's top bar to setModel and then calls init, which builds the panel from createContent
 * only once. layout fits the panel inside fixed paddings.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public abstract class ContentScreen<T extends AlbumCollectionSource<?, ?>> extends BaseDialog2 {

    public final T model;
    public ScrollableLayout panel;

    public final float paddingLeft = 20f;
    public final float paddingRight = 23f;
    public final float paddingTop = 36f;
    public final float paddingBottom = 0f;

    public ContentScreen(BaseScreen2 screen, T model) {
        super(screen);
        this.model = model;
    }

    public ScrollableLayout getPanel() {
        return panel;
    }

    public void init() {
        // Later onShow calls skip this, so the panel and content are built only once.
        if (isInitialized()) {
            return;
        }

        markInitialized();

        panel = new ScrollableLayout(model, createContent(model));
        addActor(panel);
    }

    @Override
    public void layout() {
        super.layout();

        float w = getWidth();
        float h = getHeight();

        // The panel is null until init has run. For a 1000 by 600 dialog it becomes 957 by 564 at
        // (20, 0).
        if (panel != null) {
            panel.setSize(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom);
            panel.setPosition(paddingLeft, paddingBottom);
        }
    }

    public abstract WidgetGroup createContent(T model);

    @Override
    public void onShow() {
        super.onShow();
        // setModel runs before init, so a subclass has the top bar before createContent is called.
        setModel(stageRef.getTopBar());
        init();
    }

    public abstract void setModel(ContractHeaderPanel model);
}
