/*
 * Appends timestamped lines for one lobby, opening the file again on every call so that no writer
 * stays open between calls.
 */
package mobi.sr.logic.lobby;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Журнал одного лобби. Строки "время [tag] сообщение" дописываются в файл lobby-<id>.log в папке,
 * заданной LobbyManager.setLogPath; без папки они пишутся в System.out.
 */
public class LobbyLogger {

    private final long lobbyId;
    private final String logPath;

    public LobbyLogger(long lobbyId, String logPath) {
        this.lobbyId = lobbyId;
        this.logPath = logPath;
    }

    /**
     * synchronized serialises calls on this instance, so lines from two threads don't interleave
     * in the file.
     */
    public synchronized void log(String tag, String message) {
        String line = System.currentTimeMillis() + " [" + tag + "] " + message;
        if (logPath == null) {
            System.out.println("lobby-" + lobbyId + " " + line);
            return;
        }
        File dir = new File(logPath);
        // The result of mkdirs is ignored; if the folder can't be made, FileWriter throws an
        // IOException that is handled below.
        dir.mkdirs();
        // true opens the file in append mode, so earlier lines stay.
        try (Writer writer = new FileWriter(new File(dir, "lobby-" + lobbyId + ".log"), true)) {
            writer.write(line);
            writer.write(System.lineSeparator());
        } catch (IOException e) {
            // On a write failure the line still reaches standard output, together with the error
            // text.
            System.out.println("lobby-" + lobbyId + " " + line + " (log file: " + e.getMessage() + ")");
        }
    }
}
