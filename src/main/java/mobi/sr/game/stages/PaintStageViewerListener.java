/*
 * Handles gestures from the paint viewer: dropping a new decal, dragging, scaling and rotating it,
 * selecting it and centring the camera on it. Each change is a CmdAddDecal or CmdUpdateDecal
 * queued on the stage's wrapper, with unchanged fields copied from the decal's current state.
 * User-image decals go through the stage's asynchronous image request instead.
 */
package mobi.sr.game.stages;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ui.viewer.PaintViewer;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.commands.CmdAddDecal;
import mobi.sr.logic.car.paint.commands.CmdUpdateDecal;

class PaintStageViewerListener implements PaintViewer.PaintViewerListener {

    final PaintStage stage;

    PaintStageViewerListener(PaintStage stage) {
        this.stage = stage;
    }

    @Override
    public void addDecal(BaseDecal decal, float x, float y, float width) {
        try {
            // base id 10000 stands for a decal made from the user's own image
            if (10000 == decal.getId()) {
                stage.handleAddUserDecal(decal, x, y, width);
            } else {
                // A library decal gets a new id from getPrimaryValue. It is added first and then
                // placed at x, y with the given width and zero rotation, because the update
                // command needs the id to exist.
                int decalId = stage.paintWrapper.getPrimaryValue();
                CmdAddDecal cmd = new CmdAddDecal(decalId, decal.getId());
                stage.paintWrapper.addCommand(cmd);
                CmdUpdateDecal updateDecal =
                        new CmdUpdateDecal(cmd.getDecalId(), x, y, width, 0);
                stage.paintWrapper.addCommand(updateDecal);
            }
            // The camera moves in both branches, including before a requested user image has
            // arrived, and the link overlay is shown on arrival.
            stage.updateCamera(x, y, () -> {
                stage.viewer.showLink();
            });
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void updatePosition(int decalId, float x, float y) {
        try {
            // Unlike moveDecal in the decal menu, x and y are used as given, with no
            // points-per-meter conversion. An unknown id is ignored.
            Decal decal = stage.paintWrapper.getBasePaint().getDecalById(decalId);
            if (decal != null) {
                CmdUpdateDecal cmd =
                        new CmdUpdateDecal(decalId, x, y,
                                decal.getScale(), decal.getRotation());
                stage.paintWrapper.addCommand(cmd);
            }
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void updateCameraPosition(int decalId, float x, float y) {
        final float fx;
        final float fy;

        // The decal's stored position takes precedence, and the passed x and y are used only when
        // the id is unknown. The copies into fx and fy exist because the lambda needs effectively
        // final values.
        Decal decal = stage.paintWrapper.getBasePaint().getDecalById(decalId);
        if (decal != null) {
            x = decal.getX();
            y = decal.getY();
        }

        fx = x;
        fy = y;
        stage.updateCamera(fx, fy, () -> {
            stage.viewer.getCarLinkWidget().findDecalLinkWidget(decalId).layout();
            stage.viewer.setSelectedDecalId(decalId);
        });
    }

    @Override
    public void updateScale(int decalId, float scale) {
        try {
            // Only the scale changes; position and rotation come from the decal. An unknown id
            // adds nothing.
            Decal decal = stage.paintWrapper.getBasePaint().getDecalById(decalId);
            if (decal != null) {
                CmdUpdateDecal cmd =
                        new CmdUpdateDecal(decalId, decal.getX(), decal.getY(), scale, decal.getRotation());
                stage.paintWrapper.addCommand(cmd);
            }
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void updateRotation(int decalId, float rotation) {
        try {
            // Only the rotation changes; position and scale come from the decal. An unknown id
            // adds nothing.
            Decal decal = stage.paintWrapper.getBasePaint().getDecalById(decalId);
            if (decal != null) {
                CmdUpdateDecal cmd =
                        new CmdUpdateDecal(decalId, decal.getX(), decal.getY(), decal.getScale(), rotation);
                stage.paintWrapper.addCommand(cmd);
            }
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void selectDecal(int decalId) {
        stage.selectDecal(decalId);
    }
}
