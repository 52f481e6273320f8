/*
 * Full-screen tutorial overlay that shows one tutorial step at a time: an optional adviser image
 * beside a message panel with a title, body text and a continue button. setTutorialConfig fades
 * the current content out, loads the new step's texts and image, lays them out through update and
 * fades them back in. Pressing continue can save progress, then asks TutorialManager for the next
 * step of the same stage and menu, and either swaps to it or fades the whole overlay out. show and
 * hide fade the overlay itself, while hideChildren and showChildren fade only its two children.
 */
package mobi.sr.game.ui.tutorial;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.tutorial.TutorialConfig;
import mobi.sr.game.logic.tutorial.TutorialManager;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;

public class TutorialWidget extends Table {

    /**
     * Listener on the continue button. It reads the current step, so it relies on
     * setTutorialConfig having run first.
     */
    private IObserver nextListener = new IObserver() {
        @Override
        public void onEvent(Object source, int event, Object... args) {
            // 1 is the click event of the "next" button
            if (event == 1) {
                // Saving happens before moving on, so a step flagged saveOnRead is saved even when
                // it is the last one.
                if (tutorialConfig.saveOnRead) {
                    TutorialManager.getInstance().saveTutorial();
                }
                TutorialConfig tutorial = nextTutorial();
                // A null next step ends the tutorial: the overlay fades out and keeps the last
                // step's content.
                if (tutorial == null) {
                    TutorialWidget.this.hide();    
                } else {
                    TutorialWidget.this.setTutorialConfig(tutorial);
                }
            }
        }
    };
    
    /**
     * Atlas holding the background patches and every adviser image named by a step.
     */
    private TextureAtlas atlasTutorial;
    
    private Image characterImage;
    private MessageWidget messageWidget;
    /**
     * Kept so update can switch the message panel between top and bottom alignment.
     */
    private Cell messageCell;
    
    /**
     * Step currently displayed. It is replaced only once the fade-out started by setTutorialConfig
     * has finished.
     */
    private TutorialConfig tutorialConfig;
    
    public TutorialWidget() {
        super();
        
        this.atlasTutorial = SRGame.getInstance().getAtlasByName("Tutorial");
        
        this.setFillParent(true);
        
        Table bgTable = new Table();
        bgTable.setFillParent(true);
        
        // The background table has a colour image laid over its whole area as a free actor, plus
        // one row of two growing cells, the main background patch and a colour-only image, which
        // share the row's width.
        this.addActor(bgTable);
        
        Image bg = new Image(atlasTutorial.createPatch("main_bg"));
        Image bgColor = new Image(new RoundedColorDrawable(Color.valueOf("00000080")));
        bgColor.setFillParent(true);
        bgTable.addActor(bgColor);
        bgTable.add(bg).grow();
        bgTable.add(new Image(new RoundedColorDrawable(Color.valueOf("00000000")))).grow();
        
        this.characterImage = new Image();
        this.messageWidget = new MessageWidget();
        this.messageWidget.buttonNext.addObserver(nextListener);
        
        // Both children start hidden at zero alpha, so the first setTutorialConfig skips the
        // fade-out and runs its callback at once.
        characterImage.setVisible(false);
        characterImage.setAlpha(0f);
        
        messageWidget.setVisible(false);
        messageWidget.getColor().a = 0f;
        
        // The message panel is the only cell. Its vertical position comes from the cell alignment
        // that update sets.
        messageCell = this.add(messageWidget).expand().growX();
        this.row();
        // The adviser is a free actor rather than a cell, so the table layout ignores it and
        // update places it by hand on the bottom edge.
        this.addActor(characterImage);
    }
    
    /**
     * Fades the current content out, then, in the completion callback, stores the new step, sets
     * the adviser's visibility and image, looks up the title and message by their upper-cased
     * keys, lays out with update and fades back in. Visibility is set before showChildren, so the
     * adviser is faded in only for steps that show it.
     */
    public void setTutorialConfig(final TutorialConfig tutorialConfig) {
        hideChildren(new CompleteHandler() {
            @Override
            public void onComplete() {
                TutorialWidget.this.tutorialConfig = tutorialConfig;
                characterImage.setVisible(tutorialConfig.showAdviser);
                characterImage.setRegion(atlasTutorial.findRegion(tutorialConfig.adviserImage));
                messageWidget.setCharacterName(SRGame.getInstance().getTutorialString(tutorialConfig.title.toUpperCase()));
                messageWidget.setText(SRGame.getInstance().getTutorialString(tutorialConfig.message.toUpperCase()));
                TutorialWidget.this.update();
                TutorialWidget.this.showChildren(null);
            }
        });
    }

