/*
 * Robolectric tests for XCSecurityManager, backed by a SecurityManagerService served in-process
 * through DeviceHost. Before each test, setUp resets the manager class, serves a new service, gets
 * the instance and idles. One test writes a set of policies and then its opposite, reading all ten
 * values back each time. Another installs and removes a CA certificate from files in a temporary
 * folder, and the last checks device-owner result codes. Results from callbacks go into the
 * results list and are checked after DeviceHost.idle().
 */
package com.obnovia.pandora.pdaosservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnovia.pandora.securityservice.SecurityManagerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XCSecurityManagerTest {
    /** A self-signed CA certificate (EC P-256). */
    private static final String CA_PEM = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBezCCASGgAwIBAgIUCSaYDBHBbG5vVqrZXztKz7oyZwcwCgYIKoZIzj0EAwIw\n"
            + "EjEQMA4GA1UEAwwHVGVzdCBDQTAgFw0yNjEyMTcwMDEzNThaGA8yMTI2MTEyMzAw\n"
            + "MTM1OFowEjEQMA4GA1UEAwwHVGVzdCBDQTBZMBMGByqGSM49AgEGCCqGSM49AwEH\n"
            + "A0IABIHZQ3rD8Sl/gyDahPP8BTSYNPKUgOilqUZZkhM2PEoCbwPjgkKmVQwc9asN\n"
            + "jNrnB/WLxkKM0BeNwxyBLyFNytGjUzBRMB0GA1UdDgQWBBQamchvIzyRAA9B5vNw\n"
            + "LSrpwE1AAzAfBgNVHSMEGDAWgBQamchvIzyRAA9B5vNwLSrpwE1AAzAPBgNVHRMB\n"
            + "Af8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQDJ1/8hZpyBAsY/K2LFLo4of9Rk\n"
            + "qM/7junpb43zKrVLqgIgI7s7DFaduxdakkDsDKFQi6pe34Ha4YVEaG1HeoLUft8=\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Gives each test its own folder for the certificate files and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private SecurityManagerService service;
    private XCSecurityManager security;

    @Before
    public void setUp() {
        DeviceHost.reset(XCSecurityManager.class);
        service = DeviceHost.serve(SecurityManagerService.bindIntent(), new SecurityManagerService());
        security = XCSecurityManager.getInstance(context);
        DeviceHost.idle();
    }

    /**
     * Mixes direct and inverted values so that a getter reading the wrong policy breaks the
     * expected pattern. enableSms and enablePhone return the value just set, and that is checked
     * here. USB mode is 2 when on and 5 when off.
     */
    private void setPolicies(boolean on) {
        security.enableSDCard(on);
        security.setUsbMode(on ? 2L : 5L);
        security.enableUSBPer(!on);
        security.setAdbStatus(on);
        security.setFrontCameraServiceDisabled(!on);
        security.setBackCameraServiceDisabled(on);
        security.setAllCameraServiceDisabled(!on);
        assertEquals(on, security.enableSms(on));
        assertEquals(!on, security.enablePhone(!on));
        security.enableLocation(on);
    }

    /**
     * The order matches setPolicies so the expected lists line up: SD card, USB mode, USB per,
     * ADB, front, back and all cameras, SMS, phone, location.
     */
    private List<Object> readPolicies() {
        return List.of(security.isSDCardEnable(), security.getUsbMode(), security.isUSBPer(), security.getAdbStatus(),
                security.isFrontCameraServiceDisabled(), security.isBackCameraServiceDisabled(),
                security.isAllCameraServiceDisabled(), security.isSmsEnable(), security.isPhoneEnable(),
                security.isLocationEnable());
    }

    @Test
    public void peripheralTelephonyAndLocationPoliciesAreSetAndReadBack() {
        setPolicies(true);
        // With on = true the values are true, 2L, !true, true, !true, true, !true, true, !true,
        // true.
        assertEquals(List.of(true, 2L, false, true, false, true, false, true, false, true), readPolicies());
        setPolicies(false);
        assertEquals(List.of(false, 5L, true, false, true, false, true, false, true, false), readPolicies());

        // The service records the package list passed in, in the same order.
        security.updateAutoGrantFullPermissionsBeforeInstall(List.of("com.example.a", "com.example.b"));
        assertEquals(List.of("com.example.a", "com.example.b"), service.autoGrantPackages());
    }

    @Test
    public void caCertificateInstallsOnlyFromACertificateFileAndUninstallsByName() throws Exception {
        File cert = folder.newFile("ca.pem");
        // Written as US-ASCII so the file holds exactly the PEM text.
        Files.write(cert.toPath(), CA_PEM.getBytes(StandardCharsets.US_ASCII));
        File notCert = folder.newFile("notes.txt");
        Files.write(notCert.toPath(), "not a certificate".getBytes(StandardCharsets.US_ASCII));

        // Only a real certificate file with a non-empty name installs. The text file and the empty
        // name each fail and are reported through their callbacks.
        security.installCACertificate(cert.getPath(), "", "corp-ca", "X.509", (name, ok) -> results.add(name + " " + ok));
        security.installCACertificate(notCert.getPath(), "", "notes", "X.509", (name, ok) -> results.add(name + " " + ok));
        // This callback ignores the name it is given and labels its result "unnamed".
        security.installCACertificate(cert.getPath(), "", "", "X.509", (name, ok) -> results.add("unnamed " + ok));
        DeviceHost.idle();
        assertEquals(List.of("corp-ca true", "notes false", "unnamed false"), results);

        results.clear();
        // Uninstall returns true only for a name that is installed. Removing the same name again,
        // or a name that never installed, returns false, and the callback reports the same result.
        assertTrue(security.uninstallCACertificate("corp-ca", (name, ok) -> results.add(name + " " + ok)));
        assertFalse(security.uninstallCACertificate("corp-ca", (name, ok) -> results.add(name + " " + ok)));
        assertFalse(security.uninstallCACertificate("notes", (name, ok) -> results.add(name + " " + ok)));
        DeviceHost.idle();
        assertEquals(List.of("corp-ca true", "corp-ca false", "notes false"), results);
    }

    @Test
    public void deviceOwnerIsKeptAndItsResultCodeArrivesOnTheMainLooper() {
        // Expected codes: 0 for the first owner and for repeating the same owner, 3 for a
        // different package once an owner is set, 1 for an empty package, and 2 for a null class.
        security.setDeviceOwner("com.example.kiosk", "com.example.kiosk.Admin", code -> results.add("owner " + code));
        security.setDeviceOwner("com.example.kiosk", "com.example.kiosk.Admin", code -> results.add("again " + code));
        security.setDeviceOwner("com.example.other", "com.example.other.Admin", code -> results.add("other " + code));
        security.setDeviceOwner("", "com.example.kiosk.Admin", code -> results.add("no package " + code));
        security.setDeviceOwner("com.example.kiosk", null, code -> results.add("no class " + code));
        // The codes are posted, so none has arrived before the looper runs.
        assertTrue(results.isEmpty());
        DeviceHost.idle();
        assertEquals(List.of("owner 0", "again 0", "other 3", "no package 1", "no class 2"), results);
    }
}
