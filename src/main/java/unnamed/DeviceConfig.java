/*
 * Defines the client side of a binder interface to a remote device-config service and a proxy that
 * turns each interface call into a numbered Parcel transaction. A caller hands an IBinder to
 * Stub.asInterface, which returns either a same-process implementation or a Proxy around the
 * binder. Every Proxy method passes four things to one of two shared helpers: its fixed code, a
 * lambda that writes its arguments, a lambda that reads its result (none for one-way calls), and a
 * lambda that repeats the call on a fallback. Proxy.instance is static and shared by all proxies
 * as that fallback, which runs only when transact returns false. On the wire the interface token
 * always comes first, then the arguments in a fixed order; replies hold the status header and then
 * the result.
 */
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
    void factoryReset() throws RemoteException;

    boolean get24HourModeStatus() throws RemoteException;

    Map<String, String> getAllCounty() throws RemoteException;

    String getAndroidInDetailVersion() throws RemoteException;

    String getAndroidVersion() throws RemoteException;

    boolean getAutoRotate() throws RemoteException;

    int getAutoTimeMode() throws RemoteException;

    boolean getAutoTimeZone() throws RemoteException;

    String getBackCameraPixel() throws RemoteException;

    String getBrand() throws RemoteException;

    int getBrightness() throws RemoteException;

    String getBtAddress() throws RemoteException;

    int getCpuCores() throws RemoteException;

    String getCpuName() throws RemoteException;

    String getCurCpuFreq() throws RemoteException;

    int getDefDisplaySize() throws RemoteException;

    DeviceInfo getDeviceInfo() throws RemoteException;

    int getDisplaySize() throws RemoteException;

    float getFontSize() throws RemoteException;

    String getFormatSystemTime() throws RemoteException;

    String getFreeMemory() throws RemoteException;

    String getFreeRam() throws RemoteException;

    String getFrontCameraPixel() throws RemoteException;

    String getIMEI1() throws RemoteException;

    String getIMEI2() throws RemoteException;

    String getManufacturer() throws RemoteException;

    String getMaxCpuFreq() throws RemoteException;

    boolean getMediaVolumeState() throws RemoteException;

    String getMinCpuFreq() throws RemoteException;

    String getModel() throws RemoteException;

    String getNTPParam() throws RemoteException;

    boolean getNotificationState() throws RemoteException;

    String getOTAFilePath() throws RemoteException;

    String getSN() throws RemoteException;

    String getScanCameraPixel() throws RemoteException;

    int getScreenHeight() throws RemoteException;

    int getScreenPixels() throws RemoteException;

    int getScreenTimeOut() throws RemoteException;

    int getScreenWidth() throws RemoteException;

    List<String> getTimeZoneInCounty(String county) throws RemoteException;

    String getTotalMemory() throws RemoteException;

    String getTotalRam() throws RemoteException;

    String getWifiAddress() throws RemoteException;

    List<String> getXcDozeWhiteList() throws RemoteException;

    boolean isEnableDozeMode() throws RemoteException;

    int removeXcDozeWhiteListPkg(String pkg) throws RemoteException;

    void restart() throws RemoteException;

    void set24HourMode(boolean flag) throws RemoteException;

    void setAutoLuminance(boolean flag) throws RemoteException;

    void setAutoRotate(boolean flag) throws RemoteException;

    void setAutoTimeMode(int status) throws RemoteException;

    void setAutoTimeZone(boolean flag) throws RemoteException;

    void setBrightness(int brightness) throws RemoteException;

    void setDate(int year, int month, int dayOfMonth) throws RemoteException;

    void setDisplaySize(int displaySize) throws RemoteException;

    void setDozeMode(boolean state) throws RemoteException;

    void setFontSize(int fontSize) throws RemoteException;

    void setGloveMode(int mode) throws RemoteException;

    void setMediaVolume(int volume) throws RemoteException;

    void setMediaVolumeState(boolean enable) throws RemoteException;

    void setNTPParam(String ntpServer, int port, int timeout) throws RemoteException;

    void setNotificationState(boolean state) throws RemoteException;

    void setScreenTimeOut(int timeout) throws RemoteException;

    void setTime(int hourOfDay, int minute) throws RemoteException;

    void setTimeZone(String zoneId) throws RemoteException;

    void setXcDozeWhiteList(List<String> xcDozeWhiteList) throws RemoteException;

    void shutdown() throws RemoteException;

    void startOTAService() throws RemoteException;

    /**
     * Stub does not override onTransact. It only provides asInterface and the proxy.
     */
    abstract class Stub extends Binder implements DeviceConfig {
        /**
         * The same string is the key for queryLocalInterface and the token written at the head of
         * every outgoing call, so both the local lookup and each remote call depend on this exact
         * text.
         */
        static final String DESCRIPTOR = "com.obnovia.pandora.deviceconfigservice.IDeviceConfig";

        /**
         * A null binder gives null. A binder in this process attached under the same descriptor is
         * returned as is. Anything else is wrapped in a Proxy.
         */
        public static DeviceConfig asInterface(IBinder service) {
            // A null binder returns null instead of throwing, so callers of asInterface must
            // null-check the result before making any call.
            if (service == null) {
                return null;
            }
            // A non-null result here means the binder lives in this process and has an interface
            // attached under DESCRIPTOR; calls on it then run directly with no parcels at all.
            IInterface iIn = service.queryLocalInterface(DESCRIPTOR);
            // The instanceof test catches a local object registered under the same descriptor that
            // does not implement DeviceConfig; such a binder is wrapped in a Proxy and reached
            // through transact, like a remote one.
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
            // The value is the static Proxy.instance, so one assignment there sets the fallback
            // for every Proxy at once.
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
            /**
             * Every transact goes to this binder and asBinder returns it; since the field is
             * public and not final, assigning it sends all later calls from this proxy elsewhere.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                // asInterface never passes null here, but a Proxy built directly with null throws
                // NullPointerException at its first transact; the finally blocks still recycle the
                // parcels.
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /** Writes a call's arguments after the token. */
            interface Args {
                /**
                 * Writes must come in the exact order the receiving side reads them, because
                 * parcel fields carry no names.
                 */
                void write(Parcel data);
            }

            /** Reads a call's result after the status header. */
            interface Result<T> {
                /**
                 * A reader must not hold on to the parcel itself, since call recycles it right
                 * after the reader returns.
                 */
                T read(Parcel reply);
            }

            /** Makes the same call on the default implementation. */
            interface Local<T> {
                T call(DeviceConfig impl) throws RemoteException;
            }

            interface LocalVoid {
                /**
                 * The counterpart of Local for calls without a result; send uses it as its
                 * fallback.
                 */
                void call(DeviceConfig impl) throws RemoteException;
            }

            /**
             * With NONE a call's data parcel holds only the interface token.
             */
            private static final Args NONE = data -> { };
            /**
             * Any non-zero int reads as true, so the 1 and 0 that the setters write decode as true
             * and false, and a stray 2 would also read as true.
             */
            private static final Result<Boolean> BOOLEAN = reply -> reply.readInt() != 0;

            /**
             * Two-way path: flags 0 make transact wait for the reply. Both parcels come from the
             * pool and are recycled in the finally block on every exit: normal return, fallback
             * return, or an exception from transact, readException or the result reader.
             */
            private <T> T call(int code, Args args, Result<T> result, Local<T> local) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    args.write(data);
                    // When transact returns false and no default implementation is set, execution
                    // does not return here; it falls through and reads the reply as if the call
                    // had succeeded.
                    if (!this.remote.transact(code, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback's value is returned as is; the reply parcel is never read
                        // but is still recycled by the finally block.
                        return local.call(Stub.getDefaultImpl());
                    }
                    // Consumes the status header and rethrows any exception reported there.
                    reply.readException();
                    // The reader starts where the status header ends; for getDeviceInfo, for
                    // example, it first reads the presence marker and then the bean's own fields.
                    return result.read(reply);
                } finally {
                    // Recycling happens after the result is computed, so anything the reader built
                    // from the reply is already in hand by the time the parcel returns to the
                    // pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Overload for calls with no arguments; it passes NONE, so only the token is written
             * before the code is sent.
             */
            private <T> T call(int code, Result<T> result, Local<T> local) throws RemoteException {
                return call(code, NONE, result, local);
            }

            /**
             * One-way path: with a null reply and FLAG_ONEWAY, transact returns without waiting
             * for the service to run the method. Exceptions thrown by the service do not reach the
             * caller; a RemoteException can still come from transact itself.
             */
            private void send(int code, Args args, LocalVoid local) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    args.write(data);
                    // As in call, the fallback runs only when transact returns false and a default
                    // exists; with no default, a false return has no effect and the method simply
                    // returns.
                    if (!this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        local.call(Stub.getDefaultImpl());
                    }
                } finally {
                    // Only the data parcel is obtained here, so only it is recycled.
                    data.recycle();
                }
            }

            @Override
            public void factoryReset() throws RemoteException {
                // The method returns as soon as the transaction is handed off; it does not wait
                // for the reset to run.
                send(1, NONE, DeviceConfig::factoryReset);
            }

            @Override
            public boolean get24HourModeStatus() throws RemoteException {
                return call(2, BOOLEAN, DeviceConfig::get24HourModeStatus);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Map<String, String> getAllCounty() throws RemoteException {
                // readHashMap returns a raw map, and the unchecked cast to Map<String, String> is
                // not checked at runtime; an entry of another type would surface as
                // ClassCastException only where it is used.
                return call(3, reply -> reply.readHashMap(DeviceConfig.class.getClassLoader()), DeviceConfig::getAllCounty);
            }

            @Override
            public String getAndroidInDetailVersion() throws RemoteException {
                return call(4, Parcel::readString, DeviceConfig::getAndroidInDetailVersion);
            }

            @Override
            public String getAndroidVersion() throws RemoteException {
                return call(5, Parcel::readString, DeviceConfig::getAndroidVersion);
            }

            @Override
            public boolean getAutoRotate() throws RemoteException {
                return call(6, BOOLEAN, DeviceConfig::getAutoRotate);
            }

            @Override
            public int getAutoTimeMode() throws RemoteException {
                // The int is passed through unchanged; what each value means is decided on the
                // service side.
                return call(7, Parcel::readInt, DeviceConfig::getAutoTimeMode);
            }

            @Override
            public boolean getAutoTimeZone() throws RemoteException {
                return call(8, BOOLEAN, DeviceConfig::getAutoTimeZone);
            }

            @Override
            public String getBackCameraPixel() throws RemoteException {
                return call(9, Parcel::readString, DeviceConfig::getBackCameraPixel);
            }

            @Override
            public String getBrand() throws RemoteException {
                return call(10, Parcel::readString, DeviceConfig::getBrand);
            }

            @Override
            public int getBrightness() throws RemoteException {
                return call(11, Parcel::readInt, DeviceConfig::getBrightness);
            }

            @Override
            public String getBtAddress() throws RemoteException {
                return call(12, Parcel::readString, DeviceConfig::getBtAddress);
            }

            @Override
            public int getCpuCores() throws RemoteException {
                return call(13, Parcel::readInt, DeviceConfig::getCpuCores);
            }

            @Override
            public String getCpuName() throws RemoteException {
                return call(14, Parcel::readString, DeviceConfig::getCpuName);
            }

            @Override
            public String getCurCpuFreq() throws RemoteException {
                return call(15, Parcel::readString, DeviceConfig::getCurCpuFreq);
            }

            @Override
            public int getDefDisplaySize() throws RemoteException {
                return call(16, Parcel::readInt, DeviceConfig::getDefDisplaySize);
            }

            /** The bean follows a non-zero marker; a zero marker means none. */
            @Override
            public DeviceInfo getDeviceInfo() throws RemoteException {
                // Trace: a marker of 0 returns null and nothing more is read; a marker of 1 makes
                // DeviceInfo.CREATOR read the bean's fields from the current parcel position.
                return call(17, reply -> reply.readInt() != 0 ? DeviceInfo.CREATOR.createFromParcel(reply) : null,
                        DeviceConfig::getDeviceInfo);
            }

            @Override
            public int getDisplaySize() throws RemoteException {
                return call(18, Parcel::readInt, DeviceConfig::getDisplaySize);
            }

            @Override
            public float getFontSize() throws RemoteException {
                // The reply is read as a float, while setFontSize (code 57) writes an int, so the
                // getter and setter do not use the same wire type.
                return call(19, Parcel::readFloat, DeviceConfig::getFontSize);
            }

            @Override
            public String getFormatSystemTime() throws RemoteException {
                return call(20, Parcel::readString, DeviceConfig::getFormatSystemTime);
            }

            @Override
            public String getFreeMemory() throws RemoteException {
                return call(21, Parcel::readString, DeviceConfig::getFreeMemory);
            }

            @Override
            public String getFreeRam() throws RemoteException {
                return call(22, Parcel::readString, DeviceConfig::getFreeRam);
            }

            @Override
            public String getFrontCameraPixel() throws RemoteException {
                return call(23, Parcel::readString, DeviceConfig::getFrontCameraPixel);
            }

            @Override
            public String getIMEI1() throws RemoteException {
                return call(24, Parcel::readString, DeviceConfig::getIMEI1);
            }

            @Override
            public String getIMEI2() throws RemoteException {
                return call(25, Parcel::readString, DeviceConfig::getIMEI2);
            }

            @Override
            public String getManufacturer() throws RemoteException {
                return call(26, Parcel::readString, DeviceConfig::getManufacturer);
            }

            @Override
            public String getMaxCpuFreq() throws RemoteException {
                return call(27, Parcel::readString, DeviceConfig::getMaxCpuFreq);
            }

            @Override
            public boolean getMediaVolumeState() throws RemoteException {
                return call(28, BOOLEAN, DeviceConfig::getMediaVolumeState);
            }

            @Override
            public String getMinCpuFreq() throws RemoteException {
                return call(29, Parcel::readString, DeviceConfig::getMinCpuFreq);
            }

            @Override
            public String getModel() throws RemoteException {
                return call(30, Parcel::readString, DeviceConfig::getModel);
            }

            @Override
            public String getNTPParam() throws RemoteException {
                return call(31, Parcel::readString, DeviceConfig::getNTPParam);
            }

            @Override
            public boolean getNotificationState() throws RemoteException {
                return call(32, BOOLEAN, DeviceConfig::getNotificationState);
            }

            @Override
            public String getOTAFilePath() throws RemoteException {
                return call(33, Parcel::readString, DeviceConfig::getOTAFilePath);
            }

            @Override
            public String getSN() throws RemoteException {
                return call(34, Parcel::readString, DeviceConfig::getSN);
            }

            @Override
            public String getScanCameraPixel() throws RemoteException {
                return call(35, Parcel::readString, DeviceConfig::getScanCameraPixel);
            }

            @Override
            public int getScreenHeight() throws RemoteException {
                return call(36, Parcel::readInt, DeviceConfig::getScreenHeight);
            }

            @Override
            public int getScreenPixels() throws RemoteException {
                return call(37, Parcel::readInt, DeviceConfig::getScreenPixels);
            }

            @Override
            public int getScreenTimeOut() throws RemoteException {
                return call(38, Parcel::readInt, DeviceConfig::getScreenTimeOut);
            }

            @Override
            public int getScreenWidth() throws RemoteException {
                return call(39, Parcel::readInt, DeviceConfig::getScreenWidth);
            }

            @Override
            public List<String> getTimeZoneInCounty(String county) throws RemoteException {
                // The county string is the only argument. createStringArrayList reads a length and
                // then that many strings, and it gives null when the service wrote a null list.
                // The fallback lambda captures county, so the default implementation gets the same
                // argument.
                return call(40, data -> data.writeString(county), Parcel::createStringArrayList,
                        impl -> impl.getTimeZoneInCounty(county));
            }

            @Override
            public String getTotalMemory() throws RemoteException {
                return call(41, Parcel::readString, DeviceConfig::getTotalMemory);
            }

            @Override
            public String getTotalRam() throws RemoteException {
                return call(42, Parcel::readString, DeviceConfig::getTotalRam);
            }

            @Override
            public String getWifiAddress() throws RemoteException {
                return call(43, Parcel::readString, DeviceConfig::getWifiAddress);
            }

            @Override
            public List<String> getXcDozeWhiteList() throws RemoteException {
                // Same list decoding as getTimeZoneInCounty, but with no argument written after
                // the token.
                return call(44, Parcel::createStringArrayList, DeviceConfig::getXcDozeWhiteList);
            }

            @Override
            public boolean isEnableDozeMode() throws RemoteException {
                return call(45, BOOLEAN, DeviceConfig::isEnableDozeMode);
            }

            @Override
            public int removeXcDozeWhiteListPkg(String pkg) throws RemoteException {
                // Unlike the other calls that take arguments here, this one is two-way, because it
                // returns an int, so the caller waits for the service and gets any reported
                // exception.
                return call(46, data -> data.writeString(pkg), Parcel::readInt, impl -> impl.removeXcDozeWhiteListPkg(pkg));
            }

            @Override
            public void restart() throws RemoteException {
                // One-way like factoryReset: returning from this method does not mean the device
                // has restarted.
                send(47, NONE, DeviceConfig::restart);
            }

            // Booleans travel as an int, 1 for true and 0 for false.
            @Override
            public void set24HourMode(boolean flag) throws RemoteException {
                // Trace: set24HourMode(true) writes the int 1 after the token, and
                // set24HourMode(false) writes 0.
                send(48, data -> data.writeInt(flag ? 1 : 0), impl -> impl.set24HourMode(flag));
            }

            @Override
            public void setAutoLuminance(boolean flag) throws RemoteException {
                send(49, data -> data.writeInt(flag ? 1 : 0), impl -> impl.setAutoLuminance(flag));
            }

            @Override
            public void setAutoRotate(boolean flag) throws RemoteException {
                send(50, data -> data.writeInt(flag ? 1 : 0), impl -> impl.setAutoRotate(flag));
            }

            @Override
            public void setAutoTimeMode(int status) throws RemoteException {
                // The proxy does no range check; any int, negative ones included, is sent as
                // given.
                send(51, data -> data.writeInt(status), impl -> impl.setAutoTimeMode(status));
            }

            @Override
            public void setAutoTimeZone(boolean flag) throws RemoteException {
                send(52, data -> data.writeInt(flag ? 1 : 0), impl -> impl.setAutoTimeZone(flag));
            }

            @Override
            public void setBrightness(int brightness) throws RemoteException {
                // No clamping happens here; any limits on brightness are left to the receiving
                // side.
                send(53, data -> data.writeInt(brightness), impl -> impl.setBrightness(brightness));
            }

            @Override
            public void setDate(int year, int month, int dayOfMonth) throws RemoteException {
                // The three ints go in the order year, month, dayOfMonth, and the receiver reads
                // them by position; writing them in another order would silently change which
                // value is taken as which field.
                send(54, data -> {
                    data.writeInt(year);
                    data.writeInt(month);
                    data.writeInt(dayOfMonth);
                }, impl -> impl.setDate(year, month, dayOfMonth));
            }

            @Override
            public void setDisplaySize(int displaySize) throws RemoteException {
                send(55, data -> data.writeInt(displaySize), impl -> impl.setDisplaySize(displaySize));
            }

            @Override
            public void setDozeMode(boolean state) throws RemoteException {
                send(56, data -> data.writeInt(state ? 1 : 0), impl -> impl.setDozeMode(state));
            }

            @Override
            public void setFontSize(int fontSize) throws RemoteException {
                send(57, data -> data.writeInt(fontSize), impl -> impl.setFontSize(fontSize));
            }

            @Override
            public void setGloveMode(int mode) throws RemoteException {
                send(58, data -> data.writeInt(mode), impl -> impl.setGloveMode(mode));
            }

            @Override
            public void setMediaVolume(int volume) throws RemoteException {
                send(59, data -> data.writeInt(volume), impl -> impl.setMediaVolume(volume));
            }

            @Override
            public void setMediaVolumeState(boolean enable) throws RemoteException {
                send(60, data -> data.writeInt(enable ? 1 : 0), impl -> impl.setMediaVolumeState(enable));
            }

            @Override
            public void setNTPParam(String ntpServer, int port, int timeout) throws RemoteException {
                // The string goes first, then port, then timeout. writeString accepts null, so a
                // null server name is sent as a null-string marker rather than failing here.
                send(61, data -> {
                    data.writeString(ntpServer);
                    data.writeInt(port);
                    data.writeInt(timeout);
                }, impl -> impl.setNTPParam(ntpServer, port, timeout));
            }

            @Override
            public void setNotificationState(boolean state) throws RemoteException {
                send(62, data -> data.writeInt(state ? 1 : 0), impl -> impl.setNotificationState(state));
            }

            @Override
            public void setScreenTimeOut(int timeout) throws RemoteException {
                send(63, data -> data.writeInt(timeout), impl -> impl.setScreenTimeOut(timeout));
            }

            @Override
            public void setTime(int hourOfDay, int minute) throws RemoteException {
                // Two ints in order, hour and then minute; no range check is applied before
                // sending.
                send(64, data -> {
                    data.writeInt(hourOfDay);
                    data.writeInt(minute);
                }, impl -> impl.setTime(hourOfDay, minute));
            }

            @Override
            public void setTimeZone(String zoneId) throws RemoteException {
                // The zone id is sent as a single string with no check that it is a valid zone.
                send(65, data -> data.writeString(zoneId), impl -> impl.setTimeZone(zoneId));
            }

            @Override
            public void setXcDozeWhiteList(List<String> xcDozeWhiteList) throws RemoteException {
                // The list is flattened into the parcel at this point, so later changes to the
                // caller's list do not affect what is sent; the fallback lambda, by contrast, gets
                // the list object itself.
                send(66, data -> data.writeStringList(xcDozeWhiteList), impl -> impl.setXcDozeWhiteList(xcDozeWhiteList));
            }

            @Override
            public void shutdown() throws RemoteException {
                // Code 67 is the next to last; like restart, this one-way call returns once the
                // transaction is handed off.
                send(67, NONE, DeviceConfig::shutdown);
            }

            @Override
            public void startOTAService() throws RemoteException {
                // 68 is the highest code in use; a new method needs an unused code, since reusing
                // one would send its parcel to the method that already has that code.
                send(68, NONE, DeviceConfig::startOTAService);
            }
        }
    }
}
