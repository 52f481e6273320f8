package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import mobi.sr.common.proto.compiled.Database$NewsDatabaseProto;
import mobi.sr.common.proto.compiled.News$NewsProto;

/**
 * Static news database keyed by news id. It stays null until load runs, so getters called earlier
 * throw.
 */
public class NewsRepository {
    public static IntMap<NewsMessage> news;

    public static NewsMessage findById(int id) {
        return news.get(id);
    }

    /**
     * Replaces the map with a fresh one, so nothing from an earlier load survives. When ids repeat,
     * the last proto wins.
     */
    public synchronized static void load(Database$NewsDatabaseProto proto) {
        news = new IntMap<>();
        for (News$NewsProto newsProto : proto.getNewsList()) {
            NewsMessage message = new NewsMessage();
            message.readProto(newsProto);
            news.put(message.getId(), message);
        }
    }

    public static Database$NewsDatabaseProto toProto() {
        Database$NewsDatabaseProto.Builder builder = Database$NewsDatabaseProto.newBuilder();
        for (NewsMessage message : news.values()) {
            builder.addNews(message.toProto());
        }
        return builder.build();
    }
}
