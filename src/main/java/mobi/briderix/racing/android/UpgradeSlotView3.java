/*
 * Shows one car upgrade slot as a stack of layered actors: a grade-coloured nine-patch background,
 * a frame inside a Table, the upgrade icon, an empty-slot placeholder, a set flag, packed and
 * challenge badges, a can-upgrade icon, a hatch overlay and a hidden popup label. Setters such as
 * setItem, setSource, setCategory and setSelected only store state and raise needsRefresh, and
 * draw then runs resetPending once to choose the background patch, icon and badge visibility from
 * item, upgrade and category. layout places the children as fractions of the slot size, and the
 * preferred size comes from the frame. A press on a filled slot calls the overridable onDrag hook.
 * Moving 120 stage units from the press point, or releasing while closeOnRelease is set, asks the
 * screen's scene handler to hide. toTouchHandler builds a tooltip only while the slot is enabled.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class UpgradeSlotView3<T extends CarUpgrade> extends BaseGroup implements Layout, ActorTouchProvider {

    /**
     * Маркер
     */
    public static interface Marker {}

    /** Фон слота */
    public ImageWidget background;
    /** Рамка */
    public ImageWidget frame;
    /** Контейнер рамки */
    public Table content;
    /** Иконка пустого слота */
    public ImageWidget overlay;
    /** Иконка апгрейда */
    public IconActor info;
    /** Иконка флага комплекта */
    public ImageWidget flagIcon;
    /** Плашка "Упаковано" */
    public ImageWidget packedBadge;
    /** Плашка челленджа */
    public ImageWidget challengeBadge;
    /** Плашка-иконка что можно прокачать уровень */
    public ImageWidget canUpgradeIcon;
    /** Штриховка */
    public ImageWidget hatchOverlay;
    /** Помощник подсказки */
    public PackWidget tooltipHelper;
    /** Масштаб подсказки */
    public float scale;
    /** Флаг необходимости обновления */
    public boolean needsRefresh;
    /** Текущий item */
    public T item;
    /** Текущий апгрейд */
    public CarUpgrade2 upgrade;
    /** Категория детали */
    public TuningPart category;

    /** Выделен ли */
    public boolean selected;
    /** В обрамляющей рамке? */
    public boolean framed;
    /** Доступна ли подсказка */
    public boolean enabled;
    public boolean flagVisible;
    /** Показывать ли флаг комплекта */
    public boolean flagShown;
    public boolean hatchShown;
    /** Надо ли закрываться по отпусканию */
    public boolean closeOnRelease;
    /** Доступен ли тег упакованности */
    public boolean packedAllowed;
    /** Доступен ли тег чалленджа */
    public boolean challengeAllowed;
    /** Можно ли улучшать */
    public boolean upgradeAllowed;
    /** Полная ли непрозрачность */
    public boolean fullScale;
    /** Всплывающая надпись */
    public AdaptiveLabel popup;
    /** Режим компактного представления */
    public boolean compactMode;

    /**
     * Конструктор класса {@link UpgradeSlotView3}.
     */
    public UpgradeSlotView3() {
        // flagShown starts true so a set flag appears as soon as an item with a base set id is
        // shown, and enabled starts true so tooltips work by default.
        this.flagShown = true;
        this.enabled = true;
        this.framed = false;

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        this.background = new ImageWidget();
        // Starts with the unframed white grade patch; resetPending replaces it once the item and
        // framed state are known.
        this.background.setNinePatch(atlas.createPatch(ItemGrade.WHITE.getPatchName(false)));
        this.background.setFillParent(true);
        addActor(background);

        this.content = new Table();
        this.content.setFillParent(true);

        this.frame = new ImageWidget();
        this.frame.setTextureRegion(atlas.findRegion("upgrade_stroke"));

        // The frame grows to fill the content table, which fills the group, and getPrefWidth and
        // getPrefHeight report the frame's own preferred size.
        this.content.add(frame).grow();
        addActor(content);

        this.overlay = new ImageWidget();
        this.overlay.setScaling(Scaling.fit);
        this.overlay.setVisible(false);
        addActor(overlay);

        this.info = IconActor.create();
        // Children are added in the order they are drawn, so the icon sits above the placeholder
        // overlay and the hatch and popup come last; layout later moves the two badges to the
        // front.
        addActor(info);

        this.flagIcon = new ImageWidget();
        addActor(flagIcon);

        this.packedBadge = new ImageWidget();
        this.packedBadge.setTextureRegion(atlas.findRegion("upgrade_packed"));
        this.packedBadge.setScaling(Scaling.fill);
        addActor(packedBadge);

        this.challengeBadge = new ImageWidget();
        this.challengeBadge.setTextureRegion(atlas.findRegion("upgrade_challenge"));
        this.challengeBadge.setScaling(Scaling.fill);
        addActor(challengeBadge);

        this.canUpgradeIcon = new ImageWidget();
        this.canUpgradeIcon.setTextureRegion(atlas.findRegion("icon_can_upgrade"));
        this.canUpgradeIcon.setScaling(Scaling.fill);
        this.canUpgradeIcon.setVisible(false);
        addActor(canUpgradeIcon);

        this.hatchOverlay = new ImageWidget();
        this.hatchOverlay.setTextureRegion(atlas.findRegion("upgrade_hatch"));
        this.hatchOverlay.setFillParent(true);
        this.hatchOverlay.setVisible(false);
        addActor(hatchOverlay);

        // The helper is built around this view, and resetPending forwards to it on every refresh.
        this.tooltipHelper = PackWidget.create(this);

        this.scale = 0f;
        this.needsRefresh = false;
        this.item = null;
        this.upgrade = null;
        // Must come after info exists because it switches info's shader. It also sets needsRefresh
        // back to true after the false above, so the first draw always runs resetPending.
        this.setSelected(false);
        this.flagVisible = false;
        this.hatchShown = false;
        this.closeOnRelease = false;
        this.packedAllowed = true;
        this.challengeAllowed = true;
        this.upgradeAllowed = true;
        this.fullScale = true;

        // Всплывающая надпись, изначально скрыта
        {
            DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = font;
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 34f;
            labelStyle.background = new NinePatchDrawable(atlas.createPatch("popup_info_bg"));

            this.popup = AdaptiveLabel.createEmptyWithStyle(labelStyle);
            this.popup.setAlignment(Align.center);
            addActor(popup);
            // The popup starts hidden and is only shown from outside through the public field.
            hidePopup();
        }

        // pack sizes the group to the frame's preferred size before the drag listener is added and
        // the frame is made visible.
        pack();
        installDragListener();
        setFrameVisible(true);
    }

    public UpgradeSlotView3(T i) {
        this();
        // Runs the default constructor first, so the item is set on a fully built view and only
        // flags a refresh.
        setItem(i);
    }

    public UpgradeSlotView3(CarUpgrade2 i) {
        this();
        setSource(i);
    }

    @Override
    public void resetPending() {
        // The slot is drawn fully opaque by default, or at 0.9 alpha when fullScale is off.
        if ( fullScale ) {
            setAlpha(1f);
        } else {
            setAlpha(0.9f);
        }

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        // Empty slot: the white patch for the current framed state is used, and the icon is
        // cleared. The category's placeholder from the upgrade icons atlas is shown only when the
        // category is set and PartEmptyIcons has a name for it. Both badges are hidden.
        if ( item == null ) {
            TextureAtlas upgradeAtlas = GameApp.getInstance().getUpgradeIconsAtlas();
            this.background.setNinePatch(atlas.createPatch(ItemGrade.WHITE.getPatchName(framed)));
            this.info.setIcon(null);
            String emptyIconName = PartEmptyIcons.iconFor(category);

            if (this.category != null && emptyIconName != null) {
                this.overlay.setVisible(true);
                this.overlay.setSprite(upgradeAtlas.createSprite(emptyIconName));
            } else {
                this.overlay.setVisible(false);
            }

            this.packedBadge.setVisible(false);
            this.challengeBadge.setVisible(false);
        } else {
            // An item without a grade falls back to the white patch.
            ItemGrade ownCarBank = this.item.getGrade() == null ? ItemGrade.WHITE : this.item.getGrade();
            this.background.setNinePatch(atlas.createPatch(ownCarBank.getPatchName(framed)));
            this.overlay.setVisible(false);
            this.info.setIcon(this.item.getIconName());
            // The packed badge needs permission and a CarUpgrade2 source that reports itself
            // packed; slots filled through setItem have no source, so they never show it.
            this.packedBadge.setVisible(packedAllowed && upgrade != null && upgrade.isPacked());
            this.challengeBadge.setVisible(challengeAllowed && this.item.isSpecial());
            int setId = this.item.getBaseSetId();

            // -1 marks an item outside any set. The indexed region "set_flag" with the set id is
            // used otherwise. With no set, the previous flag drawable is kept, but
            // updateFlagVisibility hides it.
            if ( setId != -1L ) {
                this.flagIcon.setDrawable(new TextureRegionDrawable(
                        atlas.findRegion("set_flag", setId)));
            }
        }

        updateFlagVisibility();
        tooltipHelper.resetPending();
    }

    /**
     * The flag is visible only when there is an item, its base set id is not -1 and flagShown is
     * true.
     */
    public final void updateFlagVisibility() {
        if ((item == null)) {
            flagIcon.setVisible(false);
        } else {
            if (item.getBaseSetId() == -1L) {
                flagIcon.setVisible(false);
            } else {
                flagIcon.setVisible(flagShown);
            }
        }
    }

    @Override
    public Tooltip toTouchHandler(Actor top) {
        // A disabled slot returns no tooltip at all.
        if ( !isEnabled() ) {
            return null;
        }

        Tooltip tooltip = Tooltip.create(this,
                this.tooltipHelper,
                "",
                ItemCategory.UPGRADE);

        // The scale is read when the tooltip is built, so it is 0 unless set through
        // setTooltipScale, createDefault (0.2) or createWithScale.
        tooltip.setScaleFactor(this.scale);
        return tooltip;
    }

    /**
     * Получение {@link CarUpgrade2}.
     *
     * @return {@link CarUpgrade2}
     */
    public CarUpgrade2 getSource() {
        return this.upgrade;
    }

    public Marker getHandler() {
        return null;
    }

    public PackWidget getTooltipHelper() {
        return this.tooltipHelper;
    }

    /**
     * Получение {@link CarUpgrade}.
     *
     * @return {@link CarUpgrade}
     */
    public T getItem() {
        return item;
    }

    /**
     * Получение {@link TuningPart}.
     *
     * @return {@link TuningPart}
     */
    public TuningPart getCategory() {
        return category;
    }

    private void installDragListener() {
        // Both vectors are allocated once and reused for every event, so dragging creates no
        // garbage.
        final Vector2 point = new Vector2(0f, 0f);
        final Vector2 downPoint = new Vector2(0f, 0f);

        this.addListener(new PointerTrackingListener() {
            @Override
            public boolean onPress(InputEvent event,
                                   float x,
                                   float y,
                                   int pointer) {
                // The drag hook runs only for a slot holding an item, but the press point is
                // recorded in every case.
                if ((itemOf(UpgradeSlotView3.this) != null)) {
                    UpgradeSlotView3.this.onDrag(x, y);
                }

                downPoint.x = getDownX();
                downPoint.y = getDownY();
                // The press point is kept in stage coordinates so it can be compared with later
                // drag points however the slot moves.
                localToStageCoordinates(downPoint);

                return true;
            }

            @Override
            public void onDrag(InputEvent event,
                               float x,
                               float y) {
                point.x = x;
                point.y = y;
                localToStageCoordinates(point);

                // Uses the larger of the two axis distances. For example, a press at (100, 100)
                // dragged to (180, 230) gives max(80, 130) = 130, which is at least 120 and asks
                // to close. Each further drag event past the threshold asks again.
                float diff = Math.max(Math.abs(downPoint.x - point.x),
                        Math.abs(downPoint.y - point.y));

                if (diff >= 120f) {
                    requestClose();
                }
            }

            @Override
            public void onRelease(InputEvent event,
                                  float x,
                                  float y,
                                  int pointer) {
                // closeOnRelease defaults to false, so a release alone normally does nothing.
                if (shouldCloseOnRelease()) {
                    requestClose();
                }
            }
        });
    }

    /**
     * Попросить закрыться.
     */
    public void requestClose() {
        Stage stage = this.getStage();

        // Hides only when the stage is a BaseScreen2; off-stage or on another stage type the call
        // does nothing.
        if ( stage instanceof BaseScreen2 ) {
            ((BaseScreen2) stage).getSceneHandler().hide();
        }
    }

    /**
     * Empty hook for subclasses; it receives the local press coordinates and is called only for
     * filled slots.
     */
    public void onDrag(float x, float y) {
        //overriden
    }

    /**
     * Установить масштаб подсказки.
     * @param scale масштаб
     */
    public void setTooltipScale(float scale) {
        this.scale = scale;
    }

    /**
     * Установить флаг о том, что слот доступен.
     * @param en флаг
     */
    public void setEnabled(boolean en) {
        this.enabled = en;
    }

    /**
     * Установить флаг о том, что слот имеет рамку.
     * @param fr флаг
     * @return этот слот
     */
    public UpgradeSlotView3<T> setFrameVisible(boolean fr) {
        // Returns this for chaining. Hiding the frame also lets compactMode take effect in layout.
        frame.setVisible(fr);
        return this;
    }

    public void toggleFramed() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        // Swaps the background with the content table in the child order, so calling this twice
        // restores the original stacking.
        swapActor(this.background, frame.getParent());
        this.framed = !framed;

        if ( framed ) {
            this.frame.setNinePatch(atlas.createPatch("bg_item_frame_white"));
            // The negative padding lets the white frame patch extend 14 units past the top and
            // bottom and 10 past the sides; the unframed stroke uses 6 on every side.
            this.content.padTop(-14f).padBottom(-14f).padLeft(-10f).padRight(-10f);
        } else {
            this.frame.setTextureRegion(atlas.findRegion("upgrade_stroke"));
            this.content.pad(-6f);
        }

        // Refreshes right away so the background patch matches the new framed state without
        // waiting for draw.
        resetPending();
    }

    /**
     * Установить флаг о том, что слот имеет фон.
     * @param bg флаг
     */
    public void setBackgroundVisible(boolean bg) {
        // resetPending never changes the background's visibility, so this setting persists across
        // refreshes.
        background.setVisible(bg);
    }

    /**
     * Установить апгрейд.
     *
     * @param upgrade апгрейд
     */
    public void setSource(CarUpgrade2 upgrade) {
        if ( upgrade != null ) {
            // Item and category are derived from the upgrade, with an unchecked cast to T. A null
            // upgrade clears the item but keeps the category, so the empty slot still shows its
            // category placeholder.
            this.item = (T) upgrade.getCarModel();
            this.category = upgrade.getCarType();
        } else {
            this.item = null;
        }

        this.upgrade = upgrade;
        this.needsRefresh = true;
    }

    /**
     * Установить айтем.
     *
     * @param item {@link CarUpgrade}
     */
    public void setItem(CarUpgrade item) {
        if ( item != null ) {
            // Any CarUpgrade is accepted with an unchecked cast to T. The source upgrade is
            // cleared, so getSource returns null and the packed badge stays hidden.
            this.item = (T) item;
            this.category = item.getUpgradeType();
        } else {
            this.item = null;
        }

        this.upgrade = null;
        this.needsRefresh = true;
    }

    /**
     * Установить категорию.
     *
     * @param category {@link TuningPart}
     */
    public void setCategory(TuningPart category) {
        // Only affects the empty-slot placeholder chosen in resetPending.
        this.category = category;
        this.needsRefresh = true;
    }

    /**
     * Установить флаг показа флага комплекта.
     * @param flagShown true, если должен быть виден
     */
    public void setFlagShown(boolean flagShown) {
        this.flagShown = flagShown;
        // Applies at once instead of waiting for the next draw.
        updateFlagVisibility();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // The icon's shader switches immediately; the refresh flag makes the next draw re-run
        // resetPending as well.
        this.info.setShaderEnabled(selected);

        this.needsRefresh = true;
    }

    /**
     * Установить флаг о том, что слот имеет штриховку.
     * @param vis видимость
     */
    public void setHatchVisible(boolean vis){
        // Applies at once; resetPending never touches the hatch.
        hatchOverlay.setVisible(vis);
    }

    /**
     * Установить драйебл иконки можно прокачать
     * @param drawable drawable
     */
    public void setCanUpgradeDrawable(Drawable drawable) {
        canUpgradeIcon.setDrawable(drawable);
    }

    /**
     * Включение/выключение режима отображения информации о том, можно ли улучшать
     * текущий апгрейд
     * @param visible - включение/выключение режима
     */
    public void setCanUpgradeVisible(boolean visible) {
        canUpgradeIcon.setVisible(visible);
    }

    public void setChallengeAllowed(boolean allow) {
        // Neither allowance raises needsRefresh, so the change shows only at the next refresh or
        // toggleFramed.
        this.challengeAllowed = allow;
    }

    public void setPackedAllowed(boolean allow) {
        this.packedAllowed = allow;
    }

    /**
     * Установить режим отображения
     * @param compact true для компактного режима
     */
    public void setCompact(boolean compact) {
        // Does not re-run layout; it is honoured only in layout and only while the frame is
        // hidden.
        this.compactMode = compact;
    }

    /**
     * Закрываться ли при отпускании.
     * @return значение
     */
    public boolean shouldCloseOnRelease() {
        return closeOnRelease;
    }

    /**
     * Спрятать попап.
     */
    public void hidePopup() {
        popup.setVisible(false);
    }

    /**
     * Получить флаг о том, что слот имеет рамку.
     * @return флаг
     */
    public boolean isFramed() { return framed; }

    /**
     * Доступна ли подсказка для слота.
     * @return true, если доступна
     */
    public boolean isEnabled() { return enabled; }

    /**
     * Доступен ли апгрейд в слоте.
     * @return доступен ли
     */
    public boolean isUpgradeAllowed() {
        return upgradeAllowed;
    }

    @Override
    public float getPrefHeight() {
        return this.frame.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.frame.getPrefWidth();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The flag is cleared before the refresh, so several setter calls between frames cause a
        // single resetPending, and it happens only when the slot is drawn.
        if (needsRefresh) {
            needsRefresh = false;
            resetPending();
        }

        super.draw(batch, parentAlpha);
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);

        if (stage == null) {
            shouldCloseOnRelease();
        }
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        float mainContentWidth;
        float mainContentHeight;
        float mainContentX;
        float mainContentY;

        // Compact mode with a hidden frame gives the icon and placeholder the whole slot.
        // Otherwise they get an inset box; for a 200 by 200 slot that is x 11.2, y 27, width
        // 176.8, height 144.4.
        if ( compactMode && !frame.isVisible() ) {
            mainContentX = 0f;
            mainContentWidth = width;
            mainContentHeight = height;
            mainContentY = 0f;
        } else {
            mainContentX = 0.056f * width;
            mainContentY = 0.135f * height;
            mainContentWidth = 0.884f * width;
            mainContentHeight = 0.722f * height;
        }

        this.overlay.setBounds(
                mainContentX,
                mainContentY,
                mainContentWidth,
                mainContentHeight
        );

        info.setBounds(
                mainContentX,
                mainContentY,
                mainContentWidth,
                mainContentHeight
        );

        // The flag is a quarter of the slot height tall and 1.4307692 times as wide; at height 200
        // that is 50 by about 71.5, placed 6 units in from the top-right corner.
        flagIcon.setSize(height * 0.25f * 1.4307692f, height * 0.25f);
        packedBadge.setSize(width * 0.28f, height * 0.28f);
        challengeBadge.setSize(width * 0.3f, width * 0.3f);
        flagIcon.setPosition(width - flagIcon.getWidth() - 6f, height - flagIcon.getHeight() - 6f);

        // The challenge badge is square, sized from the width, and sits slightly past the
        // lower-left corner.
        challengeBadge.setPosition(-width * 0.06f, -height * 0.02f);
        packedBadge.setPosition(width * 0.7f, height * 0.02f);

        canUpgradeIcon.setSize(width * 0.275f,  height * 0.275f);
        // The icon overhangs the top-right corner. For a 200 by 200 slot it is 55 by 55 at x
        // 176.24 and y 163.7, so about 57% of it lies past the right edge and 34% above the top.
        canUpgradeIcon.setPosition(width - canUpgradeIcon.getWidth() * 0.432f,
                height -  canUpgradeIcon.getHeight() * 0.66f);

        // Runs on every layout, leaving the challenge badge topmost, above the packed badge and
        // everything added later.
        packedBadge.toFront();
        challengeBadge.toFront();
    }

    /**
     * Создать вьюху по умолчанию.
     * @return {@link UpgradeSlotView3}
     */
    public static <T extends CarUpgrade> UpgradeSlotView3<T> createDefault() {
        final UpgradeSlotView3<T> result = new UpgradeSlotView3<>();
        // The only factory that sets a default tooltip scale; the others leave it at 0 unless
        // createWithScale overrides it.
        result.scale = 0.2f;

        return result;
    }

    /**
     * Создать слот из {@link CarUpgrade2}.
     *
     * @param upgrade {@link CarUpgrade2}
     *
     * @return {@link UpgradeSlotView3}
     */
    public static <T extends CarUpgrade> UpgradeSlotView3<T> createFromSource(CarUpgrade2 upgrade) {
        return new UpgradeSlotView3<>(upgrade);
    }

    /**
     * Создать слот из {@link CarUpgrade2} с установленным масштабом
     *
     * @param upgrade apgrade
     * @param scale scale
     * @return {@link UpgradeSlotView3}
     */
    public static <T extends CarUpgrade> UpgradeSlotView3<T> createWithScale(CarUpgrade2 upgrade, float scale) {
        UpgradeSlotView3<T> instance = createFromSource(upgrade);
        instance.scale = scale;
        return instance;
    }

    /**
     * Создать слот из {@link CarUpgrade}.
     *
     * @param upgrade {@link CarUpgrade}
     *
     * @return {@link UpgradeSlotView3}
     */
    public static <T extends CarUpgrade> UpgradeSlotView3<T> createFromItem(T upgrade) {
        return new UpgradeSlotView3<>(upgrade);
    }

    public static CarUpgrade itemOf(UpgradeSlotView3<?> view) {
        // Reads the field directly and is null for an empty slot; the press handler uses it to
        // decide whether to call the drag hook.
        return view.item;
    }
}
