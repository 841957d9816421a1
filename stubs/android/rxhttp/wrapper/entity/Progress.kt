// Stand-in for RxHttp's download progress (not served): percent done and bytes so far / in all (-1 if unknown).
package rxhttp.wrapper.entity

class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
