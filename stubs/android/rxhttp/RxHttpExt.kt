// Stand-in for RxHttp's coroutine extensions (not served): toAwait, toFlow, toDownloadFlow over OkHttp and Gson.
package rxhttp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

private val client = OkHttpClient()

/** A request whose answer is parsed to T when awaited. */
class Await<T>(private val block: suspend () -> T) {
    suspend fun await(): T = block()
}

/** Runs the request on an IO thread; a non-2xx answer throws. */
private fun <R> RxHttp.execute(block: (Response) -> R): R =
    client.newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
        block(it)
    }

@PublishedApi
internal suspend fun <T> RxHttp.fetch(type: Type): T = withContext(Dispatchers.IO) {
    val body = execute { it.body!!.string() }
    @Suppress("UNCHECKED_CAST")
    if (type == String::class.java) body as T else Gson().fromJson<T>(body, type)
}

inline fun <reified T> RxHttp.toAwait(): Await<T> {
    val type = object : TypeToken<T>() {}.type
    return Await { fetch(type) }
}

inline fun <reified T> RxHttp.toFlow(): Flow<T> = toAwait<T>().toFlow()

fun <T> Await<T>.toFlow(): Flow<T> = flow { emit(await()) }

/**
 * Writes the body to [destPath] (appending if [append]) on an IO thread, calls [progress] in the
 * collector's context as bytes arrive, then emits [destPath].
 */
fun RxHttp.toDownloadFlow(
    destPath: String,
    append: Boolean = false,
    progress: suspend (Progress) -> Unit,
): Flow<String> = flow {
    coroutineScope {
        val updates = Channel<Progress>(Channel.CONFLATED)
        launch(Dispatchers.IO) {
            updates.close(runCatching { download(destPath, append) { updates.trySend(it) } }.exceptionOrNull())
        }
        for (p in updates) progress(p)
    }
    emit(destPath)
}

private suspend fun RxHttp.download(destPath: String, append: Boolean, report: (Progress) -> Unit) =
    withContext(Dispatchers.IO) {
        execute { response ->
            val body = response.body!!
            val total = body.contentLength()
            val file = File(destPath)
            file.parentFile?.mkdirs()
            var current = 0L
            FileOutputStream(file, append).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        current += n
                        report(Progress(if (total > 0) (current * 100 / total).toInt() else 0, current, total))
                    }
                }
            }
            if (total <= 0) report(Progress(100, current, current))
        }
    }
