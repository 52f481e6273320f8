/*
 * Left panel for selling blueprints: it shows the chosen blueprint in a frame, lets the user pick
 * how many to sell with -/+ buttons, and shows the total sell price above a sale button.
 * setBlueprint passes from the panel to BlueprintWidgetCount and then to the frame, and every
 * count change comes back through BlueprintWidgetCountListener to reprice and enable or disable
 * the sale button. updateWidget reapplies the stored blueprint, which resets the count to the
 * whole stack. A sale click only notifies the listener, which reads getBlueprint and getSellCount
 * to learn what to sell.
 */
package mobi.sr.game.ui.garage.allsale;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;

public class BlueprintsLeftPanel extends LeftPanelBase {

    /**
     * A yellow frame around a BlueprintWidget; the inner widget is hidden whenever no blueprint is
     * set, leaving an empty frame.
     */
    public static class BlueprintWidgetFrame extends BackgroundTable {

        private BlueprintWidget blueprintWidget;

        private BlueprintWidgetFrame() {
            super();

            final SRGame game = SRGame.getInstance();
            setPatch(game.getAtlas("atlas/Garage.pack").createPatch("all_frame_bg_yellow"));
            blueprintWidget = BlueprintWidget.newInstance();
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
    }

    /**
     * Holds the chosen quantity in count, which stays between 1 and the blueprint's stack size, or
     * is 0 when there is no blueprint or the stack is empty.
     */
    public static class BlueprintWidgetCount extends BackgroundTable {

        private BlueprintWidgetFrame blueprintWidgetFrame;
        private AdaptiveLabel labelCount;
        private Table tableButtons;
        private SRTextButton buttonSub;
        private SRTextButton buttonAdd;

        private Blueprint blueprint;
        private int count;

        private BlueprintWidgetCountListener listener;

        private BlueprintWidgetCount() {
            super();

            final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

            blueprintWidgetFrame = BlueprintWidgetFrame.newInstance();

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = font;
            // Color is given as packed RGBA.
            labelStyle.fontColor = new Color(0xfed677ff);
            labelStyle.fontSize = 64.0f;
            labelCount = AdaptiveLabel.newInstance(labelStyle);

            tableButtons = new Table();

            // Both step buttons start hidden and disabled; only updateCount reveals them, once a
            // blueprint with a positive count is set.
            buttonSub = SRTextButton.newSmallButton(SRTextButton.ButtonColor.YELLOW, "-");
            buttonSub.setVisible(false);
            buttonSub.setDisabled(true);

            buttonAdd = SRTextButton.newSmallButton(SRTextButton.ButtonColor.YELLOW, "+");
            buttonAdd.setVisible(false);
            buttonAdd.setDisabled(true);

            tableButtons.add(buttonSub);
            // The expanding empty cell pushes the - and + buttons to opposite edges.
            tableButtons.add().expand();
            tableButtons.add(buttonAdd);

            final Table root = getRoot();
            root.add(blueprintWidgetFrame).size(300f).row();
            root.add(labelCount).row();
            root.add(tableButtons).row();

            addListeners();
        }

