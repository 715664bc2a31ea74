package com.galtania.domainkmp;

public final class R {
    private R() {
    }
}
