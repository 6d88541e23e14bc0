// Stand-in for the device SDK's EMDKManager: only the listener type that the peers implement.
package com.symbol.emdk;

public class EMDKManager {
    public interface EMDKListener {
        void onOpened(EMDKManager manager);

        void onClosed();
    }
}
