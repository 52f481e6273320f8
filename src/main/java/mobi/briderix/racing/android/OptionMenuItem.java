/*
 * A toggle card for one menu item with two option buttons, stock and swap. Unchecked, it shows a
 * time-class label and the item title; checked, it shows a title box and the two buttons. Clicking
 * an unchecked card checks it, posts a request using the swap flag of the user's current top
 * request, and checks the matching button. Each post sends a TireEntry wrapping a TopRequestType
 * with time-top on, the title as car class, the swap flag, and solo set from whether the stage's
 * top bar is unblocked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;

public class OptionMenuItem extends ToggleCard {

    public final String title;
    public final  MenuItemData menuItem;
    /**
     * The map is keyed by option, with capacity 2 for the two entries the constructor adds. Only
     * STOCK and SWAP ever have buttons.
     */
    public ObjectMap<PaintSourceType, OptionButton> optionButtons = new ObjectMap<>(2);

    public OptionMenuItem(MenuItemData item) {
        this.menuItem = item;
        this.title = GameApp.getInstance().getString(item.getKey());
        backdrop.setDrawable(RoundedColorDrawable.createUniform(item.getCheckedColor(), 5.0F));
        uncheckedView.setBackground(RoundedColorDrawable.createUniform(item.getUncheckedColor(), 5.0F));
        AdaptiveLabel textLabel = AdaptiveLabel.createColored(title,
                GameApp.getInstance().getUbuntuRegularFont(),
                Color.WHITE,
                30.0F);
        textLabel.setAlignment(Align.center);
        // This replaces the style that createColored just set, so the title renders in the
        // Neuropol font at 56 rather than the regular font at 30.
        textLabel.setStyle(new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getNeuropolFont(),
                Color.WHITE, 56.0F));

        AdaptiveLabel labelTop = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOP_MENU_TOP_TIME_CLASS"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Color.WHITE,
                30.0F);
        // expand() on the left label takes the spare width, which pushes the title to the right
        // edge of the row.
        uncheckedView.add(labelTop).expand().padRight(10.0F).padLeft(30.0F).left();
        uncheckedView.add(textLabel).padRight(30.0F).right();

        optionButtons.put(PaintSourceType.STOCK, new OptionButton(item, GameApp.getInstance().getString("L_TOP_STOCK")));
        optionButtons.put(PaintSourceType.SWAP, new OptionButton(item, GameApp.getInstance().getString("L_TOP_SWAP")));
        Table layoutContainer = createTitleBox(item, title);
        // The title box gets a fixed width of 100 and fills the row height. The buttons follow in
        // stock, then swap order.
        checkedView.add(layoutContainer).width(100.0F).padRight(4.0F).growY();
        checkedView.add(getButton(PaintSourceType.STOCK));
        checkedView.add(getButton(PaintSourceType.SWAP));
        checkedView.pack();
        bindListeners();
    }

    public static OptionMenuItem create(MenuItemData item) {
        OptionMenuItem optionMenuItem = new OptionMenuItem(item);
        // The whole card is packed after construction so it has its preferred size before layout;
        // checkedView was already packed in the constructor.
        optionMenuItem.pack();
        return optionMenuItem;
    }

    @Override
    public String getTitle() {
        // This returns the item's name, not the localized title field that is shown on screen.
        return menuItem.getName();
    }

    @Override
    public void onSelected(int code) {
        // Only STOCK and SWAP have buttons, so any other option would pass null to
        // setSelectedButton.
        PaintSourceType option = PaintSourceType.fromCode(code);
        setSelectedButton(optionButtons.get(option));
    }

    private void bindListeners() {

        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // An already checked card ignores clicks, so repeated taps do not post the request
                // again.
                if (OptionMenuItem.this.isChecked()) {
                    return;
                }
                OptionMenuItem.this.setChecked(true, true);
                // The swap flag of the user's current top request decides both what is posted and
                // which button is checked, so the card opens matching the current state.
                TopRequestType current = GameApp.getInstance().getActiveUser().getDealer().getInfo();
                postWithFlag(OptionMenuItem.this, current.isSwap());
                selectOption(OptionMenuItem.this, current.isSwap() ? PaintSourceType.SWAP : PaintSourceType.STOCK);
                OptionMenuItem.this.notifyChanged();
            }
        });

        // Each button gets an observer that carries its own option, so the observer can tell which
        // button fired.
        for (ObjectMap.Entry<PaintSourceType, OptionButton> next : this.optionButtons) {
            PaintSourceType option = next.key;
            next.value.addObserver(new ForwardingObserver2(this, option));
        }
    }

    private boolean isNotLocked() {
        // The stage is cast, so the card must be on a BaseScreen2 stage whenever a request is
        // posted; before the card is added, getStage() is null and this throws
        // NullPointerException.
        BaseScreen2 menuScreen = (BaseScreen2) getStage();
        return !menuScreen.getTopBar().blocked;
    }

    public void setSelectedButton(OptionButton optionButton) {
        // Every button is unchecked first, so exactly one stays checked afterwards.
        for (OptionButton next : this.optionButtons.values()) {
            next.setChecked(false);
        }
        optionButton.setChecked(true);
    }

    public final void selectOption(PaintSourceType option) {
        setSelectedButton(optionButtons.get(option));
    }

    public final Table createTitleBox(MenuItemData item, String title) {
        Table container = new Table();
        container.setBackground(RoundedColorDrawable.createUniform(item.getUncheckedColor(), 5.0F));
        AdaptiveLabel label = AdaptiveLabel.createColored(title, GameApp.getInstance().getNeuropolFont(), Color.WHITE, 55.0F);
        container.add(label).expand().center();
        return container;
    }

    public final OptionButton getButton(PaintSourceType option) {
        return optionButtons.get(option);
    }

    public final boolean isSwap(PaintSourceType option) {
        return option == PaintSourceType.SWAP;
    }

    public final void postOption(boolean useSwap) {
        // now() posts the event at once. solo is true only while the top bar is not blocked.
        GameApp.getInstance().getEventBus().post(new TireEntry(new TopRequestType()
                .setTimeTop(true)
                .setCarClass(title)
                .setSwap(useSwap)
                .setSolo(isNotLocked()), true)).now();
    }

    /**
     * The button is selected first, then a request is posted with swap true only for the SWAP
     * option. tagRef is not read.
     */
    public static void onStockSelected(OptionMenuItem optionMenuItem, PaintSourceType option, Object tagRef) {
        optionMenuItem.selectOption(option);
        optionMenuItem.postOption(optionMenuItem.isSwap(option));
    }

    public static void postWithFlag(OptionMenuItem optionMenuItem, boolean isSwap) {
        optionMenuItem.postOption(isSwap);
    }

    public static void selectOption(OptionMenuItem optionMenuItem, PaintSourceType option) {
        optionMenuItem.selectOption(option);
    }
}
