/*
 * Shows engine dyno peak values as two stacked panels, one for the current setup and one for a new
 * setup, and keeps the new panel hidden until asked. Callers pass DynoTest results to showCurrent
 * and showNew. Each of these writes formatted peak torque, power and rpm into its own labels and
 * hands the same test to the matching ValuesTable. hideNew hides the new panel and its labels
 * again, so the widget can move between a single view and a comparison view in any order.
 */
package mobi.sr.game.ui.menu.garage.salemenu.graph;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.dyno.DynoTest;

public class GraphInfoWidget extends Table {

    /**
     * The two ValuesTable panels are the only children added to the layout, one per row.
     */
    private ValuesTable currentValues;
    private ValuesTable newValues;
    private AdaptiveLabel headerCurrent;
    private AdaptiveLabel currentTq;
    private AdaptiveLabel currentHp;
    private AdaptiveLabel currentRpm;
    private AdaptiveLabel headerNew;
    private AdaptiveLabel newTq;
    private AdaptiveLabel currentTqVal;
    private AdaptiveLabel currentHpVal;
    private AdaptiveLabel currentRpmVal;
    private AdaptiveLabel newHp;
    private AdaptiveLabel newRpm;
    private AdaptiveLabel newTqVal;
    private AdaptiveLabel newHpVal;
    private AdaptiveLabel newRpmVal;

    public GraphInfoWidget() {
        super();

        SRGame.getInstance().getAtlasBase();

        // Despite the names, the cyan labelStyle is used for the current header and the torque
        // value, while the white headerStyle is used for the captions and the power and rpm
        // values.
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = SRGame.getInstance().getFontTahoma();
        labelStyle.fontColor = Color.CYAN;
        labelStyle.fontSize = 32;

        AdaptiveLabel.AdaptiveLabelStyle headerStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        headerStyle.font = SRGame.getInstance().getFontTahoma();
        headerStyle.fontColor = Color.WHITE;
        headerStyle.fontSize = 32;

        headerCurrent = AdaptiveLabel.newInstance(labelStyle);

        currentTq = AdaptiveLabel.newInstance(headerStyle);
        currentHp = AdaptiveLabel.newInstance(headerStyle);
        currentRpm = AdaptiveLabel.newInstance(headerStyle);

        currentTqVal = AdaptiveLabel.newInstance(labelStyle);
        currentHpVal = AdaptiveLabel.newInstance(headerStyle);
        currentRpmVal = AdaptiveLabel.newInstance(headerStyle);

        headerCurrent.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_HEADER"));
        currentTq.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_TQ"));
        currentHp.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_HP"));
        currentRpm.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_RPM"));


        // Mirrors the current set of labels, with green in place of cyan.
        AdaptiveLabel.AdaptiveLabelStyle labelStyleNew = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyleNew.font = SRGame.getInstance().getFontTahoma();
        labelStyleNew.fontColor = Color.GREEN;
        labelStyleNew.fontSize = 32;

        AdaptiveLabel.AdaptiveLabelStyle headerStyleNew = new AdaptiveLabel.AdaptiveLabelStyle();
        headerStyleNew.font = SRGame.getInstance().getFontTahoma();
        headerStyleNew.fontColor = Color.WHITE;
        headerStyleNew.fontSize = 32;

        headerNew = AdaptiveLabel.newInstance(labelStyleNew);

        newTq = AdaptiveLabel.newInstance(headerStyleNew);
        newHp = AdaptiveLabel.newInstance(headerStyleNew);
        newRpm = AdaptiveLabel.newInstance(headerStyleNew);

        newTqVal = AdaptiveLabel.newInstance(labelStyleNew);
        newHpVal = AdaptiveLabel.newInstance(headerStyleNew);
        newRpmVal = AdaptiveLabel.newInstance(headerStyleNew);

        headerNew.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_HEADER"));
        newTq.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_TQ"));
        newHp.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_HP"));
        newRpm.setText(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_RPM"));

        // The titles reuse the header strings, and the colours are the same hex values
        // GraphicRenderWidget uses for the current and new curves, so each panel matches its line
        // on the chart.
        currentValues = new ValuesTable(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_HEADER"), Color.valueOf("44f7d9"));
        newValues = new ValuesTable(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_HEADER"), Color.valueOf("f8f848"));

        // Each panel takes its own row, grows to the full width, sticks to the top of its cell and
        // has 10 px of space above and below.
        add(currentValues).growX().padTop(10).padBottom(10).top()
        .row();
        add(newValues).growX().padTop(10).padBottom(10).top()
        .row();
        // pack runs before hideNew, so the packed size is measured with both panels visible.
        pack();
        hideNew();
    }

    /**
     * Called at the end of the constructor, so the new panel starts hidden, and it can be called
     * again to leave comparison mode.
     */
    public void hideNew() {

        headerNew.setVisible(false);
        newTq.setVisible(false);
        newTqVal.setVisible(false);
        newHp.setVisible(false);
        newHpVal.setVisible(false);
        newRpm.setVisible(false);
        newRpmVal.setVisible(false);
        newValues.setVisible(false);
    }

    /**
     * The parameter shadows the newValues field, so the panel has to be reached through
     * this.newValues. The test must not be null, because its getters are called directly.
     */
    public void showNew(DynoTest newValues) {
        headerNew.setVisible(true);
        newTq.setVisible(true);
        newTqVal.setVisible(true);
        newHp.setVisible(true);
        newHpVal.setVisible(true);
        newRpm.setVisible(true);
        newRpmVal.setVisible(true);

        // getMaxRpm is cast to float so that all three values go through the same formatter.
        newTqVal.setText(SRUtils.formatFloat0(newValues.getMaxTorque()) + " Н.м.");
        newHpVal.setText(SRUtils.formatFloat0(newValues.getMaxHp()));
        newRpmVal.setText(SRUtils.formatFloat0((float) newValues.getMaxRpm()));

        // The panel is made visible first and then filled, within the same call, so it never draws
        // with stale numbers.
        this.newValues.setVisible(true);
        this.newValues.setDynoTest(newValues);
    }

    /**
     * Unlike showNew, this changes no label visibility, because the current labels are never
     * hidden. The parameter shadows the panel field in the same way as in showNew.
     */
    public void showCurrent(DynoTest currentValues) {
        currentTqVal.setText(SRUtils.formatFloat0(currentValues.getMaxTorque()) + " Н.м.");
        currentHpVal.setText(SRUtils.formatFloat0(currentValues.getMaxHp()));
        currentRpmVal.setText(SRUtils.formatFloat0((float) currentValues.getMaxRpm()));

        this.currentValues.setVisible(true);
        this.currentValues.setDynoTest(currentValues);

    }



}
