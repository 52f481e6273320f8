/*
 * Immutable value holding a token, its expiration timestamp and a response code, created directly
 * or through Builder. Equality and hashing cover all three fields. Builder rejects a missing
 * timestamp, but token and response code may stay null.
 */
package mobi.briderix.racing.android;

public final class TokenResult extends TokenResultBase {
  public final String token;
  public final long tokenExpirationTimestamp;
  public final TokenResultBase.ResponseCode responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, TokenResultBase.ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override
  public TokenResultBase.ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public long getTokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TokenResultBase and compares through getters, so a different subclass with the
    // same three values counts as equal. A null field matches only null.
    if (o instanceof TokenResultBase) {
      TokenResultBase that = (TokenResultBase) o;
      if ((token == null ? that.getToken() == null : token.equals(that.getToken()))
          && tokenExpirationTimestamp == that.getTokenExpirationTimestamp()) {
        if (responseCode == null ? that.getResponseCode() == null : responseCode.equals(that.getResponseCode())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed into the running hash and then multiplied by 1000003. A null token or
    // response code contributes 0.
    int h = ((token == null ? 0 : token.hashCode()) ^ 0xf4243) * 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves. For example, 2^32
    // + 5 gives 1 XOR 5 = 4.
    h = (h ^ (int) (tokenExpirationTimestamp ^ tokenExpirationTimestamp >>> 32)) * 1000003;
    return h ^ (responseCode != null ? responseCode.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", responseCode=" + responseCode + "}";
  }

  /** Builder for the {@link TokenResult} class. */
  public static final class Builder extends TokenResultBase.Builder {
    public String token;
    /**
     * Boxed so that null can mean the property was never set, which build checks for.
     */
    public Long tokenExpirationTimestamp;
    public TokenResultBase.ResponseCode responseCode;

    /** Builds the {@link TokenResult} object. */
    @Override
    public TokenResultBase build() {
      // Collects the names of unset required properties. Only the timestamp is required here.
      String missing = "";
      if (tokenExpirationTimestamp == null) {
        missing = missing + " tokenExpirationTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot meet null here, because a missing timestamp has already thrown.
      return new TokenResult(token, tokenExpirationTimestamp.longValue(), responseCode);
    }

    /** Sets the responseCode value. */
    @Override
    public TokenResultBase.Builder setResponseCode(TokenResultBase.ResponseCode responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    /** Sets the token value. */
    @Override
    public TokenResultBase.Builder setToken(String token) {
      this.token = token;
      return this;
    }

    /** Sets the expiration timestamp value. */
    @Override
    public TokenResultBase.Builder setTokenExpirationTimestamp(long millis) {
      this.tokenExpirationTimestamp = millis;
      return this;
    }
  }
}