    private TutorialConfig nextTutorial() {
        return TutorialManager.getInstance().getNext(tutorialConfig.stage, tutorialConfig.menu);
    }
    
    /**
     * Fades both children to alpha 0 over 0.35 seconds and then hides them. The adviser's fade
     * runs alongside, with the same length, and handler runs when the message panel's fade ends.
     * When neither child is visible, alpha is zeroed and handler runs at once.
     */
    public void hideChildren(final CompleteHandler handler) {
        if (!(characterImage.isVisible() || messageWidget.isVisible())) {
            characterImage.setAlpha(0);
            messageWidget.getColor().a = 0;
            
            if (handler != null) {
                handler.onComplete();
            }
            
            return;
        }
    
        // Clearing pending actions stops an earlier fade-in from fighting this fade-out.
        characterImage.clearActions();
        characterImage.addAction(Actions.sequence(
                Actions.alpha(0f, 0.35f, Interpolation.sine),
                Actions.hide()));
        
        messageWidget.clearActions();
        messageWidget.addAction(Actions.sequence(
                Actions.alpha(0f, 0.35f, Interpolation.sine),
                Actions.hide(),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onComplete();
                        }
                    }
                })));
    }
    
    /**
     * Counterpart of hideChildren: it shows the children and fades them to alpha 1, calling
     * handler when the message panel's fade ends. If both are already visible, alpha is set to 1
     * and handler runs at once. It reads the current step.
     */
    public void showChildren(final CompleteHandler handler) {
        if (characterImage.isVisible() && messageWidget.isVisible()) {
            
            characterImage.setAlpha(1f);
            messageWidget.getColor().a = 1f;
            
            if (handler != null) {
                handler.onComplete();
            }
            
            return;
        }
        
        this.characterImage.clearActions();
        // For a step without an adviser, the image's actions are only cleared and it stays as
        // setTutorialConfig left it.
        if (tutorialConfig.showAdviser) {
            characterImage.addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1f, 0.35f, Interpolation.sine)));
        }
        
        this.messageWidget.clearActions();
        this.messageWidget.addAction(Actions.sequence( 
                Actions.show(),
                Actions.alpha(1f, 0.35f, Interpolation.sine),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onComplete();
                        }
                    }
                })));
    }
    
    /**
     * Places the adviser on the bottom edge and pads the message text away from it, using this
     * widget's current width, with the continue button on the opposite side. Example: width 1280
     * and a packed adviser 400 wide on the right give x = 1280 - 400 = 880, a right offset of 400
     * and a left-aligned button. MessageWidget.update then pads the text by 60 on the left and 460
     * on the right.
     */
    public void update() {
        float width = this.getWidth();
        this.getHeight();
        
        if (tutorialConfig.showAdviser) {
            // Sizes the image to its region before its width is used for position and offsets.
            characterImage.pack();
            characterImage.setPosition(tutorialConfig.showAdviserRight ? width - characterImage.getWidth() : 0,   0);
            if (tutorialConfig.showAdviserRight) {
                messageWidget.setButtonAlign(Align.left);
                messageWidget.setLeftOffset(0);
                messageWidget.setRightOffset(characterImage.getWidth());
            } else {
                messageWidget.setButtonAlign(Align.right);
                messageWidget.setLeftOffset(characterImage.getWidth());
                messageWidget.setRightOffset(0);
            }
        } else {
            messageWidget.setLeftOffset(0);
            messageWidget.setRightOffset(0);
            messageWidget.setButtonAlign(Align.right);
        }
        
        messageCell.align(tutorialConfig.showMessageTop ? Align.top : Align.bottom);
        
        messageWidget.update();
        // Invalidating makes the next layout apply the changed alignment and padding.
        this.invalidate();
    }
    
    public void show() {
        show(0.35f);
    }
    
    /**
     * Brings the overlay in front of its siblings and fades it to alpha 1 over duration seconds. A
     * zero or negative duration shows it at once. The fade starts from the current alpha, so an
     * overlay already at alpha 1 simply appears.
     */
    public void show(float duration) {
        this.toFront();
        this.clearActions();
                
        if (duration <= 0) {
            this.setVisible(true);
            this.getColor().a = 1f;
        } else {
            addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1f, duration, Interpolation.sine)));
        }
    }
    
    public void hide() {
        hide(0.35f);
    }
    
    /**
     * Fades the overlay to alpha 0 and then hides it. A zero or negative duration hides it at
     * once. Clearing actions first cuts off a running show.
     */
    public void hide(float duration) {
        this.clearActions();
        if (duration <= 0) {
            this.setVisible(false);
            this.getColor().a = 0f;
        } else {
            this.addAction(Actions.sequence(
                    Actions.alpha(0f, duration, Interpolation.sine),
                    Actions.hide()
            ));
        }
        
    }
    
    /**
     * Message panel made of a background patch behind four rows: a 50-high spacer, the title, the
     * wrapped message and the continue button. leftOffset and rightOffset reserve room for the
     * adviser. update adds each of them to the fixed 60 side padding of the title and message
     * cells.
     */
    private static class MessageWidget extends Table {
        private float padLeft = 60;
        private float padRight = 60;
        private float leftOffset = 0;
        private float rightOffset = 0;
        
        private Image bg;
        
        private SRTextButton buttonNext;
        private AdaptiveLabel title;
        private AdaptiveLabel message;
        private Cell titleCell;
        private Cell labelCell;
        
        public MessageWidget() {
            
            TextureAtlas atlasTutorial = SRGame.getInstance().getAtlasByName("Tutorial");
            this.bg = new Image(atlasTutorial.createPatch("text_widget_bg"));
            this.bg.setFillParent(true);
            this.addActor(bg);
            
            buttonNext = UIFactory.SRButtonFactory.getBlueTextButton();
            buttonNext.setText(SRGame.getInstance().getString("L_TUTORIAL_CONTINUE"));
            
            this.title = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("c1fab3"), 36f);
            this.title.setAlignment(Align.left);
            
            this.message = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 36f);
            this.message.setAlignment(Align.left);
            
            this.message.setWrap(true);
            
            
            // The 44 top padding plus the empty 50-high row push the title down inside the
            // background.
            this.padTop(44f).padBottom(44f);
            this.add().height(50).row();
            
            titleCell = this.add(title).growX();
            this.row();
            // The message cell grows, so wrapped text fills the space between the title and the
            // button.
            labelCell = this.add(message).grow();
            
            this.row();
            this.add(buttonNext).expandX().center();
        }
        
        public void setButtonAlign(int align) {
            this.getCell(buttonNext).align(align);
        }
        
        /**
         * The offset setters only store values, and update must be called to apply them.
         */
        public MessageWidget setLeftOffset(float leftOffset) {
            this.leftOffset = leftOffset;
            return this;
        }
        
        public MessageWidget setRightOffset(float rightOffset) {
            this.rightOffset = rightOffset;
            return this;
        }
        
        public MessageWidget setCharacterName(String characterName) {
            this.title.setText(characterName);
            return this;
        }
        
        public MessageWidget setText(String message) {
            this.message.setText(message);
            return this;
        }
        
        /**
         * Each side of the title and message cells gets its offset plus 60. For example,
         * leftOffset 400 gives a left padding of 460.
         */
        public void update() {
            labelCell.padLeft(leftOffset + padLeft);
            labelCell.padRight(rightOffset + padRight);
            
            titleCell.padLeft(leftOffset + padLeft);
            titleCell.padRight(rightOffset + padRight);
            this.invalidate();
        }
        
        /**
         * The height is fixed at 630 whatever size the panel is given. getPrefHeight returns it,
         * so the parent table reserves exactly that height.
         */
        @Override
        public float getPrefHeight() {
            return this.getHeight();
        }
        
        @Override
        public float getHeight() {
            return 630;
        }
    }
}
