/*
 * Reads header lines until an empty one and returns them as alternating name and value entries.
 * Each line's length is subtracted from headerLimit, so one budget covers every line this reader
 * reads.
 */
package http.headers

import c6.v_2
import app.io.h_2
import java.io.EOFException

class HeaderReader constructor(val source: h_2) {

    // Remaining byte budget shared by all header lines
    var headerLimit: Long = HEADER_LIMIT

    @Throws(EOFException::class)
    fun readHeaders(): v_2 {
        val result = mutableListOf<String>()

        while (true) {
            val line = readLine()
            if (line.isEmpty()) {
                return v_2(result.toTypedArray(), null)
            }

            // Searching from index 1 skips a leading colon, so ':abc' gets name '' and value
            // 'abc', while 'Host: x' splits at index 4.
            val index = line.indexOf(':', startIndex = 1)
            if (index != -1) {
                result += line.substring(0, index)
                result += line.substring(index + 1)
            } else if (line[0] == ':') {
                result += ""
                result += line.substring(1)
            } else {
                result += ""
                result += line
            }

            // Only the value is trimmed, so names keep any surrounding whitespace.
            result[result.size - 1] = result[result.size - 1].trim()
        }
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        val line = source.z(headerLimit)
        headerLimit -= line.length.toLong()
        return line
    }
}

private const val HEADER_LIMIT: Long = 256 * 1024
