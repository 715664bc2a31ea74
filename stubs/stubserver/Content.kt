// Stand-in backend: posts, feed, comments, likes, reports, reviews, products, brands, categories, search, wishlist, home.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Likes are kept as a "likers" id list on the item; answers show the like count and flag for the viewer
 * (posts and reviews read total_like/is_liked, talks and topics total_likes/is_like) and whether the
 * viewer wrote the item.
 */
fun view(item: JsonObject, viewer: JsonObject?): JsonObject = item.deepCopy().apply {
    val likers = remove("likers")?.asJsonArray?.map { it.asInt } ?: emptyList()
    val liked = viewer != null && viewer.int("id") in likers
    val own = viewer != null && item.getAsJsonObject("user")?.int("id") == viewer.int("id")
    addProperty("total_like", likers.size); addProperty("total_likes", likers.size)
    addProperty("is_liked", liked); addProperty("is_like", liked)
    addProperty("is_owner", own); addProperty("is_owned", own)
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

    /** Caption, tagged products (product_ids "1,2") and the caption's hashtags of a post. */
    private fun setPostText(post: JsonObject, req: Req) {
        val caption = req.b("caption").orEmpty()
        post.addProperty("caption", caption)
        val ids = req.b("product_ids").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        post.add("products", arr(ids.mapNotNull { Store.find("products", it) }))
        post.add("hashtags", arr(Regex("#(\\w+)").findAll(caption).map { JsonPrimitive(it.groupValues[1]) }.toList()))
        post.add("tags", obj("products" to post.get("products"), "hashtags" to post.get("hashtags"),
            "product_variant" to obj("data" to post.get("products"), "total" to post.getAsJsonArray("products").size())))
    }

    private fun products(req: Req): List<JsonObject> {
        var items: List<JsonObject> = Store.all("products")
        items = search(items, req.q("q") ?: req.q("keyword") ?: req.q("search") ?: req.q("name"), "name", "slug")
        req.q("brand_id")?.let { b -> items = items.filter { it.getAsJsonObject("brand")?.str("id") == b } }
        (req.q("brand") ?: req.q("brand_slug"))?.let { b -> items = items.filter { it.getAsJsonObject("brand")?.str("slug") == b } }
        req.q("available_marketplaces")?.let { m -> items = items.filter { (it.get("available_marketplaces")?.asBoolean == true) == (m == "true" || m == "1") } }
        (req.q("category_id") ?: req.q("category"))?.let { c ->
            items = items.filter { p -> p.getAsJsonArray("categories")?.any { it.asJsonObject.str("id") == c || it.asJsonObject.str("slug") == c } == true }
        }
        when (req.q("sort") ?: req.q("order")) {
            "rating", "highest_rating" -> items = items.sortedByDescending { it.getAsJsonObject("rating")?.get("rating_overall")?.asDouble ?: 0.0 }
            "name" -> items = items.sortedBy { it.str("name") }
            "review", "most_review" -> items = items.sortedByDescending { it.int("total_review") }
            "newest", "latest" -> items = items.sortedByDescending { it.int("id") }
        }
        return items
    }

    /** A recomputed average at one decimal, as the seed's and a server's ratings are. */
    private fun oneDecimal(x: Double) = Math.round(x * 10) / 10.0

    /** Product with its review count, recommendations and overall rating counted with the stored reviews, and is_wished for [viewer]. */
    private fun product(p: JsonObject, viewer: JsonObject?): JsonObject = p.deepCopy().apply {
        val reviews = Store.all("reviews").filter { it.str("product_id") == p.str("id") }
        val base = p.getAsJsonObject("rating")?.get("rating_overall")?.asDouble ?: 0.0
        val n = p.int("total_review")
        addProperty("total_review", n + reviews.size)
        val recommended = p.int("total_recommendation") + reviews.count { it.get("is_recommended")?.asBoolean == true }
        // The share of recommending reviews, a whole percent (the app reads it as Int, Double or Float), under both names the app reads it by.
        val percent = if (n + reviews.size > 0) Math.round(100.0 * recommended / (n + reviews.size)).toInt() else 0
        addProperty("total_recommendation", percent)
        addProperty("recommended_percentage", percent)
        if (n + reviews.size > 0) getAsJsonObject("rating")?.addProperty("rating_overall",
            oneDecimal((base * n + reviews.sumOf { r -> r.get("rating")?.takeIf { it.isJsonPrimitive }?.asDouble ?: r.int("rating_quality").toDouble() }) / (n + reviews.size)))
        addProperty("is_wished", viewer != null && Store.all("wishlist").any { it.int("user_id") == viewer.int("id") && it.str("product_id") == p.str("id") })
        addProperty("already_review", viewer != null && reviews.any { r -> r.getAsJsonObject("user")?.int("id") == viewer.int("id") })
    }

    private fun productList(req: Req, items: List<JsonObject>) = paged(req, items.map { product(it, req.user) })

    private fun reviewsOf(key: String?, type: String) =
        Store.all("reviews").filter { it.str("type") == type && (key == null || it.str("product_id") == key || it.str("product_slug") == key) }

    /** [reviews] in the order the request's sort names (newest/oldest by date, most_like, high_rating/low_rating), else as stored. */
    private fun sorted(req: Req, reviews: List<JsonObject>): List<JsonObject> {
        val byDate = compareBy<JsonObject>({ it.str("created_at").orEmpty() }, { it.int("id") })
        val rating = { r: JsonObject -> r.get("rating")?.let { if (it.isJsonObject) it.asJsonObject.get("rating_overall")?.asDouble else it.takeIf { e -> e.isJsonPrimitive }?.asDouble }
            ?: r.int("rating_quality").toDouble() }
        return when (req.q("sort")) {
            "newest" -> reviews.sortedWith(byDate.reversed())
            "oldest" -> reviews.sortedWith(byDate)
            "most_like" -> reviews.sortedByDescending { it.getAsJsonArray("likers")?.size() ?: 0 }
            "high_rating" -> reviews.sortedByDescending(rating)
            "low_rating" -> reviews.sortedBy(rating)
            else -> reviews
        }
    }

    /** A product (product_variant_id) or service (service_variant_id) review; one per account and item. */
    private fun addReview(req: Req, type: String): Res = signedIn(req) { u ->
        val p = Store.find("products", req.b(if (type == "service") "service_variant_id" else "product_variant_id"))
            ?.takeIf { (it.str("type") == "service") == (type == "service") } ?: return@signedIn notFound("Product")
        if (reviewsOf(p.str("id"), type).any { ownerId(it) == u.int("id") }) return@signedIn fail(400, "You already reviewed this product")
        if (req.b("review").isNullOrBlank()) return@signedIn fail(400, "Review is required", "review")
        val r = Store.add("reviews", req.body.deepCopy().apply {
            addProperty("type", type); addProperty("product_id", p.str("id")); addProperty("product_slug", p.str("slug"))
            add("user", Store.card(u)); add("product_variant", obj("id" to p.int("id"), "name" to p.str("name"), "slug" to p.str("slug"), "brand" to p.get("brand"), "product" to p.get("product")))
            addProperty("uuid", java.util.UUID.randomUUID().toString()); addProperty("total_report", 0)
        })
        ok(view(r, u))
    }

    private fun editReview(req: Req, key: String): Res = signedIn(req) { u ->
        val r = Store.all("reviews").firstOrNull { it.str("id") == req.p(key) || it.str("uuid") == req.p(key) } ?: return@signedIn notFound("Review")
        if (ownerId(r) != u.int("id")) return@signedIn fail(403, "Not your review")
        req.body.entrySet().forEach { (k, v) -> r.add(k, v) }
        ok(view(r, u))
    }

    /** A review as the lists and the detail read it (the form's answers keep the shape it sent; the date as the talk models read theirs). */
    private fun reviewView(r: JsonObject, viewer: JsonObject?) = view(r, viewer).apply {
        readShape(this, r.str("type") ?: "product")
        // the variant's product as its item carries it (the seed's reviews name only the variant)
        Store.find("products", r.str("product_id"))?.get("product")?.let { getAsJsonObject("product_variant")?.add("product", it) }
        str("created_at")?.let { addProperty("created_at", Community.iso(it)) }
    }
    private fun reviewViews(items: List<JsonObject>, viewer: JsonObject?) = items.map { reviewView(it, viewer) }

    /**
     * What the form sends (ids and plain ratings) in the shape the review lists read: the config's
     * duration of use, visit frequency and price range, the service's category, and one rating object.
     */
    private fun readShape(r: JsonObject, type: String) {
        val config = Store.all("config").firstOrNull { it.str("id") == "review_$type" }
        fun pick(list: String, id: String?) = config?.getAsJsonArray(list)?.map { it.asJsonObject }?.firstOrNull { id != null && it.str("id") == id }
        for ((field, list) in listOf("duration_of_use" to "duration_of_use", "visit_frequency" to "visit_frequency", "price_range" to "price_range"))
            pick(list, r.str("${field}_id"))?.let { r.add(field, it) }
        r.str("treatment_category_slug")?.let { slug ->
            val p = Store.find("products", r.str("product_id"))
            r.add("treatment_category", p?.getAsJsonArray("categories")?.map { it.asJsonObject }?.firstOrNull { it.str("slug") == slug } ?: obj("slug" to slug))
        }
        val parts = listOf("rating_quality", "rating_hospitality", "rating_cleanliness", "rating_facility").filter { r.has(it) }
        if (parts.isNotEmpty()) r.add("rating", obj(*parts.map { it to r.int(it) }.toTypedArray(), "rating_overall" to oneDecimal(parts.map { r.int(it) }.average())))
        else if (r.get("rating")?.isJsonPrimitive == true) r.add("rating", obj("rating_overall" to r.int("rating")))
        if (type == "service") r.add("service_variant", r.get("product_variant"))
    }

    private fun likeReview(req: Req): Res = signedIn(req) { u ->
        val r = Store.all("reviews").firstOrNull { (req.b("id") != null && it.str("id") == req.b("id")) || (req.b("uuid") != null && it.str("uuid") == req.b("uuid")) }
            ?: return@signedIn notFound("Review")
        ok(obj("id" to r.int("id"), "is_liked" to toggleLike(r, u, req.b("is_liked")?.toBoolean())))
    }

    fun install() {
        // ---- posts and feed ----
        Router.post("/fdn-post/v2/post") { req ->
            signedIn(req) { u ->
                if (req.b("image").isNullOrBlank()) return@signedIn fail(400, "Image is required", "image")
                val image = req.b("image")
                val post = Store.add("posts", obj("type" to "post", "user" to Store.card(u), "total_comment" to 0,
                    "image" to obj("s" to image, "m" to image, "l" to image, "xs" to image)))
                setPostText(post, req)
                ok(obj("id" to post.int("id"), "caption" to post.str("caption"), "image" to image, "created_at" to post.str("created_at")))
            }
        }
        Router.patch("/fdn-post/v2/post/{id}") { req ->
            signedIn(req) { u ->
                val post = Store.find("posts", req.p("id")) ?: return@signedIn notFound("Post")
                if (ownerId(post) != u.int("id")) return@signedIn fail(403, "Not your post")
                setPostText(post, req)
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
                val liked = toggleLike(post, u, req.b("is_liked")?.toBoolean())
                ok(obj("post_id" to post.int("id"), "is_liked" to if (liked) "y" else "n", "created_at" to now()))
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
        // DiscoverReq: hashtag, brandSlug, exclude (post ids), next_id (the last post id seen), limit
        for (path in listOf("/app/v2/discover", "/app/v2/discover/popular")) Router.post(path) { req ->
            val tag = req.b("hashtag")?.removePrefix("#")
            val exclude = req.body.getAsJsonArray("exclude")?.map { it.asInt } ?: emptyList()
            var items = Store.all("posts").filter { p -> p.int("id") !in exclude &&
                (tag.isNullOrEmpty() || p.getAsJsonArray("hashtags")?.any { it.asString.equals(tag, true) } == true) &&
                (req.b("brandSlug") == null || p.getAsJsonArray("products")?.any { it.asJsonObject.getAsJsonObject("brand")?.str("slug") == req.b("brandSlug") } == true) }
            if (path.endsWith("popular")) items = items.sortedByDescending { it.getAsJsonArray("likers")?.size() ?: 0 }
            req.b("next_id")?.toIntOrNull()?.takeIf { it > 0 }?.let { n -> items = items.drop(items.indexOfFirst { it.int("id") == n } + 1) }
            ok(arr(views(items.take(req.b("limit")?.toIntOrNull() ?: 18), req.user)))
        }
        Router.get("/v1/hashtags") { req ->
            val counts = Store.all("posts").flatMap { p -> p.getAsJsonArray("hashtags")?.map { it.asString } ?: emptyList() }.groupingBy { it }.eachCount()
            val rows = counts.filterKeys { req.q("q") == null || it.contains(req.q("q")!!.removePrefix("#"), true) }
                .entries.sortedByDescending { it.value }.mapIndexed { i, e -> obj("id" to i + 1, "name" to e.key, "total_post" to e.value) }
            paged(req, rows, 18)
        }

        // ---- comments ----
        Router.get("/fdn-post/v2/comment/{type}/{id}") { req ->
            paged(req, views(Store.all("comments").filter { it.str("type") == req.p("type") && it.str("object_id") == req.p("id") }.reversed(), req.user), 18)
        }
        Router.post("/fdn-post/v2/comment") { req ->
            signedIn(req) { u ->
                // CommentReq: object_id (the post or review), type, text
                val type = req.b("type") ?: "post"
                val target = (if (type == "review") Store.find("reviews", req.b("object_id")) else Store.find("posts", req.b("object_id")))
                    ?: return@signedIn notFound(type)
                if (req.b("text").isNullOrBlank()) return@signedIn fail(400, "Comment is empty", "text")
                // a comment's date as the talk models read theirs (Comment is one of them)
                val c = Store.add("comments", obj("object_id" to target.int("id"), "type" to type, "text" to req.b("text"), "created_at" to Community.iso(now()),
                    if (type == "review") "review_id" to target.int("id") else "post_id" to target.int("id"),
                    // A comment's user (UserPhotoSingle) carries its picture as one address.
                    "user_id" to u.int("id"), "user" to Store.card(u).apply { (get("picture") as? JsonObject)?.let { addProperty("picture", it.str("m")) } }))
                Regex("@(\\w+)").findAll(req.b("text")!!).mapNotNull { Store.userByAuthName(it.groupValues[1]) }.forEach { m ->
                    Store.add("notifications", obj("user_id" to m.int("id"), "type" to "mention", "content" to "${u.str("username")} mentioned you", "user" to Store.card(u),
                        "created_at" to Community.iso(now())))
                }
                target.bump("total_comment", 1)
                ok(view(c, u))
            }
        }
        Router.delete("/fdn-post/v2/comment/{commentId}") { req ->
            signedIn(req) { u ->
                val c = Store.find("comments", req.p("commentId")) ?: return@signedIn notFound("Comment")
                if (ownerId(c) != u.int("id")) return@signedIn fail(403, "Not your comment")
                Store.remove("comments", c.str("id"))
                (if (c.str("type") == "review") Store.find("reviews", c.str("object_id")) else Store.find("posts", c.str("object_id")))?.bump("total_comment", -1)
                ok(obj("id" to c.int("id"), "deleted" to true, "success" to true))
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
        Router.get("/app/v2/fdn-review/review/product/variant/detail/{id}") { req -> Store.find("reviews", req.p("id"))?.let { ok(reviewView(it, req.user)) } ?: notFound("Review") }
        Router.get("/app/v2/review/product/{reviewId}") { req -> Store.find("reviews", req.p("reviewId"))?.let { ok(view(it, req.user)) } ?: notFound("Review") }
        Router.get("/app/v2/fdn-review/review/product/variant/profile/{username}") { req ->
            paged(req, reviewViews(reviewsOf(null, "product").filter { it.getAsJsonObject("user")?.str("username") == req.p("username") }, req.user))
        }
        Router.get("/app/v2/review/service/variant/profile/{username}") { req ->
            paged(req, reviewViews(reviewsOf(null, "service").filter { it.getAsJsonObject("user")?.str("username") == req.p("username") }, req.user))
        }
        Router.get("/app/v2/fdn-review/review/product/variant/{slug}") { req -> paged(req, reviewViews(sorted(req, reviewsOf(req.p("slug"), "product")), req.user)) }
        Router.get("/app/v2/review/service/variant/{slug}") { req -> paged(req, reviewViews(sorted(req, reviewsOf(req.p("slug"), "service")), req.user)) }
        Router.get("/app/v1/reviews") { req -> paged(req, views(reviewsOf(req.q("product_id"), "product"), req.user)) }
        Router.post("/app/v2/fdn-review/review/product/variant/like") { likeReview(it) }
        Router.post("/app/v2/review/service/variant/like") { likeReview(it) }
        Router.post("/app/v2/fdn-review/review/product/variant/report") { report("review", it) }
        Router.post("/app/v2/review/service/variant/report") { report("review", it) }
        Router.post("/app/v2/fdn-review/review/product/variant/check") { req ->
            signedIn(req) { u ->
                val ids = req.body.getAsJsonArray("product_ids")?.map { it.asString } ?: listOfNotNull(req.b("product_id"))
                ok(arr(ids.map { id ->
                    val mine = reviewsOf(id, "product").firstOrNull { ownerId(it) == u.int("id") }
                    obj("product_id" to id.toIntOrNull(), "is_reviewed" to (mine != null), "rating" to mine?.get("rating"))
                }))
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
            // ResultVariantResponse: the matches, and editor's choices of the same categories as recommendations
            val cats = items.flatMap { p -> p.getAsJsonArray("categories")?.map { it.asJsonObject.str("id") } ?: emptyList() }.toSet()
            val recommended = Store.all("products").filter { p -> p !in items && p.get("editor_choice")?.asBoolean == true &&
                p.getAsJsonArray("categories")?.any { it.asJsonObject.str("id") in cats } == true }
            ok(obj("results" to arr(items.drop((page - 1) * limit).take(limit).map { product(it, req.user) }),
                "recommendations" to arr(recommended.map { product(it, req.user) })),
                obj("limit" to limit, "page" to page, "total_page" to (items.size + limit - 1) / limit, "total" to items.size))
        }
        for (path in listOf("/app/v3/search/product/suggestion", "/app/v3/search/service/suggestion")) Router.get(path) { req ->
            productList(req, products(req).filter { (it.str("type") == "service") == path.contains("service") })
        }
        Router.get("/app/v2/filter/type") { ok(arr(Store.all("filter_types"))) }
        Router.get("/app/v2/category") { ok(arr(Store.all("categories"))) }
        Router.get("/app/v2/brand") { req ->
            var items: List<JsonObject> = search(Store.all("brands"), req.q("name"), "name")
            req.q("type")?.let { t -> items = items.filter { it.str("type") == t } }
            req.q("alphabet")?.takeIf { !it.equals("All", true) }?.let { a -> items = items.filter { it.str("name")?.startsWith(a, true) == true } }
            paged(req, items, 50)
        }
        // TopBrandResponse: one entry per brand type (the config's, in its order) with its label and its brands
        Router.get("/app/v2/popular/brand") {
            val count = { b: JsonObject -> Store.all("products").count { it.getAsJsonObject("brand")?.str("id") == b.str("id") } }
            val types = Store.all("config").firstOrNull { it.str("id") == "brand_types" }?.getAsJsonArray("brand_types")?.map { it.asJsonObject }.orEmpty()
            ok(arr(types.map { t ->
                obj("type" to t.str("type"), "label" to t.str("label"),
                    "brands" to arr(Store.all("brands").filter { it.str("type") == t.str("type") }.sortedByDescending(count).map { b ->
                        b.deepCopy().apply {
                            addProperty("total_variant", count(b))
                            if (!has("uuid")) addProperty("uuid", java.util.UUID.nameUUIDFromBytes(b.str("slug").orEmpty().toByteArray()).toString())
                        }
                    }))
            }))
        }
        Router.get("/app/v1/user/brand") { ok(arr(Store.all("brands"))) }
        Router.get("/app/v2/brand/{slug}") { req ->
            val b = Store.find("brands", req.p("slug")) ?: return@get notFound("Brand")
            ok(b.deepCopy().apply { addProperty("total_variant", Store.all("products").count { it.getAsJsonObject("brand")?.str("id") == b.str("id") }) })
        }
        // a product suggestion carries the token of its CSRF step (csrf-token header)
        Router.post("/app/v2/user/product") { req ->
            signedIn(req) { u ->
                if (req.header("csrf-token").isNullOrEmpty()) return@signedIn fail(403, "Invalid CSRF token")
                ok(Store.add("product_suggestions", req.body.deepCopy().apply { addProperty("user_id", u.int("id")) }))
            }
        }

        // ---- wishlist ----
        Router.post("/app/v1/user/wishlist") { req ->
            signedIn(req) { u ->
                // WishlistRequest: product_id, is_wish
                val pid = req.b("product_id")
                Store.find("products", pid) ?: return@signedIn notFound("Product")
                val list = Store.all("wishlist")
                val had = list.any { it.int("user_id") == u.int("id") && it.str("product_id") == pid }
                val want = req.b("is_wish")?.toBoolean() ?: !had
                if (want && !had) Store.add("wishlist", obj("user_id" to u.int("id"), "product_id" to pid))
                if (!want && had) list.removeIf { it.int("user_id") == u.int("id") && it.str("product_id") == pid }
                ok(obj("user_id" to u.str("id"), "product_id" to pid, "is_wish" to want))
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
        // ShareUrlRequest: link_type (product, review, post, article, topic...), object_id, related_id
        Router.post("/app/v2/shareurl") { req ->
            val type = req.b("link_type") ?: return@post fail(400, "link_type is required", "link_type")
            val coll = mapOf("product" to "products", "review" to "reviews", "post" to "posts", "article" to "articles", "topic" to "topics",
                "talk" to "talks", "brand" to "brands", "event" to "events").entries.firstOrNull { type.contains(it.key) }?.value
            val o = coll?.let { Store.find(it, req.b("object_id")) } ?: return@post notFound(type)
            val img = o.get("image")?.let { if (it.isJsonObject) it.asJsonObject.str("l") else it.takeIf { e -> e.isJsonPrimitive }?.asString }
            val share = Store.add("shares", obj("link_type" to type, "object_id" to o.int("id"), "related_id" to (req.b("related_id")?.toIntOrNull() ?: 0),
                "object_name" to (o.str("name") ?: o.str("title") ?: o.str("caption") ?: o.getAsJsonObject("product_variant")?.str("name")).orEmpty(),
                "object_description" to (o.str("description") ?: o.str("excerpt") ?: o.str("review")).orEmpty(),
                "object_slug" to (o.str("slug") ?: o.str("title_slug") ?: o.str("uuid")).orEmpty(), "object_image" to img.orEmpty()))
            share.addProperty("url_code", Integer.toString(share.int("id"), 36)); share.addProperty("updated_at", share.str("created_at"))
            ok(share)
        }
        Router.get("/app/v2/shareurl/{code}") { req ->
            Store.all("shares").firstOrNull { it.str("url_code") == req.p("code") }?.let { ok(it) } ?: notFound("Link")
        }
    }
}
