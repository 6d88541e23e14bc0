/*
 * Carries calls to a scanning service across a Binder boundary and holds both ends of that
 * exchange. Stub.asInterface gives a client the local object when it lives in the same process,
 * otherwise a Proxy that packs each call into a Parcel under its own transaction code, 1 to 57.
 * Stub.onTransact checks the interface token, unpacks the arguments in the same order, calls the
 * matching method and writes an exception header, then any result. When transact returns false, a
 * Proxy passes the call to one process-wide fallback set through Stub.setDefaultImpl; Default is a
 * do-nothing implementation suited to that slot.
 */
package com.obnovia.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tools.XCImage;

/**
 * Each method is tied to one transaction code, given in its comment, which Proxy writes and
 * Stub.onTransact matches; a code changed on one side only would send calls to the wrong method or
 * to Binder's own handling.
 */
public interface IScanner extends IInterface {
    /**
     * Code 32; no arguments, and the reply holds only the exception header.
     */
    void activateLicense() throws RemoteException;

    /**
     * Code 47; the profile name travels as one string and the boolean result comes back as an int,
     * nonzero meaning true.
     */
    boolean deleteEffectiveProfile(String profileName) throws RemoteException;

    /**
     * Code 14; sends the type name as a single string and returns nothing.
     */
    void disableBarcodeType(String barcodeType) throws RemoteException;

    /**
     * Code 13; same single-string payload as disableBarcodeType, under its own code.
     */
    void enableBarcodeType(String barcodeType) throws RemoteException;

    /**
     * Code 17; the flag is sent as int 1 or 0.
     */
    void enableSuccessIndicator(boolean enable) throws RemoteException;

    /**
     * Code 46; one path string in, a boolean out encoded as an int.
     */
    boolean exportSettings(String path) throws RemoteException;

    /**
     * Code 39; no payload in either direction beyond the token and the exception header.
     */
    void forceNetWorkActivate() throws RemoteException;

    /**
     * Code 53; the tag goes out as an int and the value comes back as a raw int with no further
     * decoding.
     */
    int getDecoderTagValue(int tag) throws RemoteException;

    /**
     * Code 33; may return null, which is sent as a 0 marker with no image data after it.
     */
    XCImage getLastDecodeImage() throws RemoteException;

    /**
     * Code 31; the state is an int passed through unchanged.
     */
    int getLicenseState() throws RemoteException;

    /**
     * Code 54; returns a string read straight from the reply, which is null if the service wrote
     * null.
     */
    String getScanTriggerMode() throws RemoteException;

    /**
     * Code 2; the version string is read straight from the reply.
     */
    String getServiceVersion() throws RemoteException;

    /**
     * Code 56; the boolean is returned as an int, nonzero meaning true.
     */
    boolean getUseAimidInResult() throws RemoteException;

    /**
     * Code 51; the profile name is written before the file name, and onTransact reads them in that
     * order.
     */
    void importSettingsByProfileName(String profileName, String fileName) throws RemoteException;

    /**
     * Code 15; one string in, a boolean out.
     */
    boolean isBarcodeTypeEnabled(String barcodeType) throws RemoteException;

    /**
     * Code 8; no arguments, boolean reply.
     */
    boolean isLoopScanRunning() throws RemoteException;

    /**
     * Code 5; no arguments, boolean reply.
     */
    boolean isScanServiceSuspending() throws RemoteException;

    /**
     * Code 24; takes and returns nothing.
     */
    void loadSettings() throws RemoteException;

    /**
     * Code 1; the callback crosses as a strong binder, or as null when callback is null, and is
     * rebuilt with IScannerCallBack.Stub.asInterface on the service side.
     */
    void registerCallback(IScannerCallBack callback) throws RemoteException;

    /**
     * Code 37; same binder encoding as registerCallback but a separate code, so the two
     * registrations reach different service methods.
     */
    void registerInnerCallback(IScannerCallBack callback) throws RemoteException;

    /**
     * Code 38; the callback is rebuilt with IScannerSymResultCallBack.Stub.asInterface rather than
     * the IScannerCallBack one.
     */
    void registerSymbologyResultCallback(IScannerSymResultCallBack callback) throws RemoteException;

    /**
     * Code 26; no payload.
     */
    void resetSettings() throws RemoteException;

    /**
     * Code 4; no payload, listed by name with suspendScanService at code 3.
     */
    void resumeScanService() throws RemoteException;

    /**
     * Code 25; no payload.
     */
    void saveSettings() throws RemoteException;

    /**
     * Code 44; profile name then file name, boolean reply.
     */
    boolean saveSettingsByProfileName(String profileName, String fileName) throws RemoteException;

    /**
     * Code 29; the mode is an int passed through with no range check on either side of the
     * transport.
     */
    void setAimerLightsMode(int mode) throws RemoteException;

    /**
     * Code 36; one int argument, no result.
     */
    void setDataMatrixMaxOutputLength(int length) throws RemoteException;

    /**
     * Code 35; the flag is sent as int 1 or 0.
     */
    void setDataMatrixWithSeparators(boolean withSeparators) throws RemoteException;

    /**
     * Code 52; tag is written before value, and onTransact reads them back in the same order.
     */
    void setDecoderTag(int tag, int value) throws RemoteException;

