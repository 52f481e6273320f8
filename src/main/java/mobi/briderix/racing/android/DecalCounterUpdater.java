/*
 * Copies a paint-command counter from a matched event's properties into the achievement being
 * updated.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.briderix.racing.android.Achievement.MutableAchievement;

public class DecalCounterUpdater extends ConditionNode {

    public DecalCounterUpdater(BaseAchievement parent) {
        super(parent);
    }

    @Override
    public void onMatched(ItemBuilder event, MutableAchievement target) {
        Object commandsObject = event.getProperties().getValue("paint_commands");
        // Any value that is not the proto, null included, leaves the target unchanged.
        if (!(commandsObject instanceof Paint$PaintCommandsProto)) {
            return;
        }

        Paint$PaintCommandsProto commands = (Paint$PaintCommandsProto)commandsObject;
        // An unset counter field is written as 0 rather than keeping the old value.
        int count = commands.hasCounter()
                ? commands.getCounter()
                : 0;

        target.setValue(count);
    }
}
