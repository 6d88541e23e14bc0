package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.obnovia.pandora.deviceconfigservice.deviceinfo.DeviceInfo;

import java.util.List;
import java.util.Map;

/**
 * Client contract for the remote device-config service. Each method maps to a fixed binder
 * transaction code in Stub.Proxy; those codes, not the names, must match the service's numbering.
 */
public interface DeviceConfig extends IInterface {
    void resetSettings() throws RemoteException;

    boolean isLocationEnabled() throws RemoteException;

    Map<String, String> getAllSettings() throws RemoteException;

    String getLanguage() throws RemoteException;

    String getAndroidVersion() throws RemoteException;

    boolean isAutoRotate() throws RemoteException;

    int getPowerMode() throws RemoteException;

    boolean isWifiEnabled() throws RemoteException;

    String getBackCameraPixel() throws RemoteException;

    String getOsVersion() throws RemoteException;

    int getStatusFlags() throws RemoteException;

    String getBuildNumber() throws RemoteException;

    int getDisplayTimeout() throws RemoteException;

    String getRegion() throws RemoteException;

    String getCarrierId() throws RemoteException;

    int getBatteryLevel() throws RemoteException;

    DeviceInfo getDeviceInfo() throws RemoteException;

    int getScreenHeight() throws RemoteException;

    float getScreenScale() throws RemoteException;

    String getPartNumber() throws RemoteException;

    String getDeviceId() throws RemoteException;

    String getCustomerCode() throws RemoteException;

    String getCpuInfo() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getKernelVersion() throws RemoteException;

    String getBootloaderVersion() throws RemoteException;

    String getHostname() throws RemoteException;

    boolean isNfcEnabled() throws RemoteException;

    String getOperatorName() throws RemoteException;

    String getManufacturer() throws RemoteException;

    String getTimeZone() throws RemoteException;

    boolean isBeepEnabled() throws RemoteException;

    String getVendorName() throws RemoteException;

    String getBuildType() throws RemoteException;

    String getMacAddress() throws RemoteException;

    int getLightLevel() throws RemoteException;

    int getDpi() throws RemoteException;

    int getVolumeLevel() throws RemoteException;

    int getUsbMode() throws RemoteException;

    List<String> listKeysByPrefix(String prefix) throws RemoteException;

    String getDeviceModel() throws RemoteException;

    String getProductName() throws RemoteException;

    String getAssetTag() throws RemoteException;

    List<String> getInstalledApps() throws RemoteException;

    boolean isRooted() throws RemoteException;

    int getValueType(String key) throws RemoteException;

    void factoryReset() throws RemoteException;

    void setScreenLock(boolean enabled) throws RemoteException;

    void setAirplaneMode(boolean enabled) throws RemoteException;

    void setDeveloperMode(boolean enabled) throws RemoteException;

    void setNetworkPriority(int priority) throws RemoteException;

    void setSecureMode(boolean enabled) throws RemoteException;

    void setNetworkMode(int mode) throws RemoteException;

    void setRgbColor(int red, int green, int blue) throws RemoteException;

    void setBrightness(int brightness) throws RemoteException;

    void setDebugMode(boolean enabled) throws RemoteException;

    void setRingVolume(int volume) throws RemoteException;

    void setVibrateLevel(int level) throws RemoteException;

    void setOrientation(int orientation) throws RemoteException;

    void setUsbDebugging(boolean enabled) throws RemoteException;

    void setRangeValue(String key, int min, int max) throws RemoteException;

    void setAutoUpdate(boolean enabled) throws RemoteException;

    void setStatusBarMode(int mode) throws RemoteException;

    void setSoundMode(int mode, int level) throws RemoteException;

    void setCountryCode(String code) throws RemoteException;

    void setAllowedApps(List<String> packages) throws RemoteException;

    void applySettings() throws RemoteException;

    void reboot() throws RemoteException;

    /**
     * Stub does not override onTransact. It only provides asInterface and the proxy.
     */
    abstract class Stub extends Binder implements DeviceConfig {
        static final String DESCRIPTOR = "com.obnovia.pandora.deviceconfigservice.IDeviceConfig";

