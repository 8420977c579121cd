package com.example.funsolchatgpt.api.retrofit;

/**
 * The one setting that points every web host the code names (the chat, art, image and ping hosts) at
 * another server: the Java system property {@code aski.server}, that server's base URL ending in "/"
 * (tests and the start command set it to the local server of stubs/). Unset, every URL stays as written.
 */
public final class ApiHosts {
    public static final String PROPERTY = "aski.server";

    private ApiHosts() {
    }

    /**
     * Replaces the scheme and host of url by the setting's base URL and keeps the path:
     * "https://api.openai.com/v1/" becomes base + "v1/". A null url, or one with no scheme, stays as it is.
     */
    public static String of(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (base.endsWith("/") ? base : base + "/") + path;
    }
}
