/*
 * Shows one upgrade slot of a car as a scene2d frame with two stacked layers: a base upgrade
 * widget in baseContainer and the current upgrade widget in container. bind ties the frame to an
 * UpgradeSlot and builds both widgets through a creator, sync later reconciles the shown widget
 * with what the slot holds, and unbind or reset clear everything. Each change is reported to
 * observers through notifyEvent with an integer code (0, 3, 4 or 5 depending on the path).
 * Drag-and-drop goes through the nested drop target, which asks isCanInstallUpgrade and the
 * optional checker before installing. A flag icon is shown when the inventory holds a packed
 * upgrade of the same type for which UpgradeValuer.compare against the installed one returns 1.
 */
package mobi.sr.game.ui.frame;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.EmptyIcons;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.car.upgrades.UpgradeValuer;
import mobi.sr.logic.user.User;

/**
 * Рамка для установки улучшения.
 * 
 * @param <T> тип улучшения
 */
public class UpgradeFrame<T extends Upgrade> extends FrameBase implements IObservable {

    private static final String TAG = UpgradeFrame.class.getSimpleName();

    /**
     * Accepts a null widget or a widget without an upgrade, but only while a user and a current
     * car exist; with no user or no car it returns false even for an empty widget. Otherwise it
     * defers to Upgrade.canInstallOn for the current car and the given slot type.
     */
    public static final UpgradeFrameChecker CURRENT_CAR_CHECKER = new UpgradeFrameChecker() {
        @SuppressWarnings("rawtypes")
        @Override
        public boolean isCanInstallUpgrade(UpgradeWidget<?> upgrade, UpgradeSlotType type) {
            User user = SRGame.getInstance().getUser();
            if (user != null) {
                UserCar car = user.getGarage().getCurrentCar();

                if (car != null) {
                    if (upgrade == null || upgrade.getUpgrade() == null) {
                        return true;
                    } else {
                        Upgrade upg = upgrade.getUpgrade();
                        return upg.canInstallOn(car, type);
                    }
                }
            }

            return false;
        }

    };

    /**
     * Same as CURRENT_CAR_CHECKER, plus the upgrade's level must not exceed the user's level. For
     * example, a level 5 upgrade is rejected for a level 4 user even if canInstallOn allows it.
     */
    public static final UpgradeFrameChecker SHOP_CHECKER = new UpgradeFrameChecker() {
        @SuppressWarnings("rawtypes")
        @Override
        public boolean isCanInstallUpgrade(UpgradeWidget<?> upgrade, UpgradeSlotType slotType) {
            User user = SRGame.getInstance().getUser();
            if (user != null) {
                UserCar car = user.getGarage().getCurrentCar();

                if (car != null) {
                    if (upgrade == null || upgrade.getUpgrade() == null) {
                        return true;
                    } else {
                        Upgrade upg = upgrade.getUpgrade();
                        return upg.canInstallOn(car, slotType) && 
                                upg.getLevel() <= user.getLevel();
                    }
                }
            }

            return false;
        }

    };

    /** Координаты актора в глобальном пространстве сцены */
    private Vector2 pos = new Vector2(0.0f, 0.0f);

    /** Слот для улучшения */
    private UpgradeSlot<?> slot;

    /** Контейнер текущий улучшения */
    private FrameContainer<UpgradeWidget<T>> container;
    /** Контейнер базового улучшения */
    private FrameContainer<UpgradeWidget<T>> baseContainer;

    /** Текущее улучшение */
    private UpgradeWidget<T> upgrade;

    /** Базовое улучшение */
    private UpgradeWidget<T> baseUpgrade;

    /** Звук установки апгрейда */
    private Sound soundInstall;
    /** Звук снятия апгрейда */
    private Sound soundUninstall;

    /** Тип слота апгрейда */
    private UpgradeSlotType slotType = null;
    /** Тип апгрейда */
    private UpgradeType type = null;

    /**
     * Observers registered here receive every event this frame sends through notifyEvent.
     */
    private Observable observable;
    /**
     * Null means isCanInstallUpgrade accepts any upgrade whose type matches the frame's type.
     */
    private UpgradeFrameChecker checker;

    /** Значок, показываемый при наличии лучшего улучшения в инвентаре */
    protected Image betterFlag;

