/*
 * Lays out an upgrade picker: a rounded background, an optional 288 by 288 Frame, and an
 * UpgradeList of cards beside it. The Frame shows the upgrade installed in the current car's slot.
 * Selection is exclusive between the two: clicking the frame clears the list selection and marks
 * the frame, while selecting a list item unmarks the frame. Both setItems overloads read the slot
 * of the chosen type from the current user's current car to fill the frame, then pass the upgrades
 * on to the list. The WidgetsListListener receives onListSelected for list choices and
 * onFrameSelected for frame clicks, and update recomputes attention markers by comparing each card
 * with an installed upgrade.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.car.upgrades.UpgradeValuer;

/**
 * Список виджетов
 *
 */
public class WidgetsList extends Table {

    /** Слушатель событий виджета */
    public static interface WidgetsListListener {
        /**
         * Вызывается, когда фрейм был активирован
         */
        void onFrameSelected();

        /**
         * Вызывается, когда пункт списка был активирован
         *
         * @param item
         *            пункт списка
         * @param upgrade
         *            апгрейд, соответствующий пункту списка
         */
        void onListSelected(DefaultListItem item, Upgrade upgrade);
    }

    /**
     * Фрейм для апгрейда
     *
     */
    public static class Frame extends Container implements IObservable {

        /** Виджет для отображения */
        private UpgradeWidget upgradeWidget;

        /** Фон */
        private Image bg;

        /** Рамка */
        private Image upgradeFrame;

        /** Рамка выбора */
        private Image selectionFrame;

        /** Флаг активности */
        private boolean selected;

        /**
         * Marker drawn in the top-left corner; its visibility is driven by attention.
         */
        private Image iconAttention;

        private Observable observable;

        /**
         * Конструктор класса
         */
        public Frame() {
            super();

            this.selected = false;
            this.observable = new Observable();

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            this.upgradeWidget = UpgradeWidget.newInstance();

            upgradeWidget.setVisibleFrame(false);

            bg = new Image(atlasCommon.createPatch("upgrade_frame_stroke"));

            upgradeFrame = new Image(atlasCommon.findRegion("upgrade_frame"));

            selectionFrame = new Image(atlasCommon.createPatch("selection_frame"));
            selectionFrame.setTouchable(Touchable.disabled);
            selectionFrame.setVisible(selected);

            // Background and outline stretch with the frame, while the upgrade widget and
            // selection outline are sized by hand in layout.
            bg.setFillParent(true);
            upgradeFrame.setFillParent(true);

            iconAttention = new Image(atlasCommon.findRegion("attention"));

            // Add order sets draw order: background, upgrade, frame outline, selection outline,
            // then the attention icon on top.
            addActor(bg);
            addActor(upgradeWidget);
            addActor(upgradeFrame);
            addActor(selectionFrame);
            addActor(iconAttention);

            this.addListener(new ClickListener() {

                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Event 1 is the click code that the WidgetsList constructor listens for.
                    Frame.this.notifyEvent(Frame.this, 1);
                }
            });
        }

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            // The upgrade widget takes 71 percent of each side and is offset 14.5 percent, which
            // centres it because 0.145 + 0.71 + 0.145 = 1. Example: a 288-wide frame gives a
            // 204.48-wide widget at x 41.76.
            upgradeWidget.setSize(width * 0.71000004f, height * 0.71000004f);
            upgradeWidget.setPosition(width * 0.145f, height * 0.145f);

            // The selection outline is inset 5 units on every side.
            selectionFrame.setSize(width - 10, height - 10);
            selectionFrame.setPosition(5, 5);

