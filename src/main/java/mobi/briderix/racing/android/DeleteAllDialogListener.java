/*
 * Confirm callback for the delete-all-decals dialog: both buttons close the dialog, and confirm
 * asks the layer list's listener to delete each listed decal with one onDelete call per item.
 */
package mobi.briderix.racing.android;

public class DeleteAllDialogListener implements ConfirmDialog3.ConfirmCallback {

    public final LayerListWidget layerList;
    public final ConfirmDialog3 dialog;

    public DeleteAllDialogListener(LayerListWidget layerList, ConfirmDialog3 dialog) {
        this.layerList = layerList;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.hide();

        // With no listener set, confirming only hides the dialog and nothing is deleted.
        if (layerList.listener != null) {
            // walk backwards since each deletion may remove the item from the list
            for (int i = layerList.decals.size() - 1; i >= 0; --i) {
                LayerItem item = layerList.decals.get(i);
                DecalSettings decal = item.getLayer();

                // Items whose layer is null are skipped rather than passed to onDelete.
                if (decal != null) {
                    layerList.listener.onDelete(decal);
                }
            }
        }
    }

    @Override
    public void onCancel() {
        dialog.hide();
    }
}
