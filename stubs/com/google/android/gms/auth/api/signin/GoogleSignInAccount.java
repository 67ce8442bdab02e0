/*
 * Stand-in for Google Sign-In's account (Google Play services, a sign-in service, which cannot be
 * used here): parses the account JSON that sign-in stored.
 */
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
  private final String email;

  private GoogleSignInAccount(String email) {
    this.email = email;
  }

  /** Reads an account from its stored JSON; an account without an "id" is refused. */
  public static GoogleSignInAccount P(String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    object.getString("id");
    return new GoogleSignInAccount(object.optString("email", null));
  }

  public String getEmail() {
    return email;
  }
}
