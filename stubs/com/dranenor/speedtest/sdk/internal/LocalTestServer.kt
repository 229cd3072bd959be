// Stand-in for the speed-test measurement and result server, which can't be had: a small HTTP/1.1
// server on 127.0.0.1 (a free port) that the engine stand-in measures against.
//   GET  /ping                 -> "pong" (latency)
//   GET  /download?bytes=N     -> N bytes (download)
//   POST /upload               -> reads the body, answers its length (upload)
//   POST /results              -> keeps a result document, answers {"guid","key"}
//   GET  /results/<guid>?key=K -> the kept document, or 404
package com.dranenor.speedtest.sdk.internal

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import org.json.JSONObject

class LocalTestServer private constructor(private val socket: ServerSocket) {
    private val workers = Executors.newCachedThreadPool { r -> Thread(r, "speedtest-server").apply { isDaemon = true } }
    private val results = ConcurrentHashMap<String, Pair<String, String>>()

    val url: String get() = "http://127.0.0.1:${socket.localPort}"

    private fun acceptLoop() {
        while (!socket.isClosed) {
            val client = try { socket.accept() } catch (e: Exception) { return }
            workers.execute { client.use { serve(it) } }
        }
    }

    private fun serve(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val out = client.getOutputStream()
        val requestLine = readLine(input) ?: return
        val parts = requestLine.split(" ")
        if (parts.size < 2) return
        val method = parts[0]
        val target = parts[1]
        var contentLength = 0L
        while (true) {
            val header = readLine(input) ?: return
            if (header.isEmpty()) break
            val colon = header.indexOf(':')
            if (colon > 0 && header.substring(0, colon).trim().equals("Content-Length", true)) {
                contentLength = header.substring(colon + 1).trim().toLong()
            }
        }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when {
            method == "GET" && path == "/ping" -> respond(out, 200, "pong".toByteArray())
            method == "GET" && path == "/download" -> {
                val size = query["bytes"]?.toLongOrNull() ?: 0L
                out.write("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: $size\r\nConnection: close\r\n\r\n".toByteArray())
                val chunk = ByteArray(64 * 1024) { (it * 31).toByte() }
                var left = size
                while (left > 0) {
                    val n = minOf(left, chunk.size.toLong()).toInt()
                    out.write(chunk, 0, n)
                    left -= n
                }
                out.flush()
            }
            method == "POST" && path == "/upload" -> {
                val read = drain(input, contentLength)
                respond(out, 200, read.toString().toByteArray())
            }
            method == "POST" && path == "/results" -> {
                val body = ByteArrayOutputStream().also { copy(input, it, contentLength) }.toString("UTF-8")
                val guid = UUID.randomUUID().toString()
                val key = UUID.randomUUID().toString().substring(0, 8)
                results[guid] = key to body
                respond(out, 200, JSONObject().put("guid", guid).put("key", key).toString().toByteArray())
            }
            method == "GET" && path.startsWith("/results/") -> {
                val stored = results[path.removePrefix("/results/")]
                if (stored != null && stored.first == query["key"]) respond(out, 200, stored.second.toByteArray())
                else respond(out, 404, "not found".toByteArray())
            }
            else -> respond(out, 404, "not found".toByteArray())
        }
    }

    private fun respond(out: OutputStream, code: Int, body: ByteArray) {
        val reason = if (code == 200) "OK" else "Not Found"
        out.write("HTTP/1.1 $code $reason\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    private fun drain(input: InputStream, length: Long): Long {
        val buffer = ByteArray(64 * 1024)
        var read = 0L
        while (read < length) {
            val n = input.read(buffer, 0, minOf(buffer.size.toLong(), length - read).toInt())
            if (n < 0) break
            read += n
        }
        return read
    }

    private fun copy(input: InputStream, out: OutputStream, length: Long) {
        val buffer = ByteArray(8 * 1024)
        var read = 0L
        while (read < length) {
            val n = input.read(buffer, 0, minOf(buffer.size.toLong(), length - read).toInt())
            if (n < 0) break
            out.write(buffer, 0, n)
            read += n
        }
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    companion object {
        @Volatile
        private var instance: LocalTestServer? = null

        /** The running server, started on first use. */
        @JvmStatic
        @Synchronized
        fun get(): LocalTestServer = instance ?: LocalTestServer(
            ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
        ).also { server ->
            instance = server
            Thread({ server.acceptLoop() }, "speedtest-server-accept").apply { isDaemon = true }.start()
        }
    }
}
