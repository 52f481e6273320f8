package mobi.sr.logic.car.paint;

import core.protocol.model.data.messages.PaintProto;
import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.paint.commands.CmdAddDecal;
import mobi.sr.logic.car.paint.commands.CmdAddUserDecal;
import mobi.sr.logic.car.paint.commands.CmdInstallTint;
import mobi.sr.logic.car.paint.commands.CmdPaintCenterBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintChassis;
import mobi.sr.logic.car.paint.commands.CmdPaintDecal;
import mobi.sr.logic.car.paint.commands.CmdPaintDisks;
import mobi.sr.logic.car.paint.commands.CmdPaintDisksFront;
import mobi.sr.logic.car.paint.commands.CmdPaintFrontBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintRearBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintRims;
import mobi.sr.logic.car.paint.commands.CmdPaintRimsFront;
import mobi.sr.logic.car.paint.commands.CmdRemoveDecal;
import mobi.sr.logic.car.paint.commands.CmdUpdateDecal;

/**
 * Парсер протобуфов с командами покраски
 *
 */
public class CmdProtoParser {

    /**
     * Парсит протобуф в объект покраски
     *
     * @param protoData
     * @param paint
     */
    public static void apply(PaintProto.CmdListData protoData, Paint paint) throws GameException {
        // The counter is stored before createWrapper runs. createWrapper releases any open wrapper
        // and attaches a new one. It must run before the loop, because applyCmd throws
        // WRAPPER_NOT_CREATED when no wrapper exists.
        paint.setCounter(protoData.getCounter());
        paint.createWrapper();

        for (PaintProto.CmdData protoCmd : protoData.getCommandsList()) {
            // parseCommand returns null for types it does not build. applyCmd ignores null, so
            // those entries are dropped without an error.
            PaintCmd paintCmd = parseCommand(protoCmd);
            paint.applyCmd(paintCmd);
        }
    }

    /**
     * Парсит команду покраски
     *
     * @param protoCmd
     * @return
     * @throws GameException
     */
    private static PaintCmd parseCommand(PaintProto.CmdData protoCmd) throws GameException {
        // This maps by constant name, so every proto type name must also exist in PaintCmdType. An
        // unknown name makes valueOf throw IllegalArgumentException.
        PaintCmdType cmdType = PaintCmdType.valueOf(protoCmd.getType().toString());
        PaintCmd command = null;

        switch (cmdType) {
            case PAINT_FRONT_BUMPER:
                command = new CmdPaintFrontBumper(protoCmd.getIntParam(0));
                break;

            case PAINT_CENTER_BUMPER:
                command = new CmdPaintCenterBumper(protoCmd.getIntParam(0));
                break;

            case PAINT_REAR_BUMPER:
                command = new CmdPaintRearBumper(protoCmd.getIntParam(0));
                break;

            case PAINT_CHASSIS:
                command = new CmdPaintChassis(protoCmd.getIntParam(0));
                break;

            case INSTALL_TINT:
                command = new CmdInstallTint(protoCmd.getIntParam(0));
                break;

            // An empty int list gives a command with a null color, which differs from color id 0.
            // The same rule holds for the rim and front variants below.
            case PAINT_DISK:
                if (protoCmd.getIntParamCount() > 0) {
                    command = new CmdPaintDisks(Integer.valueOf(protoCmd.getIntParam(0)));
                } else {
                    command = new CmdPaintDisks((Integer) null);
                }
                break;

            case PAINT_RIM:
                if (protoCmd.getIntParamCount() > 0) {
                    command = new CmdPaintRims(Integer.valueOf(protoCmd.getIntParam(0)));
                } else {
                    command = new CmdPaintRims((Integer) null);
                }
                break;

            case PAINT_DISK_FRONT:
                if (protoCmd.getIntParamCount() > 0) {
                    command = new CmdPaintDisksFront(Integer.valueOf(protoCmd.getIntParam(0)));
                } else {
                    command = new CmdPaintDisksFront((Integer) null);
                }
                break;

            case PAINT_RIM_FRONT:
                if (protoCmd.getIntParamCount() > 0) {
                    command = new CmdPaintRimsFront(Integer.valueOf(protoCmd.getIntParam(0)));
                } else {
                    command = new CmdPaintRimsFront((Integer) null);
                }
                break;

            case ADD_DECAL:
                command = new CmdAddDecal(protoCmd.getIntParam(0), protoCmd.getIntParam(1));
                break;

            // With no extra param, no command is built and the entry is skipped. Int param 0 is
            // read only in that case.
            case ADD_USER_DECAL:
                if (protoCmd.getExtraParamCount() > 0) {
                    command = new CmdAddUserDecal(protoCmd.getIntParam(0), protoCmd.getExtraParam(0));
                }
                break;

            case REMOVE_DECAL:
                command = new CmdRemoveDecal(protoCmd.getIntParam(0));
                break;

            case PAINT_DECAL:
                command = new CmdPaintDecal(protoCmd.getIntParam(0), protoCmd.getIntParam(1));
                break;

            case UPDATE_DECAL:
                // This expects one int and four floats. A missing index makes the protobuf
                // repeated getter throw IndexOutOfBoundsException.
                command = new CmdUpdateDecal(protoCmd.getIntParam(0),
                        protoCmd.getFloatParam(0), protoCmd.getFloatParam(1),
                        protoCmd.getFloatParam(2), protoCmd.getFloatParam(3));
                break;

            // These types produce no command, so the method returns null for them.
            case PAINTS_SELECT:
            case FULL:
            case NONE:
            default:
                // Ничего не делаем
                break;
        }

        return command;
    }

}
