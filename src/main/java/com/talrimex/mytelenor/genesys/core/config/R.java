package com.talrimex.mytelenor.genesys.core.config;

public final class R {
    private R() {
    }
}
