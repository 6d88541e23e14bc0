/*
 * Declares a callback that receives one integer result from a service.
 */
package com.obnovia.pandora.securityservice.callback;

public interface XCSecurityServiceCallback {

    public void onServiceCallback(int result);
}
