package com.galtania.domainkmp.stringres.data

import kotlinx.serialization.json.Json

// Bundled default texts per language: strings/string-en.json and strings/string-id.json, shipped
// with the classes (src/main/resources), each a flat JSON object holding one text per key that the
// FDString functions read. The server's set wins where it has a key (FDString.get).
private fun readTexts(name: String): Map<String, String> =
    FDString::class.java.classLoader.getResourceAsStream("strings/$name.json")
        .use { Json.decodeFromString<Map<String, String>>(it.readBytes().decodeToString()) }

fun getJsonEn(): Map<String, String> = readTexts("string-en")

fun getJsonId(): Map<String, String> = readTexts("string-id")
