/*
 * Rebuilds a paint's command sequence from a protobuf. apply stores the counter, gives the paint a
 * fresh wrapper, then turns each command proto into a PaintCmd and hands it to Paint.applyCmd in
 * list order. The wrapper must exist before the loop, because applyCmd throws GameException
 * "WRAPPER_NOT_CREATED" without one. parseCommand maps the proto type by name onto PaintCmdType
 * and reads positional int, float or string arguments. Types it does not build give null, which
 * applyCmd skips.
 */
package mobi.sr.logic.car.paint;

import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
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
    public static void apply(Paint$PaintCommandsProto protoData, Paint paint) throws GameException {
        // The counter is stored first, so the paint already holds it when createWrapper builds the
        // wrapper from this paint.
        paint.setCounter(protoData.getCounter());
        // createWrapper releases any existing wrapper, clearing its listeners and resetting it,
        // before creating a new one.
        paint.createWrapper();

        for (Paint$CommandProto protoCmd : protoData.getCommandsList()) {
            PaintCmd paintCmd = parseCommand(protoCmd);
            // Commands are applied in the proto's list order; a null from parseCommand is ignored
            // by applyCmd.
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
    private static PaintCmd parseCommand(Paint$CommandProto protoCmd) throws GameException {
        // Matching is by constant name, so a proto type with no same-named PaintCmdType constant
        // makes valueOf throw IllegalArgumentException.
        PaintCmdType cmdType = PaintCmdType.valueOf(protoCmd.getType().toString());
        PaintCmd command = null;

        switch (cmdType) {
            case PAINT_FRONT_BUMPER:
                // Single-argument commands read int argument 0; a command sent with no int
                // arguments fails in the protobuf getter.
                command = new CmdPaintFrontBumper(protoCmd.getIntArgs(0));
                break;

            case PAINT_CENTER_BUMPER:
                command = new CmdPaintCenterBumper(protoCmd.getIntArgs(0));
                break;

            case PAINT_REAR_BUMPER:
                command = new CmdPaintRearBumper(protoCmd.getIntArgs(0));
                break;

            case PAINT_CHASSIS:
                command = new CmdPaintChassis(protoCmd.getIntArgs(0));
                break;

            case INSTALL_TINT:
                command = new CmdInstallTint(protoCmd.getIntArgs(0));
                break;

            case PAINT_DISK:
                // Here the argument is optional: intArgs [5] gives Integer 5, while an empty list
                // gives a null Integer.
                if (protoCmd.getIntArgsCount() > 0) {
                    command = new CmdPaintDisks(Integer.valueOf(protoCmd.getIntArgs(0)));
                } else {
                    command = new CmdPaintDisks((Integer) null);
                }
                break;

            case PAINT_RIM:
                if (protoCmd.getIntArgsCount() > 0) {
                    command = new CmdPaintRims(Integer.valueOf(protoCmd.getIntArgs(0)));
                } else {
                    command = new CmdPaintRims((Integer) null);
                }
                break;

            case PAINT_DISK_FRONT:
                if (protoCmd.getIntArgsCount() > 0) {
                    command = new CmdPaintDisksFront(Integer.valueOf(protoCmd.getIntArgs(0)));
                } else {
                    command = new CmdPaintDisksFront((Integer) null);
                }
                break;

            case PAINT_RIM_FRONT:
                if (protoCmd.getIntArgsCount() > 0) {
                    command = new CmdPaintRimsFront(Integer.valueOf(protoCmd.getIntArgs(0)));
                } else {
                    command = new CmdPaintRimsFront((Integer) null);
                }
                break;

            case ADD_DECAL:
                // Two int arguments are passed in proto order, index 0 then index 1.
                command = new CmdAddDecal(protoCmd.getIntArgs(0), protoCmd.getIntArgs(1));
                break;

            case ADD_USER_DECAL:
                // Without a string argument no command is built, so the null result is dropped
                // silently; when a string is present, int argument 0 is still required.
                if (protoCmd.getStringArgsCount() > 0) {
                    command = new CmdAddUserDecal(protoCmd.getIntArgs(0), protoCmd.getStringArgs(0));
                }
                break;

            case REMOVE_DECAL:
                command = new CmdRemoveDecal(protoCmd.getIntArgs(0));
                break;

            case PAINT_DECAL:
                command = new CmdPaintDecal(protoCmd.getIntArgs(0), protoCmd.getIntArgs(1));
                break;

            case UPDATE_DECAL:
                // One int argument and four float arguments are read, at float indexes 0 to 3, in
                // that order.
                command = new CmdUpdateDecal(protoCmd.getIntArgs(0),
                        protoCmd.getFloatArgs(0), protoCmd.getFloatArgs(1),
                        protoCmd.getFloatArgs(2), protoCmd.getFloatArgs(3));
                break;

            // These types, and any type not listed, produce null and are skipped by the caller.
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
