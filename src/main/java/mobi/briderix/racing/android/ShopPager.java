/*
 * Garage shop overlay dialog with a sliding gesture panel, previous and next arrow buttons, a car
 * header, a level-requirement panel and purchase controls. User actions go to a ShopPagerListener
 * that setListener also registers as the base dialog callback, and the arrow and select handlers
 * check isBackEventValid with that listener first. setPanelData pushes the active car into the
 * panels and hides arrows and controls when there is none, while showAnimated lays the panels out
 * and slides the arrows in from outside the panel edges and hideAnimated slides them back out.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class ShopPager
    extends BaseDialog2
{
    // Listener //
    public interface ShopPagerListener
        extends DialogCallback
    {
        /**
         * Fired when the sliding gesture panel reports it has closed.
         */
        void onDragFinished();
        void onPrevious();
        void onNext();
        /**
         * Receives the price type chosen in the controls panel.
         */
        void onSelect(PriceType purchase);
    }

    // Fields //
    public final GarageShopStage screen;
    /**
     * Sliding panel driven by a FilterController; its items come from setGestureItems and its
     * session from getGestureState.
     */
    public SlidingPanel gestureArea;

    public SpriteImageButton nextButton;
    public SpriteImageButton prevButton;

    public CarInfoPanel2 headerPanel;
    public CarLevelRequirementPanel infoPanel;
    public ShopControlsPanel controlsPanel;

    /**
     * Null until setListener is called; the panel close handler skips it when null.
     */
    public ShopPagerListener listener;
    /**
     * Scratch vector reused on every act call rather than allocated per frame.
     */
    public Vector2 tmpVector;

    public ShopPager(final GarageShopStage screen) {
        super(screen, false);
        this.screen = screen;

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        Drawable arrowPrev = new TextureRegionDrawable(atlas.findRegion("button_shop_prev"));
        Drawable arrowPrevDown = new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down"));
        Drawable arrowNext = new TextureRegionDrawable(atlas.findRegion("button_shop_next"));
        Drawable arrowNextDown = new TextureRegionDrawable(atlas.findRegion("button_shop_next_down"));

        this.gestureArea = new SlidingPanel(new FilterController());

        this.prevButton = SpriteImageButton.createFromDrawables(arrowPrev, arrowPrevDown);
        // Buttons are sized to their preferred size so getWidth, used for the offscreen and margin
        // positions in showAnimated and hideAnimated, matches the arrow image.
        this.prevButton.setSize(prevButton.getPrefWidth(), prevButton.getPrefHeight());

        this.nextButton = SpriteImageButton.createFromDrawables(arrowNext, arrowNextDown);
        this.nextButton.setSize(nextButton.getPrefWidth(), nextButton.getPrefHeight());

        this.infoPanel = new CarLevelRequirementPanel();
        this.headerPanel = new CarInfoPanel2();
        this.controlsPanel = new ShopControlsPanel(screen.getShopContext());

        addActor(gestureArea);
        addActor(prevButton);
        addActor(nextButton);
        addActor(headerPanel);
        addActor(infoPanel);
        addActor(controlsPanel);

        this.tmpVector = new Vector2();
        // Listeners are bound last because they reference the panels and buttons created above.
        bindListeners();
    }

    private void bindListeners() {
        this.gestureArea.setListener(new SlidingPanel.PanelListener() {
            @Override
            public void onClosed() {
                if (null != listener) {
                    listener.onDragFinished();
                }
            }

            @Override
            public void onOpened() {
                // Pending fades are cleared first so a fade still in progress does not run against
                // the new one.
                controlsPanel.clearActions();
                // Fades the controls out over 0.3 seconds, then hides them so they take no touches
                // while the panel is open.
                controlsPanel.addAction(Actions.sequence(Actions.alpha(0.0f, 0.3f, Interpolation.sine), Actions.hide()));
            }

            @Override
            public void onHiding() {
                controlsPanel.clearActions();
                // Shown before fading in, since a hidden actor would stay invisible even at full
                // alpha.
                controlsPanel.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.3f, Interpolation.sine)));
            }
        });
        prevButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The base hold-click handling runs before the listener is called.
                super.clicked(event, x, y);
                if(isBackEventValid(listener)) {
                    listener.onPrevious();
                }
            }
        });
        nextButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(isBackEventValid(listener)) {
                    listener.onNext();
                }
            }
        });

        controlsPanel.setSelectCallback(new Callbacks.ValueCallback<PriceType>() {
            @Override
            public void invoke(PriceType priceType) {
                // Selections are dropped when isBackEventValid rejects the listener, the same gate
                // as the arrow buttons.
                if(!isBackEventValid(listener)) {
                    return;
                }

                listener.onSelect(priceType);
            }
        });
    }

    public SpriteImageButton getNextButton() {
        return nextButton;
    }

    public SpriteImageButton getPrevButton() {
        return prevButton;
    }

    public PartCondition getGestureState() {
        return this.gestureArea.getSession();
    }

    public void setGestureItems(Array<String> items) {
        // The list is wrapped by FilterController.withAll before it reaches the sliding panel.
        gestureArea.setFilters(FilterController.withAll(items));
    }

    public void setPanelData(CarModel activeCar) {
        // A null car hides the arrows and controls, yet is still passed to the header, info and
        // controls panels.
        final boolean allowManagement = activeCar != null;

        this.prevButton.setVisible(allowManagement);
        this.nextButton.setVisible(allowManagement);
        this.controlsPanel.setVisible(allowManagement);

        this.headerPanel.setDriver(activeCar);
        this.infoPanel.updateForCar(activeCar);
        this.controlsPanel.setCar(activeCar);
    }

    public void setListener(ShopPagerListener listener) {
        // Registered both as the base dialog callback and as the typed listener used by the
        // handlers.
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        GroundGarageActor carView = screen.getCarView();
        Vehicle vehicle = carView.getAttachedCar();

        // Only an attached, active and undisposed vehicle is processed, and only when both wheel
        // positions are non-zero on both axes.
        if (vehicle != null && vehicle.isActive()) {
            if(!vehicle.isDisposed()) {
                Vector2 lowerPoint = vehicle.getCarData().getRearWheelPosition();
                Vector2 upperPoint = vehicle.getCarData().getFrontWheelPosition();

                if(lowerPoint.x != 0.0f && lowerPoint.y != 0.0f
                        && upperPoint.x != 0.0f && upperPoint.y != 0.0f) {
                    carView.worldToScreen(tmpVector, lowerPoint);
                    carView.worldToScreen(tmpVector, upperPoint);

                    tmpVector.set(vehicle.getRenderer().getWorldHintWeight());
                    tmpVector.rotate(vehicle.getRenderer().getAngleDegrees());
                    tmpVector.add(vehicle.getPosition());

                    carView.worldToScreen(tmpVector, tmpVector.x, tmpVector.y);

                    tmpVector.set(vehicle.getRenderer().getWorldHintHp());
                    tmpVector.rotate(vehicle.getRenderer().getAngleDegrees());
                    tmpVector.add(vehicle.getPosition());

                    carView.worldToScreen(tmpVector, tmpVector.x, tmpVector.y);
                }

            }
        }
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        float panelWidth = getWidth();
        // Buttons are vertically centred: with height 720 and preferred height 100 they sit at y
        // 310, then move fully past the left and right edges.
        float buttonsY = (getHeight() - prevButton.getPrefHeight()) * 0.5f;
        prevButton.addAction(Actions.moveTo(-prevButton.getWidth(), buttonsY));
        nextButton.addAction(Actions.moveTo(panelWidth, buttonsY));
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);

        float panelWidth = getWidth();
        float panelHeight = getHeight();

        GroundGarageActor carView = screen.getCarView();

        headerPanel.setPosition(0.0f, panelHeight);
        // The header is placed at the top edge, then moved offscreen before show is called.
        headerPanel.moveOffscreen();
        headerPanel.show();

        // The info panel sits directly below the header, its top at panelHeight minus the header
        // height.
        infoPanel.setPosition(0.0f, panelHeight - infoPanel.getHeight() - headerPanel.getHeight());
        infoPanel.setWidth(panelWidth);

        // Controls sit at half their preferred height plus 30, so a preferred height of 200 gives
        // y 130.
        controlsPanel.setPosition(0.0f, controlsPanel.getPrefHeight() / 2.0f + 30.0f);
        controlsPanel.setWidth(panelWidth);

        float buttonsY = (panelHeight - prevButton.getPrefHeight()) * 0.5f;

        // Arrows start just outside the panel edges and slide in to the same margin from each
        // side.
        prevButton.setPosition(-prevButton.getWidth(), buttonsY);
        nextButton.setPosition(panelWidth, buttonsY);

        // Each arrow ends 6 units plus the platform horizontal inset from its edge: for width
        // 1280, button width 80 and inset 0, prev ends at x 6 and next at x 1194.
        prevButton.addAction(moveToAction(GameApp.getInstance().getPlatformApi().getHorizontalInset() + 6.0f, buttonsY));
        nextButton.addAction(moveToAction(panelWidth - nextButton.getWidth() - 6.0f
                - GameApp.getInstance().getPlatformApi().getHorizontalInset(), buttonsY));
    }

}
