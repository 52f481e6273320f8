package mobi.briderix.racing.android;

/**
 * Kind of bricks a trailer challenge places on the track: one prop kind, or a random choice.
 */
public enum BrickType {
    BARREL,
    CRATE,
    FLAT_TIRE,
    PAPER_BOX,
    RANDOM,
    RANDOM_CIRCLES,
    RANDOM_RECTANGLES,
    ROUND_TIRE,
    WATERMELON
}
