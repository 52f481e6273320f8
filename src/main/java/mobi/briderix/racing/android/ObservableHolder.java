package mobi.briderix.racing.android;

/**
 * Pairs a ClientKey source, fixed at construction, with its own new TaskSource of listeners;
 * neither field can be reassigned.
 */
public final class ObservableHolder {
   public final ClientKey source;
   public final TaskSource listeners = new TaskSource<>();

   public ObservableHolder(ClientKey clientKey) {
      this.source = clientKey;
   }

   public final ClientKey getSource() {
      return source;
   }

   public final TaskSource getListeners() {
      return listeners;
   }
}