    /**
     * Code 45; the two flags go first as ints, then the five strings in parameter order.
     */
    void setEffectiveProfile(boolean enabled, boolean global, String profileName, String packageName, String activityName, String settingsPath, String extra) throws RemoteException;

    /**
     * Code 49; one string, no result.
     */
    void setFailNotification(String notification) throws RemoteException;

    /**
     * Code 30; one int, no result.
     */
    void setFlashLightsMode(int mode) throws RemoteException;

    /**
     * Code 40; flag sent as int 1 or 0.
     */
    void setFrontScanKeyEnable(boolean enable) throws RemoteException;

    /**
     * Code 41; flag sent as int 1 or 0.
     */
    void setLeftScanKeyEnable(boolean enable) throws RemoteException;

    /**
     * Code 9; the interval is an int with no unit or range enforced by the transport.
     */
    void setLoopScanInterval(int interval) throws RemoteException;

    /**
     * Code 27; count is written before the enable flag.
     */
    void setMultiBarcodes(int count, boolean enable) throws RemoteException;

    /**
     * Code 12; one string, no result.
     */
    void setOutputMethod(String method) throws RemoteException;

    /**
     * Code 43; flag sent as int 1 or 0.
     */
    void setPoGoScanKeyEnable(boolean enable) throws RemoteException;

    /**
     * Code 42; flag sent as int 1 or 0.
     */
    void setRightScanKeyEnable(boolean enable) throws RemoteException;

    /**
     * Code 28; one int, no result.
     */
    void setScanRegionSize(int size) throws RemoteException;

    /**
     * Code 34; the action string is written first, then the extra key.
     */
    void setScanResultBroadcast(String action, String extraKey) throws RemoteException;

    /**
     * Code 55; one string, no result, listed by name with getScanTriggerMode at code 54.
     */
    void setScanTriggerMode(String mode) throws RemoteException;

    /**
     * Code 48; the only argument on this interface sent as a float, with a boolean reply.
     */
    boolean setScanVolume(float volume) throws RemoteException;

    /**
     * Code 50; one int, no result.
     */
    void setStrobeLightBrightness(int brightness) throws RemoteException;

    /**
     * Code 16; one string, no result.
     */
    void setSuccessNotification(String notification) throws RemoteException;

    /**
     * Code 19; one string, no result.
     */
    void setTextCase(String textCase) throws RemoteException;

    /**
     * Code 20; one string, no result.
     */
    void setTextPrefix(String prefix) throws RemoteException;

    /**
     * Code 21; a separate code from setTextPrefix although the payload is identical.
     */
    void setTextPrefix2(String prefix) throws RemoteException;

    /**
     * Code 22; one string, no result.
     */
    void setTextSuffix(String suffix) throws RemoteException;

    /**
     * Code 23; a separate code from setTextSuffix with the same one-string payload.
     */
    void setTextSuffix2(String suffix) throws RemoteException;

    /**
     * Code 18; one int, no result.
     */
    void setTimeout(int timeout) throws RemoteException;

    /**
     * Code 57, the highest code in use; the flag is sent as int 1 or 0.
     */
    void setUseAimidInResult(boolean useAimid) throws RemoteException;

    /**
     * Code 10; no payload.
     */
    void startLoopScan() throws RemoteException;

    /**
     * Code 6; no payload.
     */
    void startScan() throws RemoteException;

    /**
     * Code 11; no payload.
     */
    void stopLoopScan() throws RemoteException;

    /**
     * Code 7; no payload.
     */
    void stopScan() throws RemoteException;

    /**
     * Code 3; no payload.
     */
    void suspendScanService() throws RemoteException;

    /**
     * Service-side base: a concrete subclass supplies the 57 methods, and Binder delivers incoming
     * calls to onTransact, which unpacks them and invokes those methods on this object.
     */
    public static abstract class Stub extends Binder implements IScanner {
        /**
         * Interface token written first in every request and checked by enforceInterface; both
         * sides must use the exact same string or each call fails with SecurityException.
         */
        private static final String DESCRIPTOR = "com.obnovia.scanner.IScanner";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on this binder,
            // within the same process, returns it and asInterface skips the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in gives null out. A binder living in this process yields the object registered by
         * attachInterface, so calls become plain method calls with no parceling; any other binder
         * is wrapped in a new Proxy on every call, with no caching.
         */
        public static IScanner asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps a local object registered under this descriptor but of
            // another type from being cast.
            if (iInterface != null && iInterface instanceof IScanner) {
                return (IScanner)iInterface;
            }
            return new Proxy(iBinder);
        }

