/*
 * Shows the engine upgrade shop: the upgrade list inherited from UpgradeShopMenu, a shop frame on
 * the left, and a dyno graph with a stats panel on the right. setupGraph or resetGraph captures
 * the car's current dyno test as a baseline. updateGraph then draws a previewed configuration in
 * green over that baseline at half alpha, and the panel lists both sets of peak values. show and
 * hide slide the frame, graph and hint in and out horizontally, and hide also releases the graph
 * renderer. dispose drops the renderer, after which every graph method returns at once.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.frame.ShopUpgradeFrame;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.itemlist.sorter.AllSorter;
import mobi.sr.game.ui.menu.dyno.GraphRenderer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.dyno.DynoTest;

public class EngineUpgradeShopMenu extends UpgradeShopMenu implements Disposable {

    /**
     * Виджет с информацией о тестах
     */
    public static class GraphInfoWidget extends BackgroundTable {
        /**
         * Caption and value labels for the baseline test: torque, power and rpm.
         */
        private AdaptiveLabel headerCurrent;
        private AdaptiveLabel currentTq, currentHp, currentRpm;
        private AdaptiveLabel currentTqVal, currentHpVal, currentRpmVal;

        /**
         * Matching labels for the previewed test, hidden until showNew is called.
         */
        private AdaptiveLabel headerNew;
        private AdaptiveLabel newTq, newHp, newRpm;
        private AdaptiveLabel newTqVal, newHpVal, newRpmVal;

        /**
         * Конструктор
         */
        GraphInfoWidget() {
            setRegion(SRGame.getInstance().getAtlasBase().findRegion("info_bg"));

            AdaptiveLabel.AdaptiveLabelStyle fontCyan = new AdaptiveLabel.AdaptiveLabelStyle();
            fontCyan.font = SRGame.getInstance().getFontTahoma();
            fontCyan.fontColor = Color.CYAN;
            fontCyan.fontSize = 32f;

            AdaptiveLabel.AdaptiveLabelStyle fontWhite = new AdaptiveLabel.AdaptiveLabelStyle();
            fontWhite.font = SRGame.getInstance().getFontTahoma();
            fontWhite.fontColor = Color.WHITE;
            fontWhite.fontSize = 32f;

            headerCurrent = AdaptiveLabel.newInstance(fontCyan);
            currentTq = AdaptiveLabel.newInstance(fontWhite);
            currentHp = AdaptiveLabel.newInstance(fontWhite);
            currentRpm = AdaptiveLabel.newInstance(fontWhite);

            currentTqVal = AdaptiveLabel.newInstance(fontCyan);
            currentHpVal = AdaptiveLabel.newInstance(fontWhite);
            currentRpmVal = AdaptiveLabel.newInstance(fontWhite);

            headerCurrent.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_HEADER"));
            currentTq.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_TQ"));
            currentHp.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_HP"));
            currentRpm.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_RPM"));

            // The two style variables are reused for fresh styles. The preview header and torque
            // value are green, like the preview curve in updateGraph, while the baseline header
            // and torque value above are cyan, like the baseline curve.
            fontCyan = new AdaptiveLabel.AdaptiveLabelStyle();
            fontCyan.font = SRGame.getInstance().getFontTahoma();
            fontCyan.fontColor = Color.GREEN;
            fontCyan.fontSize = 32f;

            fontWhite = new AdaptiveLabel.AdaptiveLabelStyle();
            fontWhite.font = SRGame.getInstance().getFontTahoma();
            fontWhite.fontColor = Color.WHITE;
            fontWhite.fontSize = 32f;

            headerNew = AdaptiveLabel.newInstance(fontCyan);
            newTq = AdaptiveLabel.newInstance(fontWhite);
            newHp = AdaptiveLabel.newInstance(fontWhite);
            newRpm = AdaptiveLabel.newInstance(fontWhite);

            newTqVal = AdaptiveLabel.newInstance(fontCyan);
            newHpVal = AdaptiveLabel.newInstance(fontWhite);
            newRpmVal = AdaptiveLabel.newInstance(fontWhite);

            headerNew.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_HEADER"));
            newTq.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_TQ"));
            newHp.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_HP"));
            newRpm.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_RPM"));

            // Two columns: a header spans both, then each stat row puts the caption left and its
            // value right, and row() ends the line.
            getRoot().add(headerCurrent).padLeft(20f).padRight(20f).padTop(20f).left().colspan(2).row();
            getRoot().add(currentTq).padLeft(20f).padRight(20f).left();
            getRoot().add(currentTqVal).padLeft(20f).padRight(20f).left().row();
            getRoot().add(currentHp).padLeft(20f).padRight(20f).left();
            getRoot().add(currentHpVal).padLeft(20f).padRight(20f).left().row();
            getRoot().add(currentRpm).padLeft(20f).padRight(20f).left();
            getRoot().add(currentRpmVal).padLeft(20f).padRight(20f).left().row();

            // The extra top padding separates the preview block from the baseline block.
            getRoot().add(headerNew).padLeft(20f).padTop(20f).padRight(20f).left().colspan(2).row();
            getRoot().add(newTq).padLeft(20f).padRight(20f).left();
            getRoot().add(newTqVal).padLeft(20f).padRight(20f).left().row();
            getRoot().add(newHp).padLeft(20f).padRight(20f).left();
            getRoot().add(newHpVal).padLeft(20f).padRight(20f).left().row();
            getRoot().add(newRpm).padLeft(20f).padRight(20f).left();
            getRoot().add(newRpmVal).padLeft(20f).padRight(20f).left().row();

            // This empty cell takes the leftover height, so the rows stay at the top when the
            // parent stretches the widget with fill().
            getRoot().add().colspan(2).grow();

            // pack runs before hideNew, so the packed size is computed with the preview rows in
            // their cells.
            pack();

            hideNew();
        }

        /**
         * Спрятать свойства для сравнения
         */
        public void hideNew() {
            headerNew.setVisible(false);
            newTq.setVisible(false);
            newTqVal.setVisible(false);
            newHp.setVisible(false);
            newHpVal.setVisible(false);
            newRpm.setVisible(false);
            newRpmVal.setVisible(false);
        }

        /**
         * Показать свойства для сравнения
         */
        public void showNew(DynoTest test) {
            headerNew.setVisible(true);
            newTq.setVisible(true);
            newTqVal.setVisible(true);
            newHp.setVisible(true);
            newHpVal.setVisible(true);
            newRpm.setVisible(true);
            newRpmVal.setVisible(true);

            // Only torque gets a unit suffix; power and rpm are shown as bare numbers.
            newTqVal.setText(SRUtils.formatFloat0(test.getMaxTorque()) + " Н.м.");
            newHpVal.setText(SRUtils.formatFloat0(test.getMaxHp()));
            newRpmVal.setText(SRUtils.formatFloat0((float) test.getMaxRpm()));
        }

        /**
         * Показать текущие свойства
         */
        public void showCurrent(DynoTest test) {
            // Only the text changes here, because the baseline labels are never hidden.
            currentTqVal.setText(SRUtils.formatFloat0(test.getMaxTorque()) + " Н.м.");
            currentHpVal.setText(SRUtils.formatFloat0(test.getMaxHp()));
            currentRpmVal.setText(SRUtils.formatFloat0((float) test.getMaxRpm()));
        }

    }

    /**
     * Full graph size; layout applies it to the renderer on every pass.
     */
    private static float GRAPH_WIDTH = 1000f;
    private static float GRAPH_HEIGHT = 400f;

    /**
     * Shop frame that slides in from the left; SHOP_CHECKER is set on it below.
     */
    private ShopUpgradeFrame<Upgrade> frameLeft;
    private AllSorter allSorter;
    private AdaptiveLabel helpHint;
    private Table graphWidget;
    private GraphInfoWidget graphInfoWidget;
    private GraphRenderer graphRenderer;
    /**
     * Baseline test of the car's current configuration, set by setupGraph and resetGraph and read
     * by updateGraph.
     */
    private DynoTest currentTest;

    /**
     * Конструктор
     */
    public EngineUpgradeShopMenu(GameStage stage) {
        super(stage);
        this.frameLeft = ShopUpgradeFrame.newInstance();
        frameLeft.setChecker(UpgradeFrame.SHOP_CHECKER);
        addFrame(frameLeft);

        allSorter = new AllSorter();
        allSorter.setFillParent(true);
        // shopUpgradeList is inherited; the sorter is attached before any upgrades are loaded.
        shopUpgradeList.setSorter(allSorter);

        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

        final AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 32f;
        labelStyle.background = new TextureRegionDrawable(atlasBase.findRegion("round_button_text_bg"));

        helpHint = AdaptiveLabel.newInstance(labelStyle);
        helpHint.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_HELP_HINT"));
        helpHint.pack();
        addActor(helpHint);

        graphWidget = new Table();
        // The renderer starts at a quarter size (250 by 100), and layout resizes it to 1000 by 400
        // before graphWidget is packed.
        graphRenderer = GraphRenderer.newInstance(GRAPH_WIDTH / 4f, GRAPH_HEIGHT / 4f);
        Image bg = new Image(atlasBase.findRegion("info_bg"));
        graphRenderer.setBackground(bg);
        graphWidget.add(graphRenderer);

        graphInfoWidget = new GraphInfoWidget();
        // fill().top() makes the stats panel match the graph's row height and align to its top.
        graphWidget.add(graphInfoWidget).fill().top();

        addActor(graphWidget);

        addListeners();
    }

    public void loadUpgradeList(int gearCount, UpgradeSlotType slotType) {
        // slotType is checked before the current car is read or the list is built.
        if (slotType == null) {
            throw new IllegalArgumentException("slotType cannot be null");
        }

        UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // The list is built for the current car's base car with the given gear count and the
        // upgrade type mapped from the slot.
        final List upgradeList = SRUtils.getUpgradeShopList(gearCount, SRUtils.getUpgradeType(slotType),
            userCar.getBaseCar(), null);
        shopUpgradeList.setUpgrades(upgradeList, slotType);
        frameLeft.setSlotType(slotType);

        // Drag and drop and binding run after the list and frame have their slot type, so they see
        // the new contents.
        addDragAndDropAndComparatorSource();
        bind();
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // Each widget starts off screen and moves to a y 60 above the list. The frame starts at
        // minus its own width and stops at x 16. The graph starts at the right edge and stops 64
        // from it: with width 1920 and graph width 1400 it ends at x 456.
        float width = getWidth();
        frameLeft.setPosition(-frameLeft.getWidth(), shopUpgradeList.getHeight() + 60f);
        frameLeft.addAction(moveToAction(16f, shopUpgradeList.getHeight() + 60f));
        graphWidget.setPosition(width, shopUpgradeList.getHeight() + 60f);
        graphWidget.addAction(moveToAction(width - graphWidget.getWidth() - 64f,
            shopUpgradeList.getHeight() + 60f));
        // graphWidget's y is already final here because only its x is animated, so the hint is
        // placed 20 above the graph and slides to the horizontal centre.
        helpHint.setPosition(width, graphWidget.getY() + graphWidget.getHeight() + 20f);
        helpHint.addAction(moveToAction(width * 0.5f - helpHint.getWidth() * 0.5f,
                graphWidget.getY() + graphWidget.getHeight() + 20f));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        float width = getWidth();
        // Each widget moves back to where show started it, at the same y.
        frameLeft.addAction(moveToAction(-frameLeft.getWidth(), shopUpgradeList.getHeight() + 60f));
        helpHint.addAction(moveToAction(width, graphWidget.getY() + graphWidget.getHeight() + 20f));
        graphWidget.addAction(moveToAction(width, shopUpgradeList.getHeight() + 60f));
        // The renderer is disposed as soon as hiding starts, not when the slide ends.
        disposeGraph();
    }

    @Override
    public void dispose() {
        // After this, graphRenderer is null, so setupGraph, updateGraph and resetGraph all return
        // without drawing.
        if (graphRenderer != null) {
            graphRenderer.dispose();
        }
        graphRenderer = null;
    }

    @Override
    public void layout() {
        super.layout();
        // The size is set again on each layout, and graphWidget is packed afterwards so it wraps
        // the resized graph.
        graphRenderer.setSize(GRAPH_WIDTH, GRAPH_HEIGHT);
        graphWidget.pack();
    }

    /**
     * Добавить обработчики
     */
    private void addListeners() {

    }

    /**
     * Настроить график
     */
    public void setupGraph(UserCar car) {
        // A null car or a disposed renderer makes this a no-op.
        if (graphRenderer == null || car == null) {
            return;
        }

        // The rpm axis gets 100 rpm of headroom: a 7000 limit gives an axis up to 7100.
        int maxRpm = (int) car.getConfig().maxRpm.getValue() + 100;
        float maxHp = car.getConfig().peakPower();
        float maxTq = car.getConfig().peakTorque();
        graphRenderer.setup(maxRpm, maxHp, maxTq, 420f);
        graphRenderer.drawCoordinates(1);
        // Kept as the baseline that later updateGraph calls compare against.
        currentTest = car.getConfig().createDynoTest();
        graphRenderer.drawTest(currentTest, Color.CYAN, false, Color.CYAN, true);

        graphInfoWidget.showCurrent(currentTest);
        // Any earlier preview values are hidden, because the graph now shows only the baseline.
        graphInfoWidget.hideNew();
    }

    /**
     * Обновить график
     */
    public void updateGraph(UserCar car) {
        if (graphRenderer == null || car == null) {
            return;
        }

        int maxRpm = (int) car.getConfig().maxRpm.getValue() + 100;
        // currentTest must already be set by setupGraph or resetGraph, since it is read here
        // without a null check. The axes use the larger of preview and baseline peaks so both
        // curves fit: a baseline of 300 hp and a preview of 280 gives 300. The rpm axis uses only
        // the previewed car's limit.
        float maxHp = Math.max(car.getConfig().peakPower(), currentTest.getMaxHp());
        float maxTq = Math.max(car.getConfig().peakTorque(), currentTest.getMaxTorque());
        graphRenderer.setup(maxRpm, maxHp, maxTq, 420f);
        graphRenderer.drawCoordinates(1);

        // A copy is made so that setting alpha does not change the shared Color.CYAN constant.
        Color transparentCyan = new Color(Color.CYAN);
        transparentCyan.a = 0.5f;

        // The baseline is drawn first, at half alpha, and the green preview is drawn over it.
        graphRenderer.drawTest(currentTest, transparentCyan, false, transparentCyan, true);
        graphRenderer.drawTest(car.getConfig().createDynoTest(), Color.GREEN, false, Color.GREEN, true);

        graphInfoWidget.showNew(car.getConfig().createDynoTest());
    }

    /**
     * Убрать из графика превью
     */
    public void resetGraph(UserCar car) {
        if (graphRenderer == null || car == null) {
            return;
        }
        // Same steps as setupGraph: the baseline is taken again from the car's current
        // configuration, which drops the preview curve and values.
        int maxRpm = (int) car.getConfig().maxRpm.getValue() + 100;
        float maxHp = car.getConfig().peakPower();
        float maxTq = car.getConfig().peakTorque();
        graphRenderer.setup(maxRpm, maxHp, maxTq, 420f);
        graphRenderer.drawCoordinates(1);
        currentTest = car.getConfig().createDynoTest();
        graphRenderer.drawTest(currentTest, Color.CYAN, false, Color.CYAN, true);

        graphInfoWidget.showCurrent(currentTest);
        graphInfoWidget.hideNew();
    }

    /**
     * Уничтожь ресурсы
     */
    public void disposeGraph() {
        // The field is not cleared here, unlike in dispose.
        if (graphRenderer != null) {
            graphRenderer.dispose();
        }
    }

}
