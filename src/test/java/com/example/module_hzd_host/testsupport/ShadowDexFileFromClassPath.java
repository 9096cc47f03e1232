package com.example.module_hzd_host.testsupport;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device, the app's code is a dex file inside the APK at ApplicationInfo.sourceDir, and
 * dalvik.system.DexFile lists the classes in it. On the JVM the app's code is the class-path
 * folders (target/classes with the unpacked AAR classes, target/test-classes), so this shadow
 * opens any path and lists the classes found in those folders.
 */
@Implements(DexFile.class)
public class ShadowDexFileFromClassPath {
    /** every path ARouter (or anyone) opened, for diagnostics */
    public static final List<String> openedPaths = new CopyOnWriteArrayList<>();
    private static volatile List<String> classNames;

    private String fileName;

    @Implementation
    protected void __constructor__(String fileName) {
        this.fileName = fileName;
        openedPaths.add(fileName);
    }

    @Implementation
    protected void __constructor__(File file) {
        __constructor__(file.getPath());
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNamesOnClassPath());
    }

    @Implementation
    protected String getName() {
        return fileName;
    }

    @Implementation
    protected void close() {
    }

    /** Binary names of all classes in the directories of the class path (not in jars: those are the libraries' own). */
    public static List<String> classNamesOnClassPath() {
        List<String> names = classNames;
        if (names == null) {
            synchronized (ShadowDexFileFromClassPath.class) {
                if (classNames == null) {
                    classNames = Collections.unmodifiableList(new ArrayList<>(scan()));
                }
                names = classNames;
            }
        }
        return names;
    }

    private static TreeSet<String> scan() {
        TreeSet<String> found = new TreeSet<>();
        try {
            Enumeration<URL> roots = ShadowDexFileFromClassPath.class.getClassLoader().getResources("");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                Path root = Paths.get(url.toURI());
                if (!Files.isDirectory(root)) continue;
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                        String rel = root.relativize(p).toString();
                        found.add(rel.substring(0, rel.length() - ".class".length()).replace(File.separatorChar, '.'));
                    });
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
