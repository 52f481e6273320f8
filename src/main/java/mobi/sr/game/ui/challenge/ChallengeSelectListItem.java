/*
 * Builds a card for one challenge item. Its layers are a flash overlay, a background image, a
 * centred content column (name, tiled divider, status block) and, on top, a semi-transparent grey
 * overlay for the disabled state. A click notifies observers with event 1 unless the card is
 * disabled. The reported size is a fixed 575×888 scaled by the actor's scale, and disabling
 * shrinks the card to 75%.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.logic.challenge.ChallengeItem;

public class ChallengeSelectListItem extends Table implements IObservable {

    private Observable observable;
    private Image bg;
    private LabelGo labelGo;
    private AdaptiveLabel labelName;
    private Image dashLine;

    private Image disabledImage;
    private Image flashImage;
    private float scale;

    private boolean disabled;

    public ChallengeSelectListItem(TextureRegion bgReg,
            ChallengeItem item) {
        observable = new Observable();

        SRGame.getInstance().getAtlasByName("Challenge");
        TextureAtlas atlasCommom = SRGame.getInstance().getAtlasCommon();

        // The flash is drawn with additive blending, so it brightens whatever lies beneath it.
        // Normal blending is restored right after, so later siblings draw as usual.
        flashImage = new Image(new RoundedColorDrawable(Color.valueOf("aaaaaa"))) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                GameUtils.setNormalBlend(batch);
            }
        };
        flashImage.setFillParent(true);
        flashImage.setVisible(false);
        addActor(flashImage);

        bg = new Image(bgReg);
        bg.setFillParent(true);
        addActor(bg);

        SRGame.getInstance().getString("L_DAY_" + item.getDay().getNumber() + "_SN");
        labelName = AdaptiveLabel.newInstance(
                SRGame.getInstance().getChallengeName(item.getBase().getBaseId()),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE,
                35F
        );
        labelGo = new LabelGo(item);

        dashLine = new Image(new TiledDrawable(atlasCommom.findRegion("title_divider")));

        pad(25);

        Table base = new Table();
        base.add(labelName).expandX().center().row();
        base.add(dashLine).growX().padTop(10).padBottom(10).row();
        base.add(labelGo).expandX().center().row();

        add(base).expand().bottom();

        // Added last, so it covers the content; alpha 0.5 greys the card out instead of hiding it.
        disabledImage = new Image(new RoundedColorDrawable(Color.GRAY));
        disabledImage.setFillParent(true);
        disabledImage.getColor().a = 0.5F;
        addActor(disabledImage);
        // Makes the constructor leave the card enabled, which means full scale and no grey
        // overlay.
        setDisabled(false);

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Observers receive this card as the sender and event code 1, with no arguments.
                if (!disabled) {
                    notifyEvent(ChallengeSelectListItem.this, 1);
                }
            }
        });
    }

    /**
     * Scale is 0.75 when disabled and 1.0 when enabled, and through getWidth and getHeight it also
     * changes the size the card reports to layout. Returns this so calls can be chained.
     */
    public ChallengeSelectListItem setDisabled(boolean value) {
        disabled = value;
        disabledImage.setVisible(value);
        setScale((value ? 0F : 0.25F) + 0.75F);
        return this;
    }

    public void flash() {
        // Raises the overlay above the disabled layer and the content so the flash is visible.
        flashImage.toFront();

        // Ignores the call while a flash is running, that is, visible with alpha below 1. Once
        // hidden, the overlay can flash again even though its alpha was left at 0, because show
        // comes first and alpha then animates to 1.
        if (flashImage.isVisible() && flashImage.getColor().a < 1F) {
            return;
        }

        flashImage.clearActions();
        // A quick 0.1 s fade-in and a slower 0.4 s fade-out, after which the overlay is hidden
        // again.
        flashImage.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1F, 0.1F, Interpolation.circleOut),
                Actions.alpha(0F, 0.4F, Interpolation.sine),
                Actions.hide()
        ));
    }

    @Override
    public float getWidth() {
        // The width comes from a fixed base scaled by the actor's own scale, not from layout, so a
        // parent table sizes the cell to the visible card.
        return 575F * getScaleX();
    }

    @Override
    public float getHeight() {
        return 888F * getScaleY();
    }

    public float getPrefWidth() {
        return getWidth();
    }

    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object sender, int event, Object... args) {
        observable.notifyEvent(sender, event, args);
    }

    /**
     * The status block under the divider; which layout it uses is fixed at construction from the
     * item's active flag.
     */
    private static class LabelGo extends Table {
        private ChallengeItem challengeItem;
        private AdaptiveLabel day;
        private AdaptiveLabel go;
        private AdaptiveLabel tries;
        private AdaptiveLabel triesLabel;

        public LabelGo(ChallengeItem challengeItem) {
            this.challengeItem = challengeItem;

            day = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DAY_" + challengeItem.getDay().getNumber() + "_SN"),
                    SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE,
                    35F);

            go = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_WIDGET_START"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE,
                    35F);

            tries = AdaptiveLabel.newInstance(challengeItem.getTryes() + "",
                    SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    Color.WHITE,
                    78F);

            triesLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CHALLENGE_TRACK_LIST_MENU_REMAIN_ATTEMPTS"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.WHITE,
                    35F);

            // An inactive item shows only its day label. An active item shows the start text
            // across two columns, with a row below it holding the remaining-attempts label on the
            // left and the count on the right.
            if (!challengeItem.isActive()) {
                add(day);
            } else {
                add(go).expandX().center().pad(5).colspan(2).row();
                add(triesLabel).expandX().left().padRight(5);
                add(tries).expandX().right().padLeft(5);
            }

        }
    }
}
