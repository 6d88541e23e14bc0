package com.obnovia.pandora.appmanagerservice.callback;

/**
 * App common function callback
 */
public interface XCFunctionCommonCallback {

    /**
     * Common function callback result
     *
     * @param isSuccess true success，false failed
     */
    void functionCommonResult(boolean isSuccess, String message);

}
