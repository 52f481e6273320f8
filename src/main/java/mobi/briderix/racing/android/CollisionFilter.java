/*
 * Box2D contact filter that decides collisions from the FilterData stored as each fixture's user
 * data, comparing categories first and then groups. Each fixture it is asked about must carry
 * FilterData, or shouldCollide throws. A negative category never collides. Zero meets only
 * positive categories. Equal positive categories go on to the group rules.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.ContactFilter;
import com.badlogic.gdx.physics.box2d.Fixture;

public class CollisionFilter implements ContactFilter {

    public final boolean isCompatible(int format1, int format2) {
        // Returns true only when both values are -2; any other pair, including one with no -2,
        // gives false.
        if (format1 == -2 || format2 == -2) return format1 == format2;

        return false;
    }


    @Override
    public boolean shouldCollide(Fixture fixtureA, Fixture fixtureB) {

        if (fixtureA.getUserData() == null || fixtureB.getUserData() == null)
            throw new IllegalArgumentException("Fixture filter data is null");

        FilterData dataA = (FilterData) fixtureA.getUserData();
        FilterData dataB = (FilterData) fixtureB.getUserData();

        int catA = dataA.category;
        int catB = dataB.category;

        int product = catA * catB;

        // Any negative category rules out contact. Opposite signs give a negative product, and the
        // two checks below catch the case where both are negative.
        if (product < 0) return false;
        if (catA < 0) return false;
        if (catB < 0) return false;

        // At least one category is zero here. Zero meets any positive category, so 0 and 3
        // collide, but two zeros never do.
        if (product == 0) return catA != catB;

        // Both categories are positive, and only equal ones reach the group rules, so 2 and 3 do
        // not collide.
        if (catA != catB) return false;

        int groupA = dataA.group;
        int groupB = dataB.group;

        // The markers are checked in order: -3 first, then -2, then -1. So groups -3 and -1 never
        // collide, and -2 meets -1 without colliding because isCompatible needs both to be -2.
        if (groupA == -3 || groupB == -3) return false;

        if (groupA == -2 || groupB == -2) {
            return isCompatible(groupA, groupB);
        }

        if (groupA == -1 || groupB == -1) return true;

        // Ordinary groups collide only when they differ. Two fixtures of category 2 and group 5
        // pass through each other, while group 5 against group 6 collides.
        return groupA != groupB;
    }

    public static class FilterData {
        /**
         * empty, withCategory and withPayload leave the category and group at these zero defaults.
         */
        public int category = 0x0;
        public int group = 0x0;
        public Object payload = null;

        public static FilterData withCategory (int category) {
            return FilterData.create(category, 0x0, null);
        }

        public static FilterData withCategoryAndGroup (int category, int group) {
            return FilterData.create(category, group, null);
        }

        public static FilterData create (int category, int group, Object attachment) {
            FilterData filterData = new FilterData();

            filterData.category = category;
            filterData.group = group;
            filterData.payload = attachment;

            return filterData;
        }

        public static FilterData unassigned(){
            FilterData data = new FilterData();

            // A category of -1 makes shouldCollide return false against every other fixture.
            data.category = -1;

            return data;
        }

        public static FilterData empty(){
            return new FilterData();
        }

        public static FilterData withPayload(Object payload){
            FilterData data = new FilterData();

            data.payload = payload;

            return data;
        }
    }
}
