/*
 * Stand-in for the weather forecast service (a remote server that cannot be had here): a small
 * HTTP server on this machine's loopback answering GET forecast/{lat},{lng}?app_id=&app_key= with
 * three days of 3-hourly timeframes computed from the coordinates and today's date. A request
 * without app_id or app_key is refused.
 */
package forecastserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

class ForecastServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/forecast/", ::handle)
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val place = exchange.requestURI.path.removePrefix("/forecast/").split(',').mapNotNull { it.toDoubleOrNull() }
        val (status, body) = when {
            query["app_id"].isNullOrEmpty() || query["app_key"].isNullOrEmpty() ->
                401 to """{"error":"app_id and app_key are required"}"""
            place.size != 2 -> 404 to """{"error":"expected forecast/{latitude},{longitude}"}"""
            else -> 200 to forecast(place[0], place[1], LocalDate.now(ZoneOffset.UTC))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun forecast(latitude: Double, longitude: Double, today: LocalDate): String {
        val timeframes = (0 until DAYS * 24 step 3).map { timeframe(latitude, longitude, today.plusDays(it / 24L), it % 24) }
        val utcOffset = (longitude / 15).roundToInt() * 3600
        return """{"utcOffsetSeconds":$utcOffset,"timeframes":[${timeframes.joinToString(",")}]}"""
    }

    /** Warmer near the equator, in summer and in the local afternoon; the rest varies by place. */
    private fun timeframe(latitude: Double, longitude: Double, date: LocalDate, hour: Int): String {
        val localHour = hour + longitude / 15
        val summer = cos((date.dayOfYear - 196) * 2 * PI / 365) * if (latitude < 0) -1 else 1
        val temperature = (30 - abs(latitude) * 0.5 + 8 * summer - 5 * cos((localHour - 3) * PI / 12)).roundToInt()
        val seed = abs((latitude * 100).toInt() * 31 + (longitude * 100).toInt() + date.dayOfYear * 7 + hour)
        val code = CODES[seed % CODES.size]
        val wind = 5 + seed % 40
        val rain = if (code in RAINY) (seed % 90) / 10.0 else 0.0
        return """{"utcdate":"${date.format(DATE)}","utctime":${hour * 100},"wx_code":"$code","temp_c":$temperature,""" +
            """"windspd_kmh":$wind,"windgst_kmh":${wind + seed % 25},"winddir_deg":${seed * 7 % 360},""" +
            """"rain_mm":${"%.1f".format(Locale.US, rain)}}"""
    }

    private companion object {
        const val DAYS = 3
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        /** Weather codes as the service sends them, as text. */
        val CODES = listOf("0", "1", "2", "3", "10", "45", "61", "63", "71", "81", "92")
        val RAINY = setOf("61", "63", "81", "92")
    }
}