    /**
     * baseContainer is added before container, so the current widget's container follows the base
     * one among the frame's containers.
     */
    public UpgradeFrame() {
        super();
        this.pos = new Vector2(0.0f, 0.0f);
        this.soundInstall = SRGame.getInstance().getSound(SRSounds.INSTALL_UPGRADE);
        this.soundUninstall = SRGame.getInstance().getSound(SRSounds.UNINSTALL_UPGRADE);
        this.slotType = null;
        this.type = null;
        this.baseContainer = new FrameBase.FrameContainer<UpgradeWidget<T>>();
        this.baseContainer.setFillParent(true);
        this.addToContainer(baseContainer);

        this.container = new FrameBase.FrameContainer<UpgradeWidget<T>>();
        // Handles the current widget leaving container on its own, such as being dragged out. It
        // plays the uninstall sound, clears the field and sends event 0. setUpgradeWidget and sync
        // null the field before detaching a widget, so the w == upgrade check keeps those paths
        // from playing the sound or firing event 0 a second time if the container reports them.
        this.container.setListener(new FrameBase.FrameContainer.FrameContainerListener<UpgradeWidget<T>>() {
            @Override
            public void removed(UpgradeWidget<T> w) {
                if (w == upgrade) {
                    if (soundUninstall != null) {
                        soundUninstall.play();
                    }

                    upgrade = null;

                    notifyEvent(UpgradeFrame.this, 0);
                }
            }
        });
        // Lets touches reach the child widget while the container itself ignores them.
        this.container.setTouchable(Touchable.childrenOnly);
        this.container.setFillParent(true);
        this.addToContainer(container);

        betterFlag = new Image(SRGame.getInstance().getAtlasCommon().findRegion("attention"));
        betterFlag.setVisible(false);
        addActor(betterFlag);

        this.observable = new Observable();
        this.checker = null;

        // reset clears both containers, so it can only run after they are created above.
        this.reset();
    }

    public static <T extends Upgrade> UpgradeFrame<T> newInstance() {
        return new UpgradeFrame<T>();
    }

    /**
     * Hides the flag on every frame while no current widget is shown. This covers removals through
     * the container listener, which does not touch the flag.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        if (isEmpty()) {
            betterFlag.setVisible(false);
        }
    }

    /**
     * Получить позицию актора в пространстве сцены
     * 
     * @return Vector2
     */
    public Vector2 localToStageCoordinates() {
        // Reuses one vector to avoid allocating. It is zeroed each call because libGDX's
        // localToStageCoordinates overwrites the passed vector in place. The returned vector is
        // the shared field, so a caller that keeps it sees it change on the next call.
        pos.x = 0;
        pos.y = 0;

        return super.localToStageCoordinates(pos);
    }

    @Override
    public void addObserver(IObserver observer) {
        this.observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        this.observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object sender, int eventType, Object... values) {
        this.observable.notifyEvent(sender, eventType, values);
    }

    /**
     * Сбросить состояние рамки. Удаляет все установленные детали
     */
    public void reset() {
        // Sends no event; unbind calls this and then notifies.
        this.slot = null;
        this.slotType = null;
        this.type = null;

        this.upgrade = null;
        container.clear();

        this.baseUpgrade = null;
        baseContainer.clear();
    }

    /**
     * Проверить, возможно ли поместить деталь в рамку
     * 
     * @param upgradeW деталь
     * @return в случае успеха возвращается <code>true</code>
     */
    public boolean isCanInstallUpgrade(UpgradeWidget<?> upgradeW) {
        // A null widget is accepted because there is nothing to place. A widget without an
        // upgrade, or with a type other than the frame's type, is rejected before the checker is
        // consulted. While no slot type is set, type is null, so any upgrade with a non-null type
        // fails.
        if (upgradeW == null) {
            return true;
        } else {
            if (upgradeW.getUpgrade() == null ||
                    upgradeW.getUpgrade().getUpgradeType() != type) {
                return false;
            } else {
                return checker != null ? checker.isCanInstallUpgrade(upgradeW, slotType) : true;
            }
        }
    }

