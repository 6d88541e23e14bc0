/*
 * Reports success, or failure with an error code and message.
 */
package com.obnovia.pandora.networkservice.callback;

public interface XCSuccessAndErrorCallback {

    void onSuccess();

    /**
     * Error callback
     */
    void onFailure(int errorCode,String message);

}
