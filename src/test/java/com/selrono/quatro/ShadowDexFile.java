/*
 * Replaces DexFile.getClassNameList under Robolectric so that ARouter's class scan sees the
 * generated route classes. It lists every location named by the routes package on the test class
 * path and turns each entry's path into a class name. Directories and jars are both read, so route
 * classes from every module on the class path are found.
 */
package com.selrono.quatro;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * Under Robolectric there is no dex file: ARouter.init's scan of the app's classes gets its class names from here,
 * the route tables found on the class path, as on a device.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * The cookie is ignored, and the same list is returned for every call.
     */
    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            // A build output directory holds the classes as plain files. A null from listFiles is
            // treated as empty.
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    names.add(className(ROUTES + "/" + file.getName()));
                }
            } else if ("jar".equals(url.getProtocol())) {
                // A jar is scanned in full, and only the entries under the routes path are kept.
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(ROUTES + "/")) names.add(className(name));
                }
            }
        }
        return names.toArray(new String[0]);
    }

    private static String className(String path) {
        // Strips ".class" and turns slashes into dots, for example
        // "com/alibaba/android/arouter/routes/A.class" becomes
        // "com.alibaba.android.arouter.routes.A".
        return path.replace(".class", "").replace('/', '.');
    }
}
