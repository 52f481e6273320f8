/*
 * Gives windows a title bar made of a Title widget: a close button, a nine-patch background and a
 * centered label. The window registers a TitleListener that routes close-button clicks to its own
 * closeClicked. The standard constructors add the title, pad the root's top by the title's
 * preferred height so content starts below it, and then pack. Each layout pass sizes the title to
 * the window width minus 44 and centres it at the top. With hideTitle set, the title is still
 * built and wired but is neither added nor padded for.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Базовый класс для окон с заголовком.
 */
public class TitleWindowBase extends WindowBase {

    /**
     * Интерфейс обработчика событий окон.
     */
    public interface TitleWindowBaseListener extends WindowBase.WindowBaseListener {

    }
    
    /**
     * Виджет заголовка окна.
     */
    public static class Title extends Container {

        /**
         * Интерфейс обработчика событий заголовока.
         *
         */
        public interface TitleListener {

            /**
             * Обработчик нажатия на кнопку закрытия.
             */
            public void closeClicked();
        }

        /**
         * Stays null until setListener is called; close clicks before that are dropped.
         */
        private TitleListener listener;

        private SRButton buttonClose;
        private Image background;
        private AdaptiveLabel label;

        /**
         * Конструктор.
         *
         * @param text текст заголовка
         */
        protected Title(String text) {
            super();

            TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
            DistanceFieldFont fontAlfphaPixel = SRGame.getInstance().getFontCenturyGothicRegular();

            Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
            buttonStyle.up = new TextureRegionDrawable(atlasBase
                    .findRegion("window_close_button_up"));
            buttonStyle.down = new TextureRegionDrawable(atlasBase
                    .findRegion("window_close_button_down"));
            buttonStyle.disabled = new TextureRegionDrawable(atlasBase
                    .findRegion("window_close_button_disabled"));

            this.buttonClose = SRButton.newInstance(buttonStyle);
            // Packing sizes the button to its drawable before it is added; layout packs it again
            // on each pass.
            this.buttonClose.pack();
            addActor(buttonClose);

            this.background = new Image();
            // Fill-parent lets the background and the label follow whatever size the window later
            // gives the title.
            this.background.setFillParent(true);
            this.background.setPatch(atlasBase.createPatch("window_title_bg"));
            addActor(background);

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = fontAlfphaPixel;
            labelStyle.fontColor = Color.BLACK;
            labelStyle.fontSize = 32;

            this.label = AdaptiveLabel.newInstance(text, labelStyle);
            this.label.setAlignment(Align.center);
            this.label.setFillParent(true);
            addActor(label);

            addListeners();
        }

        private void addListeners() {
            this.buttonClose.addObserver(new IObserver() {
                @Override
                public void onEvent(Object source, int event, Object... args) {
                    // Only event code 1 is treated as a press.
                    if (event == 1) {
                        if (listener != null) {
                            listener.closeClicked();
                        }
                    }
                }
            });
        }

        /**
         * Создает экземпляр заголовока.
         *
         * @param text Текст заголовка
         * @return виджет заголовка
         */
        public static Title newInstance(String text) {
            return new Title(text);
        }

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            this.buttonClose.pack();
            // The left edge is placed 5 units inside the right edge, and the top is aligned with
            // the title's top. For example, a 600 by 80 title with a 60-high button puts the
            // button at (595, 20).
            this.buttonClose.setPosition(width - 5, height - buttonClose.getHeight());
        }

        /**
         * Возвращает состояние кнопки закрытия.
         *
         * @return {@code true}, если кнока закрытия отключена
         */
        public boolean isButtonCloseDisabled() {
            return this.buttonClose.isDisabled();
        }

        /**
         * Устанавливает состояние кнопки закрытия.
         *
         * @param disabled {@code true}, если нужно отключить кнопку
         */
        public void setButtonCloseDisabled(boolean disabled) {
            // Hiding and disabling are applied together, so a disabled button is neither drawn nor
            // pressable, and re-enabling restores both.
            this.buttonClose.setVisible(!disabled);
            this.buttonClose.setDisabled(disabled);
        }

        @Override
        public float getPrefWidth() {
            // Both preferred dimensions come from the background nine-patch, so the label text
            // does not affect the title's size.
            return this.background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return this.background.getPrefHeight();
        }

        /**
         * Устанавливает текст виджета.
         *
         * @param text текст
         */
        public void setText(String text) {
            this.label.setText(text);
        }

        /**
         * Устанавливает обработчик событий.
         *
         * @param listener обработчик
         */
        public void setListener(TitleListener listener) {
            this.listener = listener;
        }
    }
    
    private TitleWindowBaseListener listener;

    private Title title;

    /**
     * Конструктор.
     */
    public TitleWindowBase() {
        // Starts with empty text; setTitle can replace it later.
        this("");
    }

    /**
     * Конструктор.
     * 
     * @param title Заголовок окна.
     */
    public TitleWindowBase(String title) {
        this.title = Title.newInstance(title);
        addActor(this.title);
        // The padding is applied before pack, so the packed height already includes the title bar.
        getRoot().padTop(this.title.getPrefHeight());
        pack();
        addListeners();
    }

    /**
     * Конструктор.
     * 
     * @param title Заголовок окна.
     * @param hideTitle если {@code true}, заголовок не добавляется в окно
     */
    public TitleWindowBase(String title, boolean hideTitle) {
        // The hidden variant still creates and wires the title, so setTitle and layout keep
        // working on it. Because the title is never added as an actor and no top padding is
        // applied, content starts at the top.
        if (hideTitle) {
            this.title = Title.newInstance(title);
            pack();
            addListeners();
        } else {
            this.title = Title.newInstance(title);
            addActor(this.title);
            getRoot().padTop(this.title.getPrefHeight());
            pack();
            addListeners();
        }
    }
    
    private void addListeners() {
        this.title.setListener(new Title.TitleListener() {
            @Override
            public void closeClicked() {
                TitleWindowBase.this.closeClicked();
            }
        });

    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();

        // For example, a window 1000 wide gets a title 956 wide placed at x = (1000 - 956) / 2 =
        // 22, flush with the top edge.
        this.title.setSize(width - 44.0f, title.getPrefHeight());
        this.title.setPosition((width - title.getWidth()) * 0.5f, height - title.getHeight());
    }

    /**
     * Устанавливает новый заголовок.
     *
     * @param title заголовок
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Registers the listener with the base window and also keeps the title-specific typed
     * reference.
     */
    protected void setListener(TitleWindowBaseListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
}