    /**
     * Получить активное улучшение (текущее с приоритетом над базовым)
     * 
     * @return активное улучшение
     */
    public Upgrade getActiveUpgrade() {
        if (upgrade != null && upgrade.getUpgrade() != null) {
            return upgrade.getUpgrade();
        } else if (baseUpgrade != null && baseUpgrade.getUpgrade() != null) {
            return baseUpgrade.getUpgrade();
        } else {
            return null;
        }
    }

    /**
     * Получить улучшение для автомобиля 
     * 
     * @return улучшение
     */
    public CarUpgrade getCarUpgrade() {
        return upgrade != null ? upgrade.getCarUpgrade() : null;
    }

    /**
     * Получить текущее улучшение
     * 
     * @return улучшение
     */
    public Upgrade getUpgrade() {
        return upgrade != null ? upgrade.getUpgrade() : null;
    }

    /**
     * Задать тип слота под апгрейд.
     * 
     * @param slotType тип слота
     */
    public void setSlotType(UpgradeSlotType slotType) {
        // The upgrade type is derived from the slot type and picks the empty-slot icon. When
        // EmptyIcons has no name for it, the icon is hidden instead. The background follows the
        // bound slot's grade, or WHITE when the frame is not bound.
        this.slotType = slotType;
        this.type = SRUtils.getUpgradeType(slotType);

        String iconName = EmptyIcons.getName(type);
        if (iconName != null) {
            TextureAtlas iconsAtlas = SRGame.getInstance().getAtlasUpgradeIcons();
            setVisibleSlotIcon(true);
            setSlotIcon(iconsAtlas.createSprite(iconName));
        } else {
            setVisibleSlotIcon(false);
            setSlotIconEmpty();
        }

        if (slot != null) {
            updateBgColor(slot.getGrade());
        } else {
            updateBgColor(UpgradeGrade.WHITE);
        }
    }

    /**
     * Получить тип улучшения
     * 
     * @return тип улучшения или <code>null</code> в случае неудачи
     */
    public UpgradeType getType() {
        return type;
    }

    /**
     * Получить тип слота под улучшение
     * 
     * @return тип слота или <code>null</code> в случае неудачи
     */
    public UpgradeSlotType getSlotType() {
        return slotType;
    }

    /**
     * Задать базовое улучшение. 
     * Базовым называется улучшение из самого автомобиля. Все улучшения, 
     * установленные на время, показываются на базовом.
     * 
     * @param upgrade
     */
    public void setBaseUpgradeWidget(UpgradeWidget<?> upgrade) {
        // Notifies with event 0, but setBaseUpgradeWidget only sends it while no current widget is
        // shown.
        this.setBaseUpgradeWidget(upgrade, true, 0);
    }

    /**
     * Задать новое улучшение для рамки.
     * 
     * @param upgrade улучшение 
     */
    public void setUpgradeWidget(UpgradeWidget<?> upgrade) {
        this.setUpgradeWidget(upgrade, true, 0);

        if (upgrade != null) {
            upgrade.setVisibleFrame(getStyle().showUpgradeFrame);
        }
    }

    /**
     * Обмен улучшений
     * 
     * @param upgrade улучшение
     * @param baseUpgrade базовое улучшение
     */
    public void setUpgradeWidgets(UpgradeWidget<?> upgrade, UpgradeWidget<?> baseUpgrade) {
        this.setUpgradeWidgets(upgrade, baseUpgrade, 0);

        if (upgrade != null) {
            upgrade.setVisibleFrame(getStyle().showUpgradeFrame);
        }

        if (baseUpgrade != null) {
            baseUpgrade.setVisibleFrame(getStyle().showUpgradeFrame);
        }
    }

    /**
     * The base is set first without notifying, then the current widget with notify on, so
     * observers get a single event after both are in place. If the current widget is unchanged,
     * setUpgradeWidget returns early and no event is sent.
     */
    private void setUpgradeWidgets(UpgradeWidget<?> upgrade, UpgradeWidget<?> baseUpgrade, int evt) {
        setBaseUpgradeWidget(baseUpgrade, false, evt);
        setUpgradeWidget(upgrade, true, evt);

        if (upgrade != null) {
            upgrade.setVisibleFrame(getStyle().showUpgradeFrame);
        }

        if (baseUpgrade != null) {
            baseUpgrade.setVisibleFrame(getStyle().showUpgradeFrame);
        }
    }

