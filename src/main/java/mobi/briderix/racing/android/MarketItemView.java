/*
 * A market lot card. It lays out a background, name, favorite toggle, count, info and buy buttons
 * and price, then stacks on top a preview table, a class-badge table, an optional countdown row
 * and a disabled shade. setItem is the entry point: it refreshes the per-call fields and, only
 * when the lot's type or id changes, rebuilds the name, preview and badge. It then calls
 * updateState, which sets the disabled state and the countdown from the count, screenState's error
 * and the lot's timer. Clicks become event-bus posts, and preview actors that need releasing stay
 * in disposables until the next preview or dispose().
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;

public class MarketItemView extends Table implements Disposable {

    /**
     * Read in updateState, where a LOTS error suppresses the countdown row.
     */
    public final ResultCallback5<TradeAction> screenState;

    public final TextureAtlas atlas;
    public final TimeLotStyleProvider styleProvider;
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel countLabel;
    public GameSettings2 item;
    public IconButton buyButton;
    public CarStatsPanel2 priceView;

    public final Array<Disposable> disposables = new Array<>();
    public Table extraTable;
    public Table itemTable;
    public IconLabelRow warningWidget;
    public ImageWidget backgroundImage;
    public ImageWidget disabledOverlay;
    public IconButton favoriteButton;
    public IconButton infoButton;

    /**
     * The count label switches between these two colors in setDisabled.
     */
    public static Color defaultFontColor = Colors.colorRefAlt5;
    public static Color disabledFontColor = Color.valueOf("E26139");
    /**
     * One builder shared by every card; updateState clears it before formatting each countdown.
     */
    public static final com.badlogic.gdx.utils.StringBuilder sharedStringBuilder = new com.badlogic.gdx.utils.StringBuilder();

    public MarketItemView(ResultCallback5<TradeAction> screenState, TimeLotStyleProvider styleProvider) {
        this.screenState = screenState;
        this.styleProvider = styleProvider;
        this.atlas = GameApp.getInstance().getUpgradeIconsAtlas();
        // The background fills the card and is added first, so it sits under the table cells.
        backgroundImage = new ImageWidget(styleProvider.getDrawable("atlas/Shop.pack", "market_item_bg"));
        backgroundImage.setFillParent(true);
        // The shade starts hidden; its visibility is the card's disabled state, as read by
        // isDisabled.
        disabledOverlay = new ImageWidget(styleProvider.getDrawable("atlas/Shop.pack", "market_item_bg_disabled"));
        disabledOverlay.setFillParent(true);
        disabledOverlay.setVisible(false);
        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 28.0f);
        nameLabel.setAlignment(Align.left);

        countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), defaultFontColor, 30.0f);
        countLabel.setAlignment(Align.left);
        priceView = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMediumSized(34.0f, 26.0f));

        // Buy button style: a button frame with a chart icon, plus the disabled look used when the
        // user lacks VIP.
        IconButton.IconButtonStyle iconButtonStyle = new IconButton.IconButtonStyle();
        iconButtonStyle.up = styleProvider.getDrawable("atlas/Shop.pack", "market_item_button_up");
        iconButtonStyle.down = styleProvider.getDrawable("atlas/Shop.pack", "market_item_button_down");
        iconButtonStyle.disabled = styleProvider.getDrawable("atlas/Shop.pack", "market_item_button_disabled");
        iconButtonStyle.normal = styleProvider.getDrawable("atlas/Shop.pack", "item_chart_up");
        iconButtonStyle.pressed = styleProvider.getDrawable("atlas/Shop.pack", "item_chart_down");
        iconButtonStyle.disabledIcon = styleProvider.getDrawable("atlas/Shop.pack", "item_chart_disabled");
        // The info button style has no disabled drawables, and nothing in this class disables that
        // button.
        IconButton.IconButtonStyle buttonStyle2 = new IconButton.IconButtonStyle();
        buttonStyle2.up = styleProvider.getDrawable("atlas/Shop.pack", "market_item_button_up");
        buttonStyle2.down = styleProvider.getDrawable("atlas/Shop.pack", "market_item_button_down");
        buttonStyle2.normal = styleProvider.getDrawable("atlas/Shop.pack", "item_question_mark_up");
        buttonStyle2.pressed = styleProvider.getDrawable("atlas/Shop.pack", "item_question_mark_down");
        buyButton = IconButton.create(iconButtonStyle);
        infoButton = IconButton.create(buttonStyle2);
        // extraTable holds the class badge; its padding puts the badge at 533, 119 inside the
        // card, and it ignores touch so clicks pass through it.
        extraTable = new Table();
        extraTable.setTouchable(Touchable.disabled);
        extraTable.setFillParent(true);
        extraTable.padLeft(533.0f);
        extraTable.padTop(119.0f);
        // itemTable hosts the preview at 357.5, 85 and stays touchable, so ItemClickListener
        // receives clicks on it.
        itemTable = new Table();
        itemTable.setTouchable(Touchable.enabled);
        itemTable.setFillParent(true);
        itemTable.padLeft(357.5f);
        itemTable.padTop(85.0f);
        // The favorite toggle shows the down drawable while checked.
        IconButton.IconButtonStyle favStyle = new IconButton.IconButtonStyle();
        favStyle.normal = styleProvider.getDrawable("atlas/Shop.pack", "content_favorite_up");
        favStyle.pressed = styleProvider.getDrawable("atlas/Shop.pack", "content_favorite_down");
        favStyle.disabledIcon = styleProvider.getDrawable("atlas/Shop.pack", "content_favorite_up");
        favStyle.checkedIcon = styleProvider.getDrawable("atlas/Shop.pack", "content_favorite_down");
        favoriteButton = IconButton.create(favStyle);

        Table buttonsRow = new Table();
        buttonsRow.add(infoButton).padRight(20.0f);
        buttonsRow.add(buyButton);

        // Cells: row one holds the name and favorite, row two the count, row three the buttons
        // across both columns, row four the price.
        pad(30.0f);
        padTop(22.0f);
        addActor(backgroundImage);
        add(nameLabel).growX();
        add(favoriteButton).size(68.0f).row();
        add(countLabel).padTop(10.0f).growX().left().row();
        add(buttonsRow).expand().left().colspan(2).row();
        add(priceView).expandX().left();
        // The overlays are added after the cells, so they draw above them; the shade goes last to
        // cover everything.
        addActor(itemTable);
        addActor(extraTable);
        addActor(disabledOverlay);
        // The favorite toggle, count and buttons are brought in front of the overlays, so they
        // stay visible and clickable even under the disabled shade.
        favoriteButton.toFront();
        countLabel.toFront();
        buttonsRow.toFront();
        bindListeners();
    }

    private void bindListeners() {
        // Buy posts the current item; setItem disables the button for users without VIP.
        buyButton.setClickListener(value -> GameApp.getInstance().getEventBus().post(new ValueHolder17(item)).now());
        infoButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GameApp.getInstance().getEventBus().post(new MarketItemInfoClickedEvent(MarketItemView.this.item)).now();
            }
        });
        itemTable.addListener(new ItemClickListener(this));
        // Chooses add or remove from the checked state. A CarIdException is shown only when the
        // stage is a BaseScreen2; otherwise nothing is reported.
        favoriteButton.setClickListener(value -> {
            try {
                if (favoriteButton.isChecked()) {
                    GameApp.getInstance().getGameSession().addToFavorites(item.getLot().getId());
                } else {
                    GameApp.getInstance().getGameSession().removeFromFavorites(item.getLot().getId());
                }
            } catch (CarIdException ex) {
                Stage st = getStage();
                if (st instanceof BaseScreen2) {
                    ((BaseScreen2) st).showResult(ex);
                }
            }
        });
    }

    /**
     * Counts above 999 are capped: 1500 shows "999+" and the localized label, while 999 shows
     * "999" and the label.
     */
    private void setCountText(int amount) {
        if (amount > 999) {
            countLabel.setText(String.format("%d+ %s", 999, GameApp.getInstance().getString("L_COUNT_LABEL")));
        } else {
            countLabel.setText(String.format("%d %s", amount, GameApp.getInstance().getString("L_COUNT_LABEL")));
        }
    }

    /**
     * Maps an inventory tag to its preview widget through each registry's lookup by id. An
     * unhandled tag returns null, which leaves the preview empty.
     */
    public final Actor createBlueprintActor(InventoryItemType tag, int id) {
        switch (tag) {
            case CAR_KEY:
                return CarWidget.ofCar(TuningRegistry.findById(id));
            case BLUEPRINT:
                return BlueprintView.ofBlueprint(BlueprintCache.getBlueprint(id));
            case BLUEPRINT_GENERIC:
                return BlueprintWidget.ofBlueprint(BlueprintRegistry.getById(id));
            case TICKET:
                return ItemPreviewWidget.ofItem(TicketRegistry.getTicket(id));
            case TOOLS:
                return ItemPreviewWidget2.ofItem(ToolsRegistry.getTool(id));
            case SET_STICKER:
                return SetFlagWidget.createWithFlag(LevelRegistry.getLevel(id));
            default:
                return null;
        }
    }

    /**
     * Builds a white clone of the part. Projector parts get a SwapCarPanel; other parts get the
     * atlas region named by the part's icon plus "_icon", centered in a table.
     */
    public final Actor createCharacterActor(TuningPart partType, int id) {
        CarUpgrade colored = PartFactory.createPart(id, partType).cloneWhite();
        String icon = colored.getIconName();
        switch (partType) {
            case PROJECTOR: {
                return new SwapCarPanel(colored);
            }
            default: {
                ImageWidget iw = new ImageWidget(atlas.findRegion(icon + "_icon"));
                Table v = new Table();
                v.add(iw).expand().center();
                return v;
            }
        }
    }

    /**
     * Lootboxes and coupons are handled directly. Other types go through the registry, first by
     * feature tag and then by part category; a type with neither gives null.
     */
    public final Actor createItemActor(GameSettings2 lot) {
        ItemType type = lot.getType();
        int id = lot.getId();
        switch (type) {
            case IT_LOOTBOX:
                return new LootBoxWidget2().setItem(LootboxDatabase.getLootbox(id));
            case IT_COUPON:
                return CouponView.forItem(CouponRegistry.getCoupon(id));
            default: {
                if (ItemTypeRegistry.hasFeature(type)) {
                    InventoryItemType tag = ItemTypeRegistry.getTag(type);
                    return createBlueprintActor(tag, id);
                } else if (ItemTypeRegistry.hasCategory(type)) {
                    TuningPart partType = ItemTypeRegistry.getCategory(type);
                    return createCharacterActor(partType, id);
                }
            }

        }
        return null;
    }

    public IconButton getInfoButton() {
        return infoButton;
    }

    /**
     * Clears the text and detaches the row, keeping the widget for reuse by updateState.
     */
    public final void hideWarning() {
        if (warningWidget != null) {
            warningWidget.setLabelText("");
            warningWidget.remove();
        }
    }

    /**
     * Rebuilds the class badge; only part items, those with a category, can get one.
     */
    public final void refreshExtras() {
        extraTable.clearChildren();
        if (ItemTypeRegistry.hasCategory(item.getType())) {
            addClassBadge(PartFactory.createPart(item.getId(), ItemTypeRegistry.getCategory(item.getType())).cloneWhite().getCarClasses());
        }
    }

    /**
     * The badge appears only when the part fits exactly one class; zero or several classes leave
     * the area empty. It is an 80 by 60 patch tinted with the class color, with the class name on
     * top, pinned top-left in extraTable.
     */
    public final void addClassBadge(Array<ActorTags> filter) {
        if (filter.size != 1) {
            return;
        }
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Shop.pack");
        String cls = filter.get(0).getClassName();
        ImageWidget iw = new ImageWidget(atlas.createPatch("class_bg"));
        iw.setColor(CarClass.colorOf(cls));
        iw.setFillParent(true);
        AdaptiveLabel text = AdaptiveLabel.createColored(cls, GameApp.getInstance().getNeuropolFont(), Color.WHITE, 40.0f);
        text.setAlignment(Align.center);
        Table v = new Table();
        v.pad(4.0f, 12.0f, 12.0f, 8.0f);
        v.addActor(iw);
        v.add(text).grow().center();
        v.setSize(80.0f, 60.0f);
        extraTable.add(v).size(80.0f, 60.0f).expand().top().left();
    }

    /**
     * Old preview actors are cleared from the table. Disposable ones are released here when the
     * preview is replaced, and by dispose().
     */
    public final void refreshItemView(GameSettings2 item) {
        // Clearing and disposing come first, so the old preview is released before the new one is
        // created.
        itemTable.clearChildren();
        dispose();
        Actor view = createItemActor(item);
        if (view != null) {
            view.setTouchable(Touchable.disabled);
            // The preview ignores touch, so clicks on it reach itemTable's listener.
            itemTable.add(view).size(210.0f).expand().top().left();
            if (view instanceof Disposable) {
                disposables.add((Disposable) view);
            }
        }

    }

    public void setItem(GameSettings2 item) {
        // The first call, or a different type or id, counts as a change. The same lot with a new
        // count, price or favorite flag skips the rebuild of name, preview and badge.
        final boolean itemChanged = this.item == null || (this.item.getType() != item.getType() || this.item.getId() != item.getId());
        this.item = item;
        User user = GameApp.getInstance().getActiveUser();
        buyButton.setDisabled(!user.isVip());
        favoriteButton.setChecked(item.isFavorite());
        setCountText(item.getCount());
        priceView.replaceCar(item.getPrice());

        if (itemChanged) {
            refreshName();
            refreshItemView(item);
            refreshExtras();
        }
        // Runs on every call, so the disabled state and countdown follow the new count.
        updateState();
    }

    public final void refreshName() {
        String name = ItemTypeRegistry.describeItem(GameApp.getInstance(), item.getType(), item.getId());
        nameLabel.setText(name);
    }

    /**
     * May be called before setItem: with no item it returns, because updateState dereferences
     * item.
     */
    public void refreshState() {
        if (item == null) {
            return;
        }
        updateState();
    }


    /**
     * The count sets the starting state: zero or below shows disabled. The countdown appears only
     * for timed lots when screenState's error is not LOTS. A lot already locked at the current
     * time is disabled with no countdown; otherwise the row shows the time remaining.
     */
    public final void updateState() {
        setDisabled(item.getCount() <= 0);
        TradeAction error = screenState.getError();
        if (error == TradeAction.LOTS) {
            hideWarning();
        } else if (!item.isTimed()) {
            hideWarning();
        } else {
            long millis = DateTimeUtils.currentTimeMillis();
            final boolean locked = item.isLockedAt(millis);
            if (locked) {
                setDisabled(true);
                hideWarning();
            } else {
                // The countdown row is created lazily, the first time a timed, unlocked lot needs
                // it.
                if (warningWidget == null) {
                    warningWidget = new IconLabelRow(styleProvider.getTimeLotStyle());
                    warningWidget.setTouchable(Touchable.disabled);
                    warningWidget.setSize(276.0f, 50.0f);
                }
                // Re-adds the row after hideWarning detached it; if the row is already a child of
                // this group, the call moves it to the top.
                addActor(warningWidget);
                com.badlogic.gdx.utils.StringBuilder sb = sharedStringBuilder;
                sb.clear();
                // The remaining time uses the same millis as the lock check, so both decisions see
                // one instant.
                warningWidget.setLabelText(BonusFormatter.appendDuration(sb, styleProvider, item.getLot().getExpiry().getRemaining(millis), 2));
            }
        }
    }

    @Override
    public void layout() {
        super.layout();
        if (warningWidget != null) {
            // Pins the countdown row 4 units from the bottom-right corner: for a 600-wide card and
            // a preferred width of 276 it sits at x = 600 - 276 - 4 = 320.
            warningWidget.setPosition(getWidth() - warningWidget.getPrefWidth() - 4.0f, 4.0f);
        }
    }

    @Override
    public void dispose() {
        // Releases every tracked preview actor and then empties the list, so a second call
        // disposes nothing twice.
        for (int i = 0; i < disposables.size; i++) {
            Disposable d = disposables.get(i);
            d.dispose();
        }
        disposables.clear();
    }


    public boolean isDisabled() {
        return disabledOverlay.isVisible();
    }

    public void setDisabled(boolean disabled) {
        disabledOverlay.setVisible(disabled);
        // Only the count label is recolored; the shade covers the rest.
        countLabel.getStyle().fontColor = disabled ? disabledFontColor : defaultFontColor;
    }
}
