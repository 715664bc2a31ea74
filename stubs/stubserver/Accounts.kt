// Stand-in backend: accounts (register/OTP/login/token/password), profiles, follows, wishlist, FCM tokens.
package stubserver

import com.google.gson.JsonObject

/**
 * Serves account routes for a test backend: install registers handlers with Router that read and
 * change the users, codes, verified names and sessions kept in Store. Sign-up runs send-code, then
 * verify, which marks the auth name verified, then complete-account, which needs that name still
 * verified under the same code; codeFor clears the mark whenever it issues a new code. Each
 * successful login ends in loginAnswer, which opens a session. profile builds the outward view of
 * a user from follows, posts, reviews, wishlist and the predefined config lists, and reads
 * birthdays stored as dd-MM-yyyy by newAccount.
 */
object Accounts {
    /**
     * Issues a fresh code for authName, replacing any earlier one, and clears its verified mark so
     * that a verify must follow this code. The answer reports now, now plus 60 s and now plus 300
     * s, but checkCode compares only the stored string and never these times.
     */
    private fun codeFor(authName: String, channel: String?, type: String?): Res {
        // The range gives six digits with no leading zero, e.g. 482913.
        val code = (100000..999999).random().toString() // six digits, as the app's code entry takes
        Store.codes[authName] = code
        Store.verified.remove(authName)
        // Standard output is where a tester reads the code needed to finish a sign-up or a code
        // login.
        println("stubserver: one-time code for $authName is $code")
        return ok(obj(
            "attempts_counter" to 1, "auth_name" to authName, "channel" to channel, "type" to type,
            "issued_at" to isoUtc(), "on_hold_until" to isoUtc(60), "valid_until" to isoUtc(300), "message" to "Code sent to $authName",
        ))
    }

    /** Times of a sent code as the app reads them (yyyy-MM-ddTHH:mm:ss, GMT): when it was sent, until when no new one, until when it holds. */
    private fun isoUtc(plusSeconds: Long = 0): String = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusSeconds(plusSeconds)
        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    /**
     * True only when both values are present and the code equals the last one issued for authName;
     * a second request replaces the first code, so the older one then fails.
     */
    private fun checkCode(authName: String?, code: String?): Boolean =
        authName != null && code != null && Store.codes[authName] == code

    /**
     * Opens a new session for the user and answers with its token and a rows summary; forum_id
     * repeats the user id and the flags are fixed (not a first login, account exists).
     */
    private fun loginAnswer(user: JsonObject, authName: String?): Res {
        val token = Store.newSession(user)
        return ok(obj(
            "rows" to obj("id" to user.int("id"), "email" to user.str("email"), "username" to user.str("username"),
                "fullname" to user.str("fullname"), "birthday" to user.str("birthday"), "join_date" to user.str("join_date"),
                "forum_id" to user.int("id"), "is_facebook_connect" to false),
            "token" to token, "auth_name" to authName, "firsttime_loginapp" to false, "is_exists" to true,
            "message" to "Login success", "is_allo_member" to false,
        ))
    }

    /**
     * A new account from a registration. The birth date comes year first (1995-04-12, or 1995-04-2 from the app's
     * own register page) and is kept as dd-MM-yyyy, the form the profile answers with and the app reads and sends.
     */
    fun newAccount(username: String, fullname: String?, email: String?, phone: String?, birthDate: String?, password: String?): JsonObject {
        // E.g. "1995-04-2" splits into 1995, 04, 2 and becomes "02-04-1995". A value that does not
        // split into three parts with a four-digit first part, such as one already in dd-MM-yyyy,
        // is kept as given, and null stays null.
        val birthday = birthDate?.split("-")?.takeIf { it.size == 3 && it[0].length == 4 }
            ?.let { (y, m, d) -> d.padStart(2, '0') + "-" + m.padStart(2, '0') + "-" + y } ?: birthDate
        // New accounts start verified at level Newbie with zero counts; profile replaces the
        // counts with live values from the store.
        val user = Store.add("users", obj(
            "username" to username, "fullname" to fullname, "email" to email, "phone_no" to phone,
            "birthday" to birthday, "password" to password, "join_date" to now(), "level" to "Newbie",
            "follower_count" to 0, "following_count" to 0, "total_post" to 0, "total_review" to 0, "total_wishlist" to 0,
            "total_point" to 0, "is_verified" to true, "completeness" to 20,
        ))
        // user_id copies the id read back from the stored object after Store.add, so the profile
        // answers carry both names.
        user.addProperty("user_id", user.int("id"))
        return user
    }

