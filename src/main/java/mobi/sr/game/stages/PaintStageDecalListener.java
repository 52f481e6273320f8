/*
 * Turns decal menu actions into decal commands on the stage's paint wrapper and keeps the viewer's
 * link overlay and camera on the chosen decal. It reads the stage's package-private viewer,
 * decalMenu and paintWrapper fields directly, so the wrapper must exist, as created in onShow,
 * before any callback runs. Each update command carries a decal's full x, y, scale and rotation,
 * copying the values it does not change from the decal's current state.
 */
package mobi.sr.game.stages;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.paint.DecalMenu;
import mobi.sr.game.ui.paint.DecalLinkWidget;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.commands.CmdPaintDecal;
import mobi.sr.logic.car.paint.commands.CmdRemoveDecal;
import mobi.sr.logic.car.paint.commands.CmdUpdateDecal;

class PaintStageDecalListener implements DecalMenu.DecalMenuListener {

    final PaintStage stage;

    PaintStageDecalListener(PaintStage stage) {
        this.stage = stage;
    }

    @Override
    public void onShow() {
        stage.viewer.showLink();
    }

    @Override
    public void onPreShow() {
        // Links are cleared and rebuilt so only decals of the current paint have links. The header
        // then uses the same set as setupHeaderButtons.
        stage.getViewer().getCarLinkWidget().clearDecals();
        stage.getViewer().getCarLinkWidget().updateDecals();
        stage.getHeader().hideAllButtons();
        stage.getHeader().showButton(HeaderButtonType.BACK);
        stage.getHeader().showButton(HeaderButtonType.CURRENCY);
        stage.getHeader().showButton(HeaderButtonType.BANK);
        stage.getHeader().showButton(HeaderButtonType.PRICE);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void backClicked() {
        // Leaves the decal menu only when decalMenu.backClicked() returns true.
        if (stage.decalMenu.backClicked()) {
            stage.switchLastMenu();
        }
    }

    @Override
    public void removeDecal(int id) {
        try {
            CmdRemoveDecal cmd = new CmdRemoveDecal(id);
            stage.paintWrapper.addCommand(cmd);
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void paintDecal(int id, BaseColor color) {
        try {
            CmdPaintDecal cmd = new CmdPaintDecal(id, color.getBaseId());
            stage.paintWrapper.addCommand(cmd);
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void decalSelected(int id, float width) {
        // The selection is set even for an unknown id, which then returns before moving the
        // camera. For a known id the link is hidden during the animation, then shown, and the
        // decal's link widget, if found, is laid out on arrival.
        stage.viewer.setSelectedDecalId(id);
        Decal decal = stage.paintWrapper.getBasePaint().getDecalById(id);
        if (decal == null) {
            return;
        }

        stage.viewer.hideLink();
        stage.updateCamera(decal.getX(), decal.getY(), () -> {
            stage.viewer.showLink();
            DecalLinkWidget link =
                    stage.viewer.getCarLinkWidget().findDecalLinkWidget(id);
            if (link != null) {
                link.layout();
            }
        });
    }

    @Override
    public void scaleDecal(int id, float width) {
        try {
            Decal decal = stage.paintWrapper.getBasePaint().getDecalById(id);
            if (decal == null) {
                return;
            }

            // The menu's width value is passed as the scale argument, while position and rotation
            // are copied unchanged.
            CmdUpdateDecal cmd =
                    new CmdUpdateDecal(id, decal.getX(), decal.getY(), width, decal.getRotation());
            stage.paintWrapper.addCommand(cmd);
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void rotateDecal(int id, float rotation) {
        try {
            Decal decal = stage.paintWrapper.getBasePaint().getDecalById(id);
            if (decal == null) {
                return;
            }
            CmdUpdateDecal cmd =
                    new CmdUpdateDecal(id, decal.getX(), decal.getY(), decal.getScale(), rotation);
            stage.paintWrapper.addCommand(cmd);
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }

    @Override
    public void moveDecal(int id, float x, float y) {
        try {
            Decal decal = stage.paintWrapper.getBasePaint().getDecalById(id);
            if (decal == null) {
                return;
            }

            // Incoming x and y are in screen points and are converted to world units before being
            // added to the decal's position. For example, 50 points at 100 points per meter moves
            // the decal 0.5.
            x = x / stage.viewer.getPointsPerMeterX();
            y = y / stage.viewer.getPointsPerMeterY();

            CmdUpdateDecal cmd =
                    new CmdUpdateDecal(id, decal.getX() + x,
                            decal.getY() + y, decal.getScale(), decal.getRotation());
            stage.paintWrapper.addCommand(cmd);

            // The camera target reads decal.getX and getY after the update command has been added.
            stage.updateCamera(decal.getX(), decal.getY(), () -> {
                stage.viewer.getCarLinkWidget().findDecalLinkWidget(id).layout();
            });
        } catch (GameException e) {
            stage.handleGameException(e);
        }
    }
}
