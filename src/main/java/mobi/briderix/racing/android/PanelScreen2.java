/*
 * A dialog that shows an AchievementScope in an ItemListPanel, taking the model from a data bundle
 * in onChanged. init builds the widgets lazily and only once. Both onShow and setModel call it, so
 * a model can arrive before the first show. The visible state is shared with the panel and follows
 * show and hide. The held model is disposed when it is replaced or when the dialog is disposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PanelScreen2 extends BaseDialog2 implements ChangeListener3 {

    /**
     * Key under which the view model is passed in the data bundle.
     */
    public static final String VIEW_MODEL_TAG = "viewModel_" + PanelScreen2.class.getSimpleName();
    public final StateHolder3<Boolean> visible = new ObservableState<>(false);
    public Table root;
    public ItemListPanel panel;
    public AchievementScope model;

    public PanelScreen2(BaseScreen2 context) {
        super(context);
    }

    private void addNavButtons() {
        ContractHeaderPanel headerPanel = stageRef.getTopBar();
        // Clearing first leaves exactly back, currency and bank visible, whatever an earlier
        // screen showed.
        headerPanel.resetAll();
        headerPanel.showPanel(ButtonId.BACK);
        headerPanel.showPanel(ButtonId.CURRENCY);
        headerPanel.showPanel(ButtonId.BANK);
    }

    private void init() {
        // This guard makes repeated calls harmless, so the widgets are never built twice.
        if (isInitialized()) {
            return;
        }
        markInitialized();
        root = new Table();
        root.setBackground(stageRef.getEngine().getDrawable("11182980"));
        root.setFillParent(true);
        root.pad(40f, 40f, 40f, 40f);
        addActor(root);
        // The panel gets this same state object, so it sees every show and hide.
        panel = new ItemListPanel(visible, stageRef.getEngine());
        root.add(panel).grow();
    }

    public final void disposeModel() {
        if (model != null) {
            model.dispose();
            model = null;
        }
    }

    public void setModel(AchievementScope model) {
        // panel is created in init, so it must exist before setScope is called.
        init();
        // A different previous model is disposed before the new one is stored, so this dialog owns
        // whichever model it holds.
        if (this.model != model) {
            disposeModel();
        }
        this.model = model;
        panel.setScope(model);
    }

    @Override
    public void dispose() {
        super.dispose();
        disposeModel();
    }

    @Override
    public void onHide() {
        super.onHide();
        visible.set(false);
    }

    @Override
    public void onShow() {
        super.onShow();
        visible.set(true);
        init();
        addNavButtons();
    }

    @Override
    public void onChanged(DataBundle dataBundle) {
        Object data = dataBundle.getValue(VIEW_MODEL_TAG);
        // A missing or wrong-typed value leaves the current model untouched.
        if (!(data instanceof AchievementScope)) {
            return;
        }
        setModel((AchievementScope) data);
    }
}
