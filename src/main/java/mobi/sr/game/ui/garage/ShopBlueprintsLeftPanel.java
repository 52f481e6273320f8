/*
 * Left panel of the blueprint shop: it shows the selected blueprint in a frame, lets the player
 * pick a quantity, and shows the total price and a Buy button. The selection is either an owned
 * Blueprint, with its base derived from it, or a bare BaseBlueprint. updateWidget pushes the
 * selection into BlueprintWidgetCount, which shows it in BlueprintWidgetFrame and resets the
 * quantity. Each quantity change comes back through countChanged, which recomputes the price and
 * then the Buy button state. The button reads the price from totalPriceWidget, so that order is
 * required. A Buy click only calls buyClicked, and the listener reads getBuyCount for the
 * quantity.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.garage.allsale.LeftPanelBase;
import mobi.sr.game.ui.garage.allsale.TotalPriceWidget;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class ShopBlueprintsLeftPanel extends LeftPanelBase {

    public static interface ShopBlueprintsLeftPanelListener
            extends LeftPanelBaseListener {
        public void buyClicked();
    }

    /**
     * Quantity selector. count is the only quantity state, and the panel's getBuyCount reads it.
     */
    public static class BlueprintWidgetCount extends BackgroundTable {

        public static interface BlueprintWidgetCountListener {
            public void countChanged(int count);
        }

        private BaseBlueprint baseBlueprint;
        private Blueprint blueprint;
        private int count;

        private BlueprintWidgetFrame blueprintWidgetFrame;
        private AdaptiveLabel labelCount;
        private Table tableButtons;
        private SRTextButton buttonSub;
        private SRTextButton buttonAdd;

        private BlueprintWidgetCountListener listener;

        private BlueprintWidgetCount() {
            DistanceFieldFont ttf = SRGame.getInstance().getFontTahoma();

            blueprintWidgetFrame = BlueprintWidgetFrame.newInstance();

            AdaptiveLabel.AdaptiveLabelStyle style =
                    new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = ttf;
            style.fontColor = new Color(0xFED677FF);
            style.fontSize = 64;

            labelCount = AdaptiveLabel.newInstance(style);

            tableButtons = new Table();
            buttonSub = SRTextButton.newSmallButton(SRTextButton.ButtonColor.YELLOW, "-");
            // Both buttons start disabled and are enabled only once updateCount has a blueprint to
            // bound the count.
            buttonSub.setDisabled(true);
            buttonAdd = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, "+");
            buttonAdd.setDisabled(true);

            tableButtons.add(buttonSub);
            tableButtons.add(buttonAdd);
            Table root = getRoot();
            root.add(blueprintWidgetFrame).size(300).row();
            root.add(labelCount).row();
            root.add(tableButtons).row();
            addListeners();
        }

        private void addListeners() {
            // "+" doesn't step by one; it jumps to the count computed by updateCountToFullGrade.
            buttonAdd.addListener(new ClickListener() {
                @Override
                public void clicked(final InputEvent event, final float x,
                                    final float y) {
                    super.clicked(event, x, y);
                    updateCountToFullGrade();
                }
            });

            // The delta argument is not used; each changeValue call lowers the count by exactly
            // one, and updateCount clamps the result.
            buttonSub.addListener(new ChangeValueListener(buttonSub) {
                @Override
                public void changeValue(float delta) {
                    updateCount(count - 1);
                }
            });

            // Tapping the blueprint frame does the same as "+".
            blueprintWidgetFrame.addListener(new ClickListener() {
                @Override
                public void clicked(final InputEvent event, final float x,
                                    final float y) {
                    super.clicked(event, x, y);
                    updateCountToFullGrade();
                }
            });
        }

        public static BlueprintWidgetCount newInstance() {
            return new BlueprintWidgetCount();
        }

        public int getCount() {
            return count;
        }

        /**
         * With no blueprint, the count is 0 and both buttons are off. Otherwise the count is
         * clamped to 1..maxCount and listeners get the result. Example: the player holds 990, so
         * maxCount is 9; a request of 0 becomes 1 (with "-" disabled), and a request of 12 becomes
         * 9 (with "+" disabled).
         */
        private void updateCount(int newCount) {
            BaseBlueprint base = baseBlueprint;
            Blueprint bp = blueprint;
            if (bp == null && base == null) {
                count = 0;
                labelCount.setEmptyText();
                buttonAdd.setDisabled(true);
                buttonSub.setDisabled(true);
                if (listener != null) {
                    listener.countChanged(0);
                }
                return;
            }
            // Held blueprints plus the bought ones are capped at 999
            int maxCount = 999;
            if (bp != null) {
                maxCount = 999 - bp.getCount();
            }

            // Reached when an owned blueprint already has 999 or more; nothing more can be bought,
            // so the count drops to 0.
            if (maxCount <= 0) {
                count = 0;
                labelCount.setEmptyText();
                buttonAdd.setDisabled(true);
                buttonSub.setDisabled(true);
                if (listener != null) {
                    listener.countChanged(0);
                }
                return;
            }

            newCount = MathUtils.clamp(newCount, 1, maxCount);
            count = newCount;

            labelCount.setValue(count);
            buttonSub.setDisabled(count == 1);
            buttonAdd.setDisabled(count == maxCount);

            if (listener != null) {
                listener.countChanged(count);
            }
        }

        /**
         * For an owned blueprint the count becomes the shortfall to its total. Example: total 10
         * with 4 held gives 6, while holding 10 or more leaves the count unchanged. A bare base
         * uses its upgrade grade index. The value is set without updateCount's 1..max clamp, and
         * the button states are left as they were.
         */
        private void updateCountToFullGrade() {
            BaseBlueprint base = baseBlueprint;
            Blueprint bp = blueprint;
            if (bp == null && base == null) {
                count = 0;
                labelCount.setEmptyText();
                buttonAdd.setDisabled(true);
                buttonSub.setDisabled(true);
                if (listener != null) {
                    listener.countChanged(0);
                }
                return;
            }

            if (bp != null) {
                if (bp.getCount() < bp.getTotalCount()) {
                    count = bp.getTotalCount() - bp.getCount();
                }
            } else if (base != null) {
                // Same object as base here; in this branch bp is null, so base is non-null.
                count = baseBlueprint.getUpgradeGrade().getIndex();
            }

            labelCount.setValue(count);

            if (listener != null) {
                listener.countChanged(count);
            }
        }

        /**
         * A new or cleared selection always resets the quantity: 1 when a blueprint is set, 0
         * through updateCount's empty branch when none is.
         */
        @Override
        public void updateWidget() {
            super.updateWidget();
            BaseBlueprint base = baseBlueprint;
            Blueprint bp = blueprint;
            if (bp != null) {
                blueprintWidgetFrame.setBlueprint(bp);
                updateCount(1);
            } else if (base != null) {
                blueprintWidgetFrame.setBaseBlueprint(base);
                updateCount(1);
            } else {
                blueprintWidgetFrame.setEmpty();
                updateCount(0);
            }
        }

        public BaseBlueprint getBaseBlueprint() {
            return baseBlueprint;
        }

        /**
         * Choosing a bare base clears any owned blueprint, so updateWidget takes the base branch.
         */
        public void setBaseBlueprint(BaseBlueprint baseBlueprint) {
            this.blueprint = null;
            this.baseBlueprint = baseBlueprint;
            updateWidget();
        }

        public Blueprint getBlueprint() {
            return blueprint;
        }

        /**
         * The base is derived from the owned blueprint, so both fields always describe the same
         * item.
         */
        public void setBlueprint(Blueprint blueprint) {
            this.blueprint = blueprint;
            this.baseBlueprint =
                    blueprint != null ? blueprint.getBaseItem() : null;
            updateWidget();
        }

        @Override
        public void setEmpty() {
            blueprint = null;
            baseBlueprint = null;
            updateWidget();
        }

        public void setListener(BlueprintWidgetCountListener listener) {
            this.listener = listener;
        }

    }

    /**
     * Green-framed holder for a BlueprintWidget. The inner widget stays hidden until a non-null
     * blueprint or base is set, and it shows the held count.
     */
    public static class BlueprintWidgetFrame extends BackgroundTable {

        private BlueprintWidget blueprintWidget;

        private BlueprintWidgetFrame() {
            setPatch(SRGame
                     .getInstance()
                     .getAtlas("atlas/Garage.pack")
                     .createPatch("all_frame_bg_green"));

            blueprintWidget = BlueprintWidget.newInstance();
            blueprintWidget.setVisibleCount(true);
            blueprintWidget.setVisible(false);

            getRoot().add(blueprintWidget);
        }

        public static BlueprintWidgetFrame newInstance() {
            return new BlueprintWidgetFrame();
        }

        public Blueprint getBlueprint() {
            return blueprintWidget.getBlueprint();
        }

        public void setBlueprint(Blueprint blueprint) {
            blueprintWidget.setBlueprint(blueprint);
            blueprintWidget.setVisible(blueprint != null);
        }

        public BaseBlueprint getBaseBlueprint() {
            return blueprintWidget.getBaseBlueprint();
        }

        public void setBaseBlueprint(BaseBlueprint blueprint) {
            blueprintWidget.setBaseBlueprint(blueprint);
            blueprintWidget.setVisible(blueprint != null);
        }

        @Override
        public void setEmpty() {
            blueprintWidget.setEmpty();
            blueprintWidget.setVisible(false);
        }

    }

    private BaseBlueprint baseBlueprint;
    private Blueprint blueprint;

    private BlueprintWidgetCount blueprintWidgetCount;
    private TotalPriceWidget totalPriceWidget;
    private SRTextButton buttonBuy;

    private ShopBlueprintsLeftPanelListener listener;

    /**
     * Layout, top to bottom: the quantity selector pinned to the top with the spare height, the
     * 316-wide price widget, then Buy.
     */
    public ShopBlueprintsLeftPanel() {
        super();
        setPatch(SRGame.getInstance().getAtlas("atlas/Garage.pack").createPatch("all_left_panel_bg_green"));

        blueprintWidgetCount = BlueprintWidgetCount.newInstance();

        totalPriceWidget =
                TotalPriceWidget.newInstance(TotalPriceWidget.TotalPriceWidgetColor.GREEN);
        totalPriceWidget.setCheckMoney(true);

        buttonBuy =
                SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
                                       SRGame
                                       .getInstance()
                                       .getString("L_SHOP_BLUEPRINTS_LEFT_PANEL_BUY"));

        Table table = getTable();

        table.add(blueprintWidgetCount).expand().top().padTop(30).row();
        table.add(totalPriceWidget).width(316).padBottom(24).row();
        table.add(buttonBuy).row();

        addListeners();
    }

    private void addListeners() {
        // Only event id 1 triggers buyClicked; other observer events are ignored.
        buttonBuy.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                if (eventId == 1 &&
                    listener != null) {
                    listener.buyClicked();
                }
            }
        });

        // Every quantity change recomputes the price before the buy button, because
        // updateButtonBuy reads the price widget.
        blueprintWidgetCount.setListener(new BlueprintWidgetCount.BlueprintWidgetCountListener() {
            @Override
            public void countChanged(int count) {
                updatePrice();
                updateButtonBuy();
            }
        });
    }

    public static ShopBlueprintsLeftPanel newInstance() {
        return new ShopBlueprintsLeftPanel();
    }

    /**
     * The count widget's setter already reports the reset quantity through countChanged. The
     * explicit calls here repeat the price and button refresh after super.updateWidget.
     */
    @Override
    public void updateWidget() {
        super.updateWidget();
        if (blueprint != null) {
            blueprintWidgetCount.setBlueprint(blueprint);
        } else if (baseBlueprint != null) {
            blueprintWidgetCount.setBaseBlueprint(baseBlueprint);
        } else {
            blueprintWidgetCount.setEmpty();
        }
        updatePrice();
        updateButtonBuy();
    }

    /**
     * The button is disabled with no selection, a count of 0 or a zero price. Otherwise it is
     * enabled when the user can afford the price, and also when SRUtils.moneyIsNotEnoughDollar
     * returns true for that user and price.
     */
    public void updateButtonBuy() {
        if (blueprint == null && baseBlueprint == null) {
            buttonBuy.setDisabled(true);
            return;
        }

        int count = getBuyCount();
        Money price = totalPriceWidget.getPrice();
        if (count <= 0 || SRUtils.moneyIsZero(price)) {
            buttonBuy.setDisabled(true);
        } else {
            User user = SRGame.getInstance().getUser();
            if (user.getMoney().canAfford(price)) {
                buttonBuy.setDisabled(false);
            } else {
                if (SRUtils.moneyIsNotEnoughDollar(user, price)) {
                    buttonBuy.setDisabled(false);
                } else {
                    buttonBuy.setDisabled(true);
                }
            }
        }
    }

    /**
     * The total is the base price multiplied by the quantity; for example, a count of 3 gives
     * three times the base price. baseBlueprint is set in both selection modes, so owned
     * blueprints are priced from their base.
     */
    public void updatePrice() {
        BaseBlueprint bp = baseBlueprint;
        if (bp == null || getBuyCount() <= 0) {
            totalPriceWidget.setPrice(Money.EMPTY);
            return;
        }
        totalPriceWidget
                .setPrice(baseBlueprint.getPrice().multiplyBy(getBuyCount()));
    }

    public int getBuyCount() {
        return blueprintWidgetCount.getCount();
    }

    public Blueprint getBlueprint() {
        return blueprint;
    }

    /**
     * Mirrors the count widget's setter: the base comes from the owned blueprint, and updateWidget
     * propagates both.
     */
    public void setBlueprint(Blueprint blueprint) {
        this.blueprint = blueprint;
        this.baseBlueprint =
                blueprint != null ? blueprint.getBaseItem() : null;
        updateWidget();
    }

    public BaseBlueprint getBaseBlueprint() {
        return baseBlueprint;
    }

    /**
     * Clears any owned blueprint so only the base is priced and shown.
     */
    public void setBaseBlueprint(BaseBlueprint baseBlueprint) {
        this.blueprint = null;
        this.baseBlueprint = baseBlueprint;
        updateWidget();
    }

    @Override
    public void setEmpty() {
        blueprint = null;
        baseBlueprint = null;
        updateWidget();
    }

    /**
     * Stored twice: the base class gets it for its own events, and the typed field here is used
     * for buyClicked.
     */
    public void setListener(ShopBlueprintsLeftPanelListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

}
