/*
 * Shows a boss portrait beside a rounded card that holds a title, an influence caption and a
 * progress bar. setBoss fills all three from a raid instance and sets the bar's value and maximum
 * together. setInfluence, showInfluence and animateInfluence later change only the caption and the
 * bar, animating toward the new value. Only setBoss changes the bar's maximum, so it should run
 * before any animated update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class BossInfluencePanel extends Table {

    public TitleTable2 header;
    public ProgressBar influenceBar;
    public AdaptiveLabel influenceLabel;
    public final BossAvatarWidget portrait;
    public Table infoTable;

    public BossInfluencePanel(SkinAccess skin) {
        super();

        // The background is added as a plain actor with fill parent, so it stretches behind the
        // card's cells instead of taking a cell of its own.
        Widget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color11111980, 7));
        background.setFillParent(true);
        header = new TitleTable2();
        portrait = new BossAvatarWidget(skin);
        influenceLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
        influenceBar = createInfluenceBar();
        infoTable = new Table();
        infoTable.addActor(background);
        infoTable.add(header).growX().pad(28, 40, 19, 40).left().row();
        infoTable.add(influenceLabel).growX().padLeft(40).padBottom(19).left().row();
        infoTable.add(influenceBar).size(360, 12).padLeft(40).padBottom(35).padRight(40).left();

        add(portrait).size(228, 303).padRight(20);
        add(infoTable).growX().bottom().padLeft(30);
    }

    public final ProgressBar createInfluenceBar() {
        ProgressBar.Style barStyle = new ProgressBar.Style();
        barStyle.background = RoundedColorDrawable.createUniform(Colors.color3D5771, 2);
        barStyle.barImage = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("boss_hp_bar_bg_full"));
        barStyle.fillMode = ProgressBar.FillMode.CUT;
        return new ProgressBar(barStyle);
    }

    public void setInfluence(int currentValue, int maxValue) {
        // Passes a no-op task, so callers that need no completion callback still get the
        // one-second sine animation.
        animateInfluence(currentValue, maxValue, () -> {});
    }

    public void animateInfluence(int currentValue, int maxValue, Task onFinished) {

        // Values outside 0..maxValue are pinned before display, e.g. 120 of 100 becomes 100 and -5
        // becomes 0. The bar's maximum is not touched here.
        currentValue = MathUtils.clamp(currentValue, 0, maxValue);
        influenceLabel.setText(GameApp.getInstance().formatString("L_BOSS_INFLUENCE", currentValue, maxValue));
        influenceBar.animateProgress(currentValue, 1f, Interpolation.sine, onFinished);
    }

    public void setBoss(ClanBossRaidInstance boss) {
        portrait.setProgress(boss.getBossInfo().getLevel());
        header.setName(boss.getBossInfo().getBossName());

        // Unlike animateInfluence, hp is shown unclamped here and the bar jumps straight to it
        // without animating.
        final int currentValue = boss.getHp();
        final int maxValue = boss.getBossInfo().getLimit();
        influenceLabel.setText(GameApp.getInstance().formatString("L_BOSS_INFLUENCE", currentValue, maxValue));
        influenceBar.setProgressAndMax(currentValue, maxValue);
    }

    public void shrinkPortrait() {
        portrait.setOrigin(Align.center);
        portrait.setScale(0.9f);
    }

    public void restorePortrait() {
        portrait.setOrigin(Align.center);
        portrait.setScale(1f);
    }

    public void showInfluence(ClanBossRaidInstance item) {
        setInfluence(item.getHp(), item.getBossInfo().getLimit());
    }

    @Override
    public float getPrefWidth() {
        // A fixed 200 is added to the card's preferred width while the card is visible; when the
        // card is hidden, 200 alone is the panel's width.
        return infoTable.isVisible() ? infoTable.getPrefWidth() + 200 : 200;
    }

    @Override
    public float getWidth() {
        // Reports the preferred width instead of the width set by layout, so a parent that sizes
        // by getWidth sees the content-driven value.
        return getPrefWidth();
    }
}
