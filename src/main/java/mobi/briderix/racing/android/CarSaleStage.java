/*
 * Screen for selling cars, with two switchable windows (a sale panel and a ransom window) over a
 * car scene view. The constructor's order matters: profile is set first, then the model and scene
 * view, then the windows and toggle button, and bind() runs last because its callback touches the
 * button and windows. When either window picks a car, that car is placed into the scene view. A
 * boolean from the model moves and enables the toggle button. The network subscription taken in
 * the constructor is released in dispose, using the same listener instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

public class CarSaleStage extends BaseScreen2
{
    public final LoadQueueViewModel model;
    public final SaleCarPanel garageView;
    public final RansomWindow rotationView;
    public final ViewToggleButton toggleButton;
    public final DayPeriod profile;
    /**
     * Created with the field so that the same instance is subscribed in the constructor and
     * unsubscribed in dispose; a different instance would not be removed.
     */
    public final InviteScreenHandler eventListener = new InviteScreenHandler(this);
    /**
     * Assigned by createCarSaleView during construction; showMessage, onShow and dispose use it
     * without a null check.
     */
    public TrackConfigScreen carSale;

    public CarSaleStage(BaseScreen baseScreen, DayPeriod profile)
    {
        super(baseScreen, true);
        setTitle("CarSaleStage");
        this.profile = profile;
        setLoaded(true);
        // The model is fed the active user and the sold-car list from that user's garage.
        this.model = new LoadQueueViewModel(GameApp.getInstance().getActiveUser(), GameApp.getInstance().getActiveUser().getGarage().getSoldCars());
        // Must run after profile is assigned, because the scene builder reads it for the time of
        // day.
        createCarSaleView();
        this.garageView = addWindow(new SaleCarPanel(this));
        this.rotationView = addWindow(new RansomWindow(this, model));
        this.toggleButton = createToggleButton();
        bindListeners();
        // Ten seconds after construction, turns off continuous rendering and sets the world volume
        // to 10.
        scheduleTask(new Timer.Task()
        {
            @Override
            public void run()
            {
                Gdx.graphics.setContinuousRendering(false);
                WorldManager.getInstance().setVolume(10.0f);
            }
        }, 10.0f);
        setupTopBar();
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);
        // Kept last because onAvailabilityChanged reads toggleButton and rotationView, which exist
        // only after the steps above.
        bind();
    }

    private void bindListeners()
    {
        rotationView.setRansomListener(new RansomWindow.Listener2()
        {
            @Override
            public void onBack() { CarSaleStage.this.openMainMenu(); }

            @Override
            public void onCarSelected(UserCar car)
            {
                CarSaleStage.this.showMessage(car);
            }
        });

        garageView.setListener(new SaleCarPanel.SaleCarListener()
        {
            @Override
            public void onBackPressed()
            {
                CarSaleStage.this.openMainMenu();
            }

            @Override
            public void onCarChanged(UserCar car)
            {
                CarSaleStage.this.showMessage(car);
            }

            @Override
            public void onHide()
            {
                CarSaleStage.this.toggleButton.fadeOut();
            }

            @Override
            public void onShow()
            {
                CarSaleStage.this.toggleButton.fadeIn();
            }
        });
    }

    private void bind()
    {
        this.model.getCanLoadState().addListener(allow -> onAvailabilityChanged(allow));
    }

    private void showMessage(UserCar car)
    {
        // Both window listeners end here, so a car chosen in either window is attached to the
        // scene at the garage background's origin offset.
        carSale.attachNewCar(car, GarageBackground.ORIGIN_OFFSET);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The scene view is added as content but is also disposed here, after the base screen.
        carSale.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }

    @Override
    public void onWorldReady()
    {
        SeasonEvent.registerResources();
    }

    @Override
    public void onShow()
    {
        super.onShow();
        // Validates the scene and the sale panel before showing it, so the sale panel is the
        // window shown each time the screen appears, with the day period applied afterwards.
        carSale.validate();
        garageView.validate();
        showWindow(garageView);
        applyDayPeriod(profile);
    }

    public final ViewToggleButton createToggleButton()
    {
        ViewToggleButton button = new ViewToggleButton(() -> onToggleClicked());
        // 20 here matches the x that onAvailabilityChanged restores when loading is allowed.
        button.setPosition(20.0f, 20.0f);
        addActor(button);
        return button;
    }

    public final void createCarSaleView()
    {
        TrackConfigScreen.Builder builder = new TrackConfigScreen.Builder();
        builder.setTimeOfDay(profile);
        builder.setShadowed(false);
        builder.callback = () ->
        {
            TrackConfigScreen screen = carSale;
            // The callback reads carSale when it fires, not when it is built, so it relies on the
            // field being assigned just below before the builder calls it.
            screen.animateToWithZoom(0.0f, 1.5f, false, screen.getGroundWidth());
        };
        carSale = new TrackConfigScreen(builder);
        carSale.setFillParent(true);
        addContent(carSale);
    }

    public final void openMainMenu()
    {
        getCurrentWindow().hideAnimated(() ->
        {
            // The map loading screen is shown only after the current window's hide animation
            // finishes.
            GameApp.getInstance().showScreen(new MapLoadingScreen(getGame()));
        });
    }

    public final void onToggleClicked()
    {
        // Checked shows the ransom window; unchecked shows the sale panel.
        if(toggleButton.isChecked())
        {
            setWindow(rotationView);
            return;
        }
        setWindow(garageView);
    }

    public void setupTopBar()
    {
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanel(ButtonId.GARAGE);
        getTopBar().showPanel(ButtonId.CURRENCY);
        getTopBar().refresh();
    }

    public final void onAvailabilityChanged(Boolean allow)
    {
        if(allow == null)
        {
            // A null state is treated as not allowed.
            allow = Boolean.FALSE;
        }
        // When not allowed, the button moves fully past the left edge with a 10-pixel gap; for
        // example, a width of 80 gives x = -90. When allowed it returns to x = 20.
        toggleButton.setX(allow ? 20.0f : (0.0f - toggleButton.getWidth()) - 10.0f);
        toggleButton.setDisabled(!allow);
        // If loading becomes disallowed while the ransom window is open, the screen falls back to
        // the sale panel.
        if(!allow && getCurrentWindow() == rotationView)
        {
            setWindow(garageView);
        }
    }
}