        /**
         * A null binder gives null. A binder in this process attached under the same descriptor is
         * returned as is. Anything else is wrapped in a Proxy.
         */
        public static DeviceConfig asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iIn = service.queryLocalInterface(DESCRIPTOR);
            if (iIn == null || !(iIn instanceof DeviceConfig)) {
                return new Proxy(service);
            }
            return (DeviceConfig) iIn;
        }

        /**
         * The proxy's fallback when transact returns false. It may be null, and then no fallback
         * is attempted.
         */
        public static DeviceConfig getDefaultImpl() {
            return Proxy.instance;
        }

        /**
         * Each call writes the interface token first, then its arguments. The codes run from 1 to
         * 68 in the order the methods are declared above. Methods without a result are one-way
         * calls (FLAG_ONEWAY) with no reply parcel; the others are two-way (flags 0) and read the
         * status header before the result.
         */
        public static class Proxy implements DeviceConfig {
            /** Read through Stub.getDefaultImpl on every call, so setting it takes effect at once. */
            public static DeviceConfig instance;
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /** Writes a call's arguments after the token. */
            interface Args {
                void write(Parcel data);
            }

            /** Reads a call's result after the status header. */
            interface Result<T> {
                T read(Parcel reply);
            }

            /** Makes the same call on the default implementation. */
            interface Local<T> {
                T call(DeviceConfig impl) throws RemoteException;
            }

            interface LocalVoid {
                void call(DeviceConfig impl) throws RemoteException;
            }

            private static final Args NONE = data -> { };
            private static final Result<Boolean> BOOLEAN = reply -> reply.readInt() != 0;

