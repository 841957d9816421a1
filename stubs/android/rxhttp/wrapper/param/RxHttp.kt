// Stand-in for RxHttp's generated request class (not served): a GET request to one url.
package rxhttp.wrapper.param

class RxHttp private constructor(val url: String) {
    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(url)
    }
}
