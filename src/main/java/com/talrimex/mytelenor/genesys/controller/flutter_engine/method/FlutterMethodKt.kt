package com.talrimex.mytelenor.genesys.controller.flutter_engine.method
