/*
 * A dialog for buying car numbers, laid out as three 570x750 columns above a buy panel. The first
 * column lists the countries the user may pick; the second lists plate indices for the chosen
 * country; the third lists numbers offered by the game session. Picking a country reloads the
 * second and third columns, picking an index filters the offers already loaded, and picking an
 * offer sets selectedNumber. selectedNumber and the wallet decide whether Buy is enabled. A
 * purchase passes through a confirm window and a server request, then shows a new-number dialog
 * behind a spinner and a white flash. The purchasing flag blocks further buys until
 * ShopPopupListener clears it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

public class ShopNumbersScreen extends BaseDialog2 {
    public ItemColumn availableColumn;
    public ItemColumn ownedColumn;
    public ItemColumn emptyColumn;
    public BuyPanel buyButtonArea;
    public CountryPlateRegistry.Country numberType;
    public List<IndexedTableRef> numberList = null;
    public NewNumberDialog shopDialog;
    public PopupWindow loadingSpinner;
    public CarNumber selectedNumber;
    public boolean purchasing;
    public BannerView numberRegionView;
    public Table columnsTable;
    public ImageWidget overlayImage;

    public ShopNumbersScreen(BaseScreen2 screen) {
        super(screen, false);
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        // Starts at RU so the banner has a state before the user's countries are known.
        numberType = CountryPlateRegistry.Country.RU;
        Widget shaderImage = new ImageWidget(new RoundedColorDrawable(Color.BLACK));
        shaderImage.setFillParent(true);
        Widget shaderImage2 = new ImageWidget(atlas.findRegion("bg"));
        shaderImage2.setFillParent(true);
        this.numberRegionView = new BannerView(screen, this.numberType);
        this.availableColumn = new ItemColumn(570.0f, 750.0f);
        // loadAvailableTypes fills the first column and returns its first country, or null when
        // the user has none; then numberType stays null and the banner keeps RU.
        this.numberType = loadAvailableTypes();
        if (this.numberType != null) {
            this.numberRegionView.setState(this.numberType);
        }
        this.ownedColumn = new ItemColumn(570.0f, 750.0f);
        // Only this first build passes true for the scroll bar; later reloads from country
        // selection pass false.
        loadOwnedNumbers(true);
        this.emptyColumn = new ItemColumn(570.0f, 750.0f);
        this.emptyColumn.setEmptyText(GameApp.getInstance().getString("L_GAI_MENU_NO_AVAILABLE_NUMBERS"));
        // Starts the first offer request; the third column fills only when its response arrives.
        reloadAvailableNumbers();
        this.buyButtonArea = new BuyPanel();
        this.columnsTable = new Table();
        this.columnsTable.setFillParent(true);
        this.columnsTable.add(this.availableColumn).size(570.0f, 750.0f).padTop(50.0f).padBottom(50.0f).expand();
        this.columnsTable.add(this.ownedColumn).size(570.0f, 750.0f).padTop(50.0f).padBottom(50.0f).expand();
        this.columnsTable.add(this.emptyColumn).size(570.0f, 750.0f).padTop(50.0f).padBottom(50.0f).expand().row();
        // The buy panel spans all three columns in its own 200-high row under them.
        this.columnsTable.add(this.buyButtonArea).colspan(3).height(200.0f).growX();
        // Adding order is drawing order: black fill, background image, banner, then the columns on
        // top.
        addActor(shaderImage);
        addActor(shaderImage2);
        addActor(this.numberRegionView);
        addActor(this.columnsTable);
        setupColumnListeners();
    }

    private void setupColumnListeners() {
        // Each column's listener disables touch on the other two columns and the buy panel while
        // it scrolls, and restores children-only touch when the scroll ends.
        this.availableColumn.setItemListener(new ItemColumn.ItemListener() {
            @Override
            public void onScrollEnd() {
                ShopNumbersScreen.this.ownedColumn.setTouchable(Touchable.childrenOnly);
                ShopNumbersScreen.this.emptyColumn.setTouchable(Touchable.childrenOnly);
                ShopNumbersScreen.this.buyButtonArea.setTouchable(Touchable.childrenOnly);
            }

            @Override
            public void onScrollStart() {
                ShopNumbersScreen.this.ownedColumn.setTouchable(Touchable.disabled);
                ShopNumbersScreen.this.emptyColumn.setTouchable(Touchable.disabled);
                ShopNumbersScreen.this.buyButtonArea.setTouchable(Touchable.disabled);

            }

            @Override
            public void onItemSelected(ListItem item) {
                // A country pick updates banner and numberType first, because the two reloads
                // below both read numberType.
                CountryPlateRegistry.Country type = ((ItemCard3) item.getActor()).getType();
                ShopNumbersScreen.this.numberRegionView.setState(type);
                ShopNumbersScreen.this.numberType = type;
                ShopNumbersScreen.this.loadOwnedNumbers(false);
                ShopNumbersScreen.this.loadShopNumbers();


            }
        });
        this.ownedColumn.setItemListener(new ItemColumn.ItemListener() {
            @Override
            public void onScrollEnd() {
                ShopNumbersScreen.this.availableColumn.setTouchable(Touchable.childrenOnly);
                ShopNumbersScreen.this.emptyColumn.setTouchable(Touchable.childrenOnly);
                ShopNumbersScreen.this.buyButtonArea.setTouchable(Touchable.childrenOnly);
            }

            @Override
            public void onScrollStart() {
                ShopNumbersScreen.this.availableColumn.setTouchable(Touchable.disabled);
                ShopNumbersScreen.this.emptyColumn.setTouchable(Touchable.disabled);
                ShopNumbersScreen.this.buyButtonArea.setTouchable(Touchable.disabled);

            }

            @Override
            public void onItemSelected(ListItem item) {
                GaiNumberCard actor = (GaiNumberCard) item.getActor();
                // Before the first offer response numberList is still null, so a pick re-requests
                // offers instead of filtering.
                if (ShopNumbersScreen.this.numberList == null) {
                    ShopNumbersScreen.this.loadShopNumbers();
                } else {
                    // The card's number is a section index; the leading card carries -1, which
                    // makes collectNumbersByType return every section.
                    ShopNumbersScreen.this.showSelectableNumbers(ShopNumbersScreen.this.collectNumbersByType(actor.getNumber()));
                }

            }
        });
        this.emptyColumn.setItemListener(new ItemColumn.ItemListener() {
            @Override
            public void onScrollEnd() {
                ShopNumbersScreen.this.availableColumn.setTouchable(Touchable.childrenOnly);
                ShopNumbersScreen.this.ownedColumn.setTouchable(Touchable.childrenOnly);
                ShopNumbersScreen.this.buyButtonArea.setTouchable(Touchable.childrenOnly);
            }

            @Override
            public void onScrollStart() {
                ShopNumbersScreen.this.availableColumn.setTouchable(Touchable.disabled);
                ShopNumbersScreen.this.ownedColumn.setTouchable(Touchable.disabled);
                ShopNumbersScreen.this.buyButtonArea.setTouchable(Touchable.disabled);

            }

            @Override
            public void onItemSelected(ListItem item) {
                NumberItem actor = (NumberItem) item.getActor();
                // Only the field changes here; the buy panel keeps the enabled state
                // showSelectableNumbers left it in.
                ShopNumbersScreen.this.selectedNumber = actor.getNumberData();
            }
        });
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        float width = getWidth();
        float height = getHeight();
        // Columns are packed and updated only after the parent show, once the dialog has its size.
        this.availableColumn.pack();
        this.availableColumn.update();
        this.ownedColumn.pack();
        this.ownedColumn.update();
        this.emptyColumn.pack();
        this.emptyColumn.update();
        // The banner is stretched over the whole dialog from its origin.
        this.numberRegionView.setSize(width, height);
        this.numberRegionView.setPosition(0.0f, 0.0f);
        this.columnsTable.addAction(Actions.fadeIn(0.5f));
    }

    private void playEntranceAnimation() {
        // Clearing first stops a second purchase from stacking flashes on the overlay.
        this.overlayImage.clearActions();
        final Actor actor = this.overlayImage;
        // The overlay fades to full white in 0.1s and, while covered, the new-number dialog is
        // wired and shown. The spinner and overlay are then raised above it so the fade-out
        // reveals the dialog. The fade takes 1s before the overlay hides. shopDialog,
        // loadingSpinner and overlayImage must already be set, which showLoadingOverlay does.
        actor.addAction(Actions.sequence(Actions.show(), Actions.alpha(1.0f, 0.1f, Interpolation.sine), Actions.run(new Runnable() {
            @Override
            public void run() {
                ShopNumbersScreen.this.shopDialog.setAcceptListener(new ShopPopupListener(ShopNumbersScreen.this));
                ShopNumbersScreen.this.shopDialog.onStageReady(ShopNumbersScreen.this.getStage());
                ShopNumbersScreen.this.loadingSpinner.toFront();
                ShopNumbersScreen.this.overlayImage.toFront();
            }
        }), Actions.alpha(0.0f, 1.0f, Interpolation.sine), Actions.hide()));
    }

    @Override
    public void setCallback(DialogCallback c1) {
        super.setCallback(c1);
    }

    private void showLoadingOverlay() {
        // Set before anything else so Buy clicks are ignored until ShopPopupListener.onClose
        // clears the flag.
        this.purchasing = true;
        // A fresh spinner and overlay are made for each purchase; ShopPopupListener.onClose
        // removes them from the stage.
        this.loadingSpinner = new PopupWindow();
        this.loadingSpinner.hide();
        this.overlayImage = new ImageWidget(new RoundedColorDrawable(Color.WHITE));
        this.overlayImage.setFillParent(true);
        this.overlayImage.setVisible(false);
        this.overlayImage.setAlpha(0.0f);
        // Dialog, spinner, then overlay are added in that order, so the white overlay starts
        // topmost.
        getStage().addActor(this.shopDialog);
        getStage().addActor(this.loadingSpinner);
        getStage().addActor(this.overlayImage);
        startIntroAnimation();
    }

    public void startIntroAnimation() {
        float areaWidth = getWidth();
        float areaHeight = getHeight();
        this.loadingSpinner.pack();
        // Centres the spinner. For example, a 1920x1080 area and a 400x300 spinner give (760,
        // 390).
        this.loadingSpinner.setPosition((areaWidth - this.loadingSpinner.getWidth()) * 0.5f, (areaHeight - this.loadingSpinner.getHeight()) * 0.5f);
        this.loadingSpinner.setScaleFactor(2.0400002f);
        GameApp.getInstance().getEventBus().post(new VarArgsInvocation(this)).now();
        // The spinner jumps to 1.75 scale, eases down to 1.1 over 1.7s, then triggers the white
        // flash and hides itself.
        this.loadingSpinner.addAction(Actions.sequence(Actions.scaleTo(1.75f, 1.75f), Actions.scaleTo(1.1f, 1.1f, 1.7f, Interpolation.sine), Actions.run(new Runnable() {
            @Override
            public void run() {
                ShopNumbersScreen.this.playEntranceAnimation();
                ShopNumbersScreen.this.loadingSpinner.hide();
            }
        })));
    }

    public final void updateBuyButton() {
        Money wallet = GameApp.getInstance().getActiveUser().getWalletMoney();
        // Buy is disabled when nothing is selected or the wallet does not cover
        // GameConfig.premiumCost.
        this.buyButtonArea.setDisabled(selectedNumber == null || !wallet.covers(GameConfig.premiumCost));
    }


    public final void confirmPurchase() {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        final CarNumber currentNumber = car.getNumber();
        // The last argument is true when the car's current number is not a transit number.
        final NumberShopWindow numberShopWindow = NumberShopWindow.create(this.selectedNumber, GameConfig.premiumCost, !currentNumber.isTransit());
        numberShopWindow.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The current car is read again at confirm time, so the purchase goes to whichever
                // car is current then.
                EngineBase car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
                try {
                    GameApp.getInstance().getGameSession().buyCarNumber(car.getId(), ShopNumbersScreen.this.selectedNumber, new RequestCallback(ShopNumbersScreen.this.getStage()) {
                        @Override
                        public void onResponse(Packet result) {
                            CarNumber newNumber;
                            try {
                                newNumber = GameApp.getInstance().getGameSession().parseCarNumber(result);
                                // After a successful parse the new-number dialog is created, the
                                // columns fade out, and the overlay sequence starts. The sequence
                                // also sets purchasing.
                                ShopNumbersScreen.this.shopDialog = NewNumberDialog.createNewNumberWindow(newNumber);
                                ShopNumbersScreen.this.columnsTable.addAction(Actions.fadeOut(0.5f));
                                ShopNumbersScreen.this.showLoadingOverlay();
                            } catch (CarIdException e) {
                                screen.showResult(e);
                            } catch (Exception e2) {
                                screen.handleError(e2);
                            }
                        }
                    });
                } catch (CarIdException e) {
                    // buyCarNumber can throw before any request is sent; that is shown on the
                    // stage.
                    ShopNumbersScreen.this.stageRef.showResult(e);
                }
                // The confirm window closes as soon as the request is issued, without waiting for
                // the response.
                numberShopWindow.hide();
            }

            @Override
            public void onCancel() {
                // Cancel only forwards the event; the window is not hidden here.
                InputEvents.onEvent(this);
            }

            @Override
            public void onClose() {
                numberShopWindow.hide();
            }
        });
        numberShopWindow.onStageReady(this.stageRef);

    }

    public List<CarNumber> collectNumbersByType(int type) {
        List<CarNumber> resultList = new ArrayList();
        // numberList must be non-null; the only caller checks this first.
        for (IndexedTableRef section : this.numberList) {
            // A type of -1 matches every section; otherwise only sections whose index equals type
            // are taken.
            if (section.getIndex() == type || type == -1) {
                for (int i = 0; i < section.getOffsets().length; i++) {
                    try {
                        // Items that fail to load are reported and skipped, so the list can be
                        // shorter than the offsets count.
                        resultList.add(section.getItem(i));
                    } catch (mobi.briderix.common.exception.GameException e) {
                        this.stageRef.showResult(e);
                    }
                }
            }
        }
        return resultList;
    }

    public final CountryPlateRegistry.Country loadAvailableTypes() {
        CountryPlateRegistry.Country[] countries = CountryPlateRegistry.getCountriesFor(GameApp.getInstance().getActiveUser().getUserInfo());
        for (CountryPlateRegistry.Country type : countries) {
            ItemCard3 card = new ItemCard3(type);
            this.availableColumn.addItem(new ListItem(card));
        }
        this.availableColumn.update();
        // With no countries the column stays empty and null is returned, leaving numberType unset.
        if (countries.length == 0) {
            return null;
        }
        return countries[0];
    }

    public final void reloadAvailableNumbers() {
        this.emptyColumn.clear();
        loadShopNumbers();
    }

    public final void loadOwnedNumbers(boolean showScrollBar) {
        // The column is cleared first so a country change replaces the old cards rather than
        // appending.
        this.ownedColumn.clear();
        try {
            int[] myNumbers = CountryPlateRegistry.getIndices(this.numberType);
            // The leading -1 card is added only when the country has any indices; selecting it
            // shows offers from all sections.
            if (myNumbers.length > 0) {
                GaiNumberCard notOwnedCard = new GaiNumberCard();
                notOwnedCard.setNumber(this.numberType, -1);
                this.ownedColumn.addItem(new ListItem(notOwnedCard));
            }
            // Only plated countries list their unlocked indices as separate cards; other countries
            // show just the -1 card.
            if (CountryPlateRegistry.isPlatedCountry(this.numberType)) {
                for (int index : myNumbers) {
                    if (CountryPlateRegistry.isUnlocked(this.numberType, index)) {
                        GaiNumberCard card = new GaiNumberCard();
                        card.setNumber(this.numberType, index);
                        this.ownedColumn.addItem(new ListItem(card));
                    }
                }
                this.ownedColumn.rebuild(showScrollBar);
                return;
            }
            this.ownedColumn.rebuild(showScrollBar);
        } catch (mobi.briderix.common.exception.GameException e) {
            this.stageRef.showResult(e);
        }
    }

    public boolean isPurchasing() {
        return this.purchasing;
    }

    public final void loadShopNumbers() {
        try {
            // Gathers the unlocked indices of the current country. For example, indices {1, 2, 3}
            // with 1 and 3 unlocked send [1, 3].
            int[] indices = CountryPlateRegistry.getIndices(this.numberType);
            List<Integer> freeIndices = new ArrayList();
            for (int indice : indices) {
                Integer index = indice;
                if (CountryPlateRegistry.isUnlocked(this.numberType, indice)) {
                    freeIndices.add(index);
                }
            }
            // The loading overlay is shown only after the index lookup succeeds, and it is hidden
            // when the response arrives.
            this.stageRef.showLoading(GameApp.getInstance().getBaseText("L_LOADING_WIDGET_SHOP_NUMBER"));
            GameApp.getInstance().getGameSession().requestShopNumbers(this.numberType, freeIndices, new RequestCallback(getStage()) {
                @Override
                public void onResponse(Packet result) {
                    screen.hideOverlay();
                    // numberList is replaced wholesale, so later index filtering works on this
                    // latest response.
                    ShopNumbersScreen.this.numberList = GameApp.getInstance().getGameSession().parseNumberSections(result);
                    List<CarNumber> numberList = new ArrayList();
                    for (IndexedTableRef section : ShopNumbersScreen.this.numberList) {
                        for (int i = 0; i < section.getOffsets().length; i++) {
                            try {
                                numberList.add(section.getItem(i));
                            } catch (mobi.briderix.common.exception.GameException e) {
                                screen.showResult(e);
                            }
                        }
                    }
                    // Offers are shuffled so the third column shows them in random order, not in
                    // section order.
                    Collections.shuffle(numberList);
                    ShopNumbersScreen.this.showSelectableNumbers(numberList);
                }
            });
        } catch (mobi.briderix.common.exception.GameException e) {
            this.stageRef.showResult(e);
        }
    }

    public void setPurchasing(boolean purchasing) {
        this.purchasing = purchasing;
    }

    public final void showSelectableNumbers(List<CarNumber> numberList) {
        int maxCount = 0;
        // Clearing first means each call replaces the third column's contents.
        this.emptyColumn.clear();
        for (CarNumber number : numberList) {
            maxCount++;
            this.emptyColumn.addItem(new ListItem(new NumberItem(number)));
            // The count rises before each add and is tested after it, so at most 101 numbers are
            // shown. For example, 150 offers stop after the 101st.
            if (maxCount > 100) {
                break;
            }
        }
        this.emptyColumn.update();
        // The first offer is preselected so Buy can be enabled at once; an empty list clears the
        // selection and disables it.
        if (this.emptyColumn.getItemCount() <= 0) {
            this.selectedNumber = null;
        } else {
            this.selectedNumber = ((NumberItem) this.emptyColumn.getFirstItem().getActor()).getNumberData();
        }
        updateBuyButton();
    }

    public class BuyPanel extends Table {
        public ButtonFactory buyButton;

        public BuyPanel() {
            ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams();
            params.font = GameApp.getInstance().getUbuntuRegularFont();
            params.fontSize = 30.0f;
            this.buyButton = ButtonFactory.create(params, GameApp.getInstance().getString(FlatWindow.ButtonType.BUY.getKey()));
            this.buyButton.setClickListener(new EventForwarder8(this));
            Table holderTable = new Table();
            // The button is fixed at 410x90 and centred in the panel.
            holderTable.add(this.buyButton).width(410.0f).height(90.0f);
            add(holderTable).expand().center();
        }

        public void onBuyClicked(Object arg) {
            // Clicks while a purchase is in progress do nothing.
            if (!ShopNumbersScreen.this.purchasing) {
                ShopNumbersScreen.this.confirmPurchase();
            }
        }

        public void setDisabled(boolean disable) {
            this.buyButton.setDisabled(disable);
        }
    }

    public static class NumberItem extends Table {

        public CarNumber numberData;

        public NumberItem(CarNumber number) {
            this.numberData = number;
            CarStatsPanel2 stats;
            // The plate window is always built for RU, whatever country the number belongs to.
            VehicleWindow carWindow = VehicleWindow.ofRegion(CountryPlateRegistry.Country.RU);
            carWindow.update(number);
            stats = CarStatsPanel2.createSized(CarStatsPanel2.ComparisonStyle.createSmall());
            stats.replaceCar(GameConfig.premiumCost);
            ScaleContainer scalingActor = new ScaleContainer<>(carWindow);
            Table container = new Table();
            // Width and height come from the fixed overrides below, so the scaled plate cell is
            // always 533.25x123.25.
            container.add(scalingActor).width(getWidth()).height(getHeight());
            add(container).row();
            add(stats).padTop(25.0f).expand().row();

        }

        public CarNumber getNumberData() {
            return this.numberData;
        }

        /**
         * Fixed size overrides also fix the preferred size, so list layout always gives each offer
         * the same cell.
         */
        @Override
        public float getWidth() {
            return 533.25f;
        }

        @Override
        public float getHeight() {
            return 123.25f;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }
}
