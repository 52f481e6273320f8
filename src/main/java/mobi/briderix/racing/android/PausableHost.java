package mobi.briderix.racing.android;

/**
 * PausableHost is a shorthand for host.pause
 */
public class PausableHost
        extends OnceTask
{

    @Override
    public void execute() {
        // Does nothing when no host is set.
        if(null != getParent()) {
            getParent().pause();
        }
    }
}
