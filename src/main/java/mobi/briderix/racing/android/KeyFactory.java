package mobi.briderix.racing.android;

/**
 * Builds the string keys of achievement texts: the title of an achievement level and its
 * description. For example, id 12 at level 3 gives "ACHIEVEMENT_12_3" and
 * "ACHIEVEMENT_12_3_DESC".
 */
public class KeyFactory {

    public final StringBuilder builder = new StringBuilder();

    public String createKey(int id, int level) {
        builder.setLength(0);
        return builder.append("ACHIEVEMENT_").append(id).append('_').append(level).toString();
    }

    public String createAchievementKey(int id, int level) {
        builder.setLength(0);
        return builder.append("ACHIEVEMENT_").append(id).append('_').append(level).append("_DESC").toString();
    }
}
