/*
 * Builds a panel with two input panels that grant or revoke premium, plus a status label showing
 * the latest outcome. Each action runs in order: runAction copies the panel's input into the
 * shared selection request, confirm shows a yes/no dialog, and on yes a loading overlay appears
 * while PremiumAdminClient sends the request. Its callback writes a colored status line, clears
 * both panels on success and removes the overlay. The same selection object is reused for every
 * action, so each run overwrites the values read by the last.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class PrizeTable extends Table {
    public final PremiumAdminClient prizeModel;
    public final PremiumAdminClient.Request selection;
    public final StringBuilder statusText;
    public final Label statusLabel;
    public final PlayerStatsTable giveButton;
    public final PlayerStatsTable takeButton;

    public PrizeTable() {
        this.prizeModel = new PremiumAdminClient(GameApp.getInstance().getGameSession());
        this.selection = new PremiumAdminClient.Request();
        // Acts as the label's text buffer; setStatus rewrites it in place and hands it back with
        // setText.
        this.statusText = new StringBuilder("Waiting command, my commander...");
        this.giveButton = new PlayerStatsTable("Выдача премиума:", "Выдать",
                a -> this.onGive(a));
        this.takeButton = new PlayerStatsTable("Отжим премиума:", "Отжать",
                a -> this.onTake(a));
        this.statusLabel = AdaptiveLabel.createColored(this.statusText,
                GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 28.0f);
        this.statusLabel.setWrap(true);

        this.defaults().space(20, 20, 20, 20);
        this.add(this.giveButton).row();
        this.add(this.takeButton).row();
        this.add(this.statusLabel).center().align(Align.topLeft).grow();
    }

    private void showWaitMessage(String message) {
        // getStage is null until the table is added to a stage, so both overlay helpers do nothing
        // while it is detached.
        BaseScreen2 stage = this.getStage();
        if (stage == null) {
            return;
        }
        stage.showLoading(message);
    }

    private void hideWait() {
        BaseScreen2 stage = this.getStage();
        if (stage == null) {
            return;
        }
        stage.hideOverlay();
    }

    private void reportError(Exception ex) {
        // [RED] and [] are libGDX color markup tags wrapping the word ERROR; the message also goes
        // to a dialog.
        this.setStatus("[RED]ERROR[]: " + ex.getMessage());
        this.showErrorDialog(ex.getMessage());
    }

    public final void resetButtons() {
        this.giveButton.clear();
        this.takeButton.clear();
    }

    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    // reads the panel's input into the selection; reports and returns false on invalid input
    public final boolean runAction(PlayerStatsTable panel) {
        try {
            panel.readValues(this.selection);
            return true;
        }
        catch (Exception ex) {
            this.reportError(ex);
            return false;
        }
    }

    public final void confirm(String message, Runnable action) {
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(null)
                .setMessage(message)
                .setSizeSmall()
                .setNoTitle();
        // Confirm hides the dialog before running the action; cancel only hides it, so no request
        // is sent.
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                action.run();
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(this.getStage());
    }

    public final void showErrorDialog(String message) {
        BaseDialog.show("ERROR", message, this.getStage());
    }

    public final String formatResult(boolean success) {
        // true gives [GREEN]OK[] and false gives [RED]ERROR[].
        return "[" + (success ? "GREEN" : "RED") + "]"
                + (success ? "OK" : "ERROR")
                + "[]";
    }

    public final void setStatus(String message) {
        // Clears the buffer first so only the latest message shows, followed by a newline.
        this.statusText.setLength(0);
        this.statusText.append(message).append("\n");
        this.statusLabel.setText(this.statusText);
    }

    public final void onGive(final PlayerStatsTable panel) {
        // Stops before any dialog when the input can't be read; runAction has already shown the
        // error.
        if (!this.runAction(panel)) {
            return;
        }
        this.confirm("Выдать " + this.selection + "?", () -> {
            try {
                this.showWaitMessage("Жди");
                // The callback gets whether the grant succeeded; on success both panels are
                // cleared so the next entry starts empty, and the overlay is hidden either way.
                this.prizeModel.grantPremium(this.selection, success -> {
                    this.setStatus(this.selection + " - [BROWN]выдача[] " + this.formatResult(success));
                    if (success) {
                        this.resetButtons();
                    }
                    this.hideWait();
                });
            }
            catch (Exception ex) {
                this.hideWait();
                this.reportError(ex);
            }
        });
    }

    public final void onTake(final PlayerStatsTable panel) {
        if (!this.runAction(panel)) {
            return;
        }
        this.confirm("Отжать у " + this.selection + "?", () -> {
            try {
                this.showWaitMessage("Жди");
                // Same flow as onGive but revokes; the status line uses a different color tag so
                // the two kinds of result can be told apart.
                this.prizeModel.revokePremium(this.selection, success -> {
                    this.setStatus(this.selection + " - [YELLOW]отжим []" + this.formatResult(success));
                    if (success) {
                        this.resetButtons();
                    }
                    this.hideWait();
                });
            }
            catch (Exception ex) {
                this.hideWait();
                this.reportError(ex);
            }
        });
    }
}
