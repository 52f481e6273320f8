/*
 * Draws a dyno chart of an engine configuration's power and torque against rpm, with the axis
 * labels and their background strips around it. setupGraph scales the chart to one car, draws its
 * curve and keeps that test as the baseline. updateGraph rescales so the baseline and a new car
 * both fit, then overlays the new curve. resetGraph redraws from an older car and makes its test
 * the new baseline. After dispose the renderer is null, so all three methods return false.
 */
package mobi.sr.game.ui.menu.garage.salemenu.graph;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.dyno.DynoGraphWidget;
import mobi.sr.game.ui.menu.dyno.GraphRenderer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.dyno.DynoTest;

public class GraphicRenderWidget extends Table implements Disposable{
    /**
     * Only half of each constant is used, as the renderer's starting size; layout resizes it
     * afterwards.
     */
    private static float GRAPH_HEIGHT = 570;
    private static float GRAPH_WIDTH = 1150;

    private GraphRenderer graphRenderer;
    private DynoGraphWidget.GraphLabel labelX;
    private DynoGraphWidget.GraphLabel labelY;
    private Image backgroundX;
    private Image backgroundY;
    private Image background;
    private DynoTest currentTest;

    public GraphicRenderWidget() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        graphRenderer = GraphRenderer.newInstance(GRAPH_WIDTH/2, GRAPH_HEIGHT/2);
        graphRenderer.setBackground(new Image(atlasCommon.createPatch("graph_bg")));

        labelX = new DynoGraphWidget.GraphLabel(24);
        labelY = new DynoGraphWidget.GraphLabel(24);

        labelX.setText(SRGame.getInstance().getString("L_RPM_LABEL_X").toUpperCase());
        labelY.setText(SRGame.getInstance().getString("L_TQ_LABEL_Y").toUpperCase());
        // Rotating the y label turns it vertical, which is why layout uses its height as a
        // horizontal offset.
        labelY.setRotation(90f);

        backgroundX = new Image(atlasCommon.findRegion("dyno_horizontal_field"));
        backgroundY = new Image(atlasCommon.findRegion("dyno_vertical_field"));

        addActor(graphRenderer);
        addActor(backgroundX);
        addActor(backgroundY);
        addActor(labelY);
        addActor(labelX);
    }

    @Override
    public void layout() {
        super.layout();

        // Both factors are 1, so the renderer fills the whole width and everything above the x
        // label. For example, a 1150x570 widget with a 30 px label gives a 1150x540 graph placed
        // at y = 30.
        float x_k = 1.0f;
        float y_k = 1.0f;

        float width = getStage().getWidth();

        graphRenderer.setPosition(0, labelX.getHeight());
        graphRenderer.setSize((getWidth() - 0f) * x_k, (getHeight() - labelX.getHeight()) * y_k);

        labelX.setPosition(labelY.getHeight() + 15f, 0f);
        labelY.setPosition(labelX.getHeight(), labelX.getHeight() + 15f);
        // The horizontal strip spans the whole stage width, not the widget width. It is 1.2 times
        // the label height tall and is shifted right past the rotated y label.
        backgroundX.setSize(width, labelX.getHeight() * 1.2f);
        backgroundX.setPosition(labelY.getHeight() * 1.2f, 0f);

        backgroundY.setSize(labelY.getPrefHeight() * 1.2f, getHeight());
        backgroundY.setPosition(0f, 0f);
    }

    /**
     * Подготовка графика. Возвращает true, если график построен
     */
    public boolean setupGraph(UserCar car) {
        // Returns false and draws nothing when the renderer has been disposed or no car is given.
        if(graphRenderer == null || car == null) return false;

        // The rpm axis runs 100 past the configured limit, so a 7000 rpm limit gives an axis of
        // 7100; the int cast drops any fraction.
        int maxRpm = (int) car.getConfig().maxRpm.getValue() + 100;
        float maxHp = car.getConfig().peakPower();
        float maxTq = car.getConfig().peakTorque();

        // Non-positive peaks stop the method before setup, so the previous drawing and the stored
        // baseline are kept.
        if(maxRpm <= 0 || maxHp <= 0 || maxTq <= 0) return false;

        graphRenderer.setup(maxRpm, maxHp, maxTq, 420);
        graphRenderer.drawCoordinates(1);
        // Storing the test lets updateGraph redraw it as the baseline and lets getTest return it.
        currentTest = car.getConfig().createDynoTest();
        Color currentHpLineColor = Color.valueOf("44f7d9");
        graphRenderer.drawTest(currentTest, currentHpLineColor, false, currentHpLineColor, true);

        return true;
    }

    /**
     * Обновление графика: текущий тест и тест новой конфигурации. Возвращает true, если график построен
     */
    public boolean updateGraph(UserCar newCar) {

        if(graphRenderer == null || newCar == null) return false;

        int maxRpm = (int) newCar.getConfig().maxRpm.getValue() + 100;
        float maxHp = newCar.getConfig().peakPower();
        float maxTq = newCar.getConfig().peakTorque();


        // The -1 values make Math.max fall back to the new car's peaks when there is no baseline
        // yet. With 150 hp new against 180 hp current, the axis uses 180 so both curves fit. The
        // rpm axis follows the new car only.
        float currentMaxHP = -1f;
        float currentMaxTq = -1f;
        if(currentTest != null) {
            currentMaxHP = currentTest.getMaxHp();
            currentMaxTq = currentTest.getMaxTorque();
        }

        maxHp = Math.max(maxHp, currentMaxHP);
        maxTq = Math.max(maxTq, currentMaxTq);


        if(maxRpm <= 0 || maxHp <= 0 || maxTq <= 0) return false;

        graphRenderer.setup(maxRpm, maxHp, maxTq, 420);
        graphRenderer.drawCoordinates(1);
        Color currentHpLineColor = Color.valueOf("44f7d9");
        // Color.valueOf returns a fresh Color, so lowering the alpha to 0.85 dims only the
        // baseline curve.
        currentHpLineColor.a = 0.85f;
        graphRenderer.drawTest(currentTest, currentHpLineColor, false, currentHpLineColor, true);

        // The new car's test is drawn but not stored, so repeated updates keep comparing against
        // the same baseline.
        graphRenderer.drawTest(newCar.getConfig().createDynoTest(),
                Color.valueOf("f8f848"), false,  Color.valueOf("f8f848"), true);
        return true;
    }

    /**
     * Обновление графика: возврат к предыдущему состоянию
     */
    public boolean resetGraph(UserCar oldCar) {
        if(graphRenderer == null || oldCar == null) return false;

        int maxRpm = (int) oldCar.getConfig().maxRpm.getValue() + 100;
        float maxHp = oldCar.getConfig().peakPower();
        float maxTq = oldCar.getConfig().peakTorque();

        if(maxRpm <= 0 || maxHp <= 0 || maxTq <= 0) return false;

        graphRenderer.setup(maxRpm, maxHp, maxTq, 420);
        graphRenderer.drawCoordinates(1);

        // Unlike updateGraph, this replaces the baseline with the old car's test.
        currentTest = oldCar.getConfig().createDynoTest();
        Color currentHpLineColor = Color.valueOf("44f7d9");
        graphRenderer.drawTest(currentTest, currentHpLineColor, false, currentHpLineColor, true);

        return true;
    }

    /**
     * Null until a setup or reset has succeeded.
     */
    public DynoTest getTest() { return currentTest;}

    @Override
    public void dispose() {
        // The null check, together with clearing the field, lets dispose be called more than once.
        if(graphRenderer != null){
            graphRenderer.dispose();
        }
        graphRenderer = null;
    }
}
