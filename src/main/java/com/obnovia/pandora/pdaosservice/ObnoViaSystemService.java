package com.obnovia.pandora.pdaosservice;

import android.content.Context;

import com.obnovia.scanner.XcScannerManager;

/**
 * The PDA OS service, which provides the {@link XCAppManager},
 * {@link XcScannerManager}, {@link XCSecurityManager},
 * {@link XCUIManager}, {@link XCDeviceConfigManager} and
 * {@link XCNetWorkManager} services.
 * <p>Call {@link ObnoViaSystemService#init} first, for example in the
 * Application's onCreate.
 */
public class ObnoViaSystemService {

    /**
     * Init all the managers of {@link ObnoViaSystemService}.
     */
    public static void init(Context context) {
        // Each call creates its manager if none exists yet and discards the result. Calling init
        // early fixes which context those managers keep, because contexts passed on later calls
        // are ignored.
        XCAppManager.getInstance(context);
        XcScannerManager.getInstance(context);
        XCSecurityManager.getInstance(context);
        XCUIManager.getInstance(context);
        XCDeviceConfigManager.getInstance(context);
        XCNetWorkManager.getInstance(context);
    }

    /**
     * get app service manager.
     *
     * @param context context
     * @return XCAppManager
     */
    public static XCAppManager getAppManager(Context context) {
        // Delegates straight to getInstance, so it works without init. The first call made by any
        // path creates the instance with its own context.
        return XCAppManager.getInstance(context);
    }

    /**
     * get scanner service manager.
     *
     * @param context context
     * @return XcScannerManager
     */
    public static XcScannerManager getXcScannerManager(Context context) {
        return XcScannerManager.getInstance(context);
    }

    /**
     * get secure service manager.
     *
     * @param context context
     * @return XCSecurityManager
     */
    public static XCSecurityManager getXCSecurityManager(Context context) {
        return XCSecurityManager.getInstance(context);
    }

    /**
     * get ui service manager.
     *
     * @param context context
     * @return XCUIManager
     */
    public static XCUIManager getXCUIManager(Context context) {
        return XCUIManager.getInstance(context);
    }

    /**
     * get config service manager.
     *
     * @param context context
     * @return XCDeviceConfigManager
     */
    public static XCDeviceConfigManager getXCDeviceConfigManager(Context context) {
        return XCDeviceConfigManager.getInstance(context);
    }

    /**
     * get network service manager.
     *
     * @param context context
     * @return XCNetWorkManager
     */
    public static XCNetWorkManager getXCNetWorkManager(Context context) {
        return XCNetWorkManager.getInstance(context);
    }
}
