package com

import android.content.Context
import india.naof.vkl.igin.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The content check: a saved decision is posted again; otherwise the check address is asked with
 * the saved parameters, and its trimmed answer ("" for the game) is saved and posted.
 */
class FetchContentCoroutine(
    val viewModel: LaunchViewModel,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (Prefs.get(false, "CheckFirst") as Boolean) {
            viewModel.progressData.postValue(Prefs.get("", "link") as String)
            return
        }
        val query = listOf("package", "version", "locale", "campaign").joinToString("&") {
            it + "=" + URLEncoder.encode(Prefs.get("", it) as String, "UTF-8")
        }
        val link = try {
            withContext(Dispatchers.IO) {
                val connection = URL(context.getString(R.string.check_url) + "?" + query).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("HTTP " + connection.responseCode)
                    }
                    connection.inputStream.bufferedReader().use { it.readText() }.trim()
                } finally {
                    connection.disconnect()
                }
            }
        } catch (e: IOException) {
            viewModel.errorData.postValue(true)
            return
        }
        Prefs.put(true, "CheckFirst")
        Prefs.put(link.isEmpty(), "CheckStatusSave")
        Prefs.put(link, "link")
        viewModel.progressData.postValue(link)
    }
}
