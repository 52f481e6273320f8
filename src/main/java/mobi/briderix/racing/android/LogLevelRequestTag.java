/*
 * Immutable tag wrapping a log level. Equality, hash and text all come from that level alone, so
 * two tags with the same level are equal and hash alike.
 */
package mobi.briderix.racing.android;

public final class LogLevelRequestTag {
    public final Logger3.LogLevel level;

    public LogLevelRequestTag(Logger3.LogLevel level) {
        Checks2.checkNotNullParameter(level, "level");
        this.level = level;
    }

    public final Logger3.LogLevel getLevel() {
        return this.level;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LogLevelRequestTag) && Checks2.areEqual(this.level, ((LogLevelRequestTag) obj).level);
        }
        return true;
    }

    public int hashCode() {
        Logger3.LogLevel logLevel = this.level;
        // A null level hashes to 0.
        if (logLevel != null) {
            return logLevel.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "LogLevelRequestTag(level=" + this.level + ")";
    }
}
