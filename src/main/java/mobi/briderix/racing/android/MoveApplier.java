/*
 * Moves one piece a single step in one of four directions. The step and the clamp bounds come from
 * the rule set for the piece's type, street and upgrade. Returns whether the piece actually moved.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

public class MoveApplier {
    public final ItemProvider board;
    public final RuleSet rules;

    public MoveApplier(ItemProvider board, RuleSet rules) {
        this.board = board;
        this.rules = rules;
    }

    public boolean applyMove(int streetId, UpgradePositionKey componentId, int directionCode) {
        UpgradePositionFilter positionNode = rules.getFilter(componentId
                .getType());
        // A type with no filter cannot be moved, so it is rejected before the board is read or
        // changed.
        if (positionNode == null) {
            throw new IllegalArgumentException("Illegal move " + componentId);
        }

        BoundsProvider positioner = positionNode.getPositionParameters();
        PieceView position = board.findItem(componentId);
        float oldX = position.getX(), oldY = position.getY();

        MoveBounds deviceParams = positioner
                .getBounds(streetId, componentId.getUpgradeId());

        float dx, dy;

        // Direction codes: 1 adds the step to y, 2 subtracts it from y, 3 subtracts it from x, 4
        // adds it to x; any other code throws.
        switch (directionCode) {
        case 1:
            dy = oldY + deviceParams.getStep();
            dx = oldX;
            break;
        case 2:
            dy = oldY - deviceParams.getStep();
            dx = oldX;
            break;
        case 3:
            dx = oldX - deviceParams.getStep();
            dy = oldY;
            break;
        case 4:
            dx = oldX + deviceParams.getStep();
            dy = oldY;
            break;
        default:
            throw new IllegalArgumentException("Illegal argument!");
        }

        float x = MathUtils.clamp(dx, deviceParams.getMinX(), deviceParams.getMaxX());
        float y2 = MathUtils.clamp(dy, deviceParams.getMinY(), deviceParams.getMaxY());

        // moveItem is called even when clamping leaves the position unchanged.
        board.moveItem(componentId, x, y2);

        // False when the clamp pinned the piece. For example x 10, step 2, maxX 10 and code 4 give
        // dx 12, clamped back to 10, so the result is false.
        return oldX != x || oldY != y2;
    }
}
