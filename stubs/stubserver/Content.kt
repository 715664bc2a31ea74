// Stand-in backend: posts, feed, comments, likes, reports, reviews, products, brands, categories, search, wishlist, home.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** Likes are kept as a "likers" id list on the item; answers show is_like/total_like for the viewer. */
fun view(item: JsonObject, viewer: JsonObject?): JsonObject = item.deepCopy().apply {
    val likers = remove("likers")?.asJsonArray?.map { it.asInt } ?: emptyList()
    addProperty("total_like", likers.size)
    addProperty("is_like", viewer != null && viewer.int("id") in likers)
    addProperty("is_liked", viewer != null && viewer.int("id") in likers)
}

fun views(items: List<JsonObject>, viewer: JsonObject?) = items.map { view(it, viewer) }

/** Likes or unlikes [item] for [user]: [want] or the opposite of now. */
fun toggleLike(item: JsonObject, user: JsonObject, want: Boolean? = null): Boolean {
    val likers = item.getAsJsonArray("likers") ?: JsonArray().also { item.add("likers", it) }
    val had = likers.any { it.asInt == user.int("id") }
    val now = want ?: !had
    if (now && !had) likers.add(user.int("id"))
    if (!now && had) likers.remove(likers.indexOfFirst { it.asInt == user.int("id") })
    return now
}

fun report(coll: String, req: Req): Res = signedIn(req) { u ->
    Store.add("reports", req.body.deepCopy().apply { addProperty("kind", coll); addProperty("reporter_id", u.int("id")) })
    ok(req.body)
}

object Content {
    private fun ownerId(o: JsonObject) = o.getAsJsonObject("user")?.int("id")

    private fun products(req: Req): List<JsonObject> {
        var items: List<JsonObject> = Store.all("products")
        items = search(items, req.q("q") ?: req.q("keyword") ?: req.q("search") ?: req.q("name"), "name", "slug")
        req.q("brand_id")?.let { b -> items = items.filter { it.getAsJsonObject("brand")?.str("id") == b } }
        (req.q("brand") ?: req.q("brand_slug"))?.let { b -> items = items.filter { it.getAsJsonObject("brand")?.str("slug") == b } }
        (req.q("category_id") ?: req.q("category"))?.let { c ->
            items = items.filter { p -> p.getAsJsonArray("categories")?.any { it.asJsonObject.str("id") == c || it.asJsonObject.str("slug") == c } == true }
        }
        when (req.q("sort") ?: req.q("order")) {
            "rating", "highest_rating" -> items = items.sortedByDescending { it.getAsJsonObject("rating")?.get("average")?.asDouble ?: 0.0 }
            "name" -> items = items.sortedBy { it.str("name") }
            "review", "most_review" -> items = items.sortedByDescending { it.int("total_review") }
        }
        return items
    }

    /** Product with its review count/rating from stored reviews and is_wished for [viewer]. */
    private fun product(p: JsonObject, viewer: JsonObject?): JsonObject = p.deepCopy().apply {
        val reviews = Store.all("reviews").filter { it.str("product_id") == p.str("id") }
        addProperty("total_review", p.int("total_review") + reviews.size)
        addProperty("is_wished", viewer != null && Store.all("wishlist").any { it.int("user_id") == viewer.int("id") && it.str("product_id") == p.str("id") })
        addProperty("already_review", viewer != null && reviews.any { r -> r.getAsJsonObject("user")?.int("id") == viewer.int("id") })
    }

    private fun productList(req: Req, items: List<JsonObject>) = paged(req, items.map { product(it, req.user) })

    private fun reviewsOf(key: String?, type: String) =
        Store.all("reviews").filter { it.str("type") == type && (key == null || it.str("product_id") == key || it.str("product_slug") == key) }

