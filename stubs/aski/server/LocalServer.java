/*
 * Answers HTTP requests on a loopback port with JSON or PNG bodies computed from each request, not
 * forwarded anywhere. start() binds the port and routes every path to handle, which dispatches on
 * the path to a POST or GET helper that reads the body, builds a JsonObject and sends it, or to
 * image, which decodes the path and asks Png for the bytes. The static baseUrl, request counter
 * and id counter are shared by all handler threads, and baseUrl is only set once start() has run.
 */
package aski.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The local server that stands in for every web host the app names (the chat completions API, the
 * AI-art API and its image hosts, the ping service), on a free loopback port of this machine. It checks
 * no key and computes each answer from the request, in the shapes the app's models (api/model,
 * api/airArt, api/helpers) parse:
 * <ul>
 * <li>POST .../chat/completions: one choice whose message reflects the last user message and counts
 * the messages sent, finish_reason "stop", or cut to max_tokens words with finish_reason "length".
 * POST .../completions (from prompt, likewise) and
 * POST .../images/generations (n image URLs of the given size) likewise.</li>
 * <li>GET api/mobile/styles, api/mobile/samplers, api/mobile/inspirations and POST api/mobile/generate
 * (the art API of w4.AiArtService); generate answers batch_size images drawn from the prompt, the
 * ratio's size and the seed, each with a watermark variant.</li>
 * <li>GET images/WxH/SEED/INDEX/HEX.png (HEX = the prompt's UTF-8 bytes in hex; "_wm" before ".png"
 * for the watermark variant): a PNG drawn from those values ({@link Png}).</li>
 * <li>GET api/mobile/ping: status "success", data = requests answered so far.</li>
 * </ul>
 * A malformed request (no JSON body, no user message, blank prompt, bad size) gets 400 with an error
 * body, an unknown path 404, a wrong method 405.
 * <p>
 * {@link #start()} starts it (once per class loader) on a daemon thread and sets the system property
 * {@code aski.server} to its base URL, the one setting that points the app's hosts at it.
 * {@link #main} runs it on its own until stopped.
 */
public final class LocalServer {
    public static final String PROPERTY = "aski.server";

    private static final Gson GSON = new Gson();
    private static final int MAX_BODY = 1 << 20;
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final AtomicInteger IDS = new AtomicInteger();

    private static final String[][] STYLES = {
            {"1", "Realistic", "Photographic detail and natural light", "3"},
            {"2", "Anime", "Clean lines and flat colours", "1"},
            {"3", "Oil Painting", "Thick strokes on canvas", "4"},
            {"4", "Watercolor", "Soft washes of colour", "2"},
            {"5", "Cyberpunk", "Neon city at night", "6"},
            {"6", "Fantasy", "Myths and magic", "5"},
    };
    private static final String[] SAMPLERS = {"Euler a", "Euler", "DPM++ 2M Karras", "DDIM", "Heun"};
    private static final String[] INSPIRATIONS = {
            "a lighthouse on a cliff at sunset",
            "a cat astronaut floating above the moon",
            "a quiet forest lake in autumn",
            "a robot painting a portrait",
            "a city of glass under the sea",
            "a dragon made of clouds",
    };

    private static HttpServer server;
    private static String baseUrl;

    private LocalServer() {
    }

    /**
     * Starts the server on a free loopback port, or finds it already started, sets the system property
     * {@code aski.server} to its base URL and returns that URL ("http://127.0.0.1:PORT/").
     */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/", LocalServer::handle);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "aski-local-server");
                thread.setDaemon(true);
                return thread;
            });
            created.setExecutor(executor);
            // The dispatcher thread takes the daemon flag of the thread that starts it, so a JVM
            // whose work is done does not wait for the server.
            Thread starter = new Thread(created::start, "aski-local-server-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("interrupted while starting", e);
            }
            server = created;
            baseUrl = "http://127.0.0.1:" + created.getAddress().getPort() + "/";
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Runs the server until the process is stopped, printing its base URL first. */
    public static void main(String[] args) throws Exception {
        System.out.println(start());
        System.out.flush();
        Object forever = new Object();
        synchronized (forever) {
            forever.wait();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            REQUESTS.incrementAndGet();
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.endsWith("/chat/completions")) {
                post(exchange, method, LocalServer::chat);
            } else if (path.endsWith("/completions")) {
                post(exchange, method, LocalServer::completion);
            } else if (path.endsWith("/images/generations")) {
                post(exchange, method, LocalServer::imageUrls);
            } else if (path.equals("/api/mobile/generate")) {
                post(exchange, method, LocalServer::generate);
            } else if (path.equals("/api/mobile/styles")) {
                get(exchange, method, LocalServer::styles);
            } else if (path.equals("/api/mobile/samplers")) {
                get(exchange, method, LocalServer::samplers);
            } else if (path.equals("/api/mobile/inspirations")) {
                get(exchange, method, LocalServer::inspirations);
            } else if (path.equals("/api/mobile/ping")) {
                get(exchange, method, LocalServer::ping);
            } else if (path.startsWith("/images/")) {
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    error(exchange, 405, "use GET");
                } else {
                    image(exchange, path.substring("/images/".length()));
                }
            } else {
                error(exchange, 404, "no such path: " + path);
            }
        } catch (BadRequest e) {
            error(exchange, 400, e.getMessage());
        } catch (RuntimeException e) {
            error(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private interface JsonAnswer {
        JsonObject answer(JsonObject request);
    }

    private interface Listing {
        JsonObject answer();
    }

    private static void post(HttpExchange exchange, String method, JsonAnswer answer) throws IOException {
        if (!method.equals("POST")) {
            error(exchange, 405, "use POST");
            return;
        }
        send(exchange, 200, answer.answer(jsonBody(exchange)));
    }

    private static void get(HttpExchange exchange, String method, Listing listing) throws IOException {
        if (!method.equals("GET")) {
            error(exchange, 405, "use GET");
            return;
        }
        send(exchange, 200, listing.answer());
    }

    // The chat completions API (RetrofitServiceChatGpt).

    private static JsonObject chat(JsonObject request) {
        JsonArray messages = request.has("messages") && request.get("messages").isJsonArray()
                ? request.getAsJsonArray("messages") : null;
        if (messages == null || messages.size() == 0) {
            throw new BadRequest("messages must be a non-empty array");
        }
        String lastUser = null;
        int words = 0;
        for (JsonElement element : messages) {
            if (!element.isJsonObject()) {
                throw new BadRequest("each message must be an object with role and content");
            }
            String content = text(element.getAsJsonObject(), "content");
            words += wordCount(content);
            if ("user".equals(text(element.getAsJsonObject(), "role"))) {
                lastUser = content;
            }
        }
        if (lastUser == null) {
            throw new BadRequest("no message with role \"user\"");
        }
        String reply = "You said \"" + lastUser.trim() + "\". This conversation has " + messages.size()
                + (messages.size() == 1 ? " message." : " messages.");
        // Only one choice is ever returned: unlike the hosted chat completions API, the request's
        // n, stream and sampling fields (temperature and the like) are ignored, and a streaming
        // request still gets one plain JSON body.
        return completionAnswer("chat.completion", request, reply, words);
    }

    private static JsonObject completion(JsonObject request) {
        String prompt = text(request, "prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new BadRequest("prompt must not be blank");
        }
        return completionAnswer("text_completion", request, "You said \"" + prompt.trim() + "\".", wordCount(prompt));
    }

    /** The answer to request; a reply longer than the request's max_tokens (a word a token) is cut there. */
    private static JsonObject completionAnswer(String object, JsonObject request, String reply, int promptWords) {
        String model = text(request, "model");
        // Here max_tokens counts the reply's space-separated words, unlike the hosted API, which
        // counts tokenizer tokens. For example, with max_tokens 2, the reply You said "hi". This
        // conversation has 1 message. is cut to You said, and finish_reason becomes "length".
        int maxTokens = request.has("max_tokens") ? Math.max(0, integer(request, "max_tokens")) : Integer.MAX_VALUE;
        String[] words = reply.split(" ");
        boolean cut = words.length > maxTokens;
        if (cut) {
            reply = String.join(" ", Arrays.copyOf(words, maxTokens));
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", reply);
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        choice.addProperty("text", reply);
        choice.addProperty("finish_reason", cut ? "length" : "stop");
        choice.addProperty("index", 0);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        // The usage figures are word counts from wordCount, not model tokens as the hosted API
        // reports them.
        usage.addProperty("prompt_tokens", promptWords);
        usage.addProperty("completion_tokens", wordCount(reply));
        usage.addProperty("total_tokens", promptWords + wordCount(reply));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "local-" + IDS.incrementAndGet());
        answer.addProperty("object", object);
        answer.addProperty("created", (int) (System.currentTimeMillis() / 1000L));
        answer.addProperty("model", model == null ? "local" : model);
        answer.add("choices", choices);
        answer.add("usage", usage);
        return answer;
    }

    private static JsonObject imageUrls(JsonObject request) {
        String prompt = text(request, "prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new BadRequest("prompt must not be blank");
        }
        int count = request.has("n") ? integer(request, "n") : 1;
        if (count < 1 || count > 10) {
            throw new BadRequest("n must be 1 to 10");
        }
        // Unlike the hosted image API, which defaults to 1024x1024 and accepts only a fixed set of
        // sizes, this defaults to 512x512 and accepts any WIDTHxHEIGHT from 16 to 2048.
        int[] size = size(text(request, "size") == null ? "512x512" : text(request, "size"));
        long seed = seedOf(prompt);
        JsonArray data = new JsonArray();
        for (int index = 0; index < count; index++) {
            JsonObject item = new JsonObject();
            item.addProperty("url", baseUrl + imagePath(size[0], size[1], seed, index, prompt, false));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("created", (int) (System.currentTimeMillis() / 1000L));
        answer.add("data", data);
        return answer;
    }

    // The AI-art API (w4.AiArtService).

    private static JsonObject styles() {
        JsonArray data = new JsonArray();
        for (String[] style : STYLES) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(style[0]));
            item.addProperty("title", style[1]);
            item.addProperty("description", style[2]);
            item.addProperty("order", Integer.parseInt(style[3]));
            item.addProperty("image", imagePath(256, 256, Integer.parseInt(style[0]), 0, style[1], false));
            data.add(item);
        }
        return listAnswer(data);
    }

    private static JsonObject samplers() {
        JsonArray data = new JsonArray();
        for (int i = 0; i < SAMPLERS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("title", SAMPLERS[i]);
            item.addProperty("description", "Sampler " + SAMPLERS[i]);
            data.add(item);
        }
        return listAnswer(data);
    }

    private static JsonObject inspirations() {
        JsonArray data = new JsonArray();
        for (int i = 0; i < INSPIRATIONS.length; i++) {
            String prompt = INSPIRATIONS[i];
            long seed = seedOf(prompt);
            data.add(generation(i + 1, prompt, "", "square", 512, 512, seed, 1, 20, 7, "Euler a", "Realistic"));
        }
        JsonObject pagination = new JsonObject();
        pagination.add("next", null);
        pagination.addProperty("page", 1);
        pagination.addProperty("page_size", INSPIRATIONS.length);
        pagination.add("previous", null);
        pagination.addProperty("total_data", INSPIRATIONS.length);
        pagination.addProperty("total_pages", 1);
        JsonObject answer = listAnswer(data);
        answer.add("pagination_info", pagination);
        return answer;
    }

    /** The body of the last art generation request (POST api/mobile/generate), for tests to read. */
    public static volatile JsonObject lastGenerateRequest;

    private static JsonObject generate(JsonObject request) {
        lastGenerateRequest = request;
        String prompt = text(request, "generation_prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new BadRequest("generation_prompt must not be blank");
        }
        int count = request.has("batch_size") ? integer(request, "batch_size") : 1;
        if (count < 1 || count > 8) {
            throw new BadRequest("batch_size must be 1 to 8");
        }
        String ratio = text(request, "img_ratio") == null ? "square" : text(request, "img_ratio");
        int[] size = ratioSize(ratio);
        long seed = request.has("generation_seed") ? longValue(request, "generation_seed") : -1L;
        if (seed < 0) {
            seed = seedOf(prompt);
        }
        int steps = request.has("generation_steps") ? integer(request, "generation_steps") : 20;
        int guidance = request.has("guidance_scale") ? integer(request, "guidance_scale") : 7;
        String sampler = text(request, "sampler_name") == null ? "Euler a" : text(request, "sampler_name");
        int sid = request.has("sid") ? integer(request, "sid") : 0;
        String style = "";
        for (String[] known : STYLES) {
            if (Integer.parseInt(known[0]) == sid) {
                style = known[1];
            }
        }
        String negative = text(request, "negative_prompt") == null ? "" : text(request, "negative_prompt");
        JsonObject answer = new JsonObject();
        answer.add("data", generation(IDS.incrementAndGet(), prompt.trim(), negative, ratio, size[0], size[1],
                seed, count, steps, guidance, sampler, style));
        answer.addProperty("message", "generated " + count + (count == 1 ? " image" : " images"));
        answer.addProperty("status", "success");
        return answer;
    }

    private static JsonObject generation(int id, String prompt, String negative, String ratio, int width, int height,
                                         long seed, int count, int steps, int guidance, String sampler, String style) {
        JsonArray seeds = new JsonArray();
        JsonArray images = new JsonArray();
        for (int index = 0; index < count; index++) {
            seeds.add(seed + index);
            JsonObject image = new JsonObject();
            image.addProperty("created_at", System.currentTimeMillis() / 1000.0);
            image.addProperty("image", imagePath(width, height, seed, index, prompt, false));
            image.addProperty("watermark", imagePath(width, height, seed, index, prompt, true));
            image.addProperty("is_nsfw", false);
            images.add(image);
        }
        JsonArray styles = new JsonArray();
        if (!style.isEmpty()) {
            styles.add(style);
        }
        JsonObject info = new JsonObject();
        info.add("all_seeds", seeds);
        info.addProperty("cfg_scale", (double) guidance);
        info.addProperty("height", height);
        info.addProperty("negative_prompt", negative);
        info.addProperty("prompt", prompt);
        info.addProperty("sampler_index", sampler);
        info.addProperty("sampler_name", sampler);
        info.addProperty("seed", seed);
        info.addProperty("steps", steps);
        info.add("styles", styles);
        info.addProperty("width", width);
        JsonObject data = new JsonObject();
        data.addProperty("aspect_ratio", ratio);
        data.addProperty("created_at", new java.util.Date().toString());
        data.add("generation_info", info);
        data.addProperty("id", id);
        data.add("images", images);
        data.addProperty("is_active", true);
        return data;
    }

    private static JsonObject listAnswer(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("message", data.size() + " items");
        answer.addProperty("status", "success");
        return answer;
    }

    // The ping service (ui/ServerPingCoroutine, CognisePingApi).

    private static JsonObject ping() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", "local server");
        answer.addProperty("data", REQUESTS.get());
        return answer;
    }

    // Images.

    /** The path of an image, relative to the base URL: images/WxH/SEED/INDEX/HEX.png (or HEX_wm.png). */
    private static String imagePath(int width, int height, long seed, int index, String prompt, boolean watermark) {
        StringBuilder hex = new StringBuilder();
        for (byte b : prompt.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return "images/" + width + "x" + height + "/" + seed + "/" + index + "/" + hex + (watermark ? "_wm" : "") + ".png";
    }

    private static void image(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[3].endsWith(".png")) {
            throw new BadRequest("image paths are WxH/SEED/INDEX/HEX.png");
        }
        int[] size = size(parts[0]);
        long seed;
        int index;
        try {
            seed = Long.parseLong(parts[1]);
            index = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            throw new BadRequest("seed and index must be numbers");
        }
        String name = parts[3].substring(0, parts[3].length() - ".png".length());
        boolean watermark = name.endsWith("_wm");
        String hex = watermark ? name.substring(0, name.length() - 3) : name;
        if (hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            throw new BadRequest("the prompt must be hex of its UTF-8 bytes");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        String prompt = new String(bytes, StandardCharsets.UTF_8);
        byte[] png = Png.draw(prompt, size[0], size[1], seed, index, watermark);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        if (exchange.getRequestMethod().equalsIgnoreCase("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(png.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    // Request reading and answers.

    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
                if (buffer.size() > MAX_BODY) {
                    throw new BadRequest("body larger than " + MAX_BODY + " bytes");
                }
            }
        }
        try {
            JsonElement element = GSON.fromJson(buffer.toString(StandardCharsets.UTF_8.name()), JsonElement.class);
            if (element == null || !element.isJsonObject()) {
                throw new BadRequest("the body must be a JSON object");
            }
            return element.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequest("the body is not JSON: " + e.getMessage());
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (!element.isJsonPrimitive()) {
            throw new BadRequest(key + " must be a string");
        }
        return element.getAsString();
    }

    private static int integer(JsonObject object, String key) {
        return (int) longValue(object, key);
    }

    private static long longValue(JsonObject object, String key) {
        try {
            return object.get(key).getAsLong();
        } catch (RuntimeException e) {
            throw new BadRequest(key + " must be a number");
        }
    }

    private static int[] size(String text) {
        String[] parts = text.toLowerCase(Locale.ROOT).split("x");
        try {
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);
            if (parts.length == 2 && width >= 16 && height >= 16 && width <= 2048 && height <= 2048) {
                return new int[]{width, height};
            }
        } catch (RuntimeException e) {
            // Falls through to the error below.
        }
        throw new BadRequest("size must be WIDTHxHEIGHT, each 16 to 2048");
    }

    private static int[] ratioSize(String ratio) {
        switch (ratio) {
            case "portrait":
                return new int[]{512, 768};
            case "post":
                return new int[]{512, 640};
            case "landscape":
                return new int[]{768, 512};
            default:
                return new int[]{512, 512};
        }
    }

    /** A seed computed from the prompt, for requests that leave the seed to the server. */
    private static long seedOf(String prompt) {
        long hash = 1125899906842597L;
        for (int i = 0; i < prompt.length(); i++) {
            hash = 31 * hash + prompt.charAt(i);
        }
        return (hash & 0x7fffffffL) % 1_000_000_000L;
    }

    private static int wordCount(String text) {
        return text == null || text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Errors in the chat API's shape (error.message) with the art API's status/message beside it. */
    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", status == 400 ? "invalid_request_error" : "error");
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("status", "error");
        body.addProperty("message", message);
        send(exchange, status, body);
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
