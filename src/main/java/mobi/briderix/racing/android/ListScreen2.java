/*
 * Dialog that shows a paint command list beside a menu of buttons and turns their events into
 * ListScreenListener calls: refuse means previous, apply means next, and a remove click on an item
 * selects it. Each forwarding call checks for a null listener first. The model reaches the list
 * only in registerWithStage, so setModel must come before registration, and update closes the
 * screen through onBackPressed once the model is empty.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.EditorScreen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ListScreen2 extends BaseDialog2 {

    public interface ListScreenListener extends BaseDialog2.DialogCallback {
        void onPrevious();
        void onItemSelected(PaintCommand item);
        void onNext();
    }

    public Table content;
    public PartsListPanel list;
    public PaintMenuPanel buttons;
    public ListScreenListener listener;

    public ListScreen2(EditorScreen paintStage) {
        super(paintStage, false);
        content = new Table();
        content.setFillParent(true);
        addActor(content);

        list = new PartsListPanel(paintStage.getEngine());
        buttons = new PaintMenuPanel();

        content.pad(40, 30, 40, 30);
        content.add(buttons).expand().bottom();
        content.add(list).growY();

        bindListeners();
    }

    private void bindListeners() {
        buttons.setListener(new PaintMenuPanel.PaintMenuListener() {
            @Override
            public void onRefuse() {
                if (listener != null)
                    listener.onPrevious();
            }

            @Override
            public void onApply() {
                if (listener != null)
                    listener.onNext();
            }

        });

        list.setListener(new PartsListPanel.Listener() {
            @Override
            public void onRemoveClicked(PaintCommand item) {
                if (listener != null)
                    listener.onItemSelected(item);
            }
        });
    }

    public void setListener(ListScreenListener listener) {
        // The listener is also registered as the base dialog callback, so one object receives the
        // base dialog's events as well.
        super.setCallback(listener);
        this.listener = listener;
    }

    public PaintCommandList model;

    public ListScreen2 setModel(PaintCommandList model) {
        this.model = model;
        return this;
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        list.setModel(model);
    }

    public void update()
    {
        list.update();
        // Runs after the list refresh, so the emptiness check sees the latest model; the model
        // must already be set before update is called.
        if (model.isEmpty() && listener != null) {
            listener.onBackPressed();
        }
    }
}
