/*
 * Brings the local assets_ext directory in line with the files listed by a CDN platform
 * implementation, driven by a content-server connection. checkAndUpdate requests a patch container
 * over that connection, connecting first when not connected. When the container arrives, local
 * files whose path or size differ from the CDN listing are deleted, and missing or mismatched
 * files are downloaded. The outcome is held in status, where only the first status set after each
 * checkAndUpdate counts, and onDisconnected reports it to the handler as cancel, failure or
 * success.
 */
package mobi.sr.game.utils.content;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.patch.PatchContainer;
import mobi.briderix.common.net.patch.PatchFile;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.platform.v2.cdn.CdnLitener;
import mobi.sr.game.platform.v2.cdn.ICdnPlatformImp;

public class CdnContentUpdater implements IContentUpdater {

    /**
     * NO_RESULT means no outcome yet; changeStatus replaces only NO_RESULT.
     */
    private static final int NO_RESULT = -1;
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_CANCEL = 1;
    private static final int RESULT_ERROR = 2;

    /**
     * Single shared instance, created lazily by the synchronized getInstance.
     */
    private static CdnContentUpdater instance = null;

    /** Соединение с сервером контента */
    private final ContentUpdaterConnection connection;
    /** Обработчик соединения с сервером контента */
    private final ConnectionHandler connectionHandler;
    /** Обработчик результата */
    private IContentUpdaterHandler handler;
    /** Флаг подключения к контетн-серверу */
    private boolean connected;

    private boolean isPerforming;
    private int status;

    /**
     * loadedBytes counts the bytes of local files kept after sync plus the bytes reported by
     * downloads; totalBytes is the sum of all CDN file sizes.
     */
    private int loadedBytes;
    private int totalBytes;

    private final ICdnPlatformImp cdn;

    private CdnContentUpdater() {
        this.connectionHandler = new ConnectionHandler();
        this.connection = new ContentUpdaterConnection();
        this.connected = false;

        this.isPerforming = false;
        this.status = NO_RESULT;

        this.connection.setHandler(connectionHandler);

        // The CDN implementation comes from the platform API of SRGame.getInstance, so that game
        // instance must exist before getInstance is first called.
        this.cdn = SRGame.getInstance().getPlatformApi().getCdnImplementation();
    }

    public synchronized static CdnContentUpdater getInstance() {
        if (instance == null) {
            instance = new CdnContentUpdater();
        }
        return instance;
    }

    @Override
    public void checkAndUpdate(IContentUpdaterHandler handler) {
        // Resetting status lets each run record its own outcome; the handler given here receives
        // every later callback.
        this.handler = handler;
        this.status = NO_RESULT;
        this.handler.onConnecting();

        if (!connected) {
            this.connection.connect();
        } else {
            getPatchContainer();
        }
    }

    @Override
    public void cancel() {
        this.changeStatus(RESULT_CANCEL);
        this.connection.disconnect();
    }

    @Override
    public boolean isPerforming() {
        return isPerforming;
    }

    /**
     * Возвращает кол-во загруженных байт
     */
    public int getLoadedBytes() {
        return loadedBytes;
    }

    /**
     * Возвращает кол-во байт, которые необходимо скачать
     */
    public int getTotalBytes() {
        return totalBytes;
    }

    private void startUpdate(PatchContainer container) {
        isPerforming = true;
        handler.onCheckFiles();

        // Without a CDN connection the run ends with error status before anything on disk is
        // touched.
        if (!cdn.isConnected()) {
            disconnectWithError();
            return;
        }

        List<PatchFile> cdnFiles = cdn.getKeys();

        // The local listing is taken again after sync, so files deleted as stale are seen as
        // absent and downloaded.
        syncFiles(cdnFiles);

        PatchContainer localFiles = getLocalFiles();

        for (PatchFile cdnFile : cdnFiles) {
            // Keys ending in "/" are directory entries and are not downloaded.
            if (!isDirectory(cdnFile.getPath())) {
                PatchFile fileToUpdate = localFiles.get(cdnFile.getPath());
                // A file is fetched when it is absent locally or its size differs; an equal size
                // counts as up to date.
                if (fileToUpdate == null|| fileToUpdate.getSize() != cdnFile.getSize()) {
                    handler.onDownloadFiles();
                    cdn.dowload(cdnFile.getPath(), new CdnLitener() {
                        @Override
                        public void onCompleted(File file) {
                            System.out.println("Completed: " + file.getName());
                        }

                        @Override
                        public void onCancelled() {
                            System.out.println("Cancelled");
                        }

                        // Per-download progress, so each listener adds only its own increments.
                        private long lastLoaded = 0;

                        @Override
                        public void onProgressChanged(long loaded, long total) {
                            System.out.println("Progress " + loaded + "/" + total);
                            // Adds only the change since the last callback: progress 300 then 800
                            // adds 300, then 500.
                            loadedBytes += loaded - lastLoaded;
                            lastLoaded = loaded;
                        }

                        @Override
                        public void onError(GameException e) {
                            e.printStackTrace();
                            changeStatus(RESULT_ERROR);
                        }
                    });
                }
            }
        }
        // Runs right after the download calls are issued, setting success unless a status is
        // already set, then disconnecting.
        completeUpdate();
        isPerforming = false;
    }

