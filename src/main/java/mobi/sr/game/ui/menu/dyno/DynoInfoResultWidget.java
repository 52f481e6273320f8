/*
 * Shows the peak power and torque of a saved dyno test next to those of the current test, and
 * offers a button that saves the current test. setupSavedTest and setupCurrentTest fill the two
 * blocks. setupCurrentTest also stores the test that the save button later sends. Saving goes
 * through the game controller with a loading overlay on the GameStage, and the reply is handed
 * back to the controller to apply.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.dyno.DynoTest;

/**
 * Виджета результатов дин. стенда.
 *
 */
public class DynoInfoResultWidget extends Container {

    private DynoTest currentTest;

    private Image background;

    private Table root;

    private AdaptiveLabel savedLabel;

    private AdaptiveLabel peakHpLabel;

    private AdaptiveLabel peakHpValue;

    private AdaptiveLabel peakTqLabel;

    private AdaptiveLabel peakTqValue;

    private AdaptiveLabel currentLabel;

    private AdaptiveLabel currentPeakHpLabel;

    private AdaptiveLabel currentPeakHpValue;

    private AdaptiveLabel currentPeakTqLabel;

    private AdaptiveLabel currentPeakTqValue;

    private SRTextButton saveButton;

    public DynoInfoResultWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");

        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        // The four styles share the font and size and differ only in colour: captions, hp values,
        // torque values and headings.
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(font, Color.valueOf("65e3fa"), 32f);
        AdaptiveLabel.AdaptiveLabelStyle hpStyle = new AdaptiveLabel.AdaptiveLabelStyle(font, Color.valueOf("00fe96"), 32f);
        AdaptiveLabel.AdaptiveLabelStyle tqStyle = new AdaptiveLabel.AdaptiveLabelStyle(font, Color.valueOf("ee7af9"), 32f);
        AdaptiveLabel.AdaptiveLabelStyle headingStyle = new AdaptiveLabel.AdaptiveLabelStyle(font, Color.valueOf("dbf1fe"), 32f);

        background = new Image(atlas.findRegion("dyno_info_bg"));
        addActor(background);

        // The table fills the widget in two columns: each heading spans both, each data row is a
        // caption and a value that grows to the right edge.
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        savedLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SAVED_DYNO_TEST"), headingStyle);

        root.add(savedLabel).left().pad(10).padTop(50).padLeft(50).colspan(2).row();

        peakHpLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PEAK_HP_LABEL"), labelStyle);
        peakHpValue = AdaptiveLabel.newInstance("--", hpStyle);
        root.add(peakHpLabel).pad(10).left().padLeft(50);
        root.add(peakHpValue).pad(10).left().growX().row();

        peakTqLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PEAK_TORQUE_LABEL"),
                labelStyle);
        peakTqValue = AdaptiveLabel.newInstance("--", tqStyle);
        root.add(peakTqLabel).pad(10).left().padLeft(50);
        root.add(peakTqValue).pad(10).left().growX().row();

        currentLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CURRENT_DYNO_TEST"),
                headingStyle);
        root.add(currentLabel).left().pad(10).padTop(50).padLeft(50).colspan(2).row();
        currentPeakHpLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PEAK_HP_LABEL"),
                labelStyle);
        currentPeakHpValue = AdaptiveLabel.newInstance("--", hpStyle);
        root.add(currentPeakHpLabel).pad(10).left().padLeft(50);
        root.add(currentPeakHpValue).pad(10).left().growX().row();

        currentPeakTqLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PEAK_TORQUE_LABEL"),
                labelStyle);
        currentPeakTqValue = AdaptiveLabel.newInstance("--", tqStyle);
        root.add(currentPeakTqLabel).pad(10).left().padLeft(50);
        root.add(currentPeakTqValue).pad(10).left().growX().row();

        // An empty cell takes the spare height, so the rows stay packed at the top instead of
        // being spread out.
        root.add().colspan(2).grow();

        saveButton = SRTextButton.newFlatButton(SRGame.getInstance().getString("L_SAVE_DYNO_TEST"));
        // The save button is added outside the table and placed by layout, in the bottom-right
        // corner.
        addActor(saveButton);

        addListeners();
    }

    public void setBackground(Drawable bg) {
        background.setDrawable(bg);
    }

    /**
     * With no saved test, the heading drops the car name and both values fall back to "--".
     */
    public void setupSavedTest(DynoTest test) {
        if (test != null) {
            String carName = SRGame.getInstance().getCarName(test.getCarId());
            savedLabel.setText(SRGame.getInstance().getString("L_SAVED_DYNO_TEST") + ": " + carName);
            peakHpValue.setText(SRUtils.formatFloat0(test.getMaxHp()));
            peakTqValue.setText(SRUtils.formatFloat0(test.getMaxTorque()));
        } else {
            savedLabel.setText(SRGame.getInstance().getString("L_SAVED_DYNO_TEST"));
            peakHpValue.setText("--");
            peakTqValue.setText("--");
        }
    }

    /**
     * The stored test is the one the save button sends. With null the button stays visible but is
     * disabled, and the observer also returns early.
     */
    public void setupCurrentTest(DynoTest test) {
        this.currentTest = test;

        if (test != null) {
            String carName = SRGame.getInstance().getCarName(test.getCarId());
            currentLabel.setText(SRGame.getInstance().getString("L_CURRENT_DYNO_TEST") + ": " + carName);
            currentPeakHpValue.setText(SRUtils.formatFloat0(test.getMaxHp()));
            currentPeakTqValue.setText(SRUtils.formatFloat0(test.getMaxTorque()));
            saveButton.setDisabled(false);
            saveButton.setVisible(true);
        } else {
            currentLabel.setText(SRGame.getInstance().getString("L_CURRENT_DYNO_TEST"));
            currentPeakHpValue.setText("--");
            currentPeakTqValue.setText("--");
            saveButton.setDisabled(true);
            saveButton.setVisible(true);
        }
    }

    private void addListeners() {
        saveButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object objectFrom, int type, Object... args) {
                // Saving needs a current test and a GameStage, since the loading overlay and error
                // handling come from that stage. Otherwise the press does nothing.
                if (type == 1) {
                    if (currentTest == null) {
                        return;
                    }

                    final Stage stage = getStage();
                    if (stage != null && stage instanceof GameStage) {
                        ((GameStage) stage).showLoading(SRGame.getInstance().getString("L_SAVING"));

                        // The stage is captured as a final local so the reply callback can hide
                        // the loading overlay and report errors on the same stage.
                        SRGame.getInstance().getController().saveDynoTest(currentTest, new GdxPackListener() {

                            @Override
                            public void onReceive(Pack pack) {
                                ((GameStage) stage).hideLoading();

                                try {
                                    // The button is disabled only after the reply is applied
                                    // without error. If handleUpdateDyno throws, the exception
                                    // goes to the stage and the button stays enabled so the save
                                    // can be retried.
                                    SRGame.getInstance().getController().handleUpdateDyno(pack);
                                    saveButton.setDisabled(true);
                                } catch (GameException e) {
                                    ((GameStage) stage).handleGameException(e);
                                }
                            }
                        });
                    }
                }
            }

        });
    }

    @Override
    public void layout() {
        super.layout();

        background.setSize(getWidth(), getHeight());

        // Done after super.layout so the button uses the final size: 5 units from the right and
        // bottom edges.
        saveButton.setPosition(getWidth() - saveButton.getWidth() - 5, 5);
    }
}
