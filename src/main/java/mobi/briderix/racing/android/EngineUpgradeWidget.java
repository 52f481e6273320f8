/*
 * Shows one engine part slot of the active car. The slot is a framed card with an info panel, a
 * part icon and a level bar. Below the card sits either a buy button with the next level price or,
 * at maximum level, a title label. refresh is the single sync point: it reads the part's upgrade
 * from the active user's garage into engine and then runs the update methods, several of which
 * read engine directly. Interactive widgets also react to card clicks, show a lock below maximum,
 * and at maximum replace the background and icon with a car picture. Purchases and upgrades are
 * announced through the event bus and the optional listener, after which the widget refreshes
 * itself.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Null;

public class EngineUpgradeWidget extends Table {

    public interface UpgradeListener {

        void onUpgraded(EngineUpgrades.EngineUpgrade engine);
    }

    public final EngineUpgrades.PartType car;
    /**
     * Upgrade state of this part on the active car, replaced on every refresh.
     */
    public EngineUpgrades.EngineUpgrade engine;

    public final Table content;
    /**
     * Cell holding the buy button; updateTitle swaps the title label in and out of it as the part
     * reaches or leaves maximum level.
     */
    public final Cell<? extends Actor> buttonCell;

    public final Content background;
    public final CoinCounter priceLabel;
    public final ImageWidget iconImage;
    public final FlashEffect flashFrame;

    @Null
    public UpgradeListener listener;

    public final SoundButtonContainer buyButton;

    public float slotWidth = 230f;
    public float slotHeight = 230f;

    public final EngineUpgradeProgressBar levelBar;

    public final EngineInfoPanel infoPanel;

    public final boolean interactive;

    public float padLeft = 2f;
    public float padTop = 6f;
    public float padRight = 10f;
    public float padBottom = 6f;

    public float flashPadY = 12f;
    public float flashPadX = 22f;
    public float barPadY = 20f;
    public float barPadX = 12f;

    @Null
    public ImageWidget lockActor = null;

    public final Label titleLabel;

    @Null
    public StageWrapper carView;

    /**
     * Both click listeners forward to the static helpers, which call purchase and upgrade on this
     * widget.
     */
    public HoldClickListener buyClickListener = new HoldClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            EngineUpgradeWidget.onBuyClicked(EngineUpgradeWidget.this);
        }
    };

    public HoldClickListener contentClickListener = new HoldClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            EngineUpgradeWidget.onContentClicked(EngineUpgradeWidget.this);
        }
    };

    /**
     * Конструктор.
     *
     * @param car тип запчасти
     */
    public EngineUpgradeWidget(final EngineUpgrades.PartType car, final boolean interactive) {
        super();
        this.interactive = interactive;
        this.car = car;
        this.titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_ENGINE_UPGRADE_MAX"),
            GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5Alt, 25f);
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
        this.flashFrame = new FlashEffect(atlas.createPatch("engine_flash"));
        this.levelBar = new EngineUpgradeProgressBar(car);
        this.levelBar.setTouchable(Touchable.disabled);
        this.infoPanel = new EngineInfoPanel();
        this.infoPanel.setTouchable(Touchable.disabled);
        this.iconImage = new GearLabelActor(car);
        final CoinCounter.CoinSize coinSize = CoinCounter.CoinSize.createMediumSized(40f, 26f);
        coinSize.font = GameApp.getInstance().getUbuntuCondensedFont();
        this.priceLabel = CoinCounter.create(coinSize);
        this.priceLabel.setGridSize(2, 3, false);

        this.content = new Table();
        this.background = new Content(new NinePatchDrawable(GameApp.getInstance().getAtlas("atlas/Garage.pack")
            .createPatch("engine_upgrade_bg")), 2f, 6f, 6f, 10f);

        // Index 0 puts the background behind everything added later, since group children draw in
        // insertion order.
        this.content.addActorAt(0, background);
        this.content.pad(6f, 8f, 9f, 8f);
        this.content.add(this.infoPanel).growX().row();
        this.content.add(iconImage).expand().center().row();
        this.content.add(levelBar).growX().row();
        // The flash frame is added as a plain child rather than a cell, so the table does not size
        // it; layout places it by hand.
        this.content.addActor(flashFrame);

        final ClickableButton.ClickableButtonStyle btnStyle = new ClickableButton.ClickableButtonStyle();
        btnStyle.down = new NinePatchDrawable(atlas.createPatch("engine_upgrade_price_down"));
        btnStyle.up = new NinePatchDrawable(atlas.createPatch("engine_upgrade_price_up"));
        this.buyButton = SoundButtonContainer.create(btnStyle);
        this.buyButton.setContent(priceLabel).center();

        this.add(content).size(230f).top().spaceBottom(7f).row();

        // updateTitle restores this same sizing when the button comes back.
        this.buttonCell = this.add(buyButton).height(88f).padLeft(-4f).padRight(-4f).grow();

        registerListeners();
        // The first refresh runs inside the constructor, so an active user with a garage and an
        // active car must already exist.
        refresh();
    }

    public static void onBuyClicked(final EngineUpgradeWidget widget) {
        widget.purchase();
    }

    public static void onContentClicked(final EngineUpgradeWidget widget) {
        widget.upgrade();
    }

    private void registerListeners() {
        this.buyButton.addListener(this.buyClickListener);

        // Card clicks, and with them upgrade, are only wired on interactive widgets.
        if (interactive) {
            this.content.addListener(this.contentClickListener);
        }
    }

    private void hideFlash() {
        this.flashFrame.hide();
    }

    public final void upgrade() {
        // Acts only once the part is maxed; with no engine or at any lower level, nothing happens.
        if (this.engine == null || !this.engine.isMaxed()) {

            return;
        }
        GameApp.getInstance().getEventBus().post(new UpgradeEvent(this, 0, 0.0f, 0.0f)).now();

        if (this.listener != null) {
            this.listener.onUpgraded(this.engine);
        }

        refresh();
    }

    /**
     * Built lazily by updateCarImage. It is slightly larger than the 230 content square and
     * shifted left and down.
     */
    public final void createCarView() {
        final UpgradeSlot slot = UpgradeSlot.create();
        this.carView = new StageWrapper(car.getSlot(), slot);
        this.carView.setSize(242f, 242f);
        this.carView.setPosition(-6f, -10f);
    }

    /**
     * @param listener слушатель улучшений
     */
    public void setListener(final UpgradeListener listener) {
        this.listener = listener;
    }

    public final void updateIcon(final EngineUpgrades.EngineUpgrade engine) {
        String icon;
        String atlas;

        // A maxed part on an interactive widget shows the empty-slot icon for its slot type from
        // UpgradeIcons; every other case shows the part's own region from the Garage atlas.
        if (this.interactive && engine.isMaxed()) {
            icon = PartEmptyIcons.iconFor(NumberFormat2.toPartType(this.car.getSlot()));
            atlas = "atlas/UpgradeIcons.pack";
        } else {
            icon = this.car.getRegionName();
            atlas = "atlas/Garage.pack";
        }

        final TextureAtlas texAtlas = GameApp.getInstance().getAtlas(atlas);
        // An empty icon name leaves the current drawable in place.
        if (icon.isEmpty()) {

            return;
        }

        final TextureRegion texture = texAtlas.findRegion(icon);
        this.iconImage.setDrawable(new TextureRegionDrawable(texture));
    }

    /**
     * Обновляет фоновую панель.
     */
    public final void updateBackground() {
        // Needs engine set by refresh. For an interactive maxed part the background is removed so
        // that the car view shows; otherwise it is re-added at index 0, behind the rest.
        if (this.interactive) {
            if (this.engine.isMaxed()) {
                this.background.remove();
                return;
            }
        }

        this.content.addActorAt(0, this.background);
    }

    public final void bindUpgrade(final EngineUpgrades.EngineUpgrade upg) {
        this.infoPanel.bind(upg);
    }

    /**
     * Обновляет состояние замка.
     */
    public final void updateLock() {
        if (!this.interactive) {
            final Actor lock = this.lockActor;
            if (lock != null) {
                lock.remove();
            }

            this.lockActor = null;

            return;
        }

        // The lock is created once and kept while an interactive part is below maximum; reaching
        // maximum removes it.
        if (!this.engine.isMaxed() && this.lockActor == null) {
            final Drawable lockDrawable = new TextureRegionDrawable(GameApp.getInstance()
                .getCommonAtlas().findRegion("lock"));
            this.lockActor = new ImageWidget(lockDrawable);
            this.content.addActor(this.lockActor);
        } else if (this.engine.isMaxed()) {
            final Actor lock = this.lockActor;
            if (lock != null) {
                lock.remove();
                this.lockActor = null;
            }
        }
    }

    public final void updatePrice(final EngineUpgrades.EngineUpgrade engine) {
        // The price is hidden at maximum level, but it is still replaced with the next level info.
        this.priceLabel.setVisible(!engine.isMaxed());

        final AwardInfo price = engine.getNextLevelInfo();
        this.priceLabel.replaceCar(price);
    }

    public final void updateLevel(final EngineUpgrades.EngineUpgrade engine) {
        final int level = engine.getLevel();
        this.levelBar.setLevel(level);
        // The bar is hidden only for a maxed part on an interactive widget.
        this.levelBar.setVisible(!this.interactive || !engine.isMaxed());
    }

    public final void updateCarImage(final Car car) {
        // At maximum on an interactive widget, the car view goes behind the content, horizontal
        // padding narrows from 8 to 6, and the icon is hidden. In every other case the view is
        // detached, and the padding and icon are restored.
        if (this.interactive) {
            if (this.engine.isMaxed()) {
                if (this.carView == null) {
                    createCarView();
                }

                this.carView.bind(car, this.car.getSlot());
                this.content.addActorAt(0, this.carView);
                this.content.pad(6f, 6f, 9f, 6f);
                this.iconImage.setVisible(false);

                return;
            }
        }

        if (this.carView != null) {
            this.carView.remove();
        }

        this.content.pad(6f, 8f, 9f, 8f);

        this.iconImage.setVisible(true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void updateTitle(final EngineUpgrades.EngineUpgrade engine) {
        if (engine.isMaxed()) {
            final Cell<? extends Actor> cell = ((Cell) this.buttonCell).setActor(titleLabel).center();
            ((Label) cell.getActor()).setAlignment(Align.center);
        } else {
            this.titleLabel.remove();
            ((Cell) this.buttonCell).setActor(buyButton).height(88f).padLeft(-4f).padRight(-4f).grow();
        }
    }

    public final void purchase() {
        // Refused silently when the button is disabled, there is no engine, the part is already
        // maxed, or the user cannot pay the next level price.
        if (this.buyButton.isDisabled()) {

            return;
        }

        if (this.engine == null || this.engine.isMaxed()) {

            return;
        }

        final User user = GameApp.getInstance().getActiveUser();
        user.getGarage().getActiveCar();
        final AwardInfo info = this.engine.getNextLevelInfo();

        if (!user.hasEnoughMoney(info)) {

            return;
        }

        // The widget does not charge for or level the part itself; it posts an event carrying this
        // widget, hides the flash, notifies the listener and redraws.
        GameApp.getInstance().getEventBus().post(new ArgsWrapper(this)).now();
        hideFlash();
        if (this.listener != null) {
            this.listener.onUpgraded(this.engine);
        }
        refresh();
    }

    public void refresh() {
        final Car car = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
        // When the active car has no upgrade for this part, returns early and leaves all child
        // widgets as they were.
        this.engine = car.getUpgrade(this.car);
        if (this.engine == null) {

            return;
        }

        // Order matters: updateBackground, updateCarImage and updateLock read the engine field
        // rather than a parameter.
        bindUpgrade(this.engine);
        updateIcon(this.engine);
        updateLevel(this.engine);
        updatePrice(this.engine);
        updateTitle(this.engine);
        updateBackground();
        updateCarImage(car);
        updateLock();
    }

    @Override
    public void layout() {
        super.layout();
        // Places the flash frame around the 230 square content. With the default fields, the
        // origin is (115+6, 115+10) = (121, 125). The size is (230+22+12, 230+12+20) = (264, 262).
        // The lower-left corner is (121-115-22, 125-115-20) = (-16, -10).
        final float originX = 115f + this.padTop;
        final float originY = 115f + this.padRight;
        final float w = this.slotWidth + this.flashPadX + this.barPadX;
        final float h = this.slotHeight + this.flashPadY + this.barPadY;
        this.flashFrame.setBounds(originX - this.slotWidth * 0.5f - this.flashPadX,
            originY - this.slotHeight * 0.5f - this.barPadY, w, h);

        // The lock is pinned to the content's top-right corner and overhangs it by 20% of its
        // width and 10% of its height.
        if (this.lockActor != null) {
            this.lockActor.setPosition(this.content.getWidth() - this.lockActor.getWidth() * 0.8f,
                this.content.getHeight() - this.lockActor.getHeight() * 0.9f);
        }
    }
}
