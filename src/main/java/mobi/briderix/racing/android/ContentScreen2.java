/*
 * A modal dialog that hosts the achievement list. It builds the view model and list view on its
 * first show, then refreshes the model on every show. layout and showAnimated keep the list the
 * same size as the dialog, dispose releases the model, and back press navigates the parent back.
 */
package mobi.briderix.racing.android;

public class ContentScreen2 extends BaseDialog2 {

    public final SkinAccess resources;
    public AchievementListView contentView;
    public AchievementViewModel model;

    public ContentScreen2(Dispatcher3 parent, SkinAccess resources) {
        super(parent);
        this.resources = resources;

        setCallback(new DialogCallback() {
            @Override
            public void onAttached() {
                DialogCallbackDefaults.onResume(this);
            }

            @Override
            public void onShowing() {
                DialogCallbackDefaults.onPause(this);
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onStop(this);
            }

            @Override
            public void onBackPressed() {
                parent.goBack();
            }
        });
    }

    /**
     * Guarded by isInitialized so the model and view are built once; both stay null until the
     * first onShow, which is why layout and dispose check for null.
     */
    private void init() {
        if (isInitialized()) {
            return;
        }
        model = new AchievementViewModel(resources);
        contentView = new AchievementListView(model, (Dispatcher3) stageRef, resources);
        addActor(contentView);

        markInitialized();
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void dispose() {
        super.dispose();

        if (model != null) {
            model.dispose();
        }
    }

    @Override
    public void layout() {
        super.layout();

        if (contentView != null) {
            contentView.setSize(getWidth(), getHeight());
        }
    }

    @Override
    public void onShow() {

        // init must come before refresh, because refresh uses the model that init creates.
        init();
        super.onShow();
        model.refresh();
    }

    @Override
    public void showAnimated(Task pipeCls) {
        super.showAnimated(pipeCls);
        contentView.setSize(getWidth(), getHeight());
    }
}
