/*
 * Saves a generated image to the database. It builds an ImageEntity from the prompt as title, the
 * file's absolute path and the current time in milliseconds as text, then inserts it on the IO
 * dispatcher in the DbViewModel's scope.
 */
package com.example.funsolchatgpt.activity

import androidx.lifecycle.viewModelScope
import com.example.funsolchatgpt.db.DbViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import java.io.File
import app.chat.storage.ImageEntity

class DownloadImageCoroutine(
    private val activity: MainActivity,
    private val prompt: String,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel = activity.viewModel.value as DbViewModel
        val filePath = file.absolutePath.toString()
        val timeStamp = java.lang.System.currentTimeMillis().toString()
        val title = prompt

        val imageData =
            ImageEntity(
                0,
                title,
                filePath,
                timeStamp,
            )
        // The insert is launched, not awaited, so invoke returns before the row is written.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.repository.dao.insertImage(imageData)
        }
        return Unit
    }
}
