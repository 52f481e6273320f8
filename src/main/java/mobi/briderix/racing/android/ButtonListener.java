/*
 * Routes the painting filter bar's button events to a PaintPanel. Each tab selection records a
 * numeric mode in the panel's filter model and reports it to the panel listener with 0 as the
 * second argument. The toggle goes through GameUtils.saveWithCallback with a ConfirmListener. The
 * all-filter opens the panel's FilterPanel after a load callback and resyncs the toggle and clear
 * button when it closes.
 */
package mobi.briderix.racing.android;

public class ButtonListener
        implements
            PaintingFilterPanel.PaintingFilterListener {

    public final PaintPanel screen;

    public ButtonListener(PaintPanel screen) {
        this.screen = screen;
    }

    @Override
    public void onFilterToggle() {
        GameUtils.saveWithCallback(screen.getStage(),
                                                       new ConfirmListener(this));
    }

    @Override
    public void onAllSelected() {
        screen.filterBar.setToggleChecked(true);
        // Installed before the presenter is attached. The listener is notified only on success,
        // but the toggle and clear button are resynced from the controller's enabled flag on every
        // close.
        screen.presenter.setCloseListener(success -> {
            if (screen.listener != null && success) {
                screen.listener.onModeChanged(screen.paintModel, 0);
            }

            boolean visible = screen.paintController.isEnabled();
            screen.paintList.setClearButtonVisible(visible);
            screen.filterBar.setToggleChecked(visible);
        });
        GameUtils.loadWithCallback(screen.getStage(),
                () -> screen.presenter.attachTo(screen.getStage()));

    }

    @Override
    public void onCreatedSelected() {
        if (screen.listener != null) {
            screen.applyMode(0);
            screen.listener.onModeChanged(screen.paintModel, 0);
        }
    }

    @Override
    public void onLoadedSelected() {
        if (screen.listener != null) {
            screen.applyMode(3);
            screen.listener.onModeChanged(screen.paintModel, 0);
        }
    }

    @Override
    public void onBoughtSelected() {
        if (screen.listener != null) {
            screen.applyMode(2);
            screen.listener.onModeChanged(screen.paintModel, 0);
        }
    }

    @Override
    public void onArchiveSelected() {
        if (screen.listener != null) {
            screen.applyMode(1);
            screen.listener.onModeChanged(screen.paintModel, 0);
        }
    }

}
