package mobi.briderix.racing.android;

/**
 * Marker interface that adds no members to BaseAchievementDataProtoOrBuilder.
 */
public interface ExtendedFeatureInterface extends BaseAchievementDataProtoOrBuilder {
}
