/*
 * Compact dyno view: a half-size graph with its position line shown and no info button, plus one
 * of three info panels swapped into the cell beside it. It has no shift markers or timing gear
 * slider and stores no car, so it only displays data. Setup methods start the graph and the chosen
 * panel; endTest stops them all without handing results on.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.dyno.DynoSpeed;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.dyno.DynoTestType;

class DynoWidgetMin extends Container implements Disposable {

    /** Главная таблица виджета */
    private Table root = new Table();

    /** Виджет - график */
    private DynoGraphWidget graph;

    /** Виджет - информация о текущем тесте */
    private DynoInfoWidget dynoInfo;

    private TorqueInfoWidget torqueInfo;

    private SpeedInfoWidget speedInfo;

    private Cell infoCell;

    /**
     * Конструктор виджета
     */
    DynoWidgetMin() {
        root.setFillParent(true);

        addActor(root);

        // Half the 575 by 285 cell it is added to.
        graph = new DynoGraphWidget(287.5f, 142.5f, 16);

        graph.showPositionLine(true);
        graph.showInfoButton(false);

        root.add(graph).width(575).height(285);

        dynoInfo = new DynoInfoWidget();
        torqueInfo = new TorqueInfoWidget(24, false);
        speedInfo = new SpeedInfoWidget(24);

        // Cell that each setup method fills with its panel.
        infoCell = root.add().grow();

        setTransform(true);
        root.setTransform(true);
        addListeners();
    }

    /**
     * Добавление слушателей
     */
    private void addListeners() {
        graph.setListener(new DynoGraphWidget.Listener() {

            // Help presses are ignored here; the info button is hidden anyway.
            @Override
            public void onInfoPressed(DynoTestType type) {

            }

            @Override
            public void onSpeedDataRecorded(int pos, float speed) {
                speedInfo.updateData(pos, speed);
            }
        });
    }

    /**
     * Unlike the large view, the car is not kept, the OBD2 comes in directly and the dyno panel is
     * connected too.
     */
    public void connectOBD2(UserCar car, OBD2 obd) {
        graph.connectOBD2(car, obd);
        dynoInfo.connectOBD2(obd);
        torqueInfo.connectOBD2(obd);
        speedInfo.connectOBD2(obd);
    }

    /**
     * Отрисовка сохраненных тестов
     *
     */
    public void drawDynoTests(DynoTest... tests) {
        graph.drawDynoTests(tests);
    }

    /**
     * Отрисовка сохраненных тестов скорости
     *
     */
    public void drawSpeedTests(DynoSpeed... tests) {
        graph.drawSpeedTests(tests);
    }

    /**
     * Установка текущего теста
     *
     * @param test
     */
    public void setupDynoTest(DynoTest test) {
        graph.setupDynoTest(test);
        graph.setStarted(true);
        dynoInfo.setStarted(true);
        infoCell.setActor(dynoInfo);
    }

    /**
     * Установка теста torque
     */
    public void setupTorqueTest() {
        graph.setupTorqueTest();
        graph.setStarted(true);
        torqueInfo.setStarted(true);
        infoCell.setActor(torqueInfo);
    }

    /**
     * Установка теста замера скорости
     *
     * @param test
     */
    public void setupSpeedTest(DynoSpeed test) {
        graph.setupSpeedTest(test);
        graph.setStarted(true);
        speedInfo.setStarted(true);
        infoCell.setActor(speedInfo);
    }

    /** Конец теста */
    public void endTest() {
        // Only flags the test and stops the graph and panels; no results are handed to the panels
        // here.
        if (graph.getCurrentTest() != null) {
            graph.getCurrentTest().setFlag(true);
        }

        graph.setStarted(false);
        dynoInfo.setStarted(false);
        torqueInfo.setStarted(false);
        speedInfo.setStarted(false);
        
    }

    @Override
    public void dispose() {
        // Only the graph is disposed.
        graph.dispose();
    }

}
