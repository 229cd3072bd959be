package com.talrimex.mytelenor.genesys.domain;

public final class R { private R() {} }
