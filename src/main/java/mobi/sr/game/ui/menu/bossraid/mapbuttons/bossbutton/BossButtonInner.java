/*
 * Lays out a boss entry: a 200-unit avatar frame with a crown above it, and to its right an info
 * column holding the name and an "hp / max" label over a text shade. A rotated "defeated" stamp
 * sits hidden over the centre until showDefeated animates it in. layout places the crown and the
 * stamp by hand after the table pass. Width is reported from the preferred width, so hiding the
 * info column shrinks the widget to the frame alone.
 */
package mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

public class BossButtonInner extends Table {

    private Image crown;
    private BossNameWidget bossNameWidget;
    private BossAvatarFrame bossAvatarFrame;
    private AdaptiveLabel labelHP;
    private Image defeatedImage;
    private Table info;

    /**
     * Виджет кнопки
     */
    public BossButtonInner() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        Image txtShade = new Image(atlas.findRegion("txt_shade"));
        txtShade.setFillParent(true);
        crown = new Image(atlas.findRegion("boss_button_crown"));
        bossNameWidget = new BossNameWidget();
        bossAvatarFrame = new BossAvatarFrame();
        labelHP = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32f);

        // The stamp region is looked up for the game's current locale through
        // SRUtils.findRegionLang.
        defeatedImage = new Image(SRUtils.findRegionLang(atlas, "boss_defeated", SRGame.getInstance().getLocale()));
        defeatedImage.setVisible(false);

        info = new Table();
        info.addActor(txtShade);
        info.add(bossNameWidget).growX().left().row();
        info.add(labelHP).growX().left();

        // Empty 100-unit row above the avatar; the crown, placed in layout, reaches up into it.
        add().height(100).row();
        add(bossAvatarFrame).size(200f);
        add(info).padLeft(50).growX();

        addActor(crown);
        addActor(defeatedImage);
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        crown.setSize(250f, 136f);
        // Centres the crown over the frame and lowers it 30 units into the frame's top edge: with
        // the frame at x 0 and width 200, the 250-wide crown starts at x -25.
        crown.setPosition(bossAvatarFrame.getX() + (bossAvatarFrame.getWidth() - crown.getWidth()) * 0.5f,
                bossAvatarFrame.getY() + bossAvatarFrame.getHeight() - 30);

        defeatedImage.setSize(432, 150);
        defeatedImage.setOrigin(Align.center);
        defeatedImage.setRotation(30f);
        // The stamp is rotated 30 degrees about its own centre, then centred in this widget's
        // bounds.
        defeatedImage.setPosition((width - defeatedImage.getWidth()) * 0.5f, (height - defeatedImage.getHeight()) * 0.5f);
    }

    public void showDefeated(CompleteHandler handler) {
        final SRSound defeatedAppearSound = SRGame.getInstance().getSound(SRSounds.BOSS_DEFEATED_SOUND);
        defeatedImage.setScale(1.5f);
        defeatedImage.setAlpha(0.0f);

        defeatedImage.setVisible(true);
        defeatedImage.clearActions();
        // Fade-in and shrink from 1.5 to 1 run together for 0.5 s; only after the shrink ends does
        // the sound play and the optional handler run.
        defeatedImage.addAction(Actions.parallel(Actions.alpha(1.0f, 0.5f, Interpolation.sine),
                Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.5f, Interpolation.circleIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        defeatedAppearSound.play();

                        if (handler != null) {
                            handler.onComplete();
                        }
                    }
                }))));
    }

    /**
     * Устанавливаем данные босса
     */
    public void setBossInfo(ClanBossRaidInstance info) {
        this.bossAvatarFrame.setAvatar(info.getBossInfo().getAvatar());
        this.bossNameWidget.setName(info.getBossInfo().getEnemyName());

        int hp = info.getHitPoints();
        int maxHP = info.getBossInfo().getHits();
        this.bossAvatarFrame.updateHp(hp, maxHP);
        // Shows the raw counts, for example "30 / 120", while the ring receives the same pair as
        // an arc.
        this.labelHP.setText(hp + " / " + maxHP);
    }

    /**
     * Действие при нажатии на кнопку
     */
    public void touchDown() {
        // Centring the origin makes the 0.8 press scale shrink about the middle rather than the
        // bottom-left corner.
        bossAvatarFrame.setOrigin(Align.center);
        bossAvatarFrame.setScale(0.8f);
    }

    /**
     * Действие при отпускании кнопки
     */
    public void touchUp() {
        bossAvatarFrame.setOrigin(Align.center);
        bossAvatarFrame.setScale(1f);
    }

    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getPrefWidth() {
        // Mirrors the constructor's sizes: 200 for the frame cell plus 50 of left padding before
        // the info column. With info hidden, only the frame's 200 remains.
        return info.isVisible() ? 200 + 50 + info.getPrefWidth() : 200;
    }

    /**
     * Показывает или скрывает информацию о боссе
     */
    public BossButtonInner showInfo(boolean isVisible) {
        info.setVisible(isVisible);
        return this;
    }

    /**
     * Возвращает высоту рамки
     */
    public float getFrameHeight() {
        // Matches the fixed 200 size given to the avatar cell.
        return 200f;
    }
}
