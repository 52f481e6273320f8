/*
 * Boss health widget built in one of two layouts by the static factories. The lobby layout puts a
 * caption and a centered "current/max" value above the bar. The race layout puts the boss name and
 * a left-aligned value over a shade image above the bar. Both layouts start from the shared no-arg
 * constructor, which makes the progress bar and labels. Callers then update the value through
 * setBossHp or setBossHpAnim, and the widget ignores touches.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.DrawableShaderListener;
import mobi.sr.game.ui.base.DrawableWrapper;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.RoundedRegionDrawable;
import mobi.sr.game.ui.utils.ProgressBar;

/**
 * Виджет для иформации о здоровье босса.
 */
public class BossHPBar extends Table {
    /**
     * Padding placed on both sides of the boss name by setBossName, for example "Name" becomes "
     * Name  ".
     */
    final String SPACING = "  ";
    private float width = 1192, height = 48;
    private TextureAtlas atlasMap;
    private ProgressBar bossHp;
    private AdaptiveLabel HPlabel;
    private AdaptiveLabel HPValue;
    private Image shade;
    private AdaptiveLabel bossNameLabel;
    /**
     * Used only by the lobby layout; HPValue fills it, so the value text is centered inside the
     * fixed cell.
     */
    Container hpValueContainer;

