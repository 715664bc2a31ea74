// Stand-in backend: editorial, video, events and tickets, awards votes, Try & Review, loyalty, notifications, search, config and texts.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object Services {
    private fun articles(req: Req, items: List<JsonObject>) =
        paged(req, search(items, req.q("search") ?: req.q("q"), "title", "content").let { l -> req.q("cat_slug")?.let { s -> l.filter { hasSlug(it, "category_slugs", s) } } ?: l }, 18)

    private fun hasSlug(o: JsonObject, field: String, slug: String?) =
        o.getAsJsonArray(field)?.any { e -> if (e.isJsonObject) e.asJsonObject.str("slug") == slug else e.asString == slug } == true

    private fun ticket(t: JsonObject) = t.deepCopy().apply {
        remove("owner_id"); remove("buyer_id")
        // the link a ticket is shared by (the list's qrcode_url, which the share sheet sends)
        addProperty("qrcode_url", "https://beautyhub-link.example/ticket/" + t.str("unique_code"))
    }

    fun install() {
        // ---- editorial ----
        Router.get("/app/v1/blog/article") { req -> articles(req, Store.all("articles")) }
        Router.get("/app/v1/blog/article/popular") { req -> paged(req, Store.all("articles").sortedByDescending { it.int("views") }, 18) }
        Router.get("/app/v1/blog/article/category/{slug}") { req -> articles(req, Store.all("articles").filter { hasSlug(it, "category_slugs", req.p("slug")) }) }
        Router.get("/app/v1/blog/article/tag/{slug}") { req -> articles(req, Store.all("articles").filter { hasSlug(it, "tags", req.p("slug")) }) }
        Router.get("/app/v1/blog/article/{slug}") { req ->
            Store.find("articles", req.p("slug"))?.let { it.bump("views", 1); ok(it) } ?: notFound("Article")
        }
        Router.get("/app/v1/blog/category") { ok(arr(Store.all("article_categories"))) }
        Router.get("/wp-json/fd/v1/category/beauty", "editorial.") { ok(arr(where(Store.all("editorial_menus"), "menu", "beauty"))) }
        Router.get("/wp-json/fd/v1/category/beauty-files", "editorial.") { ok(arr(where(Store.all("editorial_menus"), "menu", "beauty-files"))) }
        Router.get("/wp-json/fd/v1/nav_menu", "editorial.") { ok(arr(where(Store.all("editorial_menus"), "menu", "nav"))) }
        Router.get("/wp-json/fd/v1/campaign", "editorial.") { ok(Store.all("campaigns").firstOrNull { it.str("kind") == "editorial" }) }
        // the article web view (BuildConfigUtils.baseWebView): the page of the article the encrypted path names
        for (path in listOf("/webview/guest/{data}", "/webview/guest/{data}/{page}", "/webview/{data}", "/webview/{data}/{page}")) Router.get(path, "editorial.") { req ->
            val plain = Store.decryptArticle(req.p("data")!!) ?: return@get fail(400, "Unreadable article path")
            val parts = plain.split("||")
            if (parts.size == 3 && Store.sessions[parts[1]]?.let { Store.userById(it)?.str("username") } != parts[0]) return@get unauthorized()
            val a = Store.find("articles", parts.last()) ?: return@get notFound("Article")
            Res(200, JsonObject(), "<html><body><h1>${a.str("title")}</h1>${a.str("content").orEmpty()}</body></html>")
        }
        Router.get("/app/v1/discover/video") { req -> paged(req, Store.all("videos"), 18) }
        Router.get("/app/v1/blog/video") { req -> paged(req, search(Store.all("videos"), req.q("search"), "title", "brand"), 18) }
        Router.get("/app/v1/blog/video/tag/{tag}") { req -> ok(arr(Store.all("videos").filter { hasSlug(it, "tags", req.p("tag")) })) }
        Router.get("/app/v1/livestream/widget-video/channel/{channel}") { req -> Store.find("livestreams", req.p("channel"))?.let { ok(it) } ?: notFound("Channel") }
        Router.post("/app/v1/livestream/counter-video") { req ->
            val l = Store.find("livestreams", req.b("channel") ?: req.b("id")) ?: Store.all("livestreams").firstOrNull() ?: return@post notFound("Channel")
            l.bump("total_views", 1); ok(obj("total_views" to l.int("total_views")))
        }

        // ---- events and tickets ----
        Router.get("/app/v2/event/events") { req -> paged(req, search(Store.all("events"), req.q("q") ?: req.q("search"), "name", "venue"), 10) }
        Router.get("/app/v2/event/events/history") { req ->
            signedIn(req) { u ->
                val mine = Store.all("tickets").filter { it.int("owner_id") == u.int("id") }.map { it.str("event_id") }.toSet()
                paged(req, Store.all("events").filter { it.str("id") in mine })
            }
        }
        Router.get("/app/v2/event/events/{event_id}") { req -> Store.find("events", req.p("event_id"))?.let { ok(it) } ?: notFound("Event") }
        Router.get("/app/v2/event/ticket/get-list") { req ->
            signedIn(req) { u ->
                // the tickets I claimed (owned, 2) and the ones I bought, which show as claimed (1) once someone else claims them
                var items = Store.all("tickets").filter { it.int("owner_id") == u.int("id") || it.int("buyer_id") == u.int("id") }.map { t ->
                    if (t.has("owner_id") && t.int("owner_id") != u.int("id")) t.deepCopy().apply { addProperty("ticket_status", 1) } else t
                }
                items = where(where(items, "event_id", req.q("event_id")), "ticket_status", req.q("status"))
                if (req.q("order") == "asc") items = items.reversed()
                paged(req, items.map(::ticket), 10)
            }
        }
        Router.get("/app/v2/event/ticket/check-status/{unique_code}") { req ->
            val t = Store.all("tickets").firstOrNull { it.str("unique_code") == req.p("unique_code") } ?: return@get notFound("Ticket")
            ok(obj("event_id" to t.int("event_id"), "status" to t.int("ticket_status"), "type" to t.str("type")))
        }
        Router.get("/app/v2/event/ticket/type/{unique_code}") { req ->
            val t = Store.all("tickets").firstOrNull { it.str("unique_code") == req.p("unique_code") } ?: return@get notFound("Ticket")
            ok(obj("type" to t.str("type"), "name" to t.str("name")))
        }
        Router.post("/app/v2/event/ticket/validate") { req ->
            signedIn(req) { u ->
                val t = Store.all("tickets").firstOrNull { it.str("unique_code") == req.b("unique_code") } ?: return@signedIn fail(404, "Ticket code not found", "unique_code")
                if (req.b("event_id") != null && t.str("event_id") != req.b("event_id")) return@signedIn fail(400, "Ticket is for another event", "event_id")
                if (t.has("owner_id") && t.int("owner_id") != u.int("id")) return@signedIn fail(400, "Ticket already claimed", "unique_code")
                // the claim makes the ticket mine: owned (2), the event's active ticket; checking in at the venue dates it
                t.addProperty("owner_id", u.int("id")); t.addProperty("claimed_by", u.str("username"))
                t.addProperty("ticket_status", 2)
                ok(ticket(t))
            }
        }
        Router.post("/app/v1/event/ticket/share") { req ->
            signedIn(req) { u ->
                val t = Store.all("tickets").firstOrNull { it.str("unique_code") == req.b("unique_code") && (it.int("owner_id") == u.int("id") || it.int("buyer_id") == u.int("id")) }
                    ?: return@signedIn notFound("Ticket")
                t.addProperty("is_shared", true)
                ok(obj("ticket_url" to ticket(t).str("qrcode_url")))
            }
        }

        // ---- Best of Beauty awards ----
        // BobaAwardsResponse: each award with its categories (AwardsHomeFragment lists them)
        Router.get("/app/v1/boba-award") { req ->
            ok(arr(Store.all("awards").map { a -> a.deepCopy().apply { add("categories", arr(where(Store.all("award_categories"), "award_id", a.str("award_id")).map { c -> voted(c, req.user) })) } }))
        }
        Router.get("/app/v1/boba-award/list") { req ->
            ok(arr(Store.all("awards").filter { req.q("is_winner") == null || (it.get("is_winner")?.asBoolean ?: false) == (req.q("is_winner") == "true") }))
        }
        Router.get("/app/v1/boba-reminder") { ok(Store.all("awards").firstOrNull { it.get("is_active")?.asBoolean == true }) }
        Router.get("/app/v1/boba-category/{awardId}") { req ->
            ok(arr(where(Store.all("award_categories"), "award_id", req.p("awardId")).map { c -> voted(c, req.user) }))
        }
        Router.get("/app/v1/boba-category/detail/{categoryId}") { req ->
            Store.all("award_categories").firstOrNull { it.str("category_id") == req.p("categoryId") }?.let { ok(voted(it, req.user)) } ?: notFound("Category")
        }
        Router.post("/app/v1/boba-vote/bulk") { req ->
            signedIn(req) { u ->
                val votes = req.body.getAsJsonArray("vote")?.map { it.asJsonObject } ?: return@signedIn fail(400, "No votes", "vote")
                votes.forEach { v ->
                    Store.all("votes").removeIf { it.int("user_id") == u.int("id") && it.str("question_id") == v.str("question_id") }
                    Store.add("votes", v.deepCopy().apply { addProperty("user_id", u.int("id")) })
                }
                ok(obj("success" to true, "total" to votes.size))
            }
        }
        // WinnerResponse: the questions I voted, each vote with its choice's type and (a product choice) the product
        Router.get("/app/v1/boba-award/myvote/{categoryId}") { req ->
            signedIn(req) { u ->
                ok(arr(questions(req.p("categoryId")).mapNotNull { q ->
                    val v = Store.all("votes").firstOrNull { it.int("user_id") == u.int("id") && it.str("question_id") == q.str("question_id") } ?: return@mapNotNull null
                    val type = choices(q).firstOrNull { it.str("choice_id") == v.str("choice_id") }?.int("choice_type")
                    obj("question_id" to q.str("question_id"), "question_name" to q.str("question_name"),
                        "vote" to obj("prod_id" to v.int("prod_id"), "choice_id" to v.str("choice_id"), "answer" to v.str("answer"),
                            "choice_type" to type, "product" to awardProduct(v.int("prod_id"))))
                }))
            }
        }
        // WinnerResponse: each question's three most voted choices, as winner_type and product_detail
        Router.get("/app/v1/boba-winner/category/{categoryId}") { req ->
            ok(arr(questions(req.p("categoryId")).map { q ->
                val counts = Store.all("votes").filter { it.str("question_id") == q.str("question_id") }.groupingBy { it.int("prod_id") }.eachCount()
                obj("question_id" to q.str("question_id"), "question_name" to q.str("question_name"),
                    "winners" to arr(counts.entries.sortedByDescending { it.value }.take(3).map { e ->
                        val choice = choices(q).firstOrNull { it.int("prod_id") == e.key }
                        obj("prod_id" to e.key, "total_vote" to e.value, "winner_label" to choice?.str("choice_label"),
                            "winner_type" to when (choice?.int("choice_type")) { 1 -> "product"; 5 -> "service"; else -> "artist" },
                            "product_detail" to awardProduct(e.key))
                    }))
            }))
        }
        Router.get("/app/v1/bestofbeauty") { ok(arr(Store.all("awards"))) }

        // ---- Try & Review (giveaway host) ----
        val tnr = "giveaway."
        Router.get("/giveaway_events", tnr) { req ->
            var items: List<JsonObject> = Store.all("tryreviews")
            when (req.q("status")) { "ongoing" -> items = items.filter { it.get("is_ongoing")?.asBoolean == true }; "finished" -> items = items.filter { it.get("is_ongoing")?.asBoolean != true } }
            paged(req, items, 3)
        }
        Router.get("/giveaway_event/{id}", tnr) { req -> Store.find("tryreviews", req.p("id"))?.let { ok(it) } ?: notFound("Campaign") }
        Router.get("/join/check_registered", tnr) { req ->
            signedIn(req) { u ->
                // the app goes on to the join summary on any success, so a user already joined gets an error
                val joined = Store.all("tnr_joins").any { it.int("user_id") == u.int("id") && it.str("giveaway_id") == req.q("giveaway_id") }
                if (joined) fail(400, "Already joined") else ok(JsonPrimitive("not_registered"))
            }
        }
        Router.post("/join/giveaway_events", tnr) { req ->
            signedIn(req) { u ->
                val c = Store.find("tryreviews", req.b("giveaway_id")) ?: return@signedIn notFound("Campaign")
                if (c.get("is_ongoing")?.asBoolean != true) return@signedIn fail(400, "Campaign has ended")
                if (Store.all("tnr_joins").any { it.int("user_id") == u.int("id") && it.str("giveaway_id") == c.str("id") }) return@signedIn fail(400, "Already joined")
                Store.add("tnr_joins", req.body.deepCopy().apply { addProperty("user_id", u.int("id")) })
                c.bump("event_participant", 1)
                ok(JsonPrimitive("joined"))
            }
        }
        Router.get("/join/address", tnr) { req -> signedIn(req) { u -> ok(tnrAddresses(u)) } }
        Router.post("/join/add_address", tnr) { req ->
            signedIn(req) { u ->
                Store.add("tnr_addresses", obj("id_customer" to u.str("id"), "deleted" to "0", "date_add" to now()).also { setAddress(it, req) })
                ok(tnrAddresses(u))
            }
        }
        Router.put("/join/update_address", tnr) { req ->
            signedIn(req) { u ->
                val a = Store.all("tnr_addresses").firstOrNull { it.str("id") == req.b("id") && it.str("id_customer") == u.str("id") } ?: return@signedIn notFound("Address")
                setAddress(a, req); a.addProperty("date_upd", now())
                ok(tnrAddresses(u))
            }
        }
        Router.get("/get_location", tnr) { ok(arr(Store.all("places"))) }

        // ---- loyalty missions ----
        Router.get("/fdn-client-mission/v1/campaign") { req -> paged(req, Store.all("campaigns").filter { it.str("kind") == "mission" }) }
        Router.get("/fdn-client-mission/v1/campaign/{campaignId}") { req -> Store.find("campaigns", req.p("campaignId"))?.let { ok(it) } ?: notFound("Campaign") }
        Router.get("/fdn-client-mission/v1/reward") { req -> ok(arr(where(Store.all("rewards"), "campaign_id", req.q("campaign_id")))) }
        Router.get("/fdn-client-mission/v1/mission") { req ->
            val claimed = req.user?.let { u -> Store.all("claims").filter { it.int("user_id") == u.int("id") }.map { it.str("mission_id") } } ?: emptyList()
            paged(req, where(Store.all("missions"), "reward_id", req.q("reward_id")).map { m -> m.deepCopy().apply { addProperty("is_claimed", m.str("id") in claimed) } })
        }
        Router.post("/fdn-client-mission/v1/mission") { req ->
            signedIn(req) { u ->
                val m = Store.find("missions", req.b("mission_id") ?: req.b("id")) ?: return@signedIn notFound("Mission")
                if (Store.all("claims").any { it.int("user_id") == u.int("id") && it.str("mission_id") == m.str("id") }) return@signedIn fail(400, "Mission already claimed")
                Store.add("claims", obj("user_id" to u.int("id"), "mission_id" to m.str("id")))
                u.bump("total_point", m.int("point"))
                ok(m.deepCopy().apply { addProperty("is_claimed", true) })
            }
        }
        Router.get("/app/v1/point/info") { ok(Store.all("config").firstOrNull { it.str("id") == "point_info" }) }

        // ---- notifications ----
        Router.get("/fdn-client-notification/v3/notification/counter") { req ->
            signedIn(req) { u -> ok(obj("total_unseen" to Store.all("notifications").count { it.int("user_id") == u.int("id") && !it.has("seen_at") })) }
        }
        Router.get("/fdn-client-notification/v3/notification") { req ->
            signedIn(req) { u ->
                val mine = Store.all("notifications").filter { it.int("user_id") == u.int("id") }
                mine.forEach { if (!it.has("seen_at")) it.addProperty("seen_at", now()) }
                paged(req, where(mine, "type", req.q("type")), 20)
            }
        }
        Router.patch("/fdn-client-notification/v3/notification/read") { req ->
            signedIn(req) { u ->
                // UpdateReadNotificationRequest: id (one notification, or all when empty), is_read_from
                val n = Store.all("notifications").filter { it.int("user_id") == u.int("id") && (req.b("id").isNullOrEmpty() || it.str("id") == req.b("id")) }
                if (n.isEmpty()) return@signedIn notFound("Notification")
                n.forEach { it.addProperty("read_at", now()) }
                ok(obj("updated" to n.size))
            }
        }

        // ---- search ----
        for (path in listOf("/app/v3/search/result", "/app/v3/search/result/fds")) Router.get(path) { req ->
            val q = req.q("keyword") ?: req.q("q")
            val type = req.q("type")
            val found = found(q, req.user)
            // a tab's type (product, service, brand-product, ...) answers one page of its list with its pagination (a brand type: the
            // brands of that type); "all" the first ten of each
            val field = mapOf("product" to "products", "service" to "services", "brand-product" to "brands", "brand-service" to "brands",
                "article" to "articles", "talk-group" to "talk_groups", "talk-topic" to "talk_topics", "user" to "users")[type]
            val page = field?.let { f -> paged(req, found.getValue(f).filter { f != "brands" || "brand-" + it.str("type") == type }).body.asJsonObject }
            ok(obj("keyword" to q).apply { found.forEach { (k, v) -> add(k, if (k == field) page!!.get("data") else arr(v.take(10))) } },
                page?.getAsJsonObject("pagination"))
        }
        Router.get("/app/v3/search/campaign/quick") { req ->
            // QuickSearchResponse: the first five of each list the keyword finds, as the result answers them
            ok(obj("keyword" to req.q("keyword"), "results" to obj(*found(req.q("keyword"), req.user).map { (k, v) -> k to arr(v.take(5)) }.toTypedArray()),
                "suggestions" to arr(search(Store.all("products"), req.q("keyword"), "name").take(5).map { JsonPrimitive(it.str("name")) })))
        }
        for (path in listOf("/app/v2/search/campaign", "/app/v3/search/campaign")) Router.get(path) { ok(Store.all("campaigns").firstOrNull { it.str("kind") == "search" }) }
        Router.get("/app/v3/search/campaign/default") { req ->
            ok(obj("history" to arr(req.user?.let { u -> where(Store.all("search_history"), "user_id", u.str("id")).map { JsonPrimitive(it.str("keyword")) } } ?: emptyList()),
                // SearchPopularSectionResponse: the products named by the most searched keywords
                "popular" to obj("name" to "Popular", "section" to arr(listOf(obj("type" to "product", "data" to arr(
                    Store.all("search_history").groupingBy { it.str("keyword") }.eachCount().entries.sortedByDescending { it.value }.take(10)
                        .flatMap { e -> search(Store.all("products"), e.key, "name") }.distinct().take(10))))))))
        }
        Router.post("/app/v2/search/history") { req ->
            signedIn(req) { u ->
                val word = req.b("keyword")?.takeIf { it.isNotBlank() } ?: return@signedIn fail(400, "keyword is required", "keyword")
                Store.all("search_history").removeIf { it.int("user_id") == u.int("id") && it.str("keyword") == word }
                Store.add("search_history", obj("user_id" to u.int("id"), "keyword" to word)); ok(obj("success" to true))
            }
        }
        Router.patch("/app/v2/search/history") { req ->
            signedIn(req) { u ->
                val words = req.body.getAsJsonArray("keywords")?.map { it.asString } ?: emptyList()
                Store.all("search_history").removeIf { it.int("user_id") == u.int("id") && it.str("keyword") in words }; ok(obj("success" to true))
            }
        }
        Router.delete("/app/v2/search/history") { req ->
            signedIn(req) { u -> Store.all("search_history").removeIf { it.int("user_id") == u.int("id") }; ok(obj("success" to true)) }
        }

        // ---- config, version, predefined, csrf, uploads ----
        Router.post("/app/v1/app_version_check") { req ->
            val latest = Store.all("config").firstOrNull { it.str("id") == "version" } ?: return@post notFound("Version")
            val sent = req.b("app_version") ?: "0"
            val outdated = compareVersions(sent, latest.str("latest_version") ?: "0") < 0
            ok(latest.deepCopy().apply { remove("id"); if (!outdated) addProperty("priority", "none") })
        }
        Router.get("/config/global", "config.") { ok(Store.all("config").firstOrNull { it.str("id") == "global" }?.deepCopy()?.apply { remove("id") }) }
        Router.get("/app/v2/user/predefined") { ok(Store.all("config").firstOrNull { it.str("id") == "predefined" }?.deepCopy()?.apply { remove("id") }) }
        Router.get("/app/v1/user/product/cat_shade") { ok(arr(Store.all("shades"))) }
        Router.get("/app/v1/pos/promotions") { req -> paged(req, Store.all("pos_promotions")) }
        Router.get("/app/v1/pos/promotions/{id}") { req -> Store.find("pos_promotions", req.p("id"))?.let { ok(it) } ?: notFound("Promotion") }
        for (path in listOf("/app/v1/csrf", "/app/v1/csrf-token")) Router.get(path) { req ->
            ok(obj("code" to java.util.UUID.randomUUID().toString(), "randomizer" to Store.nextId().toString(), "timestamp" to System.currentTimeMillis().toString()))
        }
        for (path in listOf("/app/v2/media/upload/image/temp", "/app/v2/media/upload_photo", "/app/v1/comm/upload/{serviceName}")) Router.post(path) { req ->
            signedIn(req) {
                val url = req.body.entrySet().firstOrNull { it.value.asString.startsWith("https://") }?.value?.asString ?: return@signedIn fail(400, "No image", "image")
                // MediaResponse reads url; UploadPhotoResponse the S3-style Location/Key/uploaded_file
                ok(obj("url" to url, "Location" to url, "Key" to url.substringAfterLast('/'), "key" to url.substringAfterLast('/'), "uploaded_file" to url))
            }
        }
        Router.put("/app/v1/comm/upload/{serviceName}/delete") { req -> signedIn(req) { ok(obj("deleted" to true, "message" to "Deleted")) } }

        // ---- remote string and image texts (S3 host) ----
        Router.get("/assets.example/mobile-app/{kind}/{env}/{file}", "s3.") { req ->
            val name = req.p("file")!!.removeSuffix(".json")
            // Read with kotlinx (PayloadResponseShared): its MessageSerializer reads meta's message as an object
            // holding "message" (or "msg").
            Store.texts.getAsJsonObject(name)?.let { ok(it).apply { (body as JsonObject).getAsJsonObject("meta").add("message", obj("message" to "Success")) } }
                ?: notFound("Text set")
        }
    }

    /**
     * What a search keyword finds, under the names SearchResultResponse reads: the variants split by their type, the brands with
     * their variants counted, and groups, topics and users as their own endpoints answer them.
     */
    private fun found(q: String?, viewer: JsonObject?): Map<String, List<JsonObject>> {
        val variants = search(Store.all("products"), q, "name")
        return linkedMapOf("products" to variants.filter { it.str("type") != "service" }, "services" to variants.filter { it.str("type") == "service" },
            "brands" to search(Store.all("brands"), q, "name").map { b ->
                b.deepCopy().apply { addProperty("total_variant", Store.all("products").count { it.getAsJsonObject("brand")?.str("id") == b.str("id") }) }
            },
            "articles" to search(Store.all("articles"), q, "title"),
            "talk_groups" to search(Store.all("groups"), q, "title").map { Community.group(it, viewer) },
            "talk_topics" to search(Store.all("topics"), q, "title").map { Community.topic(it, viewer) },
            "users" to search(Store.all("users"), q, "username", "fullname").map { Accounts.profile(it, viewer) })
    }

    private fun tnrAddresses(u: JsonObject) = obj("addresses" to arr(where(Store.all("tnr_addresses"), "id_customer", u.str("id")).map { a ->
        // AddressRes reads the courier area (dest_code and its sub-district's ids) under id_address_sicepat
        val sub = Store.all("places").flatMap { p -> p.getAsJsonArray("cities")?.map { it.asJsonObject } ?: emptyList() }
            .flatMap { c -> c.getAsJsonArray("sub_districts")?.map { it.asJsonObject } ?: emptyList() }.firstOrNull { it.str("dest_code") == a.str("dest_code") }
        a.deepCopy().apply {
            add("id_address_sicepat", obj("dest_code" to a.str("dest_code"), "city_id" to sub?.str("city_id"), "province_id" to sub?.str("province_id"), "sicepat_address_id" to sub?.str("sub_id")))
        }
    }))

    /** AddAddressReq/EditAddressReq names -> the AddressRes names the list answers with. */
    private fun setAddress(a: JsonObject, req: Req) {
        mapOf("address_1" to "address1", "alias" to "alias", "city" to "city", "dest_code" to "dest_code", "first_name" to "firstname",
            "last_name" to "lastname", "main_address" to "main_address", "phone_mobile" to "phone_mobile", "post_code" to "postcode")
            .forEach { (from, to) -> req.b(from)?.let { a.addProperty(to, it) } }
    }

    private fun questions(categoryId: String?) =
        Store.all("award_categories").firstOrNull { it.str("category_id") == categoryId }?.getAsJsonArray("questions")?.map { it.asJsonObject } ?: emptyList()

    private fun choices(q: JsonObject) = q.getAsJsonArray("choice")?.map { it.asJsonObject } ?: emptyList()

    /** A product as the award lists read it (variant Product: brandName, image, rating_avg, total_review). */
    private fun awardProduct(id: Int) = Store.find("products", id.toString())?.let { p ->
        obj("id" to p.int("id"), "name" to p.str("name"), "slug" to p.str("slug"), "brandName" to p.getAsJsonObject("brand")?.str("name"),
            "image" to p.getAsJsonArray("assets")?.firstOrNull()?.asJsonObject?.str("url"), "total_review" to p.int("total_review"),
            "rating_avg" to p.getAsJsonObject("rating")?.get("rating_overall"))
    }

    private fun voted(c: JsonObject, viewer: JsonObject?) = c.deepCopy().apply {
        val qs = c.getAsJsonArray("questions")?.map { it.asJsonObject.str("question_id") } ?: emptyList()
        addProperty("has_voted", viewer != null && Store.all("votes").any { it.int("user_id") == viewer.int("id") && it.str("question_id") in qs })
    }

    /** Compares dotted versions numerically: "2.10.0" > "2.9.1". */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
