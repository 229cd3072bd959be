package com.talrimex.mytelenor.genesys.remote.contract;

public final class R {
  private R() {}
}
