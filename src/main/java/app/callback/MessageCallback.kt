/*
 * Callback contract reporting an operation's outcome as a success or error message.
 */
package app.callback

interface MessageCallback {
    fun onSuccess(message: String)
    fun onError(message: String)
}
