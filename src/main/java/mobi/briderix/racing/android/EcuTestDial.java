/*
 * Circular dial for an ECU test: a round start button under two progress rings and a centred text
 * block. setState switches among START, TEST and DONE, choosing which ring shows, which indicator
 * icon sits in the text block, the label style and text, and whether the button takes touches.
 * During a test, setProgress moves the end angle that the blue ring's radial-cut shader reads on
 * each draw, so a 0–100 value fills the ring. Pressing the button hides rings and text, releasing
 * it invokes the Callbacks listener if set, and layout centres every child in the group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public class EcuTestDial extends WidgetGroup {

    public static enum DialState {
        START,
        TEST,
        DONE;

        /**
         * Returns a fresh array on each call, so callers may modify it.
         */
        public static DialState[] allStates() {
            return new DialState[]{
                    START,
                    TEST,
                    DONE
            };
        }
    }

    public final SpriteImageButton startButton;
    public final ImageWidget blueBar;
    public final ImageWidget greenBar;
    public final Table textTable;
    public final AdaptiveLabel runsLabel;
    public final AdaptiveLabel subLabel;
    public final ImageWidget indicatorBlue;
    public final ImageWidget indicatorGreen;
    /**
     * Cell that holds whichever indicator is current; setState swaps its actor between the blue
     * and green images.
     */
    public final Cell indicatorCell;

    public final AdaptiveLabelStyle runsStyle;
    public final AdaptiveLabelStyle doneStyle;
    public final AdaptiveLabelStyle baseStyle;
    public final AdaptiveLabelStyle labelStyle;

    public DialState state;
    /**
     * 1.5π radians; angle equals this at zero progress.
     */
    public final float startAngle;
    public float angle;
    /**
     * UV bounds of the blue ring's atlas region, sent to the shader as u_vecUV and u_vecUV2.
     */
    public final Vector2 uvStart = new Vector2();
    public final Vector2 uvEnd = new Vector2();

    public EcuTestDial() {
        startAngle = (float) (Math.PI * 1.5);
        angle = startAngle;
        state = DialState.START;
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        SpriteImageButton.SpriteImageButtonStyle btnStyle = new SpriteImageButton.SpriteImageButtonStyle();
        btnStyle.upDrawable = new TextureRegionDrawable(atlas.findRegion("engine_start_btn_up"));
        btnStyle.downDrawable = new TextureRegionDrawable(atlas.findRegion("engine_start_btn_down"));
        startButton = new SpriteImageButton(btnStyle);
        startButton.setSize(344, 344);
        startButton.setUseContentSize(false);
        startButton.addListener(new HoldClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Pressing hides both rings and the text so only the button shows; they come back
                // only on a later setState call.
                getGreenBar(EcuTestDial.this).setVisible(false);
                getBlueBar(EcuTestDial.this).setVisible(false);
                getTextTable(EcuTestDial.this).setVisible(false);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // The listener is read on release, so one set while the button is held still gets
                // the call.
                if (getListener(EcuTestDial.this) != null) {
                    getListener(EcuTestDial.this).invoke();
                }
                super.touchUp(event, x, y, pointer, button);
            }

        });

        TextureRegion r = atlas.findRegion("progress_bar_blue");
        blueBar = new ImageWidget(r);
        uvStart.set(r.getU(), r.getV());
        uvEnd.set(r.getU2(), r.getV2());
        blueBar.setShader(GameApp.getInstance().getRadialCutNormalShader());
        // The effect uploads uniforms each time the ring is drawn and reads angle at that moment,
        // so a setProgress change shows on the next frame with no other update.
        blueBar.setEffect((p1, p2, p3, p4, p5, p6, p7) -> {
            p1.setUniformf("u_vecUV", uvStart);
            p1.setUniformf("u_vecUV2", uvEnd);
            p1.setUniformf("u_start_angle", startAngle);
            p1.setUniformf("u_end_angle", EcuTestDial.this.angle);
        });
        blueBar.setTouchable(Touchable.disabled);
        blueBar.setSize(290, 290);
        greenBar = new ImageWidget(atlas.findRegion("progress_bar_green"));
        greenBar.setSize(290, 290);
        greenBar.setTouchable(Touchable.disabled);

        // The other three styles copy this one and change only the colour, and labelStyle also
        // drops the size to 20.
        baseStyle = new AdaptiveLabelStyle();
        baseStyle.fontColor = Colors.colorD7EFFC;
        baseStyle.fontSize = 40;
        baseStyle.font = GameApp.getInstance().getUbuntuBoldFont();
        runsStyle = new AdaptiveLabelStyle(baseStyle);
        runsStyle.fontColor = Colors.color0FDCF4;
        doneStyle = new AdaptiveLabelStyle(baseStyle);
        doneStyle.fontColor = Colors.color8DDC3F;
        labelStyle = new AdaptiveLabelStyle(baseStyle);
        labelStyle.fontColor = Colors.color8B9194;
        labelStyle.fontSize = 20;

        runsLabel = AdaptiveLabel.createEmptyWithStyle(baseStyle);

        subLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        textTable = new Table();
        textTable.setSize(260, 260);
        indicatorBlue = new ImageWidget(atlas.findRegion("indicator_blue"));
        indicatorGreen = new ImageWidget(atlas.findRegion("indicator_green"));
        // The blue indicator starts in the cell but hidden; a hidden actor still keeps its cell's
        // space in the table.
        indicatorCell = textTable.add(indicatorBlue).center().padBottom(26);
        indicatorBlue.setVisible(false);
        textTable.row();
        textTable.add(runsLabel).center().row();
        textTable.add(subLabel).center().padBottom(34);
        textTable.setTouchable(Touchable.disabled);
        addActor(startButton);
        addActor(blueBar);
        addActor(greenBar);
        addActor(textTable);

        // Applies START, so the dial opens with the button enabled and neither ring visible.
        setState(state);
    }

    public Callbacks listener;

    public static ImageWidget getGreenBar(EcuTestDial dial) {
        return dial.greenBar;
    }

    public static ImageWidget getBlueBar(EcuTestDial dial) {
        return dial.blueBar;
    }

    public static Table getTextTable(EcuTestDial dial) {
        return dial.textTable;
    }

    public static Callbacks getListener(EcuTestDial dial) {
        return dial.listener;
    }

    public void setLabels(AdaptiveLabelStyle style, String labelMsg, String subMsg) {
        runsLabel.setStyle(style);
        runsLabel.setText(labelMsg);
        subLabel.setText(subMsg);
    }

    public void setProgress(float value) {
        // value is a percent: angle = 1.5π − 2π·value/100. E.g. 25 gives π and 100 gives −0.5π, a
        // full turn. Values are not clamped, and the label shows value rounded, so 24.6 shows 25.
        angle = (float) (startAngle - ((Math.PI * 2.0 * value) / 100.0f));
        setLabels(runsStyle, GameUtils.getPercentFormat()
                .formatWithInt(Math.round(value)).toString(), GameApp.getInstance().getString("L_ECU_TEST_RUNS"));
    }

    public void setState(DialState state) {
        this.state = state;
        switch (state) {
            case START:
                startButton.setTouchable(Touchable.enabled);
                indicatorCell.setActor(indicatorBlue);
                indicatorBlue.setVisible(false);
                setLabels(baseStyle, GameApp.getInstance().getString("L_ECU_BUTTON_TEST_TEXT"),
                        GameApp.getInstance().getString("L_ECU_START_TEST_TEXT"));
                blueBar.setVisible(false);
                greenBar.setVisible(false);
                textTable.setVisible(true);
                break;
            case TEST:
                startButton.setTouchable(Touchable.disabled);
                indicatorCell.setActor(indicatorBlue);
                indicatorBlue.setVisible(true);
                // TEST shows 0 percent but does not reset angle, so the ring keeps the last
                // setProgress angle until the next setProgress call.
                setLabels(runsStyle, GameUtils.getPercentFormat()
                        .formatWithInt(0).toString(), GameApp.getInstance().getString("L_ECU_TEST_RUNS"));
                blueBar.setVisible(true);
                greenBar.setVisible(false);
                textTable.setVisible(true);
                break;
            case DONE:
                startButton.setTouchable(Touchable.enabled);
                // DONE puts the green indicator in the cell; this class never hides it, so it
                // shows.
                indicatorCell.setActor(indicatorGreen);
                setLabels(doneStyle, GameUtils.getPercentFormat()
                        .formatWithInt(100).toString(), GameApp.getInstance().getString("L_ECU_TEST_DONE"));
                blueBar.setVisible(false);
                greenBar.setVisible(true);
                textTable.setVisible(true);
                break;
        }
    }

    public void setListener(Callbacks listener) {
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();
        // Each child is centred at (group size − child size)/2. E.g. a 400-wide group puts the 344
        // button at x 28 and the 290 rings at x 55.
        startButton.setPosition((getWidth() - startButton.getWidth()) / 2, (getHeight() - startButton.getHeight()) / 2);
        blueBar.setPosition((getWidth() - blueBar.getWidth()) / 2, (getHeight() - blueBar.getHeight()) / 2);
        greenBar.setPosition((getWidth() - greenBar.getWidth()) / 2, (getHeight() - greenBar.getHeight()) / 2);
        textTable.setPosition((getWidth() - textTable.getWidth()) / 2, (getHeight() - textTable.getHeight()) / 2);
    }
}