        private void addListeners() {

            // Each step moves by one; updateCount clamps, so stepping past either end is harmless.
            buttonAdd.addListener(new ChangeValueListener(buttonAdd) {

                @Override
                public void changeValue(float need) {
                    updateCount(count + 1);
                }
            });

            buttonSub.addListener(new ChangeValueListener(buttonSub) {

                @Override
                public void changeValue(float need) {
                    updateCount(count - 1);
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
         * Handles three cases: no blueprint, an empty stack, or a clamped count. Every path
         * notifies the listener, including with 0, so the panel can clear the price. Example:
         * stack of 5 and a request of 7 clamps to 5, the label reads "5/5", + is disabled and - is
         * enabled; a request of 0 clamps to 1 and disables -.
         */
        private void updateCount(int newCount) {
            if (blueprint == null) {
                count = 0;
                // With no blueprint the label is cleared instead of showing 0, unlike the
                // empty-stack case below.
                labelCount.setEmptyText();

                buttonAdd.setDisabled(true);
                buttonSub.setDisabled(true);

                buttonAdd.setVisible(false);
                buttonSub.setVisible(false);

                if (listener != null) {
                    listener.countChanged(count);
                }

                return;
            }

            if (blueprint.getCount() <= 0) {
                count = 0;
                labelCount.setValue(count);

                buttonAdd.setDisabled(true);
                buttonSub.setDisabled(true);

                buttonAdd.setVisible(false);
                buttonSub.setVisible(false);

                if (listener != null) {
                    listener.countChanged(count);
                }

                return;
            }

            count = MathUtils.clamp(newCount, 1, blueprint.getCount());
            labelCount.setFormatText("%d/%d", count, blueprint.getCount());

            buttonSub.setDisabled(count == 1);
            // Equal ends disable both buttons: a stack of 1 gives count 1, so - and + are both
            // disabled.
            buttonAdd.setDisabled(count == blueprint.getCount());

            buttonAdd.setVisible(true);
            buttonSub.setVisible(true);

            if (listener != null) {
                listener.countChanged(count);
            }
        }

        public Blueprint getBlueprint() {
            return blueprint;
        }

        public void setBlueprint(Blueprint blueprint) {
            this.blueprint = blueprint;
            blueprintWidgetFrame.setBlueprint(blueprint);

            if (blueprint != null) {
                // A new blueprint starts with its whole stack selected.
                updateCount(blueprint.getCount());
            } else {
                updateCount(0);
            }
        }

        public void setListener(BlueprintWidgetCountListener listener) {
            this.listener = listener;
        }

        public interface BlueprintWidgetCountListener {

            void countChanged(int newCount);
        }
    }

    private BlueprintWidgetCount blueprintWidgetCount;
    private TotalPriceWidget totalPriceWidget;
    private SRTextButton buttonSale;
    private Blueprint blueprint;

    private BlueprintsLeftPanelListener listener;

    public BlueprintsLeftPanel() {
        super();

        final SRGame game = SRGame.getInstance();
        setPatch(game.getAtlas("atlas/Garage.pack").createPatch("all_left_panel_bg_yellow"));

        blueprintWidgetCount = BlueprintWidgetCount.newInstance();
        totalPriceWidget = TotalPriceWidget.newInstance(TotalPriceWidget.TotalPriceWidgetColor.YELLOW);

        buttonSale = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, game.getString("L_BLUEPRINTS_LEFT_PANEL_SALE"));

        final Table table = getTable();
        table.add(blueprintWidgetCount).expand().top().padTop(30f).row();
        table.add(totalPriceWidget).width(300f).padBottom(24f).row();
        table.add(buttonSale).row();

        addListeners();
    }

    private void addListeners() {

        buttonSale.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == 1) {
                    if (listener != null) {
                        listener.saleClicked();
                    }
                }
            }
        });

        // Reads the panel's blueprint field, not the widget's; setBlueprint assigns that field
        // before passing the blueprint down, so this callback already sees the new one.
        blueprintWidgetCount.setListener(new BlueprintWidgetCount.BlueprintWidgetCountListener() {

            @Override
            public void countChanged(int newCount) {
                final Blueprint blueprint = BlueprintsLeftPanel.this.blueprint;

                // Example: a blueprint with a chosen count of 3 shows getSellPrice(3); a null
                // blueprint or a count of 0 shows Money.EMPTY and disables sale.
                if (blueprint == null || newCount <= 0) {
                    buttonSale.setDisabled(true);
                    totalPriceWidget.setPrice(Money.EMPTY);
                } else {
                    buttonSale.setDisabled(false);
                    totalPriceWidget.setPrice(blueprint.getSellPrice(newCount));
                }
            }
        });
    }

    public static BlueprintsLeftPanel newInstance() {
        return new BlueprintsLeftPanel();
    }

    /**
     * Reapplying the same blueprint refreshes its counts and resets the chosen quantity to the
     * full stack.
     */
    @Override
    public void updateWidget() {
        super.updateWidget();
        setBlueprint(blueprint);
    }

    public int getSellCount() {
        return blueprintWidgetCount.getCount();
    }

    public Blueprint getBlueprint() {
        return blueprint;
    }

    /**
     * The field must be set before blueprintWidgetCount.setBlueprint, because the count listener
     * reads it during that call.
     */
    public void setBlueprint(Blueprint blueprint) {
        this.blueprint = blueprint;
        blueprintWidgetCount.setBlueprint(blueprint);
        // This overrides the sale button state the count listener set a moment earlier.
        buttonSale.setDisabled(blueprint == null || blueprint.getCount() == 0);
    }

    /**
     * Kept both in the base class and here, so the base can use its callbacks and this class can
     * call saleClicked without a cast.
     */
    public void setListener(BlueprintsLeftPanelListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public interface BlueprintsLeftPanelListener extends LeftPanelBaseListener {

        void saleClicked();

    }
}