        /**
         * Returns the shared fallback held in Proxy.sDefaultImpl, or null until one has been
         * installed.
         */
        public static IScanner getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Installs the fallback at most once per process. Passing null while none is set returns
         * false and leaves the slot empty, so a later call may still succeed; once a fallback is
         * set, any further call throws IllegalStateException, whatever its argument.
         */
        public static boolean setDefaultImpl(IScanner iScanner) {
            if (Proxy.sDefaultImpl == null) {
                if (iScanner != null) {
                    Proxy.sDefaultImpl = iScanner;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        /**
         * The stub is its own binder, so this object itself is what gets handed to other
         * processes.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs for each incoming call. After handling any code from 1 to 57, or
         * INTERFACE_TRANSACTION, it returns true; other codes go to Binder.onTransact, and a false
         * result there makes a calling Proxy try its fallback.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Result holders shared by several cases; all are locals, and each case assigns before
            // writing, so nothing carries from one call to the next.
            boolean saved = false;
            boolean volumeSet = false;
            boolean useAimid = false;
            int intResult = 0;
            String serviceVersion = null;
            String scanTriggerMode = null;
            // INTERFACE_TRANSACTION skips the switch and is answered with the descriptor alone,
            // without an interface-token check.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    // Codes outside 1 to 57 fall to Binder's handling, which covers its own system
                    // codes and otherwise returns false.
                    default: {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Booleans arrive as ints; any nonzero value counts as true, so 1, 2 or -1 all
                    // enable.
                    case 57: {
                        // Checks the token written by the Proxy; a mismatch throws before any
                        // argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        boolean useAimidArg = data.readInt() != 0;
                        this.setUseAimidInResult(useAimidArg);
                        // Even void calls write the header, since the Proxy calls readException on
                        // every reply it decodes.
                        reply.writeNoException();
                        return true;
                    }
                    // Writes the header first, then the flag as 1 or 0; the Proxy reads in that
                    // same order.
                    case 56: {
                        data.enforceInterface(DESCRIPTOR);
                        useAimid = this.getUseAimidInResult();
                        reply.writeNoException();
                        reply.writeInt(useAimid ? 1 : 0);
                        return true;
                    }
                    // readString yields null if the caller sent null, and that null reaches
                    // setScanTriggerMode unchanged.
                    case 55: {
                        data.enforceInterface(DESCRIPTOR);
                        this.setScanTriggerMode(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    // A null mode is written as a null string, which the Proxy reads back as null.
                    case 54: {
                        data.enforceInterface(DESCRIPTOR);
                        scanTriggerMode = this.getScanTriggerMode();
                        reply.writeNoException();
                        reply.writeString(scanTriggerMode);
                        return true;
                    }
                    // intResult is reused for the decoder value; the tag is read and passed in one
                    // step.
                    case 53: {
                        data.enforceInterface(DESCRIPTOR);
                        intResult = this.getDecoderTagValue(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(intResult);
                        return true;
                    }
                    case 52: {
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the first readInt is the tag
                        // and the second the value, matching the Proxy's write order.
                        this.setDecoderTag(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 51: {
                        data.enforceInterface(DESCRIPTOR);
                        // Left-to-right evaluation maps the first string to profileName and the
                        // second to fileName.
                        this.importSettingsByProfileName(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    // One int argument, void reply.
                    case 50: {
                        data.enforceInterface(DESCRIPTOR);
                        this.setStrobeLightBrightness(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    // One string argument, void reply.
                    case 49: {
                        data.enforceInterface(DESCRIPTOR);
                        this.setFailNotification(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 48: {
                        data.enforceInterface(DESCRIPTOR);
                        // readFloat mirrors the Proxy's writeFloat; this is the only float read on
                        // this interface.
                        volumeSet = this.setScanVolume(data.readFloat());
                        reply.writeNoException();
                        reply.writeInt(volumeSet ? 1 : 0);
                        return true;
                    }
                    case 47: {
                        data.enforceInterface(DESCRIPTOR);
                        // Boolean result written as 1 or 0 after the header.
                        boolean deleted = this.deleteEffectiveProfile(data.readString());
                        reply.writeNoException();
                        reply.writeInt(deleted ? 1 : 0);
                        return true;
                    }
                    case 46: {
                        data.enforceInterface(DESCRIPTOR);
                        // Boolean result written as 1 or 0 after the header.
                        boolean exported = this.exportSettings(data.readString());
                        reply.writeNoException();
                        reply.writeInt(exported ? 1 : 0);
                        return true;
                    }
                    case 45: {
                        data.enforceInterface(DESCRIPTOR);
                        // Both flags are read before any string, since the Proxy writes enabled
                        // and global first.
                        boolean enabled = data.readInt() != 0;
                        boolean global = data.readInt() != 0;
                        // The five readString calls run left to right, giving profileName,
                        // packageName, activityName, settingsPath and extra in the order the Proxy
                        // wrote them.
                        this.setEffectiveProfile(enabled, global, data.readString(), data.readString(), data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 44: {
                        data.enforceInterface(DESCRIPTOR);
                        // Two strings in, the saved flag out as 1 or 0.
                        saved = this.saveSettingsByProfileName(data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(saved ? 1 : 0);
                        return true;
                    }
                    case 43: {
                        data.enforceInterface(DESCRIPTOR);
                        // Any nonzero int enables; the Proxy itself only ever sends 1 or 0.
                        boolean pogoEnable = data.readInt() != 0;
                        this.setPoGoScanKeyEnable(pogoEnable);
                        reply.writeNoException();
                        return true;
                    }
                    case 42: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same int-to-boolean decoding as the other key switches, under code 42.
                        boolean rightEnable = data.readInt() != 0;
                        this.setRightScanKeyEnable(rightEnable);
                        reply.writeNoException();
                        return true;
                    }
                    case 41: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same int-to-boolean decoding as the other key switches, under code 41.
                        boolean leftEnable = data.readInt() != 0;
                        this.setLeftScanKeyEnable(leftEnable);
                        reply.writeNoException();
                        return true;
                    }
                    case 40: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same int-to-boolean decoding as the other key switches, under code 40.
                        boolean frontEnable = data.readInt() != 0;
                        this.setFrontScanKeyEnable(frontEnable);
                        reply.writeNoException();
                        return true;
                    }
                    case 39: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments beyond the token.
                        this.forceNetWorkActivate();
                        reply.writeNoException();
                        return true;
                    }
                    case 38: {
                        data.enforceInterface(DESCRIPTOR);
                        // The strong binder is read and wrapped through
                        // IScannerSymResultCallBack.Stub.asInterface before registration, so the
                        // service receives an interface rather than a raw binder.
                        this.registerSymbologyResultCallback(com.obnovia.scanner.IScannerSymResultCallBack.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 37: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same wrapping as code 1, but the result goes to registerInnerCallback.
                        this.registerInnerCallback(com.obnovia.scanner.IScannerCallBack.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 36: {
                        data.enforceInterface(DESCRIPTOR);
                        // One int argument, void reply.
                        this.setDataMatrixMaxOutputLength(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 35: {
                        data.enforceInterface(DESCRIPTOR);
                        // Any nonzero int means separators are on.
                        boolean withSeparators = data.readInt() != 0;
                        this.setDataMatrixWithSeparators(withSeparators);
                        reply.writeNoException();
                        return true;
                    }
                    case 34: {
                        data.enforceInterface(DESCRIPTOR);
                        // action is read first, then extraKey, matching the Proxy's write order.
                        this.setScanResultBroadcast(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 33: {
                        data.enforceInterface(DESCRIPTOR);
                        XCImage xCImage = this.getLastDecodeImage();
                        reply.writeNoException();
                        // A null image is sent as a single 0; otherwise a 1 marker precedes the
                        // image fields so the Proxy knows whether to unparcel.
                        if (xCImage != null) {
                            reply.writeInt(1);
                            // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                            // return value.
                            xCImage.writeToParcel(reply, 1);
                            return true;
                        }
                        reply.writeInt(0);
                        return true;
                    }
                    case 32: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.activateLicense();
                        reply.writeNoException();
                        return true;
                    }
                    case 31: {
                        data.enforceInterface(DESCRIPTOR);
                        // intResult carries the license state as a raw int.
                        intResult = this.getLicenseState();
                        reply.writeNoException();
                        reply.writeInt(intResult);
                        return true;
                    }
                    case 30: {
                        data.enforceInterface(DESCRIPTOR);
                        // One int argument, void reply.
                        this.setFlashLightsMode(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 29: {
                        data.enforceInterface(DESCRIPTOR);
                        // One int argument, void reply.
                        this.setAimerLightsMode(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 28: {
                        data.enforceInterface(DESCRIPTOR);
                        // One int argument, void reply.
                        this.setScanRegionSize(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 27: {
                        data.enforceInterface(DESCRIPTOR);
                        // intResult holds the barcode count here, read before the enable flag to
                        // match the Proxy's write order.
                        intResult = data.readInt();
                        boolean multiEnable = data.readInt() != 0;
                        this.setMultiBarcodes(intResult, multiEnable);
                        reply.writeNoException();
                        return true;
                    }
                    case 26: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.resetSettings();
                        reply.writeNoException();
                        return true;
                    }
                    case 25: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.saveSettings();
                        reply.writeNoException();
                        return true;
                    }
                    case 24: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.loadSettings();
                        reply.writeNoException();
                        return true;
                    }
                    case 23: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setTextSuffix2(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 22: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setTextSuffix(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 21: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setTextPrefix2(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 20: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setTextPrefix(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 19: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setTextCase(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 18: {
                        data.enforceInterface(DESCRIPTOR);
                        // One int argument, void reply.
                        this.setTimeout(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 17: {
                        data.enforceInterface(DESCRIPTOR);
                        // Any nonzero int turns the indicator on.
                        boolean indicatorEnable = data.readInt() != 0;
                        this.enableSuccessIndicator(indicatorEnable);
                        reply.writeNoException();
                        return true;
                    }
                    case 16: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setSuccessNotification(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 15: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string in, the enabled flag out as 1 or 0.
                        boolean typeEnabled = this.isBarcodeTypeEnabled(data.readString());
                        reply.writeNoException();
                        reply.writeInt(typeEnabled ? 1 : 0);
                        return true;
                    }
                    case 14: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.disableBarcodeType(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 13: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.enableBarcodeType(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 12: {
                        data.enforceInterface(DESCRIPTOR);
                        // One string argument, void reply.
                        this.setOutputMethod(data.readString());
                        reply.writeNoException();
                        return true;
                    }
                    case 11: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.stopLoopScan();
                        reply.writeNoException();
                        return true;
                    }
                    case 10: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.startLoopScan();
                        reply.writeNoException();
                        return true;
                    }
                    case 9: {
                        data.enforceInterface(DESCRIPTOR);
                        // One int argument, void reply.
                        this.setLoopScanInterval(data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 8: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, the running flag out as 1 or 0.
                        boolean loopRunning = this.isLoopScanRunning();
                        reply.writeNoException();
                        reply.writeInt(loopRunning ? 1 : 0);
                        return true;
                    }
                    case 7: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.stopScan();
                        reply.writeNoException();
                        return true;
                    }
                    case 6: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.startScan();
                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, the suspending flag out as 1 or 0.
                        boolean suspending = this.isScanServiceSuspending();
                        reply.writeNoException();
                        reply.writeInt(suspending ? 1 : 0);
                        return true;
                    }
                    case 4: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.resumeScanService();
                        reply.writeNoException();
                        return true;
                    }
                    case 3: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments, void reply.
                        this.suspendScanService();
                        reply.writeNoException();
                        return true;
                    }
                    case 2: {
                        data.enforceInterface(DESCRIPTOR);
                        // The version string may be null and is written as such.
                        serviceVersion = this.getServiceVersion();
                        reply.writeNoException();
                        reply.writeString(serviceVersion);
                        return true;
                    }
                    // Code 1 has no body inside the switch; it leaves the switch and runs the
                    // registration steps below, which no other code reaches because every other
                    // case returns first.
                    case 1: 
                }
                data.enforceInterface(DESCRIPTOR);
                // Registers the general callback rebuilt from the strong binder.
                this.registerCallback(com.obnovia.scanner.IScannerCallBack.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Answers INTERFACE_TRANSACTION with the descriptor string, the same value the Proxy's
            // getInterfaceDescriptor gives.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        public static class Proxy
        implements IScanner {
            /**
             * Fallback shared by all proxies in the process, read through Stub.getDefaultImpl and
             * set through Stub.setDefaultImpl.
             */
            public static IScanner sDefaultImpl;
            /**
             * Remote binder every call is sent through; fixed at construction.
             */
            public final IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            /**
             * Pattern for every method: flags 0 make transact wait for the reply. If the remote's
             * onTransact returns false and a fallback is installed, the call goes to the fallback
             * instead; otherwise readException rethrows any exception recorded by the service.
             */
            @Override
            public void activateLicense() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Without a fallback, a false transact result is not treated as an error; the
                    // code goes on to readException on whatever reply came back.
                    if (!this.mRemote.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().activateLicense();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    // Parcels come from a shared pool and are handed back here on every exit,
                    // including the early fallback return.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the remote binder, not this object, so passing a Proxy to writeStrongBinder
             * sends the service's binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * result starts false and becomes true only on a nonzero reply int; a fallback's
             * answer is returned as is, without reading the reply.
             */
            @Override
            public boolean deleteEffectiveProfile(String profileName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(profileName);
                    boolean result = false;
                    if (!this.mRemote.transact(47, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteEffectiveProfile(profileName);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 14 with the type name as the only argument.
             */
            @Override
            public void disableBarcodeType(String barcodeType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(barcodeType);
                    if (!this.mRemote.transact(14, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().disableBarcodeType(barcodeType);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 13 with the type name as the only argument.
             */
            @Override
            public void enableBarcodeType(String barcodeType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(barcodeType);
                    if (!this.mRemote.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().enableBarcodeType(barcodeType);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0; the stub reads any nonzero as true.
             */
            @Override
            public void enableSuccessIndicator(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = enable ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().enableSuccessIndicator(enable);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * result is declared outside try but assigned only from the reply; the fallback path
             * returns directly.
             */
            @Override
            public boolean exportSettings(String path) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(path);
                    if (!this.mRemote.transact(46, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().exportSettings(path);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 39 with only the token in the request.
             */
            @Override
            public void forceNetWorkActivate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(39, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().forceNetWorkActivate();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The decoder value comes back unchanged; a fallback returns its own value without the
             * reply being read.
             */
            @Override
            public int getDecoderTagValue(int tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(tag);
                    if (!this.mRemote.transact(53, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDecoderTagValue(tag);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the presence marker first: nonzero means an XCImage follows and is built by
             * its CREATOR, zero means null. For example, a reply of header then 0 yields null
             * without reading further.
             */
            @Override
            public XCImage getLastDecodeImage() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(33, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLastDecodeImage();
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        return XCImage.CREATOR.createFromParcel(reply);
                    }
                    return null;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The license state int is returned without interpretation.
             */
            @Override
            public int getLicenseState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(31, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLicenseState();
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * readString returns null when the service wrote a null mode.
             */
            @Override
            public String getScanTriggerMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(54, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getScanTriggerMode();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sent as code 2, the lowest code after registerCallback.
             */
            @Override
            public String getServiceVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getServiceVersion();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * fallback here is only the false starting value for the decoded flag, unrelated to
             * the default implementation; a reply int of 0 keeps it false, any other value makes
             * it true.
             */
            @Override
            public boolean getUseAimidInResult() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = this.mRemote;
                    boolean fallback = false;
                    if (!iBinder.transact(56, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUseAimidInResult();
                    }
                    reply.readException();
                    boolean value = fallback;
                    if (reply.readInt() != 0) {
                        value = true;
                    }
                    result = value;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Profile name is written before file name; swapping the two writes would swap them on
             * the service side.
             */
            @Override
            public void importSettingsByProfileName(String profileName, String fileName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(profileName);
                    data.writeString(fileName);
                    if (!this.mRemote.transact(51, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().importSettingsByProfileName(profileName, fileName);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same boolean decoding as getUseAimidInResult, with the type name as the only
             * argument.
             */
            @Override
            public boolean isBarcodeTypeEnabled(String barcodeType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(barcodeType);
                    IBinder iBinder = this.mRemote;
                    boolean fallback = false;
                    if (!iBinder.transact(15, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isBarcodeTypeEnabled(barcodeType);
                    }
                    reply.readException();
                    boolean value = fallback;
                    if (reply.readInt() != 0) {
                        value = true;
                    }
                    result = value;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same boolean decoding, no arguments, code 8.
             */
            @Override
            public boolean isLoopScanRunning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = this.mRemote;
                    boolean fallback = false;
                    if (!iBinder.transact(8, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isLoopScanRunning();
                    }
                    reply.readException();
                    boolean value = fallback;
                    if (reply.readInt() != 0) {
                        value = true;
                    }
                    result = value;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same boolean decoding, no arguments, code 5.
             */
            @Override
            public boolean isScanServiceSuspending() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = this.mRemote;
                    boolean fallback = false;
                    if (!iBinder.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isScanServiceSuspending();
                    }
                    reply.readException();
                    boolean value = fallback;
                    if (reply.readInt() != 0) {
                        value = true;
                    }
                    result = value;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 24 with only the token in the request.
             */
            @Override
            public void loadSettings() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(24, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().loadSettings();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A null callback is sent as a null binder instead of failing here; the fallback
             * receives the callback object itself, not its binder.
             */
            @Override
            public void registerCallback(IScannerCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = callback != null ? callback.asBinder() : null;
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerCallback(callback);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same null-safe binder encoding as registerCallback, under code 37.
             */
            @Override
            public void registerInnerCallback(IScannerCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = callback != null ? callback.asBinder() : null;
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(37, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerInnerCallback(callback);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same null-safe binder encoding, under code 38, for the symbology result callback
             * type.
             */
            @Override
            public void registerSymbologyResultCallback(IScannerSymResultCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder iBinder = callback != null ? callback.asBinder() : null;
                    data.writeStrongBinder(iBinder);
                    if (!this.mRemote.transact(38, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerSymbologyResultCallback(callback);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 26 with only the token in the request.
             */
            @Override
            public void resetSettings() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(26, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().resetSettings();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 4 with only the token in the request.
             */
            @Override
            public void resumeScanService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().resumeScanService();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 25 with only the token in the request.
             */
            @Override
            public void saveSettings() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(25, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().saveSettings();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two strings in write order profile then file; the boolean reply is decoded as
             * nonzero meaning true.
             */
            @Override
            public boolean saveSettingsByProfileName(String profileName, String fileName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(profileName);
                    data.writeString(fileName);
                    if (!this.mRemote.transact(44, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().saveSettingsByProfileName(profileName, fileName);
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The mode int is sent as given, with no range check here.
             */
            @Override
            public void setAimerLightsMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    if (!this.mRemote.transact(29, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setAimerLightsMode(mode);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The length int is sent as given; a negative value is not rejected on this side.
             */
            @Override
            public void setDataMatrixMaxOutputLength(int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(length);
                    if (!this.mRemote.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDataMatrixMaxOutputLength(length);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0.
             */
            @Override
            public void setDataMatrixWithSeparators(boolean withSeparators) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = withSeparators ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(35, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDataMatrixWithSeparators(withSeparators);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * tag then value; the stub relies on this order when it reads two ints inline.
             */
            @Override
            public void setDecoderTag(int tag, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(tag);
                    data.writeInt(value);
                    if (!this.mRemote.transact(52, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setDecoderTag(tag, value);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * flag is reused, first for enabled, then for global. For example, enabled true and
             * global false writes ints 1, 0, then the five strings in parameter order.
             */
            @Override
            public void setEffectiveProfile(boolean enabled, boolean global, String profileName, String packageName, String activityName, String settingsPath, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = enabled ? 1 : 0;
                    data.writeInt(flag);
                    flag = global ? 1 : 0;
                    data.writeInt(flag);
                    data.writeString(profileName);
                    data.writeString(packageName);
                    data.writeString(activityName);
                    data.writeString(settingsPath);
                    data.writeString(extra);
                    if (!this.mRemote.transact(45, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setEffectiveProfile(enabled, global, profileName, packageName, activityName, settingsPath, extra);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 49.
             */
            @Override
            public void setFailNotification(String notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(notification);
                    if (!this.mRemote.transact(49, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setFailNotification(notification);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The mode int is sent as given under code 30.
             */
            @Override
            public void setFlashLightsMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    if (!this.mRemote.transact(30, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setFlashLightsMode(mode);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0, under code 40.
             */
            @Override
            public void setFrontScanKeyEnable(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = enable ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(40, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setFrontScanKeyEnable(enable);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0, under code 41.
             */
            @Override
            public void setLeftScanKeyEnable(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = enable ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(41, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setLeftScanKeyEnable(enable);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The interval int is sent as given under code 9.
             */
            @Override
            public void setLoopScanInterval(int interval) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(interval);
                    if (!this.mRemote.transact(9, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setLoopScanInterval(interval);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * count is written before the flag; for example count 3 with enable true sends ints 3,
             * 1.
             */
            @Override
            public void setMultiBarcodes(int count, boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(count);
                    int flag = enable ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(27, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setMultiBarcodes(count, enable);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 12.
             */
            @Override
            public void setOutputMethod(String method) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(method);
                    if (!this.mRemote.transact(12, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setOutputMethod(method);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0, under code 43.
             */
            @Override
            public void setPoGoScanKeyEnable(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = enable ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(43, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPoGoScanKeyEnable(enable);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0, under code 42.
             */
            @Override
            public void setRightScanKeyEnable(boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = enable ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(42, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setRightScanKeyEnable(enable);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The size int is sent as given under code 28.
             */
            @Override
            public void setScanRegionSize(int size) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(size);
                    if (!this.mRemote.transact(28, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setScanRegionSize(size);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * action precedes extraKey in the request, and the stub reads them in that order.
             */
            @Override
            public void setScanResultBroadcast(String action, String extraKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(action);
                    data.writeString(extraKey);
                    if (!this.mRemote.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setScanResultBroadcast(action, extraKey);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 55.
             */
            @Override
            public void setScanTriggerMode(String mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mode);
                    if (!this.mRemote.transact(55, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setScanTriggerMode(mode);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The volume crosses as a float, with no clamping on this side; the reply is decoded
             * like the other boolean results.
             */
            @Override
            public boolean setScanVolume(float volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(volume);
                    IBinder iBinder = this.mRemote;
                    boolean fallback = false;
                    if (!iBinder.transact(48, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setScanVolume(volume);
                    }
                    reply.readException();
                    boolean value = fallback;
                    if (reply.readInt() != 0) {
                        value = true;
                    }
                    result = value;
                    return result;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The brightness int is sent as given under code 50.
             */
            @Override
            public void setStrobeLightBrightness(int brightness) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(brightness);
                    if (!this.mRemote.transact(50, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setStrobeLightBrightness(brightness);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 16.
             */
            @Override
            public void setSuccessNotification(String notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(notification);
                    if (!this.mRemote.transact(16, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setSuccessNotification(notification);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 19.
             */
            @Override
            public void setTextCase(String textCase) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(textCase);
                    if (!this.mRemote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setTextCase(textCase);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 20.
             */
            @Override
            public void setTextPrefix(String prefix) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(prefix);
                    if (!this.mRemote.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setTextPrefix(prefix);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 21.
             */
            @Override
            public void setTextPrefix2(String prefix) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(prefix);
                    if (!this.mRemote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setTextPrefix2(prefix);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 22.
             */
            @Override
            public void setTextSuffix(String suffix) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(suffix);
                    if (!this.mRemote.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setTextSuffix(suffix);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One string sent under code 23.
             */
            @Override
            public void setTextSuffix2(String suffix) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(suffix);
                    if (!this.mRemote.transact(23, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setTextSuffix2(suffix);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The timeout int is sent as given under code 18.
             */
            @Override
            public void setTimeout(int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(timeout);
                    if (!this.mRemote.transact(18, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setTimeout(timeout);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0, under code 57.
             */
            @Override
            public void setUseAimidInResult(boolean useAimid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    int flag = useAimid ? 1 : 0;
                    data.writeInt(flag);
                    if (!this.mRemote.transact(57, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setUseAimidInResult(useAimid);
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 10 with only the token in the request.
             */
            @Override
            public void startLoopScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(10, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startLoopScan();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 6 with only the token in the request.
             */
            @Override
            public void startScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startScan();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 11 with only the token in the request.
             */
            @Override
            public void stopLoopScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopLoopScan();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 7 with only the token in the request.
             */
            @Override
            public void stopScan() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopScan();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 3 with only the token in the request.
             */
            @Override
            public void suspendScanService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().suspendScanService();
                        return;
                    }
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Gives the same token the Proxy writes and the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

    }

    /**
     * Do-nothing IScanner: void methods return at once and the rest return false, 0 or null.
     * Installed through Stub.setDefaultImpl, these values become what a Proxy returns for calls
     * the remote did not handle.
     */
    public static class Default implements IScanner {
        @Override
        public void activateLicense() throws RemoteException {
        }

        /**
         * Returns null because this object is not backed by any binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * Reports false, so a caller reaching it through the fallback sees the profile as not
         * deleted.
         */
        @Override
        public boolean deleteEffectiveProfile(String profileName) throws RemoteException {
            return false;
        }

        @Override
        public void disableBarcodeType(String barcodeType) throws RemoteException {
        }

        @Override
        public void enableBarcodeType(String barcodeType) throws RemoteException {
        }

        @Override
        public void enableSuccessIndicator(boolean enable) throws RemoteException {
        }

        @Override
        public boolean exportSettings(String path) throws RemoteException {
            return false;
        }

        @Override
        public void forceNetWorkActivate() throws RemoteException {
        }

        /**
         * 0 here cannot be told apart from a remote that really returned 0.
         */
        @Override
        public int getDecoderTagValue(int tag) throws RemoteException {
            return 0;
        }

        /**
         * null, the same result a remote gives when it has no image.
         */
        @Override
        public XCImage getLastDecodeImage() throws RemoteException {
            return null;
        }

        /**
         * 0 here cannot be told apart from a real license state of 0.
         */
        @Override
        public int getLicenseState() throws RemoteException {
            return 0;
        }

        /**
         * null, the same value a remote with no mode would send.
         */
        @Override
        public String getScanTriggerMode() throws RemoteException {
            return null;
        }

        /**
         * null, so callers must handle a missing version string.
         */
        @Override
        public String getServiceVersion() throws RemoteException {
            return null;
        }

        /**
         * false, matching a remote reply int of 0.
         */
        @Override
        public boolean getUseAimidInResult() throws RemoteException {
            return false;
        }

        @Override
        public void importSettingsByProfileName(String profileName, String fileName) throws RemoteException {
        }

        /**
         * false, so every type looks disabled when calls land here.
         */
        @Override
        public boolean isBarcodeTypeEnabled(String barcodeType) throws RemoteException {
            return false;
        }

        @Override
        public boolean isLoopScanRunning() throws RemoteException {
            return false;
        }

        @Override
        public boolean isScanServiceSuspending() throws RemoteException {
            return false;
        }

        @Override
        public void loadSettings() throws RemoteException {
        }

        /**
         * Drops the callback, so nothing is registered when calls land here.
         */
        @Override
        public void registerCallback(IScannerCallBack callback) throws RemoteException {
        }

        @Override
        public void registerInnerCallback(IScannerCallBack callback) throws RemoteException {
        }

        @Override
        public void registerSymbologyResultCallback(IScannerSymResultCallBack callback) throws RemoteException {
        }

        @Override
        public void resetSettings() throws RemoteException {
        }

        @Override
        public void resumeScanService() throws RemoteException {
        }

        @Override
        public void saveSettings() throws RemoteException {
        }

        /**
         * false, so a caller sees the save as failed.
         */
        @Override
        public boolean saveSettingsByProfileName(String profileName, String fileName) throws RemoteException {
            return false;
        }

        @Override
        public void setAimerLightsMode(int mode) throws RemoteException {
        }

        @Override
        public void setDataMatrixMaxOutputLength(int length) throws RemoteException {
        }

        @Override
        public void setDataMatrixWithSeparators(boolean withSeparators) throws RemoteException {
        }

        @Override
        public void setDecoderTag(int tag, int value) throws RemoteException {
        }

        @Override
        public void setEffectiveProfile(boolean enabled, boolean global, String profileName, String packageName, String activityName, String settingsPath, String extra) throws RemoteException {
        }

        @Override
        public void setFailNotification(String notification) throws RemoteException {
        }

        @Override
        public void setFlashLightsMode(int mode) throws RemoteException {
        }

        @Override
        public void setFrontScanKeyEnable(boolean enable) throws RemoteException {
        }

        @Override
        public void setLeftScanKeyEnable(boolean enable) throws RemoteException {
        }

        @Override
        public void setLoopScanInterval(int interval) throws RemoteException {
        }

        @Override
        public void setMultiBarcodes(int count, boolean enable) throws RemoteException {
        }

        @Override
        public void setOutputMethod(String method) throws RemoteException {
        }

        @Override
        public void setPoGoScanKeyEnable(boolean enable) throws RemoteException {
        }

        @Override
        public void setRightScanKeyEnable(boolean enable) throws RemoteException {
        }

        @Override
        public void setScanRegionSize(int size) throws RemoteException {
        }

        @Override
        public void setScanResultBroadcast(String action, String extraKey) throws RemoteException {
        }

        @Override
        public void setScanTriggerMode(String mode) throws RemoteException {
        }

        /**
         * false, so a caller sees the volume as not set.
         */
        @Override
        public boolean setScanVolume(float volume) throws RemoteException {
            return false;
        }

        @Override
        public void setStrobeLightBrightness(int brightness) throws RemoteException {
        }

        @Override
        public void setSuccessNotification(String notification) throws RemoteException {
        }

        @Override
        public void setTextCase(String textCase) throws RemoteException {
        }

        @Override
        public void setTextPrefix(String prefix) throws RemoteException {
        }

        @Override
        public void setTextPrefix2(String prefix) throws RemoteException {
        }

        @Override
        public void setTextSuffix(String suffix) throws RemoteException {
        }

        @Override
        public void setTextSuffix2(String suffix) throws RemoteException {
        }

        @Override
        public void setTimeout(int timeout) throws RemoteException {
        }

        @Override
        public void setUseAimidInResult(boolean useAimid) throws RemoteException {
        }

        @Override
        public void startLoopScan() throws RemoteException {
        }

        @Override
        public void startScan() throws RemoteException {
        }

        @Override
        public void stopLoopScan() throws RemoteException {
        }

        @Override
        public void stopScan() throws RemoteException {
        }

        @Override
        public void suspendScanService() throws RemoteException {
        }
    }

}
