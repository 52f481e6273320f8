/*
 * Shows a dialog where the player picks a country from one scrolling list and an unlocked plate
 * number from a second list, then buys a registration for the active car. Picking a country
 * updates the banner and rebuilds the number list. The button opens a paid confirmation dialog,
 * and confirming sends a registration request to the game session. On a successful reply the lists
 * fade out and an animation runs: a popup shrinks, a white flash fades in, the new-number dialog
 * is shown under it, and the flash fades away. The busy flag blocks new purchases from
 * startTransition until TransitionCallback.onClose clears it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import mobi.briderix.racing.android.CountryPlateRegistry.Country;

public class RegistrationScreen extends BaseDialog2 {

    public SelectionList countryList;
    public SelectionList numberList;
    public Table layout;
    public RegistrationButton registrationButton;
    /**
     * Starts as the first country the registry returns for the user and is changed only through
     * setSelectedRealm.
     */
    public Country selectedCountry;
    public BannerView banner;
    /**
     * Set from the chosen number card, or set to -1 by loadCharacters when the country has no
     * plates. It is passed as is to confirmRegistration.
     */
    public int selectedNumber;
    /**
     * Built in the registration response just before startTransition adds it to the stage.
     */
    public NewNumberDialog newNumberDialog;
    /**
     * True from startTransition until TransitionCallback.onClose; while it is true,
     * onButtonClicked does nothing.
     */
    public boolean busy;
    /**
     * Popup and flash are created anew by each startTransition and are null before that, so
     * animatePopupIn and playFadeTransition can only run after it.
     */
    public PopupWindow popup;
    public ImageWidget flash;

    public RegistrationScreen(BaseScreen2 screen) {
        super(screen, false);

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        // Indexing [0] needs at least one country; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        this.selectedCountry = CountryPlateRegistry.getCountriesFor(GameApp.getInstance().getActiveUser().getUserInfo())[0];

        // A full-screen black fill sits under the atlas "bg" image, so any transparent part of the
        // image shows black.
        Widget background = new ImageWidget(new RoundedColorDrawable(Color.BLACK));
        background.setFillParent(true);

        Widget backgroundImage = new ImageWidget(atlas.findRegion("bg"));
        backgroundImage.setFillParent(true);

        this.banner = new BannerView(screen, this.selectedCountry);

        // Each list is created before the loader that fills it, because loadRealms and
        // loadCharacters write straight into these fields.
        this.countryList = new SelectionList(570, 750);
        this.loadRealms();

        this.numberList = new SelectionList(570, 750);
        this.loadCharacters(this.selectedCountry);

        this.registrationButton = new RegistrationButton();

        this.layout = new Table();
        this.layout.setFillParent(true);
        // Row one holds the two 570x750 lists side by side; row two holds the button across both
        // columns at height 200.
        this.layout.add(this.countryList).size(570, 750).expand();
        this.layout.add(this.numberList).size(570, 750).expand().row();
        this.layout.add(this.registrationButton).colspan(2).height(200).growX();

        // The order of adding sets the drawing order: black fill, background, banner, then the
        // layout on top.
        this.addActor(background);
        this.addActor(backgroundImage);
        this.addActor(this.banner);
        this.addActor(this.layout);

        // Bound last so that both lists and the button already exist when the listeners refer to
        // them.
        bindListeners();
    }

    private void bindListeners() {
        // Activating a list sets the other list and the button to childrenOnly so their children
        // take touches. Deactivating sets them to disabled, so they ignore touches until a list is
        // activated again.
        this.countryList.setListener(new SelectionList.Listener() {
            @Override
            public void onActivate() {
                RegistrationScreen.this.numberList.setTouchable(Touchable.childrenOnly);
                RegistrationScreen.this.registrationButton.setTouchable(Touchable.childrenOnly);
            }

            @Override
            public void onDeactivate() {
                RegistrationScreen.this.numberList.setTouchable(Touchable.disabled);
                RegistrationScreen.this.registrationButton.setTouchable(Touchable.disabled);
            }

            @Override
            public void onItemSelected(final ScrollableContent content) {
                // The cast holds because loadRealms adds only ItemCard3 items to this list.
                final Country country = ((ItemCard3) content.getActor()).getType();
                // The banner is updated before the number list is rebuilt for the new country.
                RegistrationScreen.this.setSelectedRealm(country);
                RegistrationScreen.this.loadCharacters(country);
            }
        });
        this.numberList.setListener(new SelectionList.Listener() {
            @Override
            public void onActivate() {
                RegistrationScreen.this.countryList.setTouchable(Touchable.childrenOnly);
                RegistrationScreen.this.registrationButton.setTouchable(Touchable.childrenOnly);
            }

            @Override
            public void onDeactivate() {
                RegistrationScreen.this.countryList.setTouchable(Touchable.disabled);
                RegistrationScreen.this.registrationButton.setTouchable(Touchable.disabled);
            }

            @Override
            public void onItemSelected(final ScrollableContent content) {
                // The cast holds because loadCharacters adds only GaiNumberCard items to this
                // list.
                RegistrationScreen.this.selectedNumber = ((GaiNumberCard) content.getActor()).getNumber();
            }
        });
    }

    private void playFadeTransition() {
        // Old actions are cleared so that a second call restarts the sequence instead of stacking
        // a second one on top.
        this.flash.clearActions();

        // The flash fades in over 0.1s. While the screen is fully white, the new-number dialog
        // gets its listener and is shown. Popup and flash are then raised so the flash stays on
        // top, and the flash fades out over 1s and hides.
        this.flash.addAction(
                Actions.sequence(Actions.show(), Actions.alpha(1.0F, 0.1F, Interpolation.sine), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        RegistrationScreen.this.newNumberDialog.setAcceptListener(new TransitionCallback(RegistrationScreen.this));
                        RegistrationScreen.this.newNumberDialog.onStageReady(RegistrationScreen.this.getStage());
                        RegistrationScreen.this.popup.toFront();
                        RegistrationScreen.this.flash.toFront();
                    }
                }),

                        Actions.alpha(0.0F, 1.0F, Interpolation.sine), Actions.hide()));

    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void showAnimated(Task event) {
        super.showAnimated(event);

        final float w = this.getWidth();
        final float h = this.getHeight();

        // The lists are packed and updated after super.showAnimated, and the banner is sized from
        // the dialog's width and height as they stand at this point.
        this.countryList.pack();
        this.countryList.update();

        this.numberList.pack();
        this.numberList.update();

        this.banner.setSize(w, h);
        this.banner.setPosition(0, 0);

        // The layout fades in over 0.5s.
        this.layout.addAction(Actions.fadeIn(0.5F));
    }

    @Override
    public void hideAnimated(Task callback) {
        super.hideAnimated(callback);
    }

    /**
     * Appends one ItemCard3 per country in registry order without clearing first; the constructor
     * calls it once, on an empty list.
     */
    public final void loadRealms() {
        Country[] countries = CountryPlateRegistry.getCountriesFor(GameApp.getInstance().getActiveUser().getUserInfo());

        for (final Country country : countries) {
            this.countryList.addItem(new ScrollableContent(new ItemCard3(country)));
        }

        this.countryList.update();
    }

    public final void loadCharacters(final Country country) {
        // The list is cleared first, so a country with no plates leaves it empty and sets
        // selectedNumber to -1.
        this.numberList.clear();

        if (!CountryPlateRegistry.isPlatedCountry(country)) {
            this.selectedNumber = -1;
            return;
        }

        try {
            int[] numbers = CountryPlateRegistry.getIndices(country);

            // Numbers that are not unlocked are skipped; for indices {1, 2, 3} with 2 locked, only
            // cards 1 and 3 are added.
            for (int number : numbers) {
                if (!CountryPlateRegistry.isUnlocked(country, number)) {
                    continue;
                }
                GaiNumberCard card = new GaiNumberCard();
                card.setNumber(country, number);
                this.numberList.addItem(new ScrollableContent(card));
            }

            this.numberList.update();
        } catch (mobi.briderix.common.exception.GameException e) {
            stageRef.showResult(e);
        }
    }

    public final void confirmRegistration(final Country country, final int number)
            throws mobi.briderix.common.exception.GameException {

        // The confirmation dialog is priced at GameConfig.mediumCost, the same amount
        // updateDisabledState checks the wallet against. Confirming hides it and sends the
        // request; cancelling only hides it.
        final CarNumberTransactionDialog dialog = CarNumberTransactionDialog
                .create(GameConfig.mediumCost);
        dialog.updateType(country, number);
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                RegistrationScreen.this.sendRegistration(country, number);
            }
            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(stageRef);
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // The button's enabled state is worked out again each time the screen registers with a
        // stage, so it reflects the wallet and car at that moment.
        RegistrationButton.refreshButton(this.registrationButton);
    }

    public final void sendRegistration(final Country country, final int number) {
        // A loading overlay covers the screen until the response arrives.
        stageRef.showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_REGISTRATION"));

        // The active car is read once and reused when parsing the response, so the number is read
        // for the car the request was sent for.
        final UserCar car = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();

        try {
            GameApp.getInstance()
                    .getGameSession()
                    .requestRegistration(car.getId(), country, number,
                            new RequestCallback(getStage()) {
                                @Override
                                public void onResponse(Packet data) {
                                    // The overlay is hidden before parsing, so both the success
                                    // path and the two error paths run without it.
                                    stageRef.hideOverlay();

                                    try {
                                        final CarNumber carNumber = GameApp.getInstance()
                                                .getGameSession()
                                                .readCarNumber(data, car);
                                        RegistrationScreen.this.newNumberDialog = NewNumberDialog
                                                .createNewNumberWindow(carNumber);

                                        // The lists fade to transparent over 0.5s while the
                                        // transition starts.
                                        RegistrationScreen.this.layout.addAction(Actions.alpha(0.0F, 0.5F));

                                        startTransition();

                                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                                        stageRef.showError(e);
                                    } catch (CarIdException e1) {
                                        stageRef.showResult(e1);
                                    }
                                }
                            });
        } catch (CarIdException e) {
            stageRef.showResult(e);
        }

    }

    public void setSelectedRealm(Country country) {
        this.selectedCountry = country;
        this.banner.setState(this.selectedCountry);
    }

    public boolean isBusy() {
        return this.busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public final void startTransition() {
        // Busy is set first so that clicks on the registration button are ignored for the whole
        // animation.
        this.busy = true;
        this.popup = new PopupWindow();
        this.popup.hide();

        this.flash = new ImageWidget(new RoundedColorDrawable(Color.WHITE));
        this.flash.setFillParent(true);
        // The flash starts hidden and fully transparent; playFadeTransition shows it and raises
        // its alpha.
        this.flash.setVisible(false);
        this.flash.setAlpha(0);

        // The actors are stacked in order dialog, popup, flash, so the flash covers the other two.
        getStage().addActor(this.newNumberDialog);
        getStage().addActor(this.popup);
        getStage().addActor(this.flash);

        animatePopupIn();
    }

    public void animatePopupIn() {
        final RegistrationScreen self = this;
        float w = this.getWidth();
        float h = this.getHeight();

        popup.pack();
        // Centres the popup: with w = 1920 and a popup width of 600, x = (1920 - 600) * 0.5 = 660.
        popup.setPosition((w - popup.getWidth()) * 0.5F, (h - popup.getHeight()) * 0.5F);
        popup.setScaleFactor(2.0400002F);

        GameApp.getInstance().getEventBus().post(new VarArgsInvocation(this)).now();

        // The popup jumps to scale 1.75, shrinks to 1.1 over 1.7s, then starts the flash sequence
        // and hides.
        popup.addAction(
                Actions.sequence(Actions.scaleTo(1.75F, 1.75F),
                        Actions.scaleTo(1.1F, 1.1F, 1.7F, Interpolation.sine), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                self.playFadeTransition();
                                self.popup.hide();
                            }
                        })));
    }

    /**
     * Inner class, so each instance is tied to the screen that made it, which getOuter returns.
     */
    public class RegistrationButton extends Table {

        public ButtonFactory button;

        public RegistrationButton() {
            ButtonFactory.ButtonParams bp = new ButtonFactory.ButtonParams();
            bp.font = GameApp.getInstance().getUbuntuRegularFont();
            bp.fontSize = 28;

            this.button = ButtonFactory.create(bp,
                    GameApp.getInstance().getString("L_GAI_MENU_REGISTRATION"));
            // Clicks are handed to a ForwardingObserverC built on this table.
            this.button.addClickHandler(new ForwardingObserverC(this));

            Table holder = new Table();
            holder.add(this.button).size(410, 90);
            this.add(holder).expand().center();
        }

        public static void onButtonClicked(RegistrationButton registrationButton, Object source) {
            // Does nothing while a transition is running; otherwise asks to confirm the currently
            // selected country and number.
            if (!registrationButton.getOuter().busy) {
                try {
                    RegistrationScreen screen = registrationButton.getOuter();
                    screen.confirmRegistration(screen.selectedCountry, registrationButton.getOuter().selectedNumber);
                } catch (mobi.briderix.common.exception.GameException e) {
                    registrationButton.getOuter().stageRef.showResult(e);
                }
            }
        }

        public static void refreshButton(RegistrationButton registrationButton) {
            registrationButton.updateDisabledState();
        }

        private void updateDisabledState() {
            final Money money = GameApp.getInstance().getActiveUser().getWalletMoney();
            final CarNumber number = GameApp.getInstance().getActiveUser().getGarage()
                    .getActiveCar().getNumber();

            // Enabled only when the active car has a number, that number is transit, and the
            // wallet covers mediumCost. A transit number with too little money still leaves it
            // disabled.
            this.button.setDisabled(number == null
                    || !number.isTransit()
                    || !money.covers(GameConfig.mediumCost)
            );
        }

        private RegistrationScreen getOuter() {
            return RegistrationScreen.this;
        }

    }
}