    @SuppressWarnings("unchecked")
    protected void setUpgradeWidget(UpgradeWidget<?> upgrade, boolean notify, int evt) {
        if (this.upgrade == upgrade) {
            return;
        }

        betterFlag.setVisible(false);

        if (this.upgrade != null) {
            UpgradeWidget<T> up = this.upgrade;
            this.upgrade = null;
            up.remove();
        }

        if (upgrade != null) {
            this.upgrade = (UpgradeWidget<T>) upgrade;
            container.setWidget(this.upgrade);
            this.upgrade.setX(33);
            this.upgrade.setY(36);
        }

        if (notify) {
            notifyEvent(this, evt);
        }

        if (upgrade == null) {
            return;
        }

        if (upgrade.getUpgrade() == null) {
            return;
        }

        if (hasBetter(upgrade.getUpgrade())) {
            betterFlag.setVisible(true);
        }
    }

    /**
     * The widget is marked as base and placed at the same (33, 36) offset as the current one.
     * Observers are notified only when no current widget is shown, since otherwise the current
     * widget remains the active one.
     */
    protected void setBaseUpgradeWidget(UpgradeWidget<?> baseUpgrade, boolean notify, int evt) {
        if (this.baseUpgrade == baseUpgrade) {
            return;
        }

        if (this.baseUpgrade != null) {
            UpgradeWidget<T> up = this.baseUpgrade;
            this.baseUpgrade = null;
            up.remove();
        }

        if (baseUpgrade != null) {
            this.baseUpgrade = (UpgradeWidget<T>) baseUpgrade;
            baseContainer.setWidget(this.baseUpgrade);
            this.baseUpgrade.setBase(true);
            this.baseUpgrade.setX(33);
            this.baseUpgrade.setY(36);
        }

        if (upgrade == null && notify) {
            notifyEvent(this, evt);
        }
    }

    /**
     * Получить улучшение установленное поверх базового
     * 
     * @return the upgrade
     */
    public UpgradeWidget<T> getUpgradeWidget() {
        return upgrade;
    }

    /**
     * Получить базовое улучшение
     * 
     * @return the base upgrade
     */
    public UpgradeWidget<T> getBaseUpgradeWidget() {
        return this.baseUpgrade;
    }

    /**
     * Синхронизировать рамку с устанавливаемым слотом
     * 
     * @param slot слот
     */
    public void bind(UserCar car, UpgradeSlot<?> slot, UpgradeWidget.UpgradeWidgetCreator creator) {
        // A null slot is rejected up front. A frame that is already bound is unbound first, which
        // fires event 4 before the new binding.
        if (slot == null) {
            throw new IllegalArgumentException("slot cannot be null");
        }

        if (isBinded()) {
            unbind();
        }

        updateBgColor(slot.getGrade());

        // setSlot must precede setSlotType so the background uses the new slot's grade instead of
        // WHITE or the previous slot's grade.
        this.setSlot(slot);
        this.setSlotType(slot != null ? slot.getSlotType() : null);

        // A widget is created for the installed upgrade only when the slot is not empty; an empty
        // slot leaves the current layer null.
        UpgradeWidget<?> comingUpgrade = !slot.isEmpty() ? creator.createUpgradeWidget(slot.getInstalled()) : null;

        if (!slot.isEmpty()) {
            comingUpgrade.setUpOnly(false);
        }

        UpgradeWidget<?> baseUpgrade = null;
        // Reads getSlotType, so it depends on setSlotType having run above.
        Upgrade installedUpgrade = SRUtils.getBaseUpgrade(car, getSlotType());
        if (installedUpgrade != null) {
            baseUpgrade = creator.createUpgradeWidget(installedUpgrade);
            baseUpgrade.setBase(true);
        }

        // Both layers are set without notifying, and then a single event 3 reports the new
        // binding. setUpgradeWidget may still show the flag, and hasBetter reads the game's
        // current car rather than the car argument.
        this.setUpgradeWidget(comingUpgrade, false, 0);
        this.setBaseUpgradeWidget(baseUpgrade, false, 0);

        notifyEvent(this, 3);
    }

