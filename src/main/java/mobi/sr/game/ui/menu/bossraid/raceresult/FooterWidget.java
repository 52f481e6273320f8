/*
 * Builds the bottom bar of the result panel: a layered background, a remaining-tries block at the
 * left and OK and next-race buttons at the right. Each button is wired in the constructor to an
 * observer that forwards to the single FooterWidgetListener, checked for null at press time. The
 * count given to setTries updates the tries text and, at zero or below, disables the next-race
 * button, which onTournamentFinished also does unconditionally. The bar's height is fixed at 240
 * whatever its content.
 */
package mobi.sr.game.ui.menu.bossraid.raceresult;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Кнопки Оставить/следующий заезд
 */
public class FooterWidget extends Table {

    private SRTextButton buttonNext;
    private SRTextButton buttonGiveUp;
    private RemainTries triesWidget;
    private FooterWidgetListener footerWidgetListener;

    public FooterWidget() {
        super();
        RoundedColorDrawable fillDrawable = new RoundedColorDrawable(Color.valueOf("535a62"));
        RoundedColorDrawable upDrawable = new RoundedColorDrawable(Color.valueOf("1b212f"));
        upDrawable.setTopHeight(2);
        Image bgImage = new Image(new MultiDrawable(fillDrawable, upDrawable));
        bgImage.setFillParent(true);

        addActor(bgImage);

        buttonNext = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_NEXT_RACE"), 30f);
        // The OK button is kept as buttonGiveUp and reports through onOk.
        buttonGiveUp = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_OK"), 30f);
        triesWidget = new RemainTries();

        Table groupTable = new Table();
        groupTable.setFillParent(true);
        // With fill-parent plus right and bottom, the OK and next buttons sit in the bottom-right
        // corner of the footer, and the tries widget sits at the bottom left.
        groupTable.add(triesWidget).expand().left().bottom();
        groupTable.add(buttonGiveUp).right().bottom();
        groupTable.add(buttonNext).right().bottom();

        // The 30 bottom pad lifts all three bottom-aligned items off the footer's lower edge, and
        // the 30 right pad keeps the next button off its right edge.
        add(groupTable).padTop(60).padBottom(30).padRight(30);

        // The observer ignores source, event id and args, so any event the button emits counts as
        // a press.
        buttonNext.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int eventID, Object... args) {
                if (footerWidgetListener != null) {
                    footerWidgetListener.onNext();
                }
            }
        });

        buttonGiveUp.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int eventID, Object... args) {
                if (footerWidgetListener != null) {
                    footerWidgetListener.onOk();
                }
            }
        });
    }

    public void setFooterWidgetListener(FooterWidgetListener footerWidgetListener) {
        this.footerWidgetListener = footerWidgetListener;
    }

    @Override
    public float getHeight() {
        return 240f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Only this method and onTournamentFinished touch the button's disabled state, and neither
     * enables it, so after setTries(0) a later setTries(2) updates the text but leaves the button
     * disabled.
     */
    public void setTries(int countTries) {
        if (countTries <= 0) {
            buttonNext.setDisabled(true);
        }
        triesWidget.setTries(countTries);
    }

    public void onTournamentFinished() {
        buttonNext.setDisabled(true);
    }

    /**
     * Контейнер, отображающий оставшиеся попытки
     */
    public static class RemainTries extends Table {

        private AdaptiveLabel triesRamainLabel;
        private AdaptiveLabel triesRamain;

        /**
         * Private, so only FooterWidget can create it even though the class is public.
         */
        private RemainTries() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");
            Image bgTriesRemain = new Image(atlas.findRegion("footer_tries_bg"));
            bgTriesRemain.setFillParent(true);

            addActor(bgTriesRemain);

            triesRamainLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("90aacf"), 35f);
            triesRamain = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    Color.valueOf("d1ecff"), 65f);

            // Pads 20 on every side, then stacks the small caption above the large number, both
            // left-aligned.
            pad(20);
            add(triesRamainLabel).expand().left().row();
            add(triesRamain).expand().left().row();
        }

        /**
         * Negative counts also get the no-tries caption but print as given: -1 shows "-1". A count
         * of 3 shows the upper-cased tries-remain caption and "3".
         */
        public void setTries(int countTries) {
            if (countTries <= 0) {
                triesRamainLabel.setText(SRGame.getInstance().getString("L_CLAN_TOUR_NO_TRIES_REMAIN").toUpperCase());
            } else {
                triesRamainLabel.setText(SRGame.getInstance().getString("L_CLAN_TOUR_TRIES_REMAIN").toUpperCase());
            }

            triesRamain.setText(String.format("%d", countTries));
        }

        @Override
        public float getPrefHeight() {
            return 129f;
        }

        @Override
        public float getWidth() {
            return 666f;
        }
    }

    /**
     * Листенер подвала
     */
    public interface FooterWidgetListener {

        /**
         * Следующая гонка
         */
        void onNext();

        /**
         * Закончить
         */
        void onOk();
    }
}
