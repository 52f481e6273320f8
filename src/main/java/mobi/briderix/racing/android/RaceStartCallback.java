/*
 * Acts as the confirm callback for the boss raid report dialog that BossRaidPanel2.startRace
 * opens. On confirm with valid, submittable content it shows loading and renders the boss enemy's
 * car into a preview actor set on the builder. It then submits the dialog on the render thread and
 * removes the preview when that finishes. Otherwise it submits with no completion. Close posts
 * this callback to InputEvents, and cancel hides the dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class RaceStartCallback implements ConfirmDialog.ConfirmCallback {
    public final BossRaidPanel2 bossRaidPanel;
    public final ReportDialog dialog;
    public final SelfTypedBuilder builder;
    public final ClanBossRaidInstance raid;

    public RaceStartCallback(BossRaidPanel2 bossRaidPanel,
                             ReportDialog dialog,
                             SelfTypedBuilder builder,
                             ClanBossRaidInstance raid) {
        this.bossRaidPanel = bossRaidPanel;
        this.dialog = dialog;
        this.builder = builder;
        this.raid = raid;
    }

    @Override
    public void onConfirm() {
        if (dialog.isContentValid() && dialog.canSubmit()) {
            bossRaidPanel.getStage().showLoading("");
            final CarPreviewActor preview = CarPreviewActor.create();
            // Index 0 places the preview first among the root's children, so every other actor
            // draws on top of it.
            GameApp.getInstance().getScreen().currentStage().getRoot().addActorAt(0, preview);
            preview.setSize(800, 800);
            builder.setActor(preview);

            // The boss car is rendered behind the screen before the dialog is submitted
            preview.setCar(raid.getBossInfo().getEnemy().getCar(), () -> {
                // postRunnable runs the submit on the libGDX render thread in a later frame, after
                // the car render callback has fired.
                Gdx.app.postRunnable(() -> {
                    dialog.submit( () -> {
                        // Cleanup resets, detaches and disposes the preview, then hides the stage
                        // overlay that the loading call showed.
                        preview.reset();
                        preview.remove();
                        preview.dispose();
                        bossRaidPanel.getStage().hideOverlay();
                    });
                });
            });

        } else {
            // Content that is invalid or can't be submitted still goes through submit, but with no
            // completion and no preview.
            dialog.submit(null);
        }
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public void onCancel() {
        this.dialog.hide();
    }
}
