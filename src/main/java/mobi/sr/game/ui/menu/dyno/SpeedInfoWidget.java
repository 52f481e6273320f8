/*
 * Shows the speed recorded in each gear during a dyno speed test and lets the finished test be
 * saved. connectOBD2 must come before setStarted(true), which rebuilds one row per gear from
 * obd2.getMaxGear with a "--" placeholder. updateData then writes a formatted speed into that
 * gear's row. The save button is hidden while a test runs and comes back afterwards if
 * setupCurrentTest supplied a test. It sends that test to the game controller behind a loading
 * overlay and disables itself once the reply is handled.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.HashMap;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.dyno.DynoSpeed;

class SpeedInfoWidget extends Container {
    
    private OBD2 obd2;
    private DynoSpeed currentTest;
    private SRTextButton saveButton;

    /**
     * Text size for every gear row, fixed at construction.
     */
    private float fontSize;
    private float timer = 0f;
    private boolean started = false;
    
    /**
     * Result label for each gear, keyed 1 to maxGear, rebuilt each time a test starts.
     */
    private HashMap<Integer, AdaptiveLabel> values;
    
    private Image background;
    private Table root;

    SpeedInfoWidget(float fontSize) {
        super();
        this.fontSize = fontSize;
        values = new HashMap<>();

        final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");
        background = new Image(atlas.findRegion("dyno_info_bg"));
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        saveButton = SRTextButton.newFlatButton(SRGame.getInstance().getString("L_SAVE_DYNO_TEST"));
        addActor(saveButton);

        addListeners();
    }

    private void addListeners() {
        saveButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... data) {
                // Saves only for event type 1 and only when a test is set.
                if(eventType == 1 && currentTest != null) {
                    final Stage stage = getStage();
                    // The loading overlay and error handling belong to GameStage, so a press does
                    // nothing when the widget is on any other stage or on none.
                    if(stage != null && stage instanceof GameStage) {
                        ((GameStage)stage).showLoading(SRGame.getInstance().getString("L_SAVING"));
                        SRGame.getInstance().getController().saveSpeedTest(currentTest, new GdxPackListener() {
                            @Override
                            public void onReceive(Pack pack) {
                                ((GameStage)stage).hideLoading();
                                try {
                                    SRGame.getInstance().getController().handleUpdateDyno(pack);
                                    // Disabled only after the reply is applied, so a save that
                                    // fails with a GameException can be tried again.
                                    saveButton.setDisabled(true);
                                } catch(GameException e) {
                                    ((GameStage)stage).handleGameException(e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    /**
     * Gears without a row, for example before the first start or above maxGear, are ignored.
     */
    public void updateData(int gear, float speed) {
        if(values.containsKey(gear)) {
            values.get(gear).setText(String.valueOf(SRUtils.formatNumber(speed)));
        }
    }

    private void setupContent() {
        // Both are cleared, so rows from an earlier test, perhaps for a car with more gears, do
        // not remain.
        root.clear();
        values.clear();

        final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(
          font, Color.valueOf("65e3fa"), fontSize);
        final int maxGears = obd2.getMaxGear();

        for(int i = 1; i <= maxGears; i++) {
            final AdaptiveLabel labelName = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_SPEED_TEST_GEAR_" + i), style);

            final AdaptiveLabel result = AdaptiveLabel.newInstance("--", style);

            // The first row gets 25 px of top padding instead of 5.
            root.add(labelName).pad(5.0f).left().padLeft(25.0f).padTop(i == 1 ? 25.0f : 5.0f);
            root.add(result).pad(5.0f).padLeft(25.0f).left().growX().padTop(i == 1 ? 25.0f : 5.0f).row();

            values.put(i, result);
        }

        // An empty spanning cell takes the spare space, so the rows stay at the top.
        root.add().colspan(2).expand();
    }

    /**
     * Without a test the button stays visible but disabled.
     */
    public void setupCurrentTest(DynoSpeed test) {
        this.currentTest = test;
        if(currentTest != null) {
            saveButton.setDisabled(false);
            saveButton.setVisible(true);
        } else {
            saveButton.setDisabled(true);
            saveButton.setVisible(true);
        }
    }

    /**
     * Starting rebuilds the rows and hides the button. Stopping shows the button again only when a
     * test is set; otherwise it stays hidden.
     */
    public void setStarted(boolean started) {
        this.started = started;
        if(started) {
            setupContent();
            saveButton.setDisabled(true);
            saveButton.setVisible(false);
        } else {
            if(currentTest != null) {
                saveButton.setDisabled(false);
                saveButton.setVisible(true);
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void connectOBD2(OBD2 obd2) {
        this.obd2 = obd2;
    }
    
    @Override
    public void layout() {
        // The background is sized by hand to the widget, and the save button sits 5 px from the
        // bottom-right corner.
        super.layout();
        background.setSize(getWidth(), getHeight());
        saveButton.setPosition(getWidth() - saveButton.getWidth() - 5.0f, 5.0f);
    }
}
