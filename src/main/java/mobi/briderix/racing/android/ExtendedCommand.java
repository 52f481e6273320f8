package mobi.briderix.racing.android;

/**
 * Extends BaseCommand without adding members.
 */
public interface ExtendedCommand extends BaseCommand {
}
