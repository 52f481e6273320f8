/*
 * A row of five filter tabs in one ButtonGroup plus a separate filter toggle button. Each tab and
 * the toggle forward selection to a single listener, which may be null. update() hides or shows
 * the archive tab depending on whether the active user's paint archive is empty, so it must be
 * called whenever that archive changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PaintingFilterPanel extends Table {

    /**
     * Field initializers run before the constructor body, so the tabs already exist when the
     * constructor groups them. They also need GameApp's instance and strings ready at construction
     * time.
     */
    public FilterTab allTab = FilterTab.create(GameApp.getInstance().getString("L_PAINTINGS_ALL"));
    public FilterTab createdTab = FilterTab.create(GameApp.getInstance().getString("L_PAINTINGS_CREATED"));
    public FilterTab loadedTab = FilterTab.create(GameApp.getInstance().getString("L_PAINTINGS_LOADED"));
    public FilterTab boughtTab = FilterTab.create(GameApp.getInstance().getString("L_PAINTINGS_BOUGHT"));
    public FilterTab archiveTab = FilterTab.create(GameApp.getInstance().getString("L_PAINTINGS_ARCHIVE"));
    public SoundButtonContainer toggle = UiButtons.createFilterButton();
    public ButtonGroup<SoundButtonContainer> tabGroup;
    public PaintingFilterListener listener;

    public Cell archiveCell;

    public PaintingFilterPanel() {
        super();


        // With libGDX ButtonGroup defaults only one tab can be checked at a time; the toggle is
        // not in the group, so it checks independently.
        tabGroup = new ButtonGroup<>();
        tabGroup.add(allTab);
        tabGroup.add(createdTab);
        tabGroup.add(loadedTab);
        tabGroup.add(boughtTab);
        tabGroup.add(archiveTab);

        // The four fixed tabs grow with uniform size and so get equal widths. The archive tab is
        // added with no sizing, and the toggle has a fixed 168x90.
        defaults().space(4f);
        add(allTab).grow().uniform();
        add(createdTab).grow().uniform();
        add(loadedTab).grow().uniform();
        add(boughtTab).grow().uniform();
        // The cell is kept so update can swap its actor and sizing without rebuilding the row.
        archiveCell = add(archiveTab);

        add(toggle).size(168f, 90f);
        addTabListeners();
    }
    private void addTabListeners() {
        // Every forwarder checks for null, so the listener may be set after construction or not at
        // all.
        allTab.addObserver(sender -> {
            if (listener != null) {
                listener.onAllSelected();
            }
        });

        createdTab.addObserver(sender -> {
            if (listener != null) {
                listener.onCreatedSelected();
            }
        });

        loadedTab.addObserver(sender -> {
            if (listener != null) {
                listener.onLoadedSelected();
            }
        });

        boughtTab.addObserver(sender -> {
            if (listener != null) {
                listener.onBoughtSelected();
            }
        });

        archiveTab.addObserver(sender -> {
            if (listener != null) {
                listener.onArchiveSelected();
            }
        });

        toggle.addClickHandler(sender -> {
            if (listener != null) {
                listener.onFilterToggle();
            }
        });
    }

    public void setToggleChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public PaintingFilterPanel setListener(PaintingFilterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Height is fixed at 90 whatever the layout computes, and the preferred height follows it so
     * parents reserve exactly 90.
     */
    @Override
    public float getHeight() {
        return 90f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * When the archive is empty, the cell loses its actor and its grow and uniform flags, so the
     * column collapses and the other four tabs share the width; otherwise the tab is restored with
     * grow and uniform. invalidate forces the row to lay out again.
     */
    public void update() {
        if (GameApp.getInstance().getActiveUser().getPaintArchive().isEmpty()) {
            archiveCell.setActor(null).expand(false, false).fill(false).uniform(false, false);
        } else {
            archiveCell.setActor(archiveTab).grow().uniform();
        }

        invalidate();
    }

    /**
     * These static helpers forward to the listener with the same null guard as the tab observers;
     * the sender argument is ignored.
     */
    public static void fireToggle(PaintingFilterPanel panel, Object sender) {
        if (panel.listener != null) {
            panel.listener.onFilterToggle();
        }
    }

    public static void fireCreated(PaintingFilterPanel panel, Object sender) {
        if (panel.listener != null) {
            panel.listener.onCreatedSelected();
        }
    }

    public static void fireBought(PaintingFilterPanel panel, Object sender) {
        if (panel.listener != null) {
            panel.listener.onBoughtSelected();
        }
    }

    /**
     * One callback per tab plus one for the toggle button.
     */
    public interface PaintingFilterListener {
        void onFilterToggle();
        void onAllSelected();
        void onCreatedSelected();
        void onLoadedSelected();
        void onBoughtSelected();
        void onArchiveSelected();
    }
}
