package okhttp3.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkHttp's logging-interceptor artifact (okhttp3.logging.HttpLoggingInterceptor), which is
 * not served here. Only what the app's Retrofit factories call: the constructor, setLevel and Level.BODY.
 * It logs each request line and response code to standard output when the level is not NONE.
 */
public final class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BODY }

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (level != Level.NONE) {
            System.out.println("--> " + request.method() + " " + request.url() + " <-- " + response.code());
        }
        return response;
    }
}