            iconAttention.setPosition(0, height - iconAttention.getHeight());
        }

        public void attention(boolean show) {
            iconAttention.setVisible(show);
        }

        /**
         * Проверить на пустоту
         *
         * @return true - виджет пуст
         */
        public boolean isEmpty() {
            // Emptiness follows the car upgrade, so getUpgrade returns null until setCarUpgrade
            // gets a non-null value, even if an upgrade type is set.
            return upgradeWidget.getCarUpgrade() == null;
        }

        /**
         * Получить упрграйд
         *
         * @return апгрейд
         */
        public Upgrade getUpgrade() {
            return isEmpty() ? null : upgradeWidget.getUpgrade();
        }

        /**
         * Получить апгрейд установленный на машине
         *
         * @return CarUpgrade
         */
        public CarUpgrade getCarUpgrade() {
            return upgradeWidget.getCarUpgrade();
        }

        /**
         * Установить upgrade
         *
         * @param upgrade апгрейд
         */
        public void setCarUpgrade(CarUpgrade upgrade) {
            upgradeWidget.setCarUpgrade(upgrade);
            // updateWidget refreshes the display right after the value changes; passing null makes
            // isEmpty true.
            upgradeWidget.updateWidget();
        }

        /**
         * Установить тип апгрейда
         *
         * @param upgradeType тип апгрейда
         */
        public void setUpgradeType(UpgradeType upgradeType) {
            upgradeWidget.setUpgradeType(upgradeType);
        }

        @Override
        public Actor hit(float x, float y, boolean flag) {
            // Any touchable state other than enabled, including childrenOnly, rejects hits when
            // touchability is requested.
            if (flag && getTouchable() != Touchable.enabled) {
                return null;
            }

            // A hit inside resolves to the inner upgrade widget, and only when a car upgrade is
            // set, so an empty frame cannot be clicked. The hit on the child bubbles up to the
            // frame's click listener.
            return x >= 0 && x < getWidth() && y >= 0 && y < getHeight()
                    && upgradeWidget.getCarUpgrade() != null ? upgradeWidget
                    : null;
        }

        /**
         * Отметить виджет как выбраный
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            // Visibility of the selection outline mirrors the flag.
            selectionFrame.setVisible(selected);
        }

        /**
         * Проверить, выбран ли виджет
         */
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void addObserver(IObserver listener) {
            observable.addObserver(listener);
        }

        @Override
        public void removeObserver(IObserver listener) {
            observable.removeObserver(listener);
        }

        @Override
        public void notifyEvent(Object sender, int event, Object... args) {
            observable.notifyEvent(sender, event, args);
        }
    }

    /** Слушатель событий */
    private WidgetsListListener listener;

    /** Список */
    private UpgradeList list;

    /** Фрейм для отображения текущего апгрейда */
    private Frame frame;

    /** Звук клика */
    private Sound soundClick;

    /** Апгрейды для отображения */
    private List<? extends Upgrade> upgrades;

    /** Апгрейды машины */
    private List<CarUpgrade> carUpgrades;

    /**
     * Конструктор класса
     * @param showFrameForCurrentUpgrade
     *            true - с отображением установленного апгрейда, false -
     *            без отображения установленного апгрейда
     */
    public WidgetsList(boolean showFrameForCurrentUpgrade) {
        super();

        // Rounded background drawn behind everything and stretched to the table.
        Image image = new Image(new RoundedColorDrawable(Color.valueOf("222631")));
        image.setFillParent(true);
        addActor(image);

        frame = new Frame();
        frame.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // Only event 1, the frame's click, is handled. soundClick is read when the event
                // fires, by which time the constructor has loaded it.
                if(event == 1) {
                    if (soundClick != null) {
                        soundClick.play();
                    }

                    selectFrame();
                }
            }
        });

        // The anonymous subclass routes every selection, including clearing it with null, to the
        // WidgetsList listener before the list's own selection logic runs.
        list = new UpgradeList() {
            @Override
            public void selectItem(DefaultListItem item) {
                // No sound plays when the selection is cleared, as selectFrame does.
                if (WidgetsList.this.soundClick != null && item != null) {
                    WidgetsList.this.soundClick.play();
                }

                if (WidgetsList.this.listener != null) {
                    if (item == null) {
                        WidgetsList.this.listener.onListSelected(null, null);
                    } else {
                        final Actor widget = item.getWidget();

                        // Items whose widget is not a SaleUpgradeWidget, such as the buy button,
                        // produce no onListSelected call.
                        if (widget instanceof SaleUpgradeWidget) {
                            WidgetsList.this.listener.onListSelected(item,
                                    ((SaleUpgradeWidget) widget).getUpgrade());
                        }
                    }
                }

                // A real item deselects the frame, keeping frame and list selection exclusive.
                if(item != null) {
                    deselectFrame();
                }

                super.selectItem(item);
            }
        };

        // Assigned after the frame observer and the list are built. Both read the field when
        // events fire and skip the sound while it is null.
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        list.setSpacing(25);

        // Without the frame the list fills the row alone; the frame object still exists and
        // setItems keeps updating it.
        if (showFrameForCurrentUpgrade) {
            add(frame).width(288).height(288).padRight(15);
        }

        add(list).grow();
    }

    public void selectFrame() {
        // Callback order: clearing the list first triggers onListSelected(null, null) from the
        // overridden selectItem, then onFrameSelected runs, then the frame is marked.
        list.selectItem(null);

        if (listener != null) {
            listener.onFrameSelected();
        }

        frame.setSelected(true);
    }

    public void deselectFrame() {
        frame.setSelected(false);
    }

    /**
     * Установить виджеты для покупки
     *
     * @param upgrades список апгрейдов
     * @param type тип апгрейдов
     * @param scale скейл виджетов
     */
    public void setItems(List<? extends Upgrade> upgrades,
            UpgradeSlotType type, float scale, boolean showBuyButton) {
        this.upgrades = upgrades;

        // Assumes the user has a current car and that it has a slot of this type.
        UpgradeSlot<?> slot = SRGame.getInstance().getUser()
                .getGarage().getCurrentCar().getSlot(type);
        // The frame is reset before filling so that a previously shown upgrade does not remain
        // when the slot is empty.
        frame.setCarUpgrade(null);
        frame.setUpgradeType(SRUtils.getUpgradeType(type));

        if (!slot.isEmpty()) {
            frame.setCarUpgrade(slot.getInstalled());
        }

        getList().setItems(this.upgrades, type, scale, showBuyButton);
    }

    /**
     * Установить виджеты апгрейдов машины
     *
     * @param upgrades список апгрейдов машины
     * @param type тип апгрейдов
     * @param scale скейл
     */
    public void setItems(List<CarUpgrade> upgrades,
            UpgradeSlotType type, float scale) {
        // Same frame handling as the other overload; the list shows these car upgrades with their
        // sell prices.
        this.carUpgrades = upgrades;

        UpgradeSlot<?> slot = SRGame.getInstance().getUser()
                .getGarage().getCurrentCar().getSlot(type);
        frame.setCarUpgrade(null);
        frame.setUpgradeType(SRUtils.getUpgradeType(type));

        if (!slot.isEmpty()) {
            frame.setCarUpgrade(slot.getInstalled());
        }

        getList().setItems(this.carUpgrades, type, scale);
    }

    /**
     * Получить список
     *
     * @return UpgradeList
     */
    public UpgradeList getList() {
        return list;
    }

    /**
     * Установить слушателя списка
     *
     * @param listener
     *            слушатель собитый списка
     */
    public void setListener(WidgetsListListener listener) {
        this.listener = listener;
    }

    /**
     * Обновить список
     */
    public void update(CarUpgrade upgrade, UpgradeSlotType type) {
        // The frame marker is always cleared; markers on cards are decided per card below.
        frame.attention(false);

        for (SaleUpgradeWidget widget : list.getSaleUpgradeWidgets()) {
            // Each card is refreshed for the slot type before its marker is recomputed.
            widget.update(type);

            // With an upgrade given, a card is marked only when UpgradeValuer.compare returns 1,
            // called with the given upgrade's Upgrade first and the card's upgrade second. The
            // card's CarUpgrade is used when it has one. Example: a card with no CarUpgrade but an
            // Upgrade is compared on that Upgrade, and a card with neither stays unmarked.
            if(upgrade != null) {
                widget.attention(false);
                CarUpgrade carUpgrade = widget.getCarUpgrade();
                Upgrade widgetUpgrade = widget.getUpgrade();

                if (carUpgrade != null) {
                    if (UpgradeValuer.compare(upgrade.getUpgrade(),
                            carUpgrade.getUpgrade()) == 1) {
                        widget.attention(true);
                    }
                } else if (widgetUpgrade != null
                        && UpgradeValuer.compare(upgrade.getUpgrade(), widgetUpgrade) == 1) {
                    widget.attention(true);
                }
            } else {
                // With no upgrade given, every card is marked.
                frame.attention(false);
                widget.attention(true);
            }
        }
    }

    /**
     * Настроить кнопку ссылку на магазин
     *
     * @param observer обработчик события нажатия
     * @param typeList список типов
     */
    public void setShopLink(IPressedObserver observer,
            List<UpgradeSlotType> typeList) {
        // Delegated to the list; takes effect on the next setItems call.
        list.setShopLink(observer, typeList);
    }

    /**
     * Получить фрейм
     */
    public Frame getFrame() {
        return frame;
    }

    public void setUpgradeComparatorSource(UpgradeWidget.UpgradeComparatorSource upgradeComparatorSource) {
        // Affects only cards created by later setItems calls.
        list.setUpgradeComparatorSource(upgradeComparatorSource);
    }

    @Override
    public void act(float delta) {
        // A hidden list skips acting, so its own and its children's actions do not advance while
        // it is invisible.
        if (!isVisible()) {
            return;
        }

        super.act(delta);
    }
}
