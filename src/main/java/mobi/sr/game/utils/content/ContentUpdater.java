/*
 * Brings the local content folder assets_ext in line with the file list served by a content
 * server, downloading missing data block by block. A run begins in checkAndUpdate with the
 * platform expansion check, which may save a container to assets_ext.protobin; only after it
 * completes does startUpdate open a connection. The inner ConnectionHandler then drives the flow:
 * a version check, a container request, reconciliation of disk, saved and server containers, and
 * downloads with CRC32 verification. Per-run state lives in fields shared by these callbacks,
 * which synchronize on lock. The first disconnectWith* call fixes the outcome, and onDisconnected
 * (or onError before connecting) reports it and clears the handler.
 */
package mobi.sr.game.utils.content;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.hash.CRC32;
import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.patch.PatchContainer;
import mobi.briderix.common.net.patch.PatchFile;
import mobi.briderix.common.proto.compiled.GException;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.platform.v2.cdn.ExpansionListener;
import mobi.sr.game.utils.IActionResultHandler;

/**
 * Класс-загрузчик контента
 *
 */
public class ContentUpdater implements IContentUpdater {

    private static final String TAG = ContentUpdater.class.getSimpleName();

    /**
     * Upper bound on one download request: each getPatchFile request ends at most this many bytes
     * past the current position.
     */
    private static final int DOWNLOAD_BLOCK_SIZE = 32768;
    /**
     * Buffer size for the append stream of the file being downloaded and for reading it back
     * during the CRC32 check.
     */
    private static final int BUFFER_SIZE = 524288;

    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_CANCEL = 1;
    private static final int RESULT_ERROR = 2;

    /**
     * No outcome chosen yet; the disconnectWith* methods act only while result holds this value,
     * so the first outcome of a run wins and later ones are ignored.
     */
    private static final int NO_RESULT = -1;

    /**
     * Monitor shared by the connection callbacks, cancel and isPerforming, so a cancel from
     * another thread cannot interleave with a callback changing the same fields.
     */
    private final Object lock = new Object();

    /** Хендлер интерфейса загрузчика */
    private IContentUpdaterHandler handler;
    /** Хендлер соединения */
    private ConnectionHandler connectionHandler;
    /** Соединение с сервером */
    private ContentUpdaterConnection connection;

    /**
     * Progress of the expansion unpack step, filled by onProgressChanged and exposed through the
     * getters.
     */
    private int unpackedFiles;
    private int totalFiles;

    /** Серверный патчконтейнер */
    private PatchContainer svPatchContainer;
    /** Локальный патчконтейнер */
    private PatchContainer clPatchContainer;
    /** Файловый патчконтейнер */
    private PatchContainer fsPatchContainer;
    /** Индекс файла на загрузку */
    private int fileIndex;
    /** Текущий загружаемый файл */
    private FileHandle fileHandle;
    /** Описание текущего загружаемого файла */
    private PatchFile patchFile;
    /** Стрим для записи файла */
    private OutputStream fileStream;
    /** Позиция в текущем файле */
    private int filePosition;
    /** Признак того, что это перезагрузка файла */
    private boolean fileReload;
    /** Сколько байтов загружается для текущего файла */
    private int fileBytesToLoad;

    /** Признак, что соединение установлено */
    private boolean isConnected;

    /** Результат */
    private int result;
    /** Исключение */
    private Exception exception;

    /** Всего байтов */
    private int totalBytes;
    /** Загружено байтов */
    private int loadedBytes;

    /**
     * These make onDownloadFiles and onUnpackFiles fire at most once per run.
     */
    private boolean notifyDownload;
    private boolean notifyUnpack;