    /**
     * mustExist true demands an account, false demands none (except an unverified one), null sends
     * regardless. E.g. send-code for a verified user's address fails with 400, while resend-code
     * for the same address issues a code.
     */
    private fun sendCode(req: Req, mustExist: Boolean?): Res {
        val authName = req.b("auth_name") ?: return fail(400, "auth_name is required", "auth_name")
        val user = Store.userByAuthName(authName)
        val exists = user != null
        if (mustExist == true && !exists) return fail(404, "Account not found", "auth_name")
        // an account whose number was never verified may still be sent a sign-up code for it
        if (mustExist == false && exists && user?.get("is_verified")?.asBoolean != false) return fail(400, "$authName is already registered", "auth_name")
        return codeFor(authName, req.b("channel"), req.b("type"))
    }

    /**
     * Marks the name verified but leaves its code in Store.codes, because complete-account
     * compares that same code again.
     */
    private fun verify(req: Req): Res {
        val authName = req.b("auth_name")
        if (!checkCode(authName, req.b("verification_code"))) return fail(400, "Invalid verification code", "verification_code")
        // authName cannot be null here: checkCode returned true only with a non-null name.
        Store.verified += authName!!
        return ok(obj("auth_name" to authName, "channel" to req.b("channel"), "verification_code" to req.b("verification_code"),
            "message" to "Verified"))
    }

