package com.galtania.domain.fdevent.model

// The QR payload of a ticket: serialised to JSON as {"barcode": ...}.
data class Attendant(
    val barcode: String
)
