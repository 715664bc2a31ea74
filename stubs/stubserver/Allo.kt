// Stand-in for Allo, the partner's sign-in service (the app's "register with Allo"): the app's backend hands out
// the partner's authentication page (GET /app/v1/allo/auth/authentication-page/register, used for register and
// migration), and the partner's register page on auth.allo.example takes a new member and sends the web view on
// to the app's return address with the member's token and page=complete_account, which LoginAlloFragment reads;
// the backend's complete_account/allo then makes the member's account. Nothing else of Allo (its log-in page,
// wallet, points, MPC) is here.
package stubserver

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Allo {
    const val HOST = "auth.allo.example"
    private const val RETURN = "https://beautyhub.example/allo/return"

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(text: String): String =
        b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("allo-stand-in".toByteArray(), "HmacSHA256")) }.doFinal(text.toByteArray()))

    /** A signed JWT of [claims] (HS256 with the stand-in's own key). */
    private fun jwt(claims: com.google.gson.JsonObject): String {
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(claims.toString().toByteArray())
        return head + "." + sign(head)
    }

    /** The claims of a JWT this stand-in signed, else null. */
    private fun claims(token: String?): com.google.gson.JsonObject? {
        val parts = token?.split(".")?.takeIf { it.size == 3 && sign(it[0] + "." + it[1]) == it[2] } ?: return null
        return runCatching { com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
    }

    private fun page(body: String) = Res(200, com.google.gson.JsonNull.INSTANCE, "<!doctype html><html><body>$body</body></html>")

    fun install() {
        Router.get("/app/v1/allo/auth/authentication-page/register") {
            val session = java.util.UUID.randomUUID().toString().replace("-", "")
            Store.add("allo_sessions", obj("id" to session))
            ok(obj("responseData" to obj("authorizationPageUri" to "https://$HOST/register?session=$session"),
                "allo_session" to session, "message" to "Authorization page created"))
        }
        Router.get("/register", HOST) { req ->
            if (Store.find("allo_sessions", req.q("session")) == null) return@get page("<p>This page has expired.</p>")
            page("""<form method="post" action="/register?session=${req.q("session")}">
                <input name="name"><input name="email" type="email"><input name="phone" type="tel"><button>Register</button></form>""")
        }
        Router.post("/register", HOST) { req ->
            val session = req.q("session")
            val email = req.b("email")
            val name = req.b("name")
            if (Store.find("allo_sessions", session) == null) return@post page("<p>This page has expired.</p>")
            if (email.isNullOrBlank() || name.isNullOrBlank()) return@post page("<p>Name and e-mail are required.</p>")
            Store.remove("allo_sessions", session)
            val member = Store.add("allo_members", obj("name" to name, "email" to email, "phone" to req.b("phone")))
            val token = jwt(obj("allo_member_id" to member.int("id"), "name" to name, "email" to email,
                "exp" to System.currentTimeMillis() / 1000 + 3600))
            val back = "$RETURN?page=complete_account&token=$token"
            page("""<meta http-equiv="refresh" content="0;url=$back"><a href="$back">Continue</a>""")
        }
        // The app's backend completes the member's registration (CompleteAccountReq, with the member's token as
        // allo_token): a new account with the chosen username and birth date. CompleteAccountRes's token is a JWT whose
        // "token" claim is the account's session token, itself a JWT whose "post" claim names the account.
        Router.post("/app/v2/register/complete_account/allo") { req ->
            val member = claims(req.q("allo_token"))?.let { Store.find("allo_members", it.str("allo_member_id")) }
                ?: return@post fail(400, "Invalid Allo token", "allo_token")
            val username = req.b("username") ?: return@post fail(400, "username is required", "username")
            val email = member.str("email")
            // a taken username (or e-mail) is answered with HTTP 200 and the refusal in meta and error_data, which
            // the app shows in its already-registered sheet
            if (Store.userByAuthName(username) != null || Store.userByAuthName(email) != null)
                return@post Res(200, fail(409, "The username $username is already registered", "username").body)
            val user = Accounts.newAccount(username, member.str("name"), email, member.str("phone"), req.b("date_of_birth"), null)
            val session = jwt(obj("post" to obj("user_id" to user.int("id"), "username" to username, "email" to email)))
            Store.sessions[session] = user.int("id")
            ok(obj("userid" to user.int("id"), "username" to username, "email" to email, "is_exists" to false,
                "token" to jwt(obj("token" to session, "exp" to System.currentTimeMillis() / 1000 + 3600))))
        }
    }
}