    private void completeUpdate() {
        changeStatus(RESULT_SUCCESS);
        connection.disconnect();
    }

    /**
     * Each local file's size is added and then subtracted again if the file is removed, so
     * loadedBytes ends as the total size of the files kept.
     */
    private void syncFiles(List<PatchFile> cdnFiles) {
        loadedBytes = 0;
        totalBytes = 0;

        PatchContainer localFiles = getLocalFiles();

        PatchContainer filesToRemove = new PatchContainer();
        List<PatchFile> localList = localFiles.getFiles();
        for (PatchFile localFile : localList) {
            loadedBytes += localFile.getSize();
            if (!checkFile(localFile, cdnFiles)) {
                filesToRemove.addFile(localFile);
                loadedBytes -= localFile.getSize();
            }
        }
        FileHandle root = Gdx.files.local("assets_ext");
        FileSystemUtils.removeFilesFromContainer(root, filesToRemove);
        // Deleting stale files can leave empty folders, which are cleared here.
        FileSystemUtils.clearEmptyDirectories(root, false);

        for (PatchFile cdnFile : cdnFiles) {
            totalBytes += cdnFile.getSize();
        }
    }

    private PatchContainer getLocalFiles() {
        FileHandle root = Gdx.files.local("assets_ext");
        PatchContainer localFiles = new PatchContainer();
        FileSystemUtils.fillPatchContainer(root, root, localFiles);
        return localFiles;
    }

    /**
     * The first CDN entry with the same path decides: a local a.png of 100 bytes against a CDN
     * a.png of 120 bytes gives false, and so does a path absent from the list.
     */
    private boolean checkFile(PatchFile local, List<PatchFile> cdnFiles) {
        boolean result = false;
        for (PatchFile cdnFile : cdnFiles) {
            if (cdnFile.getPath().equals(local.getPath())) {
                if (cdnFile.getSize() == local.getSize()) {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    private void getPatchContainer() {
        Pack pack = SRGame.getInstance().getPackProvider().packFromMethod(BaseMethods.getPatchContainer);
        connection.sendPack(pack);
    }

    private void disconnectWithError() {
        changeStatus(RESULT_ERROR);
        connection.disconnect();
    }

    /**
     * First outcome wins: after a cancel, a later error or success leaves status at RESULT_CANCEL.
     */
    private void changeStatus(int newStatus) {
        if (status == NO_RESULT) {
            status = newStatus;
        }
    }

    private boolean isCancelled() {
        return status == RESULT_CANCEL;
    }

    private void clearAllFiles() {
        FileHandle root = Gdx.files.local("assets_ext");
        PatchContainer container = new PatchContainer();
        FileSystemUtils.fillPatchContainer(root, root, container);
        FileSystemUtils.removeFilesFromContainer(root, container);
    }

    private boolean isDirectory(String key) {
        return key.endsWith("/");
    }

    private class ConnectionHandler implements ContentUpdaterConnection.ContentUpdaterConnectionHandler {

        /**
         * True when this handler is not the one held in connectionHandler; such a handler ignores
         * received containers.
         */
        private boolean isOutdated() {
            return this != connectionHandler;
        }

        @Override
        public void checkVersion(Pack pack) {}

        @Override
        public void onConnected() {
            // Requests the container and starts the CDN connection; if the CDN is not connected
            // when startUpdate runs, the run ends with error status.
            getPatchContainer();
            cdn.connect();
        }

        @Override
        public void onError(Exception ex, boolean isConnected) {
            // The handler is told directly only when isConnected is false; otherwise only the
            // status is set.
            changeStatus(RESULT_ERROR);
            if (!isConnected) {
                handler.onFailure(ex);
            }
        }

        @Override
        public void onReceiveContainer(Pack pack) {
            if (isOutdated() || CdnContentUpdater.this.isCancelled()) {
                return;
            }
            // An error pack, or one with no bytes, ends the run with error status.
            if (pack.isError()) {
                disconnectWithError();
                return;
            }
            if (!pack.isHasBytes()) {
                disconnectWithError();
                return;
            }
            PatchContainer container = PatchContainer.valueOf(pack.readBytes());
            // Optional trailing string: when present and non-empty, it replaces
            // SRConfig.RECOVERY_SERVER_ADDRESS.
            if (pack.isHasBytes()) {
                String logicIP = pack.readString();
                if (logicIP != null && !logicIP.isEmpty()) {
                    SRConfig.RECOVERY_SERVER_ADDRESS = logicIP;
                }
            }
            FileSystemUtils.checkRootDir();
            startUpdate(container);
        }

        @Override
        public void onReceiveFile(Pack pack) {}

        @Override
        public void onDisconnected() {
            cdn.disconnect();
            connected = false;
            // Maps the stored status to one handler callback; a status still at NO_RESULT is
            // reported as a failure with CDN_STATUS_NOT_SET.
            switch (status) {
                case RESULT_CANCEL:
                    handler.onCancel();
                    break;
                case RESULT_ERROR:
                    handler.onFailure(new GameException("CDN_UPDATE_ERROR"));
                    break;
                case RESULT_SUCCESS:
                    handler.onSuccess(null);
                    break;
                default:
                    handler.onFailure(new GameException("CDN_STATUS_NOT_SET"));
                    break;
            }
        }
    }
}
