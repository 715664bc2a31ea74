package com.galtania.commonkmp;

public final class R {private R(){}}
