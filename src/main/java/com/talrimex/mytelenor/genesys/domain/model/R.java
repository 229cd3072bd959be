package com.talrimex.mytelenor.genesys.domain.model;

public final class R { private R() {} }
