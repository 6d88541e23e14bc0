/*
 * Implements the device configuration manager by forwarding each call to a DeviceConfig binder
 * interface. The constructor starts the binding through AutoRebindConnector, and the connection
 * callbacks set or clear the shared service field that every method reads. Each wrapper catches
 * any exception, including the NullPointerException raised while no service is connected. It logs
 * e.toString() and returns a neutral value: null for objects, false, 0 or 0F.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obnovia.pandora.deviceconfigservice.deviceinfo.DeviceInfo;
import com.obnovia.pandora.pdaosservice.XCDeviceConfigManager;

import java.util.List;
import java.util.Map;

/**
 * 设备配置客户端实现类
 * 继承自XCDeviceConfigManager，用于提供设备配置信息的获取和设置功能
 * 该类主要负责与设备配置服务建立连接，并调用相应的接口方法实现各种设备配置操作
 */
public class DeviceConfigClient extends XCDeviceConfigManager {
    // 设备配置服务的代理对象，用于执行具体的配置操作
    public DeviceConfig service;
    // 服务连接对象，用于管理与设备配置服务的连接状态
    public ServiceConnection serviceConnection;

    /**
     * 构造函数，初始化客户端并绑定设备配置服务
     * 
     * @param context 应用程序上下文，用于绑定服务
     */
    public DeviceConfigClient(Context context){
        // bindService reads the inherited mContext, so it has to run after the superclass
        // constructor.
        super(context);
        // Binding is asynchronous, so service is still null when the constructor returns; calls
        // made right away fall into their catch branches.
        bindService();
    }

    /**
     * 恢复出厂设置
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void factoryReset(){
        try{
            // While the service is not connected, the reset request is only logged and then
            // dropped; nothing is queued for later.
            service.factoryReset();
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 获取24小时模式状态
     * 
     * @return 返回24小时模式状态，如果发生异常则返回false
     */
    @Override
    public boolean get24HourModeStatus(){
        try{
            // A caller cannot tell a failed call from a real false, because both arrive as false.
            return service.get24HourModeStatus();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return false;
        }
    }

