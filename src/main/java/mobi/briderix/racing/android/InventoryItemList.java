/*
 * Grid of car cards for an inventory screen, built on ItemGrid4 with fixed cell sizes and spacing.
 * Card widgets come from the skin registry under WIDGET_TAG: the factory is registered once,
 * createItem takes a widget and shows the slot's car, and releaseItem hands it back. widgetsById
 * maps each shown id to its widget, so page events can refresh one card and release can check
 * ownership. Item events from the screen feed setItems.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class InventoryItemList extends ItemGrid4<SlotHolder3, CarCardScreen> {

    /**
     * The key is static and shared by every instance, so only the first list built against a given
     * registry registers the card factory.
     */
    public static final String WIDGET_TAG = "item_widget_tag_" + InventoryItemList.class.getSimpleName();

    public final DisposableRegistry skin;
    public final BaseScreen2 screen;
    /**
     * Widgets handed out by createItem and not yet released, keyed by the slot count used as the
     * car id.
     */
    public final IntMap<CarCardScreen> widgetsById = new IntMap<CarCardScreen> ();

    private static GridConfig createConfig(ValueCounter slotData, SkinAccess skin) {
        GridConfig config = new GridConfig(slotData, skin);
        // Cell size is the base card size doubled: 253 by 171 gives 506 by 342.
        config.cellWidth = (int)(253 * 2);
        config.cellHeight =  (int)(171 * 2);
        config.columnSpacing = 30f;
        config.rowSpacing = 12f;
        config.paddingPoint = 20f;
        config.paddingRight = 20f;
        config.paddingTop = 5f;
        config.paddingBottom = -2f;

        return config;
    }

    public InventoryItemList(BaseScreen2 screen, final DisposableRegistry skin) {
        super(createConfig(screen.getCounter(), skin));

        this.skin = skin;
        this.screen = screen;

        // Skipped when an earlier list already registered the factory, so the styles below are
        // built once per registry.
        if (!skin.contains(WIDGET_TAG)) {
            final KeyResolver idResolver = new IntegerMapper2(screen);
            CarCardScreen.CarCardStyle style = new CarCardScreen.CarCardStyle();
            style.buttonStyle = new ClickableButton.ClickableButtonStyle();
            style.textStyleMuted = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28f);
            style.textStyleNormal = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 28f);
            style.backgroundLocked = skin.getDrawable("atlas/Collection.pack", "bg_item_present");
            style.backgroundAvailable = skin.getDrawable("atlas/Collection.pack", "bg_item_not_present");
            style.progressIdleStyle = new LabelledBanner.Style();
            style.progressIdleStyle.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.color1E2D57, 22f);
            style.progressIdleStyle.valueStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 22f);
            style.progressIdleStyle.backgroundDrawable =
                    RoundedColorDrawable.createCorners(Colors.color6C90C5, 0, 10, 0, 10);
            style.progressIdleStyle.overlayDrawable =
                    RoundedColorDrawable.createCorners(Colors.color1E2D57, 0, 7, 0, 0);

            style.progressActiveStyle = new LabelledBanner.Style();
            style.progressActiveStyle.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorA9CC45Alt, 22f);
            style.progressActiveStyle.valueStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), skin.getColor("2A473B"), 22f);
            style.progressActiveStyle.backgroundDrawable = RoundedColorDrawable.applyShader(skin.getRoundedDrawable("2A473B"), 0, 10, 0, 10);
            style.progressActiveStyle.overlayDrawable =
                    RoundedColorDrawable.createCorners(Colors.colorA9CC45Alt, 0, 7, 0, 0);
            final CarCardScreen.CarCardStyle cardStyle = style;
            final InventoryItemList self = this;
            // The factory captures this callback, so every card it creates reports selection to
            // the list that registered it.
            final Callbacks.ValueCallback<ItemCard> selectCallback = (Callbacks.ValueCallback<ItemCard>) card -> self.onItemSelected(card);
            skin.register(WIDGET_TAG, () -> {
                return new CarCardScreen(idResolver, cardStyle, selectCallback, skin);
            });
        }

        screen.getEvents().replaceListener(this::setItems);
        final InventoryItemList self = this;
        screen.getPageEvents().replaceListener(id -> {
            CarCardScreen widget = self.widgetsById.get(id);
            // Ids with no card currently on display are ignored.
            if (widget == null) {
                return;
            }

            widget.showCar(id);
        });
    }

    @Override
    public void releaseItem(CarCardScreen widget) {
        // The remove doubles as the ownership check. A widget not handed out by createItem, or one
        // released twice, throws before it reaches the registry.
        if (widgetsById.remove(widget.getItemId()) == null) {
            throw new IllegalStateException("Provided actor not found!");
        }

        skin.release(widget);
    }

    public final void onItemSelected(ItemCard card) {
        // Selecting a card selects the screen slot given by the card's level.
        screen.selectSlot(card.getLevel());
    }

    @Override
    public CarCardScreen createItem(SlotHolder3 key) {
        CarCardScreen widget = (CarCardScreen) skin.get(WIDGET_TAG);
        // The slot's count serves both as the car to show and as the widgetsById key. A second
        // slot with the same count overwrites the earlier entry.
        widget.showCar(key.getCount());
        widgetsById.put(key.getCount(), widget);
        return widget;
    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        // After the grid lays itself out again, the screen is given the updated layout.
        screen.applyLayout(layout);
    }
}