    /**
     * Заполнить контейнер файлами из директории
     *
     * @param root - рутовая директория
     * @param current - текущая директория
     * @param pc - контейнер
     */
    private static void fillFsPatchContainer(FileHandle root, FileHandle current, PatchContainer pc) {
        // Walks the tree depth-first and records each file with its path relative to root, hash 0
        // and current length, so this container is only good for size comparisons; e.g. root
        // "assets_ext" and file "assets_ext/cars/a.png" give "cars/a.png".
        if (!current.exists()) {
            return;
        }

        for (FileHandle c : current.list()) {
            if (c.isDirectory()) {
                fillFsPatchContainer(root, c, pc);
            } else {
                String path = c.path();

                final String rootPath = root.path();

                if (path.startsWith(rootPath + "/")) {
                    path = path.substring(rootPath.length() + 1);
                }

                // The length is cast to int, as are all sizes in this class.
                PatchFile pf = new PatchFile(path, 0, (int) c.length());
                pc.addFile(pf);
            }
        }
    }

    /**
     * Удаление пустых директорий
     *
     * @param fileHandle - директория
     * @param all - удалять ли саму директорию, если она пуста
     */
    private static void clearEmptyDirectories(FileHandle fileHandle, boolean all) {
        // Children are processed first, so a directory left empty after its empty subdirectories
        // are deleted goes in the same pass; with all false the given directory itself is kept.
        if (!fileHandle.exists() || !fileHandle.isDirectory()) {
            return;
        }

        for (FileHandle child : fileHandle.list()) {
            if (child.isDirectory()) {
                clearEmptyDirectories(child, true);
            }
        }

        if (fileHandle.list().length == 0 && all) {
            fileHandle.delete();
        }
    }

    /**
     * Удаление файлов из контейнера
     *
     * @param handle - корень
     * @param container - контейнер
     */
    private static void removeFiles(FileHandle handle, PatchContainer container) {
        // Deletes each listed file under the root, skipping entries whose canonical path leaves
        // the root and files that allowToDelete protects.
        for (PatchFile pf : container.getFiles()) {
            FileHandle fh = handle.child(pf.getPath());
            if (isInside(handle, fh) && allowToDelete(fh)) {
                fh.delete();
            }
        }
    }