            private <T> T call(int code, Args args, Result<T> result, Local<T> local) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    args.write(data);
                    if (!this.remote.transact(code, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return local.call(Stub.getDefaultImpl());
                    }
                    // Consumes the status header and rethrows any exception reported there.
                    reply.readException();
                    return result.read(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private <T> T call(int code, Result<T> result, Local<T> local) throws RemoteException {
                return call(code, NONE, result, local);
            }

            private void send(int code, Args args, LocalVoid local) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    args.write(data);
                    if (!this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        local.call(Stub.getDefaultImpl());
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void resetSettings() throws RemoteException {
                send(1, NONE, DeviceConfig::resetSettings);
            }

            @Override
            public boolean isLocationEnabled() throws RemoteException {
                return call(2, BOOLEAN, DeviceConfig::isLocationEnabled);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Map<String, String> getAllSettings() throws RemoteException {
                return call(3, reply -> reply.readHashMap(DeviceConfig.class.getClassLoader()), DeviceConfig::getAllSettings);
            }

            @Override
            public String getLanguage() throws RemoteException {
                return call(4, Parcel::readString, DeviceConfig::getLanguage);
            }

            @Override
            public String getAndroidVersion() throws RemoteException {
                return call(5, Parcel::readString, DeviceConfig::getAndroidVersion);
            }

            @Override
            public boolean isAutoRotate() throws RemoteException {
                return call(6, BOOLEAN, DeviceConfig::isAutoRotate);
            }

            @Override
            public int getPowerMode() throws RemoteException {
                return call(7, Parcel::readInt, DeviceConfig::getPowerMode);
            }

            @Override
            public boolean isWifiEnabled() throws RemoteException {
                return call(8, BOOLEAN, DeviceConfig::isWifiEnabled);
            }

            @Override
            public String getBackCameraPixel() throws RemoteException {
                return call(9, Parcel::readString, DeviceConfig::getBackCameraPixel);
            }

            @Override
            public String getOsVersion() throws RemoteException {
                return call(10, Parcel::readString, DeviceConfig::getOsVersion);
            }

            @Override
            public int getStatusFlags() throws RemoteException {
                return call(11, Parcel::readInt, DeviceConfig::getStatusFlags);
            }

            @Override
            public String getBuildNumber() throws RemoteException {
                return call(12, Parcel::readString, DeviceConfig::getBuildNumber);
            }

            @Override
            public int getDisplayTimeout() throws RemoteException {
                return call(13, Parcel::readInt, DeviceConfig::getDisplayTimeout);
            }

            @Override
            public String getRegion() throws RemoteException {
                return call(14, Parcel::readString, DeviceConfig::getRegion);
            }

            @Override
            public String getCarrierId() throws RemoteException {
                return call(15, Parcel::readString, DeviceConfig::getCarrierId);
            }

            @Override
            public int getBatteryLevel() throws RemoteException {
                return call(16, Parcel::readInt, DeviceConfig::getBatteryLevel);
            }

            /** The bean follows a non-zero marker; a zero marker means none. */
            @Override
            public DeviceInfo getDeviceInfo() throws RemoteException {
                return call(17, reply -> reply.readInt() != 0 ? DeviceInfo.CREATOR.createFromParcel(reply) : null,
                        DeviceConfig::getDeviceInfo);
            }

            @Override
            public int getScreenHeight() throws RemoteException {
                return call(18, Parcel::readInt, DeviceConfig::getScreenHeight);
            }

            @Override
            public float getScreenScale() throws RemoteException {
                return call(19, Parcel::readFloat, DeviceConfig::getScreenScale);
            }

            @Override
            public String getPartNumber() throws RemoteException {
                return call(20, Parcel::readString, DeviceConfig::getPartNumber);
            }

            @Override
            public String getDeviceId() throws RemoteException {
                return call(21, Parcel::readString, DeviceConfig::getDeviceId);
            }

            @Override
            public String getCustomerCode() throws RemoteException {
                return call(22, Parcel::readString, DeviceConfig::getCustomerCode);
            }

            @Override
            public String getCpuInfo() throws RemoteException {
                return call(23, Parcel::readString, DeviceConfig::getCpuInfo);
            }

            @Override
            public String getSerialNumber() throws RemoteException {
                return call(24, Parcel::readString, DeviceConfig::getSerialNumber);
            }

            @Override
            public String getKernelVersion() throws RemoteException {
                return call(25, Parcel::readString, DeviceConfig::getKernelVersion);
            }

            @Override
            public String getBootloaderVersion() throws RemoteException {
                return call(26, Parcel::readString, DeviceConfig::getBootloaderVersion);
            }

            @Override
            public String getHostname() throws RemoteException {
                return call(27, Parcel::readString, DeviceConfig::getHostname);
            }

            @Override
            public boolean isNfcEnabled() throws RemoteException {
                return call(28, BOOLEAN, DeviceConfig::isNfcEnabled);
            }

            @Override
            public String getOperatorName() throws RemoteException {
                return call(29, Parcel::readString, DeviceConfig::getOperatorName);
            }

            @Override
            public String getManufacturer() throws RemoteException {
                return call(30, Parcel::readString, DeviceConfig::getManufacturer);
            }

            @Override
            public String getTimeZone() throws RemoteException {
                return call(31, Parcel::readString, DeviceConfig::getTimeZone);
            }

            @Override
            public boolean isBeepEnabled() throws RemoteException {
                return call(32, BOOLEAN, DeviceConfig::isBeepEnabled);
            }

            @Override
            public String getVendorName() throws RemoteException {
                return call(33, Parcel::readString, DeviceConfig::getVendorName);
            }

            @Override
            public String getBuildType() throws RemoteException {
                return call(34, Parcel::readString, DeviceConfig::getBuildType);
            }

            @Override
            public String getMacAddress() throws RemoteException {
                return call(35, Parcel::readString, DeviceConfig::getMacAddress);
            }

            @Override
            public int getLightLevel() throws RemoteException {
                return call(36, Parcel::readInt, DeviceConfig::getLightLevel);
            }

            @Override
            public int getDpi() throws RemoteException {
                return call(37, Parcel::readInt, DeviceConfig::getDpi);
            }

            @Override
            public int getVolumeLevel() throws RemoteException {
                return call(38, Parcel::readInt, DeviceConfig::getVolumeLevel);
            }

            @Override
            public int getUsbMode() throws RemoteException {
                return call(39, Parcel::readInt, DeviceConfig::getUsbMode);
            }

            @Override
            public List<String> listKeysByPrefix(String prefix) throws RemoteException {
                return call(40, data -> data.writeString(prefix), Parcel::createStringArrayList,
                        impl -> impl.listKeysByPrefix(prefix));
            }

            @Override
            public String getDeviceModel() throws RemoteException {
                return call(41, Parcel::readString, DeviceConfig::getDeviceModel);
            }

            @Override
            public String getProductName() throws RemoteException {
                return call(42, Parcel::readString, DeviceConfig::getProductName);
            }

            @Override
            public String getAssetTag() throws RemoteException {
                return call(43, Parcel::readString, DeviceConfig::getAssetTag);
            }

            @Override
            public List<String> getInstalledApps() throws RemoteException {
                return call(44, Parcel::createStringArrayList, DeviceConfig::getInstalledApps);
            }

            @Override
            public boolean isRooted() throws RemoteException {
                return call(45, BOOLEAN, DeviceConfig::isRooted);
            }

            @Override
            public int getValueType(String key) throws RemoteException {
                return call(46, data -> data.writeString(key), Parcel::readInt, impl -> impl.getValueType(key));
            }

            @Override
            public void factoryReset() throws RemoteException {
                send(47, NONE, DeviceConfig::factoryReset);
            }

            // Booleans travel as an int, 1 for true and 0 for false.
            @Override
            public void setScreenLock(boolean enabled) throws RemoteException {
                send(48, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setScreenLock(enabled));
            }

            @Override
            public void setAirplaneMode(boolean enabled) throws RemoteException {
                send(49, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setAirplaneMode(enabled));
            }

            @Override
            public void setDeveloperMode(boolean enabled) throws RemoteException {
                send(50, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setDeveloperMode(enabled));
            }

            @Override
            public void setNetworkPriority(int priority) throws RemoteException {
                send(51, data -> data.writeInt(priority), impl -> impl.setNetworkPriority(priority));
            }

            @Override
            public void setSecureMode(boolean enabled) throws RemoteException {
                send(52, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setSecureMode(enabled));
            }

            @Override
            public void setNetworkMode(int mode) throws RemoteException {
                send(53, data -> data.writeInt(mode), impl -> impl.setNetworkMode(mode));
            }

            @Override
            public void setRgbColor(int red, int green, int blue) throws RemoteException {
                send(54, data -> {
                    data.writeInt(red);
                    data.writeInt(green);
                    data.writeInt(blue);
                }, impl -> impl.setRgbColor(red, green, blue));
            }

            @Override
            public void setBrightness(int brightness) throws RemoteException {
                send(55, data -> data.writeInt(brightness), impl -> impl.setBrightness(brightness));
            }

            @Override
            public void setDebugMode(boolean enabled) throws RemoteException {
                send(56, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setDebugMode(enabled));
            }

            @Override
            public void setRingVolume(int volume) throws RemoteException {
                send(57, data -> data.writeInt(volume), impl -> impl.setRingVolume(volume));
            }

            @Override
            public void setVibrateLevel(int level) throws RemoteException {
                send(58, data -> data.writeInt(level), impl -> impl.setVibrateLevel(level));
            }

            @Override
            public void setOrientation(int orientation) throws RemoteException {
                send(59, data -> data.writeInt(orientation), impl -> impl.setOrientation(orientation));
            }

            @Override
            public void setUsbDebugging(boolean enabled) throws RemoteException {
                send(60, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setUsbDebugging(enabled));
            }

            @Override
            public void setRangeValue(String key, int min, int max) throws RemoteException {
                send(61, data -> {
                    data.writeString(key);
                    data.writeInt(min);
                    data.writeInt(max);
                }, impl -> impl.setRangeValue(key, min, max));
            }

            @Override
            public void setAutoUpdate(boolean enabled) throws RemoteException {
                send(62, data -> data.writeInt(enabled ? 1 : 0), impl -> impl.setAutoUpdate(enabled));
            }

            @Override
            public void setStatusBarMode(int mode) throws RemoteException {
                send(63, data -> data.writeInt(mode), impl -> impl.setStatusBarMode(mode));
            }

            @Override
            public void setSoundMode(int mode, int level) throws RemoteException {
                send(64, data -> {
                    data.writeInt(mode);
                    data.writeInt(level);
                }, impl -> impl.setSoundMode(mode, level));
            }

            @Override
            public void setCountryCode(String code) throws RemoteException {
                send(65, data -> data.writeString(code), impl -> impl.setCountryCode(code));
            }

            @Override
            public void setAllowedApps(List<String> packages) throws RemoteException {
                send(66, data -> data.writeStringList(packages), impl -> impl.setAllowedApps(packages));
            }

            @Override
            public void applySettings() throws RemoteException {
                send(67, NONE, DeviceConfig::applySettings);
            }

            @Override
            public void reboot() throws RemoteException {
                send(68, NONE, DeviceConfig::reboot);
            }
        }
    }
}
