/*
 * Shows a scrollable vertical list of DamageItem rows of one Type. setList only stores the data.
 * update rebuilds every row from it, numbering places from 1 in list order, so setList must come
 * first. clear removes the rows built so far.
 */
package mobi.sr.game.ui.menu.bossraid.damagemenu;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;

public class DamageList extends Table {

    private Type type;
    private List<DamagerInfo> damageList;
    private List<DamageItem> damagerInfoList;
    private Table root;
    private SRScrollPane scrollPane;

    public DamageList(Type type) {
        this.type = type;
        this.damagerInfoList = new ArrayList<>();
        root = new Table();
        root.padTop(30);
        root.padBottom(30);
        // The scroll pane sets its culling area on t only. Forwarding it to the nested root lets
        // rows outside the viewport be culled as well.
        Table t = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                root.setCullingArea(cullingArea);
            }
        };
        t.add(root).grow().top();
        scrollPane = new SRScrollPane(t);
        scrollPane.setFillParent(true);
        addActor(scrollPane);
    }

    public void setList(List<DamagerInfo> list) {
        damageList = list;
    }

    public void update() {
        // Old rows are removed first, so calling update twice does not duplicate them.
        clear();
        for (int i = 0; i < damageList.size(); i++) {
            DamagerInfo damagerInfo = damageList.get(i);
            DamageItem item = new DamageItem(i+1, type).setDamagerInfo(damagerInfo);
            damagerInfoList.add(item);
            switch (type) {
                case CURRENT:
                    root.add(item).growX().row();
                    break;
                case FINAL:
                    root.add(item).left().growX().row();
                    break;
            }
        }
        // A trailing expanding cell pushes the rows to the top when they do not fill the view.
        root.add().expand();
    }

    /**
     * Overrides Table.clear without calling super, so the scroll pane stays attached and only the
     * rows are removed.
     */
    @Override
    public void clear() {
        for (DamageItem item : damagerInfoList) {
            item.remove();
        }
        damagerInfoList.clear();
        root.clearChildren();
    }

    public static enum Type {
        CURRENT,
        FINAL;
    }
}
