/*
 * A full-screen boss-raid damage menu: a background image, a CURRENT-type DamageList, and a rules
 * footer below it. setDamageList passes the data to the list, but rows are built only in show, so
 * data set while the menu is visible appears on the next show. show and hide fade the background
 * and the list in and out over 0.35 seconds with a sine curve.
 */
package mobi.sr.game.ui.menu.bossraid.damagemenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;

public class DamageMenu extends MenuBase {

    private DamageMenuListener listener;
    private Image bg;
    private Table root;
    private DamageList damageList;
    private DamageMenuFooter footer;

    public DamageMenu(GameStage stage) {
        super(stage, false);
        TextureAtlas atlasMap = SRGame.getInstance().getAtlasByName("Map");
        this.bg = new Image(atlasMap.findRegion("boss_menu_bg"));
        this.bg.setFillParent(true);
        addActor(bg);

        this.root = new Table();
        this.root.setFillParent(true);
        addActor(root);

        this.damageList = new DamageList(DamageList.Type.CURRENT);
        this.footer = new DamageMenuFooter();


        // The list grows to fill the height left above the footer, which reports a fixed height.
        root.add(damageList).grow().row();
        root.add(footer).growX();
    }

    public void setDamageList(List<DamagerInfo> list) {
        damageList.setList(list);
    }

    /**
     * A typed reference is kept alongside the one stored by the base class.
     */
    public void setListener(DamageMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        bg.setAlpha(0.0f);
        bg.clearActions();
        bg.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));

        // Alpha is reset to zero and running actions are cancelled, so the fade always starts from
        // invisible even if a hide fade was still running.
        damageList.getColor().a = 0.0f;
        damageList.clearActions();
        damageList.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
        // Rows are rebuilt on every show from the list last passed to setDamageList.
        damageList.update();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        // Hiding only fades; the rows stay until the next show rebuilds them.
        super.hide(completeHandler);
        damageList.clearActions();
        damageList.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));

        bg.clearActions();
        bg.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

    /**
     * Adds no callbacks of its own beyond MenuBaseListener.
     */
    public static interface DamageMenuListener extends MenuBaseListener {

    }
}
