package mobi.briderix.sr.android;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.racing.android.*;
import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.sr.common.proto.compiled.Paint$PaintProto;

/**
 * Local store of the unfinished paint session of one car, kept in the user's preferences: the
 * time of the last save, the paint the edits started from and the edits themselves as commands.
 * EditorScreen saves after every edit and offers the stored session for restore on its next
 * opening.
 */
public class SaveManager {

    public final String key;
    public long saveTime = -1;
    public Paint$PaintProto savedState;
    public final List<PaintCommand> commands = new ArrayList<PaintCommand>();

    public SaveManager(long carId) {
        this.key = "paint_session_" + carId;
        load();
    }

    /**
     * Reads the stored session. A session that can no longer be read is reported and deleted, so
     * no restore is offered for it.
     */
    public final void load() {
        Preferences prefs = GameApp.getInstance().getPreferences();
        if (prefs == null || !prefs.contains(key + "_time")) {
            return;
        }

        try {
            savedState = Paint$PaintProto.parseFrom(Base64Coder.decode(prefs.getString(key + "_state")));
            Paint$PaintCommandsProto stored = Paint$PaintCommandsProto.parseFrom(Base64Coder.decode(prefs.getString(key + "_commands")));
            for (Paint$CommandProto command : stored.getCommandsList()) {
                commands.add(PaintCommands.createCommand(command));
            }
            saveTime = prefs.getLong(key + "_time", -1);
        } catch (InvalidProtocolBufferException | CarIdException | IllegalArgumentException e) {
            ErrorReporter.report(e);
            clear();
            delete();
        }
    }

    /**
     * Stores the design's start state and commands under this car, with the current time.
     */
    public void save(UserCar car, PaintCommandList design) {
        Preferences prefs = GameApp.getInstance().getPreferences();
        saveTime = System.currentTimeMillis();
        savedState = design.getBaseState().toProto();
        commands.clear();
        commands.addAll(design.getCommands());

        if (prefs == null) {
            return;
        }
        prefs.putLong(key + "_time", saveTime);
        prefs.putString(key + "_state", new String(Base64Coder.encode(savedState.toByteArray())));
        prefs.putString(key + "_commands", new String(Base64Coder.encode(design.toProto().toByteArray())));
        prefs.flush();
    }

    /**
     * @return time of the stored session in milliseconds, or -1 when nothing is stored
     */
    public long getSaveTime() {
        return saveTime;
    }

    public Paint$PaintProto getSavedState() {
        return savedState;
    }

    public List<PaintCommand> getCommands() {
        return commands;
    }

    /**
     * Forgets the stored commands in memory; the start state and the stored copy stay until
     * delete().
     */
    public void clear() {
        commands.clear();
    }

    /**
     * Removes the stored session of this car.
     */
    public void delete() {
        Preferences prefs = GameApp.getInstance().getPreferences();
        if (prefs == null) {
            return;
        }
        prefs.remove(key + "_time");
        prefs.remove(key + "_state");
        prefs.remove(key + "_commands");
        prefs.flush();
    }
}
