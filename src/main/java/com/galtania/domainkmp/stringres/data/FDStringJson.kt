package com.galtania.domainkmp.stringres.data

// Bundled default strings per language. The code holds no texts for the keys, so the bundled
// set is empty and FDString.get falls back to the key itself until remote strings arrive.
fun getJsonEn(): Map<String, String> = emptyMap()

fun getJsonId(): Map<String, String> = emptyMap()
