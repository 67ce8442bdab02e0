/*
 * Declares a Retrofit request for a forecast at a coordinate pair, returning a Call that yields a
 * ForecastResponse.
 */
package app.weather2

import app.model.ForecastResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ForecastService {

    /**
     * Coordinates fill the path as latitude,longitude, and credentials travel as the app_id and
     * app_key query parameters.
     */
    @GET("forecast/{latitude},{longitude}")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun getForecast(@Path("latitude") latitude: Double,
                    @Path("longitude") longitude: Double,
                    @Query("app_id") appId: String,
                    @Query("app_key") appKey: String): Call<ForecastResponse>
}
