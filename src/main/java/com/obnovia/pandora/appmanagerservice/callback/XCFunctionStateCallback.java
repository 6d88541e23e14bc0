package com.obnovia.pandora.appmanagerservice.callback;

/**
 * App function status callback
 */
public interface XCFunctionStateCallback {

    /**
     * Status function callback result
     */
    void functionStatusResult(boolean isSuccess, int status , String message);

}
