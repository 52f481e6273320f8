/*
 * Loads two daily lists of different lengths into the static DailyqDatabase and checks each stays
 * addressable and is exported.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import mobi.sr.common.proto.compiled.Dailyq$DailyqItemProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;
import mobi.sr.common.proto.compiled.Database$DailyqDatabaseProto;

public class DailyqDatabaseTest {

    private static Dailyq$DailyqProto list(int days) {
        Dailyq$DailyqProto.Builder builder = Dailyq$DailyqProto.newBuilder();
        for (int day = 1; day <= days; day++) {
            // Days run from 1 up to days, with quantity 100 times the day, so list(3) holds
            // quantities 100, 200 and 300.
            builder.addItem3(Dailyq$DailyqItemProto.newBuilder().setDay2(day).setQuantity3(100 * day).build());
        }
        return builder.build();
    }

    @Test
    public void everyListIsKeptUnderItsOwnIndex() {
        DailyqDatabase.load(Database$DailyqDatabaseProto.newBuilder().addItems(list(3)).addItems(list(5)).build());
        // In these asserts getMaxLevel equals the list's item count: 3 for the first list, 5 for
        // the one at index 1.
        assertEquals(3, DailyqDatabase.getFirstItem().getMaxLevel());
        assertEquals(5, DailyqDatabase.getItem(1).getMaxLevel());
        assertEquals(2, DailyqDatabase.toProto().getItemsCount());
    }
}
