package com.obnovia.pandora.pdaosservice;

import android.content.Context;

import unnamed.UiManagerClient;

/**
 * Provides ui management and getter & setter apis.
 */
public abstract class XCUIManager {


    /**
     * The m context.
     */
    public Context mContext;

    /**
     * UI Manager.
     *
     * @param context context
     */
    public XCUIManager(Context context) {
        // Keeps the application context because the instance is held statically. A null context
        // throws NullPointerException.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Volatile is required by the unlocked read in getInstance.
     */
    private volatile static XCUIManager mInstance;

    /**
     * Gets get instance.
     *
     * @param context the context
     * @return the get instance
     */
    public static XCUIManager getInstance(Context context) {
        // Lock-free path once created.
        if (mInstance == null) {
            synchronized (XCUIManager.class) {
                // Re-checked under the lock so that racing threads create only one instance.
                if (mInstance == null) {
                    // Only the first caller's context is used.
                    mInstance = new UiManagerClient(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * To disable and restore sliding on the status bar.
     *
     * @param enable true to enable disable slide, false to disable
     */
    public abstract void setDisableSlideStatusBar(boolean enable);

    /**
     * Get DisableSlideStatusBar.
     *
     * @return the disable SlideStatusBar
     */
    public abstract boolean getDisableSlideStatusBar();

    /**
     * To hide or restore the status bar.
     *
     * @param enable true to enable hide status bar, false to disable
     */
    public abstract void setHideStatusBar(boolean enable);

    /**
     * Get hide status bar.
     *
     * @return the hide status bar
     */
    public abstract boolean getHideStatusBar();

    /**
     * Disable or restore the quick settings.
     *
     * @param enable true to enable disable slide, false to disable
     */
    public abstract void setDisableQs(boolean enable);

    /**
     * Get disable quick settings.
     *
     * @return the disable qs
     */
    public abstract boolean getDisableQs();

    /**
     * Turn off and open the home button on the device.
     *
     * @param enable true to enable home button, false to disable
     */
    public abstract void setHomeButtonState(boolean enable);

    /**
     * Get home button state.
     *
     * @return the home button state
     */
    public abstract boolean getHomeButtonState();

    /**
     * Turn off and on the back key on the device.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setBackButtonState(boolean enable);

    /**
     * Get back button state.
     *
     * @return the back button state
     */
    public abstract boolean getBackButtonState();

    /**
     * Turn off and on the recent key on the device.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setRecentButtonState(boolean enable);

    /**
     * get recent button state.
     *
     * @return the recent button state
     */
    public abstract boolean getRecentButtonState();

    /**
     * Show or hide the navigation bar.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setNavigationState(boolean enable);

    /**
     * get Navigation State.
     *
     * @return the navigation state
     */
    public abstract boolean getNavigationState();

    /**
     * Enable or disable the shutdown dialog.
     *
     * @param enable true to enable, false to disable
     */
    public abstract void setShutDownDialogState(boolean enable);

    /**
     * get ShutDown Dialog State.
     *
     * @return the shut down dialog state
     */
    public abstract boolean getShutDownDialogState();

}
