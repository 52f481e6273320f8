/*
 * Shows a scene2d actor as a popup on the current screen's stage, placed next to an anchor actor
 * or at given stage coordinates. showAt gets the placement from computePosition, adds the target
 * to the stage and starts the enter action, which can be followed by a delay and a call to hide.
 * hide runs the exit action, which fades the actor out and removes it. A shown flag guards both
 * calls, and dispose waits until hide if the popup is still shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Disposable;

public class ActorPopup implements Disposable {

    /** Время до автоматического скрытия */
    public static float defaultHideDelay = 2.0f;

    /**
     * When true, showAt appends a wait of hideDelay seconds and a call to hide after the enter
     * action.
     */
    public boolean autoHide;

    /** Якорь */
    public Actor anchor;

    /** Актор, который отображается */
    public Actor target;

    /**
     * Fades in over 0.1 s; the fade is visible because the constructor sets the target's alpha to
     * 0.
     */
    public final Action showAction = Actions.alpha(1.0f, 0.1f, Interpolation.exp5);
    /**
     * Fades out over 0.25 s, then removes the target from its stage, so hide needs no separate
     * remove call.
     */
    public final Action hideAction = Actions.sequence(Actions.alpha(0.0f, 0.25f, Interpolation.exp5), Actions.removeActor());

    /** Действие при показе */
    public Action enterAction = showAction;

    /** Действие при скрытии */
    public Action exitAction = hideAction;

    /** Указывает, что попап уже показан */
    public boolean shown = false;

    /** Указывает нужно ли уничтожить попап после удаления со сцены */
    public boolean disposePending = false;

    /** Отступ */
    public float margin = 20;

    /**
     * Stage taken from the current screen at construction; the target and any temporary anchor are
     * added here, and dispose sets it to null.
     */
    public Stage stage;

    /**
     * Reused result buffer: each computePosition call overwrites and returns this same vector.
     */
    public Vector2 position = new Vector2();

    /** Время до автоматического скрытия */
    public float hideDelay = defaultHideDelay;

    public ActorPopup(Actor target) {
        this.target = target;
        this.target.getColor().a = 0.0f;

        this.stage = GameApp.getInstance().getScreen().currentStage();
    }

    private boolean fitsLeft(float x, float margin) {
        return x - target.getWidth() >= margin;
    }

    private boolean fitsRight(float x, float width, float stageWidth, float margin) {
        return x + width + target.getWidth() <= stageWidth + margin;
    }

    private boolean fitsAbove(float y, float height, float stageHeight, float margin) {
        return y + height + target.getHeight() <= stageHeight - margin;
    }

    public static ActorPopup create(Actor target) {
        return new ActorPopup(target);
    }

    /** Задаёт якорь */
    public ActorPopup setAnchor(Actor anchor) {
        this.anchor = anchor;
        return this;
    }

    /**
     * Tries above the anchor, then to its right, then to its left, and falls back to the anchor's
     * own corner; all coordinates are in stage space, and margin is the gap between anchor and
     * popup.
     */
    public final Vector2 computePosition(Actor anchor) {
        float anchorMargin = margin;

        position.set(0, 0);

        Stage stage = anchor.getStage();
        // An anchor that is on no stage yields (0, 0), which is why showAt puts its temporary
        // anchor on the stage first.
        if (stage == null) {
            return position;
        }

        Vector2 anchorPos = anchor.localToStageCoordinates(new Vector2(0, 0));

        final float anchorW = anchor.getWidth();
        final float anchorH = anchor.getHeight();
        final float anchorX = anchorPos.x;
        final float anchorY = anchorPos.y;
        final float stageH = stage.getHeight();
        final float stageW = stage.getWidth();

        // Example: anchor at (100, 50) sized 80x40, target 120x60, stage 800x480, margin 20:
        // 50+60+60=170 fits under 480, so x = 100+(80-120)/2 = 80, clamped to [0, 680], and y =
        // 50+40+20 = 110.
        if (fitsAbove(anchorY, anchorH + anchorMargin, stageH, 0)) {
            float adjPopupX = anchorX + (anchorW - target.getWidth()) * 0.5f;
            float popupX = MathUtils.clamp(adjPopupX, 0, stageW - target.getWidth() - 0);
            float popupY = anchorY + anchorH + anchorMargin;

            position.set(popupX, popupY);
        } else if (fitsRight(anchorX, anchorW + anchorMargin, stageW, 0)) {
            float popupX = anchorX + anchorW + anchorMargin;
            float adjPopupY = anchorY + (anchorH - target.getHeight()) * 0.5f;
            // Centres the popup vertically on the anchor, clamped so its bottom stays at or above
            // 0.
            float popupY = MathUtils.clamp(adjPopupY, 0, stageH - 0 - target.getHeight() - anchorMargin);

            position.set(popupX, popupY);
        } else if (fitsLeft(anchorX - anchorMargin, 0)) {
            float popupX = anchorX - target.getWidth() - anchorMargin;
            float adjPopupY = anchorY + (anchorH - target.getHeight()) * 0.5f;
            float popupY = MathUtils.clamp(adjPopupY, 0, stageH - 0 - target.getHeight() - anchorMargin);

            position.set(popupX, popupY);
        } else {
            position.set(anchorX, anchorY);
        }

        return position;
    }

    @Override
    public void dispose() {
        // While shown, this only sets a flag; hide calls dispose again after clearing shown, and
        // that call drops target and stage.
        if (shown) {
            disposePending = true;
        } else {
            target = null;
            stage = null;
        }
    }

    public ActorPopup hide() {
        if (shown) {
            // Clearing first stops a running enter or auto-hide sequence before the fade-out
            // starts.
            target.clearActions();
            target.addAction(exitAction);
            anchor = null;
            shown = false;

            if (disposePending) {
                dispose();
            }
        }

        return this;
    }

    public ActorPopup show() {
        // Places the popup next to the current anchor field; with no anchor set, a temporary
        // anchor at (0, 0) is used.
        return showAt(0, 0, anchor, false);
    }

    /**
     * Отображает всплывающее окно
     * @param x координата по Х
     * @param y координата по У
     * @param anchor якорь
     */
    public final ActorPopup showAt(float x, float y, Actor anchor, boolean anchorPopup) {
        // A second call while shown, or any call after dispose has cleared the target, does
        // nothing.
        if (shown || target == null) {
            return this;
        }

        target.clearActions();

        SequenceAction addAction = Actions.sequence(enterAction);
        if (autoHide) {
            addAction.addAction(Actions.delay(hideDelay));
            addAction.addAction(Actions.run(new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }));
        }

        target.addAction(addAction);

        Actor localAnchor = anchor;
        boolean tmpAnchor = false;

        // With no anchor, an invisible actor at (x, y) takes its place so that computePosition can
        // place the popup around that point; it is removed right after.
        if (localAnchor == null && !anchorPopup) {
            localAnchor = new Actor();
            localAnchor.setPosition(x, y);
            localAnchor.setVisible(false);
            stage.addActor(localAnchor);
            tmpAnchor = true;
        }

        Vector2 position;
        // With anchorPopup, x and y become the popup's own position and no placement is computed.
        if (anchorPopup) {
            position = new Vector2(x, y);
        } else {
            position = computePosition(localAnchor);
        }

        if (tmpAnchor) { localAnchor.remove(); }

        target.setPosition(position.x, position.y);
        stage.addActor(target);
        shown = true;

        return this;
    }
}
