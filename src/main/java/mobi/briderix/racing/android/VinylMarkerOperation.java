/*
 * Achievement condition that adds one to progress each time the vinyl marker market operation
 * stored in the builder's context succeeded.
 */
package mobi.briderix.racing.android;

public class VinylMarkerOperation extends ConditionNode {

    public VinylMarkerOperation(BaseAchievement linkedAchievement) {
        super(linkedAchievement);
    }

    @Override
    public void onMatched(ItemBuilder builder, Achievement.MutableAchievement progress) {
        MarketOperationResult operationResult = getContextValue("vinyll_marker_operation_result",
                MarketOperationResult.class, builder);
        // A missing result or a failed operation adds nothing.
        if (operationResult == null || !operationResult.success) return;
        progress.incrementInt(1);
    }
}
