/*
 * Callback invoked with the user id once a login has succeeded.
 */
package com.meltelix.agent.business.login;

public interface LoginListener {

    void onLoginSuccess(int userid);
}
