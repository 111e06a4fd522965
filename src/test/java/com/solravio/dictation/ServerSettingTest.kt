/*
 * Starts the JDK's HttpServer on a loopback port that answers every path with a fixed token JSON.
 * It points OkHttpProvider.SERVER_PROPERTY at that server and calls AliTokenProvider.fetchToken.
 * The test checks the parsed token id and that the request's query carried Action=CreateToken.
 * tearDown clears the property and stops the server.
 */
package com.solravio.dictation

import app.tokens.AliTokenProvider
import app.ui.OkHttpProvider
import com.solravio.lib.base.BaseApp
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** With the server setting, a server call of the app (the TTS token) goes to the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class ServerSettingTest {
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        System.clearProperty(OkHttpProvider.SERVER_PROPERTY)
        server.stop(0)
    }

    @Test
    fun tokenRequestGoesToTheConfiguredServer() {
        var query = ""
        server.createContext("/") { exchange ->
            query = exchange.requestURI.rawQuery ?: ""
            val body = """{"ErrMsg":"","Token":{"Id":"local-token","UserId":"u","ExpireTime":1}}""".toByteArray()
            // The response is sent with its length declared up front.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The property is set only after the server has started, from the port it actually bound.
        System.setProperty(OkHttpProvider.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}")

        val result = runBlocking { AliTokenProvider.INSTANCE.fetchToken() }
        assertEquals("local-token", result?.token?.id)
        assertTrue(query, query.contains("Action=CreateToken"))
    }
}
