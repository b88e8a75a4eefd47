package com.android.settings.bluetooth;

import static dev.ixderen.host.XposedFramework.art;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.android.settings' headset settings fragment (the system app can't be had): each
 * refresh reads the headset's support flags and what the headset service reports of it, shows the
 * battery in its battery preference and the headset's icon, and lets its plugin fill the entries.
 */
public class MiuiHeadsetFragment {
    public final Intent intent;
    public final HeadsetServiceProxy proxy = new HeadsetServiceProxy();
    public final HeadsetBatteryPreference battery = new HeadsetBatteryPreference();
    public final HeadsetIconView icon;
    public final HeadsetPagePlugin plugin = new HeadsetPagePlugin();
    public String flags;
    public String name;
    public int anc = -1;
    public boolean voiceEnhancement;
    public List<String> entries = new ArrayList<>();

    public MiuiHeadsetFragment(Context context, Intent intent) {
        this.intent = intent;
        icon = new HeadsetIconView(context);
    }

    public void refresh() {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        String address = device.getAddress();
        flags = (String) art(HeadsetSupport.class, "flags", intent);
        String reported = (String) art(proxy, "getDeviceName", address);
        name = reported != null ? reported : device.getName() != null ? device.getName() : address;
        if (supports("battery")) art(battery, "setBattery", address, art(proxy, "getBattery", address));
        anc = supports("anc") ? (Integer) art(proxy, "getAncState", address) : -1;
        voiceEnhancement = supports("anc") && (Boolean) art(proxy, "getVoiceEnhancement", address);
        art(icon, "loadIcon", address);
        art(plugin, "fillEntries", this);
    }

    public boolean supports(String flag) {
        return flags != null && List.of(flags.split(",")).contains(flag);
    }

    @Override
    public String toString() {
        return "page \"" + name + "\": " + String.join(", ", entries) + (entries.isEmpty() ? "" : ", ") + icon;
    }
}