    /**
     * Проверка, что файл находится внутри корневой директории
     *
     * @param root - корень
     * @param fh - файл для проверки
     * @return находится ли файл внутри корня
     */
    private static boolean isInside(FileHandle root, FileHandle fh) {
        // Canonical paths resolve ".." and symbolic links, so an entry like "../x" is rejected;
        // requiring the separator after the root rejects the root itself and siblings such as
        // "assets_ext2". Any IOException counts as outside.
        try {
            String rootPath = root.file().getCanonicalPath();
            String path = fh.file().getCanonicalPath();
            return path.startsWith(rootPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Проверка, что все пути контейнера находятся внутри корневой директории
     *
     * @param root - корень
     * @param container - контейнер
     * @return все ли пути внутри корня
     */
    private static boolean checkPaths(FileHandle root, PatchContainer container) {
        // A single path outside the root rejects the whole container, so it is checked before any
        // file is touched.
        for (PatchFile pf : container.getFiles()) {
            if (!isInside(root, root.child(pf.getPath()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Проверка на возможность удаления
     *
     * @param fh - файл для проверки
     * @return удалять или нет!
     */
    private static boolean allowToDelete(FileHandle fh) {
        // Only files whose direct parent is assets_ext/user_decals are protected, and only while
        // their last change is within a week; e.g. a decal modified three days ago gives a delta
        // below the limit and is kept, one modified ten days ago is deleted.
        FileHandle userDecals = Gdx.files.local("assets_ext/user_decals");
        if (fh.parent().equals(userDecals)) {
            // 7 days × 24 h × 3600 s × 1000 ms.
            final long week = 604800000L;
            final long curTime = System.currentTimeMillis();

            final long delta = curTime - fh.lastModified();
            if (week >= delta) {
                return false;
            }
        }

        return true;
    }

    /**
     * Streams the file through CRC32 and compares it with the expected hash; any failure while
     * opening or reading yields false, so the caller treats an unreadable file as a checksum
     * mismatch.
     */
    private static boolean checkFile(FileHandle handle, long hash) throws IOException {
        try {
            InputStream is = handle.read(BUFFER_SIZE);
            try {
                long lcfh = CRC32.hashCRC32(is);

                return lcfh == hash;
            } finally {
                is.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Исправить корень контент-дирректорию
     */
    private void fixRootDir() {
        // удаляем assets_ext.zip, если он вдруг возник
        FileHandle assetsZip = Gdx.files.local("assets_ext.zip");
        if (assetsZip.exists()) {
            assetsZip.delete();
        }

        // если assets_ext существует как файл, удаляем его и создаём папку
        FileHandle ax = Gdx.files.local("assets_ext");
        if (ax.exists() && !ax.isDirectory()) {
            ax.delete();
            ax.mkdirs();
        } else if (!ax.exists()) {
            ax.mkdirs();
        }
    }

    /**
     * Загрузить локальный патчконтейнер
     */
    private void loadLocalPatchContainer() {
        // Reads the container saved by the last sync or by the expansion step; a file that fails
        // to decode or decodes to null is deleted, and an empty container is used, which makes
        // castToLocal remove every file on disk.
        FileHandle fsPc = Gdx.files.local("assets_ext.protobin");
        if (fsPc.exists()) {
            try {
                PatchContainer pc = PatchContainer.valueOf(fsPc.readBytes());
                if (pc != null) {
                    clPatchContainer = pc;
                } else {
                    fsPc.delete();
                }
            } catch (Exception e) {
                fsPc.delete();
            }
        }

        if (clPatchContainer == null) {
            clPatchContainer = new PatchContainer();
        }
    }

    /**
     * Загрузить файловый патчконтейнер
     */
    private void loadFSPatchContainer() {
        // Rebuilt from scratch each time, so calling it again after a deletion pass gives a fresh
        // view of the disk.
        FileHandle handle = Gdx.files.local("assets_ext");
        fsPatchContainer = new PatchContainer();
        fillFsPatchContainer(handle, handle, fsPatchContainer);
    }

    /**
     * Приведение файлового контейнера к локальному контейнеру
     */
    private void castToLocal() {
        // убираем отсутствующие в локальном контейнере или не совпадающие по размеру фалы
        PatchContainer container = fsPatchContainer.select(new PatchContainer.Predicate() {
            @Override
            public boolean test(PatchFile object) {
                PatchFile lcf = clPatchContainer.get(object.getPath());
                return lcf == null || object.getSize() != lcf.getSize();
            }
        });

        // E.g. if the saved entry for "a.bin" has size 1000 and the disk copy is 400 bytes, the
        // disk copy is deleted here; the container is then rescanned.
        FileHandle handle = Gdx.files.local("assets_ext");
        removeFiles(handle, container);
        loadFSPatchContainer();
    }

    /**
     * Приведение локального контейнера к серверному контейнеру
     */
    private void castToServer() {
        // убираем не совпадающие по размеру и хешу фалы
        PatchContainer container = clPatchContainer.select(new PatchContainer.Predicate() {
            @Override
            public boolean test(PatchFile object) {
                PatchFile svf = svPatchContainer.get(object.getPath());
                return svf == null || svf.getSize() != object.getSize() ||
                        svf.getHash() != object.getHash();
            }
        });

        FileHandle handle = Gdx.files.local("assets_ext");
        removeFiles(handle, container);

        // The server container is saved before any download, so on the next run it is the
        // reference that castToLocal compares disk files against.
        FileHandle fsPc = Gdx.files.local("assets_ext.protobin");
        fsPc.writeBytes(svPatchContainer.toProto().toByteArray(), false);

        // From here the local and server fields refer to the same container.
        clPatchContainer = svPatchContainer;

        loadFSPatchContainer();
    }

    /**
     * Вычислить байты для загрузки
     */
    private void computeBytes() {
        // Bytes still to fetch: for each server file, its size minus the size already on disk, or
        // its full size when absent; e.g. server 1000 with 400 on disk adds 600, an absent
        // 5000-byte file adds 5000.
        int total = 0;
        for (PatchFile spf : svPatchContainer.getFiles()) {
            PatchFile fsf = fsPatchContainer.get(spf.getPath());
            if (fsf != null) {
                total += spf.getSize() - fsf.getSize();
            } else {
                total += spf.getSize();
            }
        }

        loadedBytes = 0;
        totalBytes = total;
    }

    /**
     * Загрузить следующий файл
     */
    private void loadNextFile() {
        // fileIndex starts at -1, so the first call examines index 0; files already at full length
        // are skipped and the first shorter one starts downloading. When the list is exhausted,
        // empty subdirectories are removed (the root stays) and the run ends with success.
        final FileHandle handle = Gdx.files.local("assets_ext");
        ++fileIndex;
        while (fileIndex < svPatchContainer.size()) {
            final PatchFile spf = svPatchContainer.get(fileIndex);
            final FileHandle fh = handle.child(spf.getPath());

            final int fileSize;
            if (fh.exists()) {
                fileSize = (int) fh.length();
            } else {
                fileSize = 0;
            }

            if (fileSize < spf.getSize()) {
                loadFile(spf, false);
                return;
            }

            ++fileIndex;
        }

        clearEmptyDirectories(handle, false);
        disconnectWithSuccess();
    }

    /**
     * Загрузка файла
     * @param patchFile - патч файл
     * @param reload - признак, что произошла перезагрузка
     */
    private void loadFile(PatchFile patchFile, boolean reload) {
        // Resumes from the file's current length: the stream is opened in append mode and the
        // request carries the start position and an end of min(position + 32768, size); e.g.
        // position 0 and size 50000 gives end 32768, position 65536 and size 70000 gives end
        // 70000.
        Gdx.app.debug(TAG, "load: " + patchFile.getPath());
        if (!notifyDownload) {
            notifyDownload = true;
            handler.onDownloadFiles();
        }

        FileHandle rootHandle = Gdx.files.local("assets_ext");
        FileHandle fh = rootHandle.child(patchFile.getPath());
        final int filePosition;
        if (fh.exists()) {
            filePosition = (int) fh.length();
        } else {
            filePosition = 0;
        }

        this.fileHandle = fh;
        this.filePosition = filePosition;
        // Append mode keeps the bytes already on disk, matching the start position sent to the
        // server.
        this.fileStream = fh.write(true, BUFFER_SIZE);
        this.patchFile = patchFile;
        this.fileReload = reload;
        // Remembered so that a checksum failure can take exactly this attempt's bytes back out of
        // loadedBytes.
        this.fileBytesToLoad = (int) patchFile.getSize() - filePosition;

        Pack message = SRGame.getInstance().getPackProvider().packFromMethod(BaseMethods.getPatchFile);
        message.writeString(this.patchFile.getPath());
        message.writeInt(this.filePosition);
        message.writeInt(Math.min(this.filePosition + DOWNLOAD_BLOCK_SIZE, (int) this.patchFile.getSize()));
        connection.sendPack(message);
    }

    /**
     * Отключить соединение и поставить результат - успех
     */
    private void disconnectWithSuccess() {
        // The outcome is only recorded here; onDisconnected reports it once the connection closes.
        if (result == NO_RESULT) {
            result = RESULT_SUCCESS;
            connection.disconnect();
        }
    }

    /**
     * Отключить соединение и поставить результат - отмена
     */
    private void disconnectWithCancel() {
        // With no handler or an outcome already set, cancel does nothing. When connected,
        // onDisconnected later reports the cancel; otherwise connectionHandler is cleared so every
        // later callback from that connection counts as outdated, and the handler is told at once.
        synchronized (lock) {
            if (handler != null && result == NO_RESULT) {
                result = RESULT_CANCEL;
                connection.disconnect();

                // если соединение ещё не установлено - закрываем всё сразу
                if (!isConnected) {
                    connection = null;
                    connectionHandler = null;
                    IActionResultHandler<Void, Exception> ah = handler;
                    handler = null;
                    ah.onCancel();
                }
            }
        }
    }

    /**
     * Дисконнект с ошибкой
     *
     * @param e - исключение
     */
    private void disconnectWithError(Exception e) {
        // The exception is only stored; onDisconnected delivers it through onFailure.
        if (result == NO_RESULT) {
            result = RESULT_ERROR;
            exception = e;
            connection.disconnect();
        }
    }

    /**
     * Дисконнект с ошибкой
     *
     * @param pack - ошибочный пакет
     */
    private void disconnectWithError(Pack pack) {
        // Precondition: the pack carries the error flag. Its payload is decoded as a
        // GameExceptionProto; if decoding fails, the protobuf exception itself becomes the
        // reported error.
        if (!pack.isError()) {
            throw new IllegalArgumentException("error flag is false");
        }

        if (result == NO_RESULT) {
            result = RESULT_ERROR;

            try {
                GameException e = new GameException();
                GException.GameExceptionProto ep = GException.GameExceptionProto.parseFrom(pack.readBytes());
                e.fromProto(ep);
                exception = e;
            } catch (InvalidProtocolBufferException e) {
                exception = e;
            }

            connection.disconnect();
        }
    }

    /**
     * Callbacks use this to drop server replies that arrive after a cancel.
     */
    private boolean isCancelled() {
        return result == RESULT_CANCEL;
    }

    /**
     * Download progress: loadedBytes against the total from computeBytes; loadedBytes can fall
     * back when a file fails its checksum.
     */
    public int getLoadedBytes() {
        return loadedBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public int getUnpackedFiles() {
        return unpackedFiles;
    }

    public int getTotalFiles() {
        return totalFiles;
    }

    @Override
    public void cancel() {
        disconnectWithCancel();
    }

    @Override
    public boolean isPerforming() {
        // A run counts as active from checkAndUpdate until its outcome is reported and the handler
        // cleared.
        synchronized (lock) {
            return handler != null;
        }
    }

    @Override
    public void checkAndUpdate(final IContentUpdaterHandler handler) {
        // The handler is stored before the expansion check, and the network step begins only from
        // onComplete, so progress callbacks can reach it.
        if (handler == null) {
            throw new IllegalArgumentException("handler cannot be null");
        }

        this.handler = handler;
        notifyUnpack = false;
        SRGame.getInstance().getPlatformApi().getExpansionImplementation().check(new ExpansionListener() {

            @Override
            public void onProgressChanged(int progress, int max) {
                ContentUpdater.this.unpackedFiles = progress;
                ContentUpdater.this.totalFiles = max;
                if (!notifyUnpack) {
                    handler.onUnpackFiles();
                    notifyUnpack = true;
                }
            }

            @Override
            public void onComplete(PatchContainer container) {
                // A container returned by the expansion step is saved as the local container, so
                // loadLocalPatchContainer uses it as the reference for files on disk.
                if (container != null) {
                    FileHandle fsPc = Gdx.files.local("assets_ext.protobin");
                    fsPc.writeBytes(container.toProto().toByteArray(), false);
                }

                startUpdate();
            }
        });
    }

    private void startUpdate() {
        handler.onCheckFiles();

        // Resets every per-run field so a new run does not inherit a position, stream, outcome or
        // counter from an earlier one.
        svPatchContainer = null;
        clPatchContainer = null;
        fsPatchContainer = null;
        fileIndex = -1;
        filePosition = 0;
        fileHandle = null;
        patchFile = null;
        fileStream = null;
        fileReload = false;
        fileBytesToLoad = 0;

        isConnected = false;
        result = NO_RESULT;
        exception = null;
        totalBytes = 0;
        loadedBytes = 0;
        notifyDownload = false;

        // A new connection and handler per run: since ConnectionHandler compares itself with
        // connectionHandler, callbacks from any earlier connection become no-ops.
        connection = new ContentUpdaterConnection();
        connectionHandler = new ConnectionHandler();
        connection.setHandler(connectionHandler);
        handler.onConnecting();
        connection.connect();
    }

    /**
     * Класс, слушающий соединение
     *
     *
     */
    private class ConnectionHandler implements ContentUpdaterConnection.ContentUpdaterConnectionHandler {

        /**
         * Outdated once a newer run replaced connectionHandler or a cancel before connecting
         * cleared it.
         */
        private boolean isOutdated() {
            return this != connectionHandler;
        }

        @Override
        public void onConnected() {
            // The first request after connecting is the version check; its reply is handled in
            // checkVersion.
            synchronized (lock) {
                if (!isOutdated()) {
                    isConnected = true;
                    Pack message = SRGame.getInstance().getPackProvider().packFromMethod(BaseMethods.checkVersion);
                    // версия протокола клиента
                    message.writeInt(35);
                    connection.sendPack(message);
                }
            }
        }

        @Override
        public void onDisconnected() {
            // Main exit point of a connected run: a disconnect without a prior outcome becomes the
            // error "DISCONNECTED". The stream is closed and the handler cleared before the
            // callback, so isPerforming is already false inside it.
            synchronized (lock) {
                if (!isOutdated()) {
                    if (result == NO_RESULT) {
                        result = RESULT_ERROR;
                        exception = new GameException("DISCONNECTED");
                    }

                    IActionResultHandler<Void, Exception> ah = handler;
                    handler = null;
                    isConnected = false;

                    try {
                        if (fileStream != null) {
                            fileStream.close();
                            fileStream = null;
                        }
                    } catch (Exception e) {
                        // игнорируем
                    }

                    if (result == RESULT_SUCCESS) {
                        ah.onSuccess(null);
                    } else if (result == RESULT_CANCEL) {
                        ah.onCancel();
                    } else if (result == RESULT_ERROR) {
                        ah.onFailure(exception);
                    }
                }
            }
        }

        @Override
        public void onError(Exception e, boolean wasConnected) {
            // After a connection the error is only recorded, and onDisconnected reports it;
            // otherwise the failure is reported directly here.
            synchronized (lock) {
                if (!isOutdated()) {
                    if (result == NO_RESULT) {
                        result = RESULT_ERROR;
                        exception = e;
                    }

                    if (!wasConnected) {
                        try {
                            if (fileStream != null) {
                                fileStream.close();
                                fileStream = null;
                            }
                        } catch (Exception ex) {
                            // игнорируем
                        }

                        IActionResultHandler<Void, Exception> ah = handler;
                        handler = null;
                        ah.onFailure(e);
                    }
                }
            }
        }

        @Override
        public void checkVersion(Pack pack) {
            synchronized (lock) {
                // A reply of 0 means accepted and leads to the container request; 1 ends with
                // INVALID_SERVER_VERSION, while -1 and any other code end with
                // INVALID_CLIENT_VERSION.
                if (isOutdated() || isCancelled()) {
                    return;
                }

                if (pack.isError()) {
                    disconnectWithError(pack);
                } else {
                    int version = pack.readInt();
                    switch (version) {
                        case 0: {
                            Pack message = SRGame.getInstance().getPackProvider().packFromMethod(BaseMethods.getPatchContainer);
                            connection.sendPack(message);
                            break;
                        }
                        case -1: {
                            disconnectWithError(new GameException("INVALID_CLIENT_VERSION"));
                            break;
                        }
                        case 1: {
                            disconnectWithError(new GameException("INVALID_SERVER_VERSION"));
                            break;
                        }
                        default: {
                            disconnectWithError(new GameException("INVALID_CLIENT_VERSION"));
                            break;
                        }
                    }
                }
            }
        }

        @Override
        public void onReceiveContainer(Pack pack) {
            synchronized (lock) {
                if (isOutdated() || isCancelled()) {
                    return;
                }

                // The reply holds the container bytes, optionally followed by a string; a
                // non-empty string replaces SRConfig.RECOVERY_SERVER_ADDRESS.
                try {
                    if (pack.isError()) {
                        disconnectWithError(pack);
                    } else if (!pack.isHasBytes()) {
                        disconnectWithError(new GameException("INVALID_PACK"));
                    } else {
                        PatchContainer pc = PatchContainer.valueOf(pack.readBytes());

                        if (pack.isHasBytes()) {
                            String logicIP = pack.readString();
                            if (logicIP != null && !logicIP.isEmpty()) {
                                SRConfig.RECOVERY_SERVER_ADDRESS = logicIP;
                            }
                        }

                        // A null container or one with any path outside assets_ext is rejected
                        // before anything on disk changes.
                        if (pc != null && checkPaths(Gdx.files.local("assets_ext"), pc)) {
                            svPatchContainer = pc;

                            // Order matters: the root directory is ensured first, the saved
                            // container is loaded before the disk scan, castToLocal removes files
                            // unknown to it, castToServer removes outdated ones and saves the
                            // server list, computeBytes measures what remains, and loadNextFile
                            // starts downloading.
                            handler.onCheckFiles();
                            fixRootDir();
                            loadLocalPatchContainer();
                            loadFSPatchContainer();
                            castToLocal();
                            castToServer();
                            computeBytes();
                            loadNextFile();
                        } else {
                            disconnectWithError(new GameException("INVALID_PACK"));
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, such as a failing write, ends the run with that error.
                    disconnectWithError(e);
                }
            }
        }

        @Override
        public void onReceiveFile(Pack pack) {
            synchronized (lock) {
                if (isOutdated() || isCancelled()) {
                    return;
                }

                try {
                    if (pack.isError()) {
                        disconnectWithError(pack);
                    } else {
                        // Each block is appended and flushed, then the file position and overall
                        // progress advance by its length.
                        byte[] b = pack.readBytes();
                        fileStream.write(b);
                        fileStream.flush();

                        // обновляем счётчики
                        filePosition += b.length;
                        loadedBytes += b.length;

                        // The stream is closed before the check so CRC32 reads the complete file.
                        if (filePosition >= patchFile.getSize()) {
                            filePosition = 0;

                            // закрываем
                            OutputStream os = fileStream;
                            fileStream = null;
                            os.close();

                            // проверяем чексумму
                            if (!checkFile(fileHandle, patchFile.getHash())) {
                                fileHandle.delete();
                                loadedBytes -= fileBytesToLoad;
                                if (!fileReload) {
                                    loadFile(patchFile, true);
                                } else {
                                    disconnectWithError(new GameException("FILE_CHECKSUM_IS_NOT_MATCH"));
                                }
                            } else {
                                loadNextFile();
                            }
                        } else {
                            // Otherwise the next block is requested from the new position, e.g.
                            // position 32768 of a 70000-byte file asks for 32768 to 65536.
                            Pack message = SRGame.getInstance().getPackProvider().packFromMethod(BaseMethods.getPatchFile);
                            message.writeString(patchFile.getPath());
                            message.writeInt(filePosition);
                            message.writeInt(Math.min(filePosition + DOWNLOAD_BLOCK_SIZE,
                                    (int) patchFile.getSize()));
                            connection.sendPack(message);
                        }
                    }
                } catch (Exception e) {
                    disconnectWithError(e);
                }
            }
        }
    }
}
