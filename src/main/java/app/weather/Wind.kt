/*
 * Holds wind speed, gust and an optional direction. It formats speed and gust with the chosen
 * unit, and turns a wind icon toward the direction once the icon's view is laid out.
 */
package app.weather

import android.content.Context
import android.graphics.Matrix
import android.widget.ImageView
import app.units.TemperatureUnit
import pozzo.apps.travelweather.R

data class Wind(
    val speed: Int,
    val gust: Int,
    val degree: Int?,
) {
    fun rotateOnLayout(imageView: ImageView) {
        // With no direction no listener is added, so the degree!! below cannot fail.
        degree ?: return
        // The listener is never removed, so the rotation is applied again on every layout pass.
        imageView.viewTreeObserver.addOnGlobalLayoutListener {
            applyRotation(imageView, this)
        }
    }

    private fun applyRotation(imageView: ImageView, wind: Wind) {
        val bounds = imageView.drawable.bounds
        val rotate = (wind.degree!! + 90).toFloat()
        imageView.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix()
        matrix.postRotate(rotate, bounds.width() / 2f, bounds.height() / 2f)
        imageView.imageMatrix = matrix
    }

    fun formatWindSpeed(context: Context, scale: TemperatureUnit): String {
        return context.getString(R.string.windSpeed, scale.formatSpeed(speed), scale.formatSpeed(gust))
    }
}
