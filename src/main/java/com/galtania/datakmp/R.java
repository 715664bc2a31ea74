package com.galtania.datakmp;

public final class R {
    private R() {
    }
}
