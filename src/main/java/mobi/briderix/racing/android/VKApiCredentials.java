/*
 * An immutable pair of access token and secret with value-based equals, hashCode and toString. Its
 * Companion returns lazily created instances. They are built either from the given strings or from
 * a token provider, which is invoked only when the value is first needed.
 */
package mobi.briderix.racing.android;

public final class VKApiCredentials {
   public final String accessToken;
   public final String secret;

   public static final VKApiCredentials.Companion Companion = new VKApiCredentials.Companion();

   public VKApiCredentials(String accessToken, String secret) {

      this.accessToken = accessToken;
      this.secret = secret;
   }


   public final String getAccessToken() {
      return this.accessToken;
   }


   public final String getSecret() {
      return this.secret;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof VKApiCredentials) {
            VKApiCredentials credentials = (VKApiCredentials)other;
            // Two credentials are equal when both fields match under Checks2.areEqual, and an
            // object of any other type is never equal.
            if(Checks2.areEqual(this.accessToken, credentials.accessToken) && Checks2.areEqual(this.secret, credentials.secret)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      String value = this.accessToken;
      int secretHash = 0;
      int tokenHash;
      if(value != null) {
         tokenHash = value.hashCode();
      } else {
         tokenHash = 0;
      }

      value = this.secret;
      if(value != null) {
         secretHash = value.hashCode();
      }

      // A null field hashes to 0. For example, both fields null give 0, and a token hash h with a
      // null secret gives 31*h.
      return tokenHash * 31 + secretHash;
   }

   @Override
   public String toString() {
      return "VKApiCredentials(accessToken=" + this.accessToken + ", secret=" + this.secret + ")";
   }


   public static final class Companion {
      public final LazyValue<VKApiCredentials> create(String accessToken, String secret) {
         // Only accessToken is checked here, so secret may still be null.
         Checks2.checkNotNullParameter(accessToken, "accessToken");
         // This uses LazyInitMode.NONE, while createFromProvider uses LazyFactory's default mode.
         return LazyFactory.lazy(LazyInitMode.NONE, () -> new VKApiCredentials(accessToken, secret));
      }

      public final LazyValue<VKApiCredentials> createFromProvider(ResultSupplier<TokenResult2> tokenProvider) {

         Checks2.checkNotNullParameter(tokenProvider, "tokenProvider");
         return LazyFactory.lazy(() -> {
            TokenResult2 token = tokenProvider.invoke();
            String accessToken;
            // A null token, or a token whose access token is null, yields an empty access token.
            // The secret is null only when the token itself is null, so a provider returning null
            // gives ("", null).
            if (token == null || (accessToken = token.getAccessToken()) == null) {
               accessToken = "";
            }
            VKApiCredentials v = new VKApiCredentials(accessToken, token != null?token.getSecret():null);
            return v;
         });
      }

   }
}
