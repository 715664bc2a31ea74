package com.galtania.domainkmp.stringres.data

// Bundled default strings per language. The code states a text only for the report reasons: their
// labels are the keys of SourceConstant.reportType, which the report screens look the picked label
// up in, so both sets carry those; for every other key FDString.get falls back to the key itself
// until remote strings arrive.
private val reportReasons = mapOf(
    "cta_spam" to "Spam",
    "cta_not_relevant" to "Not Relevant",
    "cta_inappropriate_content" to "Inappropriate Content",
    "cta_hate_speech" to "Hate Speech",
    "cta_bullying_or_harassment" to "Bullying or Harassment",
    "cta_misleading_or_possible_scam" to "Misleading or Possible Scam",
)

fun getJsonEn(): Map<String, String> = reportReasons

fun getJsonId(): Map<String, String> = reportReasons