    private fun addReview(req: Req, type: String): Res = signedIn(req) { u ->
        val id = (req.b("product_id") ?: req.b("variant_id") ?: req.b("service_id") ?: req.b("id"))
        val p = Store.find("products", id) ?: return@signedIn notFound("Product")
        if (reviewsOf(p.str("id"), type).any { ownerId(it) == u.int("id") }) return@signedIn fail(400, "You already reviewed this product")
        val r = Store.add("reviews", req.body.deepCopy().apply {
            addProperty("type", type); addProperty("product_id", p.str("id")); addProperty("product_slug", p.str("slug"))
            add("user", Store.card(u)); add("product", obj("id" to p.int("id"), "name" to p.str("name"), "slug" to p.str("slug")))
            addProperty("uuid", java.util.UUID.randomUUID().toString())
        })
        ok(view(r, u))
    }

    private fun editReview(req: Req, key: String): Res = signedIn(req) { u ->
        val r = Store.all("reviews").firstOrNull { it.str("id") == req.p(key) || it.str("uuid") == req.p(key) } ?: return@signedIn notFound("Review")
        if (ownerId(r) != u.int("id")) return@signedIn fail(403, "Not your review")
        req.body.entrySet().forEach { (k, v) -> r.add(k, v) }
        ok(view(r, u))
    }

    private fun likeReview(req: Req): Res = signedIn(req) { u ->
        val r = Store.find("reviews", req.b("review_id") ?: req.b("id") ?: req.b("uuid")) ?: return@signedIn notFound("Review")
        val liked = toggleLike(r, u, req.b("is_like")?.toBoolean())
        ok(view(r, u).apply { addProperty("is_like", liked) })
    }

