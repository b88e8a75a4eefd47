package dev.ixderen.hook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import dev.ixderen.host.ModuleStart;
import dev.ixderen.host.XposedFramework;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadedScopeResolvesItsSymbolsOnceThenReadsThemFromTheCache() throws Exception {
        File dir = folder.newFolder();
        List<String> first = ModuleStart.start("com.android.settings", dir).log;
        assertTrue(first.contains("I/IxdeRen-Hook: com.android.settings: SettingsActivitySymbols resolved with DexKit: "
                + "headsetActivity=Lcom/android/settings/bluetooth/MiuiHeadsetActivity;"));
        assertTrue(first.contains("I/IxdeRen-Hook: com.android.settings: hooks installed: none"));

        List<String> second = ModuleStart.start("com.android.settings", dir).log;
        assertTrue(second.stream().anyMatch(line -> line.contains("SettingsActivitySymbols read from ")));
        assertFalse(second.stream().anyMatch(line -> line.contains("resolved with DexKit")));
    }

    @Test
    public void scopeWhoseSymbolsAreMissingIsReported() throws Exception {
        File apk = folder.newFile("empty.apk");
        new ZipOutputStream(Files.newOutputStream(apk.toPath())).close();
        ApplicationInfo info = new ApplicationInfo();
        info.sourceDir = apk.getPath();
        info.dataDir = folder.newFolder().getPath();
        XposedFramework framework = new XposedFramework(getClass().getClassLoader(), "com.sony.songpal.mdr");

        assertTrue(framework.loadPackage("com.sony.songpal.mdr", info, getClass().getClassLoader()));
        assertTrue(framework.log.contains("E/IxdeRen-Hook: com.sony.songpal.mdr: SoundConnectServiceSymbols not resolved "
                + "(dev.ixderen.hook.symbols.SymbolResolutionException: SoundConnectServiceSymbols: "
                + "Sound Connect service expected exactly one candidate, found 0: )"));
        assertTrue(framework.log.contains("I/IxdeRen-Hook: com.sony.songpal.mdr: hooks installed: none"));
    }
}
