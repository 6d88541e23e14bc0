package com.obnovia.pandora.appmanagerservice.callback;

/**
 * App installation listening callback
 */
public interface XCInstallCallback {

    /**
     * Start
     */
    void installStart();

    /**
     * In progress
     */
    void installProgress(int progress);

    /**
     * Finished
     */
    void installEnd();

    /**
     * Result
     */
    void installResult(String packageName, boolean success);
}
