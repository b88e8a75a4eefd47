package org.luckypray.dexkit;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.query.FindMethod;
import org.luckypray.dexkit.result.ClassData;
import org.luckypray.dexkit.result.MethodData;

/**
 * Stand-in for DexKit's bridge (not served; the real one searches an APK's dex files in native
 * code): reads the class files of a stand-in scope's APK, which here is a jar, and answers class
 * and method queries from them. Descriptors are given in DexKit's form ("La/B;->m(I)V").
 */
public final class DexKitBridge implements Closeable {
    private final List<ClassData> classes = new ArrayList<>();
    private boolean valid = true;

    private DexKitBridge() {
    }

    public static DexKitBridge create(String apkPath) {
        DexKitBridge bridge = new DexKitBridge();
        // Unlike DexKit, which searches an APK's dex files, this stub reads only the .class
        // entries of the zip, so an APK that holds only dex files gives a bridge with no classes.
        try (ZipFile apk = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.getName().endsWith(".class") && !entry.getName().endsWith("module-info.class")) {
                    bridge.classes.add(readClass(apk.getInputStream(entry).readAllBytes()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + apkPath, e);
        }
        return bridge;
    }

    public boolean isValid() {
        return valid;
    }

    public List<ClassData> findClass(FindClass query) {
        checkValid();
        List<ClassData> found = new ArrayList<>();
        for (ClassData data : classes) {
            if (query.getMatcher() == null || query.getMatcher().matches(data)) found.add(data);
        }
        return found;
    }

    public List<MethodData> findMethod(FindMethod query) {
        checkValid();
        List<MethodData> found = new ArrayList<>();
        for (ClassData data : classes) {
            for (MethodData method : data.getMethods()) {
                if (query.getMatcher() == null || query.getMatcher().matches(method)) found.add(method);
            }
        }
        return found;
    }

    @Override
    public void close() {
        valid = false;
        classes.clear();
    }

    private void checkValid() {
        if (!valid) throw new IllegalStateException("DexKitBridge is not valid");
    }

    /** Reads a class file's name, the string constants it uses and its methods. */
    private static ClassData readClass(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        String[] utf8 = new String[count];
        int[] ref = new int[count];
        List<Integer> stringRefs = new ArrayList<>();
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1 -> utf8[i] = in.readUTF();
                case 7, 16, 19, 20 -> ref[i] = in.readUnsignedShort();
                case 8 -> stringRefs.add(in.readUnsignedShort());
                case 3, 4, 9, 10, 11, 12, 17, 18 -> in.skipBytes(4);
                // Long and double constants take two constant-pool slots in a class file, so the
                // index skips the slot after them.
                case 5, 6 -> { in.skipBytes(8); i++; }
                case 15 -> in.skipBytes(3);
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        Set<String> strings = new HashSet<>();
        for (int index : stringRefs) strings.add(utf8[index]);
        in.skipBytes(2);
        // Follows this_class to its Class entry and then to that entry's internal name, so a/B
        // becomes the descriptor "La/B;".
        String descriptor = "L" + utf8[ref[in.readUnsignedShort()]] + ";";
        in.skipBytes(2);
        in.skipBytes(2 * in.readUnsignedShort());
        skipMembers(in, in.readUnsignedShort(), utf8, null, null);
        List<MethodData> methods = new ArrayList<>();
        skipMembers(in, in.readUnsignedShort(), utf8, descriptor, methods);
        return new ClassData(descriptor, strings, methods);
    }

    private static void skipMembers(DataInputStream in, int count, String[] utf8, String owner, List<MethodData> methods)
            throws IOException {
        for (int i = 0; i < count; i++) {
            in.skipBytes(2);
            String name = utf8[in.readUnsignedShort()];
            String type = utf8[in.readUnsignedShort()];
            if (methods != null) methods.add(new MethodData(owner + "->" + name + type));
            int attributes = in.readUnsignedShort();
            for (int a = 0; a < attributes; a++) {
                in.skipBytes(2);
                in.skipBytes(in.readInt());
            }
        }
    }
}
