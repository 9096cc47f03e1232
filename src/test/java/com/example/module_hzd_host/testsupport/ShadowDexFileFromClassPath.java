/*
 * Replaces DexFile under Robolectric so that code listing the app's classes through
 * DexFile.entries gets the test class path instead. The constructor ignores the file name, so
 * every DexFile gives the same list. entries walks each directory root of the class loader and
 * names every class file in it, and close has nothing to release.
 */
package com.example.module_hzd_host.testsupport;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

/**
 * The host's part of finding the app's classes: on a device the app's dex file lists them; on the
 * JVM they are the class files in the class path's folders, which any opened DexFile lists here.
 */
@Implements(DexFile.class)
public class ShadowDexFileFromClassPath {
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        // The empty resource name gives the class loader's roots; non-file URLs and roots that are
        // not directories are skipped below.
        Enumeration<URL> roots = getClass().getClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            Path root = url.getProtocol().equals("file") ? Paths.get(url.toURI()) : null;
            if (root == null || !Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                // The relative path minus the six characters of ".class", with slashes turned into
                // dots: com/example/Foo$Bar.class gives com.example.Foo$Bar, so nested classes are
                // listed too.
                files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class"))
                        .forEach(name -> names.add(name.substring(0, name.length() - 6).replace('/', '.')));
            }
        }
        // Names come in walk order, and a class found under two roots is listed twice.
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
