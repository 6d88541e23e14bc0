// Stand-in for the device's security service: keeps the policies, CA certificates and device owner it is sent.
package com.obnovia.pandora.securityservice;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * setDeviceOwner (code 24) answers its callback with: 0 done (the owner is kept, or was already this
 * package and class), 1 no package name, 2 no class name, 3 another package or class is already the
 * device owner. Every other code is answered as the security manager's client uses it; enableSms and
 * enablePhone answer with the state they leave.
 */
public class SecurityManagerService extends Binder {
    public static final int OWNER_SET = 0;
    public static final int NO_PACKAGE = 1;
    public static final int NO_CLASS = 2;
    public static final int OTHER_OWNER = 3;

    private static final String DESCRIPTOR = "com.obnovia.pandora.securityservice.ISecurityService";

    private boolean sdCard, sms, location, phone, frontCameraDisabled, backCameraDisabled, allCamerasDisabled;
    private boolean adb, usbPermission;
    private long usbMode;
    private List<String> autoGrantPackages = new ArrayList<>();
    private final Map<String, Certificate> certificates = new HashMap<>();
    private String ownerPackage, ownerClass;

    /** The intent the security manager binds with. */
    public static Intent bindIntent() {
        return new Intent("com.obnovia.pandora.securityservice.action.Security_Service")
                .setPackage("com.obnovia.pandora.securityservice");
    }

    /** The packages whose permissions are all granted when they are installed. */
    public List<String> autoGrantPackages() {
        return autoGrantPackages;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 24) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Object answer = null;
        switch (code) {
            case 1: sdCard = data.readInt() != 0; break;                   // enableSDCard
            case 2: answer = sdCard; break;                                // isSDCardEnable
            case 3: answer = sms = data.readInt() != 0; break;             // enableSms
            case 4: answer = sms; break;                                   // isSmsEnable
            case 5: location = data.readInt() != 0; break;                 // enableLocation
            case 6: answer = location; break;                              // isLocationEnable
            case 7: answer = phone = data.readInt() != 0; break;           // enablePhone
            case 8: answer = phone; break;                                 // isPhoneEnable
            case 9: frontCameraDisabled = data.readInt() != 0; break;      // setFrontCameraServiceDisabled
            case 10: answer = frontCameraDisabled; break;                  // isFrontCameraServiceDisabled
            case 11: answer = backCameraDisabled; break;                   // isBackCameraServiceDisabled
            case 12: answer = allCamerasDisabled; break;                   // isAllCameraServiceDisabled
            case 13: backCameraDisabled = data.readInt() != 0; break;      // setBackCameraServiceDisabled
            case 14: allCamerasDisabled = data.readInt() != 0; break;      // setAllCameraServiceDisabled
            case 15: answer = usbMode; break;                              // getUsbMode
            case 16: usbMode = data.readLong(); break;                     // setUsbMode
            case 17: answer = adb; break;                                  // getAdbStatus
            case 18: adb = data.readInt() != 0; break;                     // setAdbStatus
            case 19: // installCACertificate: path, password, name, type, callback
                install(data.readString(), data.readString(), data.readString(), data.readString(), data.readStrongBinder());
                break;
            case 20: answer = uninstall(data.readString(), data.readStrongBinder()); break; // uninstallCACertificate
            case 21: usbPermission = data.readInt() != 0; break;           // enableUSBPer
            case 22: answer = usbPermission; break;                        // isUSBPer
            case 23: autoGrantPackages = data.createStringArrayList(); break; // updateAutoGrantFullPermissionsBeforeInstall
            default: // 24, setDeviceOwner: package, class, callback
                setDeviceOwner(data.readString(), data.readString(), data.readStrongBinder());
        }
        if (reply != null) {
            reply.writeNoException();
            if (answer instanceof Long) {
                reply.writeLong((Long) answer);
            } else if (answer != null) {
                reply.writeInt((Boolean) answer ? 1 : 0);
            }
        }
        return true;
    }

    /** Keeps the certificate under its name when the file at path is an X.509 certificate. */
    private void install(String path, String password, String name, String type, IBinder callback)
            throws RemoteException {
        boolean installed = false;
        if (name != null && !name.isEmpty() && path != null) {
            try (InputStream in = new FileInputStream(path)) {
                certificates.put(name, CertificateFactory.getInstance("X.509").generateCertificate(in));
                installed = true;
            } catch (Exception e) {
                // Not a readable certificate: reported below as a failure.
            }
        }
        reportInstall(callback, name, installed);
    }

    private boolean uninstall(String name, IBinder callback) throws RemoteException {
        boolean removed = certificates.remove(name) != null;
        reportInstall(callback, name, removed);
        return removed;
    }

    private void setDeviceOwner(String packageName, String className, IBinder callback) throws RemoteException {
        int result;
        if (packageName == null || packageName.isEmpty()) {
            result = NO_PACKAGE;
        } else if (className == null || className.isEmpty()) {
            result = NO_CLASS;
        } else if (ownerPackage != null && !(ownerPackage.equals(packageName) && ownerClass.equals(className))) {
            result = OTHER_OWNER;
        } else {
            ownerPackage = packageName;
            ownerClass = className;
            result = OWNER_SET;
        }
        call(callback, "com.obnovia.pandora.securityservice.ISecurityServiceCallback", p -> p.writeInt(result));
    }

    private static void reportInstall(IBinder callback, String name, boolean success) throws RemoteException {
        call(callback, "com.obnovia.pandora.securityservice.IInstallCallback", p -> {
            p.writeString(name);
            p.writeInt(success ? 1 : 0);
        });
    }

    /** Calls code 1 of a client's callback binder, two-way, with its token and the given arguments. */
    private static void call(IBinder callback, String descriptor, Consumer<Parcel> arguments) throws RemoteException {
        if (callback == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            arguments.accept(data);
            callback.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
