package com.example.funsolchatgpt

import aski.server.LocalServer
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The chat API as the chat tests meet it: the local server's computed answers, handed on after a
 * network's pause (real time, so the app's own short delays on the main looper run first, as they
 * do against a real server). finishReasons holds finish_reason values for the next answers in
 * turn ("length" for a cut reply); failures is the number of next requests answered with a server
 * error (500); requests holds the user text of each request, in order.
 */
object ChatApi {
    val finishReasons = ConcurrentLinkedQueue<String>()
    val requests = ConcurrentLinkedQueue<String>()
    val failures = AtomicInteger()
    private var localUrl: String? = null
    private var url: String? = null

    /** Starts once; points the app's hosts (aski.server) at this API until a test class starts the local server again. */
    fun start() {
        if (url == null) {
            localUrl = LocalServer.start()
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes()
                // Other requests (the art API's GETs: a client built while this API is set keeps it) pass through.
                val request = JsonParser().parse(String(body)).let { if (it.isJsonObject) it.asJsonObject else null }
                request?.getAsJsonArray("messages")?.lastOrNull { it.asJsonObject["role"].asString == "user" }
                    ?.let { requests.add(it.asJsonObject["content"].asString) }
                Thread.sleep(300)
                if (failures.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) {
                    exchange.sendResponseHeaders(500, -1)
                    exchange.close()
                    return@createContext
                }
                val forward = URL(localUrl + exchange.requestURI.path.removePrefix("/")).openConnection() as HttpURLConnection
                forward.requestMethod = exchange.requestMethod
                if (body.isNotEmpty()) {
                    forward.doOutput = true
                    forward.setRequestProperty("Content-Type", "application/json")
                    forward.outputStream.use { it.write(body) }
                }
                var answer = (if (forward.responseCode < 400) forward.inputStream else forward.errorStream).readBytes()
                if (request?.has("messages") == true) finishReasons.poll()?.let { reason ->
                    val json = JsonParser().parse(String(answer)).asJsonObject
                    json.getAsJsonArray("choices")[0].asJsonObject.addProperty("finish_reason", reason)
                    answer = json.toString().toByteArray()
                }
                exchange.responseHeaders.add("Content-Type", forward.contentType ?: "application/json")
                exchange.sendResponseHeaders(forward.responseCode, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            server.start()
            url = "http://127.0.0.1:" + server.address.port + "/"
        }
        finishReasons.clear()
        requests.clear()
        failures.set(0)
        System.setProperty(LocalServer.PROPERTY, url!!)
    }
}
