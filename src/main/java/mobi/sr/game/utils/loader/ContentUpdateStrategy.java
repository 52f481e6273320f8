/*
 * Loading step that runs the ContentUpdater and maps its stages to operation names, loaded state
 * and progress. prepare builds a handler whose callbacks GdxContentUpdaterHandler moves onto the
 * libGDX thread. Stage callbacks set the download and unpack flags that getProgress and
 * getProgressInfo read, success marks the step loaded, and failure or cancel from the updater end
 * the step. Retry is supported and reruns prepare.
 */
package mobi.sr.game.utils.loader;

import mobi.briderix.common.util.SquareUtils;
import mobi.sr.game.utils.content.ContentUpdater;
import mobi.sr.game.utils.content.GdxContentUpdaterHandler;
import mobi.sr.game.utils.content.IContentUpdaterHandler;

public class ContentUpdateStrategy extends AbstractLoadingStrategy {

    private static final String OPERATION_CONNECTING_TO_CONTENT_SERVER = "OPERATION_CONNECTING_TO_CONTENT_SERVER";
    private static final String OPERATION_CHECK_CONTENT = "OPERATION_CHECK_CONTENT";
    private static final String OPERATION_DOWNLOAD_CONTENT = "OPERATION_DOWNLOAD_CONTENT";
    private static final String OPERATION_UNPACK_CONTENT = "OPERATION_UNPACK_CONTENT";

    private ContentUpdater contentUpdater = new ContentUpdater();

    private boolean isDownloading;
    private boolean isUnpacking;
    private boolean isLoaded = false;

    @Override
    public void prepare() {
        super.prepare();
        isDownloading = false;
        isUnpacking = false;
        notifyStartOperation(OPERATION_CONNECTING_TO_CONTENT_SERVER);
        IContentUpdaterHandler handler = new IContentUpdaterHandler() {

            @Override
            public void onConnecting() {

            }

            @Override
            public void onCheckFiles() {
                notifyStartOperation(OPERATION_CHECK_CONTENT);
                isDownloading = false;
                isUnpacking = false;
            }

            @Override
            public void onDownloadFiles() {
                notifyStartOperation(OPERATION_DOWNLOAD_CONTENT);
                isDownloading = true;
            }

            @Override
            public void onUnpackFiles() {
                notifyStartOperation(OPERATION_UNPACK_CONTENT);
                isUnpacking = true;
            }

            @Override
            public void onSuccess(Void result) {
                isLoaded = true;
            }

            @Override
            public void onFailure(Exception error) {
                // Fails the step only while it is loading or loaded, so an error following
                // cancellation before success is dropped rather than reaching failed, which throws
                // on an ended step.
                if (isLoaded() || isLoading()) {
                    failed(error);
                }
            }

            @Override
            public void onCancel() {
                // Checked first because cancel throws on a step that is not prepared or has
                // already ended.
                if (isCanCancel()) {
                    cancel();
                }
            }
        };
        contentUpdater.checkAndUpdate(new GdxContentUpdaterHandler(handler));
    }

    @Override
    public void update(float delta) {
        // nothing
    }

    @Override
    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public String getProgressInfo() {
        // Download byte counts are checked first, so they are shown whenever both flags are set;
        // while only unpacking, 3 of 10 files gives 3/10.
        String progressInfo = "";
        if (isDownloading) {
            int loadedBytes = contentUpdater.getLoadedBytes();
            int totalBytes = contentUpdater.getTotalBytes();

            progressInfo = String.format(
                    "%s/%s",
                    SquareUtils.humanReadableByteCount(loadedBytes, true),
                    SquareUtils.humanReadableByteCount(totalBytes, true)
                    );
        } else if (isUnpacking) {
            int unpackedFiles = contentUpdater.getUnpackedFiles();
            int totalFiles = contentUpdater.getTotalFiles();

            progressInfo = String.format("%d/%d", unpackedFiles, totalFiles);
        }

        return progressInfo;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (contentUpdater.isPerforming()) {
            contentUpdater.cancel();
        }
    }

    @Override
    public float getProgress() {
        // Starts at 1 so a stage with a zero total counts as complete; e.g. 512 of 2048 bytes
        // gives 0.25. Before downloading or unpacking begins, progress is 0.
        float progress = 1.0f;

        if (isDownloading) {
            int loadedBytes = contentUpdater.getLoadedBytes();
            int totalBytes = contentUpdater.getTotalBytes();
            if (totalBytes > 0) {
                progress = (float) loadedBytes / (float) totalBytes;
            }
        } else if (isUnpacking) {
            int unpackedFiles = contentUpdater.getUnpackedFiles();
            int totalFiles = contentUpdater.getTotalFiles();
            if (totalFiles > 0) {
                progress = (float) unpackedFiles / (float) totalFiles;
            }
        } else {
            progress = 0.0f;
        }

        return progress;
    }



    @Override
    public boolean isCanRetry() {
        return true;
    }
}
