// Stand-in backend: talk groups (join/leave), topics, talks (replies, likes, pins), reports.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Community {
    private fun members(g: JsonObject): JsonArray = g.getAsJsonArray("members") ?: JsonArray().also { g.add("members", it) }

    private fun joined(groupId: String?, viewer: JsonObject?) =
        viewer != null && Store.find("groups", groupId)?.let { g -> members(g).any { it.asInt == viewer.int("id") } } == true

    /** GroupResponse: subscribers, topics and talks counted from the store; is_join for the viewer. */
    fun group(g: JsonObject, viewer: JsonObject?): JsonObject = g.deepCopy().apply {
        val m = remove("members")?.asJsonArray?.map { it.asInt } ?: emptyList()
        addProperty("total_subscribers", m.size)
        addProperty("is_join", viewer != null && viewer.int("id") in m)
        addProperty("total_topics", Store.all("topics").count { it.str("group_id") == g.str("id") })
        addProperty("total_talks", Store.all("talks").count { it.str("group_id") == g.str("id") })
    }

    /**
     * The talk models read their dates as UTC yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (the store keeps now()'s local
     * yyyy-MM-dd HH:mm:ss); a talk or topic never edited answers its created_at as updated_at.
     */
    private fun JsonObject.isoDates(): JsonObject = apply {
        if (!has("updated_at")) str("created_at")?.let { addProperty("updated_at", it) }
        for (k in listOf("created_at", "updated_at", "last_activity_at")) str(k)?.let { addProperty(k, iso(it)) }
    }

    fun iso(local: String): String = runCatching {
        java.time.LocalDateTime.parse(local, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
    }.getOrDefault(local)

    /** TopicResponse: talks and talking users counted; is_like, is_owner, is_join_group for the viewer; its product_id's product. */
    fun topic(t: JsonObject, viewer: JsonObject?): JsonObject = view(t, viewer).isoDates().apply {
        val talks = Store.all("talks").filter { it.str("topic_id") == t.str("id") }
        addProperty("total_talks", talks.size)
        addProperty("total_users", talks.mapNotNull { it.getAsJsonObject("user")?.int("id") }.toSet().size)
        addProperty("is_join_group", joined(t.str("group_id"), viewer))
        if (!has("product")) t.str("product_id")?.let { Store.find("products", it) }?.let { add("product", it) }
    }

    /** TalkResponse with its replies (parent_talk_id), counts and is_pinned. */
    private fun talk(t: JsonObject, viewer: JsonObject?): JsonObject = view(t, viewer).isoDates().apply {
        val replies = Store.all("talks").filter { it.str("parent_talk_id") == t.str("id") }
        addProperty("total_replies", replies.size)
        addProperty("is_pinned", t.has("pinned_at"))
        add("replies", arr(replies.reversed().map { view(it, viewer).isoDates() }))
        addProperty("is_join_group", joined(t.str("group_id"), viewer))
    }

    private fun byUser(items: List<JsonObject>, username: String?) = items.filter { it.getAsJsonObject("user")?.str("username") == username }

    private fun subscribe(req: Req, join: Boolean): Res = signedIn(req) { u ->
        val g = Store.find("groups", req.p("slug")) ?: return@signedIn notFound("Group")
        val m = members(g)
        val idx = m.indexOfFirst { it.asInt == u.int("id") }
        if (join && idx < 0) m.add(u.int("id"))
        if (!join && idx >= 0) m.remove(idx)
        ok(obj("group_id" to g.int("id"), "title" to g.str("title")))
    }

    /**
     * Talk notifications of [u], newest first, made from the store: talks by others that reply to
     * u (reply_to_user_id), answer a talk of u (parent_talk_id), or open a thread on u's topic.
     */
    private fun notifications(u: JsonObject): List<JsonObject> {
        val seen = u.int("talk_notifs_seen")
        return Store.all("talks").filter { it.getAsJsonObject("user")?.int("id") != u.int("id") }.mapNotNull { t ->
            val parent = t.str("parent_talk_id")?.let { Store.find("talks", it) }
            val topic = Store.find("topics", t.str("topic_id"))
            val type = when {
                t.str("reply_to_user_id") == u.str("id") -> "reply_talk"
                parent?.getAsJsonObject("user")?.int("id") == u.int("id") -> "reply_talk"
                parent == null && topic?.getAsJsonObject("user")?.int("id") == u.int("id") -> "talk_topic"
                else -> return@mapNotNull null
            }
            val author = t.getAsJsonObject("user")
            obj(
                "id" to t.int("id"), "type" to type, "owner_id" to u.int("id"), "is_read" to (t.int("id") <= seen),
                "author" to obj("id" to author?.int("id"), "username" to author?.str("username"), "picture" to author?.get("picture")),
                "content" to obj(
                    "body" to t.str("body"),
                    "topic" to topic?.let { obj("id" to it.int("id"), "title" to it.str("title"), "slug" to it.str("title_slug")) },
                    "group" to Store.find("groups", t.str("group_id"))?.let { obj("id" to it.int("id"), "title" to it.str("title"), "slug" to it.str("title_slug")) },
                ),
                "redirect" to obj("talk_id" to (parent?.int("id") ?: t.int("id")), "reply_talk_id" to parent?.let { t.int("id") }),
                "created_at" to t.str("created_at"), "updated_at" to (t.str("updated_at") ?: t.str("created_at")),
            )
        }
    }

    fun install() {
        Router.get("/app/v1/comm/notification") { req ->
            signedIn(req) { u ->
                val items = notifications(u)
                // Reading the list marks what it holds as seen, so the count goes back to zero.
                items.maxOfOrNull { it.int("id") }?.let { if (it > u.int("talk_notifs_seen")) u.addProperty("talk_notifs_seen", it) }
                paged(req, items, 18)
            }
        }
        Router.get("/app/v1/comm/notification/count") { req ->
            signedIn(req) { u -> ok(obj("total_new_notification" to notifications(u).count { it.get("is_read")?.asBoolean != true })) }
        }
        Router.get("/app/v1/comm/groups") {
 req -> paged(req, search(Store.all("groups"), req.q("q"), "title").map { group(it, req.user) }, 18) }
        Router.get("/app/v1/comm/groups/popular") { req ->
            paged(req, Store.all("groups").sortedByDescending { members(it).size() }.map { group(it, req.user) }, 10)
        }
        Router.get("/app/v1/comm/groups/profile/{username}") { req ->
            val u = Store.userByAuthName(req.p("username")) ?: return@get notFound("User")
            paged(req, Store.all("groups").filter { g -> members(g).any { it.asInt == u.int("id") } }.map { group(it, req.user) })
        }
        Router.get("/app/v1/comm/group/{slug}") { req -> Store.find("groups", req.p("slug"))?.let { ok(group(it, req.user)) } ?: notFound("Group") }
        Router.post("/app/v1/comm/group/{slug}/subscribe") { subscribe(it, true) }
        Router.post("/app/v1/comm/group/{slug}/unsubscribe") { subscribe(it, false) }

        Router.post("/app/v3/comm/topic") { req ->
            signedIn(req) { u ->
                val g = Store.find("groups", req.b("group_id")) ?: return@signedIn notFound("Group")
                val title = req.b("title")?.takeIf { it.isNotBlank() } ?: return@signedIn fail(400, "Title is required", "title")
                if (!joined(g.str("id"), u)) return@signedIn fail(403, "Join the group first")
                val t = Store.add("topics", req.body.deepCopy().apply {
                    add("user", Store.card(u)); add("group", obj("id" to g.int("id"), "title" to g.str("title"), "title_slug" to g.str("title_slug")))
                    addProperty("is_pinned", false); addProperty("last_activity_at", now())
                    req.b("product_id")?.let { Store.find("products", it) }?.let { add("product", it) }
                    (remove("images")?.takeIf { it.isJsonPrimitive }?.asString)?.let { add("images", arr(it.split(',').filter { s -> s.isNotBlank() }.map { s -> com.google.gson.JsonPrimitive(s.trim()) })) }
                    (remove("tags")?.takeIf { it.isJsonPrimitive }?.asString)?.let { add("tags", arr(it.split(',').filter { s -> s.isNotBlank() }.map { s -> com.google.gson.JsonPrimitive(s.trim()) })) }
                })
                t.addProperty("title_slug", title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') + "-" + t.int("id"))
                ok(topic(t, u))
            }
        }
        Router.put("/app/v3/comm/topic/{slug}") { req ->
            signedIn(req) { u ->
                val t = Store.find("topics", req.p("slug")) ?: return@signedIn notFound("Topic")
                if (t.getAsJsonObject("user")?.int("id") != u.int("id")) return@signedIn fail(403, "Not your topic")
                req.body.entrySet().forEach { (k, v) -> t.add(k, v) }
                t.addProperty("updated_at", now())
                ok(topic(t, u))
            }
        }
        Router.get("/app/v3/comm/topic/{slug}") { req -> Store.find("topics", req.p("slug"))?.let { ok(topic(it, req.user)) } ?: notFound("Topic") }
        Router.get("/app/v3/comm/group/{slug}/topics") { req ->
            val g = Store.find("groups", req.p("slug")) ?: return@get notFound("Group")
            paged(req, search(where(Store.all("topics"), "group_id", g.str("id")), req.q("q"), "title").map { topic(it, req.user) }, 18)
        }
        Router.get("/app/v3/comm/topics") { req -> paged(req, search(Store.all("topics"), req.q("q") ?: req.q("keyword"), "title", "description").map { topic(it, req.user) }, 18) }
        Router.get("/app/v3/comm/topics/profile/{username}") { req -> paged(req, byUser(Store.all("topics"), req.p("username")).map { topic(it, req.user) }) }
        Router.get("/app/v1/comm/topics/product/{id}") { req -> paged(req, where(Store.all("topics"), "product_id", req.p("id")).map { topic(it, req.user) }) }
        Router.put("/app/v1/comm/topic/{id}/like") { req ->
            signedIn(req) { u -> Store.find("topics", req.p("id"))?.let { ok(obj("success" to toggleLike(it, u))) } ?: notFound("Topic") }
        }
        Router.post("/app/v1/comm/topic/report") { report("topic", it) }

        Router.post("/app/v2/comm/talk") { req ->
            signedIn(req) { u ->
                val t = Store.find("topics", req.b("topic_id")) ?: return@signedIn notFound("Topic")
                if (req.b("body").isNullOrBlank()) return@signedIn fail(400, "Talk is empty", "body")
                if (!joined(t.str("group_id"), u)) return@signedIn fail(403, "Join the group first")
                val talk = Store.add("talks", req.body.deepCopy().apply {
                    add("user", Store.card(u)); addProperty("group_id", t.int("group_id"))
                    add("topic", obj("id" to t.int("id"), "title" to t.str("title"), "title_slug" to t.str("title_slug")))
                    (remove("images")?.takeIf { it.isJsonPrimitive }?.asString)?.let { add("images", arr(it.split(',').filter { s -> s.isNotBlank() }.map { s -> com.google.gson.JsonPrimitive(s.trim()) })) }
                    req.b("reply_to_user_id")?.toIntOrNull()?.let { Store.userById(it) }?.let { add("reply_to", Store.card(it)) }
                })
                t.addProperty("last_activity_at", now())
                ok(talk(talk, u))
            }
        }
        Router.put("/app/v1/comm/talk/{id}") { req ->
            signedIn(req) { u ->
                val t = Store.find("talks", req.p("id")) ?: return@signedIn notFound("Talk")
                if (t.getAsJsonObject("user")?.int("id") != u.int("id")) return@signedIn fail(403, "Not your talk")
                req.body.entrySet().forEach { (k, v) -> t.add(k, v) }
                t.addProperty("updated_at", now())
                ok(talk(t, u))
            }
        }
        Router.put("/app/v1/comm/talk/{id}/pin") { req ->
            signedIn(req) { u ->
                val t = Store.find("talks", req.p("id")) ?: return@signedIn notFound("Talk")
                val topic = Store.find("topics", t.str("topic_id"))
                if (topic?.getAsJsonObject("user")?.int("id") != u.int("id")) return@signedIn fail(403, "Only the topic's author pins")
                val pinned = t.get("pinned_at")?.isJsonNull != false
                if (pinned) t.addProperty("pinned_at", now()) else t.remove("pinned_at")
                ok(obj("id" to t.int("id"), "is_pinned" to pinned, "pinned_at" to t.str("pinned_at")))
            }
        }
        Router.put("/app/v1/comm/talk/{id}/like") { req ->
            signedIn(req) { u -> Store.find("talks", req.p("id"))?.let { ok(obj("success" to toggleLike(it, u))) } ?: notFound("Talk") }
        }
        Router.get("/app/v1/comm/talk/{id}") { req -> Store.find("talks", req.p("id"))?.let { ok(talk(it, req.user)) } ?: notFound("Talk") }
        Router.get("/app/v1/comm/topic/{slug}/talks") { req ->
            val t = Store.find("topics", req.p("slug")) ?: return@get notFound("Topic")
            // With parent_talk_id: that talk's replies (its detail page); without: the topic's threads, pinned first.
            val parent = req.q("parent_talk_id")
            val items = Store.all("talks").filter { it.str("topic_id") == t.str("id") && it.str("parent_talk_id") == parent }
                .let { if (req.q("order") == "oldest") it.reversed() else it }
            paged(req, (if (parent == null) items.sortedByDescending { it.has("pinned_at") } else items).map { talk(it, req.user) }, 18)
        }
        Router.get("/app/v1/comm/talks") { req -> paged(req, search(Store.all("talks"), req.q("q") ?: req.q("keyword"), "body").map { talk(it, req.user) }, 18) }
        Router.get("/app/v1/comm/talks/profile/{username}") { req -> paged(req, byUser(Store.all("talks"), req.p("username")).map { talk(it, req.user) }) }
        Router.post("/app/v1/comm/talk/report") { report("talk", it) }
    }
}