    fun install() {
        // ---- posts and feed ----
        Router.post("/fdn-post/v2/post") { req ->
            signedIn(req) { u ->
                val ids = req.b("product_ids").orEmpty().split(',').filter { it.isNotBlank() }
                val post = Store.add("posts", obj(
                    "caption" to req.b("caption"), "image" to req.b("image"), "user" to Store.card(u),
                    "products" to arr(ids.mapNotNull { Store.find("products", it.trim()) }), "total_comment" to 0,
                    "hashtags" to arr(Regex("#(\\w+)").findAll(req.b("caption").orEmpty()).map { JsonPrimitive(it.groupValues[1]) }.toList()),
                ))
                ok(view(post, u))
            }
        }
        Router.patch("/fdn-post/v2/post/{id}") { req ->
            signedIn(req) { u ->
                val post = Store.find("posts", req.p("id")) ?: return@signedIn notFound("Post")
                if (ownerId(post) != u.int("id")) return@signedIn fail(403, "Not your post")
                req.body.entrySet().forEach { (k, v) -> post.add(k, v) }
                ok(view(post, u))
            }
        }
        Router.delete("/fdn-post/v2/post/{id}") { req ->
            signedIn(req) { u ->
                val post = Store.find("posts", req.p("id")) ?: return@signedIn notFound("Post")
                if (ownerId(post) != u.int("id")) return@signedIn fail(403, "Not your post")
                Store.remove("posts", post.str("id")); ok(obj("id" to post.int("id"), "deleted" to true))
            }
        }
        Router.post("/fdn-post/v2/post/like/{feedId}") { req ->
            signedIn(req) { u ->
                val post = Store.find("posts", req.p("feedId")) ?: return@signedIn notFound("Post")
                val liked = toggleLike(post, u, req.b("is_like")?.toBoolean())
                ok(view(post, u).apply { addProperty("is_like", liked) })
            }
        }
        Router.post("/fdn-post/v2/post/report") { report("post", it) }
        Router.get("/app/v2/feed") { req -> paged(req, views(Store.all("posts"), req.user), 18) }
        Router.get("/app/v2/feed/user/{userId}") { req ->
            paged(req, views(Store.all("posts").filter { ownerId(it).toString() == req.p("userId") }, req.user), 18)
        }
        Router.get("/app/v2/feed/brand/{brandSlug}") { req ->
            paged(req, views(Store.all("posts").filter { p -> p.getAsJsonArray("products")?.any { it.asJsonObject.getAsJsonObject("brand")?.str("slug") == req.p("brandSlug") } == true }, req.user))
        }
        Router.get("/app/v2/feed/{feedId}") { req -> Store.find("posts", req.p("feedId"))?.let { ok(view(it, req.user)) } ?: notFound("Post") }
        Router.get("/fdn-post/v2/post/spotted/{productId}") { req ->
            paged(req, views(Store.all("posts").filter { p -> p.getAsJsonArray("products")?.any { it.asJsonObject.str("id") == req.p("productId") } == true }, req.user))
        }
        for (path in listOf("/app/v2/discover", "/app/v2/discover/popular")) Router.post(path) { req ->
            val tag = req.b("hashtag") ?: req.b("tag") ?: req.b("q")
            val items = Store.all("posts").filter { p -> tag == null || p.getAsJsonArray("hashtags")?.any { it.asString.equals(tag.removePrefix("#"), true) } == true }
            val limit = req.b("limit")?.toIntOrNull() ?: 18
            val page = (req.b("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            ok(arr(views(items, req.user).drop((page - 1) * limit).take(limit)))
        }
        Router.get("/v1/hashtags") { req ->
            val counts = Store.all("posts").flatMap { p -> p.getAsJsonArray("hashtags")?.map { it.asString } ?: emptyList() }.groupingBy { it }.eachCount()
            val rows = counts.filterKeys { req.q("q") == null || it.contains(req.q("q")!!.removePrefix("#"), true) }
                .entries.sortedByDescending { it.value }.mapIndexed { i, e -> obj("id" to i + 1, "name" to e.key, "total_post" to e.value) }
            paged(req, rows, 18)
        }

        // ---- comments ----
        Router.get("/fdn-post/v2/comment/{type}/{id}") { req ->
            paged(req, views(Store.all("comments").filter { it.str("type") == req.p("type") && it.str("target_id") == req.p("id") }.reversed(), req.user), 18)
        }
        Router.post("/fdn-post/v2/comment") { req ->
            signedIn(req) { u ->
                val type = req.b("type") ?: "post"
                val target = req.b("id") ?: req.b("target_id") ?: req.b("post_id") ?: req.b("review_id")
                val c = Store.add("comments", req.body.deepCopy().apply {
                    addProperty("type", type); addProperty("target_id", target); add("user", Store.card(u))
                    add("mentions", arr(Regex("@(\\w+)").findAll(req.b("comment") ?: req.b("body") ?: "").mapNotNull { Store.userByAuthName(it.groupValues[1]) }.map { Store.card(it) }.toList()))
                })
                (Store.find("posts", target) ?: Store.find("reviews", target))?.bump("total_comment", 1)
                ok(view(c, u))
            }
        }
        Router.delete("/fdn-post/v2/comment/{commentId}") { req ->
            signedIn(req) { u ->
                val c = Store.find("comments", req.p("commentId")) ?: return@signedIn notFound("Comment")
                if (ownerId(c) != u.int("id")) return@signedIn fail(403, "Not your comment")
                Store.remove("comments", c.str("id"))
                (Store.find("posts", c.str("target_id")) ?: Store.find("reviews", c.str("target_id")))?.bump("total_comment", -1)
                ok(obj("id" to c.int("id"), "deleted" to true))
            }
        }
        Router.post("/fdn-post/v2/comment/report") { report("comment", it) }
        Router.get("/app/v1/search/user") { req -> ok(arr(search(Store.all("users"), req.q("q"), "username", "fullname").map { Store.card(it) })) }
        Router.post("/app/v2/user/profile/user/report") { report("user", it) }

        // ---- reviews ----
        Router.get("/app/v2/fdn-review/review/product/variant/config") { ok(Store.all("config").firstOrNull { it.str("id") == "review_product" }) }
        Router.get("/app/v2/review/service/variant/config") { ok(Store.all("config").firstOrNull { it.str("id") == "review_service" }) }
        Router.post("/app/v2/fdn-review/review/product/variant") { addReview(it, "product") }
        Router.post("/app/v2/review/service/variant") { addReview(it, "service") }
        Router.put("/app/v2/fdn-review/review/product/variant/{id}") { editReview(it, "id") }
        Router.put("/app/v2/review/service/variant/{uuid}") { editReview(it, "uuid") }
        Router.get("/app/v2/fdn-review/review/product/variant/detail/{id}") { req -> Store.find("reviews", req.p("id"))?.let { ok(view(it, req.user)) } ?: notFound("Review") }
        Router.get("/app/v2/review/product/{reviewId}") { req -> Store.find("reviews", req.p("reviewId"))?.let { ok(view(it, req.user)) } ?: notFound("Review") }
        Router.get("/app/v2/fdn-review/review/product/variant/profile/{username}") { req ->
            paged(req, views(reviewsOf(null, "product").filter { it.getAsJsonObject("user")?.str("username") == req.p("username") }, req.user))
        }
        Router.get("/app/v2/review/service/variant/profile/{username}") { req ->
            paged(req, views(reviewsOf(null, "service").filter { it.getAsJsonObject("user")?.str("username") == req.p("username") }, req.user))
        }
        Router.get("/app/v2/fdn-review/review/product/variant/{slug}") { req -> paged(req, views(reviewsOf(req.p("slug"), "product"), req.user)) }
        Router.get("/app/v2/review/service/variant/{slug}") { req -> paged(req, views(reviewsOf(req.p("slug"), "service"), req.user)) }
        Router.get("/app/v1/reviews") { req -> paged(req, views(reviewsOf(req.q("product_id"), "product"), req.user)) }
        Router.post("/app/v2/fdn-review/review/product/variant/like") { likeReview(it) }
        Router.post("/app/v2/review/service/variant/like") { likeReview(it) }
        Router.post("/app/v2/fdn-review/review/product/variant/report") { report("review", it) }
        Router.post("/app/v2/review/service/variant/report") { report("review", it) }
        Router.post("/app/v2/fdn-review/review/product/variant/check") { req ->
            signedIn(req) { u ->
                val ids = req.body.getAsJsonArray("product_ids")?.map { it.asString } ?: listOfNotNull(req.b("product_id"))
                ok(arr(ids.map { id -> obj("product_id" to id, "is_reviewed" to reviewsOf(id, "product").any { ownerId(it) == u.int("id") }) }))
            }
        }

        // ---- products, services, brands, categories ----
        Router.get("/app/v2/product/variant") { req -> productList(req, products(req).filter { it.str("type") != "service" }) }
        Router.get("/app/v1/service/variant") { req -> productList(req, products(req).filter { it.str("type") == "service" }) }
        for (path in listOf("/app/v2/product/variant/editor-choice", "/app/v2/editor-choice/product")) Router.get(path) { req ->
            productList(req, products(req).filter { it.get("editor_choice")?.asBoolean == true && it.str("type") != "service" })
        }
        Router.get("/app/v2/editor-choice/service") { req -> productList(req, products(req).filter { it.get("editor_choice")?.asBoolean == true && it.str("type") == "service" }) }
        for (path in listOf("/app/v2/product/variant/matches", "/app/v1/product_matches")) Router.get(path) { req -> productList(req, products(req)) }
        Router.get("/app/v2/product/variant/similar/{id}") { req ->
            val p = Store.find("products", req.p("id")) ?: return@get notFound("Product")
            val cats = p.getAsJsonArray("categories")?.map { it.asJsonObject.str("id") } ?: emptyList()
            productList(req, Store.all("products").filter { o -> o !== p && o.getAsJsonArray("categories")?.any { it.asJsonObject.str("id") in cats } == true })
        }
        Router.get("/app/v2/product/variant/{idOrSlug}") { req -> Store.find("products", req.p("idOrSlug"))?.let { ok(product(it, req.user)) } ?: notFound("Product") }
        Router.get("/app/v1/service/variant/{slug}") { req -> Store.find("products", req.p("slug"))?.let { ok(product(it, req.user)) } ?: notFound("Service") }
        Router.get("/app/v2/search/product") { req ->
            val items = products(req)
            val limit = req.q("limit")?.toIntOrNull() ?: 18
            val page = (req.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            ok(obj("total" to items.size, "products" to arr(items.drop((page - 1) * limit).take(limit).map { product(it, req.user) })))
        }
        for (path in listOf("/app/v3/search/product/suggestion", "/app/v3/search/service/suggestion")) Router.get(path) { req ->
            productList(req, products(req).filter { (it.str("type") == "service") == path.contains("service") })
        }
        Router.get("/app/v2/filter/type") { ok(arr(Store.all("filter_types"))) }
        Router.get("/app/v2/category") { ok(arr(Store.all("categories"))) }
        Router.get("/app/v2/brand") { req ->
            var items: List<JsonObject> = search(Store.all("brands"), req.q("name"), "name")
            req.q("alphabet")?.let { a -> items = items.filter { it.str("name")?.startsWith(a, true) == true } }
            paged(req, items, 50)
        }
        Router.get("/app/v2/popular/brand") { ok(arr(Store.all("brands").sortedByDescending { b -> Store.all("products").count { it.getAsJsonObject("brand")?.str("id") == b.str("id") } })) }
        Router.get("/app/v1/user/brand") { ok(arr(Store.all("brands"))) }
        Router.get("/app/v2/brand/{slug}") { req ->
            val b = Store.find("brands", req.p("slug")) ?: return@get notFound("Brand")
            ok(b.deepCopy().apply { addProperty("total_product", Store.all("products").count { it.getAsJsonObject("brand")?.str("id") == b.str("id") }) })
        }
        Router.post("/app/v2/user/product") { req -> signedIn(req) { u -> ok(Store.add("product_suggestions", req.body.deepCopy().apply { addProperty("user_id", u.int("id")) })) } }

        // ---- wishlist ----
        Router.post("/app/v1/user/wishlist") { req ->
            signedIn(req) { u ->
                val pid = req.b("product_id") ?: req.b("variant_id") ?: req.b("id")
                Store.find("products", pid) ?: return@signedIn notFound("Product")
                val list = Store.all("wishlist")
                val had = list.any { it.int("user_id") == u.int("id") && it.str("product_id") == pid }
                val want = (req.b("is_wished") ?: req.b("wishlist") ?: req.b("status"))?.let { it == "true" || it == "1" } ?: !had
                if (want && !had) Store.add("wishlist", obj("user_id" to u.int("id"), "product_id" to pid))
                if (!want && had) list.removeIf { it.int("user_id") == u.int("id") && it.str("product_id") == pid }
                ok(obj("product_id" to pid, "is_wished" to want, "total_wishlist" to list.count { it.int("user_id") == u.int("id") }))
            }
        }
        Router.get("/app/v2/user/wishlist/{id}") { req ->
            val ids = Store.all("wishlist").filter { it.str("user_id") == req.p("id") }.map { it.str("product_id") }
            var items = ids.mapNotNull { Store.find("products", it) }
            items = search(items, req.q("search_term"), "name")
            req.q("in_market")?.let { m -> items = items.filter { (it.get("available_marketplaces")?.asBoolean == true) == (m == "1") } }
            productList(req, items)
        }

        // ---- home, banners, menu, share ----
        Router.get("/app/v1/fdn-homepage") { ok(arr(Store.all("home_sections"))) }
        Router.get("/app/v1/fdn-homepage/menu") { ok(arr(Store.all("menus"))) }
        Router.get("/app/v1/image/banner") { req -> ok(arr(where(Store.all("banners"), "placement", req.q("placement")))) }
        Router.post("/app/v2/shareurl") { req ->
            val code = Integer.toString(Store.nextId(), 36)
            Store.add("shares", req.body.deepCopy().apply { addProperty("code", code) })
            ok(obj("code" to code, "url" to "https://beautyhub-link.example/$code"))
        }
        Router.get("/app/v2/shareurl/{code}") { req ->
            Store.all("shares").firstOrNull { it.str("code") == req.p("code") }?.let { ok(it) } ?: notFound("Link")
        }
    }
}
