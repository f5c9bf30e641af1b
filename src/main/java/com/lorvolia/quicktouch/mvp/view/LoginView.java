/*
 * Provides login success and error callbacks, each receiving a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

public interface LoginView {
  void loginSuccess(String msg);

  void loginError(String msg);
}
