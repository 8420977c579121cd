/*
 * Pings the server and reports through a callback on the main thread whether the JSON reply has
 * status success; any failure along the way reports false.
 */
package ui

import android.util.Log

import com.example.funsolchatgpt.api.helpers.CognisePingApi
import com.example.funsolchatgpt.api.retrofit.ApiHosts

import com.google.gson.Gson

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkServerResponding(callback: (Boolean) -> Unit) {
    try {
        val url = URL(ApiHosts.of("https://ping.service.example/api/mobile/ping"))
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"

        // The finally block disconnects even when reading fails; an HTTP error status makes
        // inputStream throw, which ends in the catch.
        val response = try {
            val responseStream = connection.inputStream
            responseStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
        // An empty body parses to null, so reading status throws and the catch reports false.
        val apiResponse = Gson().fromJson(response, CognisePingApi::class.java)

        Log.i("serverTag", "checkServerResponding: ${apiResponse.status == "success"} response: $apiResponse")
        withContext(Dispatchers.Main) {
            callback.invoke(apiResponse.status == "success")
        }
    } catch (e: Throwable) {
        Log.i("serverTag", "checkServerResponding: ${e.message}")
        withContext(Dispatchers.Main) {
            callback.invoke(false)
        }
    }
}

/**
 * The name AiArtFragment calls the ping by (`ServerPingCoroutine { isServerResponding -> }` in a coroutine).
 */
suspend fun ServerPingCoroutine(callback: (Boolean) -> Unit) = checkServerResponding(callback)