    public void updateBgColor(UpgradeGrade grade) {
        TextureAtlas commonAtlas = SRGame.getInstance().getAtlasCommon();

        // Each grade selects a matching atlas region for both the slot icon background and the
        // frame background; VIOLET uses the "frame_bg_item_purple" region. A grade not listed
        // leaves the style unchanged, and a null grade throws NullPointerException because it is a
        // switch on an enum.
        switch (grade) {
            case WHITE:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_white")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_white")));
                break;
            case BLUE:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_blue")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_blue")));
                break;
            case GREEN:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_green")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_green")));
                break;
            case ORANGE:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_orange")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_orange")));
                break;
            case RED:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_red")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_red")));
                break;
            case VIOLET:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_purple")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_purple")));
                break;
            case YELLOW:
                this.style.setImageSlotIconBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_yellow")));
                this.style.setImageBg(new TextureRegionDrawable(commonAtlas.findRegion("frame_bg_item_yellow")));
                break;
        }
    }

    /**
     * Expects a logged-in user with a current car, since it dereferences both without checks. It
     * returns false when that car's slot of this frame's slotType has nothing installed. Otherwise
     * it returns true at the first packed inventory upgrade of the same type for which
     * UpgradeValuer.compare(installed, candidate) returns 1.
     */
    private boolean hasBetter(Upgrade upgrade) {
        List<CarUpgrade> upgrades =
                SRGame.getInstance().getUser().getInventory().getUpgradesByType(upgrade.getUpgradeType());

        CarUpgrade baseUpgrade =
                SRGame.getInstance().getUser().getGarage().getCurrentCar().getSlot(slotType).getInstalled();
        if (baseUpgrade == null) {
            return false;
        }

        for (CarUpgrade u : upgrades) {
            if (u.isPacked() &&
                    UpgradeValuer.compare(baseUpgrade.getUpgrade(), u.getUpgrade()) == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Проверить, привязана ли рамка к слоту. 
     * 
     * @return <code>true</code>, если рамка привязана к слоту, 
     * в противном случае <code>false</code>
     */
    public boolean isBinded() {
        return getSlot() != null;
    }

    protected void setSlot(UpgradeSlot<?> slot) {
        this.slot = slot;
    }

    /**
     * Получить слот, с которым синхронизирована рамка
     * 
     * @return слот или <code>null</code> в случае неудачи
     */
    public UpgradeSlot<?> getSlot() {
        return slot;
    }

    /**
     * Throws unless the frame is bound, then refreshes the background from the slot's grade.
     */
    public void sync(UpgradeWidget.UpgradeWidgetList list) {
        if (!isBinded()) {
            throw new IllegalStateException("slot is not binded");
        }

        if (slot != null) {
            updateBgColor(slot.getGrade());
        }

        // Slot emptied while the frame still holds a car upgrade: the widget is detached with its
        // field cleared, switched to up-only, and sent back to its own container. moveToContainer
        // is used when that container has a parent and setToContainer otherwise. Then event 5 is
        // sent.
        if (slot.isEmpty()) {
            if (getCarUpgrade() != null) {
                UpgradeWidget<T> removed = getUpgradeWidget();
                upgrade = null;

                removed.setUpOnly(true);
                if (removed.getContainer().getParent() != null) {
                    removed.getContainer().moveToContainer();
                } else {
                    removed.getContainer().setToContainer();
                }

                notifyEvent(this, 5);
            }
        } else if (isEmpty() || getCarUpgrade().getId() != slot.getInstalled().getId()) {

            if (!isEmpty()) {
                UpgradeWidget<T> removed = getUpgradeWidget();
                upgrade = null;

                removed.setUpOnly(true);
                if (removed.getContainer().getParent() != null) {
                    removed.getContainer().moveToContainer();
                } else {
                    removed.getContainer().setToContainer();
                }

                notifyEvent(this, 5);
            }

            // If the list has no widget with that id, the frame stays empty after the removal
            // event.
            UpgradeWidget<?> uw = (UpgradeWidget<?>) list.findUpgradeWidgetById(slot.getInstalled().getId());

            if (uw != null) {
                if (uw.getContainer() != null) {
                    // Collapses the widget's own container to zero preferred width before the
                    // widget moves into this frame.
                    uw.getContainer().setPrefWidth(0);
                }

                this.setUpgradeWidget(uw, true, 5);
            }

        }
    }

    /**
     * Отсоединить рамку от слота
     */
    public void unbind() {
        // Throws when not bound, so calling unbind twice fails on the second call.
        if (!isBinded()) {
            throw new IllegalStateException("slot is not binded");
        }

        reset();
        notifyEvent(this, 4);
    }

    /**
     * Установить деталь (с воспроизведением звука)
     * 
     * @param upgrade деталь
     */
    public void installUpgrade(UpgradeWidget<?> upgrade) {
        // Plays the sound, then sets the widget with event 0. The upgrade is not checked here;
        // callers such as the drop target check it first.
        if (soundInstall != null) {
            soundInstall.play();
        }

        this.setUpgradeWidget(upgrade);
    }

    /**
     * Снять деталь (с воспроизведением звука)
     * 
     * @return деталь
     */
    public UpgradeWidget<?> uninstallUpgrade() {
        if (soundUninstall != null) {
            soundUninstall.play();
        }

        // The widget is captured before clearing. An empty frame still plays the sound and returns
        // null.
        UpgradeWidget<?> upgrade = this.getUpgradeWidget();
        this.setUpgradeWidget(null);

        return upgrade;
    }

    /**
     * Проверить, пуста ли рамка
     * 
     * @return <code>true</code>, если деталь не установлена, в противном случае <code>false</code>
     */
    public boolean isEmpty() {
        return getUpgradeWidget() == null;
    }

    /** Задать проверяющий объект
     * 
     * @param checker проверяющий или <code>null</code>, если проверка не нужна
     */
    public void setChecker(UpgradeFrameChecker checker) {
        this.checker = checker;
    }

    @Override
    public void layout() {
        super.layout();

        // Pins the flag 25 px in from the top-right corner. For example, with a width of 200 and a
        // flag width of 40, x = 200 - 40 - 25 = 135.
        float width = getWidth();
        float height = getHeight();
        
        if (betterFlag != null) {
            betterFlag.setPosition(width - betterFlag.getWidth() - 25,
                                   height - betterFlag.getHeight() - 25);
        }
    }

    /**
     * Drop target that lets a dragged UpgradeWidget be placed into one frame; the frame opens
     * while a valid widget hovers over it.
     */
    public static class UpgradeFrameDADTarget extends EventDropTarget {

        private final DragAndDrop parent;
        private final UpgradeFrame<?> frame;

        public UpgradeFrameDADTarget(DragAndDrop parent, UpgradeFrame<?> frame) {
            super(frame);

            // A null DragAndDrop is rejected at construction.
            if (parent == null) {
                throw new IllegalArgumentException("parent cannot be null");
            }

            this.parent = parent;
            this.frame = frame;
        }

        @Override
        public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            // The drag actor is assumed to be an UpgradeWidget; any other actor fails this cast.
            @SuppressWarnings("unchecked")
            UpgradeWidget<Upgrade> upgradeW = (UpgradeWidget<Upgrade>)payload.getDragActor();

            // Returning true marks the frame as a valid target and opens it; a rejected widget
            // leaves the frame as it was.
            if (frame.isCanInstallUpgrade(upgradeW)) {
                frame.setOpened(true);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
            super.reset(source, payload);
            // Closes the frame when the drag leaves it or ends, whether or not a drop happened.
            frame.setOpened(false);
        }

        @Override
        public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            // libGDX calls drop only when the last drag call returned true, so the widget has
            // already passed isCanInstallUpgrade.
            super.drop(source, payload, x, y, pointer);

            @SuppressWarnings("unchecked")
            UpgradeWidget<Upgrade> upgradeW = (UpgradeWidget<Upgrade>)payload.getDragActor();

            frame.installUpgrade(upgradeW);
        }

    }

    /**
     * Optional rule used by isCanInstallUpgrade after the type check; it receives the frame's slot
     * type, which may be null while the frame is unbound.
     */
    public interface UpgradeFrameChecker {
        boolean isCanInstallUpgrade(UpgradeWidget<?> upgrade, UpgradeSlotType slotType);
    }

}
