/*
 * Declares a callback for the outcome of installing a named package.
 */
package com.obnovia.pandora.securityservice.callback;

public interface XCSecurityInstallCallback {

    public void onInstallResult(String packageName, boolean success);
}
