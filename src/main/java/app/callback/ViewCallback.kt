/*
 * Callback contract for reacting to clicks on a given view.
 */
package app.callback

import android.view.View

interface ViewCallback {

    fun onViewClicked(view: View)

}
