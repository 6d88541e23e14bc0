package com.obnovia.pandora.appmanagerservice.callback;

/**
 * App function data callback
 */
public interface XCFunctionDataCallback {

    /**
     * Function callback result with data
     */
    void functionDataResult(boolean isSuccess, String data , String message);

}
