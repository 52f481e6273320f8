/*
 * Row widget for one MailMessage: a background that swaps when read, plus an icon, a text preview
 * and a reward widget laid out in one table. An input listener turns a short tap into openClicked
 * and a horizontal swipe into a slide-out animation that ends with deleteMessageClicked on the
 * MailItemListener. The swipe moves the item relative to the position its parent last set through
 * setBounds, kept in layoutX and layoutY, so parent layout and animation don't fight. setRead has
 * no inverse in this class.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.mail.MailMessage;

/**
 * Mail item for mail list
 *
 */
public class MailItem extends Container {

    private MailMessage message;
    private Table root;
    private Image bg;
    private Image bgRead;
    private boolean read;
    private MailIcon mailIcon;
    private MailItemPreview preview;
    private RewardItemWidget rewardWidget;

    /**
     * Position last assigned by the parent layout; drag offsets and the slide-out and snap-back
     * targets are measured from it.
     */
    private float layoutX;
    private float layoutY;

    public interface MailItemListener {
        public void openClicked(MailItem item);
        public void deleteMessageClicked(MailItem item);
    }

    private MailItemListener listener;
    private SRSound soundClick;
    private SRSound soundReadMail;


    /**
     * Constructor
     *
     */
    public MailItem(MailMessage message) {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        soundReadMail = SRGame.getInstance().getSound(SRSounds.READ_MAIL);

        // Both backgrounds are added and only their visibility toggles, with the unread one shown
        // first.
        this.bg = new Image(atlas.createPatch("mail_item_bg_new"));
        bg.setFillParent(true);
        addActor(bg);

        this.bgRead = new Image(atlas.createPatch("mail_item_read_bg_new"));
        bgRead.setFillParent(true);
        addActor(bgRead);
        bgRead.setVisible(false);
        this.message = message;
        message.getMoney();
        message.getUpgrades();

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        this.mailIcon = new MailIcon(atlas);
        this.preview = new MailItemPreview(message);
        this.rewardWidget = new RewardItemWidget(message);

        root.add(mailIcon).pad(25f);
        root.add(preview).grow().pad(15f).padBottom(30f);
        root.add(rewardWidget).padBottom(9f);

        // A message that is already read on creation gets the read look straight away.
        if(message.isReaded()) {
            setRead();
        }

        setListeners();
    }


    private void setListeners() {
        addListener(new InputListener() {
            // Index of the one pointer being tracked; -1 means no touch is in progress.
            private int pointer = -1;

            private float parentTouchDownX = 0.0f;
            private float parentTouchDownY = 0.0f;

            // tested becomes true once movement passes the tap threshold; removing then records
            // whether the gesture was horizontal.
            private boolean tested = false;
            private boolean removing = false;

            // Half the side of the square, in parent units, inside which movement still counts as
            // a tap.
            private float tapHalfSquareSize = 14.0f;

            private final Vector2 tmp = new Vector2();

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A second finger is refused while one is tracked, so only one gesture drives the
                // item at a time.
                if (this.pointer != -1) {
                    return false;
                }

                this.pointer = pointer;


                tmp.x = x;
                tmp.y = y;
                // Points are converted to parent coordinates because the item itself moves during
                // a swipe, and local coordinates would shift with it.
                localToParentCoordinates(tmp);

                parentTouchDownX = tmp.x;
                parentTouchDownY = tmp.y;

                tested = false;
                removing = false;

                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (this.pointer != pointer) {
                    return;
                }

                tmp.x = x;
                tmp.y = y;
                localToParentCoordinates(tmp);
                float parentToucOvertX = tmp.x;
                float parentTouchOverY = tmp.y;

                if (!tested) {
                    float deltaX = Math.abs(parentTouchDownX - parentToucOvertX);
                    float deltaY = Math.abs(parentTouchDownY - parentTouchOverY);
                    if (Math.max(deltaX, deltaY) >= tapHalfSquareSize) { // если сместились достаточно чтоб отпечатать
                        tested = true;
                        // Example: moving 20 right and 5 down gives deltaX 20 > deltaY 5, a swipe;
                        // moving 5 right and 20 down is not, and this listener then ignores the
                        // rest of the drag. On a swipe, other listeners lose touch focus so only
                        // this item reacts.
                        if (deltaX > deltaY) {
                            removing = true;
                            getStage().cancelTouchFocusExcept(this, MailItem.this);
                        }
                    }
                } else if (removing) {
                    // Any running snap-back or slide action is dropped, so the item follows the
                    // finger directly.
                    clearActions();

                    float halfWidth = getWidth() * 0.5f;
                    // Shift is clamped to half the width in either direction. Example: width 600
                    // gives halfWidth 300; dragging 150 right gives shift 150, alpha 0.5 and x =
                    // layoutX + 150.
                    float shift = MathUtils.clamp(parentToucOvertX - parentTouchDownX, -halfWidth, halfWidth);
                    float alpha = 1.0f - Math.abs(shift / halfWidth); // сдвиг в половину ширины блока - полностью бесцветный (alpha 0)

                    setX(layoutX + shift);
                    setY(layoutY);
                    setAlpha(alpha);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (this.pointer != pointer) {
                    return;
                }

                this.pointer = -1;


                // An untested gesture is a tap, and it opens only if the release point still hits
                // this item or one of its children.
                if (!tested) {
                    if (isOver(event.getListenerActor(), x, y) == false) {
                        clicked(event, x, y);
                    }
                } else if (removing) {
                    tmp.x = x;
                    tmp.y = y;
                    localToParentCoordinates(tmp);
                    float parentTouchUpX = tmp.x;
                    float parentTouchUpY = tmp.y;

                    float halfWidth = getWidth() * 0.5f;
                    float shift = MathUtils.clamp(parentTouchUpX - parentTouchDownX, -halfWidth, halfWidth);

                    // A release past a quarter of the width deletes; with width 600 that means a
                    // shift of 150 or more. The item then slides to half a width off its layout
                    // position on that side and fades over 0.15 s, then hides, and only after that
                    // is the listener notified.
                    if (Math.abs(shift) >= 0.5f * halfWidth) {
                        clearActions();
                        addAction(Actions.sequence(
                                        Actions.parallel(
                                                        Actions.moveTo(layoutX + halfWidth * Math.signum(shift), layoutY, 0.15f, Interpolation.exp5),
                                                        Actions.alpha(0.0f, 0.15f)),
                                        Actions.visible(false),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (listener != null) {
                                                    listener.deleteMessageClicked(MailItem.this);
                                                }
                                            }
                                        })
                        ));
                    } else {
                        // A shorter swipe fades back to full alpha and returns to the layout
                        // position over 0.2 s.
                        clearActions();
                        addAction(Actions.parallel(
                                Actions.alpha(1.0f, 0.2f),
                                Actions.moveTo(layoutX, layoutY, 0.2f, Interpolation.exp5)
                        ));
                    }
                }
            }

