/*
 * Saves the current car's pending paint commands to a file in the local storage folder and
 * restores them on the next start. The file holds a long car id, an int command count, an int
 * paint counter, then that many CmdSaver objects written with Java object serialization. The
 * constructor loads the file, discards it and deletes it when it belongs to another car, and
 * otherwise turns each saver back into a PaintCmd through createCommand. saveFromCar rewrites the
 * file from a car's wrapper, or deletes it when the wrapper has no commands.
 */
package mobi.sr.logic.car.paint;

import com.badlogic.gdx.Gdx;

import mobi.briderix.common.exception.GameException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.paint.commands.CmdAddDecal;
import mobi.sr.logic.car.paint.commands.CmdInstallTint;
import mobi.sr.logic.car.paint.commands.CmdPaintCenterBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintChassis;
import mobi.sr.logic.car.paint.commands.CmdPaintDecal;
import mobi.sr.logic.car.paint.commands.CmdPaintDisks;
import mobi.sr.logic.car.paint.commands.CmdPaintDisksFront;
import mobi.sr.logic.car.paint.commands.CmdPaintFrontBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintFull;
import mobi.sr.logic.car.paint.commands.CmdPaintRearBumper;
import mobi.sr.logic.car.paint.commands.CmdPaintRims;
import mobi.sr.logic.car.paint.commands.CmdPaintRimsFront;
import mobi.sr.logic.car.paint.commands.CmdRemoveDecal;
import mobi.sr.logic.car.paint.commands.CmdSaver;
import mobi.sr.logic.car.paint.commands.CmdUpdateDecal;

public class PaintSaveStrategy {
    /**
     * Car the stored commands belong to; -1 when nothing is loaded or after clear.
     */
    private long carId;
    /**
     * Serializable forms as read from or written to the file; commands holds the live commands
     * built from or copied alongside them.
     */
    private List<CmdSaver> savers;
    private List<PaintCmd> commands;
    private String filePath;
    /**
     * Filled only by loadFromFile from the third value in the file, which saveFromCar writes as
     * the wrapper's paint counter.
     */
    private int paintRevision;

    public PaintSaveStrategy(long carId) {
        savers = new ArrayList<CmdSaver>();
        commands = new ArrayList<PaintCmd>();
        // Starting at -1 means a missing or unreadable file leaves no car id behind.
        this.carId = -1;
        filePath = Gdx.files.getLocalStoragePath() + "/paint.drs";
        if (loadFromFile()) {
            // A file written for car 7 and opened for car 9 is dropped from memory and deleted
            // from disk.
            if (this.carId != carId) {
                clear();
                deleteFile();
            } else {
                try {
                    rebuildCommands();
                } catch (GameException ex) {
                    // If any saver fails to become a command, every loaded command is dropped, but
                    // the file itself is kept.
                    clear();
                }
            }
        }
    }

    public void saveFromCar(UserCar currentCar) {
        PaintWrapper wrapper = currentCar.getPaint().getWrapper();
        // A car without a wrapper changes nothing: memory and file keep their previous contents.
        if (wrapper == null) {
            return;
        }

        savers.clear();
        commands.clear();

        // The car's id is what the constructor later compares with its argument, so both must be
        // the same kind of id.
        carId = currentCar.getId();
        List<PaintCmd> cmds = wrapper.getCommands();
        for (PaintCmd cmd : cmds) {
            savers.add(cmd.getSaver());
            commands.add(cmd);
        }

        // An empty command list deletes the file, so the next start loads nothing.
        if (savers.size() == 0) {
            deleteFile();
            return;
        }

        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(filePath);
            ObjectOutputStream outputStream = new ObjectOutputStream(fileOut);

            outputStream.writeLong(carId);
            outputStream.writeInt(savers.size());
            // Wrapper's paint counter, read back later as the revision.
            outputStream.writeInt(wrapper.getPaintIndex());
            for (int i = 0; i < savers.size(); i++) {
                outputStream.writeObject(savers.get(i));
            }
            outputStream.close();
            fileOut.close();

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * The result of delete is ignored, so a missing file is not an error.
     */
    public void deleteFile() {
        File file = new File(filePath);
        file.delete();
    }

    /**
     * Clears memory only; the file and the revision are left untouched.
     */
    public void clear() {
        savers.clear();
        commands.clear();
        carId = -1;
    }

    private void rebuildCommands() throws GameException {
        for (int i = 0; i < savers.size(); i++) {
            PaintCmd cmd = createCommand(savers.get(i));
            // Savers whose type has no case here give null and are skipped, so commands can end up
            // shorter than savers.
            if (cmd != null) {
                commands.add(cmd);
            }
        }
    }

    /**
     * Maps the saver's type through PaintCmdType to the command class rebuilt from that saver.
     */
    public PaintCmd createCommand(CmdSaver saver) throws GameException {
        PaintCmdType type = PaintCmdType.valueOf(saver.type);
        switch (type) {
            case FULL:
                return new CmdPaintFull(saver);
            case ADD_DECAL:
                return new CmdAddDecal(saver);
            case PAINT_CENTER_BUMPER:
                return new CmdPaintCenterBumper(saver);
            case PAINT_CHASSIS:
                return new CmdPaintChassis(saver);
            case PAINT_DECAL:
                return new CmdPaintDecal(saver);
            case PAINT_DISK:
                return new CmdPaintDisks(saver);
            case PAINT_DISK_FRONT:
                return new CmdPaintDisksFront(saver);
            case PAINT_FRONT_BUMPER:
                return new CmdPaintFrontBumper(saver);
            case PAINT_REAR_BUMPER:
                return new CmdPaintRearBumper(saver);
            case PAINT_RIM:
                return new CmdPaintRims(saver);
            case PAINT_RIM_FRONT:
                return new CmdPaintRimsFront(saver);
            case INSTALL_TINT:
                return new CmdInstallTint(saver);
            case UPDATE_DECAL:
                return new CmdUpdateDecal(saver);
            case REMOVE_DECAL:
                return new CmdRemoveDecal(saver);
        }
        return null;
    }

    public List<PaintCmd> getCommands() {
        return commands;
    }

    public long getCarId() {
        return carId;
    }

    public int getRevision() {
        return paintRevision;
    }

    /**
     * Returns false for a missing file or any failure while reading, and true once every saver is
     * read.
     */
    private boolean loadFromFile() {
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(filePath);
            ObjectInputStream inputStream = new ObjectInputStream(fileIn);
            savers.clear();
            carId = inputStream.readLong();
            int size = inputStream.readInt();
            paintRevision = inputStream.readInt();
            for (int i = 0; i < size; i++) {
                CmdSaver saver = (CmdSaver) inputStream.readObject();
                // Null entries are skipped, so savers may end up shorter than the count stored in
                // the file.
                if (saver != null) {
                    savers.add(saver);
                }
            }
            inputStream.close();
            fileIn.close();

        } catch (FileNotFoundException ex) {
            return false;
        } catch (Throwable ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return true;
    }

}
