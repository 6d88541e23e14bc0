package com.obnovia.pandora.pdaosservice;

import android.content.Context;

import com.obnovia.pandora.securityservice.callback.XCSecurityInstallCallback;
import com.obnovia.pandora.securityservice.callback.XCSecurityServiceCallback;

import java.util.List;

import unnamed.SecurityManagerClient;

/**
 * Provides security management and getter & setter apis.
 */

public abstract class XCSecurityManager {

    /**
     * The m context.
     */
    public Context mContext;

    /**
     * Security Manager.
     *
     * @param context context
     */
    public XCSecurityManager(Context context) {
        // Keeps the application context since the instance outlives any single Activity. A null
        // context throws NullPointerException here.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Volatile so that the unlocked check never sees a partly constructed SecurityManagerClient.
     */
    private volatile static XCSecurityManager mInstance;

    /**
     * Gets get instance.
     *
     * @param context the context
     * @return the get instance
     */
    public static XCSecurityManager getInstance(Context context) {
        // Lock-free path after the first creation.
        if (mInstance == null) {
            synchronized (XCSecurityManager.class) {
                // Second check under the lock to avoid building two instances when threads race.
                if (mInstance == null) {
                    // Bound to the first caller's context. Later contexts are ignored.
                    mInstance = new SecurityManagerClient(context);
                }
            }
        }
        // Same instance on every call once created; the field is never cleared.
        return mInstance;
    }

    /**
     * Sets device owner.
     *
     * @param packageName        the package name
     * @param className          the class name
     * @param securityServiceCcb the security  service Callback
     */
    public abstract void setDeviceOwner(String packageName, String className,
                                        XCSecurityServiceCallback securityServiceCcb);

    /**
     * Install a CA certificate.
     *
     * @param path             the certificate path.
     * @param password         the certificate password.
     * @param callName         the certificate name.
     * @param type             the certificate type.
     * @param InstallcCallback the install callback.
     */
    public abstract void installCACertificate(String path,String password, String callName,
                                              String type,XCSecurityInstallCallback InstallcCallback);

    /**
     * Uninstall a CA certificate.
     *
     * @param callName the certificate name
     * @param Callback the install callback
     * @return boolean.
     */
    public abstract boolean uninstallCACertificate(String callName,XCSecurityInstallCallback Callback);

    /**
     * Set the device usb mode.
     *
     * @param mode usb mode.
     */
    public abstract void setUsbMode(long mode);

    /**
     * Get the device usb mode.
     *
     * @return the usb mode.
     */
    public abstract long getUsbMode();

    /**
     * Get the device usb, Is there any permission.
     *
     * @return boolean.
     */
    public abstract boolean isUSBPer();

    /**
     * Set the device usb permission.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void enableUSBPer(boolean enable);

    /**
     * Disable or restore the use of the SD card on the device.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void enableSDCard(boolean enable);

    /**
     * Gets whether the Device uses SD card(TF Card).
     *
     * @return the sd card state
     */
    public abstract boolean isSDCardEnable();

    /**
     * Disable or enable adb status.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setAdbStatus(boolean enable);

    /**
     * get Adb status.
     *
     * @return true or false.
     */
    public abstract boolean getAdbStatus();

    /**
     * Disable or restore the front camera.
     *
     * @param disabled true to disable front camera, false to enable.
     */
    public abstract void setFrontCameraServiceDisabled(boolean disabled);

    /**
     * Get front camera status.
     *
     * @return true or false.
     */
    public abstract boolean isFrontCameraServiceDisabled();

    /**
     * Disable or restore the back camera.
     *
     * @param disabled true to disable back camera, false to enable.
     */
    public abstract void setBackCameraServiceDisabled(boolean disabled);

    /**
     * Get back camera disable.
     *
     * @return true or false.
     */
    public abstract boolean isBackCameraServiceDisabled();

    /**
     * Disable or restore all camera services.
     *
     * @param disabled true to disable all cameras, false to enable.
     */
    public abstract void setAllCameraServiceDisabled(boolean disabled);

    /**
     * Get whether all camera services are disabled.
     *
     * @return true or false.
     */
    public abstract boolean isAllCameraServiceDisabled();

    /**
     * Enable or disable sms function.
     *
     * @param enable true to enable, false to disable.
     * @return the result
     */
    public abstract boolean enableSms(boolean enable);

    /**
     * isSmsEnable.
     *
     * @return the sms enable
     */
    public abstract boolean isSmsEnable();

    /**
     * Enable or disable phone function.
     *
     * @param enable True to enable 、 False  to disable.
     * @return the result
     */
    public abstract boolean enablePhone(boolean enable);

    /**
     * isPhoneEnable.
     *
     * @return the enable phone
     */
    public abstract boolean isPhoneEnable();

    /**
     * Enable location service.
     *
     * @param enable the is enable
     */
    public abstract void enableLocation(boolean enable);

    /**
     * Get whether location service is enabled.
     *
     * @return the location enable
     */
    public abstract boolean isLocationEnable();


    /**
     * Update the list of apks which get all permissions granted automatically
     * when installed.
     *
     * @param permissionList the apk list
     */
    public abstract void updateAutoGrantFullPermissionsBeforeInstall(List<String> permissionList);
}
