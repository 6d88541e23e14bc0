// Stand-in for the device's UI management service: keeps each lock-down setting sent and answers its getter with it.
package com.obnovia.pandora.uimanagementservice;

import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Codes 1 to 16 come in pairs: each odd code is a one-way setter carrying one boolean as an int,
 * the next even code is its two-way getter. Eight settings, none set until a setter sends it.
 */
public class UIManagerService extends Binder {
    private static final String DESCRIPTOR = "com.obnovia.pandora.uimanagementservice.IUIManagement";

    private final boolean[] settings = new boolean[8];

    /** The intent the UI manager binds with. */
    public static Intent bindIntent() {
        return new Intent("com.obnovia.pandora.uimanagementservice.action.UIManagerService")
                .setPackage("com.obnovia.pandora.uimanagementservice");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 16) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int setting = (code - 1) / 2;
        if (code % 2 == 1) {
            settings[setting] = data.readInt() != 0;
        } else if (reply != null) {
            reply.writeNoException();
            reply.writeInt(settings[setting] ? 1 : 0);
        }
        return true;
    }
}
