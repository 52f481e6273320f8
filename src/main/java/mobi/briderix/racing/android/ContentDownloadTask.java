/*
 * Wraps a ResourcePatcher as a cancellable task: prepare starts the patcher with a callback that
 * switches between a checking phase and a downloading phase, and getName and getProgress read the
 * patcher's counters for whichever phase is active. The done flag, set by the callback's
 * onSuccess(Void), is what isStarted reports. Cancelling closes the patcher when a handler is set.
 */
package mobi.briderix.racing.android;

public class ContentDownloadTask extends BaseCancellableTask {

    public ResourcePatcher loader;
    public boolean done;
    public boolean checking;
    public boolean downloading;

    public ContentDownloadTask(PacketPipeline server) {
        super();
        loader = new ResourcePatcher(server);
        done = false;
    }

    @Override
    public String getName() {
        if (downloading) {
            int current = loader.getDownloadedBytes();
            int max = loader.getTotalBytes();
            return String.format("%s/%s", MiscUtils.formatBytes(current, true),
                    MiscUtils.formatBytes(max, true));
        } else if (checking) {
            int current = loader.getFileCount();
            int max = loader.getEstimatedBytes();
            return String.format("%d/%d", current, max);
        }

        return "";
    }

    @Override
    public void cancel() {
        super.cancel();
        if (loader.isHandlerSet()) {
            loader.close();
        }
    }

    @Override
    public boolean isStarted() {
        return done;
    }

    @Override
    public void update(float delta) {
    }

    @Override
    public boolean isRepeating() {
        return true;
    }

    @Override
    public void prepare() {
        super.prepare();
        // Both phase flags are cleared before the patcher starts, so a repeated prepare begins
        // with an empty label and zero progress.
        this.downloading = false;
        this.checking = false;

        reportMessage("OPERATION_CONNECTING_TO_CONTENT_SERVER");
        final LoadCallback callback = new LoadCallback() {

            @Override
            public void onCancel() {
                if (isReady()) {
                    cancel();
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // A failure is passed on only while the task reports started or running; otherwise
                // the exception is dropped.
                if (isStarted() || isRunning()) {
                    fail(ex);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Void value) {
                done = true;
            }

            @Override
            public void onSuccess() {
                reportMessage("OPERATION_DOWNLOAD_CONTENT");
                downloading = true;
                checking = false;
            }

            @Override
            public void onError() {
                reportMessage("OPERATION_CHECK_CONTENT");
                downloading = false;
                checking = true;
            }
        };

        loader.start(callback);
    }

    @Override
    public float getProgress() {
        float progress = 0.0F;

        if (downloading) {
            int current = loader.getDownloadedBytes();
            int max = loader.getTotalBytes();

            // Progress is current over max, e.g. 512 of 2048 bytes gives 0.25; a max of zero or
            // less counts as finished, 1.0.
            if (max > 0) {
                progress = (float) current / (float) max;
            } else {
                progress = 1.0F;
            }
        } else if (checking) {
            int current = loader.getFileCount();
            int max = loader.getEstimatedBytes();

            if (max > 0) {
                progress = (float) current / (float) max;
            } else {
                progress = 1.0F;
            }
        }

        return progress;
    }
}
