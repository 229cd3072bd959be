package com.talrimex.mytelenor.genesys.core.flutter.method