            // true when the hit lands outside of the actor
            private boolean isOver(Actor actor, float x, float y) {
                Actor hit = actor.hit(x, y, true);
                return hit == null || !hit.isDescendantOf(actor);
            }

            private void clicked(InputEvent event, float x, float y) {
                // The click sound plays only for a null or already read message; an unread one
                // opens silently here.
                if(message == null || message.isReaded()) {

                    if(soundClick != null) {
                        soundClick.play();
                    }
                }
                // The listener is called for every tap, whether the message is read or not.
                if (listener != null) {
                    listener.openClicked(MailItem.this);
                }
            }
        });
    }

    public void setMailItemListener(MailItemListener listener) {
        this.listener = listener;
    }

    public MailMessage getMessage() {
        return this.message;
    }

    public long getMessageID() {
        return this.message.getId();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    /**
     * Width always follows the parent, so the item spans the list's width; it needs a parent
     * before it can be measured.
     */
    @Override
    public float getWidth() {
        return getParent().getWidth();
    }

    @Override
    public float getPrefHeight() {
        return 147f;
    }

    /**
     * Switches the item to its read look: read background, read icon, read-colored preview text,
     * and the reward widget hidden.
     */
    public void setRead() {
        this.read = true;
        mailIcon.setRead(true);
        bg.setVisible(false);
        bgRead.setVisible(true);
        preview.setRead();
        rewardWidget.hide();
    }

    /**
     * Records the layout position every time; while an action runs only the size is applied, so a
     * relayout during an animation doesn't snap the item back to its slot.
     */
    @Override
    public void setBounds(float x, float y, float width, float height) {
        layoutX = x;
        layoutY = y;
        if (getActions().size == 0) {
            super.setBounds(x, y, width, height);
        } else {   // когда анимируем - только устанавливаем размер
            super.setSize(width, height);
        }
    }

    /**
     * Mail icon for item
     *
     */
    private static class MailIcon extends Container {
        private Image unreadIcon;
        private Image readIcon;

        /**
         * Constructor
         *
         * @param atlas
         */
        public MailIcon(TextureAtlas atlas) {
            this.unreadIcon = new Image(atlas.findRegion("mail_icon_post_unread"));
            this.readIcon = new Image(atlas.findRegion("mail_icon_post_read"));
            unreadIcon.setFillParent(true);
            readIcon.setFillParent(true);
            addActor(readIcon);
            addActor(unreadIcon);
            setRead(false);
        }

        public void setRead(boolean read) {
            readIcon.setVisible(read);
            unreadIcon.setVisible(!read);
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 74f;
        }

        @Override
        public float getWidth() {
            return 91f;
        }
    }

}
