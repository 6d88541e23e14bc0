// Stand-in for the device SDK's InitListener: the callback that reports whether the SDK started.
package com.ubx.usdk.listener;

public interface InitListener {
    void onStatus(boolean status);
}
