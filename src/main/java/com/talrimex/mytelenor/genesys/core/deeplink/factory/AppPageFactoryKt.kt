package com.talrimex.mytelenor.genesys.core.deeplink.factory
