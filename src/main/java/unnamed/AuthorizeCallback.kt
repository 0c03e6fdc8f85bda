/*
 * Each reply ends in exactly one call of the block, and the block runs before any toast, so the
 * caller always learns the outcome.
 */
package unnamed

import android.widget.Toast
import com.obtavio.webview.auth.WebAuth
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of the web-auth authorize call: [block] gets the authorization data when the server
 * answers "00000", otherwise null after the server's message (or the network error) is shown.
 */
class AuthorizeCallback(
    private val webAuth: WebAuth,
    private val block: (AuthRequestRsp.AuthRsp?) -> Unit
) : Callback<AuthRequestRsp> {

    override fun onFailure(call: Call<AuthRequestRsp>, t: Throwable) {
        block(null)
        toast(webAuth.context.getString(R.string.web_foundation_network_error))
    }

    override fun onResponse(call: Call<AuthRequestRsp>, response: Response<AuthRequestRsp>) {
        val body = response.body()
        // A reply outside the 2xx range has a null body, so it also ends in the else branch, with
        // an empty toast message.
        if (body?.code == "00000") {
            block(body.data)
        } else {
            block(null)
            toast(body?.message ?: "")
        }
    }

    private fun toast(msg: String) {
        // The toast uses the application context, so it does not hold on to the web page's
        // context.
        Toast.makeText(webAuth.context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}
