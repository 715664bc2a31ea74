// Stand-in backend: talk groups (join/leave), topics, talks (replies, likes, pins), reports.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object Community {
    private fun members(g: JsonObject): JsonArray = g.getAsJsonArray("members") ?: JsonArray().also { g.add("members", it) }

    private fun group(g: JsonObject, viewer: JsonObject?): JsonObject = g.deepCopy().apply {
        val m = remove("members")?.asJsonArray?.map { it.asInt } ?: emptyList()
        addProperty("total_member", m.size)
        addProperty("is_joined", viewer != null && viewer.int("id") in m)
        addProperty("total_topic", Store.all("topics").count { it.str("group_id") == g.str("id") })
    }

    private fun topic(t: JsonObject, viewer: JsonObject?): JsonObject = view(t, viewer).apply {
        addProperty("total_talk", Store.all("talks").count { it.str("topic_id") == t.str("id") })
    }

    private fun talk(t: JsonObject, viewer: JsonObject?): JsonObject = view(t, viewer).apply {
        val replies = Store.all("talks").filter { it.str("parent_talk_id") == t.str("id") }
        addProperty("total_reply", replies.size)
        add("replies", arr(replies.reversed().map { view(it, viewer) }))
    }

    private fun byUser(items: List<JsonObject>, username: String?) = items.filter { it.getAsJsonObject("user")?.str("username") == username }

    private fun subscribe(req: Req, join: Boolean): Res = signedIn(req) { u ->
        val g = Store.find("groups", req.p("slug")) ?: return@signedIn notFound("Group")
        val m = members(g)
        val idx = m.indexOfFirst { it.asInt == u.int("id") }
        if (join && idx < 0) m.add(u.int("id"))
        if (!join && idx >= 0) m.remove(idx)
        ok(obj("is_joined" to join, "total_member" to m.size()))
    }

    fun install() {
        Router.get("/app/v1/comm/groups") { req -> paged(req, search(Store.all("groups"), req.q("q"), "name").map { group(it, req.user) }, 18) }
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
                val slug = title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') + "-" + Store.nextId()
                ok(topic(Store.add("topics", req.body.deepCopy().apply {
                    addProperty("slug", slug); add("user", Store.card(u)); add("group", obj("id" to g.int("id"), "name" to g.str("name"), "slug" to g.str("slug")))
                }), u))
            }
        }
        Router.put("/app/v3/comm/topic/{slug}") { req ->
            signedIn(req) { u ->
                val t = Store.find("topics", req.p("slug")) ?: return@signedIn notFound("Topic")
                if (t.getAsJsonObject("user")?.int("id") != u.int("id")) return@signedIn fail(403, "Not your topic")
                req.body.entrySet().forEach { (k, v) -> t.add(k, v) }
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
                ok(talk(Store.add("talks", req.body.deepCopy().apply {
                    add("user", Store.card(u)); addProperty("group_id", t.str("group_id")); addProperty("is_pinned", false)
                    add("topic", obj("id" to t.int("id"), "title" to t.str("title"), "slug" to t.str("slug")))
                }), u))
            }
        }
        Router.put("/app/v1/comm/talk/{id}") { req ->
            signedIn(req) { u ->
                val t = Store.find("talks", req.p("id")) ?: return@signedIn notFound("Talk")
                if (t.getAsJsonObject("user")?.int("id") != u.int("id")) return@signedIn fail(403, "Not your talk")
                req.body.entrySet().forEach { (k, v) -> t.add(k, v) }
                ok(talk(t, u))
            }
        }
        Router.put("/app/v1/comm/talk/{id}/pin") { req ->
            signedIn(req) { u ->
                val t = Store.find("talks", req.p("id")) ?: return@signedIn notFound("Talk")
                val topic = Store.find("topics", t.str("topic_id"))
                if (topic?.getAsJsonObject("user")?.int("id") != u.int("id")) return@signedIn fail(403, "Only the topic's author pins")
                val pinned = !(t.get("is_pinned")?.asBoolean ?: false)
                t.addProperty("is_pinned", pinned)
                ok(obj("id" to t.int("id"), "is_pinned" to pinned))
            }
        }
        Router.put("/app/v1/comm/talk/{id}/like") { req ->
            signedIn(req) { u -> Store.find("talks", req.p("id"))?.let { ok(obj("success" to toggleLike(it, u))) } ?: notFound("Talk") }
        }
        Router.get("/app/v1/comm/talk/{id}") { req -> Store.find("talks", req.p("id"))?.let { ok(talk(it, req.user)) } ?: notFound("Talk") }
        Router.get("/app/v1/comm/topic/{slug}/talks") { req ->
            val t = Store.find("topics", req.p("slug")) ?: return@get notFound("Topic")
            val items = Store.all("talks").filter { it.str("topic_id") == t.str("id") && it.str("parent_talk_id") == null }
            paged(req, items.sortedByDescending { it.get("is_pinned")?.asBoolean == true }.map { talk(it, req.user) }, 18)
        }
        Router.get("/app/v1/comm/talks") { req -> paged(req, search(Store.all("talks"), req.q("q") ?: req.q("keyword"), "body").map { talk(it, req.user) }, 18) }
        Router.get("/app/v1/comm/talks/profile/{username}") { req -> paged(req, byUser(Store.all("talks"), req.p("username")).map { talk(it, req.user) }) }
        Router.post("/app/v1/comm/talk/report") { report("talk", it) }
    }
}
