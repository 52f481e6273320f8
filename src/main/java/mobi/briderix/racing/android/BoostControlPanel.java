/*
 * Builds a boost screen whose upper slot shows one of two animated actors and whose lower row
 * holds a scrolling table fed by the presenter. refresh picks the actor from the presenter's
 * turbo-unlocked flag, pushes the turbo level and changing flag into it, then refreshes the table.
 * Attach, detach and update events go first to whichever actor fills the slot and then to the
 * table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * Панель управления наддувом
 */
public class BoostControlPanel extends BoostScreen {

    public final Label titleLabel;
    public final ImageWidget separator;

    public final FixedSizeGroup firstActor;
    public final FixedSizeGroup secondActor;

    public final ScrollTableView boostTable;

    public final TurboMenuPresenter dynoState;
    public final Cell<FixedSizeGroup> slotCell;

    public BoostControlPanel(TurboMenuPresenter dynoState, PsiTabContent ownerTab,
                             SkeletonRenderer animCallbacks) {
        super();

        this.dynoState = dynoState;

        GameApp core = GameApp.getInstance();

        titleLabel = AdaptiveLabel.createColored(core.getString("L_BOOST_CONTROL"),
                 core.getUbuntuRegularFont(), ColorPalette.TITLE, 33);
        separator = new ImageWidget(core.getAtlas("atlas/Dyno.pack").findRegion(
                "separator"));

        firstActor = new TurboValveActor(animCallbacks);
        secondActor = new ChargerActor(animCallbacks);
        boostTable = new ScrollTableView(dynoState, ownerTab);
        // The first row is an empty cell that takes spare space and sits right with 100 units of
        // right padding; refresh puts an actor into it later.
        slotCell = add()
                .expand()
                .padRight(100)
                .right();

        row();

        add(boostTable).bottom();
    }

    @Override
    public void repaint() {
        // Invalidating the whole hierarchy first makes the following layout call recompute the
        // table's sizes at once.
        boostTable.invalidateHierarchy();
        boostTable.layout();
    }

    @Override
    public void onAttach(ListEvent globalDataContext) {
        // Until refresh has run the slot holds no actor, so the null check skips it and only the
        // table gets the event.
        FixedSizeGroup activeActor = slotCell.getActor();
        if (activeActor != null) {
            activeActor.onAttach(globalDataContext);
        }
        
        boostTable.onAttach(globalDataContext);
    }

    @Override
    public void onDetach(ListEvent globalDataContext) {
        FixedSizeGroup activeActor = slotCell.getActor();
        if (activeActor != null) {
            activeActor.onDetach(globalDataContext);
        }

        boostTable.onDetach(globalDataContext);
    }

    @Override
    public void onUpdate(ListEvent globalDataContext) {
        FixedSizeGroup activeActor = slotCell.getActor();
        if (activeActor != null) {
            activeActor.onUpdate(globalDataContext);
        }

        boostTable.onUpdate(globalDataContext);
    }

    @Override
    public void refresh() {
        if (dynoState.isTurboUnlocked()) {
            // An unlocked turbo selects the charger actor, otherwise the valve actor is shown.
            slotCell.setActor(secondActor);
        } else {
            slotCell.setActor(firstActor);
        }

        // Never null here, since one of the two actors was just set into the cell.
        FixedSizeGroup activeActor = slotCell.getActor();
        activeActor.setSelectedIndex(dynoState.getTurboLevel(), 
                dynoState.isChanging());

        boostTable.refresh();
    }
}