    /**
     * Registers every route; several paths share one handler, so a change to sendCode or verify
     * reaches all of them.
     */
    fun install() {
        val sso = "/fdn-sso-v3/v1"
        Router.post("$sso/authorization/register/send-code") { sendCode(it, mustExist = false) }
        Router.post("/app/v2/send_code") { sendCode(it, mustExist = false) }
        // Resends skip the existence check, so a code can be sent for any auth name.
        Router.post("$sso/authorization/resend-code") { sendCode(it, mustExist = null) }
        Router.post("/app/v2/resend_code") { sendCode(it, mustExist = null) }
        Router.post("$sso/user-verification/send-otp-for-user-auth-validation") { sendCode(it, mustExist = null) }
        Router.post("$sso/authorization/register/verify-code") { verify(it) }
        Router.post("/app/v2/verify_code") { verify(it) }
        // a signed-in user's checked code makes the address it went to the account's e-mail (or phone number)
        Router.post("$sso/user-verification/verify-auth-otp-code") { req ->
            verify(req).also { if (it.status == 200) req.user?.addProperty(if (req.b("channel") == "email") "email" else "phone_no", req.b("auth_name")) }
        }
        Router.post("/app/v2/ve_code") { verify(it) }

        // Store.decrypt gives null for data it cannot read, which is answered with 400 before
        // anything else is checked.
        Router.post("$sso/authorization/register/complete-account") { req ->
            val r = Store.decrypt(req.b("data")) ?: return@post fail(400, "Unreadable request data", "data")
            // the app sends both the e-mail and the phone number: the one its code verified names the account
            val authName = listOfNotNull(r.str("email"), r.str("phone_number")).firstOrNull {
                // Empty strings are skipped, and the e-mail is tried before the phone number, so
                // when both were verified with this code the e-mail names the account.
                it.isNotEmpty() && it in Store.verified && Store.codes[it] == r.str("verification_code")
            } ?: return@post fail(400, "Account is not verified", "verification_code")
            val username = r.str("username") ?: return@post fail(400, "username is required", "username")
            // Both the username and the verified address must be unused; either one already known
            // to userByAuthName blocks the account.
            if (Store.userByAuthName(username) != null || Store.userByAuthName(authName) != null)
                return@post fail(400, "Account already exists", "username")
            // fullname starts as the username; date_of_birth is stored through newAccount's
            // conversion while the answer echoes it as sent.
            val user = newAccount(username, username, r.str("email"), r.str("phone_number"), r.str("date_of_birth"), r.str("password"))
            // Dropping the code makes the completion one-time: a replay finds no matching code,
            // and a new code clears the verified mark.
            Store.codes.remove(authName)
            ok(obj("id" to user.str("id"), "userid" to user.int("id"), "username" to username, "fullname" to username,
                "email" to r.str("email"), "phone_number" to r.str("phone_number"), "date_of_birth" to r.str("date_of_birth"),
                "is_exists" to false, "success" to true, "token" to Store.newSession(user)))
        }

        // An empty or missing password turns the request into a code login: codeFor issues a code
        // and the client then calls login/verify-code. Otherwise the password must match and the
        // account be verified, checked in that order, so a wrong password on an unverified account
        // reports the password.
        Router.post("/fdn-sso-v3/v2/authorization/login") { req ->
            val r = Store.decrypt(req.b("data")) ?: return@post fail(400, "Unreadable request data", "data")
            val authName = r.str("auth_name")
            val user = Store.userByAuthName(authName) ?: return@post fail(404, "Account not found", "auth_name")
            when {
                r.str("password").isNullOrEmpty() -> codeFor(authName!!, r.str("channel"), "login") // log in by one-time code
                r.str("password") != user.str("password") -> fail(400, "Wrong password", "password")
                user.get("is_verified")?.asBoolean == false -> fail(400, "Your number is not verified yet", "auth_name_unverified")
                else -> loginAnswer(user, authName)
            }
        }
        // The code is removed on success, so each code logs in only once.
        Router.post("/fdn-sso-v3/v2/authorization/login/verify-code") { req ->
            val authName = req.b("auth_name")
            if (!checkCode(authName, req.b("verification_code"))) return@post fail(400, "Invalid verification code", "verification_code")
            Store.codes.remove(authName)
            loginAnswer(Store.userByAuthName(authName) ?: return@post fail(404, "Account not found"), authName)
        }
        // partner (Allo) sign-in of an existing account: by one-time code, or by an encrypted LoginReq
        Router.post("/app/v2/login/allo") { req ->
            val authName = req.b("auth_name")
            // Sends a login code only to an existing account; an unknown one gets 404.
            if (Store.userByAuthName(authName) == null) fail(404, "Account not found", "auth_name") else codeFor(authName!!, req.b("channel"), "login")
        }
        Router.post("/app/v2/login/verify_code/allo") { req ->
            val authName = req.b("auth_name")
            if (!checkCode(authName, req.b("verification_code"))) return@post fail(400, "Invalid verification code", "verification_code")
            Store.codes.remove(authName)
            loginAnswer(Store.userByAuthName(authName) ?: return@post fail(404, "Account not found"), authName)
        }
        // Password sign-in only; unlike the SSO login, the account's is_verified flag is not
        // consulted here.
        Router.post("/app/v2/login/allo/encrypt") { req ->
            val r = Store.decrypt(req.b("data")) ?: return@post fail(400, "Unreadable request data", "data")
            val user = Store.userByAuthName(r.str("auth_name")) ?: return@post fail(404, "Account not found", "auth_name")
            if (r.str("password") != user.str("password")) fail(400, "Wrong password", "password") else loginAnswer(user, r.str("auth_name"))
        }
        // The old token is removed before the lookup, so it stops working even when the user can
        // no longer be found; the removed value is the user id the session held.
        Router.post("$sso/authorization/refresh-token") { req ->
            val old = req.b("token")
            val id = Store.sessions.remove(old) ?: return@post fail(401, "Invalid token")
            val token = Store.newSession(Store.userById(id) ?: return@post fail(401, "Invalid token"))
            ok(obj("success" to true, "token" to token))
        }
        // Removing a token that had no session answers unauthorized.
        Router.post("$sso/authorization/logout") { req ->
            if (Store.sessions.remove(req.token) == null) unauthorized() else ok(message = "Logged out")
        }
        // Uses the same lookup as registration: any user known by that auth name makes it taken.
        Router.post("$sso/user-verification/check-auth-name-availability") { req ->
            if (Store.userByAuthName(req.b("auth_name")) != null) fail(400, "${req.b("auth_name")} is already used", "auth_name")
            else ok(message = "Available")
        }
        // signedIn hands the block the caller's user; old_password must match before new_password
        // is stored as sent.
        Router.post("$sso/password-management/change-password") { req ->
            signedIn(req) { user ->
                val r = Store.decrypt(req.b("data")) ?: return@signedIn fail(400, "Unreadable request data", "data")
                if (r.str("old_password") != user.str("password")) return@signedIn fail(400, "Wrong password", "old_password")
                user.addProperty("password", r.str("new_password"))
                ok(message = "Password changed")
            }
        }
        // After the password check the code is issued for the auth name in the data, not for the
        // caller's own address.
        Router.post("$sso/user-verification/send-otp-for-user-auth-validation-with-password") { req ->
            signedIn(req) { user ->
                val r = Store.decrypt(req.b("data")) ?: return@signedIn fail(400, "Unreadable request data", "data")
                if (r.str("password") != user.str("password")) fail(400, "Wrong password", "password")
                else codeFor(r.str("auth_name") ?: "", r.str("channel"), r.str("type"))
            }
        }
        Router.post("$sso/user-verification/validate-user-password") { req ->
            signedIn(req) { user ->
                val r = Store.decrypt(req.b("data")) ?: return@signedIn fail(400, "Unreadable request data", "data")
                if (r.str("password") != user.str("password")) fail(400, "Wrong password", "password")
                else ok(obj("password" to "valid"))
            }
        }
        // Derives each profile step from fields stored on the user, so it changes as the profile
        // PUT writes them.
        Router.get("$sso/user-verification/status/fd") { req ->
            signedIn(req) { u ->
                // CompleteProfileResponse: account_status {description, status}, step {step, status}; from what ProfileReq stores
                fun has(field: String) = u.get(field)?.let { if (it.isJsonArray) it.asJsonArray.size() > 0 else it.isJsonPrimitive && it.asString.isNotEmpty() } == true
                // has is true for a non-empty array or a primitive with non-empty text; JSON null
                // or an object counts as missing, while a stored id of 0 counts as set because
                // only emptiness is tested.
                val steps = mapOf("complete_personal_info" to listOf("fullname", "birthday", "gender").all(::has),
                    "complete_skin_profile" to has("skin_type_id"), "complete_hair_profile" to has("hairtype_id"),
                    "complete_beauty_concern" to listOf("skin_concerns", "hair_concerns", "body_concerns").any(::has))
                val account = mapOf("complete_account_fd" to has("username"), "complete_verify_email" to has("email"),
                    "complete_verify_phone" to has("phone_no"), "complete_beauty_id" to (has("skin_type_id") || has("hairtype_id")))
                // is_profile_complete needs all four steps; the account list is reported but does
                // not affect it.
                ok(obj("is_profile_complete" to steps.values.all { it },
                    "account_status" to arr(account.map { (k, v) -> obj("description" to k, "status" to v) }),
                    "step" to arr(steps.map { (k, v) -> obj("step" to k, "status" to v) })))
            }
        }
        // Both forgot-password paths only check that the e-mail is known; no code or token is
        // made.
        for (path in listOf("$sso/password-management/request-forgot-password", "/app/v1/forget_password")) {
            Router.post(path) { req ->
                if (Store.userByAuthName(req.b("email")) == null) fail(404, "E-mail not registered", "email")
                else ok(obj("message" to "A reset link was sent to ${req.b("email")}"))
            }
        }
        // Sets is_verified, which the SSO password login requires.
        Router.get("/app/v2/user/profile/activate-account") { req -> signedIn(req) { it.addProperty("is_verified", true); ok(obj("success" to true)) } }

        // ---- profiles ----
        Router.get("/app/v2/user/profile/me") { req -> signedIn(req) { ok(profile(it, it)) } }
        Router.get("/app/v2/user/profile/reason-deleted") {
            // DeletionReasonResponse: the reasons and the day a deleted account is gone for good (30 days on)
            ok(obj("reason" to arr(Store.all("deletion_reasons").map { obj("id" to it.int("id"), "message" to it.str("reason")) }),
                "hard_deleted_at" to now(30L * 24 * 60)))
        }
        // The id segment matches either the numeric id as text or the username.
        Router.get("/app/v2/user/profile/{id}") { req ->
            val u = req.p("id")?.let { id -> Store.all("users").firstOrNull { it.str("id") == id || it.str("username") == id } }
            if (u == null) notFound("User") else ok(profile(u, req.user))
        }
        // Every body field is copied onto the user except id, password and user_id, and picture
        // becomes the same URL under all four sizes. Fields are kept in the shape sent, which is
        // what profile and the status route then read.
        Router.put("/app/v2/user/profile") { req ->
            signedIn(req) { u ->
                req.body.entrySet().forEach { (k, v) ->
                    if (k == "picture") u.add("picture", obj("s" to v.asString, "m" to v.asString, "l" to v.asString, "xs" to v.asString))
                    else if (k !in setOf("id", "password", "user_id")) u.add(k, v)
                }
                ok(profile(u, u))
            }
        }
        // Deleting also drops every session mapped to the user's id, so its tokens stop working at
        // once.
        Router.delete("/app/v2/user/profile/me") { req ->
            signedIn(req) { u ->
                Store.remove("users", u.str("id"))
                Store.sessions.values.removeIf { it == u.int("id") }
                ok(obj("reason" to req.q("reason"), "deactivated" to req.q("deactivated")))
            }
        }
        // Each match is passed through profile for the caller, so private fields show only on the
        // caller's own entry.
        Router.get("/app/v1/search/discover/users") { req ->
            ok(obj("users" to arr(search(Store.all("users"), req.q("q"), "username", "fullname").map { profile(it, req.user) })))
        }
        // Follows are keyed "followerId>targetId", e.g. "7>12". is_follow sets the wanted state
        // and, when absent, toggles it, so sending true twice leaves one follow; follower_count is
        // counted after the change.
        Router.post("/app/v1/follow") { req ->
            signedIn(req) { me ->
                val target = req.b("follow_user_id")?.toIntOrNull()?.let { Store.userById(it) } ?: return@signedIn notFound("User")
                val key = "${me.int("id")}>${target.int("id")}"
                val follows = Store.all("follows")
                val had = follows.any { it.str("key") == key }
                // Any is_follow text other than "true", case ignored, means unfollow.
                val want = req.b("is_follow")?.toBoolean() ?: !had
                if (want && !had) { follows += obj("key" to key, "from" to me.int("id"), "to" to target.int("id")) }
                if (!want && had) follows.removeIf { it.str("key") == key }
                ok(obj("is_follow" to want, "follower_count" to follows.count { it.int("to") == target.int("id") }))
            }
        }
        // type "following" lists whom id follows; any other type lists its followers.
        Router.get("/app/v1/user/follow/{type}/{id}") { req ->
            val id = req.p("id")?.toIntOrNull() ?: return@get notFound("User")
            val follows = Store.all("follows")
            val ids = if (req.p("type") == "following") follows.filter { it.int("from") == id }.map { it.int("to") }
            else follows.filter { it.int("to") == id }.map { it.int("from") }
            val rows = ids.mapNotNull { Store.userById(it) }.map { profile(it, req.user) }
            // Pages hold 18 rows and start at 1: page 2 gives rows 18 to 35, page 0 or below is
            // read as 1, and total counts all rows.
            val limit = 18
            val page = (req.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            ok(obj("rows" to arr(rows.drop((page - 1) * limit).take(limit)), "total" to rows.size))
        }
        // Answers the subset of the given e-mails that name an account, as a bare array of
        // strings; a missing list gives an empty array.
        Router.post("/app/v1/invite/contact/check_user") { req ->
            val wanted = req.body.getAsJsonArray("emails")?.map { it.asString } ?: emptyList()
            ok(arr(wanted.filter { Store.userByAuthName(it) != null }.map { com.google.gson.JsonPrimitive(it) }))
        }
        // Stores a copy of the body tagged with the sender's id.
        Router.post("/app/v1/feedback") { req -> signedIn(req) { u -> Store.add("feedback", req.body.deepCopy().apply { addProperty("user_id", u.int("id")) }); ok(obj("success" to true)) } }
        Router.post("/app/v1/user/profile/apps_rating") { req ->
            signedIn(req) { u -> u.add("apps_rating", req.body.get("rating")); u.add("apps_review", req.body.get("review")); ok(obj("success" to true)) }
        }

        // ---- push tokens ----
        Router.post("/fdn-client-notification/v3/user-notification") { req ->
            Store.all("fcm_tokens").removeIf { it.str("device_id") == req.b("device_id") }
            // The line above removes any token with the same device_id first, so each device keeps
            // one record; user_id is JSON null for a caller who is not signed in.
            Store.add("fcm_tokens", req.body.deepCopy().apply { addProperty("user_id", req.user?.int("id")) }); ok(obj("saved" to true))
        }
        // Answers 404 when no token had that device_id.
        Router.delete("/fdn-client-notification/v3/user-notification") { req ->
            if (Store.all("fcm_tokens").removeIf { it.str("device_id") == req.b("device_id") }) ok(obj("deleted" to true)) else notFound("Token")
        }
    }

    /** ProfileRes shape, with counts from the store and is_follow for [viewer]. */
    fun profile(u: JsonObject, viewer: JsonObject?): JsonObject {
        val id = u.int("id")
        val follows = Store.all("follows")
        // Works on a deep copy, so the stored user keeps its password; email, phone_no and
        // birthday are kept only when the viewer is the user.
        return u.deepCopy().apply {
            remove("password")
            if (viewer?.int("id") != id) listOf("email", "phone_no", "birthday").forEach { remove(it) }
            addProperty("user_id", id)
            addProperty("follower_count", follows.count { it.int("to") == id })
            addProperty("following_count", follows.count { it.int("from") == id })
            addProperty("total_post", Store.all("posts").count { it.getAsJsonObject("user")?.int("id") == id })
            addProperty("total_review", Store.all("reviews").count { it.getAsJsonObject("user")?.int("id") == id })
            addProperty("total_wishlist", Store.all("wishlist").count { it.int("user_id") == id })
            addProperty("is_follow", viewer != null && follows.any { it.str("key") == "${viewer.int("id")}>$id" })
            // The chosen city (location_id) as the predefined city list names it.
            Store.all("config").firstOrNull { it.str("id") == "predefined" }?.getAsJsonArray("city")?.map { it.asJsonObject }
                ?.firstOrNull { u.int("location_id") != 0 && it.int("id") == u.int("location_id") }?.let { add("location", it.deepCopy()) }
            // The beauty profile and concerns kept as ids (ProfileReq's fields), answered with their names as
            // beauty_profile and beauty_concern (ProfileRes), from the predefined lists.
            val predefined = Store.all("config").firstOrNull { it.str("id") == "predefined" }
            // named finds the entry whose <key>_id equals id and gives its <key>_name, e.g. key
            // skityp matches skityp_id and returns skityp_name; it is null when the list, the id
            // or a match is missing.
            fun named(list: String, key: String, id: String?) = predefined?.getAsJsonArray(list)?.map { it.asJsonObject }
                ?.firstOrNull { id != null && it.str("${key}_id") == id }?.str("${key}_name")
            // Concerns may be stored as a JSON array or as comma-separated text; e.g. "3, 0,5"
            // gives 3 and 5, since blanks and 0 are dropped.
            fun ids(field: String): List<String> = u.get(field)?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asString } else it.asString.split(",") }
                .orEmpty().map { it.trim() }.filter { it.isNotEmpty() && it != "0" }
            // Ids come out as numbers and names as looked-up strings; the skin_hairtype pair reads
            // hairtype_id and the hair_type list.
            add("beauty_profile", obj("skin_type_id" to u.int("skin_type_id"), "skin_type_name" to named("skin_type", "skityp", u.str("skin_type_id")),
                "skin_tone_id" to u.int("skin_tone_id"), "skin_tone_name" to named("skin_tone", "skiton", u.str("skin_tone_id")),
                "skin_undertone_id" to u.int("skin_undertone_id"), "skin_undertone_name" to named("skin_undertone", "skiund", u.str("skin_undertone_id")),
                "skin_hairtype_id" to u.int("hairtype_id"), "skin_hairtype_name" to named("hair_type", "haityp", u.str("hairtype_id")),
                "hair_color" to u.int("hair_color"), "is_hijab" to u.int("is_hijab")))
            // Gives skin, body and hair arrays built from <kind>_concerns, each id paired with its
            // name from the list of the same name; an id that is not a number gets a null id.
            add("beauty_concern", obj(*listOf("skin" to "skicon", "body" to "bodcon", "hair" to "haicon").map { (kind, key) ->
                kind to arr(ids("${kind}_concerns").map { id -> obj("id" to id.toIntOrNull(), "name" to named("${kind}_concerns", key, id)) })
            }.toTypedArray()))
            // The age range (age_range) the birthday (dd-MM-yyyy) falls in, named as the predefined list names it ("19 - 24").
            val age = runCatching { java.time.Period.between(java.time.LocalDate.parse(u.str("birthday"),
                java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")), java.time.LocalDate.now()).years }.getOrNull()
            // A birthday that is missing or not dd-MM-yyyy leaves age null and adds no age_range.
            // A user aged 21 matches an entry "19 - 24" read as bounds 19 and 24; an entry whose
            // text does not split into two numbers never matches.
            predefined?.getAsJsonArray("age_range")?.map { it.asJsonObject }?.firstOrNull { range ->
                val bounds = range.str("ageran_items").orEmpty().split("-").mapNotNull { it.trim().toIntOrNull() }
                age != null && bounds.size == 2 && age in bounds[0]..bounds[1]
            }?.let { addProperty("age_range", it.str("ageran_items")) }
            // The same values under the names the app's User model reads (profile/me screens).
            addProperty("name", u.str("fullname")); addProperty("userId", id)
            // These read the counts added above, so they must stay after those lines; get would
            // find nothing if they moved earlier.
            addProperty("totalPost", get("total_post").asInt); addProperty("totalReview", get("total_review").asInt)
            addProperty("totalFollower", get("follower_count").asInt); addProperty("totalFollowing", get("following_count").asInt)
        }
    }
}
