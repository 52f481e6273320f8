/*
 * Turns a requested list of names into the list to use, where an empty request or the single word
 * "all" selects every class name taken from ActorTags. apply refills one shared array and returns
 * it, so each call overwrites the result of the call before.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class AchievementNameFilter implements Converter6<Array<String>, Array<String>>
{
    public final Array<String> allNames;
    public final Array<String> selectedNames;

    public AchievementNameFilter() {
        allNames = collectAchievementNames();
        // Reused by every apply call; callers that keep the returned array see it change on the
        // next call.
        selectedNames = new Array<String>(allNames.size);
    }

    public static Array<String> collectAchievementNames() {
        final Array<ActorTags> tags = new Array<>(ActorTags.values());
        final Array<String> tagsName = new Array<>(tags.size);
        for (ActorTags tag: tags) {
            tagsName.add(tag.getClassName());
        }
        return tagsName;
    }

    @Override
    public Array<String> apply(Array<String> input) {
        selectedNames.clear();
        if (input.isEmpty() || (input.size == 1 && "all".equals(input.first()))) {
            selectedNames.addAll(allNames);
        } else {
            // Other input is copied as given, with no check against allNames and duplicates kept.
            selectedNames.addAll(input);
        }
        return selectedNames;
    }
}