    /**
     * Only creates the parts and adds nothing to the table; each layout constructor chains here
     * and then lays out its own rows.
     */
    private BossHPBar() {
        atlasMap = SRGame.getInstance().getAtlasCommon();
        bossHp = createProgressBar();
        HPlabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BOSS_HEALTH_POINTS"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("f9df92"), 32);
        HPValue =AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("f9df92"), 32);
        HPValue.setFillParent(true);
        HPValue.setAlignment(Align.center);
        hpValueContainer = new Container();

    }

    /**
     * Рисует HP бар с табличкой.
     *
     * @param width  ширина всего виджета
     * @param height высота всего виджета
     */
    private BossHPBar(float width, float height) {
        this();
        hpValueContainer.addActor(HPValue);
        // The three-column row has the caption on the left, the value in the middle and an empty
        // spacer on the right. uniformX keeps the two outer cells equal in width, so the value
        // stays centered over the bar.
        add(HPlabel).expandX().left().uniformX().padLeft(3);
        add(hpValueContainer).size(387,46+21);//ручками
        add().expandX().uniformX().padRight(3).row();
        // colspan(3) lets the bar span all three cells of the row above.
        add(bossHp).size(width, height).colspan(3).padTop(3);
        pack();
        setTouchable(Touchable.disabled);
    }

    /**
     * Рисует HP бар с именем босса и его хп.
     *
     * @param shade  тень
     * @param width  ширина всего виджета
     * @param height высота всего виджета
     */
    private BossHPBar(Image shade, float width, float height) {
        this();
        // Added with addActor rather than as a cell, so the shade is a background filling the
        // inner table and takes no layout slot.
        this.shade = shade;
        this.shade.setFillParent(true);
        bossNameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.LIGHT_GRAY, 32);
        bossNameLabel.setAlignment(Align.center);
        HPValue.setAlignment(Align.left);

        Table table = new Table();
        table.addActor(shade);
        table.add(bossNameLabel).left().expand();
        table.add(HPValue).left().expand();
        // A fixed 70-pixel empty cell keeps the value away from the right edge.
        table.add().left().width(70);
        add(table).expandX().left().padLeft(3).padTop(80).row();
        add(bossHp).size(width, height).left().padTop(3);
        pack();
        setTouchable(Touchable.disabled);

    }

    /**
     * Генерирует новый BossHPBar с именем босса и его хп.
     *
     * @return новый BossHPBar
     */
    public static BossHPBar newInstanceForRace() {
        TextureAtlas atlasRace = SRGame.getInstance().getAtlasByName("Race");
        Image shade = new Image(atlasRace.findRegion("boss_hp_shade"));
        BossHPBar mainTable = new BossHPBar(shade, 1192, 48);
        // The race layout never adds HPlabel to the table; it is only hidden here.
        mainTable.HPlabel.setVisible(false);
        return mainTable;
    }

    /**
     * Генерирует новый BossHPBar с информацией о боссое и бое.
     *
     * @return новый BossHPBar
     */
    public static BossHPBar newInstanceForLobby() {
        BossHPBar mainTable = new BossHPBar(886, 48);
        mainTable.HPlabel.setVisible(true);
        return mainTable;
    }

    /**
     * Wraps a drawable with the rounded-corner shader. On each draw the listener passes the drawn
     * width and height, a corner radius of 15 / 2 = 7.5, and the full 0..1 texture range.
     */
    private DrawableWrapper wrapWithRoundShader(RoundedColorDrawable from) {
        DrawableWrapper result = new DrawableWrapper(from);
        result.setShader(RoundedRegionDrawable.getShader(), new DrawableShaderListener() {
            @Override
            public void onSetCustomShader(ShaderProgram shader, float x, float y, float width, float height) {
                shader.setUniformf("width", width);
                shader.setUniformf("height", height);
                shader.setUniformf("radius", 15.f / 2);
                shader.setUniformf("u1", 0f);
                shader.setUniformf("v1", 0f);
                shader.setUniformf("u2", 1f);
                shader.setUniformf("v2", 1f);
            }

            @Override
            public void onSetCustomShader(ShaderProgram shader) {
                /* Nothing to do */
            }
        });
        return result;
    }

    /**
     * Создает ХП бар.
     * FIXME вынести в какой-нить утиль?
     */
    private ProgressBar createProgressBar() {
        // The two styles share the same rounded shell and outline background and differ only in
        // filler colour: pale gold for the first style and orange for the second.
        ProgressBar.ProgressBarStyle bossHpBarStyle = new ProgressBar.ProgressBarStyle();
        ProgressBar.ProgressBarStyle bossNpcHpBarStyle = new ProgressBar.ProgressBarStyle();

        RoundedColorDrawable filled = new RoundedColorDrawable(Color.valueOf("FBD389"));
        RoundedColorDrawable npcFilled = new RoundedColorDrawable(Color.valueOf("ff683e"));
        RoundedColorDrawable shell = new RoundedColorDrawable(Color.valueOf("FBD389"));
        RoundedColorDrawable outline = new RoundedColorDrawable(Color.valueOf("383838"));
        // A 4-pixel inset on every side of the outline; setFillerPadding(8) below further insets
        // the filler within the bar.
        outline.setTopHeight(4);
        outline.setBottomHeight(4);
        outline.setLeftWidth(4);
        outline.setRightWidth(4);

        bossHpBarStyle.bg = new MultiDrawable(wrapWithRoundShader(shell), outline);
        bossHpBarStyle.filler = filled;
        bossHpBarStyle.fillType = ProgressBar.FillType.CUT;
        bossNpcHpBarStyle.bg = new MultiDrawable(wrapWithRoundShader(shell), outline);
        bossNpcHpBarStyle.filler = npcFilled;
        bossNpcHpBarStyle.fillType = ProgressBar.FillType.CUT;

        ProgressBar result = new ProgressBar(bossHpBarStyle, bossNpcHpBarStyle);
        result.setFillerPadding(8);
        return result;
    }

    /**
     * Изменяет значения HP бара.
     *
     * @param currentHp Новое значение
     * @param maxHp     Максимальное значение
     */
    public void setBossHp(int currentHp, int maxHp) {
        // The raw values reach the bar before clamping, so the clamping below only changes the
        // text. For example, setBossHp(-20, 100) shows "0/100" while the bar receives -20.
        bossHp.setValue(currentHp, maxHp);
        currentHp = Math.max(currentHp, 0);
        maxHp = Math.max(maxHp, 0);
        HPValue.setText(String.format("%d/%d", currentHp, maxHp));
    }

    /**
     * Анимированно изменяет значения HP бара.
     *
     * @param currentHp Новое значение
     * @param maxHp     Максимальное значение
     */
    public void setBossHpAnim(int currentHp, int maxHp) {
        // Uses a no-op callback so the animated path is always given a handler.
        setBossHpAnim(currentHp, maxHp, () -> {
        });
    }

    /**
     * Анимированно изменяет значения HP бара.
     *
     * @param currentHp Новое значение
     * @param maxHp     Максимальное значение
     * @param callback  Callback анимации. Вызывается при окончание анимации
     */
    public void setBossHpAnim(int currentHp, int maxHp, CompleteHandler callback) {
        // Clamps before both the text and the bar, so (150, 100) becomes "100/100". Only the
        // current value is animated, over 1 second with sine easing, and the bar keeps the maximum
        // set by an earlier setBossHp.
        currentHp = MathUtils.clamp(currentHp, 0, maxHp);
        HPValue.setText(String.format("%d/%d", currentHp, maxHp));
        getProgressBar().setValueAnim(currentHp, 1f, Interpolation.sine, callback);
    }

    /**
     * Возвращает HP бар.
     *
     * @return HP бар
     */
    public ProgressBar getProgressBar() {
        return bossHp;
    }

    /**
     * Устанавливает имя босса.
     *
     * @param Name Имя босса
     */
    public void setBossName(String Name) {
        // Only for bars made by newInstanceForRace, because only that layout creates
        // bossNameLabel.
        bossNameLabel.setText(SPACING + Name + SPACING);

    }

}
