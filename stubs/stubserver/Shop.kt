// Stand-in backend: FD Studio shop (catalogue, brands, categories, promotions, cart, coupons, addresses, orders) and the region service.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object Shop {
    private const val M = "/app/v1/magento"

    private fun cart(u: JsonObject) = Store.all("cart").filter { it.int("user_id") == u.int("id") }
    private fun item(c: JsonObject) = c.deepCopy().apply { remove("user_id") }
    private fun addresses(u: JsonObject) = arr(Store.all("addresses").filter { it.int("user_id") == u.int("id") }.map { item(it) })
    /** An address as the app reads it back: each region level it sends as {name, code} kept as {label, value}. */
    private fun levels(a: JsonObject) = a.apply {
        for (k in listOf("province", "city", "district", "sub_district")) get(k)?.takeIf { it.isJsonObject }?.asJsonObject?.let { l ->
            if (l.has("name") || l.has("code")) add(k, obj("label" to l.get("name"), "value" to l.get("code")))
        }
    }
    private fun coupons(u: JsonObject) = Store.all("applied_coupons").filter { it.int("user_id") == u.int("id") }

    private fun summary(u: JsonObject): JsonObject {
        val items = cart(u)
        val subtotal = items.sumOf { it.get("price").asDouble * it.int("qty") }
        val codes = coupons(u).map { it.str("code") }
        val discount = Store.all("promotions").filter { it.str("coupon_code") in codes }
            .sumOf { p -> subtotal * (p.get("discount_percent")?.asDouble ?: 0.0) / 100 }
        val shipping = u.get("shipping_amount")?.asDouble ?: 0.0
        return obj("subtotal" to subtotal, "discount_amount" to -discount, "shipping_amount" to shipping, "shipping_discount_amount" to 0,
            "grand_total" to subtotal - discount + shipping, "items_qty" to items.sumOf { it.int("qty") },
            "coupon_codes" to arr(codes.map { JsonPrimitive(it) }))
    }

    /** A category and every category under it (by parent_id), as entity ids. */
    private fun subtree(id: String?): Set<String> {
        val out = mutableSetOf<String>()
        var level = setOfNotNull(id)
        while (level.isNotEmpty()) {
            out += level
            level = Store.all("shop_categories").filter { it.str("parent_id") in level }.mapNotNull { it.str("entity_id") }.filter { it !in out }.toSet()
        }
        return out
    }

    /**
     * The products of the categories [ids] (a comma list of entity ids or slugs, as the filter joins them) and of the
     * categories under them; a flash-sale category holds the products on flash sale, at their sale price.
     */
    private fun inCategories(items: List<JsonObject>, ids: String): List<JsonObject> {
        val cats = Store.all("shop_categories")
        val given = ids.split(',').map { it.trim() }
        val wanted = cats.filter { it.str("entity_id") in given || it.str("category_slug") in given }
        val slugs = wanted.flatMap { subtree(it.str("entity_id")) }.mapNotNull { id -> cats.firstOrNull { it.str("entity_id") == id }?.str("category_slug") }.toSet() + given
        val flashSale = wanted.any { it.get("is_flashsale_category")?.asBoolean == true }
        return items.filter { it.str("category_slug") in slugs || (flashSale && it.has("flash_sale_price")) }
            .map { p -> if (flashSale && p.has("flash_sale_price")) onSale(p) else p }
    }

    /** A product on the flash sale as the shop answers it while the sale runs: at its sale price, with the discount's label. */
    private fun onSale(p: JsonObject): JsonObject = p.deepCopy().apply {
        add("price", p.get("flash_sale_price"))
        addProperty("discount_label", "${Math.round(100 - 100 * p.get("flash_sale_price").asDouble / p.get("regular_price").asDouble)}%")
    }

    /** A product as the shop prices it now: at its sale price while its flash sale is open. */
    private fun priced(p: JsonObject): JsonObject = if (p.has("flash_sale_price") && flashSale()?.str("flashsale_status") == "open") onSale(p) else p

    /** When this server started: a flash sale with no from_date/to_date runs from_hours to to_hours hours from it, as a running sale. */
    private val started = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)

    /** A flash-sale category with the server's time and its status by its from_date/to_date ("upcoming", "open", "close"). */
    private fun withSaleStatus(c: JsonObject): JsonObject = c.deepCopy().apply {
        val format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
        for ((date, hours) in listOf("from_date" to "from_hours", "to_date" to "to_hours"))
            if (!has(date)) addProperty(date, started.plusHours(get(hours).asLong).format(format))
        val status = when {
            now.isBefore(java.time.ZonedDateTime.parse(str("from_date"), format)) -> "upcoming"
            now.isBefore(java.time.ZonedDateTime.parse(str("to_date"), format)) -> "open"
            else -> "close"
        }
        addProperty("server_time", now.format(format))
        addProperty("flashsale_status", status)
    }

    /** The running (or next) flash sale: its category with status and times, or null when none is open or upcoming. */
    private fun flashSale() = Store.all("shop_categories").filter { it.get("is_flashsale_category")?.asBoolean == true }.map { withSaleStatus(it) }
        .firstOrNull { it.str("flashsale_status") != "close" }

    /** A category with the categories under it as children_data, the tree the category screens read. */
    private fun tree(c: JsonObject): JsonObject = c.deepCopy().apply {
        add("children_data", arr(Store.all("shop_categories").filter { it.str("parent_id") == c.str("entity_id") }.map { tree(it) }))
    }

    /** The order's invoice as a one-page PDF: its number, the order, the items and the totals. */
    private fun invoicePdf(o: JsonObject): String {
        val lines = listOf("Invoice ${o.getAsJsonObject("extension_attributes")?.str("invoice_number")}", "Order #${o.str("increment_id")}  ${o.str("created_at")}") +
            o.getAsJsonArray("items").map { it.asJsonObject }.map { "${it.str("name")}  x${it.int("qty_ordered")}  ${it.str("price")}" } +
            listOf("Shipping ${o.str("shipping_amount")}", "Discount ${o.str("discount_amount")}", "Total ${o.str("grand_total")}")
        val text = lines.mapIndexed { i, l -> "BT /F1 11 Tf 50 ${780 - i * 18} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        return pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
    }

    /** The catalogue's answer: its category and one page of its products with their total, and the page's pagination. */
    private fun catalog(req: Req): Res {
        var items: List<JsonObject> = search(Store.all("shop_products"), req.q("q") ?: req.q("keyword") ?: req.q("search") ?: req.q("search_term"), "name", "sku")
        // the catalogue's own category (parent_category) and the filter's categories (category: entity ids or a slug)
        req.q("parent_category")?.let { c -> items = inCategories(items, c) }
        (req.q("category") ?: req.q("category_slug"))?.let { c -> items = inCategories(items, c) }
        (req.q("brand") ?: req.q("brand_id"))?.split(',')?.let { b -> items = items.filter { it.str("brand_id") in b || it.str("brand_name") in b } }
        when (req.q("sort") ?: req.q("order")) {
            "price_asc" -> items = items.sortedBy { it.get("price").asDouble }
            "price_desc" -> items = items.sortedByDescending { it.get("price").asDouble }
            // the sort sheet's other choices: newest/oldest by id, name A-Z/Z-A
            "latest" -> items = items.sortedByDescending { it.int("id") }
            "oldest" -> items = items.sortedBy { it.int("id") }
            "name_asc" -> items = items.sortedBy { it.str("name") }
            "name_desc" -> items = items.sortedByDescending { it.str("name") }
        }
        val page = paged(req, items, 20).body.asJsonObject
        return ok(obj("category" to arr(where(Store.all("shop_categories"), "category_slug", req.q("category"))),
            "products" to page.get("data"), "total" to items.size), page.getAsJsonObject("pagination"))
    }

    /** A shop product as the shop search lists it (VariantResponse: name, brand, assets and the shop product's price and type). */
    private fun variant(p: JsonObject) = obj("id" to p.int("id"), "name" to p.str("name"), "slug" to p.str("slug"),
        "brand" to Store.all("shop_brands").firstOrNull { it.str("brand_id") == p.str("brand_id") }.let { b -> obj("id" to p.int("brand_id"), "name" to p.str("brand_name"), "slug" to b?.str("brand_slug")) },
        "product" to obj("name" to p.str("name"), "price" to p.get("price"), "regular_price" to p.get("regular_price"), "type_id" to p.str("type_id"), "is_eligible" to p.get("is_eligible")),
        "assets" to arr(listOfNotNull(p.str("image_url")?.let { obj("url" to it) })))

    /** A shop brand as the shop search lists it (BrandV2Response: a product brand, its products counted). */
    private fun brand(b: JsonObject) = obj("id" to b.int("brand_id"), "name" to b.str("brand_name"), "slug" to b.str("brand_slug"), "type" to "product",
        "total_variant" to Store.all("shop_products").count { it.str("brand_id") == b.str("brand_id") }, "is_active" to (b.int("status") == 1))

    /** The shop search's products: the keyword, then its filters (category and brand ids, price range, on sale) and sort. */
    private fun searchProducts(req: Req): List<JsonObject> {
        var items = search(Store.all("shop_products"), req.q("keyword"), "name", "brand_name", "sku")
        req.q("categories")?.split(',')?.let { ids ->
            val slugs = Store.all("shop_categories").filter { it.str("entity_id") in ids }.map { it.str("category_slug") }
            items = items.filter { it.str("category_slug") in slugs }
        }
        req.q("brands")?.split(',')?.let { ids -> items = items.filter { it.str("brand_id") in ids } }
        req.q("min_price")?.toDoubleOrNull()?.let { min -> items = items.filter { it.get("price").asDouble >= min } }
        req.q("max_price")?.toDoubleOrNull()?.let { max -> items = items.filter { it.get("price").asDouble <= max } }
        if (req.q("onsale") == "true") items = items.filter { it.get("price").asDouble < (it.get("regular_price")?.asDouble ?: 0.0) || it.has("flash_sale_price") }
        when (req.q("sort")) { "price_asc" -> items = items.sortedBy { it.get("price").asDouble }; "price_desc" -> items = items.sortedByDescending { it.get("price").asDouble } }
        return items
    }

    fun install() {
        // ---- shop search (SearchFDSService): one page of products as {results: {products}}, the brands of the keyword ----
        Router.get("/app/v3/search/result/fds/product") { req ->
            val page = paged(req, searchProducts(req).map { variant(it) }, 8)
            val body = page.body.asJsonObject
            ok(obj("results" to obj("products" to body.get("data"))), body.getAsJsonObject("pagination"))
        }
        Router.get("/app/v3/search/campaign/default/fds") { req ->
            // SearchDefaultResponse: the user's history and, as popular, the shop's products for the most searched keywords
            val top = Store.all("search_history").groupingBy { it.str("keyword") }.eachCount().entries.sortedByDescending { it.value }.take(10)
            ok(obj("history" to arr(req.user?.let { u -> where(Store.all("search_history"), "user_id", u.str("id")).map { JsonPrimitive(it.str("keyword")) } } ?: emptyList()),
                "popular" to obj("name" to "Popular", "section" to arr(listOf(obj("type" to "product", "data" to arr(
                    top.flatMap { e -> search(Store.all("shop_products"), e.key, "name", "brand_name") }.distinct().take(10).map { variant(it) })))))))
        }
        Router.get("/app/v3/search/result/fds/brand") { req ->
            ok(obj("brands" to arr(search(Store.all("shop_brands"), req.q("keyword"), "brand_name").take(req.q("limit")?.toIntOrNull() ?: 4).map { brand(it) })))
        }
        Router.get("/app/v3/search/campaign/quick/fds") { req ->
            // QuickSearchResponse: the keyword's brands and products as the shop search answers them (the first ten; the sections list
            // four brands and five products, with "View all" past that), and those products' names as suggestions
            val products = searchProducts(req)
            ok(obj("keyword" to req.q("keyword"), "results" to obj("brands" to arr(search(Store.all("shop_brands"), req.q("keyword"), "brand_name").take(10).map { brand(it) }),
                "products" to arr(products.take(10).map { variant(it) })), "suggestions" to arr(products.take(5).map { JsonPrimitive(it.str("name")) })))
        }

        Router.get("$M/homepage") { ok(arr(Store.all("shop_sections"))) }
        Router.get("$M/homepage/fds_br_home_section") { req -> catalog(req) }
        Router.get("$M/banner") { req -> ok(arr(where(Store.all("banners"), "placement", req.q("placement")))) }
        Router.get("$M/sidebar") { ok(arr(Store.all("shop_sidebar"))) }
        Router.get("$M/promo") { req -> paged(req, Store.all("promotions"), 20) }
        Router.get("$M/promo/browse-new") { ok(arr(Store.all("promotions"))) }
        Router.get("$M/promo/{ruleId}") { req -> Store.all("promotions").firstOrNull { it.str("rule_id") == req.p("ruleId") }?.let { ok(it) } ?: notFound("Promotion") }
        Router.get("$M/brand") { ok(arr(Store.all("shop_brands").filter { it.get("is_featured")?.asBoolean == true })) }
        Router.get("$M/brand/all") { ok(arr(Store.all("shop_brands"))) }
        Router.get("$M/brand/{brandId}") { req ->
            // a brand link names the brand by its number or by its brand_slug
            (Store.find("shop_brands", req.p("brandId")) ?: Store.all("shop_brands").firstOrNull { it.str("brand_slug") == req.p("brandId") })
                ?.let { ok(it) } ?: notFound("Brand")
        }
        Router.get("$M/category") {
            // the top categories (a parent that is no category of the shop) with the tree under each
            val cats = Store.all("shop_categories")
            ok(arr(cats.filter { c -> cats.none { it.str("entity_id") == c.str("parent_id") } }.map { tree(it) }))
        }
        Router.get("$M/category/{categoryId}") { req ->
            ok(arr(Store.all("shop_categories").filter { it.str("entity_id") == req.p("categoryId") || it.str("category_slug") == req.p("categoryId") }.map { tree(it) }))
        }
        Router.get("$M/shop_by_collection") { ok(arr(Store.all("shop_categories").filter { it.get("is_collection")?.asBoolean == true })) }
        Router.get("$M/product") { req -> catalog(req) }
        Router.get("$M/flash_sale") { req ->
            // the running (or next) flash sale: its category with status and times, and its products at the sale price
            val sale = flashSale()
            val products = sale?.let { inCategories(Store.all("shop_products"), it.str("entity_id")!!) }.orEmpty()
            val limit = req.q("limit")?.toIntOrNull() ?: 20
            val page = req.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            ok(arr(listOf(obj("category" to arr(listOfNotNull(sale)), "products" to arr(products.drop((page - 1) * limit).take(limit)), "total" to products.size))))
        }
        Router.get("$M/product/similar/{itemId}") { req ->
            val p = Store.all("shop_products").firstOrNull { it.str("id") == req.p("itemId") || it.str("sku") == req.p("itemId") } ?: return@get notFound("Product")
            ok(arr(Store.all("shop_products").filter { it !== p && it.str("category_slug") == p.str("category_slug") }))
        }
        Router.get("$M/product/{productId}/variants/flashsale") { req ->
            // VariantFlashSaleFDSResponse: the product's variants on the flash sale (a product with no parent is its own), each with the sale
            val sale = flashSale() ?: return@get ok(arr(emptyList()))
            ok(arr(Store.all("shop_products").filter { (it.str("parent_id") ?: it.str("id")) == req.p("productId") && it.has("flash_sale_price") }
                .map { obj("product_id" to it.int("id"), "value_indexes" to it.get("value_indexes"), "flashsale" to sale) }))
        }
        Router.get("$M/product/{productId}") { req ->
            // ProductDetailResponse: the product and the reviews of its beauty-review twin
            Store.all("shop_products").firstOrNull { it.str("id") == req.p("productId") || it.str("sku") == req.p("productId") || it.str("url_key") == req.p("productId") }
                ?.let(::priced)
                ?.let { p -> ok(obj("product" to p, "review" to arr(Store.all("reviews").filter { p.has("fdbr_product_id") && it.str("product_id") == p.str("fdbr_product_id") }))) } ?: notFound("Product")
        }

        // ---- cart ----
        Router.get("$M/cart/items") { req -> signedIn(req) { u -> ok(arr(cart(u).map { item(it) })) } }
        Router.post("$M/cart/items") { req ->
            signedIn(req) { u ->
                val p = Store.all("shop_products").firstOrNull { it.str("sku") == req.b("sku") } ?: return@signedIn fail(404, "Product not found", "sku")
                val qty = req.b("qty")?.toIntOrNull()?.takeIf { it > 0 } ?: return@signedIn fail(400, "Quantity must be above 0", "qty")
                val line = cart(u).firstOrNull { it.str("sku") == p.str("sku") }
                val total = (line?.int("qty") ?: 0) + qty
                if (total > p.int("qty")) return@signedIn fail(400, "Only ${p.int("qty")} left in stock", "qty")
                val saved = line?.apply { addProperty("qty", total) } ?: Store.add("cart", obj(
                    "user_id" to u.int("id"), "sku" to p.str("sku"), "name" to p.str("name"), "qty" to qty, "price" to priced(p).get("price"),
                    "original_price" to p.get("price"), "product_type" to (p.str("type_id") ?: "simple"), "quote_id" to u.int("id"),
                    "product_option" to req.body.get("product_option"),
                    "extension_attributes" to obj("max_qty" to p.int("qty"), "brand_name" to p.str("brand_name"), "image_url" to p.str("image_url"),
                        "is_in_stock" to if (p.get("is_in_stock")?.asBoolean == true) 1 else 0, "regular_price" to p.get("regular_price")),
                )).apply { addProperty("item_id", int("id")) }
                ok(item(saved))
            }
        }
        Router.put("$M/cart/items/{itemId}") { req ->
            signedIn(req) { u ->
                val line = cart(u).firstOrNull { it.str("item_id") == req.p("itemId") } ?: return@signedIn notFound("Cart item")
                val qty = req.b("qty")?.toIntOrNull()?.takeIf { it > 0 } ?: return@signedIn fail(400, "Quantity must be above 0", "qty")
                val stock = Store.all("shop_products").firstOrNull { it.str("sku") == line.str("sku") }?.int("qty") ?: 0
                if (qty > stock) return@signedIn fail(400, "Only $stock left in stock", "qty")
                line.addProperty("qty", qty); ok(item(line))
            }
        }
        Router.delete("$M/cart/items/{itemId}") { req ->
            signedIn(req) { u -> ok(JsonPrimitive(Store.all("cart").removeIf { it.int("user_id") == u.int("id") && it.str("item_id") == req.p("itemId") })) }
        }
        Router.get("$M/cart/validate") { req ->
            signedIn(req) { u ->
                ok(obj("is_valid" to (cart(u).isNotEmpty() && cart(u).all { c -> c.int("qty") <= (Store.all("shop_products").firstOrNull { it.str("sku") == c.str("sku") }?.int("qty") ?: 0) })))
            }
        }
        Router.get("$M/cart/total") { req -> signedIn(req) { u -> ok(summary(u)) } }
        Router.put("$M/cart/apply-coupon") { req ->
            signedIn(req) { u ->
                val codes = req.body.getAsJsonArray("coupon_codes")?.map { it.asString } ?: emptyList()
                val (good, bad) = codes.partition { c -> Store.all("promotions").any { it.str("coupon_code") == c } }
                good.filter { c -> coupons(u).none { it.str("code") == c } }.forEach { Store.add("applied_coupons", obj("user_id" to u.int("id"), "code" to it)) }
                ok(obj("has_errors" to bad.isNotEmpty(), "message" to if (bad.isEmpty()) "Coupon applied" else "Invalid coupon: ${bad.joinToString()}",
                    "success" to arr(Store.all("promotions").filter { it.str("coupon_code") in good }),
                    "failed" to arr(bad.map { obj("coupon_code" to it) })))
            }
        }
        Router.delete("$M/cart/coupons/{couponCode}") { req ->
            signedIn(req) { u ->
                Store.all("applied_coupons").removeIf { it.int("user_id") == u.int("id") && it.str("code") == req.p("couponCode") }
                val codes = coupons(u).map { it.str("code") }
                ok(arr(Store.all("promotions").filter { it.str("coupon_code") in codes }))
            }
        }
        Router.get("$M/shipping-methods/{addressId}") { req ->
            signedIn(req) { u ->
                if (Store.all("addresses").none { it.int("user_id") == u.int("id") && it.str("id") == req.p("addressId") }) return@signedIn notFound("Address")
                ok(arr(Store.all("shipping_methods")))
            }
        }
        Router.post("$M/cart/calculate-shipping") { req ->
            signedIn(req) { u ->
                if (Store.all("addresses").none { it.int("user_id") == u.int("id") && it.str("id") == req.b("address_id") }) return@signedIn notFound("Address")
                val m = Store.all("shipping_methods").firstOrNull { it.str("method_code") == req.b("shipping_method_code") && it.str("carrier_code") == req.b("shipping_carrier_code") }
                    ?: return@signedIn fail(400, "Unknown shipping method", "shipping_method_code")
                u.add("shipping_amount", m.get("amount"))
                ok(summary(u).apply { addProperty("successfully_calculated", true) })
            }
        }
        Router.get("$M/payment-methods") {
            // AllPaymentMethodResponse: the methods by their group, and the one marked selected
            val methods = Store.all("config").firstOrNull { it.str("id") == "payment_methods" }?.getAsJsonArray("payment_methods")?.map { it.asJsonObject } ?: emptyList()
            ok(obj("selected" to arr(methods.filter { it.int("selected") == 1 }), "group" to obj(*methods.groupBy { it.str("group") ?: "other" }.map { (g, l) -> g to arr(l) }.toTypedArray())))
        }
        Router.get("/invoice/{file}", "api-magento.") { req ->
            // the invoice_url the order carries; the app downloads it with a plain client (no session)
            val order = Store.all("orders").firstOrNull { it.getAsJsonObject("extension_attributes")?.str("invoice_url")?.endsWith("/" + req.p("file")) == true }
                ?: return@get notFound("Invoice")
            Res(200, JsonObject(), invoicePdf(order), "application/pdf")
        }
        Router.get("$M/order/mine") { req -> signedIn(req) { u -> paged(req, where(Store.all("orders"), "customer_id", u.str("id")), 10) } }

        // ---- addresses ----
        Router.get("$M/customer/me/address") { req -> signedIn(req) { u -> ok(addresses(u)) } }
        Router.post("$M/customer/me/address") { req ->
            signedIn(req) { u ->
                val a = levels(req.body.deepCopy()).apply { remove("id"); addProperty("user_id", u.int("id")) }
                if (a.get("default_shipping")?.asBoolean == true || Store.all("addresses").none { it.int("user_id") == u.int("id") }) {
                    Store.all("addresses").filter { it.int("user_id") == u.int("id") }.forEach { it.addProperty("default_shipping", false) }
                    a.addProperty("default_shipping", true)
                }
                Store.add("addresses", a); ok(addresses(u))
            }
        }
        Router.put("$M/customer/me/address") { req ->
            signedIn(req) { u ->
                val a = Store.all("addresses").firstOrNull { it.int("user_id") == u.int("id") && it.str("id") == req.b("id") } ?: return@signedIn notFound("Address")
                if (req.body.get("default_shipping")?.asBoolean == true) Store.all("addresses").filter { it.int("user_id") == u.int("id") }.forEach { it.addProperty("default_shipping", false) }
                levels(req.body.deepCopy()).entrySet().forEach { (k, v) -> if (k != "id") a.add(k, v) }
                ok(addresses(u))
            }
        }
        Router.delete("$M/customer/me/address/{addressId}") { req ->
            signedIn(req) { u ->
                if (!Store.all("addresses").removeIf { it.int("user_id") == u.int("id") && it.str("id") == req.p("addressId") }) return@signedIn notFound("Address")
                ok(addresses(u))
            }
        }
        Router.get("$M/{product}") { req -> ok(arr(listOf(catalog(req).body.asJsonObject.get("data")))) }

        // ---- region service (region.data host): {code, body:{message, data:[{code,name}]}} ----
        for (level in listOf("province", "city", "district", "village")) Router.get("/region/$level", "region.") { req ->
            val parent = req.q("code")
            val rows = Store.all("regions").filter { it.str("level") == level && (parent == null || it.str("parent") == parent) }
            Res(200, obj("code" to 200, "body" to obj("message" to "OK", "data" to arr(rows.map { obj("code" to it.str("code"), "name" to it.str("name")) }))))
        }
    }
}
