package app.weather

import androidx.annotation.DrawableRes

/**
 * The forecast provider's credit, shown on each of its cards.
 */
data class PoweredBy(@DrawableRes val image: Int)
