/*
 * Builds a fixed-size confirmation window that shows a car number, a warning line and a price
 * above a cancel and a buy button, and forwards the button presses to one window listener. A press
 * travels from the button's observer to the private ButtonPanelListener, then to
 * InstallRegsWindowListener.onBuy or onCancel, and is dropped while no listener has been set.
 * Content comes in from outside through setCarNumber, setPrice and showWarning, which simply
 * delegate to the inner InfoWidget, so they can be called in any order after construction.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

/**
 * Sized by the overridden getWidth and getHeight rather than by its content, so any layout that
 * asks for its preferred size gets 1670 by 750.
 */
public class InstallRegsWindow extends WindowBase {

    /**
     * Интерфейс слушателя события окна
     *
     */
    public interface InstallRegsWindowListener {
        /**
         * Событие нажатия кнопки "Купить"
         */
        public void onBuy();

        /**
         * Событие нажатия кнопки "Отмена"
         */
        public void onCancel();
    }

    /**
     * Row of two fixed-size blue buttons, with cancel in the left cell and buy in the right
     * because cancelTable is added first.
     */
    private static class ButtonPanel extends Table {

        /** Кнопка покупки */
        private SRTextButton buttonBuy;

        /** Кнопка Отмена */
        private SRTextButton buttonCancel;

        /**
         * Receives the presses and stays null until setListener is called; until then presses are
         * ignored.
         */
        private ButtonPanelListener listener;

