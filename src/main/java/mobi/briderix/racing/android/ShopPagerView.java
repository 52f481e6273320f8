/*
 * Shop screen dialog that shows one car at a time with a group of action panels, previous and next
 * arrows, and an optional sliding list filtered by garage brands. init builds every child once,
 * calls updateForItem for the current car and then wires each child's callbacks to forward to the
 * ShopPagerListener set through setListener. updateForItem refreshes all panels for a car and
 * chooses which one to activate through panelSwitcher. The arrows slide in from off-screen in
 * registerWithStage and back out in onAttach.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ShopPagerView extends BaseDialog2  implements Lifecycle, Disposable {

    public TuningPanel bottomPanel;
    public EmptySwapStageDialog infoPanel;

    public ShopPagerView(BaseScreen2 context) {
        super(context);
    }

    /**
     * Uses the panels built in init, so it must run after init and before dispose.
     */
    public void hidePanels() {
        drawerPanel.hideButtons();
        bottomPanel.hideControls();
    }

    public void showPanels() {
        drawerPanel.showButtons();
        bottomPanel.showControls();
    }

    public SwapPanel drawerPanel;

    public SoundButtonContainer prevButton;
    public SoundButtonContainer nextButton;

    /**
     * Events the dialog forwards upward from its child panels and arrows.
     */
    public static interface ShopPagerListener extends BaseDialog2.DialogCallback {
        void onMassBalance();

        void onCageSelected();

        void onClosed();

        void onExtract();

        void onCreate();


        void onNext();

        void onPrev();

        void onTakeApartSelected();


        void onTakeApart();

        void onSwapStage();

    }

    public SingleActiveHolder panelSwitcher = new SingleActiveHolder();



    public SwapStageDialog slotPanel;
    public SlidingPanel listPanel;


    /**
     * Reads listPanel, so it needs init to have run.
     */
    public PartCondition getListContent() {
        return listPanel.getSession();
    }


    @Override
    public void init() {
        // Guards against building and adding the child actors a second time.
        if (isInitialized()) {
            return;
        }

        GameApp app = GameApp.getInstance();



        final TextureAtlas atlas = app.getAtlas("atlas/Common.pack");


        bottomPanel = new TuningPanel();
        // Each panel starts fully faded, which leaves updateForItem and panelSwitcher to decide
        // what shows.
        bottomPanel.fadeOut(0);
        addActor(bottomPanel);
        infoPanel = new EmptySwapStageDialog();
        infoPanel.fadeOut(0);
        addActor(infoPanel);

        slotPanel = new SwapStageDialog(stageRef.getEngine());
        slotPanel.fadeOut(0);
        addActor(slotPanel);

        drawerPanel = new SwapPanel();
        drawerPanel.fadeOut(0);
        addActor(drawerPanel);


        final Button.ButtonStyle prevButtonStyle = new Button.ButtonStyle();
        prevButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("button_shop_prev"));
        prevButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down"));

        prevButton = SoundButtonContainer.create(prevButtonStyle);

        final Button.ButtonStyle nextButtonStyle = new Button.ButtonStyle();
        nextButtonStyle.up = new TextureRegionDrawable(atlas.findRegion("button_shop_next"));
        nextButtonStyle.down = new TextureRegionDrawable(atlas.findRegion("button_shop_next_down"));

        nextButton = SoundButtonContainer.create(nextButtonStyle);

        addActor(prevButton);
        addActor(nextButton);

        final Array<String> stds = app.getActiveUser().getGarage().getBrands();



        // The list is filtered by the garage brands plus the entry FilterController.withAll adds.
        // It is created in every case but only added to the dialog when the garage is full.
        listPanel = new SlidingPanel(new FilterController().setTypes(FilterController.withAll(stds)));
        if (app.getActiveUser().getGarage().isFullGarage())
        {
        	addActor(listPanel);
        	listPanel.setTouchable(Touchable.childrenOnly);
        }
        // Needs all four panels above to exist, because updateForItem sets the car on each of
        // them.
        updateForItem(app.getActiveUser().getGarage().getCurrentCar());

        // Listeners are bound after updateForItem, so that first update fires no forwarded
        // callbacks.
        bindListeners();

        markInitialized();

        layout();
    }

    @Override
    public void onAttach() {
        super.onAttach();

        final float w = getWidth();
        final float h = getHeight();


        prevButton.clearActions();
        nextButton.clearActions();

        // Sends the arrows out past the edges over 0.35 seconds: prev to x equal to minus its
        // width, next to x equal to the dialog width, both kept vertically centered.
        prevButton.addAction(Actions.moveTo(-prevButton.getWidth(), (h - prevButton.getHeight()) * 0.5f, 0.35f, Interpolation.sine));
        nextButton.addAction(Actions.moveTo(w, (h - nextButton.getHeight()) * 0.5f, 0.35f, Interpolation.sine));
    }

    public void refreshList() {
        final GameApp app = GameApp.getInstance();
        final Array<String> stds = app.getActiveUser().getGarage().getBrands();
        // Rebuilds the filters from the garage's current brand list so brands added since init
        // appear.
        listPanel.setFilters(FilterController.withAll(stds));
    }

    @Override
    public void layout() {
        super.layout();

        // Child panels exist only after init, so nothing is laid out for them before that.
        if (!isInitialized()) {
            return;
        }

        getWidth();
        getHeight();
    }

    private void bindListeners() {

        slotPanel.setListener(new SwapStageDialog.SwapStageListener() {

            @Override
            public void onCageSelected() {

                // This forward and the onTakeApart forwards in this method have no null check, so
                // a listener must be set before these panels can fire.
                listener.onCageSelected();
            }

            @Override
            public void onEngineSelected() {

                // Engine selection from the slot panel is forwarded as onTakeApart.
                listener.onTakeApart();
            }

            @Override
            public void onTakeApartSelected() {
                listener.onTakeApartSelected();

            }



        });


        listPanel.setListener(new SlidingPanel.PanelListener() {

            @Override
            public void onClosed() {
                if (listener != null)
                    listener.onClosed();
            }


            @Override
            public void onOpened() {
                // While the list is open the drawer buttons and bottom controls are hidden, and
                // onHiding shows them again.
                hidePanels();
            }

            @Override
            public void onHiding() {

                showPanels();
            }

        });


        prevButton.setClickListener(event -> {
            if (listener != null) {
                listener.onPrev();
            }
        });
        nextButton.setClickListener(event -> {
            if (listener != null) {
                listener.onNext();
            }
        });


        bottomPanel.setListener(new TuningPanel.TuningListener() {
            @Override
            public void onMassBalance() {

                if (listener != null) {
                    listener.onMassBalance();
                }
            }

            @Override
            public void onTakeApart() {
                listener.onTakeApart();
            }

            @Override
            public void onSwapStage() {
                if (listener != null) {
                    listener.onSwapStage();
                }
            }
        });

        drawerPanel.setListener(new SwapPanel.SwapListener() {

            @Override
            public void onExtract() {

                if (listener != null) {
                    listener.onExtract();
                }
            }

            @Override
            public void onCreate() {

                if (listener != null) {
                    listener.onCreate();
                }
            }

            @Override
            public void onTakeApart() {

                listener.onTakeApart();
            }

        });




    }

    public void updateArrowVisibility(int count) {
        // Arrows show only when there is more than one item to page through; a count of 0 or 1
        // hides both.
        if (count > 1) {
            nextButton.setVisible(true);
            prevButton.setVisible(true);}
        else {
            nextButton.setVisible(false);
            prevButton.setVisible(false);}
    }

    public void updateForItem(UserCar model) {

        stageRef.getTopBar().setContractData(model);

        infoPanel.setItem(model);
        drawerPanel.setItem(model);
        bottomPanel.setItem(model);
        slotPanel.setItem(model);

        // Checked in order, so the first match wins: an eligible car gets the slot panel even with
        // a safety cage, a caged car gets the bottom panel, a car that can swap gets the drawer,
        // and any other car gets the info panel.
        if (Eligibility.isEligible(model)) {
            panelSwitcher.activate(slotPanel);
        } else if (model.hasSafetyCage()) {
            panelSwitcher.activate(bottomPanel);
        } else if (model.canSwap() || model.hasSafetyCage()) {
            panelSwitcher.activate(drawerPanel);
        } else {
            panelSwitcher.activate(infoPanel);
        }
        // Repacks after the active panel changes so sizes match the new content.
        refreshPanels();

    }


    public void setListener(ShopPagerListener listener) {
        // Stored twice: the base class keeps it as its DialogCallback, and the typed field is what
        // the forwarding callbacks read.
        super.setCallback(listener);

        this.listener = listener;
    }

    public ShopPagerListener listener;


    @Override
    public void dispose() {
        // Base dispose runs first, then three panels are released and nulled; after this
        // hidePanels, showPanels and refreshPanels would meet null fields.
        super.dispose();

        if (drawerPanel != null) {
            drawerPanel.dispose();
            drawerPanel = null;
        }

        if (bottomPanel != null) {
            bottomPanel.dispose();
            bottomPanel = null;
        }

        if (infoPanel != null) {
            infoPanel.dispose();
            infoPanel = null;
        }
    }


    public void refreshPanels() {
        // Every panel is packed before any updateBounds call.
        pack();
        drawerPanel.pack();

        infoPanel.pack();
        bottomPanel.pack();
        slotPanel.pack();


        drawerPanel.updateBounds();
        infoPanel.updateBounds();

        bottomPanel.updateBounds();
        slotPanel.updateBounds();
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();



        final float w = getWidth();
        final float h = getHeight();



        // Arrows start just outside each edge, vertically centered, then slide 220 units in: with
        // a width of 1280 and a 100-wide next arrow it ends at x 960.
        prevButton.setPosition(-prevButton.getWidth(), (h - prevButton.getHeight()) * 0.5f);
        nextButton.setPosition(w, (h - nextButton.getHeight()) * 0.5f);

        prevButton.clearActions();
        nextButton.clearActions();

        prevButton.addAction(Actions.moveTo(220.0f, (h - prevButton.getHeight()) * 0.5f, 0.35f, Interpolation.sine));
        nextButton.addAction(Actions.moveTo(w - (nextButton.getWidth() + 220.0f), (h - nextButton.getHeight()) * 0.5f, 0.35f, Interpolation.sine));
    }
}
