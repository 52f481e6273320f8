/*
 * A panel that holds an upgrade slot viewer with a craft animation, a status line, a blueprint
 * list and an upgrade button, and cross-fades between that content and a centered "nothing" label.
 * toggle and the subclass's bindBlueprint put an upgrade into the viewer. show and hide fade the
 * content table and the empty label against each other, and hide clears the viewer's source only
 * after its fade ends. craft queues a pending action and starts the effect. The effect's next
 * animation event runs that action once: it runs the caller's work and then binds the blueprint
 * again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.base.ScrollPaneFix;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

public abstract class BlueprintCraftPanel4 extends BaseGroup {

    public interface BlueprintSelectListener {
        void onSelect(BlueprintHelper current, CarUpgrade2 upgrade);
    }

    /**
     * Scrollable list of blueprint items built from the current and selected upgrades.
     * setBlueprints stores both and calls update, which rebuilds the item array and hands it to
     * the presenter.
     */
    public static class BlueprintSelector extends Table {

        public CarUpgrade2 current;
        public CarUpgrade2 selected;

        public Array<BlueprintListItem> items = new Array<>();

        public ItemListTable2 presenter;

        public BlueprintSelector(final SkinAccess res) {
            super();

            this.presenter = new ItemListTable2(res);

            add(new ScrollPaneFix(presenter)).width(522f);
        }

        public void setBlueprints(CarUpgrade2 current, CarUpgrade2 selected) {
            this.current = current;
            this.selected = selected;

            update();
        }

        /**
         * Precondition: selected must already be set through setBlueprints, because it is
         * dereferenced with no null check.
         */
        public void update() {
            // Clearing first makes each update replace the list rather than append to the previous
            // one.
            items.clear();

            CarUpgrade model = selected.getCarModel();
            Array<BlueprintListItem> list = BlueprintListItem.createList(false, current,
                    model, false, false, false);
            items.addAll(list);

            presenter.populate(items);
        }
    }

    public final SkinAccess resources;
    public final BlueprintSelectListener listener;

    public final BlueprintSelector selector;

    public final UpgradeSlotView3<?> viewer;
    public final AdaptiveLabel emptyLabel;
    public final AdaptiveLabel statusLabel;
    public final Table contentTable;
    public final Cell<? extends Actor> bottomCell;

    public final BlueprintCraftPanel upgradeButton;

    public CraftEffectView craftView;
    /**
     * Work queued by craft, run at most once by the craft effect's next animation event. It is
     * null when nothing is pending, and a second craft before that event replaces the first.
     */
    public Runnable pendingAction;

    /**
     * @param listener the callback.
     * @param resources the resources.
     */
    public BlueprintCraftPanel4(final BlueprintSelectListener listener,
            final SkinAccess resources) {
        super();

        this.resources = resources;
        this.listener = listener;

        contentTable = new Table();
        contentTable.setFillParent(true);

        emptyLabel = AdaptiveLabel.createColored(
                this.resources.getString("L_BLUEPRINT_CRAFT_NOTHING"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color769FD0,
                29f);
        emptyLabel.setAlignment(Align.center);
        emptyLabel.setFillParent(true);
        statusLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28f);
        upgradeButton = this.createUpgradeButton(resources);
        selector = new BlueprintSelector(resources);

        // The empty label is added before the content table, so the content draws above it when
        // both are visible.
        addActor(emptyLabel);
        addActor(contentTable);

        viewer = UpgradeSlotView3.createDefault();
        viewer.setFrameVisible(true);
        viewer.setPackedAllowed(false);
        viewer.setChallengeAllowed(false);
        viewer.toggleFramed();
        viewer.setVisible(true);
        viewer.setFlagShown(true);
        viewer.setBackgroundVisible(true);
        craftView = new CraftEffectView(viewer);
        // When an animation starts, the upgrade button is disabled. Each animation event hands off
        // and runs any queued craft action.
        craftView.setListener(new AnimationState.AnimationStateAdapter() {

            @Override
            public void event(AnimationState.TrackEntry segment, Event result) {
                if (pendingAction == null) {
                    return;
                }

                // The field is cleared before the action runs, so later events from the same
                // animation, or events the action itself triggers, cannot run it again.
                Runnable action = pendingAction;
                pendingAction = null;
                action.run();
            }

            @Override
            public void start(AnimationState.TrackEntry segment) {
                upgradeButton.setDisabled(true);
            }
        });

        contentTable.add(craftView).center().top().size(240f, 240f).padTop(60f).row();
        contentTable.add(new ScaleContainer(statusLabel))
                .spaceTop(40f).height(34f).maxWidth(464f).top().row();
        contentTable.add(selector).spaceTop(40f).center().row();
        // An empty cell that expands vertically and pushes the upgrade button to the bottom. It is
        // kept in a field so that an actor can be placed there later.
        bottomCell = contentTable.add().width(410f).center().bottom().growX()
                .expandY().padBottom(12f);
        contentTable.row();
        contentTable.add(upgradeButton).width(410f).height(90f)
                .center().expandX().padBottom(50f).bottom();

        // The content starts fully transparent, so the panel first shows only the empty label
        // until show fades the content in.
        contentTable.getColor().a = 0.0f;
    }

    public BlueprintCraftPanel createUpgradeButton(final SkinAccess skin) {
        return new BlueprintCraftPanel(skin.getDrawable("atlas/UIElements.pack", "upgrade_button_icon"));
    }

    public abstract void bindBlueprint(final CarUpgrade2 current, final BlueprintHelper target);

    public void clearBlueprint() {
        viewer.setItem(null);
    }

    /**
     * The check uses reference identity. Toggling the upgrade that is already shown hides the
     * panel; any other upgrade shows the panel and binds the new one.
     */
    public void toggle(final CarUpgrade2 current, final BlueprintHelper next) {
        if (viewer.getSource() == current) {
            hide();
        } else {
            show();
            bindBlueprint(current, next);
        }
    }

    public void setStatus(final String text) {
        // Newlines become spaces so the status fits the single 34-pixel-high row. A null text
        // throws here.
        String processedText = text.replaceAll("\n", " ");
        statusLabel.setText(processedText);
    }

    public void craft(final Callbacks.ValueCallback<CarIdException> exception,
            final Runnable result) {
        // With no source in the viewer there is nothing to craft, so the panel hides and nothing
        // is queued.
        final CarUpgrade2 upgrade = viewer.getSource();
        if (upgrade == null) {
            hide();
            return;
        }

        // The upgrade is captured now, but the rebind uses the viewer's source at the moment the
        // event fires. A CarIdException from either step goes to the exception callback instead of
        // propagating.
        pendingAction = () -> {
            try {
                result.run();

                bindBlueprint(viewer.getSource(),
                        GameApp.getInstance().getGameSession().getBlueprintHelper(upgrade));
            } catch (CarIdException e) {
                exception.invoke(e);
            }
        };

        craftView.show();
    }

    public void hide() {
        contentTable.clearActions();
        emptyLabel.clearActions();

        // An empty viewer hides instantly, with a delay of 0. Otherwise the content fades for 0.2s
        // and then waits another 0.2s, so it disappears after 0.4s in total.
        float delay = viewer.getSource() == null ? 0.0f : 0.2f;

        contentTable.addAction(Actions.sequence(
                Actions.alpha(0.0f, delay),
                Actions.delay(delay),
                Actions.visible(false),
                Actions.run(new ActorUtils2.OnceAction() {
                    @Override
                    public void run() {
                        // The source is cleared only at the end of the sequence, so toggle still
                        // compares against the old upgrade while the fade runs.
                        viewer.setSource(null);
                    }
        })));
        emptyLabel.addAction(Actions.fadeIn(delay));
    }

    public void show() {
        // Pending actions are cleared so that a running hide sequence cannot later make the
        // content invisible or null the viewer's source after show.
        contentTable.clearActions();
        emptyLabel.clearActions();

        contentTable.addAction(Actions.sequence(
                Actions.visible(true),
                Actions.fadeIn(0.2f)));
        emptyLabel.addAction(Actions.alpha(0.0f, 0.2f));
    }
}
