/*
 * Turns a paint command list from protobuf into PaintCommand objects and adds them to a
 * PaintConfig. writeCommands sets the decal counter and creates the wrapper first, then converts
 * each command in list order through createCommand.
 */
package mobi.briderix.racing.android;

import java.util.List;

import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;

public class PaintCommands {

    public static void writeCommands(Paint$PaintCommandsProto proto, PaintConfig config) throws CarIdException {
        config.setDecalCounter(proto.getCounter());
        // The counter and the wrapper are set up before any decal is added.
        config.createWrapper();
        List<Paint$CommandProto> list = proto.getCommandsList();
        for (Paint$CommandProto command : list) {
            config.addDecal(createCommand(command));
        }
    }

    /**
     * Maps the proto's type onto PaintAction by constant name and builds the matching command from
     * its int and float arguments.
     */
    public static PaintCommand createCommand(Paint$CommandProto commandProto) throws CarIdException {
        // Enum.valueOf throws IllegalArgumentException when the type name has no matching
        // PaintAction constant.
        PaintAction action = PaintAction.valueOf(commandProto.getType().toString());
        switch (action) {
            case ADD_DECAL:
                // Both int arguments must be present. The same holds for every case below that
                // reads index 1.
                return new AddDecalCommand(commandProto.getIntArgs(0), commandProto.getIntArgs(1));
            case CHANGE_DECAL_LAYER:
                return new DecalLayerCommand(commandProto.getIntArgs(0), commandProto.getIntArgs(1));
            case GROUP_UPDATE_DECAL:
                return new DecalEffect(commandProto);
            case INSTALL_TINT:
                return new ColorCommand(commandProto.getIntArgs(0));
            case PAINT_CENTER_BUMPER:
                return new PaintCenterBumperCommand(commandProto.getIntArgs(0));
            case PAINT_CHASSIS:
                return new PaintColorCommand(commandProto.getIntArgs(0));
            case PAINT_DECAL:
                return new PaintDecalCommand(commandProto.getIntArgs(0), commandProto.getIntArgs(1));
            case PAINT_DISK:
                // The disk and rim paints take an optional argument. An empty int list passes null
                // to the constructor.
                if (commandProto.getIntArgsCount() > 0) {
                    return new PaintDiskCommand(commandProto.getIntArgs(0));
                } else {
                    // The cast gives null the Integer type so the constructor call resolves.
                    return new PaintDiskCommand((Integer) null);
                }
            case PAINT_DISK_FRONT:
                if (commandProto.getIntArgsCount() > 0) {
                    return new PaintDiskFrontCommand(commandProto.getIntArgs(0));
                } else {
                    return new PaintDiskFrontCommand((Integer) null);
                }
            case PAINT_FRONT_BUMPER:
                return new PaintColorCommand2(commandProto.getIntArgs(0));
            case PAINT_REAR_BUMPER:
                return new ColorPaintItem(commandProto.getIntArgs(0));
            case PAINT_RIM:
                if (commandProto.getIntArgsCount() > 0) {
                    return new ColorPaintRim(commandProto.getIntArgs(0));
                } else {
                    return new ColorPaintRim((Integer) null);
                }
            case PAINT_RIM_FRONT:
                if (commandProto.getIntArgsCount() > 0) {
                    return new PaintRimColor(commandProto.getIntArgs(0));
                } else {
                    return new PaintRimColor((Integer) null);
                }
            case REMOVE_DECAL:
                return new RemoveDecalCommand(commandProto.getIntArgs(0));
            case UPDATE_DECAL:
                // Reads int 0, then five floats in order, then int 1 as the last constructor
                // argument.
                return new UpdateDecalCommand(commandProto.getIntArgs(0),
                        commandProto.getFloatArgs(0),
                        commandProto.getFloatArgs(1),
                        commandProto.getFloatArgs(2),
                        commandProto.getFloatArgs(3),
                        commandProto.getFloatArgs(4),
                        commandProto.getIntArgs(1));
        }
        // Reached only for a PaintAction with no case above; writeCommands then passes the null on
        // to addDecal.
        return null;
    }
}
