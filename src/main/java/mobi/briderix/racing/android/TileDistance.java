/*
 * Measures how far apart two championship results are along a chain of slots found by league and
 * rank, and steps to neighbouring slots.
 */
package mobi.briderix.racing.android;

public class TileDistance {
    /**
     * Returns the signed distance between two results.
     */
    public static int compareRanges(ChampionshipResult a, ChampionshipResult b) {
        SlotRef near = SlotRef.find(a.getLeague(), a.getRank());
        SlotRef far = SlotRef.find(b.getLeague(), b.getRank());

        int distance = 0;

        if (near.getIndex() < far.getIndex()) {
            return -compareRanges(b, a);
        } else if (far.getIndex() == near.getIndex()) {
            return a.getStars() - b.getStars();
        } else {
            // When a's slot is later, count b's remaining stars up to its league floor, a's stars,
            // and the floor of each slot between; e.g. floor 5 with 2 stars, 3 stars, one middle
            // floor 4 gives 3 + 3 + 4 = 10.
            distance += (b.getLeague().getLevelFloor() - b.getStars()) + a.getStars();

            SlotRef curr = far.next();

            while (curr.getIndex() < near.getIndex()) {
                distance += curr.getKind().getLevelFloor();
                curr = curr.next();
            }

            return distance;
        }
    }

    public static SlotRef getParentNode(SpectrumColor kind, int rank) {
        return SlotRef.find(kind, rank).next();
    }

    public static SlotRef getNextNode(SpectrumColor kind, int rank) {
        return SlotRef.find(kind, rank).previous();
    }

    public static boolean isEmptyWhite(SpectrumColor kind, int rank) {
        return kind == SpectrumColor.WHITE && rank == SpectrumColor.WHITE.getLevelCap();
    }
}
