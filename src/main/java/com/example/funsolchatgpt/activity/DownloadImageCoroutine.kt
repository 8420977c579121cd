package com.example.funsolchatgpt.activity

import androidx.activity.o_2
import com.example.funsolchatgpt.db.DbViewModel
import continuation.CoroutineBuilders
import continuation.Dispatchers
import coroutines.Continuation
import functions.TwoArgAction
import history.InsertImageCoroutine
import java.io.File
import app.chat.storage.ImageEntity
import support.scope
import suspending.SuspendLambda

class DownloadImageCoroutine(
    private val activity: MainActivity,
    private val prompt: String,
    private val file: File,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), TwoArgAction<Any?, Any?, Any?> {
    /**
     * The value is ignored; the copy keeps the same activity, prompt and file.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DownloadImageCoroutine(activity, prompt, file, completion)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The body never suspends, so one call runs it to the end and returns Unit.
        return ((create(p1, p2 as Continuation<*>) as DownloadImageCoroutine).invokeSuspend(Unit))
    }

    override fun invokeSuspend(
        `$result`: Any?,
    ): Any? {
        o_2.V(`$result`)
        val viewModel = activity.viewModel.value as DbViewModel
        val filePath = file.absolutePath.toString()
        // Epoch milliseconds stored as a decimal string.
        val timeStamp = java.lang.System.currentTimeMillis().toString()
        val title = prompt

        val imageData =
            ImageEntity(
                id = 0,
                title = title,
                dataPath = filePath,
                timeStamp = timeStamp,
            )
        // The insert runs on Dispatchers.IO; this body returns before it finishes.
        CoroutineBuilders.launch(
            viewModel.scope(),
            Dispatchers.IO,
            InsertImageCoroutine(viewModel, imageData, null)
        )
        return Unit
    }
}
