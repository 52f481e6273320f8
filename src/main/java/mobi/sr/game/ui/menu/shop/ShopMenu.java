/*
 * Builds the car shop screen as a scene2d menu: a previous and a next arrow, a car info header, a
 * price table and a bottom panel holding class filter, test drive and buy buttons. Clicks from the
 * arrows and the bottom panel all go to one ShopViewerListener, and only when checkListener
 * accepts it. The owner pushes the selected car through setCarInfo, which refreshes the header,
 * price table and bottom panel together, and a null car hides most of the controls. Positions are
 * set only in show(), which lays everything out against the menu size and slides the arrows in
 * from off screen; hide() sends them back out.
 */
package mobi.sr.game.ui.menu.shop;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.ShopStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.DrawableShaderListener;
import mobi.sr.game.ui.base.DrawableWrapper;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.RoundedRegionDrawable;
import mobi.sr.game.ui.buttons.class_filter.SRClassFilterButton;
import mobi.sr.game.ui.buttons.class_filter.SRClassFilterTextButton;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.garage.GarageCarInfo;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.garageviewer.GarageViewerBase;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class ShopMenu extends MenuBase implements IObserver {

    private static final Vector2 vec = new Vector2();

    /**
     * Callbacks for whoever drives the shop: the arrow clicks, the class chosen in the filter menu
     * (as its class string) and the Buy click.
     */
    public static interface ShopViewerListener extends MenuBaseListener {
        void nextClicked();
        void prevClicked();
        void classFilter(String carClass);
        void buyClicked();
    }

    public static interface ClassFilterListener {
        void onFilter(String carClass);
    }

    /**
     * Internal callbacks from BottomPanel's three buttons; ShopMenu installs the only
     * implementation in addListeners.
     */
    public static interface BottomPanelListener {
        void onTestRace();
        void onClass();
        void onBuy();
    }

    /**
     * A fixed-height row of three 500x166 buttons: class filter on the left, test drive in the
     * middle and buy on the right.
     */
    private static class BottomPanel extends Table {

        private SRClassFilterButton buttonClass;
        private SRButton buttonTestDrive;
        private SRButton buttonBuy;
        private BottomPanelListener listener;

        public BottomPanel() {
            super();

            TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

            // A single style object is shared by both blue buttons, supplying their up, down and
            // disabled nine-patches.
            Button.ButtonStyle style = new Button.ButtonStyle();
            style.up = new NinePatchDrawable(atlasBase.createPatch("blue_button_up"));
            style.down = new NinePatchDrawable(atlasBase.createPatch("blue_button_down"));
            style.disabled = new NinePatchDrawable(atlasBase.createPatch("blue_button_disabled"));

            buttonTestDrive = SRButton.newInstance(style);
            buttonBuy = SRButton.newInstance(style);

            buttonClass = new SRClassFilterTextButton();

            AdaptiveLabel labelTestDrive = AdaptiveLabel
                    .newInstance(SRGame.getInstance().getString("L_SHOP_CAR_INFO_TEST_DRIVE"),
                            SRGame.getInstance().getFontCenturyGothicRegular(),
                            Color.valueOf("fefefe"), 32.0f);

            AdaptiveLabel labelBuy = AdaptiveLabel
                    .newInstance(SRGame.getInstance().getString("L_SHOP_CAR_INFO_BUY"),
                            SRGame.getInstance().getFontCenturyGothicRegular(),
                            Color.valueOf("fefefe"), 32.0f);

            buttonTestDrive.add(labelTestDrive).expand().center();
            buttonBuy.add(labelBuy).expand().center();

            // Each cell expands, so the buttons spread to the left edge, centre and right edge of
            // whatever width show() gives the panel.
            add(buttonClass).size(500, 166).expand().left();
            add(buttonTestDrive).size(500, 166).expand().center();
            add(buttonBuy).size(500, 166).expand().right();

            buttonTestDrive.setVisible(false);

            setListeners();
        }

        /**
         * A null car hides the whole panel. Otherwise Buy is enabled only when both the level test
         * and the money test pass. For example, a level 5 user looking at a level 6 car gets a
         * disabled Buy even if they can afford it.
         */
        public void update(BaseCar car) {
            if(car != null) {
                setVisible(true);

                User u = SRGame.getInstance().getUser();
                if(u.getLevel() >= car.getLevel() && u.getMoney().canAfford(car.getPrice())) {
                    buttonBuy.setDisabled(false);
                } else {
                    buttonBuy.setDisabled(true);
                }
            } else {
                setVisible(false);
            }
        }

        // event id 1 is the button click
        private void setListeners() {
            // Each observer forwards a click only once a listener is set, so clicks that arrive
            // before setListener are dropped.
            buttonClass.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventId, Object... args) {
                    if(eventId == 1 && listener != null) {
                        listener.onClass();
                    }
                }
            });

            buttonTestDrive.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventId, Object... args) {
                    if(eventId == 1 && listener != null) {
                        listener.onTestRace();
                    }
                }
            });

            buttonBuy.addObserver(new IObserver() {
                @Override
                public void onEvent(Object sender, int eventId, Object... args) {
                    if(eventId == 1 && listener != null) {
                        listener.onBuy();
                    }
                }
            });
        }

        public void setListener(BottomPanelListener listener) {
            this.listener = listener;
        }

        /**
         * Preferred height follows the fixed getHeight, so table layout and show() both work with
         * 207.
         */
        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Always 207, even after setSize, so bottomPanel.setSize(w, ...) in show() changes only
         * the effective width.
         */
        @Override
        public float getHeight() {
            return 207;
        }

        public SRButton getButtonBuy() {
            return buttonBuy;
        }
    }

    /**
     * A 94-high cell that draws a rounded dark background behind one content actor. The background
     * can swap to a tiled "forbidden" variant.
     */
    private static class PriceTableItem extends Table {

        /**
         * Feeds the rounded-corner shader its uniforms: the size of imageBg (not the width and
         * height passed in), a corner radius of 5 and the full 0..1 UV range.
         */
        DrawableShaderListener listener = new DrawableShaderListener() {

            @Override
            public void onSetCustomShader(ShaderProgram currentShader, float x,
                    float y, float width, float height) {
                currentShader.setUniformf("width", imageBg.getWidth());
                currentShader.setUniformf("height", imageBg.getHeight());
                currentShader.setUniformf("radius", 5.0f);

                currentShader.setUniformf("u1", 0.0f);
                currentShader.setUniformf("v1", 0.0f);
                currentShader.setUniformf("u2", 1.0f);
                currentShader.setUniformf("v2", 1.0f);
            }

            @Override
            public void onSetCustomShader(ShaderProgram currentShader) {
            }
        };

        private DrawableWrapper drawableBg;
        private DrawableWrapper drawableForbiddenBg;
        private Image imageBg;
        private Actor actor;

        public PriceTableItem() {
            super();

            Color color = Color.valueOf("2b2e37");

            color.a = 8;

            // Both backgrounds are wrapped and bound to the shader once, so setForbidden only has
            // to swap which drawable the image shows.
            drawableBg = new DrawableWrapper(createBgDrawable());
            drawableForbiddenBg = new DrawableWrapper(createForbiddenBgDrawable());

            drawableBg.setShader(RoundedRegionDrawable.getShader(), listener);
            drawableForbiddenBg.setShader(RoundedRegionDrawable.getShader(), listener);

            imageBg = new Image(drawableBg);
            // imageBg is added as a plain child rather than a cell, so it fills the item behind
            // the content cell that add() creates later.
            imageBg.setFillParent(true);
            addActor(imageBg);
        }

        /**
         * The first call creates the item's only cell. Later calls clear the old actor from that
         * cell and reuse it. Returning this allows construction and content to be chained.
         */
        public PriceTableItem setActor(Actor actor) {
            Cell cell = null;
            if(this.actor != null) {
                cell = getCell(this.actor);
                if(cell != null) {
                    cell.clearActor();
                }
            } else {
                cell = add();
            }

            this.actor = actor;
            cell.setActor(this.actor).expand().center();

            return this;
        }

        private Drawable createBgDrawable() {
            return new RoundedColorDrawable(Color.valueOf("2b2e37"));
        }

        private Drawable createForbiddenBgDrawable() {

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            TiledDrawable drawable = new TiledDrawable(atlasCommon.findRegion("price_no_money_tile"));

            // Layers the same dark rounded fill under a tile pattern from "price_no_money_tile".
            return new MultiDrawable(new RoundedColorDrawable(Color.valueOf("2b2e37")), drawable);
        }

        public void setForbidden(boolean forbidden) {
            if(forbidden) {
                imageBg.setDrawable(drawableForbiddenBg);
            } else {
                imageBg.setDrawable(drawableBg);
            }
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 94;
        }
    }

    /**
     * Lays out two items side by side: the required-level item on the left, which grows
     * horizontally, and the price item on the right, at least 627 wide. A 9-wide empty cell
     * separates them.
     */
    public static class PriceTable extends Table {

        private MoneyWidget moneyWidget;
        private AdaptiveLabel levelLabel;
        private BaseCar baseCar;

        private PriceTableItem moneyItem;
        private PriceTableItem levelItem;

        public PriceTable() {
            super();

            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            moneyWidget = MoneyWidget.newInstance();

            // Starts out formatted with level 1 until update() substitutes the car's level.
            levelLabel = AdaptiveLabel
                    .newInstance(
                            String.format(SRGame
                                    .getInstance()
                                    .getString(
                                            "L_EXTEND_CAR_INFO_REQ_LEVEL"),
                                            1),
                            SRGame.getInstance()
                                    .getFontCenturyGothicRegular(),
                            Color.valueOf("e29e91"), 32.0f);

            // Edits the widget's own style object in place, then hands it back through setStyle so
            // the widget applies the change.
            MoneyWidget.MoneyWidgetStyle mwStyle = moneyWidget.getStyle();

            mwStyle.font = SRGame.getInstance().getFontSairaExtraCondencedRegular();
            mwStyle.fontSize = 64.0f;
            mwStyle.iconSize = 58.0f;
            mwStyle.iconDollar = new TextureRegionDrawable(atlasCommon.findRegion("icon_dollar_active"));
            mwStyle.iconMoney = new TextureRegionDrawable(atlasCommon.findRegion("icon_money_active"));
            mwStyle.iconTournamentPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_tournament_points_active"));
            mwStyle.iconTopPoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_tournament_points_active"));
            mwStyle.iconUpgradePoints = new TextureRegionDrawable(atlasCommon.findRegion("icon_upgrade_points_active"));
            mwStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
            mwStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
            mwStyle.fontColorTournamentPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
            mwStyle.fontColorTopPoints = ColorSchema.TOURNAMENT_POINTS_COLOR;
            mwStyle.fontColorUpgradePoints = ColorSchema.UPGRADE_POINTS_COLOR;
            moneyWidget.setStyle(mwStyle);
            moneyWidget.setHorizontal(true);

            moneyItem = new PriceTableItem().setActor(moneyWidget);
            levelItem = new PriceTableItem().setActor(levelLabel);

            Table rightTable = new Table();

            rightTable.add(moneyItem).grow();

            pad(10.0f);
            add(levelItem).growX();
            add().width(9.0f);
            add(rightTable).minWidth(627.0f).pad(10.0f).padRight(0.0f);

            // Packing sizes the table to its preferred height, which show() needs to place it
            // under the header.
            pack();
        }

        /**
         * A null car hides the table. The level item is shown only when the car's level is above
         * the user's, and then always in forbidden style. For example, with car level 8 and user
         * level 10 it is hidden. The price item is forbidden whenever the user cannot afford the
         * price.
         */
        public void update(BaseCar car) {
            if(car == null) {
                setVisible(false);
            } else {
                setVisible(true);
                this.baseCar = car;

                moneyWidget.setPrice(car.getPrice());
                levelLabel.setText(String.format(SRGame.getInstance().getString("L_EXTEND_CAR_INFO_REQ_LEVEL"), car.getLevel()));
                levelItem.setVisible(car.getLevel() > SRGame.getInstance().getUser().getLevel());

                levelItem.setForbidden(true);

                moneyItem.setForbidden(!SRGame.getInstance().getUser().getMoney().canAfford(car.getPrice()));
            }
        }

        /**
         * Replaces only the displayed amount and leaves the forbidden states alone; the next
         * update() puts the car price back.
         */
        public void setSellPrice(Money price) {
            moneyWidget.setPrice(price);
        }

        public void setMoneyItemForbidden(boolean forbidden) {
            moneyItem.setForbidden(forbidden);
        }

        public void setLevelItemForbidden(boolean forbidden) {
            levelItem.setForbidden(forbidden);
        }
    }

    /**
     * Supplies the garage viewer, which is used to map world coordinates into this menu's
     * coordinates.
     */
    private final ShopStage stage;

    private ShopViewerListener listener;

    private ImageButton buttonPrev;
    private ImageButton buttonNext;

    private PriceTable priceTable;

    private GarageCarInfo carUpperInfo;
    private BottomPanel bottomPanel;

    private boolean isFirstStart;

    /**
     * A scratch vector reused every frame in act() so no vector is allocated per frame.
     */
    private Vector2 vectmp;

    /**
     * Creates the widgets and adds them as direct children without positioning them; show() gives
     * them their places.
     */
    public ShopMenu(ShopStage stage, boolean isFirstStart) {
        super(stage, false);
        this.stage = stage;

        this.isFirstStart = isFirstStart;

        final TextureAtlas atlas = (TextureAtlas) SRGame.getInstance()
                .getResource().get("atlas/Common.pack");

        DistanceFieldFont font = (DistanceFieldFont) SRGame.getInstance().getResource().get("fonts/tahoma.fnt");

        buttonPrev = ImageButton.newInstance(
                new TextureRegionDrawable(
                        atlas.findRegion("button_shop_prev")),
                new TextureRegionDrawable(atlas
                        .findRegion("button_shop_prev_down")));
        // Sized to their preferred size so show() can use their widths for the off-screen start
        // and the slide-in target.
        buttonPrev.setSize(buttonPrev.getPrefWidth(), buttonPrev.getPrefHeight());
        addActor(buttonPrev);

        buttonNext = ImageButton.newInstance(
                new TextureRegionDrawable(
                        atlas.findRegion("button_shop_next")),
                new TextureRegionDrawable(atlas
                        .findRegion("button_shop_next_down")));
        buttonNext.setSize(buttonNext.getPrefWidth(), buttonNext.getPrefHeight());
        addActor(buttonNext);

        carUpperInfo = GarageCarInfo.newInstance(true);
        addActor(carUpperInfo);

        priceTable = new PriceTable();

        addActor(priceTable);

        bottomPanel = new BottomPanel();

        addActor(bottomPanel);

        vectmp = new Vector2();

        addListeners();
    }

    /**
     * The listener field is read at click time, so a listener set after construction still
     * receives the forwarded clicks.
     */
    private void addListeners() {
        buttonPrev.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(checkListener(listener)) {
                    listener.prevClicked();
                }
            }
        });

        buttonNext.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if(checkListener(listener)) {
                    listener.nextClicked();
                }
            }
        });

        bottomPanel.setListener(new BottomPanelListener() {

            @Override
            public void onTestRace() {
                // Only prints; the test drive button is hidden in BottomPanel anyway.
                System.out.println("test stub!");
            }

            @Override
            public void onClass() {
            }

            @Override
            public void onBuy() {
                if(checkListener(listener)) {
                    listener.buyClicked();
                }
            }
        });

        final ShopMenu menu = this;

        // Forwards the class string picked in the filter button's menu to classFilter.
        bottomPanel.buttonClass.setMenuListener((carClass) -> {

            if(menu.checkListener(listener)) {
                listener.classFilter(carClass);
            }
        });
    }

    /**
     * Runs the normal actions first, then stops if the car entity is missing, not yet created or
     * disposed. It also stops while either wheel position is unusable. Otherwise it maps the wheel
     * positions and two hint points into actor coordinates, each conversion writing into vectmp
     * over the previous one.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        GarageViewerBase viewer = stage.getViewer();

        CarEntity carEntity = viewer.getCarEntity();

        if(carEntity == null || carEntity.isCreated() == false || carEntity.isDisposed()) {
            return;
        }

        Vector2 back = carEntity.getCarData().getRearWheelBodyPosition();
        Vector2 front = carEntity.getCarData().getFrontWheelBodyPosition();

        // Any zero coordinate counts as a wheel that is not placed yet. For example, a rear wheel
        // at (3.2, 0) stops the update for this frame.
        boolean isValid =
                (back.x != 0 && back.y != 0) &&
                (front.x != 0 && front.y != 0);

        if(!isValid) {
            return;
        }

        viewer.worldToActorCoordinates(vectmp, back);
        viewer.worldToActorCoordinates(vectmp, front);

        // The hint offset is in the car's local frame, so it is rotated by the render rotation and
        // then shifted by the entity position to get a world point.
        vectmp.set(carEntity.getCarRender().getHintWeight());
        vectmp.rotate(carEntity.getCarRender().getRotation());
        vectmp.add(carEntity.getPosition());
        viewer.worldToActorCoordinates(vectmp, vectmp.x, vectmp.y);

        vectmp.set(carEntity.getCarRender().getHintHp());
        vectmp.rotate(carEntity.getCarRender().getRotation());
        vectmp.add(carEntity.getPosition());
        viewer.worldToActorCoordinates(vectmp, vectmp.x, vectmp.y);
    }

    /**
     * The arrows start just off each side at the height of world y 0.4, then animate to 6 plus the
     * platform edge offset from each edge. For example, with w 1920, a next button 100 wide and an
     * edge offset of 0, the next button ends at x 1814.
     */
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        float w = getWidth();
        float h = getHeight();

        WorldViewer viewer = stage.getViewer();
        Vector2 buttonPos = new Vector2();
        viewer.worldToActorCoordinates(buttonPos, 0.0f, 0.4f);
        float y = buttonPos.y;

        carUpperInfo.setPosition(0, h);
        // Resetting to hidden first makes the header replay its show animation every time the menu
        // opens.
        carUpperInfo.hideWidgetNow();
        carUpperInfo.showWidget();

        // Puts the price table directly under the header: y = h − table height − header height.
        priceTable.setPosition(0, h - priceTable.getHeight() - carUpperInfo.getHeight());
        priceTable.setWidth(w);

        bottomPanel.setPosition(0, 0);
        bottomPanel.setSize(w, bottomPanel.getHeight());

        buttonPrev.setPosition(-buttonPrev.getWidth(), y);
        buttonNext.setPosition(w, y);

        buttonPrev.addAction(moveToAction(SRGame.getInstance().getPlatformApi().getEdgeOffset() + 6.0f, y));
        buttonNext.addAction(moveToAction(w - buttonNext.getWidth() - 6.0f - SRGame.getInstance().getPlatformApi().getEdgeOffset(), y));
    }

    /**
     * Actions.moveTo with no duration moves the arrows off screen on the next act, at the height
     * of world y 0.
     */
    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        float w = getWidth();
        float h = getHeight();

        WorldViewer viewer = stage.getViewer();
        Vector2 buttonPos = new Vector2();
        viewer.worldToActorCoordinates(buttonPos, 0.0f, 0.0f);
        float y = buttonPos.y;

        buttonPrev.addAction(Actions.moveTo(-buttonPrev.getWidth(), y));
        buttonNext.addAction(Actions.moveTo(w, y));
    }

    public void setCarClasses(List<String> carClasses) {
        bottomPanel.buttonClass.setClasses(carClasses);
    }

    /**
     * Reserves the previous arrow's width plus 16 on the left; the right side reserves nothing.
     */
    @Override
    public float getBorderLeft() {
        return buttonPrev.getWidth() + 16.0f;
    }

    @Override
    public float getBorderRight() {
        return 0;
    }

    public ImageButton getButtonPrev() {
        return buttonPrev;
    }

    public ImageButton getButtonNext() {
        return buttonNext;
    }

    /**
     * The single refresh point for a selected car. A null car hides both arrows, the price table
     * and the bottom panel, while the header still receives the null through setInfo.
     */
    public void setCarInfo(BaseCar car) {
        if(car == null) {
            buttonPrev.setVisible(false);
            buttonNext.setVisible(false);
        } else {
            buttonPrev.setVisible(true);
            buttonNext.setVisible(true);
        }

        carUpperInfo.setInfo(car);
        priceTable.update(car);
        bottomPanel.update(car);
    }

    /**
     * Keeps its own reference for click forwarding and also passes the listener up to MenuBase.
     */
    public void setListener(ShopViewerListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Ignores every event it receives.
     */
    @Override
    public void onEvent(Object sender, int eventId, Object... args) {

    }

}