    /**
     * 获取所有国家/地区信息
     * 
     * @return 返回所有国家/地区信息，如果发生异常则返回null
     */
    @Override
    public Map getAllCounty(){
        try{
            // The map comes back from the service as received; on failure callers get null and
            // must check it before iterating.
            return service.getAllCounty();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取Android详细版本信息
     * 
     * @return 返回Android详细版本信息，如果发生异常则返回null
     */
    @Override
    public String getAndroidInDetailVersion(){
        try{
            // Only e.toString() is logged, meaning the exception class and message, with no stack
            // trace.
            return service.getAndroidInDetailVersion();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取Android版本号
     * 
     * @return 返回Android版本号，如果发生异常则返回null
     */
    @Override
    public String getAndroidVersion(){
        try{
            // The version string is passed through unparsed.
            return service.getAndroidVersion();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取自动旋转状态
     * 
     * @return 返回自动旋转是否启用，如果发生异常则返回false
     */
    @Override
    public boolean getAutoRotate(){
        try{
            // Pairs with setAutoRotate; a read after a failed set returns whatever the service
            // still holds.
            return service.getAutoRotate();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return false;
        }
    }

    /**
     * 获取自动时间模式
     * 
     * @return 返回自动时间模式，如果发生异常则返回0
     */
    @Override
    public int getAutoTimeMode(){
        try{
            // The int mode is returned as the service defines it and matches the value taken by
            // setAutoTimeMode.
            return service.getAutoTimeMode();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取自动时区状态
     * 
     * @return 返回自动时区是否启用，如果发生异常则返回false
     */
    @Override
    public boolean getAutoTimeZone(){
        try{
            // Pairs with setAutoTimeZone; false also stands for a failed call.
            return service.getAutoTimeZone();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return false;
        }
    }

    /**
     * 获取后置摄像头像素信息
     * 
     * @return 返回后置摄像头像素信息，如果发生异常则返回null
     */
    @Override
    public String getBackCameraPixel(){
        try{
            // The pixel value is a service-formatted string; this class does not parse it.
            return service.getBackCameraPixel();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取设备品牌信息
     * 
     * @return 返回设备品牌信息，如果发生异常则返回null
     */
    @Override
    public String getBrand(){
        try{
            // The brand string is returned unchanged, or null when the call fails.
            return service.getBrand();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取屏幕亮度
     * 
     * @return 返回当前屏幕亮度值，如果发生异常则返回0
     */
    @Override
    public int getBrightness(){
        try{
            // The value is on the same scale setBrightness accepts; 0 here may mean the call
            // failed.
            return service.getBrightness();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取蓝牙地址
     * 
     * @return 返回蓝牙地址信息，如果发生异常则返回null
     */
    @Override
    public String getBtAddress(){
        try{
            // The address text is returned exactly as the service formats it.
            return service.getBtAddress();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取CPU核心数量
     * 
     * @return 返回CPU核心数，如果发生异常则返回0
     */
    @Override
    public int getCpuCores(){
        try{
            // A caller that divides or sizes by this count must handle the 0 returned on failure.
            return service.getCpuCores();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取CPU名称
     * 
     * @return 返回CPU名称，如果发生异常则返回null
     */
    @Override
    public String getCpuName(){
        try{
            return service.getCpuName();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取当前CPU频率
     * 
     * @return 返回当前CPU频率信息，如果发生异常则返回null
     */
    @Override
    public String getCurCpuFreq(){
        try{
            // The frequency is a string, so its units and format are whatever the service sends.
            return service.getCurCpuFreq();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取默认显示尺寸
     * 
     * @return 返回默认显示尺寸，如果发生异常则返回0
     */
    @Override
    public int getDefDisplaySize(){
        try{
            // This is a separate service call from getDisplaySize, and both return 0 on failure.
            return service.getDefDisplaySize();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取设备信息
     * 
     * @return 返回设备信息，如果发生异常则返回null
     */
    @Override
    public DeviceInfo getDeviceInfo(){
        try{
            // The DeviceInfo object is produced by the binder call; null means the call failed.
            return service.getDeviceInfo();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取显示尺寸
     * 
     * @return 返回显示尺寸，如果发生异常则返回0
     */
    @Override
    public int getDisplaySize(){
        try{
            // The value matches what setDisplaySize takes.
            return service.getDisplaySize();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取字体大小
     * 
     * @return 返回字体大小，如果发生异常则返回0.0f
     */
    @Override
    public float getFontSize(){
        try{
            // The value is returned as a float although setFontSize takes an int, so a value read
            // back need not be a whole number.
            return service.getFontSize();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0F;
        }
    }

    /**
     * 获取格式化的系统时间
     * 
     * @return 返回格式化的系统时间信息，如果发生异常则返回null
     */
    @Override
    public String getFormatSystemTime(){
        try{
            // The time text is formatted by the service, not by this class.
            return service.getFormatSystemTime();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取空闲内存
     * 
     * @return 返回空闲内存信息，如果发生异常则返回null
     */
    @Override
    public String getFreeMemory(){
        try{
            // Memory and RAM figures come from separate calls, getFreeMemory and getFreeRam.
            return service.getFreeMemory();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取空闲RAM信息
     * 
     * @return 返回空闲RAM信息，如果发生异常则返回null
     */
    @Override
    public String getFreeRam(){
        try{
            // This is a string, so callers have to parse it before comparing it with getTotalRam.
            return service.getFreeRam();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取前置摄像头像素信息
     * 
     * @return 返回前置摄像头像素信息，如果发生异常则返回null
     */
    @Override
    public String getFrontCameraPixel(){
        try{
            // Front, back and scan camera values each come from a separate call.
            return service.getFrontCameraPixel();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取IMEI1信息
     * 
     * @return 返回IMEI1信息，如果发生异常则返回null
     */
    @Override
    public String getIMEI1(){
        try{
            // IMEI1 and IMEI2 are fetched independently, so one can be null while the other
            // succeeds.
            return service.getIMEI1();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取IMEI2信息
     * 
     * @return 返回IMEI2信息，如果发生异常则返回null
     */
    @Override
    public String getIMEI2(){
        try{
            return service.getIMEI2();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取设备制造商信息
     * 
     * @return 返回设备制造商信息，如果发生异常则返回null
     */
    @Override
    public String getManufacturer(){
        try{
            // The manufacturer string is returned unchanged, or null when the call fails.
            return service.getManufacturer();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取最大CPU频率
     * 
     * @return 返回最大CPU频率信息，如果发生异常则返回null
     */
    @Override
    public String getMaxCpuFreq(){
        try{
            // Together with getMinCpuFreq and getCurCpuFreq, this makes three separate string
            // calls with no shared parsing.
            return service.getMaxCpuFreq();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取媒体音量状态
     * 
     * @return 返回媒体音量状态，如果发生异常则返回false
     */
    @Override
    public boolean getMediaVolumeState(){
        try{
            // This reads the flag set by setMediaVolumeState, not the level set by setMediaVolume.
            return service.getMediaVolumeState();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return false;
        }
    }

    /**
     * 获取最小CPU频率
     * 
     * @return 返回最小CPU频率信息，如果发生异常则返回null
     */
    @Override
    public String getMinCpuFreq(){
        try{
            return service.getMinCpuFreq();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取设备型号
     * 
     * @return 返回设备型号信息，如果发生异常则返回null
     */
    @Override
    public String getModel(){
        try{
            // The model string is passed through as sent.
            return service.getModel();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取NTP参数
     * 
     * @return 返回NTP参数信息，如果发生异常则返回null
     */
    @Override
    public String getNTPParam(){
        try{
            // One string comes back, while setNTPParam takes server, port and timeout separately;
            // any joining of the three is done by the service.
            return service.getNTPParam();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取通知状态
     * 
     * @return 返回通知状态，如果发生异常则返回false
     */
    @Override
    public boolean getNotificationState(){
        try{
            // Pairs with setNotificationState; false also covers failure.
            return service.getNotificationState();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return false;
        }
    }

    /**
     * 获取OTA文件路径
     * 
     * @return 返回OTA文件路径信息，如果发生异常则返回null
     */
    @Override
    public String getOTAFilePath(){
        try{
            // Only the path is returned; starting an update goes through startOTAService.
            return service.getOTAFilePath();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取设备序列号
     * 
     * @return 返回设备序列号信息，如果发生异常则返回null
     */
    @Override
    public String getSN(){
        try{
            // The serial number is returned unchanged, or null if the service is unreachable.
            return service.getSN();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取扫描摄像头像素信息
     * 
     * @return 返回扫描摄像头像素信息，如果发生异常则返回null
     */
    @Override
    public String getScanCameraPixel(){
        try{
            // The scan camera is queried on its own, apart from the front and back cameras.
            return service.getScanCameraPixel();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取屏幕高度
     * 
     * @return 返回屏幕高度，如果发生异常则返回0
     */
    @Override
    public int getScreenHeight(){
        try{
            // Height, width and pixel count are three independent calls; getScreenPixels is not
            // computed from the other two here.
            return service.getScreenHeight();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取屏幕像素
     * 
     * @return 返回屏幕像素，如果发生异常则返回0
     */
    @Override
    public int getScreenPixels(){
        try{
            return service.getScreenPixels();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取屏幕超时时间
     * 
     * @return 返回屏幕超时时间，如果发生异常则返回0
     */
    @Override
    public int getScreenTimeOut(){
        try{
            // The value matches what setScreenTimeOut takes; its units are the service's.
            return service.getScreenTimeOut();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 获取屏幕宽度
     * 
     * @return 返回屏幕宽度，如果发生异常则返回0
     */
    @Override
    public int getScreenWidth(){
        try{
            // The width is returned as an int, with 0 when the call fails.
            return service.getScreenWidth();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 在指定国家/地区中获取时区信息
     * 先记录所有国家/地区信息的日志
     * 
     * @param county 国家/地区
     * @return 返回指定国家/地区的时区信息列表，如果发生异常则返回null
     */
    @Override
    public List getTimeZoneInCounty(String county){
        try{
            // The debug log runs before the lookup. Any exception it raises, including
            // getAllCounty returning null, skips the lookup and returns null.
            LogUtil.logDebug("jdoe.getTimeZoneInCounty", service.getAllCounty().toString());
            // The county string is forwarded unchanged, and the resulting list is returned
            // uncopied.
            return service.getTimeZoneInCounty(county);
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取总内存信息
     * 
     * @return 返回总内存信息，如果发生异常则返回null
     */
    @Override
    public String getTotalMemory(){
        try{
            // Total memory and total RAM are separate string calls.
            return service.getTotalMemory();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取总RAM信息
     * 
     * @return 返回总RAM信息，如果发生异常则返回null
     */
    @Override
    public String getTotalRam(){
        try{
            return service.getTotalRam();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取WiFi地址
     * 
     * @return 返回WiFi地址信息，如果发生异常则返回null
     */
    @Override
    public String getWifiAddress(){
        try{
            // The address text is returned unchanged, or null on failure.
            return service.getWifiAddress();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 获取XC Doze白名单
     * 
     * @return 返回XC Doze白名单信息，如果发生异常则返回null
     */
    @Override
    public List getXcDozeWhiteList(){
        try{
            // The raw List is returned; null means failure, not an empty whitelist.
            return service.getXcDozeWhiteList();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return null;
        }
    }

    /**
     * 判断是否启用Doze模式
     * 
     * @return 返回Doze模式是否启用，如果发生异常则返回false
     */
    @Override
    public boolean isEnableDozeMode(){
        try{
            // Pairs with setDozeMode.
            return service.isEnableDozeMode();
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return false;
        }
    }

    /**
     * 从XC Doze白名单中移除指定包名的应用
     * 
     * @param pkg 要移除的应用包名
     * @return 返回操作结果，如果发生异常则返回0
     */
    @Override
    public int removeXcDozeWhiteListPkg(String pkg){
        try{
            // 0 is returned both on failure and when the service itself returns 0.
            return service.removeXcDozeWhiteListPkg(pkg);
        }catch (Exception e){
            LogUtil.logError(e.toString());
            return 0;
        }
    }

    /**
     * 重启设备
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void restart(){
        try{
            // If the service is not connected, the restart is only logged.
            service.restart();
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置24小时模式
     * 
     * @param flag 是否启用24小时模式
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void set24HourMode(boolean flag){
        try{
            // The flag is forwarded unchanged; failures are logged and the caller gets no signal.
            service.set24HourMode(flag);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置自动亮度
     * 
     * @param flag 是否启用自动亮度
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setAutoLuminance(boolean flag){
        try{
            // This class offers no getter for this setting.
            service.setAutoLuminance(flag);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置自动旋转
     * 
     * @param flag 是否启用自动旋转
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setAutoRotate(boolean flag){
        try{
            // The flag is forwarded as given.
            service.setAutoRotate(flag);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置自动时间模式
     * 
     * @param status 时间模式状态值
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setAutoTimeMode(int status){
        try{
            // The status int is forwarded unchecked, using the same codes getAutoTimeMode reports.
            service.setAutoTimeMode(status);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置自动时区
     * 
     * @param flag 是否启用自动时区
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setAutoTimeZone(boolean flag){
        try{
            // The flag is forwarded as given.
            service.setAutoTimeZone(flag);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置亮度
     * 
     * @param brightness 亮度值
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setBrightness(int brightness){
        try{
            // The brightness value is forwarded with no range check here.
            service.setBrightness(brightness);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置日期
     * 
     * @param year 年份
     * @param month 月份
     * @param dayOfMonth 日期
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setDate(int year,int month,int dayOfMonth){
        try{
            // The three values are passed through unchanged, so the month convention is whatever
            // the service expects.
            service.setDate(year,month,dayOfMonth);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置显示尺寸
     * 
     * @param displaySize 显示尺寸值
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setDisplaySize(int displaySize){
        try{
            // The size is forwarded unvalidated.
            service.setDisplaySize(displaySize);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置Doze模式
     * 
     * @param state 是否启用Doze模式
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setDozeMode(boolean state){
        try{
            // The state is forwarded; isEnableDozeMode reads it back.
            service.setDozeMode(state);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置字体大小
     * 
     * @param fontSize 字体大小值
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setFontSize(int fontSize){
        try{
            // This takes an int although getFontSize reports a float.
            service.setFontSize(fontSize);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置手套模式
     * 
     * @param mode 手套模式值
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setGloveMode(int mode){
        try{
            // The mode int is forwarded unchanged.
            service.setGloveMode(mode);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置媒体音量
     * 
     * @param volume 媒体音量值
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setMediaVolume(int volume){
        try{
            // This sets a level; the on or off flag is set separately through setMediaVolumeState.
            service.setMediaVolume(volume);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置媒体音量状态
     * 
     * @param enable 是否启用媒体音量
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setMediaVolumeState(boolean enable){
        try{
            // The flag is forwarded as given.
            service.setMediaVolumeState(enable);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置NTP参数
     * 
     * @param ntpServer NTP服务器
     * @param port 端口
     * @param timeout 超时时间
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setNTPParam(String ntpServer, int port, int timeout){
        try{
            // Server, port and timeout are forwarded as they are, with no validation here.
            service.setNTPParam(ntpServer, port, timeout);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置通知状态
     * 
     * @param state 是否启用通知
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setNotificationState(boolean state){
        try{
            // The state is forwarded as given.
            service.setNotificationState(state);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置屏幕超时时间
     * 
     * @param timeout 屏幕超时时间
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setScreenTimeOut(int timeout){
        try{
            // The timeout is forwarded unchecked.
            service.setScreenTimeOut(timeout);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置时间
     * 
     * @param hourOfDay 小时
     * @param minute 分钟
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setTime(int hourOfDay, int minute){
        try{
            // Only hour and minute are sent; seconds are not part of this call.
            service.setTime(hourOfDay, minute);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置时区
     * 
     * @param zoneId 时区ID
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setTimeZone(String zoneId){
        try{
            // The zone ID is forwarded as given, with no check that it exists.
            service.setTimeZone(zoneId);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 设置XC Doze白名单
     * 
     * @param xcDozeWhiteList XC Doze白名单列表
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void setXcDozeWhiteList(List xcDozeWhiteList){
        try{
            // The list is sent as given, and null is passed through.
            service.setXcDozeWhiteList(xcDozeWhiteList);
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 关机
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void shutdown(){
        try{
            // While disconnected, the shutdown request is only logged.
            service.shutdown();
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 启动OTA服务
     * 如果发生异常，将记录错误日志
     */
    @Override
    public void startOTAService(){
        try{
            // The call is forwarded and any error is logged.
            service.startOTAService();
        }catch (Exception e){
            LogUtil.logError(e.toString());
        }
    }

    /**
     * 绑定设备配置服务
     * 创建服务连接对象，并使用自动重连器绑定到设备配置服务
     * 当服务连接成功时，将服务对象转换为DeviceConfig类型并保存
     */
    public final void bindService(){
        // This connection is the only writer of the service field that every wrapper reads.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Converts the raw binder into the DeviceConfig interface that all the wrappers
                // call.
                service = DeviceConfig.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // From here until the next connect, each wrapper returns its default; the
                // connector unbinds and retries every two seconds.
                service = null;
            }
        };
        // setPackage makes the intent explicit, which bindService requires for service intents.
        Intent intent = new Intent("com.obnovia.pandora.deviceconfigservice.action.DeviceConfigService").setPackage("com.obnovia.pandora.deviceconfigservice");
        // bind() makes the first attempt; if bindService returns false, the connector retries
        // after two seconds.
        new AutoRebindConnector(mContext, intent, serviceConnection).bind();
    }
}
