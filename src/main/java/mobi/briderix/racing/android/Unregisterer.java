package mobi.briderix.racing.android;

public final class Unregisterer {

    /**
     * Posts the message on the bus it was created for (its createView()).
     */
    public static void unregister(ViewFactory inlay) {
        inlay.createView().post(inlay);
    }
}