        public ButtonPanel() {
            super();

            buttonBuy = SRTextButton.newBlueButton(
                    SRGame.getInstance().getString("L_BUY").toUpperCase(), 32f);
            buttonCancel = SRTextButton.newBlueButton(
                    SRGame.getInstance().getString("L_WINDOW_OK_CANCEL_CANCEL"), 32f);
            // Only the buy button's font colour changes: the style is taken from the button,
            // adjusted and set back so the button applies it.
            SRTextButton.TextButtonStyle style =
                    (SRTextButton.TextButtonStyle) buttonBuy.getStyle();
            style.fontColor = Color.valueOf("c2f99c");
            buttonBuy.setStyle(style);

            Table table = new Table();
            table.add(buttonBuy).width(637f).height(155f).expand();
            Table cancelTable = new Table();
            cancelTable.add(buttonCancel).width(637f).height(155f).expand();
            add(cancelTable).expand();
            add(table).expand();

            // The observer reacts to event type 1 only and ignores every other type.
            buttonBuy.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventType, Object... args) {
                    // 1 - нажатие кнопки
                    if (eventType == 1) {
                        if (listener != null) {
                            listener.onOk();
                        }
                    }
                }
            });

            buttonCancel.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventType, Object... args) {
                    if (eventType == 1) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }
            });
        }

        /**
         * Установка слушателя действий кнопок
         * @param listener слушатель
         */
        public void setListener(ButtonPanelListener listener) {
            this.listener = listener;
        }

        /**
         * Preferred height follows the overridden getHeight, so the panel always asks for 210
         * units, more than the 155-high buttons need.
         */
        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 210f;
        }
    }

    /**
     * Internal link between ButtonPanel and the window, which maps onOk to its own listener's
     * onBuy.
     */
    public interface ButtonPanelListener {
        public void onOk();
        public void onCancel();
    }

    /**
     * The left column holds the hint icon, and the right column stacks the car number, the
     * warning, a thin separator and the price.
     */
    private static class InfoWidget extends Table {
        /** Картинка с иконкой подсказки */
        private Image infoIcon;

        /** Виджет вывода гос. номера */
        private CarNumberWidget carNumberWidget;

        /** Строчка с предупреждением */
        private AdaptiveLabel warning;

        private MoneyWidget moneyWidget;

        Table info;
        private Cell warningCell;
        Table moneyTable;

        public InfoWidget() {
            super();

            TextureAtlas atlas = SRGame.getInstance().getAtlasBase();
            // The icon draws with additive blending and restores normal blending right after, so
            // the actors drawn next in the same batch use normal blending.
            infoIcon = new Image(atlas.findRegion("window_info_icon")) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    GameUtils.setAdditiveBlend(batch);
                    super.draw(batch, parentAlpha);
                    GameUtils.setNormalBlend(batch);
                }
            };
            // The number widget is created once with the RU country and reused for every
            // setCarNumber call.
            carNumberWidget = CarNumberWidget.newInstance(Police.Countries.RU);
            warning = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_REPLACE_NUMBER_WINDOW_WARNING").toUpperCase(),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("fc6d4d"),
                    32f);

            // Money is laid out horizontally with a 64-unit icon and 70-unit text; the style is
            // read, changed and set back so the widget applies the new sizes.
            moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
            moneyWidget.setHorizontal(true);
            MoneyWidget.MoneyWidgetStyle style = moneyWidget.getStyle();
            style.iconSize = 64f;
            style.fontSize = 70f;
            moneyWidget.setStyle(style);

            moneyTable = new Table();
            moneyTable.add(moneyWidget).expand().center();

            info = new Table();
            info.add(carNumberWidget).expandY().width(550f).left().bottom().row();
            // The warning cell has a fixed 70-unit height, so hiding the label through showWarning
            // leaves its row's space in place rather than collapsing it.
            warningCell = info.add(warning).height(70f).left();
            info.row();
            // A 4-unit-high colour strip stretched across the column separates the number block
            // from the price.
            info.add(new Image(new RoundedColorDrawable(Color.valueOf("35405c")))).height(4f).growX().row();
            info.add(moneyTable).height(155f).left();

            pad(30f);
            add(infoIcon).width(380f).expandY().center();
            add(info).growY();
        }

        public void showWarning(boolean visible) {
            warning.setVisible(visible);
        }

        public void setCarNumber(CarNumber number) {
            carNumberWidget.setCarNumber(number);
        }

        public void setPrice(Money money) {
            moneyWidget.setPrice(money);
        }
    }

    /** Заголовок окна */
    private AdaptiveLabel title;

    /** Виджет вывода гос. номера и пояснения */
    private InfoWidget infoWidget;

    /** Панель с кнопками */
    private ButtonPanel buttonPanel;

    /** Таблица в окне корневой элемент */
    private Table root;

    /** Слушатель события окна */
    private InstallRegsWindowListener listener;

    public InstallRegsWindow() {
        super();
        // Uses the window_error_bg patch from the base atlas as the background; root fills the
        // window and holds the title, the info block and the buttons in three rows.
        setPatch(SRGame.getInstance().getAtlasBase().createPatch("window_error_bg"));
        root = new Table();
        root.setFillParent(true);
        addActor(root);
        title = AdaptiveLabel.newInstance(SRGame.getInstance().
                getString("L_GAI_MENU_NUMBER_SHOP"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 40);
        title.setAlignment(Align.center);

        infoWidget = new InfoWidget();
        buttonPanel = new ButtonPanel();
        // Translates panel events into window events: onOk becomes onBuy and onCancel stays
        // onCancel, each skipped while no window listener is set.
        buttonPanel.setListener(new ButtonPanelListener() {
            @Override
            public void onOk() {
                if (listener != null ) {
                    listener.onBuy();
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        Table table = new Table();
        table.add(infoWidget).expand();

        // Rows are a 125-unit title stretched across, the info block taking all remaining space,
        // and the button panel at the bottom.
        root.clear();
        root.add(title).height(125f).growX().row();
        root.add(table).grow().row();
        root.add(buttonPanel).growX();
    }

    /**
     * Установка слушателя
     * @param listener слушатель
     */
    public void setListener(InstallRegsWindowListener listener) {
        this.listener = listener;
    }

    /**
     * Preferred size mirrors the fixed getWidth and getHeight below.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Установка видимости строки с предупреждением
     * @param visible видимость
     */
    public void showWarning(boolean visible) {
        // Only toggles visibility; the warning text is set once at construction.
        infoWidget.showWarning(visible);
    }

    public void setPrice(Money money) {
        infoWidget.setPrice(money);
    }

    public void setCarNumber(CarNumber number) {
        infoWidget.setCarNumber(number);
    }

    @Override
    public float getHeight() {
        return 750f;
    }

    @Override
    public float getWidth() {
        return 1670f;
    }
}
