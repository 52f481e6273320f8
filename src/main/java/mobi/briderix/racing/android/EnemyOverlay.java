/*
 * Shows up to three enemy cars in a ground scene and builds a panel of widgets around each, used
 * to pick or report that enemy. layoutEnemies clears old panels, spawns each enemy's car at a
 * fixed spot and records the enemy in enemiesById. When registerCar sees that car id, it removes
 * the entry and builds the panel, and once no entry is pending it hides the stage's overlay. act
 * and layout move every panel's widgets to its info box's corners, and a pick reaches the listener
 * through clickListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.LongMap;

import java.util.Arrays;
import java.util.List;
import mobi.sr.game.ui.base.ScaleContainer;

public class EnemyOverlay extends PlayerSetup {
    public static interface EnemySelectionListener {
        void onSelect(Enemy enemy);
    }

    /**
     * Owns one enemy's car and the actors shown with it; dispose frees the car and takes the
     * actors off the stage.
     */
    public static class EnemyPanel implements Disposable {
        public Enemy enemy;
        public Vehicle vehicle;
        public CarInfoWidget infoBox;
        public ScaleContainer<VehicleWindow> carView;
        public EnemyWidget button;
        public Image clickArea;

        public EnemyPanel(Enemy enemy) {
            this.enemy = enemy;
            this.vehicle = null;
            this.button = null;
            this.carView = null;
            this.infoBox = null;
        }

        /**
         * These static getters read a panel's fields. carView, button and clickArea stay null when
         * their option was off in createPanel.
         */
        public static CarInfoWidget getInfoBox(EnemyPanel panel) {
            return panel.infoBox;
        }

        public static ScaleContainer<VehicleWindow> getCarView(EnemyPanel panel) {
            return panel.carView;
        }

        public static Vehicle getVehicle(EnemyPanel panel) {
            return panel.vehicle;
        }

        public static EnemyWidget getButton(EnemyPanel panel) {
            return panel.button;
        }

        public static Image getClickArea(EnemyPanel panel) {
            return panel.clickArea;
        }

        public Enemy getEnemy() {
            return enemy;
        }

        @Override
        public void dispose() {
            if (vehicle != null) {
                vehicle.dispose();
                vehicle = null;
            }

            if (button != null) {
                button.remove();
                button = null;
            }

            if (carView != null) {
                carView.remove();
            }

            if (infoBox != null) {
                infoBox.remove();
                infoBox = null;
            }

            if (clickArea != null) {
                clickArea.remove();
                clickArea = null;
            }
        }

        public void setVehicle(Vehicle vehicle) {
            this.vehicle = vehicle;
        }

        public void setInfoBox(CarInfoWidget infoBox) {
            this.infoBox = infoBox;
        }

        public void setCarView(ScaleContainer<VehicleWindow> carView) {
            this.carView = carView;
        }

        public void setButton(EnemyWidget button) {
            this.button = button;
        }

        public void setClickArea(Image clickArea) {
            this.clickArea = clickArea;
        }
    }

    /**
     * Click-area sizes in stage units: SMALL_SIZE is used when the car's scale is positive,
     * LARGE_SIZE otherwise.
     */
    public static final Vector2 LARGE_SIZE = new Vector2(750.0F, 200.0F);
    public static final Vector2 SMALL_SIZE = new Vector2(500.0F, 200.0F);

    public final SkinAccess provider;
    public EnemySelectionListener listener;
    public final Array<EnemyPanel> panels;
    /**
     * Enemies whose cars were spawned but have not yet come through registerCar, keyed by car id.
     */
    public LongMap<Enemy> enemiesById = new LongMap<>();
    public Sound clickSound;
    public ToggleOptions model;

    private void refreshStage() {
        if (getStage() instanceof BaseScreen2) {
            ((BaseScreen2) getStage()).refresh();
        }
    }

    /**
     * Shared by every enemy widget. The click sound plays even for a disabled widget, but a pick
     * needs an enabled widget whose user object is its EnemyPanel.
     */
    public final EnemyWidget.Listener clickListener = new EnemyWidget.Listener() {

        @Override
        public void onSelected(EnemyWidget button) {
            if (clickSound != null) {
                clickSound.play();
            }

            if (button == null || button.isDisabled()) {
                return;
            }

            Object data = button.getUserObject();

            if (!(data instanceof EnemyPanel)) {
                return;
            }

            EnemyPanel panel = (EnemyPanel) data;

            if (listener != null) {
                listener.onSelect(panel.getEnemy());
            }
        }
    };

    public EnemyOverlay(ToggleOptions model, SkinAccess provider) {
        super(model);

        this.provider = provider;
        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        this.model = model;

        // Camera height may range from -0.9 to 5.1, a span of 6.0 that equals the preferred
        // height.
        GroundParams params = new GroundParams()
                .setType(GroundType.GROUND_ENEMY)
                .setTimeOfDay(model.getTimeOfDay())
                .setMinCameraY(-0.9f)
                .setMaxCameraY(5.1f)
                .setPreferredCameraHeight(6.0f);

        setWorldData(params);

        this.panels = new Array<>();

        setEnvironment(model.getTimeOfDay());
    }

    @Override
    public void registerCar(Vehicle vehicle) {
        super.registerCar(vehicle);

        // A car registered without a pending enemy gets no panel, and each enemy is matched only
        // once because its entry is removed.
        long carId = vehicle.getUserCar().getId();
        Enemy enemy = enemiesById.get(carId);

        if (enemy != null) {
            enemiesById.remove(carId);
            createPanel(enemy, vehicle);
        }

        // Hides the overlay once no spawned enemy is waiting for its car.
        if (enemiesById.size == 0 && ((BaseScreen2) getStage()).isOverlayVisible()) {
            ((BaseScreen2) getStage()).hideOverlay();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        repositionPanels();
    }

    @Override
    public void dispose() {
        // Panels are disposed before the base scene.
        clearPanels();
        super.dispose();
    }

    public final void addEnemy(Enemy enemy, float x, float y, float angle) {
        CarParams params = CarParams
                .fromCar(enemy.getCar())
                .setPosition(new Vector2(x, y))
                .setScale(angle)
                .setUseCamera(false)
                .setAutoPilot(false)
                .setEnabled(GameApp.getInstance().getSettings().isAccelerometer());

        // The car comes in through spawnUserCar; registerCar builds the panel once this car id
        // reaches it.
        spawnUserCar(enemy.getCar(), params);
        enemiesById.put(enemy.getCar().getId(), enemy);
    }

    public final void createPanel(Enemy enemy, Vehicle vehicle) {
        // A car that is missing or not ready gets no panel, and by this point its enemy has
        // already been taken out of enemiesById.
        if (vehicle == null || !vehicle.isReady()) {
            return;
        }

        EnemyPanel panel = new EnemyPanel(enemy);

        Physics physics = vehicle.getPhysics();
        physics.setFrozen(true);


        final EnemyWidget widget = new EnemyWidget(model.getRaceType(), enemy, provider);
        // A click on the widget opens a complaint dialog filled with the enemy id, the car id and
        // the car's icon. Confirming submits it with removeBadge as the callback, and cancelling
        // hides it.
        widget.addClickListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                final ReportDialog dialog = ReportDialog.createOtherReport(new SelfTypedBuilder()
                        .setCallback(ReportSubject.SUBJECT_INSULT)
                        .setInfo(ComplaintType.COMPLAIN_CAR)
                        .setTitle("Complain at the enemy")
                        .setDelay(widget.getEnemy().getId())
                        .setTimeout(widget.getEnemy().getCar().getId())
                        .setIcon(widget.getEnemy().getCar().getIcon())
                        .setStage(getStage())
                        .setActor(EnemyOverlay.this));
                dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.submit(widget::removeBadge);
                    }

                    @Override
                    public void onClose() {
                        InputEvents.onEvent(this);
                    }

                    @Override
                    public void onCancel() {
                        dialog.hide();
                    }
                });
                dialog.onStageReady(getStage());
            }
        });

        // Starts hidden; repositionPanels shows it only while the car is visible, and the user
        // object lets clickListener find the panel.
        widget.setVisible(false);
        widget.setUserObject(panel);
        widget.setListener(clickListener);

        // The number-plate view is shown at 75% of its natural size and is built only when the
        // model asks for it.
        if (model.isVisible()) {
            CarNumber number = enemy.getCar().getCarNumber();

            final VehicleWindow window = VehicleWindow.ofRegion(number.getCountry());
            window.update(number);

            final ScaleContainer<VehicleWindow> container = new ScaleContainer<>(window);
            container.setSize(0.75f * window.getSizeWidth(), 0.75f * window.getSizeHeight());
            container.setVisible(false);

            addActor(container);
            panel.setCarView(container);
        }

        final CarInfoWidget infoWidget = CarInfoWidget.create(this, vehicle);

        addActor(infoWidget);
        panel.setInfoBox(infoWidget);

        // With this option off, the widget never joins the stage but still handles picks through
        // the click area.
        if (model.isEnabled2()) {
            addActor(widget);
            panel.setButton(widget);
        }

        panel.setVehicle(vehicle);

        if (model.isClickable()) {

            final Image clickAreaWidget = new Image();
            if (vehicle.getScale() > 0.0f) {
                clickAreaWidget.setSize(SMALL_SIZE.x, SMALL_SIZE.y);
            } else {
                clickAreaWidget.setSize(LARGE_SIZE.x, LARGE_SIZE.y);
            }
            clickAreaWidget.addListener(new HoldClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Reuses the widget's listener, so a click on the car picks the enemy just as
                    // the button does.
                    widget.getListener().onSelected(widget);
                }
            });

            panel.setClickArea(clickAreaWidget);

            addActor(clickAreaWidget);
        }

        // Only built panels join the list that act and layout reposition.
        panels.add(panel);
    }

    public final void clearPanels() {
        for (EnemyPanel panel : panels) {
            panel.dispose();
        }

        panels.clear();
    }

    public void reset() {
        clearPanels();
    }

    public void setListener(EnemySelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();

        // 5.9 lies near the midpoint of the outer spawn spots at 3.0 and 8.85.
        getCamera().centerOnX(5.9f);
        repositionPanels();
    }

    public final void repositionPanels() {
        EnemyPanel panel;

        for (int i = 0; i < panels.size; i++) {
            panel = panels.get(i);

            ObjectCorners corners = EnemyPanel.getInfoBox(panel).getCorners();

            if (EnemyPanel.getCarView(panel) != null) {
                // The plate view is centred on the box's origin, with its top edge at the box's
                // minY.
                EnemyPanel.getCarView(panel).setPosition(corners.origin.x - EnemyPanel.getCarView(panel).getWidth() * 0.5f,
                        corners.minY - EnemyPanel.getCarView(panel).getHeight());
                EnemyPanel.getCarView(panel).setVisible(EnemyPanel.getVehicle(panel).isVisible());
            }

            if (EnemyPanel.getButton(panel) != null) {
                float xOffset = 0.0f;

                // With exactly three panels, the first panel's button shifts 70 units right and
                // the third's shifts 70 left.
                if (panels.size == 3) {
                    if (i == 0) {
                        xOffset = 70.0f;
                    } else if (i == 2) {
                        xOffset = -70.0f;
                    }
                }

                // Buttons sit 20 units above maxY, centred on the origin plus that shift.
                EnemyPanel.getButton(panel).setPosition(
                        corners.origin.x + xOffset - EnemyPanel.getButton(panel).getWidth() * 0.5f,
                        corners.maxY + 20.0f);
                EnemyPanel.getButton(panel).setVisible(EnemyPanel.getVehicle(panel).isVisible());
            }

            if (EnemyPanel.getClickArea(panel) != null) {
                // The click area is centred on the origin, with its bottom a tenth of its height
                // above minY.
                EnemyPanel.getClickArea(panel).setPosition(corners.origin.x - EnemyPanel.getClickArea(panel).getWidth() / 2,
                        corners.minY + EnemyPanel.getClickArea(panel).getHeight() * 0.1f);
            }
        }
    }

    public final void layoutEnemies(List<Enemy> enemies) {
        // Old panels are cleared before any new car is spawned.
        clearPanels();

        refreshStage();

        if (enemies == null || enemies.isEmpty()) {
            return;
        }

        // Fixed spots: one enemy goes at x 5.55 and two go at 3.0 and 8.85. With three, the second
        // one listed takes 5.55 and the others take the sides. The last argument goes to setScale
        // as 1.0, 0.0 or 1.5, and lists longer than three spawn nothing.
        if (enemies.size() == 1) {
            addEnemy(enemies.get(0), 5.55f, 1.0f, 1.0f);
        } else if (enemies.size() == 2) {
            addEnemy(enemies.get(0), 3.0f, 1.0f, 0.0f);
            addEnemy(enemies.get(1), 8.85f, 1.0f, 0.0f);
        } else if (enemies.size() == 3) {
            addEnemy(enemies.get(1), 5.55f, 1.0f, 1.5f);
            addEnemy(enemies.get(2), 8.85f, 1.0f, 0.0f);
            addEnemy(enemies.get(0), 3.0f, 1.0f, 0.0f);
        }
    }

    public void showBattleEnemies(EnemyList list) {
        // A null source counts as no enemies: old panels are cleared and nothing is spawned.
        List<Enemy> enemies = list != null ? list.getEnemies() : null;
        layoutEnemies(enemies);
    }

    public void showRaceEnemies(UserEnemies enemies) {
        List<Enemy> list = enemies != null ? enemies.getEnemies() : null;
        layoutEnemies(list);
    }

    public void showEnemy(Enemy enemy) {
        List<Enemy> list = enemy != null ? Arrays.asList(enemy) : null;
        layoutEnemies(list);
    }
}
