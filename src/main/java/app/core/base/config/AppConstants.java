/*
 * Holds mutable static settings shared across the process by the network code: the server base URL
 * and a flag that forces API rebuilds.
 */
package app.core.base.config;

public class AppConstants {
    /** The API server: this machine; its port is the system property app.server.port (default 8090). */
    public static String baseUrl = "http://127.0.0.1:" + Integer.getInteger("app.server.port", 8090) + "/";

    /** When true, every NetWork.getApi() builds a new Retrofit from baseUrl. */
    public static boolean refreshApi;
}
