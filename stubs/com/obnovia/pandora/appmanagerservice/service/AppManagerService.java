// Stand-in for the device's app manager service: keeps the lists, switches, profile associations and launcher sent to it and the device's recent tasks, and sends, starts and reads packages through the Context.
package com.obnovia.pandora.appmanagerservice.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.obnovia.pandora.appmanagerservice.bean.ExtraParam;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the codes of {@code unnamed.AppManagerRemote}'s proxy (1 to 44, in the order that
 * interface declares them), each through the callback binder written last, called back on its
 * code 1 with its own descriptor: data callbacks get (ok, data or reason, reason or null), common
 * ones (ok, text or reason), state ones (ok, 1 on / 0 off, "on" / "off").
 * <ul>
 * <li>App lists (install white list, apps alive, disabled-widget packages, disabled-widget
 * classes): names come separated by commas; each call answers with the whole list joined by
 * commas.</li>
 * <li>Switches (install white list, unknown sources, apps alive, disabled widgets, profile
 * changed): each on/off call answers with the new state, which the state call reads back.</li>
 * <li>Profile file ({@code importProfile}): UTF-8 text, one association a line,
 * {@code package=activity[,activity...]}; blank lines and lines starting with {@code #} are
 * skipped. A missing file, a line with no package before {@code =} or no association at all fails.
 * The profile calls answer with all associations in that same format.</li>
 * <li>Extras ({@link ExtraParam} type): {@code string}, {@code int}, {@code long}, {@code float},
 * {@code double}, {@code boolean}, the value parsed from its text; any other type fails the
 * call and nothing is sent or started.</li>
 * <li>{@code installApp}: start (code 1), progress in percent of the file's bytes read (code 2),
 * end (code 4), then the result (code 3) with the archive's package name; a path that is no file
 * gets only a failed result, a file that is no package a failed one after its end.</li>
 * <li>Recent tasks ({@link #recentTasks}, one package name a task, filled by the device's part):
 * {@code clearRecentTasks} (42, no callback) empties it; {@code clearRecentTasksByPackage} removes
 * that package's tasks and answers with the package.</li>
 * </ul>
 */
public class AppManagerService extends Binder {
    private static final String DESCRIPTOR = "com.obnovia.pandora.appmanagerservice.IAppManagerRemote";

    private final Context context;
    private final List<Set<String>> lists = new ArrayList<>();
    private final boolean[] switches = new boolean[5];
    private final Map<String, Set<String>> associations = new LinkedHashMap<>();
    private String launcher;
    /** The device's recent tasks, one package name a task. */
    public final List<String> recentTasks = new ArrayList<>();

    public AppManagerService(Context context) {
        this.context = context;
        for (int i = 0; i < 4; i++) {
            lists.add(new LinkedHashSet<>());
        }
    }

    /** The intent the app manager binds with. */
    public static Intent bindIntent() {
        return new Intent("com.obnovia.pandora.appmanagerservice.action.START_SERVICE").setComponent(new ComponentName(
                "com.obnovia.pandora.appmanagerservice", "com.obnovia.pandora.appmanagerservice.service.AppManagerService"));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 44) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            launcher = data.readString();
            answer(data.readStrongBinder(), true, null, launcher);
        } else if (code < 18) {
            // Four calls a list: get, add, remove, clear.
            Set<String> list = lists.get((code - 2) / 4);
            int step = (code - 2) % 4;
            if (step == 1) {
                list.addAll(names(data.readString()));
            } else if (step == 2) {
                list.removeAll(names(data.readString()));
            } else if (step == 3) {
                list.clear();
            }
            answer(data.readStrongBinder(), true, null, TextUtils.join(",", list));
        } else if (code < 33) {
            // Three calls a switch: on, off, state. The white list, apps alive and profile
            // changed (even switches) answer on and off through data callbacks.
            int function = (code - 18) / 3;
            int step = (code - 18) % 3;
            if (step < 2) {
                switches[function] = step == 0;
            }
            String state = switches[function] ? "on" : "off";
            if (step == 2) {
                call(data.readStrongBinder(), 1, true, switches[function] ? 1 : 0, state);
            } else {
                answer(data.readStrongBinder(), function % 2 == 0, null, state);
            }
        } else if (code < 39) {
            profiles(code, data);
        } else if (code < 42) {
            startIntent(code, data);
        } else if (code == 42) {
            recentTasks.clear();
        } else if (code == 43) {
            String packageName = data.readString();
            recentTasks.removeIf(task -> task.equals(packageName));
            answer(data.readStrongBinder(), false, null, packageName);
        } else if (code == 44) {
            install(data.readString(), data.readStrongBinder());
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    /** Codes 33 to 38: get, add, delete by package, delete by activity names, delete all, import. */
    private void profiles(int code, Parcel data) throws RemoteException {
        String reason = null;
        if (code == 34 || code == 36) {
            String packageName = data.readString();
            List<String> names = data.createStringArrayList();
            Set<String> held = associations.get(packageName);
            if (code == 34) {
                associations.computeIfAbsent(packageName, p -> new LinkedHashSet<>()).addAll(names);
            } else if (held == null || !held.removeAll(names)) {
                reason = "no association of " + names + " with " + packageName;
            } else if (held.isEmpty()) {
                associations.remove(packageName);
            }
        } else if (code == 35) {
            String packageName = data.readString();
            if (associations.remove(packageName) == null) {
                reason = "no associations for " + packageName;
            }
        } else if (code == 37) {
            associations.clear();
        } else if (code == 38) {
            reason = importProfile(data.readString());
        }
        StringBuilder text = new StringBuilder();
        associations.forEach((p, names) -> text.append(p).append('=').append(TextUtils.join(",", names)).append('\n'));
        answer(data.readStrongBinder(), true, reason, text.toString());
    }

    /** Adds the associations the profile file holds; returns why it cannot, or null. */
    private String importProfile(String path) {
        Map<String, Set<String>> read = new LinkedHashMap<>();
        try (BufferedReader in = Files.newBufferedReader(Paths.get(String.valueOf(path)))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int split = line.indexOf('=');
                if (split < 1) {
                    return "not an association: " + line;
                }
                read.computeIfAbsent(line.substring(0, split).trim(), p -> new LinkedHashSet<>())
                        .addAll(names(line.substring(split + 1)));
            }
        } catch (IOException e) {
            return "cannot read " + path + ": " + e.getMessage();
        }
        if (read.isEmpty()) {
            return "no associations in " + path;
        }
        read.forEach((p, names) -> associations.computeIfAbsent(p, k -> new LinkedHashSet<>()).addAll(names));
        return null;
    }

    /** Codes 39 (broadcast), 40 (activity) and 41 (service): action, [package, class], extras. */
    private void startIntent(int code, Parcel data) throws RemoteException {
        Intent intent = new Intent(data.readString());
        String packageName = code == 39 ? null : data.readString();
        String className = code == 39 ? null : data.readString();
        List<ExtraParam> extras = data.createTypedArrayList(ExtraParam.CREATOR);
        String reason = null;
        try {
            if (className != null) {
                intent.setClassName(packageName, className);
            } else {
                intent.setPackage(packageName);
            }
            for (ExtraParam extra : extras != null ? extras : new ArrayList<ExtraParam>()) {
                put(intent, extra);
            }
            if (code == 39) {
                context.sendBroadcast(intent);
            } else if (code == 40) {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (context.startService(intent) == null) {
                reason = "no service for " + intent;
            }
        } catch (RuntimeException e) {
            reason = String.valueOf(e.getMessage());
        }
        answer(data.readStrongBinder(), false, reason, intent.toUri(0));
    }

    private static void put(Intent intent, ExtraParam extra) {
        String name = extra.getExtraName();
        String value = extra.getExtraValue();
        switch (String.valueOf(extra.getExtraType())) {
            case "string":
                intent.putExtra(name, value);
                break;
            case "int":
                intent.putExtra(name, Integer.parseInt(value));
                break;
            case "long":
                intent.putExtra(name, Long.parseLong(value));
                break;
            case "float":
                intent.putExtra(name, Float.parseFloat(value));
                break;
            case "double":
                intent.putExtra(name, Double.parseDouble(value));
                break;
            case "boolean":
                intent.putExtra(name, Boolean.parseBoolean(value));
                break;
            default:
                throw new IllegalArgumentException("unknown extra type " + extra.getExtraType() + " of " + name);
        }
    }

    private void install(String path, IBinder callback) throws RemoteException {
        PackageInfo info = null;
        File file = new File(String.valueOf(path));
        if (file.isFile()) {
            call(callback, 1);
            long read = 0;
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    read += n;
                    call(callback, 2, (int) (read * 100 / file.length()));
                }
                info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            } catch (IOException e) {
                info = null;
            }
            call(callback, 4);
        }
        call(callback, 3, info != null ? info.packageName : null, info != null);
    }

    private static List<String> names(String text) {
        List<String> names = new ArrayList<>();
        for (String name : text != null ? text.split(",") : new String[0]) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    /** Answers on code 1: ok when there is no reason; a data callback gets the reason twice. */
    private static void answer(IBinder callback, boolean withData, String reason, String text) throws RemoteException {
        if (withData) {
            call(callback, 1, reason == null, reason == null ? text : reason, reason);
        } else {
            call(callback, 1, reason == null, reason == null ? text : reason);
        }
    }

    /** Calls the callback with its own descriptor, then the values in order (booleans as 1 or 0). */
    private static void call(IBinder callback, int code, Object... values) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(callback.getInterfaceDescriptor());
            for (Object value : values) {
                if (value instanceof Boolean) {
                    data.writeInt((Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    data.writeInt((Integer) value);
                } else {
                    data.writeString((String) value);
                }
            }
            callback.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
