/*
 * Full-screen menu that shows the final boss raid damage standings over a solid rounded
 * background, fading both layers in on show and out on hide. setDamagerInfoList hands the damagers
 * to a DamageList in FINAL mode and then refreshes it.
 */
package mobi.sr.game.ui.menu.bossraid.lootmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bossraid.damagemenu.DamageList;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfoList;
import mobi.sr.logic.police.Police;

public class LootMenu extends MenuBase {

    public interface LootMenuListener extends MenuBaseListener {

    }

    private LootMenuListener listener;

    private DamageList lootList;

    private Image bg;

    public LootMenu(GameStage stage) {
        super(stage, false);

        bg = new Image(new RoundedColorDrawable(Color.valueOf("2e394f")));
        bg.setFillParent(true);
        addActor(bg);

        lootList = new DamageList(DamageList.Type.FINAL);
        lootList.setFillParent(true);
        addActor(lootList);
    }

    public void setListener(LootMenuListener listener) {
        // The listener goes to the base menu and is also kept here under the narrower type.
        super.setListener(listener);
        this.listener = listener;
    }

    public void setDamagerInfoList(DamagerInfoList damagerInfoList) {
        lootList.setList(damagerInfoList.getDamagers());
        lootList.update();
    }

    /**
     * Builds a DamagerInfo with a random "User N" name, a damage value from randomInRange(10, 100)
     * and an empty avatar; if Police.createRandomNumber throws, the stack trace is printed and
     * null is returned.
     */
    private DamagerInfo generate() {
        String userName = "User " + RandomUtils.randomInRange(1, 123456);
        RandomUtils.randomInRange(1, 139);
        int damage = RandomUtils.randomInRange(10, 100);
        try {
            Police.createRandomNumber(RandomUtils.randomInRange(1, 123456));
        } catch (GameException e) {
            e.printStackTrace();
            return null;
        }
        DamagerInfo item = new DamagerInfo();
        item.setName(userName)
                .setAvatar("")
                .setDamage(damage);
        return item;
    }

    @Override
    public void show(CompleteHandler onComplete) {
        super.show(onComplete);

        // Both layers start fully transparent, so the fade always begins from zero even if a
        // previous hide was interrupted.
        bg.setAlpha(0f);

        // Clearing pending actions stops an unfinished fade-out from fighting this fade-in; each
        // fade lasts 0.35 seconds with sine easing.
        bg.clearActions();
        bg.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));

        lootList.getColor().a = 0;
        lootList.clearActions();
        lootList.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler onComplete) {
        super.hide(onComplete);

        // Pending actions are cleared so that an unfinished fade-in cannot override the fade to
        // zero.
        bg.clearActions();
        bg.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));

        lootList.clearActions();
        lootList.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
    }
}
